/*
 * Exposes the views of the item_feed_adapter layout as typed final fields, including the nested
 * binding of an included video player layout. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass. No bound variables or setters
 * appear here, so the binding only gives view access and forwards rebinding work to the included
 * player.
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

public abstract class ItemFeedAdapterBinding extends ViewDataBinding {
    /**
     * llHeading, llLikesComments and viewOrgPost are typed only as View, so callers must cast
     * before using anything more specific.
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

    /**
     * Holds the binding of the included video player layout, not a View. Its root view is reached
     * through getRoot().
     */
    @NonNull
    public final VideoPlayerViewBinding videoPlayerView;

    @NonNull
    public final View viewOrgPost;

    protected ItemFeedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View llHeading, View llLikesComments, LinearLayout mainPostLayout,
            NestedScrollView nestedScrollView, RelativeLayout rlParent, RelativeLayout rvSkeleton,
            TextView tvPostTextData, VideoPlayerViewBinding videoPlayerView, View viewOrgPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeading = llHeading;
        this.llLikesComments = llLikesComments;
        this.mainPostLayout = mainPostLayout;
        this.nestedScrollView = nestedScrollView;
        this.rlParent = rlParent;
        this.rvSkeleton = rvSkeleton;
        this.tvPostTextData = tvPostTextData;
        this.videoPlayerView = videoPlayerView;
        this.viewOrgPost = viewOrgPost;
    }

    /**
     * Inflates into an optional parent with the default component. Pass false for attachToRoot
     * when the parent adds rows itself.
     */
    @NonNull
    public static ItemFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFeedAdapterBinding>inflateInternal(inflater, R.layout.item_feed_adapter, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemFeedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeedAdapterBinding>inflateInternal(inflater, R.layout.item_feed_adapter, null, false, component);
    }

    /**
     * Binds an existing view inflated from item_feed_adapter, using the default component.
     */
    public static ItemFeedAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFeedAdapterBinding)bind(component, view, R.layout.item_feed_adapter);
    }
}
