/*
 * Declares the typed handle for the sort layout: a CoordinatorLayout, a container LinearLayout,
 * and four row LinearLayouts named Popularity, LowtoHigh, HightoLow and Newest. Each row is paired
 * with an AppCompatRadioButton of the same name. Static inflate and bind methods resolve
 * R.layout.fragment_bfsort through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when the caller gives no component. The class only holds references: it sets no checked state
 * and links no button to another.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class FragmentBfsortBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout llHightoLow;
    @NonNull
    public final android.widget.LinearLayout llLowtoHigh;
    @NonNull
    public final android.widget.LinearLayout llNewest;
    @NonNull
    public final android.widget.LinearLayout llPopularity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdHightoLow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdLowtoHigh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdNewest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton rdPopularity;

    /**
     * Arguments are stored in parameter order, so a caller must pass each view in exactly this
     * position. Swapping two views of the same type, such as llNewest and llPopularity, still
     * compiles but binds the wrong row.
     */
    protected FragmentBfsortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout llHightoLow
        , android.widget.LinearLayout llLowtoHigh
        , android.widget.LinearLayout llNewest
        , android.widget.LinearLayout llPopularity
        , androidx.appcompat.widget.AppCompatRadioButton rdHightoLow
        , androidx.appcompat.widget.AppCompatRadioButton rdLowtoHigh
        , androidx.appcompat.widget.AppCompatRadioButton rdNewest
        , androidx.appcompat.widget.AppCompatRadioButton rdPopularity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayout = linearLayout;
        this.llHightoLow = llHightoLow;
        this.llLowtoHigh = llLowtoHigh;
        this.llNewest = llNewest;
        this.llPopularity = llPopularity;
        this.rdHightoLow = rdHightoLow;
        this.rdLowtoHigh = rdLowtoHigh;
        this.rdNewest = rdNewest;
        this.rdPopularity = rdPopularity;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the inflated view is not
     * added to it.
     */
    public static FragmentBfsortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBfsortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixes the layout to fragment_bfsort and casts the result to this type.
        return ViewDataBinding.<FragmentBfsortBinding>inflateInternal(inflater, R.layout.fragment_bfsort, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attachment, using the default component.
     */
    public static FragmentBfsortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBfsortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBfsortBinding>inflateInternal(inflater, R.layout.fragment_bfsort, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_bfsort.
     */
    public static FragmentBfsortBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBfsortBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the library match the view to this binding; the cast holds only for
        // that layout.
        return (FragmentBfsortBinding)bind(component, view, R.layout.fragment_bfsort);
    }


}
