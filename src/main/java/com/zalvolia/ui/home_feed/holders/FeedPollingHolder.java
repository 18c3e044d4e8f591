/*
 * Binds a poll post row. It collapses deleted posts, sets the header, and shows an original-post
 * card for shares, in the same way as the image holder. The poll is read from the parent post when
 * one exists: options go to AdapterFeedPolling, and the vote total, a title with the poster's
 * name, and a linkified question are filled in. A vote calls PostUtils.pollVotedOrUnVote, and its
 * callback shows the server message, stores a new PollInfo on the model, and reports "refresh"
 * with the post id so the owner can rebind. The likes/comments bar is bound for every live post.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.adapters.AdapterFeedPolling;
import com.zalvolia.databinding.ItemFeedPollingBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PollInfo;
import com.zalvolia.modelclasses.options;
import com.zalvolia.ui.home_feed.operations.FeedHeadingOperations;
import com.zalvolia.ui.home_feed.operations.FeedLikesCommentsOperations;
import com.zalvolia.ui.home_feed.operations.FeedOriginalPostOperations;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FeedPollingHolder extends RecyclerView.ViewHolder {
    public ItemFeedPollingBinding binding;
    private final Context context;
    private String condition;
    private final int originalHeight;

    public FeedPollingHolder(ItemFeedPollingBinding binding, Context context, String condition) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.condition = condition;
        if (condition.equalsIgnoreCase("FEED_HORIZONTAL"))
            binding.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height read once after the horizontal override and restored on each live bind, since
        // recycled holders may carry the 1px collapse.
        originalHeight = binding.rlParent.getLayoutParams().height;
    }

    public void bindData(Datum listModel, final int FEED_POSITION, final OnResultListener onResultListener, final List<Datum> listModels) {
        if (listModel.isPostDeleted()) {
            binding.rlParent.getLayoutParams().height = 1;
            return;
        }
        binding.rlParent.getLayoutParams().height = originalHeight;
        //finalListModel is the original post when listModel is a share, otherwise listModel itself
        Datum finalListModel = listModel.getParentId() != null ? listModel.getParentId() : listModel;

        /*heading view*/
        FeedHeadingOperations feedHeadingOperations = new FeedHeadingOperations(context, binding.llHeading);
        feedHeadingOperations.setPostHeader(listModel, FEED_POSITION, onResultListener);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_VERTICAL;
        // Only a share whose original still exists gets the card; otherwise the layout is reset to
        // plain-post styling, which recycled holders need.
        if (listModel.getParentId() != null && !listModel.isOriginalPostDeleted()) {
            binding.viewOrgPost.setVisibility(View.VISIBLE);
            new FeedOriginalPostOperations(context, binding.viewOrgPost, listModel.getParentId(), FEED_POSITION, true, (type, obj, isSuccess) -> {
                if (isSuccess) {
                    //is mention in original post
                    onResultListener.onResult("type_mention", obj, true);
                }
            });
            param.setMargins(20, 10, 20, 10);
            binding.mainPostLayout.setPadding(0, 10, 0, 0);
            binding.mainPostLayout.setBackground(context.getResources().getDrawable(R.drawable.share_view_bg));
            // setElevation is available only from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)

                binding.mainPostLayout.setElevation(3.0f);

            binding.mainPostLayout.setLayoutParams(param);
        } else {
            param.setMargins(0, 0, 0, 20);
            binding.mainPostLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            binding.mainPostLayout.setPadding(0, 0, 0, 10);
            binding.viewOrgPost.setVisibility(View.GONE);
        }

        binding.mainPostLayout.setLayoutParams(param);


        /*poll*/
        PollInfo pollInfo = finalListModel.getPollInfo();
        // With no poll info or no options, the options list, counts and question are left unbound,
        // but the bottom bar below is still set up.
        if (pollInfo != null && pollInfo.getOptions() != null && pollInfo.getOptions().size() > 0) {
            // True as soon as any option reports is_voted, so one voted option marks the whole
            // poll as voted for the adapter.
            boolean isAlreadyVoted = false;
            for (options options : pollInfo.getOptions()) {
                if (options.getIs_voted()) {
                    isAlreadyVoted = true;
                    break;
                }
            }
            AdapterFeedPolling adapter = new AdapterFeedPolling(context, pollInfo.getOptions(), isAlreadyVoted, (options, position1) -> {
                // After a vote the new totals and options are stored on finalListModel,
                // then a "refresh" result asks the owner to rebind by post id.
                PostUtils.pollVotedOrUnVote(FEED_POSITION, options.getPostId(), options.getId(), true, (postId, allVotes, options1, isVoted, message) -> {
                    // Shows the message returned by the vote call as a short toast.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    PollInfo pollInfo1 = new PollInfo();
                    pollInfo1.setTotalVotes(allVotes);
                    pollInfo1.setOptions(options1);
                    // The new totals live only in the model until the owner rebinds in response to
                    // the "refresh" result.
                    finalListModel.setPollInfo(pollInfo1);
                    //to refresh total votes and options list
                    onResultListener.onResult("refresh", postId, true);
                });
            });
            binding.rvPolling.setLayoutManager(new LinearLayoutManager(context));
            binding.rvPolling.setAdapter(adapter);
            // Always the plural, for example 12 gives "12 votes" and 1 gives "1 votes".
            binding.tvPollVotes.setText(pollInfo.getTotalVotes() + " votes");
            binding.tvPollName.setText("Vote on " + ProfileUtils.getFullname(finalListModel.getPostedUser()) + "'s poll");

            // Matches for the hashtag and mention patterns are collected from the question text
            // and then styled on the spannable by setSpanComment and setSpanUname.
            ArrayList hashTagSpans = Utils.getSpans(finalListModel.getText(), "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)");
            ArrayList mentionSpans = Utils.getSpans(finalListModel.getText(), "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*");

            SpannableString spannable = new SpannableString(finalListModel.getText());
            Utils.setSpanComment(context, spannable, hashTagSpans);
            Utils.setSpanUname(context, spannable, mentionSpans, null);
            // LinkMovementMethod is what makes clickable spans and links respond to taps.
            binding.tvPollQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvPollQuestion.setText(spannable);
            // First links every standard type (web, email, phone, map), then adds the hashtag
            // pattern with an empty scheme, so the link target is the matched text itself.
            Linkify.addLinks(binding.tvPollQuestion, Linkify.ALL);
            Pattern pattern = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
            Linkify.addLinks(binding.tvPollQuestion, pattern, "");
            // Runs after both Linkify calls so the links they add lose their underline as well.
            Utils.stripUnderlines(context, binding.tvPollQuestion);
            binding.tvPollQuestion.setTextIsSelectable(true);

        }


         /*bottom layout*/
        new FeedLikesCommentsOperations(context, binding.llLikesComments, listModel, FEED_POSITION, getLayoutPosition(), onResultListener, condition).setUplistners(listModels);
    }


}
