/*
 * Binds the item_deal_list layout, whose FrameLayout root holds two images, a nested RecyclerView,
 * a LinearLayout and two text views. inflate creates the layout without attaching it, adds it to
 * the parent if asked, then calls bind. bind resolves the six children in a fixed order and
 * returns a holder with final references. Lookup stops at the first missing child and reports it
 * by resource name.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ItemDealListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final RecyclerView dealList;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout dealContent;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final TextView fontSubtitle;

  public ItemDealListBinding(@NonNull FrameLayout root, @NonNull ImageView dealImage,
      @NonNull RecyclerView dealList, @NonNull ImageView badge,
      @NonNull LinearLayout dealContent, @NonNull TextView fontTitle,
      @NonNull TextView fontSubtitle) {
    this.root = root;
    this.dealImage = dealImage;
    this.dealList = dealList;
    this.badge = badge;
    this.dealContent = dealContent;
    this.fontTitle = fontTitle;
    this.fontSubtitle = fontSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the explicit
    // addView then attaches the root, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place: if
    // dealImage and dealList are found but badge is not, id is R.id.badge, and dealContent,
    // fontTitle and fontSubtitle are never searched.
    missingId: {
      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.dealList;
      RecyclerView dealList = ViewBindings.findChildViewById(rootView, id);
      if (dealList == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.dealContent;
      LinearLayout dealContent = ViewBindings.findChildViewById(rootView, id);
      if (dealContent == null) {
        break missingId;
      }

      id = R.id.fontTitle;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      id = R.id.fontSubtitle;
      TextView fontSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fontSubtitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemDealListBinding((FrameLayout) rootView, dealImage, dealList, badge,
          dealContent, fontTitle, fontSubtitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
