package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedbackLinearLayout;

  @NonNull
  public final ImageView feedbackImage1;

  @NonNull
  public final ImageView feedbackImage2;

  @NonNull
  public final ImageView feedbackImage3;

  @NonNull
  public final ImageView feedbackImage4;

  @NonNull
  public final ImageView feedbackImage5;

  @NonNull
  public final ImageView feedbackImage6;

  @NonNull
  public final ImageView feedbackImage7;

  @NonNull
  public final TextView feedbackText1;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final ImageView feedbackImage8;

  @NonNull
  public final ImageView feedbackImage9;

  @NonNull
  public final ImageView feedbackImage10;

  @NonNull
  public final ImageView feedbackImage11;

  @NonNull
  public final ConstraintLayout feedbackLayout1;

  @NonNull
  public final ConstraintLayout feedbackLayout2;

  @NonNull
  public final ConstraintLayout feedbackLayout3;

  @NonNull
  public final ConstraintLayout feedbackLayout4;

  @NonNull
  public final TextView feedbackText2;

  @NonNull
  public final ConstraintLayout feedbackLayout5;

  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackLinearLayout, @NonNull ImageView feedbackImage1,
      @NonNull ImageView feedbackImage2, @NonNull ImageView feedbackImage3,
      @NonNull ImageView feedbackImage4, @NonNull ImageView feedbackImage5,
      @NonNull ImageView feedbackImage6, @NonNull ImageView feedbackImage7,
      @NonNull TextView feedbackText1, @NonNull EditText feedbackEditText,
      @NonNull ImageView feedbackImage8, @NonNull ImageView feedbackImage9,
      @NonNull ImageView feedbackImage10,
      @NonNull ImageView feedbackImage11, @NonNull ConstraintLayout feedbackLayout1,
      @NonNull ConstraintLayout feedbackLayout2, @NonNull ConstraintLayout feedbackLayout3,
      @NonNull ConstraintLayout feedbackLayout4,
      @NonNull TextView feedbackText2,
      @NonNull ConstraintLayout feedbackLayout5) {
    this.rootView = rootView;
    this.feedbackLinearLayout = feedbackLinearLayout;
    this.feedbackImage1 = feedbackImage1;
    this.feedbackImage2 = feedbackImage2;
    this.feedbackImage3 = feedbackImage3;
    this.feedbackImage4 = feedbackImage4;
    this.feedbackImage5 = feedbackImage5;
    this.feedbackImage6 = feedbackImage6;
    this.feedbackImage7 = feedbackImage7;
    this.feedbackText1 = feedbackText1;
    this.feedbackEditText = feedbackEditText;
    this.feedbackImage8 = feedbackImage8;
    this.feedbackImage9 = feedbackImage9;
    this.feedbackImage10 = feedbackImage10;
    this.feedbackImage11 = feedbackImage11;
    this.feedbackLayout1 = feedbackLayout1;
    this.feedbackLayout2 = feedbackLayout2;
    this.feedbackLayout3 = feedbackLayout3;
    this.feedbackLayout4 = feedbackLayout4;
    this.feedbackText2 = feedbackText2;
    this.feedbackLayout5 = feedbackLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackLinearLayout;
      LinearLayout feedbackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout == null) {
        break missingId;
      }

      id = R.id.feedbackImage1;
      ImageView feedbackImage1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage1 == null) {
        break missingId;
      }

      id = R.id.feedbackImage2;
      ImageView feedbackImage2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage2 == null) {
        break missingId;
      }

      id = R.id.feedbackImage3;
      ImageView feedbackImage3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage3 == null) {
        break missingId;
      }

      id = R.id.feedbackImage4;
      ImageView feedbackImage4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage4 == null) {
        break missingId;
      }

      id = R.id.feedbackImage5;
      ImageView feedbackImage5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage5 == null) {
        break missingId;
      }

      id = R.id.feedbackImage6;
      ImageView feedbackImage6 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage6 == null) {
        break missingId;
      }

      id = R.id.feedbackImage7;
      ImageView feedbackImage7 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage7 == null) {
        break missingId;
      }

      id = R.id.feedbackText1;
      TextView feedbackText1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText1 == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackImage8;
      ImageView feedbackImage8 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage8 == null) {
        break missingId;
      }

      id = R.id.feedbackImage9;
      ImageView feedbackImage9 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage9 == null) {
        break missingId;
      }

      id = R.id.feedbackImage10;
      ImageView feedbackImage10 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage10 == null) {
        break missingId;
      }

      id = R.id.feedbackImage11;
      ImageView feedbackImage11 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage11 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout1;
      ConstraintLayout feedbackLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout1 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout2;
      ConstraintLayout feedbackLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout2 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout3;
      ConstraintLayout feedbackLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout3 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout4;
      ConstraintLayout feedbackLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout4 == null) {
        break missingId;
      }

      id = R.id.feedbackText2;
      TextView feedbackText2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText2 == null) {
        break missingId;
      }

      id = R.id.feedbackLayout5;
      ConstraintLayout feedbackLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout5 == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, feedbackLinearLayout, feedbackImage1,
          feedbackImage2, feedbackImage3, feedbackImage4,
          feedbackImage5, feedbackImage6, feedbackImage7, feedbackText1,
          feedbackEditText, feedbackImage8, feedbackImage9, feedbackImage10,
          feedbackImage11, feedbackLayout1, feedbackLayout2, feedbackLayout3,
          feedbackLayout4, feedbackText2, feedbackLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
