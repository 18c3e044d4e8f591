/*
 * Builds the fragment_filter binding. The static table numbers the twelve views with ids as slots
 * 1 to 12, and mapBindings fills a thirteen-slot array with the CoordinatorLayout root at slot 0.
 * The private constructor casts every slot into the parent's fields. The layout has no variables
 * or observed fields, so the only state is the dirty-flag word, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears under the instance lock.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

/**
 * Maps the views of fragment_filter to their slots; the layout declares no variables.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings creates no child bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five section layouts take slots 1 to 5, in the same order as their lists in slots 6
        // to 10.
        sViewsWithIds.put(R.id.rlGenders, 1);
        sViewsWithIds.put(R.id.rlCategories, 2);
        sViewsWithIds.put(R.id.rlSubCatelogies, 3);
        sViewsWithIds.put(R.id.rlSizes, 4);
        sViewsWithIds.put(R.id.rlArea, 5);
        sViewsWithIds.put(R.id.genderRecyclerview, 6);
        sViewsWithIds.put(R.id.categoryRecyclerView, 7);
        sViewsWithIds.put(R.id.subCategoryRecyclerView, 8);
        sViewsWithIds.put(R.id.sizesRecyclerView, 9);
        sViewsWithIds.put(R.id.areaRecyclerView, 10);
        sViewsWithIds.put(R.id.tvCancelFilters, 11);
        // Slot 12 is the highest, one below the count of 13 passed to mapBindings. A new id needs
        // slot 13 and a count of 14.
        sViewsWithIds.put(R.id.tvApplyFilters, 12);
    }

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns thirteen entries: the root at 0 and the views with ids at 1 to 12, as the table
        // says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot in the table: for example, areaRecyclerView comes from
        // slot 10, rlArea from 5, tvApplyFilters from 12 and tvCancelFilters from 11. If a slot is
        // swapped, the wrong view lands in a field, and if the classes differ the cast fails.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root is the coordinatorLayout field. Its layout marker tag is cleared, and this
        // binding is then stored on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only one, so assigning 0x1L overwrites the all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No expressions are bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
