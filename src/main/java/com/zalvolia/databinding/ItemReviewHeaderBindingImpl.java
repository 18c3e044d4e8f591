/*
 * Resolves the twenty-two views of the review header layout in one pass over the inflated tree and
 * binds them without evaluating any data expressions. mapBindings fills a 23-slot array, with the
 * root LinearLayout in slot 0 and slots 1 to 22 taken from sViewsWithIds. The private constructor
 * casts each slot and passes it to the parent in the parent's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share the mDirtyFlags word under the object's lock:
 * invalidation sets it and schedules a rebind, and the rebind only clears it.
 */
package com.zalvolia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvolia.R;

public class ItemReviewHeaderBindingImpl extends ItemReviewHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a fixed slot, for example tvRatings in slot 1 and btAddReview in slot
        // 22; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRatings, 1);
        sViewsWithIds.put(R.id.tvReviewsCount, 2);
        sViewsWithIds.put(R.id.tvRate, 3);
        sViewsWithIds.put(R.id.fiveRatingProgress, 4);
        sViewsWithIds.put(R.id.tvRatingPercentage, 5);
        sViewsWithIds.put(R.id.tvFourRate, 6);
        sViewsWithIds.put(R.id.fourRatingProgress, 7);
        sViewsWithIds.put(R.id.tvRFourratingPercentage, 8);
        sViewsWithIds.put(R.id.tvThreeRate, 9);
        sViewsWithIds.put(R.id.threeRatingProgress, 10);
        sViewsWithIds.put(R.id.tvThreeratingPercentage, 11);
        sViewsWithIds.put(R.id.tvTwoRate, 12);
        sViewsWithIds.put(R.id.twoRatingProgress, 13);
        sViewsWithIds.put(R.id.tvTworatingPercentage, 14);
        sViewsWithIds.put(R.id.tvOneRate, 15);
        sViewsWithIds.put(R.id.oneRatingProgress, 16);
        sViewsWithIds.put(R.id.tvOneratingPercentage, 17);
        sViewsWithIds.put(R.id.rateView, 18);
        sViewsWithIds.put(R.id.ratingBar, 19);
        sViewsWithIds.put(R.id.etAddReview, 20);
        sViewsWithIds.put(R.id.tv_max, 21);
        sViewsWithIds.put(R.id.btAddReview, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReviewHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 for the root plus the 22 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot. btAddReview from slot 22
        // comes first, and tvRatings from slot 1 comes sixteenth, cast to RBMediumTextView while
        // its neighbours are RBRegularTextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (com.zalvolia.cg_notification_chat.customviews.edittexts.RBRegularEditText) bindings[20]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[19]
            , (android.widget.ProgressBar) bindings[10]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[6]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[21]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[15]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[17]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[8]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[3]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[5]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBMediumTextView) bindings[1]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[2]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[9]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[11]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[12]
            , (com.zalvolia.cg_notification_chat.customviews.textviews.RBRegularTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, here a single bit, is enough for hasPendingBindings to report
                // true.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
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
        // With a local field count of 0 no observable is registered, so there is no change to
        // handle and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; clearing the flag is the whole rebind, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
