/*
 * Binds the activity_mcity_aactivity layout, giving typed access to a title text, an EditText, a
 * ConstraintLayout container, a RecyclerView and a further text view, all under a ConstraintLayout
 * root. Both inflate methods route through bind, so every entry point shares the same lookups.
 * bind builds the binding only when all five children are found.
 */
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
  public final TextView titleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final RecyclerView listView;

  /**
   * The same object as rootView: it is the root cast, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  public ActivityMcityAactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull EditText inputField,
      @NonNull ConstraintLayout cityContainer, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.cityContainer = cityContainer;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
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
    // attach stays false, and the root is added by hand below when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mcity_aactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcityAactivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      ConstraintLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast sits between the listView and emptyText lookups. A missing title, input,
      // container or list is reported first. Only after those four are found does a root of the
      // wrong type throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters.
      return new ActivityMcityAactivityBinding(rootLayout,
          titleText, inputField, cityContainer, listView,
          rootLayout, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message ends with the resource name of the first view
    // that was missing.
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
