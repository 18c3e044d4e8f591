/*
 * Binds the sort layout. The root CoordinatorLayout sits at slot 0, and the container, four rows
 * and four radio buttons sit at slots 1 to 9, assigned by id in a ten-slot array. Construction
 * clears the root's tag, registers this binding on the root and schedules a pass. Because no
 * variables or observed fields exist, executeBindings only clears mDirtyFlags.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentBfsortBindingImpl extends FragmentBfsortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each row is followed by its radio button at the next slot: llPopularity 2 and
        // rdPopularity 3, llLowtoHigh 4 and rdLowtoHigh 5, and so on up to rdNewest 9.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.llPopularity, 2);
        sViewsWithIds.put(R.id.rdPopularity, 3);
        sViewsWithIds.put(R.id.llLowtoHigh, 4);
        sViewsWithIds.put(R.id.rdLowtoHigh, 5);
        sViewsWithIds.put(R.id.llHightoLow, 6);
        sViewsWithIds.put(R.id.rdHightoLow, 7);
        sViewsWithIds.put(R.id.llNewest, 8);
        sViewsWithIds.put(R.id.rdNewest, 9);
    }

    public FragmentBfsortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBfsortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout. The rest follow superclass parameter order, so
        // llHightoLow (slot 6) is passed third, ahead of llLowtoHigh (slot 4).
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            );
        // Removes the binding tag from the root that mapBindings read.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones starting value.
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
        // Accepts any variable id as set and stores nothing.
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
            // With no expressions to run, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
