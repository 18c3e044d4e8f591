/*
 * Binds a feed row that holds only the post header and the likes/comments bar, with no text or
 * media. It collapses to a 1px row for deleted posts and restores the height it captured at
 * construction otherwise, using the same pattern as the other feed holders.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.databinding.ItemFeedOrgPostDeletedBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.ui.home_feed.operations.FeedHeadingOperations;
import com.zalvolia.ui.home_feed.operations.FeedLikesCommentsOperations;

import java.util.List;

public class FeedOrgPostDeleteHolder extends RecyclerView.ViewHolder {

    public ItemFeedOrgPostDeletedBinding binding;
    private final Context context;
    private String condition;
    /**
     * Row height read once after the horizontal override; bindData restores it because a recycled
     * holder may have been collapsed.
     */
    private final int rlParentHeight;

    public FeedOrgPostDeleteHolder(ItemFeedOrgPostDeletedBinding binding, Context context, String condition) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.condition = condition;
        // Must come before rlParentHeight is read so that horizontal feeds restore to
        // MATCH_PARENT.
        if (condition.equalsIgnoreCase("FEED_HORIZONTAL"))
            binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        rlParentHeight = binding.rlParent.getLayoutParams().height;
    }

    public void bindData(Datum listModel, final int FEED_POSITION, final OnResultListener onResultListener, final List<Datum> listModels) {

        // A deleted post returns at once, so its header and bottom bar keep whatever a previous
        // bind left, hidden under the 1px height.
        if (listModel.isPostDeleted()) {
            binding.rlParent.getLayoutParams().height = 1;
            return;
        }
        binding.rlParent.getLayoutParams().height = rlParentHeight;

        //heading
        FeedHeadingOperations feedHeadingOperations = new FeedHeadingOperations(context, binding.llHeading);
        feedHeadingOperations.setPostHeader(listModel, FEED_POSITION, onResultListener);

        /*bottom layout*/
        new FeedLikesCommentsOperations(context, binding.llLikesComments, listModel, FEED_POSITION, getLayoutPosition(), onResultListener, condition).setUplistners(listModels);
    }
}
