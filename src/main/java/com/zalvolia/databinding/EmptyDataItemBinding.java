/*
 * Declares typed references to five views of the empty_data_item layout, plus the static entry
 * points that produce a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in the base bind with the same id. The overloads without
 * a component fill in DataBindingUtil's default component, and a concrete subclass supplies the
 * views through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class EmptyDataItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RBMediumTextView tvError;

  @NonNull
  public final RBRegularTextView tvNote;

  /**
   * Subclasses pass views in this parameter order. llEmpty and llParent share a type, so swapping
   * them would still compile but point each field at the other layout.
   */
  protected EmptyDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout llEmpty, LinearLayout llParent, RBMediumTextView tvError,
      RBRegularTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.tvError = tvError;
    this.tvNote = tvNote;
  }

  /**
   * Delegates using whatever default component is registered, which may be null. When attachToRoot
   * is true, the inflated view is added to root.
   */
  @NonNull
  public static EmptyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDataItemBinding>inflateInternal(inflater, R.layout.empty_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static EmptyDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDataItemBinding>inflateInternal(inflater, R.layout.empty_data_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the component overload expects the view to come
   * from empty_data_item.
   */
  public static EmptyDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDataItemBinding)bind(component, view, R.layout.empty_data_item);
  }
}
