/*
 * Exposes non-null references to the image view, Fresco profile drawee view and linear layout of
 * chat_item_left_image. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. Either way a
 * concrete subclass fills these three fields once. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemLeftImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * A SimpleDraweeView, unlike ivImage, so the two pictures are set through different APIs.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivProfilePic;
    @NonNull
    public final LinearLayout llLayout;

    /**
     * The views arrive in field order and are stored unchanged.
     */
    protected ChatItemLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImage, com.facebook.drawee.view.SimpleDraweeView ivProfilePic
            , LinearLayout llLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivProfilePic = ivProfilePic;
        this.llLayout = llLayout;
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftImageBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_image, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * later.
     */
    @NonNull
    public static ChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftImageBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_image, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_image.
     */
    @NonNull
    public static ChatItemLeftImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The chat_item_left_image layout id picks the binding, and the result is cast to this
        // type.
        return (ChatItemLeftImageBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_image);
    }
}
