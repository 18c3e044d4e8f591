/*
 * Exposes the views of the activity_all_suggestions layout as final fields of an abstract
 * data-binding class. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the library builds the concrete
 * ActivityAllSuggestionsBindingImpl, which passes the resolved views to the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

@SuppressWarnings("unchecked")
@SuppressLint("UnsafeOptInUsageError")
public abstract class ActivityAllSuggestionsBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout rather than a View; its own views are reached
     * through it, and the concrete subclass observes it as a tracked field.
     */
    @NonNull
    public final EmptyDataItemBinding emptyDataLyt;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CardView toolbar;

    @NonNull
    public final CustomTextView txtHeading;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already resolved, and this constructor only stores them.
     */
    protected ActivityAllSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyDataItemBinding emptyDataLyt, ImageView imgBack, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, CardView toolbar, CustomTextView txtHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataLyt = emptyDataLyt;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.txtHeading = txtHeading;
    }

    @NonNull
    public static ActivityAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: a non-null root with true adds the inflated
        // view to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllSuggestionsBinding>inflateInternal(inflater, R.layout.activity_all_suggestions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAllSuggestionsBinding>inflateInternal(inflater, R.layout.activity_all_suggestions, null, false, component);
    }

    public static ActivityAllSuggestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library select the binding class for this layout; the result is
        // cast back to this type.
        return (ActivityAllSuggestionsBinding)bind(component, view, R.layout.activity_all_suggestions);
    }
}
