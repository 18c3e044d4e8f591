/*
 * Wraps the chat_item_right_video layout in a typed holder that exposes an ImageView and a
 * CardView. The inflate overloads create the layout under a parent or detached, and bind attaches
 * a binding to a view already built from that layout. Overloads without a component argument pass
 * the data binding default component to those that take one. A subclass gives both views to the
 * protected constructor, and final fields keep them for the life of the binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ChatItemRightVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView thumbnailLayout;

  /**
   * The two view parameters have different types, so the compiler catches a swapped argument
   * order.
   */
  protected ChatItemRightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CardView thumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.thumbnailLayout = thumbnailLayout;
  }

  @NonNull
  public static ChatItemRightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved through R.layout.chat_item_right_video. With attachToRoot false, root
    // lends layout parameters but does not gain a child.
    return ViewDataBinding.<ChatItemRightVideoBinding>inflateInternal(inflater, R.layout.chat_item_right_video, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemRightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller must attach the returned view.
    return ViewDataBinding.<ChatItemRightVideoBinding>inflateInternal(inflater, R.layout.chat_item_right_video, null, false, component);
  }

  public static ChatItemRightVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemRightVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_item_right_video, and the cast narrows the base-class result.
    return (ChatItemRightVideoBinding)bind(component, view, R.layout.chat_item_right_video);
  }
}
