/*
 * Holds typed references to the two id-bearing views of item_friend_selected, and offers static
 * methods to inflate that layout or bind an existing view of it. The overloads without a component
 * call their deprecated versions with DataBindingUtil.getDefaultComponent(). Those pass the layout
 * id to the data binding library, which constructs the concrete subclass and fills the fields
 * through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for item_friend_selected: it exposes each view with an id as a final field.
 */
public abstract class ItemFriendSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView tvPerson;

  /**
   * imgRemove comes before tvPerson here in alphabetical field order, which is the reverse of
   * their slot numbers in the subclass.
   */
  protected ItemFriendSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgRemove
      , TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.tvPerson = tvPerson;
  }

  @NonNull
  public static ItemFriendSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component, possibly null, reaches inflateInternal as passed, with the parent and
   * attach flag.
   */
  @NonNull
  @Deprecated
  public static ItemFriendSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendSelectedBinding>inflateInternal(inflater, R.layout.item_friend_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the returned root is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static ItemFriendSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendSelectedBinding>inflateInternal(inflater, R.layout.item_friend_selected, null, false, component);
  }

  public static ItemFriendSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library resolves for this layout id to this type.
   */
  @Deprecated
  public static ItemFriendSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendSelectedBinding)bind(component, view, R.layout.item_friend_selected);
  }
}
