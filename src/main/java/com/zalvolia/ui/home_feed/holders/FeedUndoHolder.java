/*
 * Binds the placeholder row shown in place of a hidden or snoozed post, offering undo or unsnooze
 * and snooze actions through the PostHandler singleton. The button label and what its click does
 * both follow the model's postUndo and postSnoozed flags. Results come back through the listener
 * installed at the end of bindData, which updates the flags in lis and notifies the feed through
 * onResultListener.
 */
package com.zalvolia.ui.home_feed.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.databinding.ItemFeedUndoBinding;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.ui.home_feed.listners.PostHideListner;

import java.util.List;

public class FeedUndoHolder extends RecyclerView.ViewHolder {
	public ItemFeedUndoBinding binding;
	private final Context context;

	public FeedUndoHolder (ItemFeedUndoBinding v, Context context) {
		super(v.getRoot());
		this.binding = v;
		this.context = context;
	}

	public void bindData (Datum datumUser, int position, OnResultListener onResultListener, List<Datum> lis) {
		Log.d("Post_undo-Alex>","posr->--"+datumUser.isPostUndo());
		// If both flags are true, the snoozed check runs second, so the label reads "Un Snooze"
		// while a click performs both actions.
		if (datumUser.isPostUndo()) {
			binding.undoButton.setText("Undo");
		}
		if (datumUser.isPostSnoozed()) {
			binding.undoButton.setText("Un Snooze");
		}

		binding.undoButton.setOnClickListener(v -> {
			if (datumUser.isPostUndo()){
				// Passing false asks PostHandler to take the post off the hidden state.
				PostHandler.getInstance().HideFromTimeLine(position, datumUser.getId(), false);
			}

			if (datumUser.isPostSnoozed()){
				// When snoozed, this passes false, ending the snooze on the post's author.
				PostHandler.getInstance().snoozeUser(position, datumUser.getPostedUser().getId(), !datumUser.isPostSnoozed());
			}

		});

		if (datumUser.isPostSnoozed()) {
			binding.snoozeTv.setText("Snoozed " + ProfileUtils.getFullname(datumUser.getPostedUser()) + " for 30 Days");
		} else {
			binding.snoozeTv.setText("Snooze " + ProfileUtils.getFullname(datumUser.getPostedUser()) + " for 30 Days");
		}
		// A shared post gets a second line for the original author. Its wording follows the
		// parent's postUndo flag rather than a snooze flag.
		if (datumUser.getParentId() != null) {
			binding.sharesnoozeTv.setVisibility(View.VISIBLE);
			if (!datumUser.getParentId().isPostUndo()) {
				binding.sharesnoozeTv.setText("Snoozed " + ProfileUtils.getFullname(datumUser.getParentId().getPostedUser()) + " for 30 Days");
			} else {
				binding.sharesnoozeTv.setText("Snooze " + ProfileUtils.getFullname(datumUser.getParentId().getPostedUser()) + " for 30 Days");
			}
		} else {
			binding.sharesnoozeTv.setVisibility(View.GONE);
		}
		binding.snoozeTv.setOnClickListener(v -> {
			PostHandler.getInstance().snoozeUser(position, datumUser.getPostedUser().getId(), !datumUser.isPostSnoozed());
		});
		binding.sharesnoozeTv.setOnClickListener(v -> {
			// Always requests a snooze for the original author, whatever that author's current
			// state is.
			PostHandler.getInstance().snoozeUser(position, datumUser.getParentId().getPostedUser().getId(), true);
		});
		// On the user's own posts, both snooze lines are hidden, comparing the posted user's id
		// with ProfileUtils.getProfileID().
		if (datumUser.getPostedUser().getId() == ProfileUtils.getProfileID()) {
			binding.sharesnoozeTv.setVisibility(View.GONE);
			binding.snoozeTv.setVisibility(View.GONE);
		}
		// The PostHandler singleton holds one listener at a time, so the row that installed its
		// listener last receives every hide and snooze result. The flags of the model at the
		// reported position are set to the inverse of the reported state and the feed is notified
		// with that position.
		PostHandler.getInstance().setPostHideListner(new PostHideListner() {
			@Override
			public void updateHidePost (int position, boolean hidePost, String postMessage) {
				Toast.makeText(context, postMessage, Toast.LENGTH_SHORT).show();
				// For example, a hide result reported with hidePost false sets postUndo to true on
				// the item at that position.
				lis.get(position).setPostUndo(!hidePost);
				onResultListener.onResult("post_hide", position, true);
			}

			@Override
			public void updateSnoozePost (int position, boolean snoozePost, String postMessage) {
				Toast.makeText(context, postMessage, Toast.LENGTH_SHORT).show();
				lis.get(position).setPostSnoozed(!snoozePost);
				// The feed is notified with the key string "post_sooned" and the position.
				onResultListener.onResult("post_sooned", position, true);
			}

			@Override
			public void updateMessage (int postion, boolean status, String postMessage) {
				// Only a true status shows the message; a false status is silent.
				if (status) {
					Toast.makeText(context, postMessage, Toast.LENGTH_SHORT).show();
				}

			}
		});


	}
}
