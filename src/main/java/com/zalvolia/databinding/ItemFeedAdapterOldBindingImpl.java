/*
 * Fills the view fields by walking the inflated tree once and reads the result through a fixed
 * slot index per view. It then tracks pending work with a single long bit set, guarded by
 * synchronized blocks. Bit 0 marks a change reported by the included video player binding, and bit
 * 1 marks a full invalidation. A binding pass only clears these bits and runs the nested binding,
 * because setVariable stores nothing. invalidateAll and setLifecycleOwner are forwarded to the
 * nested binding so that the two stay in step.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.BR;
import com.zalvolia.R;

public class ItemFeedAdapterOldBindingImpl extends ItemFeedAdapterOldBinding {

    /**
     * Records which slots hold included layouts. Its size of 82 must equal the slot count given to
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates room for 82 slots, numbered 0 through 81, which is one more than the highest
        // index used in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(82);
        // The view in slot 1 (mainPostLayout) contains the include tag video_player_view. Its
        // binding goes into slot 3, built from R.layout.video_player_view; the three arrays line
        // up by position.
        sIncludes.setIncludes(1, 
            new String[] {"video_player_view"},
            new int[] {3},
            new int[] {R.layout.video_player_view});
        // Maps each view id to its slot, from 4 through 81. Slots 0 to 2 are absent here because
        // those views are found by tag instead, and slot 3 is the include. For example,
        // R.id.etMessage maps to 73, and the private constructor casts bindings[73] to
        // SocialAutoCompleteTextView; each index must match a cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.ivUserImage, 5);
        sViewsWithIds.put(R.id.ivUserOnline, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
        sViewsWithIds.put(R.id.tv_location_name, 8);
        sViewsWithIds.put(R.id.tvPostDateAndTime, 9);
        sViewsWithIds.put(R.id.ivMenuoptions, 10);
        sViewsWithIds.put(R.id.tvPostTextData, 11);
        sViewsWithIds.put(R.id.llOrgPost, 12);
        sViewsWithIds.put(R.id.llOrgPostUserDetails, 13);
        sViewsWithIds.put(R.id.ivOrgPostUserImage, 14);
        sViewsWithIds.put(R.id.ivOrgPostUserOnline, 15);
        sViewsWithIds.put(R.id.tvOrgPostUserName, 16);
        sViewsWithIds.put(R.id.tv_org_location_name, 17);
        sViewsWithIds.put(R.id.tvOrgPostDateAndTime, 18);
        sViewsWithIds.put(R.id.followTv, 19);
        sViewsWithIds.put(R.id.tvOrgPostTextData, 20);
        sViewsWithIds.put(R.id.llPolling, 21);
        sViewsWithIds.put(R.id.tvPollQuestion, 22);
        sViewsWithIds.put(R.id.rvPolling, 23);
        sViewsWithIds.put(R.id.tvPollName, 24);
        sViewsWithIds.put(R.id.tvPollVotes, 25);
        sViewsWithIds.put(R.id.rlImage, 26);
        sViewsWithIds.put(R.id.postedImage, 27);
        sViewsWithIds.put(R.id.rlParentViewPager, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.tvPagerCount, 30);
        sViewsWithIds.put(R.id.collageView, 31);
        sViewsWithIds.put(R.id.llPostDeleted, 32);
        sViewsWithIds.put(R.id.llLikes, 33);
        sViewsWithIds.put(R.id.dummyTwo, 34);
        sViewsWithIds.put(R.id.dummyOne, 35);
        sViewsWithIds.put(R.id.tvLikedUsersLabel, 36);
        sViewsWithIds.put(R.id.likeLayout, 37);
        sViewsWithIds.put(R.id.sparkButton, 38);
        sViewsWithIds.put(R.id.postLikes, 39);
        sViewsWithIds.put(R.id.postDisLikes, 40);
        sViewsWithIds.put(R.id.commentcountLayout, 41);
        sViewsWithIds.put(R.id.commentImage, 42);
        sViewsWithIds.put(R.id.postComments, 43);
        sViewsWithIds.put(R.id.postComments1, 44);
        sViewsWithIds.put(R.id.postShared, 45);
        sViewsWithIds.put(R.id.llComments, 46);
        sViewsWithIds.put(R.id.commenter_img, 47);
        sViewsWithIds.put(R.id.commentUserOnlineStatus, 48);
        sViewsWithIds.put(R.id.commentsParent, 49);
        sViewsWithIds.put(R.id.commenter_name_tv, 50);
        sViewsWithIds.put(R.id.tvCommentsText, 51);
        sViewsWithIds.put(R.id.stikkerImg, 52);
        sViewsWithIds.put(R.id.repliesLayout, 53);
        sViewsWithIds.put(R.id.reply_user_img, 54);
        sViewsWithIds.put(R.id.replytext, 55);
        sViewsWithIds.put(R.id.rl_single_comment_layout, 56);
        sViewsWithIds.put(R.id.commenter_person_img, 57);
        sViewsWithIds.put(R.id.singlecommentsParent, 58);
        sViewsWithIds.put(R.id.commenter__personname_tv, 59);
        sViewsWithIds.put(R.id.comments_text_tv, 60);
        sViewsWithIds.put(R.id.stikkerImg_single, 61);
        sViewsWithIds.put(R.id.commentimage, 62);
        sViewsWithIds.put(R.id.comment_time_tv, 63);
        sViewsWithIds.put(R.id.comment_reply_tv, 64);
        sViewsWithIds.put(R.id.commentLikeLayout, 65);
        sViewsWithIds.put(R.id.sparkButtoncomment, 66);
        sViewsWithIds.put(R.id.commentLikeTv, 67);
        sViewsWithIds.put(R.id.rlChat, 68);
        sViewsWithIds.put(R.id.rlChatBox, 69);
        sViewsWithIds.put(R.id.selfImage, 70);
        sViewsWithIds.put(R.id.ivAddFiles, 71);
        sViewsWithIds.put(R.id.iv_add_image, 72);
        sViewsWithIds.put(R.id.etMessage, 73);
        sViewsWithIds.put(R.id.iv_Send, 74);
        sViewsWithIds.put(R.id.tv_post_comment, 75);
        sViewsWithIds.put(R.id.clPostHide, 76);
        sViewsWithIds.put(R.id.snoozeTv, 77);
        sViewsWithIds.put(R.id.sharesnoozeTv, 78);
        sViewsWithIds.put(R.id.topLayout, 79);
        sViewsWithIds.put(R.id.closeImg, 80);
        sViewsWithIds.put(R.id.undoButton, 81);
    }

    /**
     * mapBindings walks the tree under root once and returns an Object array of 82 slots, filled
     * from the include and id tables. The private constructor then reads that array.
     */
    public ItemFeedAdapterOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Converts the slot array into the typed constructor arguments. The 1 passed as the local
     * field count reserves observer id 0 for the included video player binding.
     */
    private ItemFeedAdapterOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.ImageView) bindings[80]
            , (com.zalvolia.cg_notification_chat.utils.CollageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[65]
            , (com.zalvolia.customclasses.CustomTextView) bindings[67]
            , (com.zalvolia.customclasses.CustomTextView) bindings[64]
            , (com.zalvolia.customclasses.CustomTextView) bindings[63]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[57]
            , (com.zalvolia.customclasses.CustomTextView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[49]
            , (com.zalvolia.customclasses.CustomTextView) bindings[60]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[73]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[77]
            , (com.zalvolia.siva_post.SparkButton) bindings[38]
            , (com.zalvolia.siva_post.SparkButton) bindings[66]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.TextView) bindings[51]
            , (com.zalvolia.customclasses.CustomTextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[81]
            , (com.zalvolia.databinding.VideoPlayerViewBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // These three views were located by their tags during mapping; clearing the tags here
        // leaves View.setTag free for other code.
        this.mainPostLayout.setTag(null);
        this.rlParent.setTag(null);
        this.rvSkeleton.setTag(null);
        // Makes this binding the parent of the included binding, which links the video player's
        // rebinds to this one.
        setContainedBinding(this.videoPlayerView);
        // Stores this binding on the root view, so that a later bind or lookup on that root finds
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Also invalidates the nested binding, so a full refresh covers the included layout as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone rather than OR-ing it in, so a pending bit 0 is dropped; the
                // full refresh already covers that change. The lock matters because
                // onChangeVideoPlayerView writes the same field.
                mDirtyFlags = 0x2L;
        }
        videoPlayerView.invalidateAll();
        // Asks the base class to schedule executeBindings; it does not bind synchronously here.
        requestRebind();
    }

    /**
     * Reports true if either this binding or the nested one has work left. For example, right
     * after invalidateAll the flags are 0x2, so this returns true until executeBindings resets
     * them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding guards its own state.
        if (videoPlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id, including unknown ones, and stores nothing, so a caller cannot
     * detect a mistyped id from the return value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The nested binding receives the same owner, so anything it observes is tied to the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed. Any other id returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerView((com.zalvolia.databinding.VideoPlayerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole nested binding, sets bit 0 and returns true to request a
     * rebind. Any other field id is ignored.
     */
    private boolean onChangeVideoPlayerView(com.zalvolia.databinding.VideoPlayerViewBinding VideoPlayerView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags under the lock before doing any work. A change that arrives while the
     * nested pass runs therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's own pending work; this binding has no expressions of its own
        // to evaluate.
        executeBindingsOn(videoPlayerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayerView
        flag 1 (0x2L): null
    flag mapping end*/
}
