/*
 * Concrete binding for the robot layout, which has 22 views with ids. The static table places each
 * id in one of slots 1 to 22, and mapBindings fills a 23-slot array whose slot 0 is the root
 * LinearLayout. The private constructor then casts each slot into the matching parent field. There
 * are no variables or observable fields, so the dirty flag only tells hasPendingBindings whether
 * executeBindings, which just clears it, still has to run.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ActivityZalvoliaRobotBindingImpl extends ActivityZalvoliaRobotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not match field order: post_button_section takes slot 1 but is the
        // sixteenth argument to the parent constructor.
        sViewsWithIds.put(R.id.post_button_section, 1);
        sViewsWithIds.put(R.id.tootlbar_text, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_activateddate, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.filter_dates, 6);
        sViewsWithIds.put(R.id.dates_from_to, 7);
        sViewsWithIds.put(R.id.follower_count, 8);
        sViewsWithIds.put(R.id.follower_text, 9);
        sViewsWithIds.put(R.id.skill_rating_chart, 10);
        sViewsWithIds.put(R.id.data_textview, 11);
        sViewsWithIds.put(R.id.likes_count, 12);
        sViewsWithIds.put(R.id.like_textview, 13);
        sViewsWithIds.put(R.id.likes_text, 14);
        sViewsWithIds.put(R.id.skill_rating_chart2, 15);
        sViewsWithIds.put(R.id.dislike_count, 16);
        sViewsWithIds.put(R.id.dislike_textview, 17);
        sViewsWithIds.put(R.id.dislikes_text, 18);
        sViewsWithIds.put(R.id.skill_rating_chart3, 19);
        sViewsWithIds.put(R.id.amt_layout, 20);
        sViewsWithIds.put(R.id.amount, 21);
        sViewsWithIds.put(R.id.account_details, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZalvoliaRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the 22 ids plus the root. It must grow with the table, because each id's
        // slot number indexes into this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityZalvoliaRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: accountDetails, the first parameter, is cast from slot 22 because the table
        // maps R.id.account_details to 22. A view whose type in the layout differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[7]
            , (com.zalvolia.customclasses.CustomTextView) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[6]
            , (com.zalvolia.customclasses.CustomTextView) bindings[8]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[13]
            , (com.zalvolia.customclasses.CustomTextView) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping, then calling setRootTag, lets the library find
        // this binding from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, and requestRebind schedules executeBindings to clear the flag.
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
            // Returns true for every variableId, as no id is checked.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the constructor registers zero local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings, which write
            // and read the same flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
