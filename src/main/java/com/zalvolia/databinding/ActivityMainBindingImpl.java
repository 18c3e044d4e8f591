/*
 * Builds the binding for activity_main. The public constructor collects the layout's views into a
 * seven-slot array, and the private one hands those slots to the parent fields, links the included
 * app_bar_layout binding and marks everything dirty. Dirty state lives in mDirtyFlags and is
 * guarded by this object's lock. invalidateAll and change notices from the included binding set
 * bits, and executeBindings clears them and passes the work down to the included binding.
 * Invalidation, pending checks and lifecycle owner changes are all forwarded to that child as
 * well.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.BR;
import com.zalvolia.R;

/**
 * Maps the views of activity_main to their slots and wires the included app_bar_layout as child
 * binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is
        // the included binding, and 3 to 6 are the id views below. setIncludes records that the
        // view in slot 1 includes app_bar_layout and that its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_layout"},
            new int[] {2},
            new int[] {R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutHelper, 3);
        sViewsWithIds.put(R.id.fragmentLayoutBottomSheet, 4);
        sViewsWithIds.put(R.id.llClose, 5);
        sViewsWithIds.put(R.id.frameLayoutBottom, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 4
        // (fragmentLayoutBottomSheet) is passed second. A localFieldCount of 1 leaves room for one
        // observed field, local id 0, which onFieldChange routes to the included binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalvolia.databinding.AppBarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        setContainedBinding(this.includedAppBarLayout);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone and replaces any earlier bits. The included binding is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includedAppBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAppBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedAppBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAppBarLayout((com.zalvolia.databinding.AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAppBarLayout(com.zalvolia.databinding.AppBarLayoutBinding IncludedAppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in bit 0x1, so with an invalidation already pending the flags read 0x3.
                    // Returning true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedAppBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAppBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
