/*
 * Exposes non-null references to the image view, Fresco profile drawee view and thumbnail card of
 * chat_item_left_video. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. Each returns the
 * concrete subclass, which sets these three fields once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemLeftVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivProfilePic;
    /**
     * A CardView; the field name says thumbnail, but ivImage holds the image itself.
     */
    @NonNull
    public final CardView thumbnailLayout;

    /**
     * Views arrive in field order and are stored unchanged.
     */
    protected ChatItemLeftVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivImage, com.facebook.drawee.view.SimpleDraweeView ivProfilePic
            , CardView thumbnailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivProfilePic = ivProfilePic;
        this.thumbnailLayout = thumbnailLayout;
    }

    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftVideoBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_video, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftVideoBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_video, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_video.
     */
    @NonNull
    public static ChatItemLeftVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The chat_item_left_video layout id picks the binding, and the result is cast to this
        // type.
        return (ChatItemLeftVideoBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_video);
    }
}
