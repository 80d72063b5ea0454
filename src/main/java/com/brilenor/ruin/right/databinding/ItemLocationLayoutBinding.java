/*
 * Binds the item_location_layout layout, whose ConstraintLayout root holds one text view,
 * fontName. inflate creates the tree and attaches it if asked, and bind resolves fontName or
 * throws a NullPointerException carrying its resource name.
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

public final class ItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView fontName;

  public ItemLocationLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView fontName) {
    this.root = root;
    this.fontName = fontName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a null parent is
    // allowed only when it is false.
    View root = inflater.inflate(R.layout.item_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fontName;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; calling bind on
      // any other view type throws ClassCastException.
      return new ItemLocationLayoutBinding((ConstraintLayout) rootView, fontName);
    }
    // Only reached when fontName was not found, so id here is always R.id.fontName.
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
