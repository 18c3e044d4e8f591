/*
 * Exposes non-null references to the profile image, linear layout, date separator, message text
 * and position text views of chat_item_left_message. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. Both
 * return the concrete subclass, which assigns each field once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ChatItemLeftMessageBinding extends ViewDataBinding {
    /**
     * A plain ImageView here, while the audio, document, image and video bindings type
     * ivProfilePic as a SimpleDraweeView, so code shared across them cannot treat this field the
     * same way.
     */
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvDateSeparator;
    /**
     * The only custom text view in this binding; tvDateSeparator and tvPositionDetails are plain
     * TextView.
     */
    @NonNull
    public final RBRegularTextView tvMessage;
    @NonNull
    public final TextView tvPositionDetails;

    /**
     * Parameters follow the field order and are stored one to one.
     */
    protected ChatItemLeftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivProfilePic, LinearLayout llLayout, TextView tvDateSeparator
            , RBRegularTextView tvMessage, TextView tvPositionDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePic = ivProfilePic;
        this.llLayout = llLayout;
        this.tvDateSeparator = tvDateSeparator;
        this.tvMessage = tvMessage;
        this.tvPositionDetails = tvPositionDetails;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ChatItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftMessageBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_message, null, false, component);
    }

    /**
     * root, when given, supplies layout parameters; attachToRoot decides whether the view is also
     * added to it.
     */
    @NonNull
    public static ChatItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftMessageBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_message, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_message.
     */
    @NonNull
    public static ChatItemLeftMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, looked up by the chat_item_left_message layout
        // id.
        return (ChatItemLeftMessageBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_message);
    }
}
