/*
 * Binds the item_review_list layout, whose only typed view is a RecyclerView, and provides inflate
 * and bind entry points. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call the base
 * class and cast its result.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class ItemReviewListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ItemReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        // The local field count goes to the base class unchanged; the RecyclerView is stored in a
        // final field and stays fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters; attachToRoot true also adds the inflated
        // view to root.
        return (ItemReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_list, null, false, component);
    }
    public static ItemReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_review_list layout.
        return (ItemReviewListBinding)bind(component, view, R.layout.item_review_list);
    }
}
