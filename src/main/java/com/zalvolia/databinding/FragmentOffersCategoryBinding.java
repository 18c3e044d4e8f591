/*
 * Exposes the one RecyclerView with an id in fragment_offers_category, and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class FragmentOffersCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCategory;

  protected FragmentOffersCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCategory = rcvCategory;
  }

  @NonNull
  public static FragmentOffersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so layout_ params on the layout's root are not
    // applied until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersCategoryBinding>inflateInternal(inflater, R.layout.fragment_offers_category, null, false, component);
  }

  @NonNull
  public static FragmentOffersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersCategoryBinding>inflateInternal(inflater, R.layout.fragment_offers_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is matched against the view before a
    // binding is returned.
    return (FragmentOffersCategoryBinding)bind(component, view, R.layout.fragment_offers_category);
  }
}
