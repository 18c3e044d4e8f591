/*
 * Base type for the create-conversation dialog layout: it holds the bindable click handler and
 * funnels every inflate and bind overload into the data binding library with
 * R.layout.dialog_create_conversation. The shorter overloads fill in the default binding
 * component, and the deprecated component-taking forms do the actual work. A concrete subclass
 * supplies setClickHandler.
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
import com.zalvolia.conversation.interfaces.OnClickHandlerInterface;

public abstract class DialogCreateConversationBinding extends ViewDataBinding {
  @Bindable
  protected OnClickHandlerInterface mClickHandler;

  protected DialogCreateConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable OnClickHandlerInterface clickHandler);

  @Nullable
  public OnClickHandlerInterface getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateConversationBinding>inflateInternal(inflater, R.layout.dialog_create_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, and no parent layout params are applied to its
    // root.
    return ViewDataBinding.<DialogCreateConversationBinding>inflateInternal(inflater, R.layout.dialog_create_conversation, null, false, component);
  }

  public static DialogCreateConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from dialog_create_conversation and
    // narrows it to this type.
    return (DialogCreateConversationBinding)bind(component, view, R.layout.dialog_create_conversation);
  }
}
