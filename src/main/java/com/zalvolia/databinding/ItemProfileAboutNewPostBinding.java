/*
 * Typed view holder for the item_profile_about_new_post layout, holding four child views: a
 * gallery ImageView, the root LinearLayout, a RelativeLayout and a SimpleDraweeView for the user
 * picture. A subclass fills them through the protected constructor. The static inflate and bind
 * overloads create or attach the binding for this one layout resource. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;

public abstract class ItemProfileAboutNewPostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView galleryImg;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RelativeLayout newPostLayout;
    @NonNull
    public final SimpleDraweeView userImg;
    /**
     * Parameters come in a fixed order: ImageView, LinearLayout, RelativeLayout, SimpleDraweeView.
     * ItemProfileAboutNewPostBindingImpl passes its bindings slots in exactly this order.
     * Reordering or adding a parameter requires the same change to that super call, or the casts
     * there would hand views to the wrong fields.
     */
    protected ItemProfileAboutNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView galleryImg, LinearLayout llParent, RelativeLayout newPostLayout, SimpleDraweeView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImg = galleryImg;
        this.llParent = llParent;
        this.newPostLayout = newPostLayout;
        this.userImg = userImg;
    }

    @NonNull
    public static ItemProfileAboutNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileAboutNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Only this overload and the two-argument component overload call inflateInternal. The
        // other inflate overloads add the default component and delegate here.
        return ViewDataBinding.<ItemProfileAboutNewPostBinding>inflateInternal(inflater, R.layout.item_profile_about_new_post, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileAboutNewPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProfileAboutNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and returns the view unattached. Root layout attributes are
        // ignored until a parent is assigned.
        return ViewDataBinding.<ItemProfileAboutNewPostBinding>inflateInternal(inflater, R.layout.item_profile_about_new_post, null, false, component);
    }
    public static ItemProfileAboutNewPostBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileAboutNewPostBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated. The cast holds only if that
        // view came from item_profile_about_new_post.
        return (ItemProfileAboutNewPostBinding)bind(component, view, R.layout.item_profile_about_new_post);
    }
}
