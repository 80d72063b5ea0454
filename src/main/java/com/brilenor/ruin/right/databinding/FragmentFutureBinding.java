/*
 * Binds the fragment_future layout, whose root is a NestedScrollView, to a holder of eleven child
 * views. These are text views, a RecyclerView, two ConstraintLayouts and three plain Views.
 * inflate builds the tree from that layout and passes the root to bind. bind checks the children
 * one by one in a fixed order and builds the holder only after every lookup succeeds. The first
 * missing child stops the sequence and becomes the subject of the thrown NullPointerException. All
 * fields are final and set once, so a holder always refers to the views of the one tree it was
 * bound from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenor.ruin.right.R;

public final class FragmentFutureBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers get the scroll container
   * without casting.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitleText;

  /**
   * futureDivider, futureLine and futureBottomLine are plain Views, so the layout may use any
   * widget under these ids.
   */
  @NonNull
  public final View futureDivider;

  /**
   * layout1 and futureFooterLayout must both be ConstraintLayouts, since the lookups below assign
   * them to that type.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View futureLine;

  @NonNull
  public final View futureBottomLine;

  @NonNull
  public final ConstraintLayout futureFooterLayout;

  /**
   * Parameters are positional, and several share a type: five TextViews, three Views and two
   * ConstraintLayouts. Misordering same-typed arguments compiles but binds fields to the wrong
   * views.
   */
  public FragmentFutureBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textView3,
      @NonNull RecyclerView recyclerView, @NonNull TextView sectionTitleText,
      @NonNull View futureDivider, @NonNull ConstraintLayout layout1,
      @NonNull TextView textView2, @NonNull TextView moreText,
      @NonNull TextView textView4, @NonNull View futureLine,
      @NonNull View futureBottomLine,
      @NonNull ConstraintLayout futureFooterLayout) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.recyclerView = recyclerView;
    this.sectionTitleText = sectionTitleText;
    this.futureDivider = futureDivider;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.moreText = moreText;
    this.textView4 = textView4;
    this.futureLine = futureLine;
    this.futureBottomLine = futureBottomLine;
    this.futureFooterLayout = futureFooterLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout params here. Attachment is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    // id is reassigned before every lookup, so after a break it names the child that failed. For
    // example, if everything through moreText is found but textView4 is absent, id is
    // R.id.textView4. futureLine, futureBottomLine and futureFooterLayout are then never searched,
    // and the message ends with the textView4 resource name.
    missingId: {
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The inferred type means a child with this id that is not a RecyclerView throws
      // ClassCastException here, not the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.futureDivider;
      View futureDivider = ViewBindings.findChildViewById(rootView, id);
      if (futureDivider == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Any view group with this id that is not a ConstraintLayout fails the inferred cast at this
      // assignment.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.futureLine;
      View futureLine = ViewBindings.findChildViewById(rootView, id);
      if (futureLine == null) {
        break missingId;
      }

      id = R.id.futureBottomLine;
      View futureBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (futureBottomLine == null) {
        break missingId;
      }

      id = R.id.futureFooterLayout;
      // futureFooterLayout is the last lookup, so reaching the return below proves all eleven
      // children exist with the expected types.
      ConstraintLayout futureFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (futureFooterLayout == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView; otherwise this cast throws after all children
      // were found.
      return new FragmentFutureBinding((NestedScrollView) rootView,
          textView3, recyclerView, sectionTitleText, futureDivider,
          layout1, textView2, moreText, textView4, futureLine,
          futureBottomLine, futureFooterLayout);
    }
    // The resource name reports the first failing id, because the lookup sequence stops at the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
