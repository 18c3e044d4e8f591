/*
 * Concrete binding for the suggestions screen. It maps the inflated views into an eight-slot
 * array, fills the base class's fields from it, and attaches the empty-data include as its only
 * child binding. There are no variables, so one dirty bit for the child and one extra bit for full
 * invalidation drive every rebind, and executeBindings just clears them and binds the child.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentSuggestionsBindingImpl extends FragmentSuggestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, the ConstraintLayout holding the include at 1, the empty-data
        // binding at 2 and the five id-carrying views at 3 to 7; this 8 must match the one passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"empty_data_item"},
            new int[] {2},
            new int[] {R.layout.empty_data_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_header, 3);
        sViewsWithIds.put(R.id.search_et, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.lyt_suggested, 6);
        sViewsWithIds.put(R.id.list_suggested_profiles, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the empty-data child is the only observed field,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find the root and slot 1, now that both views
        // are held in fields.
        this.coordinatorLayout.setTag(null); 
        setContainedBinding(this.emptyDataLyt);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null); 

        // The root is tagged with this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the child's bit 0x1 and marks a full invalidation rather than a
                // child change.
                mDirtyFlags = 0x2L;
        }
        emptyDataLyt.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any bit is set here or the child has pending work.
     */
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
    /**
     * A fieldId of 0 sets bit 0x1 and reports the change; any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeEmptyDataLyt(com.zalvolia.databinding.EmptyDataItemBinding EmptyDataLyt, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing before the child runs means a change raised during the child's pass sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataLyt);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no variables, every variableId is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /* Flag bitfield tail (lowest bit first) - F L A G S */
    //             flag mapping
    //                0: emptyDataLyt
    //        flag mapping end
}
