/*
 * Concrete binding for activity_conversation. A static table assigns each identified view id a
 * slot, the base mapping routine walks the inflated tree once to fill an array of views by those
 * slots, and the private constructor casts each slot to its declared type and passes it up to the
 * abstract binding. The layout has no binding variables or expressions, so the rebind cycle only
 * tracks a single dirty flag. The constructor marks that flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    /**
     * No included layouts are tracked, so the mapping routine is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to an array slot. Slot 0 is reserved for the root view, which is why the
     * numbering starts at 1 and runs to 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.etMessage is put at 35, so bindings[35] is later cast to RBRegularEditText and
        // passed as etMessage. Changing a number here without the matching index there hands the
        // wrong view to a field or makes the cast fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llBackNavigator, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.llMenuOptions, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.llDelete, 8);
        sViewsWithIds.put(R.id.rlProfilePic, 9);
        sViewsWithIds.put(R.id.ivUserImage, 10);
        sViewsWithIds.put(R.id.ivOnlineOffline, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.llLoadingDots, 13);
        sViewsWithIds.put(R.id.ivProfilePic, 14);
        sViewsWithIds.put(R.id.loadingDots, 15);
        sViewsWithIds.put(R.id.llAttachLayout, 16);
        sViewsWithIds.put(R.id.animationlayout, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.ivAttachementlayout, 19);
        sViewsWithIds.put(R.id.attachementRecyclerview, 20);
        sViewsWithIds.put(R.id.llMoveToBottom, 21);
        sViewsWithIds.put(R.id.llAttachments, 22);
        sViewsWithIds.put(R.id.llGallery, 23);
        sViewsWithIds.put(R.id.llVideo, 24);
        sViewsWithIds.put(R.id.llAudio, 25);
        sViewsWithIds.put(R.id.llDocument, 26);
        sViewsWithIds.put(R.id.rlChat, 27);
        sViewsWithIds.put(R.id.rlChatBox, 28);
        sViewsWithIds.put(R.id.llReplySelect, 29);
        sViewsWithIds.put(R.id.imgReply, 30);
        sViewsWithIds.put(R.id.tvReplyMessage, 31);
        sViewsWithIds.put(R.id.imgRemoveReply, 32);
        sViewsWithIds.put(R.id.rlCommentSection, 33);
        sViewsWithIds.put(R.id.ivEmoji, 34);
        sViewsWithIds.put(R.id.etMessage, 35);
        sViewsWithIds.put(R.id.mediaUploadProgressBar, 36);
        sViewsWithIds.put(R.id.ivAttachements, 37);
        sViewsWithIds.put(R.id.llUploadOptions, 38);
        sViewsWithIds.put(R.id.imgGallery, 39);
        sViewsWithIds.put(R.id.ivMedia, 40);
        sViewsWithIds.put(R.id.ivSend, 41);
        sViewsWithIds.put(R.id.ivDummy, 42);
        sViewsWithIds.put(R.id.llRecording, 43);
        sViewsWithIds.put(R.id.llLoader, 44);
        sViewsWithIds.put(R.id.chronometer, 45);
        sViewsWithIds.put(R.id.tvBlock, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 47 passed to mapBindings is the array size: 46 id slots plus slot 0 for the root. A view
     * added to the table must raise this count, or its slot falls outside the array.
     */
    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is registered. The cast
        // arguments follow the parameter order of the abstract constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Chronometer) bindings[45]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zalvolia.conversation.widgets.LoadingDots) bindings[15]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBBoldTextView) bindings[46]
            , (com.zalvolia.customclasses.CustomTextView) bindings[4]
            , (com.zalvolia.customclasses.CustomTextView) bindings[31]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[18]
            , (com.zalvolia.customclasses.CustomTextView) bindings[5]
            );
        // The root RelativeLayout lives in slot 0. Its tag is cleared, and setRootTag then tags
        // the root with this binding so it can be found again from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. invalidateAll overwrites
        // them with 0x1 and schedules one pass of executeBindings.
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
