/*
 * Exposes the image view and medium-weight count label of the item_suggested_followers layout and
 * provides factories that inflate that layout or bind to an existing view. The component-free
 * overloads supply DataBindingUtil's default component and call the deprecated component-taking
 * overloads. Those overloads pass R.layout.item_suggested_followers to
 * ViewDataBinding.inflateInternal or bind. The layout declares no variables, so the caller sets
 * the image and count directly through ivImage and tvCount after obtaining the binding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;

public abstract class ItemSuggestedFollowersBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RBMediumTextView tvCount;

  /**
   * Both views must come from the same inflated layout; the fields are final and this constructor
   * is their only assignment.
   */
  protected ItemSuggestedFollowersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivImage, RBMediumTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemSuggestedFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root for layout parameters while letting attachToRoot decide whether the
    // view is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestedFollowersBinding>inflateInternal(inflater, R.layout.item_suggested_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestedFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters from the XML
    // are not applied until it is added somewhere.
    return ViewDataBinding.<ItemSuggestedFollowersBinding>inflateInternal(inflater, R.layout.item_suggested_followers, null, false, component);
  }

  public static ItemSuggestedFollowersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedFollowersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_suggested_followers layout, otherwise bind yields another
    // binding type and the cast throws.
    return (ItemSuggestedFollowersBinding)bind(component, view, R.layout.item_suggested_followers);
  }
}
