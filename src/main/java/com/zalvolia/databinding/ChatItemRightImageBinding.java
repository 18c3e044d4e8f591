/*
 * Wraps the chat_item_right_image layout in a typed holder that exposes a single ImageView. The
 * inflate overloads build the layout under a parent or detached, and bind wraps a view already
 * built from it. Overloads without a component argument pass the default component to the
 * overloads that take one. A subclass supplies the ImageView through the protected constructor,
 * and the final field keeps that reference for the life of the binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ChatItemRightImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ChatItemRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    // The base class receives the component, the root and the number of observed fields before the
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ChatItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root gains the inflated view as a child. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ChatItemRightImageBinding>inflateInternal(inflater, R.layout.chat_item_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller attaches it.
    return ViewDataBinding.<ChatItemRightImageBinding>inflateInternal(inflater, R.layout.chat_item_right_image, null, false, component);
  }

  public static ChatItemRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result, and the view must come from chat_item_right_image.
    return (ChatItemRightImageBinding)bind(component, view, R.layout.chat_item_right_image);
  }
}
