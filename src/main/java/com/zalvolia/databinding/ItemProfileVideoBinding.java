/*
 * Typed view holder for the item_profile_video layout, exposing an ImageView and the
 * RelativeLayout parent as final fields that a subclass fills through the protected constructor.
 * Each inflate overload ends in ViewDataBinding.inflateInternal for this layout resource. The bind
 * overloads attach the binding to a view already built from it. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public abstract class ItemProfileVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlParent;
    /**
     * The parameter order must match what a subclass passes to super. Swapping the two views in
     * that call would put the image into rlParent or the other way round.
     */
    protected ItemProfileVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, RelativeLayout rlParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rlParent = rlParent;
    }

    @NonNull
    public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root gains the inflated layout as a child. When it is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemProfileVideoBinding>inflateInternal(inflater, R.layout.item_profile_video, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned view is unattached and its root layout attributes
        // are not applied until it joins a container.
        return ViewDataBinding.<ItemProfileVideoBinding>inflateInternal(inflater, R.layout.item_profile_video, null, false, component);
    }
    public static ItemProfileVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views inflated from item_profile_video.
        return (ItemProfileVideoBinding)bind(component, view, R.layout.item_profile_video);
    }
}
