/*
 * Binds the layout_native_ad_middle tree to typed fields: a LinearLayout root plus nine children,
 * including a card, title, body and action texts, icon and image views, and content, action and
 * media containers. inflate creates the views and delegates to bind. bind resolves every child by
 * id in a fixed order and throws on the first miss, so a binding is only ever built with all ten
 * views present.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

/**
 * The public final fields stay fixed after construction; callers fill the views, not the fields.
 */
public final class LayoutNativeAdMiddleBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final CardView cardView;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView iconView;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView bodyText;

  @NonNull public final ImageView imageView;

  @NonNull public final RelativeLayout actionLayout;

  @NonNull public final FrameLayout mediaLayout;

  @NonNull public final TextView actionText;

  public LayoutNativeAdMiddleBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull CardView cardView,
      @NonNull TextView titleText,
      @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView bodyText,
      @NonNull ImageView imageView,
      @NonNull RelativeLayout actionLayout,
      @NonNull FrameLayout mediaLayout,
      @NonNull TextView actionText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.imageView = imageView;
    this.actionLayout = actionLayout;
    this.mediaLayout = mediaLayout;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutNativeAdMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_native_ad_middle, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMiddleBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so after a break it identifies the child that was
    // not found.
    int id;
    // Each break jumps past the return straight to the exception code. The lookup order matters
    // for reporting: if cardView, titleText and iconView are found but contentLayout is not, the
    // exception names R.id.contentLayout and the remaining lookups are never tried.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException here rather than earlier.
      return new LayoutNativeAdMiddleBinding((LinearLayout) rootView, cardView, titleText, iconView,
          contentLayout, bodyText, imageView, actionLayout, mediaLayout, actionText);
    }
    // getResourceName turns the id number into its package-qualified name, which is appended to
    // the decoded text to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
