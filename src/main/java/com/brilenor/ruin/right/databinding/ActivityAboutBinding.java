/*
 * Holds typed references to the views of the about screen layout. inflate builds the layout
 * without attaching it, optionally adds it to a parent, then passes the root to bind. bind looks
 * up each required child by id in a fixed order and either returns a populated binding or throws
 * naming the first missing id. Fields are final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final View firstItem;

  @NonNull
  public final View secondItem;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout titleBar, @NonNull LinearLayout backLayout,
      @NonNull ImageView logoImage, @NonNull LinearLayout footerLayout,
      @NonNull TextView versionText, @NonNull View firstItem, @NonNull View secondItem) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backLayout = backLayout;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.versionText = versionText;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the child that was not found.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path, and
    // only success reaches the return inside.
    missingId: {
      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, titleBar, backLayout,
          logoImage, footerLayout, versionText, firstItem, secondItem);
    }
    // getResourceName turns the failing numeric id into its full resource name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[]{
                  }, 
                  new byte[]{
                  }).concat(missingId));
  }
}
