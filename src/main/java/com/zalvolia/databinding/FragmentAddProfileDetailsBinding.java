/*
 * Exposes the seven views of the fragment_add_profile_details layout as public final fields: a
 * ViewPager with an InkPageIndicator, a bottom ConstraintLayout and four text views. Callers get
 * an instance either by inflating the layout through the inflate overloads or by wrapping an
 * inflated view with bind. Both routes pass R.layout.fragment_add_profile_details to
 * ViewDataBinding. The overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.viewpagerindicator.InkPageIndicator;

public abstract class FragmentAddProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final InkPageIndicator circleIndicator;

  @NonNull
  public final CustomTextView help2Tv;

  @NonNull
  public final CustomTextView hint1Tv;

  @NonNull
  public final CustomTextView nextTv;

  @NonNull
  public final CustomTextView skipTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass casts each mapped view and passes it here; the parameters are in alphabetical field
   * order, from bottomLayout to viewPager.
   */
  protected FragmentAddProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, InkPageIndicator circleIndicator,
      CustomTextView help2Tv, CustomTextView hint1Tv, CustomTextView nextTv, CustomTextView skipTv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.circleIndicator = circleIndicator;
    this.help2Tv = help2Tv;
    this.hint1Tv = hint1Tv;
    this.nextTv = nextTv;
    this.skipTv = skipTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAddProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and the four-argument
    // overload accepts it as nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the result to a container.
    return ViewDataBinding.<FragmentAddProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_add_profile_details, null, false, component);
  }

  public static FragmentAddProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProfileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the view is expected to be the root of
    // fragment_add_profile_details.
    return (FragmentAddProfileDetailsBinding)bind(component, view, R.layout.fragment_add_profile_details);
  }
}
