/*
 * Binds the items_glisten1_layout layout, a ConstraintLayout root with an icon and two text views.
 * The inflate overloads pass the new tree to bind, which looks up glIcon, glTitle and glSubtitle
 * in that order. It returns a holder of final references, or throws on the first view it cannot
 * find.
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

public final class ItemsGlisten1LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView glIcon;

  @NonNull
  public final TextView glTitle;

  @NonNull
  public final TextView glSubtitle;

  public ItemsGlisten1LayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView glIcon,
      @NonNull TextView glTitle, @NonNull TextView glSubtitle) {
    this.root = root;
    this.glIcon = glIcon;
    this.glTitle = glTitle;
    this.glSubtitle = glSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemsGlisten1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsGlisten1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_glisten1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsGlisten1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if glIcon exists but glTitle is missing, id stays
    // R.id.glTitle and glSubtitle is never searched.
    missingId: {
      id = R.id.glIcon;
      ImageView glIcon = ViewBindings.findChildViewById(rootView, id);
      if (glIcon == null) {
        break missingId;
      }

      id = R.id.glTitle;
      TextView glTitle = ViewBindings.findChildViewById(rootView, id);
      if (glTitle == null) {
        break missingId;
      }

      id = R.id.glSubtitle;
      TextView glSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (glSubtitle == null) {
        break missingId;
      }

      return new ItemsGlisten1LayoutBinding((ConstraintLayout) rootView, glIcon, glTitle,
          glSubtitle);
    }
    // The resource name comes from the id of the failed lookup and is appended to the
    // ByteCodec.decode result to form the exception message.
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
