/*
 * Gives typed access to the three views of the fragment_bfmedia layout: a CoordinatorLayout, a
 * TabLayout and a ViewPager. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument calls its overload with
 * DataBindingUtil's default component. Those overloads pass the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass, and that subclass calls the protected constructor
 * with the views it found.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.R;

public abstract class FragmentBfmediaBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses call this with views already found in the inflated tree; the fields are final, so
   * each handle stays fixed for the life of the binding and always points at the same view object.
   */
  protected FragmentBfmediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBfmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component was last set through DataBindingUtil.setDefaultComponent, so
    // binding adapters registered there apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfmedia, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBfmediaBinding>inflateInternal(inflater, R.layout.fragment_bfmedia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfmediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any hierarchy
    // until the caller adds it, and no parent layout params are applied during inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bfmedia, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBfmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBfmediaBinding>inflateInternal(inflater, R.layout.fragment_bfmedia, null, false, component);
  }

  public static FragmentBfmediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBfmediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from fragment_bfmedia, because the helper picks the
    // binding class from the layout id it is given.
    return (FragmentBfmediaBinding)bind(component, view, R.layout.fragment_bfmedia);
  }
}
