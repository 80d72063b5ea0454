/*
 * Binds the items_glisten2_layout layout, whose ConstraintLayout root holds an icon plus title and
 * subtitle text views under globalSearchItem ids. inflate creates the tree, attaches it to the
 * parent only when asked, and passes it to bind. bind resolves the three children in order and
 * returns a holder with final fields, or throws a NullPointerException naming the first missing
 * child.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ItemsGlisten2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView globalSearchItemIcon;

  @NonNull
  public final TextView globalSearchItemTitle;

  @NonNull
  public final TextView globalSearchItemSubtitle;

  public ItemsGlisten2LayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView globalSearchItemIcon, @NonNull TextView globalSearchItemTitle,
      @NonNull TextView globalSearchItemSubtitle) {
    this.root = root;
    this.globalSearchItemIcon = globalSearchItemIcon;
    this.globalSearchItemTitle = globalSearchItemTitle;
    this.globalSearchItemSubtitle = globalSearchItemSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemsGlisten2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGlisten2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.items_glisten2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGlisten2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup so the failure path can name the view: a
    // missing globalSearchItemSubtitle breaks with id equal to R.id.globalSearchItemSubtitle after
    // the icon and title were found.
    missingId: {
      id = R.id.globalSearchItemIcon;
      ImageView globalSearchItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchItemIcon == null) {
        break missingId;
      }

      id = R.id.globalSearchItemTitle;
      TextView globalSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchItemTitle == null) {
        break missingId;
      }

      id = R.id.globalSearchItemSubtitle;
      TextView globalSearchItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchItemSubtitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemsGlisten2LayoutBinding((ConstraintLayout) rootView, globalSearchItemIcon,
          globalSearchItemTitle, globalSearchItemSubtitle);
    }
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
