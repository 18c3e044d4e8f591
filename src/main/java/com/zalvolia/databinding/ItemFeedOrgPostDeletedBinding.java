/*
 * Holds typed references to the six views of the item_feed_org_post_deleted layout, and has static
 * inflate and bind helpers that all use that one layout id. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding's inflateInternal for a new tree or bind for an existing one. A subclass passes
 * the located views to the protected constructor, and the constructor stores them in final fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemFeedOrgPostDeletedBinding extends ViewDataBinding {
  /**
   * llHeading and llLikesComments are plain View fields, so a caller must cast them to use
   * anything layout-specific.
   */
  @NonNull
  public final View llHeading;

  @NonNull
  public final View llLikesComments;

  @NonNull
  public final LinearLayout llPostDeleted;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rvSkeleton;

  /**
   * The views arrive in this parameter order, and _localFieldCount goes to ViewDataBinding to size
   * its observed-field table.
   */
  protected ItemFeedOrgPostDeletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View llHeading, View llLikesComments, LinearLayout llPostDeleted,
      NestedScrollView nestedScrollView, RelativeLayout rlParent, RelativeLayout rvSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeading = llHeading;
    this.llLikesComments = llLikesComments;
    this.llPostDeleted = llPostDeleted;
    this.nestedScrollView = nestedScrollView;
    this.rlParent = rlParent;
    this.rvSkeleton = rvSkeleton;
  }

  /**
   * root gives the new view its layout params. attachToRoot decides whether the view is added to
   * root now or later by the caller.
   */
  @NonNull
  public static ItemFeedOrgPostDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedOrgPostDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedOrgPostDeletedBinding>inflateInternal(inflater, R.layout.item_feed_org_post_deleted, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemFeedOrgPostDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedOrgPostDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedOrgPostDeletedBinding>inflateInternal(inflater, R.layout.item_feed_org_post_deleted, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feed_org_post_deleted; no new views are created.
   */
  public static ItemFeedOrgPostDeletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedOrgPostDeletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through unchanged, together with this file's layout id.
    return (ItemFeedOrgPostDeletedBinding)bind(component, view, R.layout.item_feed_org_post_deleted);
  }
}
