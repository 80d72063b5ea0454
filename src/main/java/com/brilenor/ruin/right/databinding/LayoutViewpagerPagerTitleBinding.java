/*
 * Binds the layout_viewpager_pager_title tree, a LinearLayout root holding one icon and one title,
 * by having inflate build the views and bind look up the two children by id. The first one missing
 * causes a NullPointerException that names its resource.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class LayoutViewpagerPagerTitleBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView titleText;

  public LayoutViewpagerPagerTitleBinding(
      @NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutViewpagerPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerPagerTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_viewpager_pager_title, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerPagerTitleBinding bind(@NonNull View rootView) {
    int id;
    // If iconView is missing, the block is left before titleText is looked up, and the error names
    // R.id.iconView.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutViewpagerPagerTitleBinding((LinearLayout) rootView, iconView, titleText);
    }
    // The message is built from the decoded prefix and the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
