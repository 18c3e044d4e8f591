/*
 * Declares the binding for the multy_search_tab_button layout: one custom text view plus one
 * bindable string, the tab name, which a concrete subclass writes into that view. Callers inflate
 * or bind through the static factories and then call setTabName. The getter reads back the last
 * value stored in mTabName. The no-component factories supply DataBindingUtil's default component
 * and forward to deprecated overloads that use ViewDataBinding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class MultySearchTabButtonBinding extends ViewDataBinding {
  /**
   * Text view that shows the tab name once bindings have run.
   */
  @NonNull
  public final CustomTextView tabBtn;

  @Bindable
  protected String mTabName;

  protected MultySearchTabButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tabBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBtn = tabBtn;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setTabName(@Nullable String TabName);

  @Nullable
  public String getTabName() {
    return mTabName;
  }

  @NonNull
  public static MultySearchTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultySearchTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<MultySearchTabButtonBinding>inflateInternal(inflater, R.layout.multy_search_tab_button, root, attachToRoot, component);
  }

  @NonNull
  public static MultySearchTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultySearchTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultySearchTabButtonBinding>inflateInternal(inflater, R.layout.multy_search_tab_button, null, false, component);
  }

  public static MultySearchTabButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultySearchTabButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultySearchTabButtonBinding)bind(component, view, R.layout.multy_search_tab_button);
  }
}
