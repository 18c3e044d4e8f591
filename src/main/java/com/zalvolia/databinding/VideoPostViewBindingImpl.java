/*
 * Concrete binding for video_post_view that collects 29 views in one mapBindings pass and holds no
 * variables. The 28 id'd views are handed to the parent constructor, while the untagged root
 * RelativeLayout is kept privately in mboundView0. After construction the root carries this
 * binding as its tag, and the binding is marked dirty with a rebind requested. Rebinding only
 * clears mDirtyFlags, because no view takes its value from an expression. Every access to the flag
 * inside the methods takes the instance lock.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class VideoPostViewBindingImpl extends VideoPostViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the layout order starting at 1 with header_buttons. Slot 0 belongs to the
        // root, which has no id and so does not appear in this table.
        sViewsWithIds.put(R.id.header_buttons, 1);
        sViewsWithIds.put(R.id.btPost, 2);
        sViewsWithIds.put(R.id.go_back, 3);
        sViewsWithIds.put(R.id.vv, 4);
        sViewsWithIds.put(R.id.main_secion, 5);
        sViewsWithIds.put(R.id.thumbnail_image, 6);
        sViewsWithIds.put(R.id.iv_player_view, 7);
        sViewsWithIds.put(R.id.text_post_layout, 8);
        sViewsWithIds.put(R.id.icTitle, 9);
        sViewsWithIds.put(R.id.text_post_layout_tagged_persons, 10);
        sViewsWithIds.put(R.id.user_name_tagged_persons, 11);
        sViewsWithIds.put(R.id.post_edt, 12);
        sViewsWithIds.put(R.id.icCategory, 13);
        sViewsWithIds.put(R.id.category_value, 14);
        sViewsWithIds.put(R.id.icCategorySpinner, 15);
        sViewsWithIds.put(R.id.topViewAllowSignature, 16);
        sViewsWithIds.put(R.id.allowSignature, 17);
        sViewsWithIds.put(R.id.icedit_cover_phone, 18);
        sViewsWithIds.put(R.id.ll_tag_people, 19);
        sViewsWithIds.put(R.id.tv_tag_people, 20);
        sViewsWithIds.put(R.id.tv_add_location, 21);
        sViewsWithIds.put(R.id.rl_setlocation, 22);
        sViewsWithIds.put(R.id.iv_location_icon, 23);
        sViewsWithIds.put(R.id.tv_location_name, 24);
        sViewsWithIds.put(R.id.tv_location_address, 25);
        sViewsWithIds.put(R.id.iv_close_icon, 26);
        sViewsWithIds.put(R.id.rv_location_names, 27);
        sViewsWithIds.put(R.id.ic_more_settings, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideoPostViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 29 because R.id.ic_more_settings takes slot 28, the highest index, and
        // slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private VideoPostViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump around because they are listed in the parent's parameter order, not
        // slot order. Each cast must match the class used in the layout; for example, bindings[17]
        // must be an AppCompatCheckBox for allowSignature, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.zalvolia.customclasses.CustomTextView) bindings[14]
            , (com.zalvolia.customclasses.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalvolia.customclasses.CustomTextView) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (com.zalvolia.customclasses.CustomTextView) bindings[28]
            , (com.zalvolia.customclasses.CustomTextView) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[16]
            , (com.zalvolia.customclasses.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.customclasses.CustomTextView) bindings[20]
            , (com.zalvolia.customclasses.CustomTextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        // The root has no id, so the parent gets no field for it; the root is kept here privately
        // and is otherwise reached through getRoot().
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit before requestRebind makes hasPendingBindings
                // return true until the scheduled pass runs.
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
        // Returns true for any variableId and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and updates no view; this is the whole effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
