/*
 * Wraps the views of the activity_feed_back layout in typed, final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be handed a root
 * that is already inflated. bind looks up twenty child views by id in a fixed order and builds the
 * binding only when every one is present. The first missing id stops the search and is named in
 * the exception message.
 */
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
  /**
   * The root passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedbackLinearLayout;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final TextView tvTextLength;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ConstraintLayout layoutPic1;

  @NonNull
  public final ConstraintLayout layoutPic2;

  @NonNull
  public final ConstraintLayout layoutPic3;

  /**
   * Typed as ConstraintLayout, not ImageView, so it is handled as a container when listeners or
   * content are set.
   */
  @NonNull
  public final ConstraintLayout ivBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Also a ConstraintLayout despite the iv prefix, like ivBack.
   */
  @NonNull
  public final ConstraintLayout ivClosePreview;

  public ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackLinearLayout, @NonNull ImageView ivType1,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull ImageView ivPic1, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivDelete2,
      @NonNull TextView tvTextLength, @NonNull EditText inputField,
      @NonNull ImageView ivPic3, @NonNull ImageView ivDelete3,
      @NonNull ImageView ivAddPic,
      @NonNull ImageView ivPreview, @NonNull ConstraintLayout layoutPic1,
      @NonNull ConstraintLayout layoutPic2, @NonNull ConstraintLayout layoutPic3,
      @NonNull ConstraintLayout ivBack,
      @NonNull TextView tvSubmit,
      @NonNull ConstraintLayout ivClosePreview) {
    this.rootView = rootView;
    this.feedbackLinearLayout = feedbackLinearLayout;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivPic1 = ivPic1;
    this.ivDelete1 = ivDelete1;
    this.ivPic2 = ivPic2;
    this.ivDelete2 = ivDelete2;
    this.tvTextLength = tvTextLength;
    this.inputField = inputField;
    this.ivPic3 = ivPic3;
    this.ivDelete3 = ivDelete3;
    this.ivAddPic = ivAddPic;
    this.ivPreview = ivPreview;
    this.layoutPic1 = layoutPic1;
    this.layoutPic2 = layoutPic2;
    this.layoutPic3 = layoutPic3;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.ivClosePreview = ivClosePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the root is added by hand below. A non-null parent still
    // lets the inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated roots and roots supplied from outside go through
    // the same lookups and checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a lookup fails and the block is left, it still holds
    // the id of the view that was not found.
    int id;
    // A break skips the return and falls through to the exception; reaching the return means every
    // view was found. Lookups run in the order written, so if iv_type1 and tv_submit are both
    // absent, the error names iv_type1.
    missingId: {
      id = R.id.feedbackLinearLayout;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id, and that null is the only failure this chain checks for.
      LinearLayout feedbackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_type1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_delete1;
      ImageView ivDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.tv_text_length;
      TextView tvTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_delete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_pic1;
      ConstraintLayout layoutPic1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic1 == null) {
        break missingId;
      }

      id = R.id.layout_pic2;
      ConstraintLayout layoutPic2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic2 == null) {
        break missingId;
      }

      id = R.id.layout_pic3;
      ConstraintLayout layoutPic3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ConstraintLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close_preview;
      ConstraintLayout ivClosePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePreview == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, feedbackLinearLayout, ivType1,
          ivType2, ivType3, ivPic1,
          ivDelete1, ivPic2, ivDelete2, tvTextLength,
          inputField, ivPic3, ivDelete3, ivAddPic,
          ivPreview, layoutPic1, layoutPic2, layoutPic3,
          ivBack, tvSubmit, ivClosePreview);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
