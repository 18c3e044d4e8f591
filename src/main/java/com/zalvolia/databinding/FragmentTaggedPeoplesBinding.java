/*
 * Typed binding for the tagged-people layout, exposing its single RecyclerView and static
 * factories that inflate or bind fragment_tagged_peoples. Every factory passes through
 * ViewDataBinding with that layout id and casts the result to this abstract type. A subclass
 * supplies the view through the protected constructor.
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

public abstract class FragmentTaggedPeoplesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView taggedPeoplesRv;
    /**
     * The subclass passes the RecyclerView it found in the layout, which is stored once in a final
     * field.
     */
    protected FragmentTaggedPeoplesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView taggedPeoplesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taggedPeoplesRv = taggedPeoplesRv;
    }

    /**
     * Uses the default component from DataBindingUtil; the view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentTaggedPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaggedPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTaggedPeoplesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tagged_peoples, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaggedPeoplesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentTaggedPeoplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTaggedPeoplesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tagged_peoples, null, false, component);
    }

    /**
     * Binds an already inflated fragment_tagged_peoples view rather than inflating a new one.
     */
    public static FragmentTaggedPeoplesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaggedPeoplesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaggedPeoplesBinding)bind(component, view, R.layout.fragment_tagged_peoples);
    }
}
