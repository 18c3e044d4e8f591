/*
 * Holds typed references to the app bar, frame container, toolbar and title text of the
 * activity_conversation_home layout, and offers static factories that create the binding for it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_conversation_home, and each bind overload ends in the base bind lookup with
 * the same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one. The view fields are final and filled once by the
 * constructor, so they stay fixed for the life of the binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvolia.R;

public abstract class ActivityConversationHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable members the concrete binding
   * watches; the four views are stored as given and never reassigned.
   */
  protected ActivityConversationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout frameLayout, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers get whatever DataBindingComponent was set
    // globally, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationHomeBinding>inflateInternal(inflater, R.layout.activity_conversation_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root is null and attachToRoot is false; the returned root view
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityConversationHomeBinding>inflateInternal(inflater, R.layout.activity_conversation_home, null, false, component);
  }

  public static ActivityConversationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the result is cast
    // down to this type.
    return (ActivityConversationHomeBinding)bind(component, view, R.layout.activity_conversation_home);
  }
}
