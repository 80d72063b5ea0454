/*
 * Binds the dialog_term layout to a typed holder that exposes an image, six text views and a
 * divider. inflate builds the tree from that layout and hands the root to bind. bind looks each
 * child up by id in a fixed order and constructs the holder only when all eight are found. The
 * first lookup that returns null ends the search. The exception thrown then carries that child's
 * resource name, and later children are never checked.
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

public final class DialogTermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView termImage;

  @NonNull
  public final TextView termFirstText;

  @NonNull
  public final TextView termSecondText;

  @NonNull
  public final TextView termThirdText;

  @NonNull
  public final TextView termFourthText;

  @NonNull
  public final TextView termFifthText;

  @NonNull
  public final TextView termSixthText;

  @NonNull
  public final View termDivider;

  /**
   * Arguments are matched by position, and six of them are TextViews. Swapping two at a call site
   * still compiles but leaves text fields pointing at the wrong views.
   */
  public DialogTermBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView termImage,
      @NonNull TextView termFirstText, @NonNull TextView termSecondText,
      @NonNull TextView termThirdText, @NonNull TextView termFourthText,
      @NonNull TextView termFifthText, @NonNull TextView termSixthText,
      @NonNull View termDivider) {
    this.rootView = rootView;
    this.termImage = termImage;
    this.termFirstText = termFirstText;
    this.termSecondText = termSecondText;
    this.termThirdText = termThirdText;
    this.termFourthText = termFourthText;
    this.termFifthText = termFifthText;
    this.termSixthText = termSixthText;
    this.termDivider = termDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root belongs to no view tree, and placing it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params. The real attachment happens
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    // Each step sets id before searching, so id always names the child being checked when a break
    // happens. For example, suppose the image and the first three texts are found but
    // termFourthText is absent. Then id stays R.id.termFourthText, the fifth, sixth and divider
    // lookups never run, and that name ends the message.
    missingId: {
      id = R.id.termImage;
      // findChildViewById searches only below rootView and infers its type from the variable. A
      // view that has this id but is not an ImageView throws ClassCastException here instead of
      // breaking out.
      ImageView termImage = ViewBindings.findChildViewById(rootView, id);
      if (termImage == null) {
        break missingId;
      }

      id = R.id.termFirstText;
      TextView termFirstText = ViewBindings.findChildViewById(rootView, id);
      if (termFirstText == null) {
        break missingId;
      }

      id = R.id.termSecondText;
      TextView termSecondText = ViewBindings.findChildViewById(rootView, id);
      if (termSecondText == null) {
        break missingId;
      }

      id = R.id.termThirdText;
      TextView termThirdText = ViewBindings.findChildViewById(rootView, id);
      if (termThirdText == null) {
        break missingId;
      }

      id = R.id.termFourthText;
      TextView termFourthText = ViewBindings.findChildViewById(rootView, id);
      if (termFourthText == null) {
        break missingId;
      }

      id = R.id.termFifthText;
      TextView termFifthText = ViewBindings.findChildViewById(rootView, id);
      if (termFifthText == null) {
        break missingId;
      }

      id = R.id.termSixthText;
      TextView termSixthText = ViewBindings.findChildViewById(rootView, id);
      if (termSixthText == null) {
        break missingId;
      }

      id = R.id.termDivider;
      // The divider is typed as plain View, so any widget with this id satisfies the lookup.
      View termDivider = ViewBindings.findChildViewById(rootView, id);
      if (termDivider == null) {
        break missingId;
      }

      // Reaching this point means all eight lookups succeeded. The cast still requires the
      // inflated root to be a ConstraintLayout.
      return new DialogTermBinding((ConstraintLayout) rootView, termImage,
          termFirstText, termSecondText, termThirdText, termFourthText,
          termFifthText, termSixthText, termDivider);
    }
    // The message ends with the package:type/entry name of whichever id was set last, which is the
    // first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
