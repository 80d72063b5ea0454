/*
 * Binds the fragment_dashboard layout to a holder for its ConstraintLayout root and one TextView,
 * dashboardText. inflate builds the tree and calls bind. bind either finds that child and returns
 * the holder or throws a NullPointerException naming its id. Callers reach the text view through
 * the public field and the root through getRoot.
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

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboardText;

  public FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashboardText) {
    this.rootView = rootView;
    this.dashboardText = dashboardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. A supplied parent only supplies layout params,
    // and the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      id = R.id.dashboardText;
      // If a view with this id exists but is not a TextView, the inferred cast throws
      // ClassCastException instead of breaking out.
      TextView dashboardText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even though the child was found.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardText);
    }
    // id still holds R.id.dashboardText here, because it is the only child looked up, so the
    // message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
