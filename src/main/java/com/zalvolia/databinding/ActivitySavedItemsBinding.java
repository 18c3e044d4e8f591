package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

/**
 * Abstract binding for R.layout.activity_saved_items; each field is one view from that layout,
 * fixed at construction.
 */
public abstract class ActivitySavedItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editImg;

  @NonNull
  public final RecyclerView savedItemsRecyclerView;

  @NonNull
  public final Toolbar savedItemsToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Argument order must match the subclass's slot mapping; each parameter has a different type, so
   * a swap fails only at the cast.
   */
  protected ActivitySavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editImg, RecyclerView savedItemsRecyclerView, Toolbar savedItemsToolBar,
      SwipeRefreshLayout swipeToRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImg = editImg;
    this.savedItemsRecyclerView = savedItemsRecyclerView;
    this.savedItemsToolBar = savedItemsToolBar;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @NonNull
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the three-arg method inflate(LayoutInflater, ViewGroup, boolean) instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // activity_saved_items must stay a data binding layout for inflateInternal to return this
    // type.
    return ViewDataBinding.<ActivitySavedItemsBinding>inflateInternal(inflater, R.layout.activity_saved_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use this method directly in
   * your code. Use the one-arg method inflate(LayoutInflater) instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedItemsBinding>inflateInternal(inflater, R.layout.activity_saved_items, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_saved_items layout.
   */
  public static ActivitySavedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind the view received as an argument.
   * You shouldn't use this method directly in your code. Use the one-arg method bind(View)
   * instead.
   */
  @Deprecated
  public static ActivitySavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySavedItemsBinding)bind(component, view, R.layout.activity_saved_items);
  }
}
