/*
 * Holds typed references to the seven views of the item_review_footer_children layout and offers
 * the standard ways to obtain them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated form. A concrete subclass supplies the views through the protected
 * constructor, and the fields are final, so they cannot be reassigned after construction.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;

public abstract class ItemReviewFooterChildrenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOptions;
    @NonNull
    public final SimpleDraweeView ivUserImage;
    @NonNull
    public final ImageView ivUserOnline;
    @NonNull
    public final TextView tvCreatedOn;
    @NonNull
    public final TextView tvPostDateAndTime;
    @NonNull
    public final TextView tvReviewDescription;
    @NonNull
    public final TextView tvUserName;

    protected ItemReviewFooterChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOptions
        , SimpleDraweeView ivUserImage
        , ImageView ivUserOnline
        , TextView tvCreatedOn
        , TextView tvPostDateAndTime
        , TextView tvReviewDescription
        , TextView tvUserName
        ) {
        // The local field count tells the base class how many observable fields this binding
        // tracks and is passed up unchanged from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOptions = ivOptions;
        this.ivUserImage = ivUserImage;
        this.ivUserOnline = ivUserOnline;
        this.tvCreatedOn = tvCreatedOn;
        this.tvPostDateAndTime = tvPostDateAndTime;
        this.tvReviewDescription = tvReviewDescription;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemReviewFooterChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters even when attachToRoot is false; true also
        // adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewFooterChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemReviewFooterChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_footer_children, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReviewFooterChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewFooterChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and gets no layout parameters
        // from a parent.
        return (ItemReviewFooterChildrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_footer_children, null, false, component);
    }
    public static ItemReviewFooterChildrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewFooterChildrenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_review_footer_children layout.
        return (ItemReviewFooterChildrenBinding)bind(component, view, R.layout.item_review_footer_children);
    }
}
