/*
 * Builds FavouriteMallsFragmentBinding from a fifteen-slot view array whose root is a
 * NestedScrollView, and runs a binding cycle with no variables. Construction sets the dirty flag
 * and requests a rebind, hasPendingBindings reports the flag, and executeBindings clears it.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FavouriteMallsFragmentBindingImpl extends FavouriteMallsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads. parentLayout is slot 1
        // because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.bannerOne, 2);
        sViewsWithIds.put(R.id.bannerTwo, 3);
        sViewsWithIds.put(R.id.bannerThree, 4);
        sViewsWithIds.put(R.id.bannerFour, 5);
        sViewsWithIds.put(R.id.bannerFive, 6);
        sViewsWithIds.put(R.id.bannerSix, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.searchImg, 9);
        sViewsWithIds.put(R.id.favImg, 10);
        sViewsWithIds.put(R.id.storeTypeNameTv, 11);
        sViewsWithIds.put(R.id.menuSpinner, 12);
        sViewsWithIds.put(R.id.storeTypeRV, 13);
        sViewsWithIds.put(R.id.favoruiteMallsRv, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FavouriteMallsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots means ids 1 to 14 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FavouriteMallsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the first is bannerFive from
        // slot 6 and the third is bannerOne from slot 2. A wrong slot makes a cast fail at
        // runtime, or among the ImageViews silently binds the wrong banner.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // The root scroll view has no id entry and no parent field, so only this private field
        // holds it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on the root, then marks it dirty so the first rebind is requested.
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

    /**
     * Accepts any variable id, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written to.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
