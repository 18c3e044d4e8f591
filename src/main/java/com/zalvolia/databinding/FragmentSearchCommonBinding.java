/*
 * Declares the typed view handles and the fragmentName variable for the fragment_search_common
 * layout. Static factories either inflate that layout or bind a view that is already inflated. The
 * two-argument inflate and the one-argument bind forward to their deprecated overloads with
 * DataBindingUtil's default component. The concrete subclass stores the variable.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;

public abstract class FragmentSearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final EmptyDataItemBinding emptyDataLyt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Backing value for getFragmentName; only the subclass's setter writes it.
   */
  @Bindable
  protected String mFragmentName;

  /**
   * The caller supplies each view already found in the layout, and _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected FragmentSearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataItemBinding emptyDataLyt, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLyt = emptyDataLyt;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFragmentName(@Nullable String FragmentName);

  @Nullable
  public String getFragmentName() {
    return mFragmentName;
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, null, false, component);
  }

  public static FragmentSearchCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_search_common; the cast
    // assumes that layout.
    return (FragmentSearchCommonBinding)bind(component, view, R.layout.fragment_search_common);
  }
}
