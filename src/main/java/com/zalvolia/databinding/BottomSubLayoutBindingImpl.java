/*
 * Concrete binding for bottom_sub_layout that sorts views into slots of an array and tracks
 * rebinding with a 64-bit dirty mask. The public constructor calls mapBindings with seven slots,
 * and the private one casts each slot to its view type. It then calls invalidateAll, which sets
 * the mask and requests a rebind. executeBindings clears the mask and hasPendingBindings reports
 * whether it is nonzero. Apart from its field initializer, every access to the mask holds the lock
 * on this.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSubLayoutBindingImpl extends BottomSubLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is not listed here and holds
        // btmCoordinatorLayout, so 6 ids plus that slot give the 7 slots requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvolia.R.id.frameLayout, 1);
        sViewsWithIds.put(com.zalvolia.R.id.coordinatorLayout, 2);
        sViewsWithIds.put(com.zalvolia.R.id.tabLayout, 3);
        sViewsWithIds.put(com.zalvolia.R.id.swipeDisableViewPager, 4);
        sViewsWithIds.put(com.zalvolia.R.id.viewKonfetti, 5);
        sViewsWithIds.put(com.zalvolia.R.id.menuImg, 6);

    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    public BottomSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapping looks for no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with sViewsWithIds. For example, tabLayout was put at 3, so
        // bindings[3] is cast to TabLayout; changing an entry in the table requires changing the
        // matching cast here.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalvolia.customclasses.MovableFloatingActionButton) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[5]
            );
        // Clears this view's tag, then registers the binding on the root before the first rebind
        // is requested.
        this.btmCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough, since hasPendingBindings tests only whether the
                // mask is nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no observed field exists, and this method never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the mask to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
