/*
 * Binds the fragment_home layout to a holder of twenty-three child views under a NestedScrollView
 * root. These include two RecyclerViews, two chart views from the home UI package, a
 * ConstraintLayout, a plain View and many TextViews. inflate builds the tree from that layout and
 * gives the root to bind. bind looks up every child in a fixed order and builds the holder only if
 * all are present with compatible types. A missing child ends the sequence at once, and the
 * NullPointerException thrown names it.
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
import com.brilenor.ruin.right.ui.ui.home.LineChartView;
import com.brilenor.ruin.right.ui.ui.home.RulerChartView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is exposed both as this field and through getRoot, which is typed NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView subtitleText;

  /**
   * subtitleContainer must be a ConstraintLayout in the layout, since its lookup assigns to that
   * type.
   */
  @NonNull
  public final ConstraintLayout subtitleContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView3;

  /**
   * layout is a plain View, so any widget with this id passes its lookup.
   */
  @NonNull
  public final View layout;

  /**
   * cityButton is typed TextView, so the layout may declare a TextView or any subclass of it under
   * this id.
   */
  @NonNull
  public final TextView cityButton;

  /**
   * hlChart and hlChart1 hold the home package's chart classes. The layout must declare exactly
   * these classes, or subclasses, under these ids, or the lookups below fail with
   * ClassCastException.
   */
  @NonNull
  public final RulerChartView hlChart;

  @NonNull
  public final LineChartView hlChart1;

  /**
   * summary1 through summary6 are separate TextViews, and each needs its own id in the layout for
   * binding to succeed.
   */
  @NonNull
  public final TextView summary1;

  @NonNull
  public final TextView summary2;

  @NonNull
  public final TextView summary3;

  @NonNull
  public final TextView summary4;

  @NonNull
  public final TextView summary5;

  @NonNull
  public final TextView summary6;

  @NonNull
  public final TextView hourlyText;

  /**
   * All twenty-four arguments are positional, and most are TextViews. Reordering names in the new
   * call below still compiles but silently binds fields to the wrong views, so the order there
   * must track this signature.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textView8, @NonNull TextView textView2,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout subtitleContainer,
      @NonNull TextView textView6, @NonNull TextView temp,
      @NonNull TextView summary, @NonNull TextView summaryText,
      @NonNull TextView textView5, @NonNull TextView textView3,
      @NonNull View layout,
      @NonNull TextView cityButton,
      @NonNull RulerChartView hlChart,
      @NonNull LineChartView hlChart1,
      @NonNull TextView summary1,
      @NonNull TextView summary2,
      @NonNull TextView summary3,
      @NonNull TextView summary4,
      @NonNull TextView summary5,
      @NonNull TextView summary6,
      @NonNull TextView hourlyText) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView8 = textView8;
    this.textView2 = textView2;
    this.subtitleText = subtitleText;
    this.subtitleContainer = subtitleContainer;
    this.textView6 = textView6;
    this.temp = temp;
    this.summary = summary;
    this.summaryText = summaryText;
    this.textView5 = textView5;
    this.textView3 = textView3;
    this.layout = layout;
    this.cityButton = cityButton;
    this.hlChart = hlChart;
    this.hlChart1 = hlChart1;
    this.summary1 = summary1;
    this.summary2 = summary2;
    this.summary3 = summary3;
    this.summary4 = summary4;
    this.summary5 = summary5;
    this.summary6 = summary6;
    this.hourlyText = hourlyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation. Attaching is done by the
    // addView below and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which names its id.
    int id;
    // Each step writes id before it searches, so after any break id names the failing child. For
    // example, if every view through cityButton exists but hlChart is missing, id is R.id.hlChart.
    // hlChart1, summary1 to summary6 and hourlyText are then never looked up, and the message ends
    // with the hlChart resource name.
    missingId: {
      id = R.id.recyclerView1;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // view of another class under this id throws ClassCastException from the inferred cast
      // instead.
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      ConstraintLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.cityButton;
      TextView cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.hlChart;
      // This assignment fails with ClassCastException if the view under R.id.hlChart is not a
      // RulerChartView.
      RulerChartView hlChart = ViewBindings.findChildViewById(rootView, id);
      if (hlChart == null) {
        break missingId;
      }

      id = R.id.hlChart1;
      // The same rule holds for hlChart1, which must be a LineChartView.
      LineChartView hlChart1 = ViewBindings.findChildViewById(rootView, id);
      if (hlChart1 == null) {
        break missingId;
      }

      id = R.id.summary1;
      TextView summary1 = ViewBindings.findChildViewById(rootView, id);
      if (summary1 == null) {
        break missingId;
      }

      id = R.id.summary2;
      TextView summary2 = ViewBindings.findChildViewById(rootView, id);
      if (summary2 == null) {
        break missingId;
      }

      id = R.id.summary3;
      TextView summary3 = ViewBindings.findChildViewById(rootView, id);
      if (summary3 == null) {
        break missingId;
      }

      id = R.id.summary4;
      TextView summary4 = ViewBindings.findChildViewById(rootView, id);
      if (summary4 == null) {
        break missingId;
      }

      id = R.id.summary5;
      TextView summary5 = ViewBindings.findChildViewById(rootView, id);
      if (summary5 == null) {
        break missingId;
      }

      id = R.id.summary6;
      TextView summary6 = ViewBindings.findChildViewById(rootView, id);
      if (summary6 == null) {
        break missingId;
      }

      // hourlyText is the last lookup. Passing it means all twenty-three children were found.
      id = R.id.hourlyText;
      TextView hourlyText = ViewBindings.findChildViewById(rootView, id);
      if (hourlyText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type makes this cast throw after the
      // children were bound.
      return new FragmentHomeBinding((NestedScrollView) rootView,
          recyclerView1, recyclerView2, textView8, textView2,
          subtitleText, subtitleContainer, textView6, temp,
          summary, summaryText, textView5, textView3,
          layout, cityButton, hlChart, hlChart1, summary1, summary2, summary3, summary4,
          summary5, summary6, hourlyText);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
