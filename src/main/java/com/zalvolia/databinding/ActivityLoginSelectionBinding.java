/*
 * Gives typed access to activity_login_selection. It holds the bottomView text and the child
 * binding of the included video_view layout. The generated subclass creates both and passes them
 * to the constructor. The static inflate and bind overloads create or wrap the layout, with or
 * without an explicit component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Binding for activity_login_selection: it exposes each view with an id as a final field, and
 * holds the binding of the included video_view.
 */
public abstract class ActivityLoginSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomView;

  /**
   * The binding of the included layout, not a view. Its own views are reached through this field.
   */
  @NonNull
  public final VideoViewBinding videoViewLayout;

  /**
   * The generated subclass passes 1 as _localFieldCount because it observes the included binding.
   */
  protected ActivityLoginSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView bottomView
      , VideoViewBinding videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.videoViewLayout = videoViewLayout;
  }

  @NonNull
  public static ActivityLoginSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component for the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSelectionBinding>inflateInternal(inflater, R.layout.activity_login_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the view detached.
    return ViewDataBinding.<ActivityLoginSelectionBinding>inflateInternal(inflater, R.layout.activity_login_selection, null, false, component);
  }

  /**
   * Wraps an already inflated activity_login_selection root.
   */
  public static ActivityLoginSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginSelectionBinding)bind(component, view, R.layout.activity_login_selection);
  }
}
