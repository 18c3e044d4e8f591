/*
 * Binds a view tree whose root is a ConstraintLayout to the view fields declared by
 * ActivityBanckDetailsBinding. The static table gives each view id a slot in an array that the
 * data binding library's mapBindings fills from the tree, and the private constructor casts those
 * slots into the superclass fields in that constructor's parameter order. Rebinding state is one
 * long, mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it. No variables or observable fields are bound, so a
 * rebind only clears the flag.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ActivityBanckDetailsBindingImpl extends ActivityBanckDetailsBinding  {

    /**
     * Null because the layout has no included layouts, and mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left out because the root
     * takes it, so the 28 ids fill slots 1 to 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backButtonImg, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.edit_action, 4);
        sViewsWithIds.put(R.id.edit_layout, 5);
        sViewsWithIds.put(R.id.accountholderNameView, 6);
        sViewsWithIds.put(R.id.accountNumberView, 7);
        sViewsWithIds.put(R.id.accountIfscView, 8);
        sViewsWithIds.put(R.id.branchNameView, 9);
        sViewsWithIds.put(R.id.branchAddressView, 10);
        sViewsWithIds.put(R.id.balanceAmountView, 11);
        sViewsWithIds.put(R.id.amount_edt, 12);
        sViewsWithIds.put(R.id.requestAmount, 13);
        sViewsWithIds.put(R.id.note, 14);
        sViewsWithIds.put(R.id.details_view, 15);
        sViewsWithIds.put(R.id.accountholderNameHint, 16);
        sViewsWithIds.put(R.id.accountholderEdt, 17);
        sViewsWithIds.put(R.id.accountholderAccNoHint, 18);
        sViewsWithIds.put(R.id.accountholderAccNoEdt, 19);
        sViewsWithIds.put(R.id.confirmaccountholderAccNoHint, 20);
        sViewsWithIds.put(R.id.confirmaccountholderAccNoEdt, 21);
        sViewsWithIds.put(R.id.ifsccodeHint, 22);
        sViewsWithIds.put(R.id.ifsccodeEdt, 23);
        sViewsWithIds.put(R.id.branchHint, 24);
        sViewsWithIds.put(R.id.branchEdt, 25);
        sViewsWithIds.put(R.id.branchaddessHint, 26);
        sViewsWithIds.put(R.id.branchaddressEdt, 27);
        sViewsWithIds.put(R.id.submitButton, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree and returns 29 slots: the root at 0 plus one per index up to 28.
     * The private constructor then unpacks them. The count is one above the largest index in
     * sViewsWithIds.
     */
    public ActivityBanckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBanckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass's parameter order, not the index
        // order. For example, the first argument is bindings[8], the slot sViewsWithIds gives to
        // R.id.accountIfscView. The leading 0 is the number of observable local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomTextView) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomEditText) bindings[19]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (com.zalvolia.customclasses.CustomEditText) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[6]
            , (com.zalvolia.customclasses.CustomEditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (com.zalvolia.customclasses.CustomEditText) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.zalvolia.customclasses.CustomEditText) bindings[27]
            , (com.zalvolia.customclasses.CustomEditText) bindings[21]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalvolia.customclasses.CustomEditText) bindings[23]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout. It has no entry in sViewsWithIds and is kept in
        // a private field instead of a superclass field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag first; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that with
        // 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings or executeBindings on
        // another thread. requestRebind is called after the lock is released.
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
     * Ignores both arguments and returns true for any id, since this class holds no variable to
     * store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags, after which
     * hasPendingBindings returns false.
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
