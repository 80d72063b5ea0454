/*
 * Wraps the views of the item_day7 layout in typed fields so callers can reach each child without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds nine children by id under that root and throws at the first one that is missing; otherwise
 * it returns an instance holding the root and all nine children.
 */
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

/**
 * Holds one inflated item's ConstraintLayout root and its nine children; the constructor is for
 * callers that have already found the views themselves.
 */
public final class ItemsGlisten3LayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView tempMinText;

  @NonNull public final ConstraintLayout tempBarLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView tempMaxText;

  @NonNull public final View rangeView;

  @NonNull public final ProgressBar tempProgress;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView dateText;

  @NonNull public final View overlayView;

  public ItemsGlisten3LayoutBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tempMinText,
      @NonNull ConstraintLayout tempBarLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tempMaxText,
      @NonNull View rangeView,
      @NonNull ProgressBar tempProgress,
      @NonNull ImageView iconImage,
      @NonNull TextView dateText,
      @NonNull View overlayView) {
    this.rootLayout = rootLayout;
    this.tempMinText = tempMinText;
    this.tempBarLayout = tempBarLayout;
    this.contentLayout = contentLayout;
    this.tempMaxText = tempMaxText;
    this.rangeView = rangeView;
    this.tempProgress = tempProgress;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached,
    // so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; passing
    // false makes inflate return the new root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_day7, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGlisten3LayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the child that
    // was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and the return is
    // reached only when all nine lookups succeed. Lookups run in the order written: if tempMinText
    // is present but tempBarLayout is not, id is left at R.id.tempBarLayout and that name is
    // reported.
    missingId: {
      id = R.id.tempMinText;
      TextView tempMinText = ViewBindings.findChildViewById(rootView, id);
      if (tempMinText == null) {
        break missingId;
      }

      id = R.id.tempBarLayout;
      ConstraintLayout tempBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tempMaxText;
      TextView tempMaxText = ViewBindings.findChildViewById(rootView, id);
      if (tempMaxText == null) {
        break missingId;
      }

      id = R.id.rangeView;
      View rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      id = R.id.tempProgress;
      ProgressBar tempProgress = ViewBindings.findChildViewById(rootView, id);
      if (tempProgress == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemsGlisten3LayoutBinding((ConstraintLayout) rootView, tempMinText, tempBarLayout,
          contentLayout, tempMaxText, rangeView, tempProgress, iconImage, dateText,
          overlayView);
    }
    // Converts the numeric id into its full resource name, which is appended to the decoded
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
