/*
 * Wraps the chat_item_right_contact layout in a typed holder that exposes no child views, only the
 * root kept by the base class. The inflate overloads build that layout either under a given parent
 * or detached, and bind wraps a view already inflated from it. Each overload lacking a component
 * argument passes the default component to the overload that has one.
 * ChatItemRightContactBindingImpl in this package extends the class and supplies the constructor
 * arguments.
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

public abstract class ChatItemRightContactBinding extends ViewDataBinding {
  /**
   * This constructor only forwards to the base class. Because there are no view fields, a subclass
   * passes just the component, the root and the observed-field count.
   */
  protected ChatItemRightContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatItemRightContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ChatItemRightContactBinding>inflateInternal(inflater, R.layout.chat_item_right_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached form: the view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<ChatItemRightContactBinding>inflateInternal(inflater, R.layout.chat_item_right_contact, null, false, component);
  }

  public static ChatItemRightContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result, and the view must come from chat_item_right_contact.
    return (ChatItemRightContactBinding)bind(component, view, R.layout.chat_item_right_contact);
  }
}
