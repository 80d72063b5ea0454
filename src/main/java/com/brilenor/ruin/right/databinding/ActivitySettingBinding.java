/*
 * Binds the setting screen's layout to typed fields: a root ConstraintLayout and four LinearLayout
 * rows. inflate builds the view tree and passes it to bind, which looks up each child by id in a
 * fixed order and stops at the first one that is missing. On success every field is non-null; if a
 * view is missing, bind throws a NullPointerException that names that view's resource.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final LinearLayout setting2Item;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final LinearLayout aboutItem;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButton,
      @NonNull LinearLayout setting2Item,
      @NonNull LinearLayout feedbackItem,
      @NonNull LinearLayout aboutItem) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.setting2Item = setting2Item;
    this.feedbackItem = feedbackItem;
    this.aboutItem = aboutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. If
    // setting2Item is absent, id holds R.id.setting2Item when the exception is built.
    missingId: {
      id = R.id.backButton;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.setting2Item;
      LinearLayout setting2Item = ViewBindings.findChildViewById(rootView, id);
      if (setting2Item == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      LinearLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.aboutItem;
      LinearLayout aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backButton, setting2Item,
          feedbackItem, aboutItem);
    }
    // getResourceName gives the full package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[0], new byte[0]).concat(missingId));
  }
}
