/*
 * Holds typed references to twelve views of item_notification, set once in the constructor. One of
 * them is Fresco's SimpleDraweeView, so the library must be on the classpath. An instance comes
 * either from an inflate overload, which creates the view tree, or from bind, which wraps an
 * existing one. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.item_notification to ViewDataBinding.
 * ItemNotificationBindingImpl provides the concrete views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.zalvolia.R;

/**
 * Binding for item_notification: it exposes each view with an id as a final field.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Fresco's SimpleDraweeView rather than a plain ImageView, so the layout must declare that class
   * at ivImage.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateSection;

  @NonNull
  public final TextView tvMarkAll;

  @NonNull
  public final TextView tvNotificationContent;

  /**
   * Typed as ImageView; the subclass casts slot 7 to that type.
   */
  @NonNull
  public final ImageView tvSticker;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SimpleDraweeView ivImage
      , ImageView ivUserImage
      , LinearLayout llLayout
      , LinearLayout llLoader
      , RelativeLayout rlFollow
      , RelativeLayout rlLayout
      , TextView tvAction
      , TextView tvDate
      , TextView tvDateSection
      , TextView tvMarkAll
      , TextView tvNotificationContent
      , ImageView tvSticker) {
    // The local field count is 0 as passed by ItemNotificationBindingImpl, because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivUserImage = ivUserImage;
    this.llLayout = llLayout;
    this.llLoader = llLoader;
    this.rlFollow = rlFollow;
    this.rlLayout = rlLayout;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvDateSection = tvDateSection;
    this.tvMarkAll = tvMarkAll;
    this.tvNotificationContent = tvNotificationContent;
    this.tvSticker = tvSticker;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the globally set default component, which can be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root's parent-dependent layout attributes are not resolved
    // at inflation time.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // Convenience form that fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_notification; the cast depends on that layout id
    // resolving to this type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
