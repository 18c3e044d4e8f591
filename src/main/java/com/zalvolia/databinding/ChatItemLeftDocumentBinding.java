/*
 * Gives non-null references to the document image, a Fresco profile drawee view and three custom
 * text views (tvDocumentName, tvDocumentType, tvdocumentSize) from chat_item_left_document. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal and the bind
 * overloads wrap an existing view. Both return the concrete subclass, which assigns these fields
 * once in its constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView;

public abstract class ChatItemLeftDocumentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDocumentImage;
    /**
     * A SimpleDraweeView, so the picture is loaded through Fresco, not set as on the plain
     * ImageView above.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivProfilePic;
    @NonNull
    public final RBRegularTextView tvDocumentName;
    /**
     * The only field of the medium text view class; the other two text fields use
     * RBRegularTextView.
     */
    @NonNull
    public final RBMediumTextView tvDocumentType;
    /**
     * Spelled with a lower-case d in "document", so code must use tvdocumentSize exactly.
     */
    @NonNull
    public final RBRegularTextView tvdocumentSize;

    /**
     * Parameters come in the same order as the fields, and each one is stored under the matching
     * name.
     */
    protected ChatItemLeftDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivDocumentImage, com.facebook.drawee.view.SimpleDraweeView ivProfilePic
            , RBRegularTextView tvDocumentName, RBMediumTextView tvDocumentType
            , RBRegularTextView tvdocumentSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDocumentImage = ivDocumentImage;
        this.ivProfilePic = ivProfilePic;
        this.tvDocumentName = tvDocumentName;
        this.tvDocumentType = tvDocumentType;
        this.tvdocumentSize = tvdocumentSize;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ChatItemLeftDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftDocumentBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_document, null, false, component);
    }

    /**
     * root, when given, supplies layout parameters; attachToRoot decides whether the inflated item
     * is also added to it.
     */
    @NonNull
    public static ChatItemLeftDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftDocumentBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_document, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_document.
     */
    @NonNull
    public static ChatItemLeftDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, looked up by the chat_item_left_document
        // layout id.
        return (ChatItemLeftDocumentBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_document);
    }
}
