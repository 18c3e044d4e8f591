/*
 * Wraps add_right_reply_view with typed, non-null references to its parent image and its two text
 * views, and offers factories that create that wrapper. Creation either inflates the layout
 * through ViewDataBinding.inflateInternal or attaches to an existing view through
 * ViewDataBinding.bind, both keyed by add_right_reply_view. The overloads that omit a component
 * pass DataBindingUtil's default component to the deprecated ones.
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
 * Binding for add_right_reply_view: it exposes each view with an id as a final field.
 */
public abstract class AddRightReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgParent;

  @NonNull
  public final TextView tvParentMessage;

  @NonNull
  public final TextView tvType;

  /**
   * A subclass supplies the three views in the order imgParent, tvParentMessage, tvType.
   * ViewDataBinding receives the component and the number of fields the subclass observes.
   */
  protected AddRightReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgParent
      , TextView tvParentMessage
      , TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgParent = imgParent;
    this.tvParentMessage = tvParentMessage;
    this.tvType = tvType;
  }

  @NonNull
  public static AddRightReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRightReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddRightReplyViewBinding>inflateInternal(inflater, R.layout.add_right_reply_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddRightReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddRightReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddRightReplyViewBinding>inflateInternal(inflater, R.layout.add_right_reply_view, null, false, component);
  }

  /**
   * Delegates with the default component. The deprecated overload below supplies the layout id and
   * narrows the result to this type.
   */
  public static AddRightReplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddRightReplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddRightReplyViewBinding)bind(component, view, R.layout.add_right_reply_view);
  }
}
