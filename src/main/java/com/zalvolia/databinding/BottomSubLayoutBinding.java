/*
 * Holds typed references to the views of the bottom_sub_layout resource: two coordinator layouts,
 * a frame, a tab strip, a pager, a konfetti view and a movable floating action button. The static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Both kinds return an instance of a concrete
 * subclass, whose constructor fills these final fields once. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.zalvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.customclasses.MovableFloatingActionButton;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class BottomSubLayoutBinding extends ViewDataBinding {

    public final CoordinatorLayout btmCoordinatorLayout;

    public final MovableFloatingActionButton menuImg;

    public final androidx.viewpager.widget.ViewPager swipeDisableViewPager;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final nl.dionsegijn.konfetti.KonfettiView viewKonfetti;

    public final FrameLayout frameLayout;
    /**
     * The parameters come in a different order from the field declarations: both coordinators
     * first, then frame, button, pager, tabs and konfetti. Callers must follow this parameter
     * order, not the order of the fields.
     */
    protected BottomSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout btmCoordinatorLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout
            , MovableFloatingActionButton menuImg, ViewPager swipeDisableViewPager, TabLayout tabLayout
            , KonfettiView viewKonfetti) {
        // The base class receives the binding component, the root view and the number of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.btmCoordinatorLayout=btmCoordinatorLayout;
        this.coordinatorLayout=coordinatorLayout;
        this.frameLayout=frameLayout;
        this.menuImg=menuImg;
        this.swipeDisableViewPager=swipeDisableViewPager;
        this.tabLayout=tabLayout;
        this.viewKonfetti=viewKonfetti;
    }


    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static BottomSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSubLayoutBinding>inflateInternal(inflater, com.zalvolia.R.layout.bottom_sub_layout, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated views
     * are also added to it.
     */
    public static BottomSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

    @Deprecated
    public static BottomSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSubLayoutBinding>inflateInternal(inflater, com.zalvolia.R.layout.bottom_sub_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from bottom_sub_layout instead of inflating a new one.
     */
    public static BottomSubLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }

    @Deprecated
    public static BottomSubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, keyed by the bottom_sub_layout
        // id passed here.
        return (BottomSubLayoutBinding)bind(component, view, com.zalvolia.R.layout.bottom_sub_layout);    }
}
