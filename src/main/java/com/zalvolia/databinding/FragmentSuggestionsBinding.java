/*
 * Declares the typed view handles for the suggestions screen and the static entry points that
 * inflate or bind that layout. Each entry point ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_suggestions, and the result is cast to this abstract type. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentSuggestionsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The included empty-data layout is held as its own binding, not as a View, so its views are
     * reached through emptyDataLyt.
     */
    @NonNull
    public final EmptyDataItemBinding emptyDataLyt;
    @NonNull
    public final RecyclerView listSuggestedProfiles;
    @NonNull
    public final LinearLayout lytHeader;
    @NonNull
    public final LinearLayout lytSuggested;
    @NonNull
    public final CustomTextView searchEt;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Called by a subclass after it has looked up every view; _localFieldCount is the number of
     * observed child fields that subclass tracks.
     */
    protected FragmentSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, EmptyDataItemBinding emptyDataLyt, RecyclerView listSuggestedProfiles, LinearLayout lytHeader, LinearLayout lytSuggested, CustomTextView searchEt, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.emptyDataLyt = emptyDataLyt;
        this.listSuggestedProfiles = listSuggestedProfiles;
        this.lytHeader = lytHeader;
        this.lytSuggested = lytSuggested;
        this.searchEt = searchEt;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the default component from DataBindingUtil; the inflated view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless variant below, which fixes the layout
     * to fragment_suggestions.
     */
    @NonNull
    @Deprecated
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSuggestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggestions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSuggestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_suggestions, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentSuggestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSuggestionsBinding)bind(component, view, R.layout.fragment_suggestions);
    }
}
