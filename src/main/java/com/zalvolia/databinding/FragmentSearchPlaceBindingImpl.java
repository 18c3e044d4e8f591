/*
 * Fills FragmentSearchPlaceBinding's view fields for the fragment_search_place layout. Ten ids map
 * to slots 1 through 10 of an eleven-slot array, with slot 0 being the root ConstraintLayout. The
 * constructor casts each slot into the parent's fields. There are no variables or observed fields,
 * so the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentSearchPlaceBindingImpl extends FragmentSearchPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.search_et, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.progressBarLoader, 9);
        sViewsWithIds.put(R.id.progressBarDetails, 10);
    }

    public FragmentSearchPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // 11 is one more than the highest slot in sViewsWithIds, since slot 0 holds the root.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPlaceBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Argument order follows the parent constructor's fields, not slot order: slot 6 is
        // imgClose, slot 10 is progressBarDetails and slot 9 is progressBarLoader.
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]
            , (android.widget.ImageView) bindingComponents[6]
            , (android.widget.RelativeLayout) bindingComponents[1]
            , (android.widget.ProgressBar) bindingComponents[5]
            , (android.widget.ProgressBar) bindingComponents[10]
            , (android.widget.ProgressBar) bindingComponents[9]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[7]
            , (com.zalvolia.customclasses.CustomEditText) bindingComponents[4]
            , (androidx.appcompat.widget.Toolbar) bindingComponents[2]
            , (com.zalvolia.customclasses.CustomTextView) bindingComponents[3]
            , (android.view.View) bindingComponents[8]
            );
        // Clears the root's tag before setRootTag stores this binding on the root for later bind()
        // lookups.
        this.constraintLayout.setTag(null);
        setRootTag(root);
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
        // Clearing under the lock lets hasPendingBindings report false afterwards. Nothing else is
        // bound here because the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
