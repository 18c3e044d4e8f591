/*
 * Builds the binding for app_bar_layout and keeps it in step with the nested binding of the
 * included bottom_sub_layout. mapBindings fills three slots: the root layout at 0, the app bar at
 * 1 and the include's binding at 2. The child is set as a contained binding and counted as
 * observed local field 0, and its BR._all change sets a dirty bit here. Invalidation, pending
 * checks, lifecycle owner changes and execution each pass to the child after this binding handles
 * its own flags.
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
 * Maps the views of app_bar_layout to their slots and wires the included bottom_sub_layout as
 * child binding.
 */
public class AppBarLayoutBindingImpl extends AppBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot. Entry 0, the root, declares that its
        // bottom_sub_layout include goes into slot 2 as a binding inflated from
        // R.layout.bottom_sub_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sub_layout"},
            new int[] {2},
            new int[] {R.layout.bottom_sub_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zalvolia.databinding.BottomSubLayoutBinding) bindings[2]
            );
        setContainedBinding(this.includedSubLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the whole binding. Assigning it also drops any
                // child-change bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of this layout also covers the
        // included views.
        includedSubLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true while either level
        // still has flags set.
        if (includedSubLayout.hasPendingBindings()) {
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
        // The owner is forwarded so the included binding runs under the same lifecycle as this
        // one.
        includedSubLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedSubLayout((com.zalvolia.databinding.BottomSubLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedSubLayout(com.zalvolia.databinding.BottomSubLayoutBinding IncludedSubLayout, int fieldId) {
        // Only a change to all of the child's properties, BR._all, sets flag 0x1 and returns true.
        // Any other field id returns false. For example, flags at 0x2 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // No views of its own are bound here. Running the child in the same pass is what refreshes
        // the included views.
        executeBindingsOn(includedSubLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedSubLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
