/*
 * Concrete binding for the create-business layout. It walks the inflated view tree once, maps each
 * id-bearing view to a fixed slot in an array, and passes those slots, cast to their widget types,
 * up to the abstract class. The layout binds no variables or expressions, so the dirty flag only
 * records that a rebind is pending, and executeBindings simply clears it. Construction sets the
 * flag and requests a rebind, so hasPendingBindings reports true until the library runs
 * executeBindings.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentCreateBusinessBindingImpl extends FragmentCreateBusinessBinding {

    /**
     * There are no included layouts, so this stays null and mapBindings looks only at the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers run from 1 to 31 and mapBindings is asked for 32 slots. Each number must agree
        // with the index read in the private constructor: for example, R.id.submitButton goes to
        // slot 1, and bindings[1] is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.bottomFooter, 2);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_layout, 3);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 4);
        sViewsWithIds.put(R.id.accept_terms_and_conditions_textview, 5);
        sViewsWithIds.put(R.id.businessSubCategoryLayout, 6);
        sViewsWithIds.put(R.id.spnSubCategeory, 7);
        sViewsWithIds.put(R.id.attachementLayout, 8);
        sViewsWithIds.put(R.id.businessAttachIdHint, 9);
        sViewsWithIds.put(R.id.addHint, 10);
        sViewsWithIds.put(R.id.businessFullNameEdt, 11);
        sViewsWithIds.put(R.id.OthersEdt, 12);
        sViewsWithIds.put(R.id.linearbusinessDescriptionEdtView, 13);
        sViewsWithIds.put(R.id.businessDescriptionEdt, 14);
        sViewsWithIds.put(R.id.linearbusinessAddressHintView, 15);
        sViewsWithIds.put(R.id.businessAddressEdt, 16);
        sViewsWithIds.put(R.id.businessNumberEdt, 17);
        sViewsWithIds.put(R.id.businessEmailEdt, 18);
        sViewsWithIds.put(R.id.businessWebsiteBlogEdt, 19);
        sViewsWithIds.put(R.id.otherHint, 20);
        sViewsWithIds.put(R.id.businessSubCategoryHint, 21);
        sViewsWithIds.put(R.id.businessFullNameHint, 22);
        sViewsWithIds.put(R.id.businessDescriptionHint, 23);
        sViewsWithIds.put(R.id.businessAddressHint, 24);
        sViewsWithIds.put(R.id.numberHint, 25);
        sViewsWithIds.put(R.id.businessEmilHint, 26);
        sViewsWithIds.put(R.id.businessWebsiteBlogHint, 27);
        sViewsWithIds.put(R.id.headerLayout, 28);
        sViewsWithIds.put(R.id.backButtonImg, 29);
        sViewsWithIds.put(R.id.title, 30);
        sViewsWithIds.put(R.id.cancel_action, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 32-element array from the root's tree using the id table. Its result
        // is passed to the private constructor so the lookup can happen before the superclass
        // call, which must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each slot is cast to
        // the type the abstract constructor expects, so a view of another type at that id in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zalvolia.customclasses.CustomEditText) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.zalvolia.customclasses.CustomTextView) bindings[23]
            , (com.zalvolia.customclasses.CustomEditText) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.zalvolia.customclasses.CustomEditText) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (com.zalvolia.customclasses.CustomEditText) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zalvolia.customclasses.CustomEditText) bindings[19]
            , (com.zalvolia.customclasses.CustomTextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalvolia.customclasses.CustomTextView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept privately because the abstract class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding on that root
        // return this instance.
        setRootTag(root);
        // The mDirtyFlags initializer has already set all bits by now, because instance
        // initializers run right after the super call. invalidateAll narrows that to 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them, so a check from another thread sees a consistent value.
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
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. There are no expressions to evaluate, so views keep
            // whatever the layout and the calling code set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
