/*
 * Typed view holder for the item_profile_about_details layout, whose one exposed child is a
 * RecyclerView stored in a final field set by the protected constructor. The inflate overloads
 * differ only in whether a parent, attach flag and component are given; each reaches
 * ViewDataBinding.inflateInternal with this layout resource. The bind overloads attach this type
 * to a view that already exists. Callers that omit the component get DataBindingUtil's default
 * one.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public abstract class ItemProfileAboutDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    protected ItemProfileAboutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemProfileAboutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileAboutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given and attachToRoot is false, the layout still uses root's layout
        // parameters, but the caller decides when to add it.
        return ViewDataBinding.<ItemProfileAboutDetailsBinding>inflateInternal(inflater, R.layout.item_profile_about_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileAboutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so any layout_ attributes on the layout's root view are not
        // turned into layout parameters. The view comes back unattached.
        return ViewDataBinding.<ItemProfileAboutDetailsBinding>inflateInternal(inflater, R.layout.item_profile_about_details, null, false, component);
    }
    public static ItemProfileAboutDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileAboutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id tells the binding lookup which layout the view must come from. The cast
        // to this type relies on that match.
        return (ItemProfileAboutDetailsBinding)bind(component, view, R.layout.item_profile_about_details);
    }
}
