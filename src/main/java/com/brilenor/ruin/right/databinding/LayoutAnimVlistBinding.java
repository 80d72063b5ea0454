/*
 * Gives typed access to the four children of layout_anim_vlist: a Lottie animation view, an image
 * and two text views. inflate creates the tree and delegates to bind, which looks each child up by
 * id, throws NullPointerException naming the first id it cannot find, and otherwise builds the
 * binding around the FrameLayout root.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brilenor.ruin.right.R;

/**
 * getRoot returns the same FrameLayout that was passed to bind.
 */
public final class LayoutAnimVlistBinding implements ViewBinding {
  @NonNull public final FrameLayout rootLayout;

  @NonNull public final LottieAnimationView animationView;

  @NonNull public final ImageView imageView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  public LayoutAnimVlistBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull LottieAnimationView animationView,
      @NonNull ImageView imageView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAnimVlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimVlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the new root itself; attachment is done separately
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_anim_vlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimVlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if animationView is found but imageView is not,
    // id still holds R.id.imageView when the exception is built.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a FrameLayout.
      return new LayoutAnimVlistBinding((FrameLayout) rootView, animationView, imageView,
          titleText, subtitleText);
    }
    // The exception message is the decoded prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
