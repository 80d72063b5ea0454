/*
 * Binds the notification_remote_view tree: a RelativeLayout root and four LinearLayout sections
 * for header, body, footer and actions. inflate builds the views and delegates to bind. bind casts
 * the root, looks each section up by id, and either throws on the first missing one or builds an
 * instance whose two RelativeLayout fields are the same root object.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

/**
 * rootLayout and containerLayout always refer to one view when built through bind; the public
 * constructor does not enforce this.
 */
public final class NotificationRemoteViewBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final RelativeLayout containerLayout;

  @NonNull public final LinearLayout headerLayout;

  @NonNull public final LinearLayout bodyLayout;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final LinearLayout actionLayout;

  public NotificationRemoteViewBinding(
      @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout containerLayout,
      @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout bodyLayout,
      @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout actionLayout) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRemoteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout's own root; parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.notification_remote_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRemoteViewBinding bind(@NonNull View rootView) {
    int id;
    // The root cast in this block runs before any lookup, so a root that is not a RelativeLayout
    // fails with ClassCastException before any id is checked.
    missingId: {
      // The root view itself serves as the container layout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // Lookups run header, body, footer, action; if header and body exist but footer does not, id
      // stays at R.id.footerLayout for the message below.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // Passes the same instance for both RelativeLayout parameters, so changes made through
      // containerLayout also affect the view returned by getRoot.
      return new NotificationRemoteViewBinding(containerLayout, containerLayout, headerLayout,
          bodyLayout, footerLayout, actionLayout);
    }
    // Resolves the missing id to its resource name and appends it to the decoded prefix for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(
    		new byte[] {}
    	, new byte[] {}).concat(missingId));
  }
}
