/*
 * Exposes the parent image and two text views of add_left_reply_view as typed fields and supplies
 * the usual static entry points for it. Inflate requests without a component first look up the
 * default binding component. All inflation then goes through ViewDataBinding.inflateInternal with
 * the add_left_reply_view layout id, while bind wraps an existing view through
 * ViewDataBinding.bind with the same id and narrows the result to this type.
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
 * Binding for add_left_reply_view: it exposes each view with an id as a final field.
 */
public abstract class AddLeftReplyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgParent;

  @NonNull
  public final TextView tvParentMessage;

  @NonNull
  public final TextView tvType;

  /**
   * The views arrive in the parameter order imgParent, tvParentMessage, tvType, which a subclass
   * must match. They are stored unchanged and are final, so they cannot be swapped after
   * construction.
   */
  protected AddLeftReplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgParent
      , TextView tvParentMessage
      , TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgParent = imgParent;
    this.tvParentMessage = tvParentMessage;
    this.tvType = tvType;
  }

  @NonNull
  public static AddLeftReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLeftReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddLeftReplyViewBinding>inflateInternal(inflater, R.layout.add_left_reply_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddLeftReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLeftReplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root is returned detached, and its layout_ attributes yield
    // no layout params.
    return ViewDataBinding.<AddLeftReplyViewBinding>inflateInternal(inflater, R.layout.add_left_reply_view, null, false, component);
  }

  public static AddLeftReplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddLeftReplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddLeftReplyViewBinding)bind(component, view, R.layout.add_left_reply_view);
  }
}
