/*
 * Wires the fragment_search_common layout. An included empty_data_item binding sits inside the
 * ConstraintLayout at slot 1, the RecyclerView is found by id, and the SwipeRefreshLayout is the
 * root. The included binding is observed as field 0, so its changes set bit 0x1 of mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it, so the pair rebinds together.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentSearchCommonBindingImpl extends FragmentSearchCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the ConstraintLayout, 2 the include placed inside
        // slot 1, and 3 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_data_item"},
            new int[] {2},
            new int[] {R.layout.empty_data_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSearchCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCommonBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The local field count is 1 because the included binding is watched as field 0, and the
        // casts rely on the slot numbers set above.
        super(bindings, root, 1
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindingComponents[2]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponents[0]
            );
        // Makes this binding the container of emptyDataLyt, so the child's rebinds run through
        // this one.
        setContainedBinding(this.emptyDataLyt);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, while bit 0x1 is kept for changes coming from
                // the included layout.
                mDirtyFlags = 0x4L;
        }
        emptyDataLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (emptyDataLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragmentName variable. Any other id returns false so the caller knows it was
        // not accepted, and a non-String value throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragmentName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentName(@Nullable String FragmentName) {
        // Stores the value only; it sets no dirty bit and schedules no rebind.
        this.mFragmentName = FragmentName;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataLyt((com.zalvolia.databinding.EmptyDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataLyt(com.zalvolia.databinding.EmptyDataItemBinding EmptyDataLyt, int fieldId) {
        switch (fieldId) {
            case com.zalvolia.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
