/*
 * Exposes a single RecyclerView from the fragment_dummy layout, along with the usual static
 * factories that hand the layout id to ViewDataBinding. The view reference is fixed at
 * construction, and the binding holds no adapter or data of its own.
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

public abstract class FragmentDummyBinding extends ViewDataBinding {
/**
 * The only view this binding exposes. It is final and annotated non-null, so code using it does
 * not check for null.
 */
@NonNull
public final RecyclerView recyclerView;

/**
 * The subclass passes in the RecyclerView after mapping the layout, and the field is assigned
 * after the super call.
 */
protected FragmentDummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
    RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
}

@NonNull
public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the explicit-component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDummyBinding>inflateInternal(inflater, R.layout.fragment_dummy, root, attachToRoot, component);
}

@NonNull
public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root stands alone until it is added to
    // a container.
    return ViewDataBinding.<FragmentDummyBinding>inflateInternal(inflater, R.layout.fragment_dummy, null, false, component);
}

public static FragmentDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must be a root inflated from fragment_dummy.
    return (FragmentDummyBinding)bind(component, view, R.layout.fragment_dummy);
}
}
