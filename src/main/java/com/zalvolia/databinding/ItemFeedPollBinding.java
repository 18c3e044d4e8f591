/*
 * Holds typed references to the four views of the item_feed_poll layout, with static inflate and
 * bind helpers for it. Each helper without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.item_feed_poll. The protected
 * constructor stores the views a subclass has found in final fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemFeedPollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvPollPercentage;

  @NonNull
  public final TextView tvPollResult;

  /**
   * Takes the views in this fixed order; _localFieldCount goes to ViewDataBinding to size its
   * observed-field table.
   */
  protected ItemFeedPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llResult, TextView tvAnswer, TextView tvPollPercentage,
      TextView tvPollResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResult = llResult;
    this.tvAnswer = tvAnswer;
    this.tvPollPercentage = tvPollPercentage;
    this.tvPollResult = tvPollResult;
  }

  /**
   * Pass attachToRoot false when the parent adds children itself, as a RecyclerView adapter does;
   * root then only supplies layout params.
   */
  @NonNull
  public static ItemFeedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPollBinding>inflateInternal(inflater, R.layout.item_feed_poll, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so no container layout params are applied until the view is added to one.
   */
  @NonNull
  public static ItemFeedPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPollBinding>inflateInternal(inflater, R.layout.item_feed_poll, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_feed_poll, so no new views are created.
   */
  public static ItemFeedPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedPollBinding)bind(component, view, R.layout.item_feed_poll);
  }
}
