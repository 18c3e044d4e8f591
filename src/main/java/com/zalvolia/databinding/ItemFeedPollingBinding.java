/*
 * Holds typed references to the views of the item_feed_polling layout and gives static inflate and
 * bind helpers for it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins. The twins call ViewDataBinding's inflateInternal for a fresh tree or bind for
 * one already inflated, always with R.layout.item_feed_polling. A subclass finds the eleven views
 * and hands them to the protected constructor, which stores them in final fields that never change
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class ItemFeedPollingBinding extends ViewDataBinding {
  /**
   * llHeading, llLikesComments and viewOrgPost are typed only as View, so a caller must cast them
   * for anything beyond the View API.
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

  /**
   * rvPolling gets no adapter or layout manager here, so a caller must set both before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvPolling;

  @NonNull
  public final RelativeLayout rvSkeleton;

  @NonNull
  public final TextView tvPollName;

  @NonNull
  public final TextView tvPollQuestion;

  @NonNull
  public final TextView tvPollVotes;

  @NonNull
  public final View viewOrgPost;

  /**
   * The subclass must supply the views in this parameter order; _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected ItemFeedPollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llHeading, View llLikesComments, LinearLayout mainPostLayout,
      NestedScrollView nestedScrollView, RelativeLayout rlParent, RecyclerView rvPolling,
      RelativeLayout rvSkeleton, TextView tvPollName, TextView tvPollQuestion,
      TextView tvPollVotes, View viewOrgPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeading = llHeading;
    this.llLikesComments = llLikesComments;
    this.mainPostLayout = mainPostLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlParent = rlParent;
    this.rvPolling = rvPolling;
    this.rvSkeleton = rvSkeleton;
    this.tvPollName = tvPollName;
    this.tvPollQuestion = tvPollQuestion;
    this.tvPollVotes = tvPollVotes;
    this.viewOrgPost = viewOrgPost;
  }

  /**
   * root supplies layout params; with attachToRoot true the view is also added to root straight
   * away.
   */
  @NonNull
  public static ItemFeedPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPollingBinding>inflateInternal(inflater, R.layout.item_feed_polling, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout params yet.
   */
  @NonNull
  public static ItemFeedPollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedPollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedPollingBinding>inflateInternal(inflater, R.layout.item_feed_polling, null, false, component);
  }

  /**
   * Binds to an already inflated item_feed_polling view instead of creating a new tree.
   */
  public static ItemFeedPollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedPollingBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the component and this layout id to ViewDataBinding's static bind.
    return (ItemFeedPollingBinding)bind(component, view, R.layout.item_feed_polling);
  }
}
