package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ActivityMcityAactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTextView1;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cityTextView2;

  public ActivityMcityAactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityTextView1, @NonNull EditText cityEditText,
      @NonNull ConstraintLayout cityContainer, @NonNull RecyclerView cityRecyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView cityTextView2) {
    this.rootView = rootView;
    this.cityTextView1 = cityTextView1;
    this.cityEditText = cityEditText;
    this.cityContainer = cityContainer;
    this.cityRecyclerView = cityRecyclerView;
    this.rootLayout = rootLayout;
    this.cityTextView2 = cityTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcityAactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcityAactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mcity_aactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcityAactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityTextView1;
      TextView cityTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView1 == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      ConstraintLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.cityRecyclerView;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cityTextView2;
      TextView cityTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView2 == null) {
        break missingId;
      }

      return new ActivityMcityAactivityBinding(rootLayout,
          cityTextView1, cityEditText, cityContainer, cityRecyclerView,
          rootLayout, cityTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
