/*
 * Binds the item_suggestion_normal_users card. All four child views are registered only by id in
 * sViewsWithIds, and the layout has no bound expressions, so the binding mainly gives the caller
 * typed references to those views. setUser stores the user in mUser without marking anything
 * dirty. executeBindings only resets the dirty flags. Any text or image for a row therefore has to
 * be written by the caller through the public view fields.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemSuggestionNormalUsersBindingImpl extends ItemSuggestionNormalUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 receive the picture, name, mutual-friends label and action label, matching
        // the casts passed to the base constructor below.
        sViewsWithIds.put(R.id.imgUser, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvMutualFriends, 3);
        sViewsWithIds.put(R.id.tvAction, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSuggestionNormalUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root card in slot 0 plus the four id-registered child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSuggestionNormalUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.zalvolia.customclasses.CustomTextView) bindings[4]
                , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
                , (com.zalvolia.customclasses.CustomTextView) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root carries a binding tag to clear, since the child views are found by id
        // rather than by tag.
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate bit and schedules a rebind, which here only clears the
            // flags again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the first executeBindings clears the flags, even though
            // there is nothing to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the generated id of the "user" variable
        if (16 == variableId) {
            setUser((com.zalvolia.search.model.SuggestedUser) variable);
        } else {
            // Any id other than the user variable is rejected with false, leaving the binding
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalvolia.search.model.SuggestedUser User) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so no view
        // changes because of this call.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero local field count given to the base
        // class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
