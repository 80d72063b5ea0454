/*
 * Holds typed references to the views of the activity_location_permission layout: an image and
 * four text views, one of them named permissionButton, under a ConstraintLayout root. inflate
 * produces the root and passes it to bind. bind looks up the five children by id and throws with
 * the resource name of the first one missing.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView permissionImage;

  @NonNull
  public final TextView permissionText1;

  @NonNull
  public final TextView permissionText2;

  @NonNull
  public final TextView permissionText3;

  @NonNull
  public final TextView permissionButton;

  public ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView permissionImage,
      @NonNull TextView permissionText1, @NonNull TextView permissionText2,
      @NonNull TextView permissionText3, @NonNull TextView permissionButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.permissionImage = permissionImage;
    this.permissionText1 = permissionText1;
    this.permissionText2 = permissionText2;
    this.permissionText3 = permissionText3;
    this.permissionButton = permissionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The root is added to parent below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check. The root is not looked up by id, so it
      // can never be the view reported missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.permissionImage;
      ImageView permissionImage = ViewBindings.findChildViewById(rootView, id);
      if (permissionImage == null) {
        break missingId;
      }

      id = R.id.permissionText1;
      TextView permissionText1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionText1 == null) {
        break missingId;
      }

      id = R.id.permissionText2;
      TextView permissionText2 = ViewBindings.findChildViewById(rootView, id);
      if (permissionText2 == null) {
        break missingId;
      }

      id = R.id.permissionText3;
      TextView permissionText3 = ViewBindings.findChildViewById(rootView, id);
      if (permissionText3 == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      TextView permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      // rootLayout is passed twice, so the rootView and rootLayout fields hold the same object.
      return new ActivityLocationPermissionBinding(rootLayout,
          rootLayout, permissionImage, permissionText1, permissionText2,
          permissionText3, permissionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view, in the order checked above, as a NullPointerException whose
    // message ends with its resource name.
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
