/*
 * Wraps the device admin screen's layout, whose root is the only view bound. inflate builds the
 * root and optionally adds it to a parent, and bind casts it to ConstraintLayout and stores it as
 * both rootView and contentLayout.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brilenor.ruin.right.R;

public final class ActivityDeviceAdminBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityDeviceAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAdminBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is checked explicitly and rejected with a
    // NullPointerException carrying a decoded message.
    if (rootView == null) {
      throw new NullPointerException(ByteCodec.decode(new byte[]{
                  }, 
                  new byte[]{
                  }));
    }

    // No child lookups are needed, so a root of any other type fails here with ClassCastException
    // rather than with a missing-id error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new ActivityDeviceAdminBinding(contentLayout, contentLayout);
  }
}
