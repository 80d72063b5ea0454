/*
 * Binds the views of the fragment_notifications layout. Both inflate overloads create the layout
 * and pass it to bind, which looks up the notificationsText child and wraps it, together with the
 * root, in a holder with final fields. The root must be a ConstraintLayout. A missing child ends
 * in a NullPointerException that names its resource.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView notificationsText;

  public FragmentNotificationsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView notificationsText) {
    this.root = root;
    this.notificationsText = notificationsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.notificationsText;
      TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, notificationsText);
    }
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
