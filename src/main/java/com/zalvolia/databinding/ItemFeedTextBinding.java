/*
 * Holds typed references to the eight views of the item_feed_text layout and offers static inflate
 * and bind helpers for it. The helpers without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_feed_text. A subclass passes the
 * located views to the protected constructor, which keeps them in final fields.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemFeedTextBinding extends ViewDataBinding {
  /**
   * llHeading, llLikesComments and viewOrgPost are declared as plain View, so a caller must cast
   * them to reach anything layout-specific.
   */
  @NonNull
  public final View llHeading;

  @NonNull
  public final View llLikesComments;

  @NonNull
  public final LinearLayout mainPostLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rvSkeleton;

  @NonNull
  public final TextView tvPostTextData;

  @NonNull
  public final View viewOrgPost;

  /**
   * Views must arrive in this order; _localFieldCount sizes ViewDataBinding's observed-field
   * table.
   */
  protected ItemFeedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llHeading, View llLikesComments, LinearLayout mainPostLayout,
      NestedScrollView nestedScrollView, RelativeLayout rlParent, RelativeLayout rvSkeleton,
      TextView tvPostTextData, View viewOrgPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeading = llHeading;
    this.llLikesComments = llLikesComments;
    this.mainPostLayout = mainPostLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlParent = rlParent;
    this.rvSkeleton = rvSkeleton;
    this.tvPostTextData = tvPostTextData;
    this.viewOrgPost = viewOrgPost;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemFeedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTextBinding>inflateInternal(inflater, R.layout.item_feed_text, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no container layout params until it is added.
   */
  @NonNull
  public static ItemFeedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTextBinding>inflateInternal(inflater, R.layout.item_feed_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feed_text, so no new views are created.
   */
  public static ItemFeedTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through unchanged with this file's layout id.
    return (ItemFeedTextBinding)bind(component, view, R.layout.item_feed_text);
  }
}
