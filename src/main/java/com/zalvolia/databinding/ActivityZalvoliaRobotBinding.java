package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

/**
 * Abstract binding for R.layout.activity_zalvolia_robot; its 22 fields hold views from that layout
 * and are set once in the constructor.
 */
public abstract class ActivityZalvoliaRobotBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountDetails;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amtLayout;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final TextView dataTextview;

  @NonNull
  public final CustomTextView datesFromTo;

  @NonNull
  public final CustomTextView dislikeCount;

  @NonNull
  public final CustomTextView dislikeTextview;

  @NonNull
  public final CustomTextView dislikesText;

  @NonNull
  public final CustomTextView filterDates;

  @NonNull
  public final CustomTextView followerCount;

  @NonNull
  public final CustomTextView followerText;

  @NonNull
  public final CustomTextView likeTextview;

  @NonNull
  public final CustomTextView likesCount;

  @NonNull
  public final CustomTextView likesText;

  @NonNull
  public final RelativeLayout postButtonSection;

  @NonNull
  public final BarChart skillRatingChart;

  @NonNull
  public final BarChart skillRatingChart2;

  @NonNull
  public final BarChart skillRatingChart3;

  @NonNull
  public final LinearLayout tootlbarText;

  @NonNull
  public final CustomTextView txtActivateddate;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * The 22 views must arrive in exactly this order; most are CustomTextView, so a reordered
   * argument compiles and silently binds the wrong view.
   */
  protected ActivityZalvoliaRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountDetails, TextView amount, LinearLayout amtLayout, CustomTextView cancel,
      TextView dataTextview, CustomTextView datesFromTo, CustomTextView dislikeCount,
      CustomTextView dislikeTextview, CustomTextView dislikesText, CustomTextView filterDates,
      CustomTextView followerCount, CustomTextView followerText, CustomTextView likeTextview,
      CustomTextView likesCount, CustomTextView likesText, RelativeLayout postButtonSection,
      BarChart skillRatingChart, BarChart skillRatingChart2, BarChart skillRatingChart3,
      LinearLayout tootlbarText, CustomTextView txtActivateddate, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetails = accountDetails;
    this.amount = amount;
    this.amtLayout = amtLayout;
    this.cancel = cancel;
    this.dataTextview = dataTextview;
    this.datesFromTo = datesFromTo;
    this.dislikeCount = dislikeCount;
    this.dislikeTextview = dislikeTextview;
    this.dislikesText = dislikesText;
    this.filterDates = filterDates;
    this.followerCount = followerCount;
    this.followerText = followerText;
    this.likeTextview = likeTextview;
    this.likesCount = likesCount;
    this.likesText = likesText;
    this.postButtonSection = postButtonSection;
    this.skillRatingChart = skillRatingChart;
    this.skillRatingChart2 = skillRatingChart2;
    this.skillRatingChart3 = skillRatingChart3;
    this.tootlbarText = tootlbarText;
    this.txtActivateddate = txtActivateddate;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityZalvoliaRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the three-arg method inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityZalvoliaRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal depends on activity_zalvolia_robot staying a data binding layout.
    return ViewDataBinding.<ActivityZalvoliaRobotBinding>inflateInternal(inflater, R.layout.activity_zalvolia_robot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZalvoliaRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the one-arg method inflate(LayoutInflater) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityZalvoliaRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZalvoliaRobotBinding>inflateInternal(inflater, R.layout.activity_zalvolia_robot, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_zalvolia_robot layout.
   */
  public static ActivityZalvoliaRobotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind the view received as an argument.
   * You shouldn't use this method directly in your code. Use the one-arg method bind(View)
   * instead.
   */
  @Deprecated
  public static ActivityZalvoliaRobotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZalvoliaRobotBinding)bind(component, view, R.layout.activity_zalvolia_robot);
  }
}
