package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ItemsGlisten3LayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView titleView;

  @NonNull public final ConstraintLayout infoLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView subtitleView;

  @NonNull public final View dividerView;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView captionView;

  @NonNull public final View overlayView;

  public ItemsGlisten3LayoutBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleView,
      @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleView,
      @NonNull View dividerView,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView iconView,
      @NonNull TextView captionView,
      @NonNull View overlayView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.captionView = captionView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.BbBbBbUuUuUuUuVvBb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VvUuUuBbVvVvUuUuUuVv;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.UuUuBbUu;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.VvBbBbVvBbVvBbVvBbUuBbUu;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.UuUuVvUuVvVvUuUuUuVvUuVv;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.BbUuUuBbUuUuUuVvBbVv;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.VvBbUuBbUuUuUuUuUuUu;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.UuVvUuUuUuBbBbVvUu;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.BbVvBbBbUuVv;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = R.id.UuVvVvUuUuUuUu;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new ItemsGlisten3LayoutBinding((ConstraintLayout) rootView, titleView, infoLayout,
          contentLayout, subtitleView, dividerView, progressBar, iconView, captionView,
          overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
