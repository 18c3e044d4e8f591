/*
 * Resolves the activity_all_suggestions views into the superclass fields and tracks when the
 * included empty_data_item binding needs rebinding. Static tables describe eight view slots: the
 * root at 0, an inner layout at 1 that hosts the include at slot 2, and the views with ids at
 * slots 3 to 7. mapBindings fills an array in that shape, and the constructor casts each entry. A
 * two-bit dirty mask records whether the include changed or everything was invalidated;
 * executeBindings clears the mask and rebinds the include.
 */
package com.zalvolia.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.BR;
import com.zalvolia.R;

@SuppressWarnings("unchecked")
@SuppressLint("UnsafeOptInUsageError")
public class ActivityAllSuggestionsBindingImpl extends ActivityAllSuggestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"empty_data_item"},
            new int[] {2},
            new int[] {R.layout.empty_data_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_heading, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAllSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAllSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, whose local field id is 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            );
        // Registers the include as a child binding so its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(this.emptyDataLyt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1, the invalidate-all flag, then invalidates the
                // include too.
                mDirtyFlags = 0x2L;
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
        if (emptyDataLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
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
            // Only a whole-object change of the include, BR._all, marks bit 0; other field ids are
            // ignored and return false.
            case BR._all: {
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
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // executeBindingsOn sets new bits for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataLyt
        flag 1 (0x2L): null
    flag mapping end*/
}
