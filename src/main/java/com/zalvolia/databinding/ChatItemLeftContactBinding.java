/*
 * Binding for the chat_item_left_contact layout that exposes no view fields, only the inflate and
 * bind entry points. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an inflated view. Both return a
 * concrete subclass. Calls without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemLeftContactBinding extends ViewDataBinding {
    /**
     * Keeps no views of its own; every argument goes straight to ViewDataBinding.
     */
    protected ChatItemLeftContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ChatItemLeftContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftContactBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_contact, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ChatItemLeftContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatItemLeftContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatItemLeftContactBinding>inflateInternal(inflater, com.zalvolia.R.layout.chat_item_left_contact, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_item_left_contact.
     */
    @NonNull
    public static ChatItemLeftContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatItemLeftContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to ViewDataBinding.bind selects the binding, and the result is cast
        // to this type.
        return (ChatItemLeftContactBinding)bind(component, view, com.zalvolia.R.layout.chat_item_left_contact);
    }
}
