/*
 * Offers final references to the five views of the fragment_bfproduct layout, along with static
 * inflate and bind methods that yield a binding for it. Inflating creates a new view tree from
 * R.layout.fragment_bfproduct; bind wraps a view inflated from that layout earlier. Overloads
 * lacking a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding; the concrete subclass finds the views and
 * passes them in.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class FragmentBfproductBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSortLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns each view once; the subclass is responsible for passing them in this parameter order.
   */
  protected FragmentBfproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, LinearLayout llFilterLayout, LinearLayout llLayout,
      LinearLayout llSortLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.llFilterLayout = llFilterLayout;
    this.llLayout = llLayout;
    this.llSortLayout = llSortLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBfproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root is used only to compute layout parameters
    // for the inflated view.
    return ViewDataBinding.<FragmentBfproductBinding>inflateInternal(inflater, R.layout.fragment_bfproduct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBfproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBfproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentBfproductBinding>inflateInternal(inflater, R.layout.fragment_bfproduct, null, false, component);
  }

  public static FragmentBfproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBfproductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, and the cast turns the library's base result into
    // it.
    return (FragmentBfproductBinding)bind(component, view, R.layout.fragment_bfproduct);
  }
}
