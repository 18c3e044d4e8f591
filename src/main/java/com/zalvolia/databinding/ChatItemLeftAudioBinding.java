/*
 * Exposes non-null references to the card, chronometer, play image, profile drawee view and seek
 * bar of the chat_item_left_audio layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each returns the
 * concrete subclass, which fills these fields once in its constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemLeftAudioBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ImageView ivPlay;
    /**
     * Typed as a Fresco SimpleDraweeView rather than a plain ImageView, so callers use that
     * library's image requests on it.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivProfilePic;
    @NonNull
    public final SeekBar leftSeekBar;

    /**
     * The parameter order matches the field order here, so each view lands in the field of the
     * same name.
     */
    protected ChatItemLeftAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, Chronometer chronometer, ImageView ivPlay
            , com.facebook.drawee.view.SimpleDraweeView ivProfilePic, SeekBar leftSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chronometer = chronometer;
        this.ivPlay = ivPlay;
        this.ivProfilePic = ivProfilePic;
        this.leftSeekBar = leftSeekBar;
    }

    /**
     * Inflates detached, with no parent; the caller adds the root to its container.
     */
    @NonNull
    public static ChatItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftAudioBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_audio, null, false, component);
    }

    /**
     * When root is given it supplies layout parameters, and attachToRoot decides whether the item
     * is also added to it.
     */
    @NonNull
    public static ChatItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftAudioBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_audio, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_audio.
     */
    @NonNull
    public static ChatItemLeftAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, looked up by the chat_item_left_audio layout
        // id.
        return (ChatItemLeftAudioBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_audio);
    }
}
