/*
 * Gives typed access to the four views of the item_suggestions layout: a parent linear layout, a
 * recycler view and two text labels. It also provides the standard inflate and bind factories for
 * that layout. The overloads without a component supply DataBindingUtil's default component and
 * call the component-taking ones. Those pass R.layout.item_suggestions to
 * ViewDataBinding.inflateInternal or bind. The layout has no variables, so callers configure the
 * list and labels, for example attaching an adapter to recyclerView, directly through the fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvViewAll;

  /**
   * The views must come from the inflated item_suggestions layout; each final field is assigned
   * only in this constructor.
   */
  protected ItemSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, RecyclerView recyclerView, CustomTextView tvCancel,
      CustomTextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root right away; either way root may
    // supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionsBinding>inflateInternal(inflater, R.layout.item_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no container layout parameters, so the caller adds it
    // to a container explicitly.
    return ViewDataBinding.<ItemSuggestionsBinding>inflateInternal(inflater, R.layout.item_suggestions, null, false, component);
  }

  public static ItemSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_suggestions layout, or the cast fails because bind resolves
    // the binding by layout id.
    return (ItemSuggestionsBinding)bind(component, view, R.layout.item_suggestions);
  }
}
