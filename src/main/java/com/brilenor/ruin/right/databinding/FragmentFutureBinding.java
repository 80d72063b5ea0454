package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class FragmentFutureBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView futureTitleText;

  @NonNull
  public final RecyclerView futureList;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final View futureDivider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView futureLabelText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView futureDescriptionText;

  @NonNull
  public final View futureLine;

  @NonNull
  public final View futureBottomLine;

  @NonNull
  public final ConstraintLayout futureFooterLayout;

  public FragmentFutureBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView futureTitleText,
      @NonNull RecyclerView futureList, @NonNull TextView sectionTitleText,
      @NonNull View futureDivider, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView futureLabelText, @NonNull TextView moreText,
      @NonNull TextView futureDescriptionText, @NonNull View futureLine,
      @NonNull View futureBottomLine,
      @NonNull ConstraintLayout futureFooterLayout) {
    this.rootView = rootView;
    this.futureTitleText = futureTitleText;
    this.futureList = futureList;
    this.sectionTitleText = sectionTitleText;
    this.futureDivider = futureDivider;
    this.headerLayout = headerLayout;
    this.futureLabelText = futureLabelText;
    this.moreText = moreText;
    this.futureDescriptionText = futureDescriptionText;
    this.futureLine = futureLine;
    this.futureBottomLine = futureBottomLine;
    this.futureFooterLayout = futureFooterLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.futureTitleText;
      TextView futureTitleText = ViewBindings.findChildViewById(rootView, id);
      if (futureTitleText == null) {
        break missingId;
      }

      id = R.id.futureList;
      RecyclerView futureList = ViewBindings.findChildViewById(rootView, id);
      if (futureList == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.futureDivider;
      View futureDivider = ViewBindings.findChildViewById(rootView, id);
      if (futureDivider == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.futureLabelText;
      TextView futureLabelText = ViewBindings.findChildViewById(rootView, id);
      if (futureLabelText == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.futureDescriptionText;
      TextView futureDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (futureDescriptionText == null) {
        break missingId;
      }

      id = R.id.futureLine;
      View futureLine = ViewBindings.findChildViewById(rootView, id);
      if (futureLine == null) {
        break missingId;
      }

      id = R.id.futureBottomLine;
      View futureBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (futureBottomLine == null) {
        break missingId;
      }

      id = R.id.futureFooterLayout;
      ConstraintLayout futureFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureFooterLayout == null) {
        break missingId;
      }

      return new FragmentFutureBinding((NestedScrollView) rootView,
          futureTitleText, futureList, sectionTitleText, futureDivider,
          headerLayout, futureLabelText, moreText, futureDescriptionText, futureLine,
          futureBottomLine, futureFooterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
