/*
 * Implements the chat binding by collecting the root RelativeLayout and 23 identified views into
 * one array and passing them to the base constructor by slot index. The static table decides which
 * slot each id fills. Because the layout has no variables, the rebinding cycle only sets and
 * clears a dirty flag, and no view is ever updated by this class.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvolia.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each identified view to slots 1 through 23. The root takes slot 0, which gives the 24
     * slots requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBackArrow, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.ivUserImage, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llAttachLayout, 7);
        sViewsWithIds.put(R.id.animationlayout, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivAttachementlayout, 10);
        sViewsWithIds.put(R.id.attachementRecyclerview, 11);
        sViewsWithIds.put(R.id.rlChat, 12);
        sViewsWithIds.put(R.id.rlChatBox, 13);
        sViewsWithIds.put(R.id.ivEmoji, 14);
        sViewsWithIds.put(R.id.etMessage, 15);
        sViewsWithIds.put(R.id.ivAttachements, 16);
        sViewsWithIds.put(R.id.ivSend, 17);
        sViewsWithIds.put(R.id.ivgalley, 18);
        sViewsWithIds.put(R.id.ivDummy, 19);
        sViewsWithIds.put(R.id.llRecording, 20);
        sViewsWithIds.put(R.id.llLoader, 21);
        sViewsWithIds.put(R.id.chronometer, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the root slot plus the 23 table entries. A new id must get an index below this
        // count or it falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // etMessage comes from slot 15 but is the fourth view passed, and llLayout from slot 1 is
        // passed fourteenth. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Chronometer) bindings[22]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
            );
        // Casting slot 0 to RelativeLayout requires the layout's outermost view to be one.
        // Otherwise construction throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that binding the same view again can find it.
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
