/*
 * Concrete binding for fragment_bfollowers that locates its views at construction and then only
 * tracks a pending-rebind flag. The id table steers mapBindings into a four-slot array whose slot
 * 0 is the root CoordinatorLayout. No variables or observable fields are bound, so a rebind just
 * clears the flag, which is always accessed under this object's lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public class FragmentBfollowersBindingImpl extends FragmentBfollowersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and needs no entry, so the three ids fill slots 1 to 3, giving an
        // array length of 4.
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.followersRecyclerview, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentBfollowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBfollowersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are reordered to the base parameter order: followersRecyclerview comes from
        // slot 2 but is the second view argument, and llLayout from slot 1 is the third.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Here coordinatorLayout is the root view itself, so clearing its tag removes the root's
        // marker tag.
        this.coordinatorLayout.setTag(null);
        // Attaches this binding to the root so that binding the same view again finds it.
        setRootTag(root);
        // Leaves a rebind pending, which the scheduled pass then clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
