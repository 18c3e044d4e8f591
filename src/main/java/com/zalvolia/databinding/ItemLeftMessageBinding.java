/*
 * Holds typed references to nine views of item_left_message, assigned once in the constructor and
 * never reassigned. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, or they wrap an already inflated view with bind. Each non-deprecated overload
 * fills in DataBindingUtil's default component and forwards to its deprecated twin, which hands
 * the layout id to ViewDataBinding. ItemLeftMessageBindingImpl supplies the view references, so
 * this class does no lookups itself.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

/**
 * Binding for item_left_message: it exposes each view with an id as a final field.
 */
public abstract class ItemLeftMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivMediaImage;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvDateSeparator;

  /**
   * Typed as the app's RBRegularTextView, so the view at this id in the layout must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final RBRegularTextView tvMessage;

  @NonNull
  public final View viewDivider;

  protected ItemLeftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgVideo
      , ImageView ivMediaImage
      , ImageView ivProfilePic
      , LinearLayout llLayout
      , LinearLayout llReply
      , LinearLayout llSection
      , TextView tvDateSeparator
      , RBRegularTextView tvMessage
      , View viewDivider) {
    // _localFieldCount is how many observable fields the binding tracks;
    // ItemLeftMessageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.ivMediaImage = ivMediaImage;
    this.ivProfilePic = ivProfilePic;
    this.llLayout = llLayout;
    this.llReply = llReply;
    this.llSection = llSection;
    this.tvDateSeparator = tvDateSeparator;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set globally; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached; with true, the inflated tree is added to root.
    return ViewDataBinding.<ItemLeftMessageBinding>inflateInternal(inflater, R.layout.item_left_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned tree is never attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means parent-dependent layout attributes on the root are not resolved until
    // the view is added to a container.
    return ViewDataBinding.<ItemLeftMessageBinding>inflateInternal(inflater, R.layout.item_left_message, null, false, component);
  }

  public static ItemLeftMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from item_left_message; the cast relies on that
    // layout id being bound to this type.
    return (ItemLeftMessageBinding)bind(component, view, R.layout.item_left_message);
  }
}
