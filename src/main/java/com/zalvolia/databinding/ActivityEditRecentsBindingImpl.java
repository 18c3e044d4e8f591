/*
 * Binds the activity_edit_recents layout to a selection count. The count decides whether the
 * delete icon or the clear-all text shows, and whether the title reads "Search History" or the
 * count followed by " selected". setSelectedCount and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then copies and clears those bits and
 * updates only the views whose inputs changed. The included empty-state binding is invalidated,
 * rebound and checked for pending work together with this one.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvolia.R;

public class ActivityEditRecentsBindingImpl extends ActivityEditRecentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 3, the FrameLayout, contains one empty_data_item include, and its
        // binding is placed in slot 5 of the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3
            , new String[] {"empty_data_item"}
            , new int[] {5}
            , new int[] {R.layout.empty_data_item});
        // Slots 6 to 11 are views found by id. Slots 1, 2 and 4 hold the title, the delete icon
        // and the clear-all text; they are not in this table, and the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_header, 6);
        sViewsWithIds.put(R.id.back_arrow_img, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.lyt_body, 9);
        sViewsWithIds.put(R.id.list_recents, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityEditRecentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditRecentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, and onFieldChange
        // dispatches on that field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[1]
            );
        this.imgDelete.setTag(null);
        setContainedBinding(this.lytErrorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvClearAllHistory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x6 mask that executeBindings
                // tests, so every derived value is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        lytErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the selectedCount variable
        if (12 == variableId) {
            setSelectedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCount(@Nullable java.lang.Integer SelectedCount) {
        this.mSelectedCount = SelectedCount;
        synchronized(this) {
            // 0x2 marks the count as changed. OR-ing keeps any bits already set since the last
            // pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 12 are notified first. requestRebind only schedules the view
        // update, so several calls in a row can share one executeBindings pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytErrorView((com.zalvolia.databinding.EmptyDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytErrorView(com.zalvolia.databinding.EmptyDataItemBinding LytErrorView, int fieldId) {
        switch (fieldId) {
            // all properties of the included binding
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0x6 mask. A change in the included binding
                        // therefore only reaches executeBindingsOn(lytErrorView), not this
                        // layout's expressions.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means that changes made while views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedCount = mSelectedCount;
        boolean selectedCountZero = false;
        java.lang.String selectedCountSelected = null;
        java.lang.String tvTitleText = null;
        int imgDeleteVisibility = 0;
        int tvClearAllHistoryVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null count into 0, so null takes the zero branch below.
                int selectedCountValue = ViewDataBinding.safeUnbox(selectedCount);
                selectedCountZero = selectedCountValue == 0;
                boolean selectedCountPositive = selectedCountValue > 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedCountZero) {
                            // 0x10 marks the zero branch and 0x8 the non-zero branch; only 0x8
                            // leads to building the "N selected" string.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (selectedCountPositive) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // the delete icon is shown while items are selected, "clear all" otherwise
                imgDeleteVisibility = selectedCountPositive ? View.VISIBLE : View.GONE;
                tvClearAllHistoryVisibility = selectedCountPositive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                selectedCountSelected = selectedCount + " selected";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A count of 3 gives "3 selected", a visible delete icon and hidden clear-all
                // text. Null or 0 gives "Search History" with clear-all visible. A count of -1 is
                // neither zero nor positive, so it gives "-1 selected" with clear-all visible.
                tvTitleText = selectedCountZero ? "Search History" : selectedCountSelected;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgDelete.setVisibility(imgDeleteVisibility);
            this.tvClearAllHistory.setVisibility(tvClearAllHistoryVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // This runs last, so the included layout's pending bindings are applied in the same pass.
        executeBindingsOn(lytErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
