/*
 * Declares the typed view fields for the fragment_profile_category layout, together with static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper that returns the concrete subclass, whose constructor fills
 * every field once through the protected constructor here. The overloads without a component pass
 * DataBindingUtil's default component, and the overloads taking a component are marked deprecated.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomEditText;
import com.zalvolia.customclasses.CustomTextView;

public abstract class FragmentProfileCategoryBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    public final ImageView imgClose;

    public final RelativeLayout llLayout;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarLoader;

    public final ProgressBar progressLoader;

    public final RecyclerView recyclerView;

    public final CustomEditText searchEt;

    public final Toolbar toolbar;

    public final CustomTextView tvDescription;

    public final CustomTextView tvSave;

    public final CustomTextView tvUserName;

    public final View viewDivider;

    /**
     * The view arguments arrive already cast by the subclass and are stored unchanged;
     * _localFieldCount is how many observable fields the superclass tracks.
     */
    protected FragmentProfileCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, ImageView imgClose, RelativeLayout llLayout, ProgressBar progressBar,
            ProgressBar progressBarLoader, ProgressBar progressLoader, RecyclerView recyclerView,
            CustomEditText searchEt, Toolbar toolbar, CustomTextView tvDescription, CustomTextView tvSave,
            CustomTextView tvUserName, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imgClose = imgClose;
        this.llLayout = llLayout;
        this.progressBar = progressBar;
        this.progressBarLoader = progressBarLoader;
        this.progressLoader = progressLoader;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvSave = tvSave;
        this.tvUserName = tvUserName;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_profile_category and returns its binding,
        // typed here as this class.
        return ViewDataBinding.<FragmentProfileCategoryBinding>inflateInternal(inflater, R.layout.fragment_profile_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached, so the caller must
        // add the binding's root to a container itself.
        return ViewDataBinding.<FragmentProfileCategoryBinding>inflateInternal(inflater, R.layout.fragment_profile_category, null, false, component);
    }

    public static FragmentProfileCategoryBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from fragment_profile_category, not for
        // inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup binds the view as fragment_profile_category, and
        // casts the result to this type.
        return (FragmentProfileCategoryBinding)bind(component, view, R.layout.fragment_profile_category);
    }
}
