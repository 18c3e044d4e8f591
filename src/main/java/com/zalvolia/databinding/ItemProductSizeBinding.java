/*
 * Typed view holder for the item_product_size layout that exposes its two CustomTextView children
 * as final fields. A subclass resolves the views and passes them to the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component, which gives the same result as calling the deprecated
 * overload with it.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class ItemProductSizeBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvLeftPieces;
    @NonNull
    public final CustomTextView tvSize;
    protected ItemProductSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvLeftPieces, CustomTextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeftPieces = tvLeftPieces;
        this.tvSize = tvSize;
    }

    @NonNull
    public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as its child. When it is
        // false, root only supplies layout parameters for the returned view.
        return ViewDataBinding.<ItemProductSizeBinding>inflateInternal(inflater, R.layout.item_product_size, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its own
        // layout attributes are not resolved against any parent. The caller must add it to a
        // hierarchy.
        return ViewDataBinding.<ItemProductSizeBinding>inflateInternal(inflater, R.layout.item_product_size, null, false, component);
    }
    public static ItemProductSizeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the binding found for the view belongs to item_product_size.
        // A view inflated from another layout yields a different binding type.
        return (ItemProductSizeBinding)bind(component, view, R.layout.item_product_size);
    }
}
