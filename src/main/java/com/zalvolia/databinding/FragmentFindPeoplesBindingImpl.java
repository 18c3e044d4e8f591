/*
 * Builds the fragment_find_peoples binding and links it with the binding of the included
 * empty_data_item layout. mapBindings fills a nine-slot array: the root LinearLayout at 0, the
 * seven views with ids at 1 to 7, and the child binding at 8. The child is observed as local field
 * 0, so a change to it sets flag 0x1L in mDirtyFlags, while flag 0x2L stands for the whole layout.
 * Invalidation, pending checks, lifecycle owner and each executeBindings pass are all passed on to
 * the child, so the pair stays in step.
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
 * Maps the views of fragment_find_peoples to their slots and wires the included empty_data_item as
 * child binding.
 */
public class FragmentFindPeoplesBindingImpl extends FragmentFindPeoplesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 9 must equal the binding count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 means the include sits directly inside the root view. The child binding is
        // placed at slot 8 and built from R.layout.empty_data_item.
        sIncludes.setIncludes(0, 
            new String[] {"empty_data_item"},
            new int[] {8},
            new int[] {R.layout.empty_data_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrowImg, 1);
        sViewsWithIds.put(R.id.searchEt, 2);
        sViewsWithIds.put(R.id.serachImg, 3);
        sViewsWithIds.put(R.id.tvSearchAllResults, 4);
        sViewsWithIds.put(R.id.lytRecents, 5);
        sViewsWithIds.put(R.id.recentsSearchEdtTv, 6);
        // Slots 1 to 7 are the views with ids; slot 8 is left for the include.
        sViewsWithIds.put(R.id.findPeopleRecyclerview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindPeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns nine entries, including the child binding object at index 8 rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindPeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the child binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the child's container, so the child's updates run through this
        // binding's rebind.
        setContainedBinding(this.emptyDataLyt);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, and the next line stores this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses flag 1 (0x2L), the whole-layout flag. Flag 0 is kept for child changes and
                // is set by onChangeEmptyDataLyt.
                mDirtyFlags = 0x2L;
        }
        // The child has its own dirty state, so it is invalidated too; otherwise it would not
        // redraw on a full refresh.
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
        // The result is true if either this binding or the child still has work to do.
        if (emptyDataLyt.hasPendingBindings()) {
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
        // Passes the owner on, so the child observes the same lifecycle as this binding.
        emptyDataLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is emptyDataLyt, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataLyt((com.zalvolia.databinding.EmptyDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataLyt(com.zalvolia.databinding.EmptyDataItemBinding EmptyDataLyt, int fieldId) {
        // Only a change reported as BR._all counts; it sets flag 0 and returns true so the library
        // schedules a rebind. Any other field id is ignored.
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
            // Clears both flags before the child runs, so a change reported during that run sets a
            // flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(emptyDataLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataLyt
        flag 1 (0x2L): null
    flag mapping end*/
}
