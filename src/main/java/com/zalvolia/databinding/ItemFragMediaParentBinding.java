/*
 * Gives typed access to the item_frag_media_parent layout through inflate and bind entry points
 * only, since no view in it carries an id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those hand the layout id
 * to the data binding library, which constructs the concrete subclass.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for item_frag_media_parent: it has no variables and no views with ids.
 */
public abstract class ItemFragMediaParentBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count to ViewDataBinding; there are no view
   * fields to assign.
   */
  protected ItemFragMediaParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragMediaParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The supplied component, null allowed, reaches inflateInternal unchanged along with the parent
   * and attach flag.
   */
  @NonNull
  @Deprecated
  public static ItemFragMediaParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragMediaParentBinding>inflateInternal(inflater, R.layout.item_frag_media_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragMediaParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the inflated root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ItemFragMediaParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragMediaParentBinding>inflateInternal(inflater, R.layout.item_frag_media_parent, null, false, component);
  }

  public static ItemFragMediaParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library finds for this layout id and view to this type.
   */
  @Deprecated
  public static ItemFragMediaParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFragMediaParentBinding)bind(component, view, R.layout.item_frag_media_parent);
  }
}
