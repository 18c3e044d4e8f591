/*
 * Binds the conversation screen's inflated view tree to typed view references and keeps the
 * data-binding bookkeeping for it. A static table gives each view id a slot. The public
 * constructor has mapBindings fill a 33-slot array from the root. The private constructor casts
 * those slots into the parent's fields and keeps slot 0 as the root layout. One dirty flag links
 * the lifecycle methods: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, since there are no expressions to evaluate.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * There are no included layouts, so mapBindings gets null and resolves only the ids in the
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its index in the bindings array. Indices run from 1 to 32
     * with no gaps or repeats, and 0 is reserved for the root, so the array size passed below is
     * 33. Adding a view needs a new index here, a larger size and a matching cast in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llBackNavigator, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.llMenuOptions, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.rlProfilePic, 8);
        sViewsWithIds.put(R.id.ivUserImage, 9);
        sViewsWithIds.put(R.id.ivOnlineOffline, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.llLoadingDots, 12);
        sViewsWithIds.put(R.id.ivProfilePic, 13);
        sViewsWithIds.put(R.id.loadingDots, 14);
        sViewsWithIds.put(R.id.llUnblock, 15);
        sViewsWithIds.put(R.id.llAttachLayout, 16);
        sViewsWithIds.put(R.id.animationlayout, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivAttachementlayout, 19);
        sViewsWithIds.put(R.id.attachementRecyclerview, 20);
        sViewsWithIds.put(R.id.rlChat, 21);
        sViewsWithIds.put(R.id.rlChatBox, 22);
        sViewsWithIds.put(R.id.ivEmoji, 23);
        sViewsWithIds.put(R.id.etMessage, 24);
        sViewsWithIds.put(R.id.ivAttachements, 25);
        sViewsWithIds.put(R.id.llUploadOptions, 26);
        sViewsWithIds.put(R.id.ivSend, 27);
        sViewsWithIds.put(R.id.ivgalley, 28);
        sViewsWithIds.put(R.id.ivDummy, 29);
        sViewsWithIds.put(R.id.llRecording, 30);
        sViewsWithIds.put(R.id.llLoader, 31);
        sViewsWithIds.put(R.id.chronometer, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id etMessage is stored at index 24, and the private
        // constructor reads bindings[24] as the message edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments are positional and follow the
        // parent constructor's parameter order rather than slot order, so each cast must fit both
        // the view at that slot and the parameter, or creation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Chronometer) bindings[32]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zalvolia.conversation.widgets.LoadingDots) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[4]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[18]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This drops the tag the layout set on the root. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the all-ones field initializer has already run, and this call replaces it
        // with 1 before requesting the first rebind.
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
        // Returns true from construction or invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so any id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a rebind only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
