/*
 * Wires the fragment_search_posts layout. The root SwipeRefreshLayout holds a ConstraintLayout at
 * slot 1, which contains the included empty_data_item binding at slot 3. The skeleton view and the
 * RecyclerView are found by id at slots 2 and 4. The included binding is watched as field 0 and
 * kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 * The two setters store fragmentName and showProgress for the parent's getters.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentSearchPostsBindingImpl extends FragmentSearchPostsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the ConstraintLayout, 2 the skeleton view, 3 the
        // include placed inside slot 1, and 4 the RecyclerView. The include's index must not
        // collide with an id slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"empty_data_item"},
            new int[] {3},
            new int[] {R.layout.empty_data_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_skeleton_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSearchPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPostsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // There is one observed local field, the included binding at slot 3, and the casts depend
        // on the slot numbers set above.
        super(bindings, root, 1
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindingComponents[3]
            , (android.view.View) bindingComponents[2]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponents[0]
            );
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
                // Bit 0x8 marks a full invalidation, above the 0x1 bit used for changes from the
                // included layout. The child is invalidated too, so both rebind.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Id 2 sets fragmentName and id 13 sets showProgress, while any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragmentName((String) variable);
        }
        else if (13 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentName(@Nullable String FragmentName) {
        this.mFragmentName = FragmentName;
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe lifecycle-aware data the same way
        // this one does.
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
            // Only the _all field id sets bit 0x1 and returns true. Any other id from the child
            // returns false and leaves the flags untouched.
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
        // Runs the child's pending bindings right after this binding clears its own flags.
        executeBindingsOn(emptyDataLyt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
