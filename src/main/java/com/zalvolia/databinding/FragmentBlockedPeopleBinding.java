/*
 * Declares the typed handle for the blocked-people layout: a CoordinatorLayout, a
 * SwipeRefreshLayout and a RecyclerView. Static methods inflate R.layout.fragment_blocked_people
 * or bind an existing view of that layout, and fill in DataBindingUtil.getDefaultComponent() when
 * no component is given. The concrete subclass finds the three views and passes them to the
 * protected constructor, which stores them in the public final fields.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class FragmentBlockedPeopleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parameter order is coordinator, recycler, swipe-refresh, which differs from the slot order
     * the subclass uses, so callers must follow the parameters and not the slots.
     */
    protected FragmentBlockedPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; the view is not added.
     */
    public static FragmentBlockedPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlockedPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so the library inflates that layout and returns this binding type.
        return ViewDataBinding.<FragmentBlockedPeopleBinding>inflateInternal(inflater, R.layout.fragment_blocked_people, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    public static FragmentBlockedPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlockedPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlockedPeopleBinding>inflateInternal(inflater, R.layout.fragment_blocked_people, null, false, component);
    }
    public static FragmentBlockedPeopleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlockedPeopleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_blocked_people.
        return (FragmentBlockedPeopleBinding)bind(component, view, R.layout.fragment_blocked_people);
    }


}
