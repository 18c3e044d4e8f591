/*
 * Gives access to the fragment_create_highlights layout through the same static inflate and bind
 * factories as the other bindings, but declares no view fields. Callers therefore use the binding
 * mainly for its root view. The concrete subclass supplied by the data binding library handles
 * construction and rebinding.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class FragmentCreateHighlightsBinding extends ViewDataBinding {
/**
 * Takes no views, because this binding exposes none. Only the component, the root and the
 * observed-field count are passed on.
 */
protected FragmentCreateHighlightsBinding(Object _bindingComponent, View _root,
    int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}

@NonNull
public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the explicit-component
    // overload, keeping one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateHighlightsBinding>inflateInternal(inflater, R.layout.fragment_create_highlights, root, attachToRoot, component);
}

@NonNull
public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateHighlightsBinding>inflateInternal(inflater, R.layout.fragment_create_highlights, null, false, component);
}

/**
 * The given view must be the root inflated from fragment_create_highlights.
 */
public static FragmentCreateHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentCreateHighlightsBinding bind(@NonNull View view,
    @Nullable Object component) {
    return (FragmentCreateHighlightsBinding)bind(component, view, R.layout.fragment_create_highlights);
}
}
