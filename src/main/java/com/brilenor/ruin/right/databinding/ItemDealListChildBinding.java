/*
 * Binds the item_deal_list_child layout. inflate builds the view tree, attaches it only on
 * request, and passes it to bind, which finds the image, badge, title and price children and wraps
 * them with the FrameLayout root. The holder's fields are final and set once by the constructor,
 * so a binding keeps referring to the views it was built with.
 */
package com.brilenor.ruin.right.databinding;

import ByteStrings.ByteCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class ItemDealListChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final TextView fontPrice;

  public ItemDealListChildBinding(@NonNull FrameLayout root, @NonNull ImageView dealImage,
      @NonNull ImageView premiumBadge, @NonNull TextView fontTitle,
      @NonNull TextView fontPrice) {
    this.root = root;
    this.dealImage = dealImage;
    this.premiumBadge = premiumBadge;
    this.fontTitle = fontTitle;
    this.fontPrice = fontPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDealListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealListChildBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and the first one that returns null breaks out with id still
    // naming that view. For example, a missing premiumBadge leaves id as R.id.premiumBadge, and
    // fontTitle and fontPrice are never searched.
    missingId: {
      id = R.id.dealImage;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      ImageView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.fontTitle;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      id = R.id.fontPrice;
      TextView fontPrice = ViewBindings.findChildViewById(rootView, id);
      if (fontPrice == null) {
        break missingId;
      }

      return new ItemDealListChildBinding((FrameLayout) rootView, dealImage, premiumBadge,
          fontTitle, fontPrice);
    }
    // Reached only through a break; the exception message is the ByteCodec.decode result followed
    // by the missing view's resource name.
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException((ByteCodec.decode(new byte[]{}, new byte[]{})
        ).concat(missingId));
  }
}
