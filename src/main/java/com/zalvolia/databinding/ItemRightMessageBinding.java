/*
 * Holds typed references to the ten views of the item_right_message layout and provides inflate
 * and bind entry points; the views are three ImageViews, two LinearLayouts, four text views and
 * one plain View. A concrete subclass resolves the views and passes them to the protected
 * constructor in its declared order, and each one is kept in a final field. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which call the base class and cast its result.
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

public abstract class ItemRightMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgVideo;
    @NonNull
    public final ImageView ivMediaImage;
    @NonNull
    public final ImageView ivMessageSeen;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    public final RBRegularTextView tvDateSeparator;
    @NonNull
    public final RBRegularTextView tvMessage;
    @NonNull
    public final TextView tvMessageSeen;
    @NonNull
    public final TextView tvPositionDetails;
    /**
     * Typed as plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Three parameters are ImageView and two are LinearLayout, so swapping two of the same type
     * still type-checks while binding the wrong view. The subclass must keep this order.
     */
    protected ItemRightMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgVideo
        , ImageView ivMediaImage
        , ImageView ivMessageSeen
        , LinearLayout llLayout
        , LinearLayout llReply
        , RBRegularTextView tvDateSeparator
        , RBRegularTextView tvMessage
        , TextView tvMessageSeen
        , TextView tvPositionDetails
        , View viewDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVideo = imgVideo;
        this.ivMediaImage = ivMediaImage;
        this.ivMessageSeen = ivMessageSeen;
        this.llLayout = llLayout;
        this.llReply = llReply;
        this.tvDateSeparator = tvDateSeparator;
        this.tvMessage = tvMessage;
        this.tvMessageSeen = tvMessageSeen;
        this.tvPositionDetails = tvPositionDetails;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ItemRightMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters; attachToRoot true also adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRightMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRightMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_right_message, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRightMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRightMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached view with no parent layout parameters.
        return (ItemRightMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_right_message, null, false, component);
    }
    public static ItemRightMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRightMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_right_message layout.
        return (ItemRightMessageBinding)bind(component, view, R.layout.item_right_message);
    }
}
