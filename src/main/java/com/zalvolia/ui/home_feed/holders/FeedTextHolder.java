/*
 * Binds a text-only post row in the home feed: its header, its unescaped text, an optional
 * embedded original post for shares, and the likes and comments bar, each drawn by a feed
 * operations helper. The row height captured at construction is restored on each bind, because a
 * deleted post collapses the row to height 1. Events from the post text and from the embedded post
 * reach the caller's OnResultListener under the type "type_mention".
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PostUtils;
import com.zalvolia.databinding.ItemFeedTextBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.ui.home_feed.operations.FeedHeadingOperations;
import com.zalvolia.ui.home_feed.operations.FeedLikesCommentsOperations;
import com.zalvolia.ui.home_feed.operations.FeedOriginalPostOperations;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class FeedTextHolder extends RecyclerView.ViewHolder {
	private static final String TAG = "FeedImagesHolder";
	private final Context context;
	public ItemFeedTextBinding binding;
	/**
	 * Passed on to FeedLikesCommentsOperations. The value "FEED_HORIZONTAL" also makes the row
	 * fill its parent's height.
	 */
	private String condition;
	private final int parentHeight;

	public FeedTextHolder (ItemFeedTextBinding v, Context context, String condition) {
		super(v.getRoot());
		this.binding = v;
		this.context = context;
		this.condition = condition;
		if (condition.equalsIgnoreCase("FEED_HORIZONTAL")) {
			v.rlParent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		// Read after the possible MATCH_PARENT override, so restoring this value on bind keeps the
		// horizontal-feed height.
		this.parentHeight = v.rlParent.getLayoutParams().height;
	}

	public void bindData (Datum datumUser, int position, OnResultListener onResultListener, List<Datum> lis) {
		// A deleted post returns before any child view is bound, leaving only the collapsed row.
		if (datumUser.isPostDeleted()) {
			binding.rlParent.getLayoutParams().height = 1;
			return;
		}
		// Needed because this holder may have been collapsed by an earlier deleted post.
		binding.rlParent.getLayoutParams().height = parentHeight;
		Datum parentObject = datumUser.getParentId();

		FeedHeadingOperations feedHeadingOperations = new FeedHeadingOperations(context, binding.llHeading);
		feedHeadingOperations.setPostHeader(datumUser, position, onResultListener);

		// The unescaped text is written back into the model before the emptiness check, so escape
		// sequences in the stored text show as their characters.
		datumUser.setText(StringEscapeUtils.unescapeJava(datumUser.getText()));
		if (datumUser.getText() != null && !datumUser.getText().isEmpty()) {
			binding.tvPostTextData.setVisibility(View.VISIBLE);
			// The callback's own type is dropped and replaced with "type_mention" before the event
			// is forwarded.
			PostUtils.setPostTextData(context, datumUser, position, binding.tvPostTextData, 200, (type, result, status) -> {
				onResultListener.onResult("type_mention", result, status);
			});
		} else {
			binding.tvPostTextData.setText("");
			binding.tvPostTextData.setVisibility(View.GONE);
		}
		Log.d("fadfsasfasf", parentObject + "--" + datumUser.isOriginalPostDeleted());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		params.gravity = Gravity.CENTER_VERTICAL;
		// A share whose original still exists gets the embedded post plus a card look: 20/10
		// margins, top padding, a share background and elevation on API 21 and above.
		if (parentObject != null && !datumUser.isOriginalPostDeleted()) {
			binding.viewOrgPost.setVisibility(View.VISIBLE);
			FeedOriginalPostOperations feedOrigionalPostOperations = new FeedOriginalPostOperations(context, binding.viewOrgPost,
					parentObject, position, false,
					new OnResultListener() {
						@Override
						public void onResult (String from, Object result, boolean isStatus) {
							if (isStatus) {
								onResultListener.onResult("type_mention", result, true);
							}
						}
					});
			params.setMargins(20, 10, 20, 10);
			binding.mainPostLayout.setPadding(0, 10, 0, 0);
			binding.mainPostLayout.setBackground(context.getResources().getDrawable(R.drawable.share_view_bg));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				binding.mainPostLayout.setElevation(3.0f);
			}
			binding.mainPostLayout.setLayoutParams(params);
		} else {
			// A plain post gets a transparent background, no side margins and a bottom margin of
			// 20.
			params.setMargins(0, 0, 0, 20);
			binding.mainPostLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
			binding.mainPostLayout.setPadding(0, 0, 0, 10);
			binding.viewOrgPost.setVisibility(View.GONE);
		}

		// Applied for both branches, so the params built above always replace the layout's
		// previous params.
		binding.mainPostLayout.setLayoutParams(params);

		// Receives both the adapter position passed in and this holder's current layout position.
		FeedLikesCommentsOperations likesCommentOperation = new FeedLikesCommentsOperations(context,
				binding.llLikesComments, datumUser, position, getLayoutPosition(), onResultListener, condition);
		likesCommentOperation.setUplistners(lis);
	}
}
