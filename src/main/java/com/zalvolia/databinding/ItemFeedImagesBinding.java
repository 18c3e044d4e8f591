/*
 * Holds typed references to the views of the item_feed_images layout and gives static ways to get
 * them: inflate builds a new view tree, and bind wraps a tree already inflated. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. Those twins call ViewDataBinding's inflateInternal or bind with the fixed layout id
 * R.layout.item_feed_images. A subclass finds the views and hands them to the protected
 * constructor, which copies each into a final field. The fields never change after construction,
 * so callers read them directly instead of calling findViewById.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.CollageView;

public abstract class ItemFeedImagesBinding extends ViewDataBinding {
  @NonNull
  public final CollageView collageView;

  /**
   * llHeading, llLikesComments and viewOrgPost are typed only as View, so a caller must cast them
   * before using anything specific to their real class.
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
  public final ImageView postedImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlParentViewPager;

  @NonNull
  public final RelativeLayout rvSkeleton;

  @NonNull
  public final TextView tvPagerCount;

  @NonNull
  public final TextView tvPostTextData;

  @NonNull
  public final View viewOrgPost;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ItemFeedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollageView collageView, View llHeading, View llLikesComments, LinearLayout mainPostLayout,
      NestedScrollView nestedScrollView, ImageView postedImage, RelativeLayout rlImage,
      RelativeLayout rlParent, RelativeLayout rlParentViewPager, RelativeLayout rvSkeleton,
      TextView tvPagerCount, TextView tvPostTextData, View viewOrgPost, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collageView = collageView;
    this.llHeading = llHeading;
    this.llLikesComments = llLikesComments;
    this.mainPostLayout = mainPostLayout;
    this.nestedScrollView = nestedScrollView;
    this.postedImage = postedImage;
    this.rlImage = rlImage;
    this.rlParent = rlParent;
    this.rlParentViewPager = rlParentViewPager;
    this.rvSkeleton = rvSkeleton;
    this.tvPagerCount = tvPagerCount;
    this.tvPostTextData = tvPostTextData;
    this.viewOrgPost = viewOrgPost;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view later,
   * as a RecyclerView adapter must. With true, the view is added to root at once.
   */
  @NonNull
  public static ItemFeedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedImagesBinding>inflateInternal(inflater, R.layout.item_feed_images, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemFeedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean no parent layout params and no attaching.
    return ViewDataBinding.<ItemFeedImagesBinding>inflateInternal(inflater, R.layout.item_feed_images, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_feed_images, so the fields point into that existing
   * tree instead of a new one.
   */
  public static ItemFeedImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding code which layout the view is expected to come from.
    return (ItemFeedImagesBinding)bind(component, view, R.layout.item_feed_images);
  }
}
