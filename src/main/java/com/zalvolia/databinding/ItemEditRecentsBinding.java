/*
 * Exposes a FloatingActionButton and two text views of item_edit_recents and holds one bindable
 * RecentModel. The setter is abstract, so the subclass decides how storing a model flags the views
 * for refresh, while getRecent returns whatever was last stored. Static factories inflate or bind
 * the layout, and the overloads that lack a component argument forward DataBindingUtil's default
 * component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.search.model.RecentModel;

public abstract class ItemEditRecentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton imgSelection;

  @NonNull
  public final CustomTextView tvCreatedOn;

  @NonNull
  public final CustomTextView tvRecentString;

  /**
   * Protected so the subclass setter can write it and its binding pass can read it, and null until
   * setRecent is called.
   */
  @Bindable
  protected RecentModel mRecent;

  protected ItemEditRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton imgSelection, CustomTextView tvCreatedOn, CustomTextView tvRecentString) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelection = imgSelection;
    this.tvCreatedOn = tvCreatedOn;
    this.tvRecentString = tvRecentString;
  }

  /**
   * Implementations store the model in mRecent and arrange a rebind, and passing null is allowed.
   */
  public abstract void setRecent(@Nullable RecentModel Recent);

  @Nullable
  public RecentModel getRecent() {
    // Returns the last stored model, or null before any setRecent.
    return mRecent;
  }

  @NonNull
  public static ItemEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_edit_recents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEditRecentsBinding>inflateInternal(inflater, R.layout.item_edit_recents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_edit_recents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEditRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ItemEditRecentsBinding>inflateInternal(inflater, R.layout.item_edit_recents, null, false, component);
  }

  public static ItemEditRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemEditRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing item_edit_recents view rather than inflating a new one.
    return (ItemEditRecentsBinding)bind(component, view, R.layout.item_edit_recents);
  }
}
