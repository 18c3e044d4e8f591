/*
 * Declares typed handles for the CoordinatorLayout, the RecyclerView and the ViewPager2 in
 * fragment_feed_horizontal, along with static entry points that inflate or bind that layout. The
 * inflate overloads end in inflateInternal and the bind overloads end in the library bind, both
 * with R.layout.fragment_feed_horizontal. The subclass fills the three fields from the tree.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvolia.R;

/**
 * Binding for fragment_feed_horizontal: it exposes each view with an id as a final field.
 */
public abstract class FragmentFeedHorizontalBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass takes it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in field order. The subclass reads coordinatorLayout from slot 0, viewPager
   * from slot 1 and recyclerView from slot 2, so the parameter order and the slot order differ.
   */
  protected FragmentFeedHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout coordinatorLayout
      , RecyclerView recyclerView
      , ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFeedHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the new tree stays
    // detached.
    return ViewDataBinding.<FragmentFeedHorizontalBinding>inflateInternal(inflater, R.layout.fragment_feed_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<FragmentFeedHorizontalBinding>inflateInternal(inflater, R.layout.fragment_feed_horizontal, null, false, component);
  }

  public static FragmentFeedHorizontalBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_feed_horizontal, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentFeedHorizontalBinding)bind(component, view, R.layout.fragment_feed_horizontal);
  }
}
