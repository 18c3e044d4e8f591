/*
 * Typed view holder for the item_review_footer layout. It exposes ten child views as final fields:
 * a reply field, option and online indicators, the user's picture and name, date texts, the review
 * text, a submit text and a RecyclerView. A subclass resolves these views and passes them to the
 * protected constructor. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads that omit the component use DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ItemReviewFooterBinding extends ViewDataBinding {
    /**
     * The reply field and the submit text use the project's RBRegularEditText and
     * RBRegularTextView types instead of the platform widgets. Changing them in the layout means
     * changing these field types as well.
     */
    @NonNull
    public final RBRegularEditText etReply;
    @NonNull
    public final ImageView ivOptions;
    @NonNull
    public final SimpleDraweeView ivUserImage;
    @NonNull
    public final ImageView ivUserOnline;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCreatedOn;
    @NonNull
    public final TextView tvPostDateAndTime;
    @NonNull
    public final TextView tvReviewDescription;
    @NonNull
    public final RBRegularTextView tvSubmit;
    @NonNull
    public final TextView tvUserName;
    /**
     * The ten view parameters must arrive in this exact order, because they are assigned
     * positionally to the fields below. A subclass that passes them in a different order would
     * cause mismatched casts or views in the wrong fields.
     */
    protected ItemReviewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RBRegularEditText etReply, ImageView ivOptions, SimpleDraweeView ivUserImage
        , ImageView ivUserOnline, RecyclerView recyclerView, TextView tvCreatedOn
        , TextView tvPostDateAndTime, TextView tvReviewDescription, RBRegularTextView tvSubmit
        , TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReply = etReply;
        this.ivOptions = ivOptions;
        this.ivUserImage = ivUserImage;
        this.ivUserOnline = ivUserOnline;
        this.recyclerView = recyclerView;
        this.tvCreatedOn = tvCreatedOn;
        this.tvPostDateAndTime = tvPostDateAndTime;
        this.tvReviewDescription = tvReviewDescription;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the footer is added under root during inflation. With false,
        // root only supplies layout parameters for the returned view.
        return ViewDataBinding.<ItemReviewFooterBinding>inflateInternal(inflater, R.layout.item_review_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the footer comes back detached, with
        // its root layout attributes unresolved until a container adopts it.
        return ViewDataBinding.<ItemReviewFooterBinding>inflateInternal(inflater, R.layout.item_review_footer, null, false, component);
    }
    public static ItemReviewFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses item_review_footer's resource id. The cast succeeds only when the view
        // was inflated from that layout.
        return (ItemReviewFooterBinding)bind(component, view, R.layout.item_review_footer);
    }
}
