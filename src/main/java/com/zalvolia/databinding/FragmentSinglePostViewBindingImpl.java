/*
 * Binds the single-post screen layout. A static table gives each tagged or id-carrying view a slot
 * in an 86-entry array, and the constructor casts those slots into the view fields of
 * FragmentSinglePostViewBinding. Two included layouts, the empty-data item and the video player,
 * are attached as child bindings. This binding has no variables and sets nothing on its own views,
 * so its work is bookkeeping for the children: a change in either child sets a bit in mDirtyFlags,
 * and executeBindings clears the bits and runs the children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner act on this binding and then forward to both children.
 */
package com.zalvolia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class FragmentSinglePostViewBindingImpl extends FragmentSinglePostViewBinding  {

    /**
     * Describes which slots of the bindings array hold included layouts; mapBindings reads it to
     * create child bindings at those slots instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 86 must equal the count passed to mapBindings in the public constructor,
        // because both size the same array of slots 0 through 85.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Slot 1 is the layout that holds the empty_data_item include, and that include's binding
        // lands in slot 4; the same pattern puts the video_player_view binding from the layout in
        // slot 3 into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"empty_data_item"},
            new int[] {4},
            new int[] {R.layout.empty_data_item});
        sIncludes.setIncludes(3, 
            new String[] {"video_player_view"},
            new int[] {5},
            new int[] {R.layout.video_player_view});
        // Maps view ids to slots 6 to 85. Slots 0 to 3 are not listed because those views carry no
        // id and are located by their binding tags, and slots 4 and 5 are taken by the included
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.dataLayout, 8);
        sViewsWithIds.put(R.id.shareUserLayout, 9);
        sViewsWithIds.put(R.id.ShareimageLayout, 10);
        sViewsWithIds.put(R.id.sharedUserImg, 11);
        sViewsWithIds.put(R.id.share_img_online_status, 12);
        sViewsWithIds.put(R.id.sharedUserNameTv, 13);
        sViewsWithIds.put(R.id.tv_location_name_shared, 14);
        sViewsWithIds.put(R.id.share_tv_post_date_time, 15);
        sViewsWithIds.put(R.id.share_drop_down_img, 16);
        sViewsWithIds.put(R.id.sharedPostTextTv, 17);
        sViewsWithIds.put(R.id.mainPostLayout, 18);
        sViewsWithIds.put(R.id.imageLayout, 19);
        sViewsWithIds.put(R.id.postedUSerImg, 20);
        sViewsWithIds.put(R.id.postedUserOnlineStatus, 21);
        sViewsWithIds.put(R.id.postedUserNameTv, 22);
        sViewsWithIds.put(R.id.tv_location_name, 23);
        sViewsWithIds.put(R.id.tv_post_date_time, 24);
        sViewsWithIds.put(R.id.drop_down_img, 25);
        sViewsWithIds.put(R.id.postedTextTv, 26);
        sViewsWithIds.put(R.id.polling_Layout, 27);
        sViewsWithIds.put(R.id.pollingLayoutSelection, 28);
        sViewsWithIds.put(R.id.choice_one_selection_section, 29);
        sViewsWithIds.put(R.id.choice_one_value, 30);
        sViewsWithIds.put(R.id.choice_two_selection_section, 31);
        sViewsWithIds.put(R.id.choice_two_value, 32);
        sViewsWithIds.put(R.id.choice_three_selection_section, 33);
        sViewsWithIds.put(R.id.choice_three_value, 34);
        sViewsWithIds.put(R.id.choice_four_selection_section, 35);
        sViewsWithIds.put(R.id.choice_four_value, 36);
        sViewsWithIds.put(R.id.pollingLayoutResult, 37);
        sViewsWithIds.put(R.id.choice_one_section, 38);
        sViewsWithIds.put(R.id.choice_one_value_result, 39);
        sViewsWithIds.put(R.id.choice_one_value_percentage, 40);
        sViewsWithIds.put(R.id.choice_two_section, 41);
        sViewsWithIds.put(R.id.choice_two_value_result, 42);
        sViewsWithIds.put(R.id.choice_two_value_percentage, 43);
        sViewsWithIds.put(R.id.choice_three_section, 44);
        sViewsWithIds.put(R.id.choice_three_value_result, 45);
        sViewsWithIds.put(R.id.choice_three_value_percentage, 46);
        sViewsWithIds.put(R.id.choice_four_section, 47);
        sViewsWithIds.put(R.id.choice_four_value_result, 48);
        sViewsWithIds.put(R.id.choice_four_value_percentage, 49);
        sViewsWithIds.put(R.id.poll_total_votes, 50);
        sViewsWithIds.put(R.id.contentLayout, 51);
        sViewsWithIds.put(R.id.youTubeLayout, 52);
        sViewsWithIds.put(R.id.contentImg, 53);
        sViewsWithIds.put(R.id.contentTitle, 54);
        sViewsWithIds.put(R.id.contentDescription, 55);
        sViewsWithIds.put(R.id.webLayout, 56);
        sViewsWithIds.put(R.id.contentWebImg, 57);
        sViewsWithIds.put(R.id.contentWebTitle, 58);
        sViewsWithIds.put(R.id.contentWebDescription, 59);
        sViewsWithIds.put(R.id.postedImage, 60);
        sViewsWithIds.put(R.id.multiplePhotosLayout, 61);
        sViewsWithIds.put(R.id.postVideoPlayer, 62);
        sViewsWithIds.put(R.id.viewsCountTv, 63);
        sViewsWithIds.put(R.id.deletedPostLayout, 64);
        sViewsWithIds.put(R.id.whoLikesLayout, 65);
        sViewsWithIds.put(R.id.likeImagesLayout, 66);
        sViewsWithIds.put(R.id.dummyimgTwo, 67);
        sViewsWithIds.put(R.id.dummyimgone, 68);
        sViewsWithIds.put(R.id.dummyText, 69);
        sViewsWithIds.put(R.id.whoLikesDivider, 70);
        sViewsWithIds.put(R.id.ll_likes_layout, 71);
        sViewsWithIds.put(R.id.likeLayout, 72);
        sViewsWithIds.put(R.id.sparkButton, 73);
        sViewsWithIds.put(R.id.likePostTV, 74);
        sViewsWithIds.put(R.id.disLikePostTv, 75);
        sViewsWithIds.put(R.id.commentsPostTv, 76);
        sViewsWithIds.put(R.id.sharePostTv, 77);
        sViewsWithIds.put(R.id.commentsRV, 78);
        sViewsWithIds.put(R.id.rlChat, 79);
        sViewsWithIds.put(R.id.rlChatBox, 80);
        sViewsWithIds.put(R.id.ivAddFiles, 81);
        sViewsWithIds.put(R.id.iv_add_image, 82);
        sViewsWithIds.put(R.id.etMessage, 83);
        sViewsWithIds.put(R.id.iv_Send, 84);
        sViewsWithIds.put(R.id.stickers_recycler_view, 85);
    }
    /**
     * Root view of the layout at slot 0; like mboundView1 and mboundView3, it is held here so its
     * binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * Builds the slot array from the inflated root with mapBindings and hands it to the private
     * constructor; the 86 here must agree with sIncludes and sViewsWithIds above.
     */
    public FragmentSinglePostViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count because there are two observed fields, the child bindings,
     * numbered 0 for videoPlayerView and 1 for emptyLayout in onFieldChange. Each cast below must
     * match the view type in its slot, and the order must match the superclass constructor's
     * parameters, or a ClassCastException or a swapped field results.
     */
    private FragmentSinglePostViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.zalvolia.customclasses.CustomTextView) bindings[36]
            , (com.zalvolia.customclasses.CustomTextView) bindings[49]
            , (com.zalvolia.customclasses.CustomTextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.zalvolia.customclasses.CustomTextView) bindings[30]
            , (com.zalvolia.customclasses.CustomTextView) bindings[40]
            , (com.zalvolia.customclasses.CustomTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.zalvolia.customclasses.CustomTextView) bindings[34]
            , (com.zalvolia.customclasses.CustomTextView) bindings[46]
            , (com.zalvolia.customclasses.CustomTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.zalvolia.customclasses.CustomTextView) bindings[32]
            , (com.zalvolia.customclasses.CustomTextView) bindings[43]
            , (com.zalvolia.customclasses.CustomTextView) bindings[42]
            , (com.zalvolia.customclasses.CustomTextView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (com.zalvolia.customclasses.CustomTextView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (com.zalvolia.customclasses.CustomTextView) bindings[54]
            , (com.zalvolia.customclasses.CustomTextView) bindings[59]
            , (android.widget.ImageView) bindings[57]
            , (com.zalvolia.customclasses.CustomTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[64]
            , (com.zalvolia.customclasses.CustomTextView) bindings[75]
            , (android.widget.ImageView) bindings[25]
            , (com.zalvolia.customclasses.CustomTextView) bindings[69]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[67]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[68]
            , (com.zalvolia.databinding.EmptyDataItemBinding) bindings[4]
            , (com.zalvolia.customclasses.mentions.SocialAutoCompleteTextView) bindings[83]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[72]
            , (com.zalvolia.customclasses.CustomTextView) bindings[74]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[61]
            , (com.zalvolia.customclasses.CustomTextView) bindings[50]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[62]
            , (android.widget.ImageView) bindings[60]
            , (com.zalvolia.customclasses.CustomTextView) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (com.zalvolia.customclasses.CustomTextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.zalvolia.customclasses.CustomTextView) bindings[77]
            , (com.zalvolia.customclasses.CustomTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zalvolia.customclasses.CustomTextView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.zalvolia.customclasses.CustomTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvolia.siva_post.SparkButton) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.zalvolia.customclasses.CustomTextView) bindings[24]
            , (com.zalvolia.databinding.VideoPlayerViewBinding) bindings[5]
            , (com.zalvolia.customclasses.CustomTextView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.view.View) bindings[70]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[52]
            );
        // Links the empty-data child to this binding as its container, so rebind requests from the
        // child are routed through this binding.
        setContainedBinding(this.emptyLayout);
        // Clears the binding tag that mapBindings used to locate this view, now that the view is
        // held in a field; slots 1 and 3 and the skeltonLayout view at slot 2 are handled the same
        // way.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.skeltonLayout.setTag(null);
        setContainedBinding(this.videoPlayerView);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // Must come last. It replaces the all-ones initial value of mDirtyFlags, which the field
        // initializer wrote right after the super call, and it schedules the first binding pass
        // only after every field is assigned.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale, invalidates both children, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit above the two child bits 0x1 and 0x2, so a full invalidation stays
                // distinct from a single child change while still making mDirtyFlags nonzero.
                mDirtyFlags = 0x4L;
        }
        // Without these calls only this binding's flags would be set, and the included layouts
        // would skip their own bindings in the next pass.
        emptyLayout.invalidateAll();
        videoPlayerView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or either child has pending work; the lock
     * covers only the read of mDirtyFlags, so the child checks run without holding this binding's
     * monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (videoPlayerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the owner here and then forwards it to both children, so the included layouts observe
     * under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        videoPlayerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed local field to its handler; any localFieldId other than 0
     * or 1 returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerView((com.zalvolia.databinding.VideoPlayerViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.zalvolia.databinding.EmptyDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerView(com.zalvolia.databinding.VideoPlayerViewBinding VideoPlayerView, int fieldId) {
        // Only fieldId 0 counts as a change. For example, such a change moves mDirtyFlags from 0
        // to 0x1 and makes hasPendingBindings return true, while any other fieldId returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVideoPlayerView but with bit 0x2; if both children change before a
     * pass, the flags read 0x3.
     */
    private boolean onChangeEmptyLayout(com.zalvolia.databinding.EmptyDataItemBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing on this layout's own views depends on the flags, so the pass only clears them and
     * then runs each child's pending bindings, the empty-data child first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change that arrives during
            // their pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(videoPlayerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * With no layout variables, nothing is stored and the dirty flags are untouched; every
     * variableId is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /* Flag bitfield tail (lowest bit first) - F L A G S */
    //             flag mapping
    //                0: videoPlayerView
    //                1: emptyLayout
    //        flag mapping end
}
