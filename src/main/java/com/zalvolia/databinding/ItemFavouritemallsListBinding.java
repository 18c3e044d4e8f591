/*
 * Gives typed access to the views of the item_favouritemalls_list layout and to its one bound
 * SuggestedUser, which is held in mMall. Instances come from the static inflate and bind methods,
 * which hand the layout resource to ViewDataBinding. The concrete subclass supplies setMall and
 * the rebinding that pushes the user's data into the views.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.button.MaterialButton;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView;
import com.zalvolia.search.model.SuggestedUser;

public abstract class ItemFavouritemallsListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final FrameLayout lytAdd;

    @NonNull
    public final PorterShapeImageView mallImag;

    @NonNull
    public final RBBoldTextView mallNameTv;

    @NonNull
    public final ConstraintLayout mallsLayout;

    /**
     * Backing field for the bound user. getMall reads it, and the subclass reads it during each
     * rebind. setMall writes it.
     */
    @Bindable
    protected SuggestedUser mMall;

    protected ItemFavouritemallsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnAdd, FrameLayout lytAdd, PorterShapeImageView mallImag, RBBoldTextView mallNameTv,
            ConstraintLayout mallsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.lytAdd = lytAdd;
        this.mallImag = mallImag;
        this.mallNameTv = mallNameTv;
        this.mallsLayout = mallsLayout;
    }

    /**
     * Implemented by the subclass to store the user and schedule a rebind. Null is accepted and
     * leaves the row with no name text.
     */
    public abstract void setMall(@Nullable SuggestedUser Mall);

    @Nullable
    public SuggestedUser getMall() {
        return mMall;
    }

    /**
     * Inflates with the default component. With attachToRoot false, the parent only supplies
     * layout params, which suits rows that a list adds itself.
     */
    @NonNull
    public static ItemFavouritemallsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavouritemallsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFavouritemallsListBinding>inflateInternal(inflater, R.layout.item_favouritemalls_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout params from a container until it
     * is added to one.
     */
    @NonNull
    public static ItemFavouritemallsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFavouritemallsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFavouritemallsListBinding>inflateInternal(inflater, R.layout.item_favouritemalls_list, null, false, component);
    }

    /**
     * Expects a view that was already inflated from item_favouritemalls_list, and uses the default
     * component.
     */
    public static ItemFavouritemallsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavouritemallsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFavouritemallsListBinding)bind(component, view, R.layout.item_favouritemalls_list);
    }
}
