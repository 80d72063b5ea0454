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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final RecyclerView homeSecondList;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView homeTitleText;

  @NonNull
  public final TextView homeSubtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView homeLabelText;

  @NonNull
  public final TextView homeValueText;

  @NonNull
  public final TextView homeDescriptionText;

  @NonNull
  public final TextView homeHintText;

  @NonNull
  public final TextView homeSecondTitleText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final View homeDivider;

  public FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView homeList, @NonNull RecyclerView homeSecondList,
      @NonNull TextView sectionTitleText, @NonNull TextView homeTitleText,
      @NonNull TextView homeSubtitleText, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView homeLabelText, @NonNull TextView homeValueText,
      @NonNull TextView homeDescriptionText, @NonNull TextView homeHintText,
      @NonNull TextView homeSecondTitleText, @NonNull TextView moreText,
      @NonNull View homeDivider) {
    this.rootView = rootView;
    this.homeList = homeList;
    this.homeSecondList = homeSecondList;
    this.sectionTitleText = sectionTitleText;
    this.homeTitleText = homeTitleText;
    this.homeSubtitleText = homeSubtitleText;
    this.headerLayout = headerLayout;
    this.homeLabelText = homeLabelText;
    this.homeValueText = homeValueText;
    this.homeDescriptionText = homeDescriptionText;
    this.homeHintText = homeHintText;
    this.homeSecondTitleText = homeSecondTitleText;
    this.moreText = moreText;
    this.homeDivider = homeDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.homeList;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.homeSecondList;
      RecyclerView homeSecondList = ViewBindings.findChildViewById(rootView, id);
      if (homeSecondList == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.homeTitleText;
      TextView homeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleText == null) {
        break missingId;
      }

      id = R.id.homeSubtitleText;
      TextView homeSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeSubtitleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeLabelText;
      TextView homeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeLabelText == null) {
        break missingId;
      }

      id = R.id.homeValueText;
      TextView homeValueText = ViewBindings.findChildViewById(rootView, id);
      if (homeValueText == null) {
        break missingId;
      }

      id = R.id.homeDescriptionText;
      TextView homeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionText == null) {
        break missingId;
      }

      id = R.id.homeHintText;
      TextView homeHintText = ViewBindings.findChildViewById(rootView, id);
      if (homeHintText == null) {
        break missingId;
      }

      id = R.id.homeSecondTitleText;
      TextView homeSecondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeSecondTitleText == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.homeDivider;
      View homeDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeDivider == null) {
        break missingId;
      }

      return new FragmentHomeBinding((NestedScrollView) rootView,
          homeList, homeSecondList, sectionTitleText, homeTitleText,
          homeSubtitleText, headerLayout, homeLabelText, homeValueText,
          homeDescriptionText, homeHintText, homeSecondTitleText, moreText,
          homeDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
