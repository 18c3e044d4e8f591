/*
 * RecyclerView adapter for a list of businesses, with skeleton placeholders, a paging footer and a
 * retry footer, all driven by the rController state. While rController is LOADING it reports ten
 * skeleton rows and binds nothing; otherwise it shows the FriendsModel list, where a trailing null
 * entry is a footer drawn as a loader or a retry row depending on rController. addBottomLoader and
 * addRetryOption append that null footer, loadMore replaces it with a new page, changeToRetry
 * switches it in place, and onRetry and donePagination remove it. Row taps, the action button and
 * retry requests are forwarded to IFriendsAdapter.
 */
package com.zalvolia.cg_notification_chat.business_profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.profile.friends.IFriendsAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemBusinessListBinding;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.List;

public class BusinessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements IRecyclerViewAdapter {


	private List<FriendsModel> list;
	private Context context;
	private IFriendsAdapter iFriendsAdapter;
	/**
	 * This field is public, so callers can set it directly, for example to LOADING before data
	 * arrives. Every view-type and bind decision reads it.
	 */
	public RController rController;
	private int size;

	public BusinessListAdapter(List<FriendsModel> list, Context context,
							   IFriendsAdapter iFriendsAdapter, RController rController) {
		this.list = list;
		this.context = context;
		this.iFriendsAdapter = iFriendsAdapter;
		this.rController = rController;
		// Half the screen width less 16dp. For example, a 1080 px screen at density 3 gives (1080
		// - 48) / 2 = 516 px.
		size = (Utility.getScreenWidth(context) - Utility.dpSize(context, 16)) / 2;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// LOADING is checked before viewType, so every row becomes a skeleton whatever type it
		// reports.
		if(rController == RController.LOADING)
			return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
										          .inflate(R.layout.skeleton_friend_item, parent,
												          false));
		else if (viewType == 99001)
			return new LoaderViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.loader_view_holder, parent, false));
		else if (viewType == 99002)
			return new RetryViewHolder(LayoutInflater.from(parent.getContext())
					.inflate(R.layout.retry_view_holder, parent, false));
		else
			return new com.zalvolia.cg_notification_chat.business_profile.BusinessListAdapter.BusinessListViewHolder(
					DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
							R.layout.item_business_list, parent, false));
	}

	@Override
	public int getItemViewType(int position) {
		// Only a null entry outside LOADING gets a footer type. A null entry while the state is
		// LOADED or DONE falls through to its position. Data rows use their position as view type,
		// so holders are not shared between positions.
		if (rController != RController.LOADING && list.get(position) == null) {
			if (rController == RController.LOAD_MORE) {
				return 99001;
			} else if (rController == RController.NETWORK_ERROR_RETRY) {
				return 99002;
			}
		}
		return position;
	}



	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// In the LOADING state, skeleton rows are left unbound.
		if(rController != RController.LOADING)
			bind(holder, position);
	}



	@SuppressLint("CheckResult")
	private void bind(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof com.zalvolia.cg_notification_chat.business_profile.BusinessListAdapter.BusinessListViewHolder) {

			com.zalvolia.cg_notification_chat.business_profile.BusinessListAdapter.BusinessListViewHolder businessListViewHolder =
					(com.zalvolia.cg_notification_chat.business_profile.BusinessListAdapter.BusinessListViewHolder) holder;

			// A missing image URL falls back to a fixed placeholder image.
			businessListViewHolder.binding.imgUser.setImageURI(Uri.parse(list.get(position)
					.getImageUrl() == null ? "https://res.cloudinary.com/da5dt1jf0/image/upload/v1577860175/ic_empty_prifile_pic_ylsb2o.png" : list.get(position)
					.getImageUrl()));

			if (list.get(position).getBusinessName() != null)
				businessListViewHolder.binding.tvUserName.setText(
						Utility.getCamelCase(list.get(position).getBusinessName()));

			// For example, a size of 1 gives "1 Follower" and 3 gives "3 Followers". Null or empty
			// sets blank text so a rebound row does not keep old text.
			if (list.get(position).getMutualFriedns() != null
					&& list.get(position).getMutualFriedns().size() > 0)
				businessListViewHolder.binding.tvMutualFriends.setText(
						list.get(position).getMutualFriedns().size()
								+ (list.get(position).getMutualFriedns().size() == 1 ? " Follower"
								: " Followers"));
			else
				businessListViewHolder.binding.tvMutualFriends.setText("");


			// The listeners capture the position at bind time. removeItem calls
			// notifyDataSetChanged, which rebinds every row, so the captured positions stay
			// current after a removal.
			businessListViewHolder.binding.tvAction.setOnClickListener(v -> {
				iFriendsAdapter.doAction(list.get(position), position);
			});

			// Selecting the name view is what lets a marquee-ellipsized TextView scroll.
			businessListViewHolder.binding.tvUserName.setSelected(true);

			businessListViewHolder.binding.getRoot().setOnClickListener(v -> {
				iFriendsAdapter.goToBusinessProfile(list.get(position), position);
			});
		} else if (holder instanceof RetryViewHolder) {
			((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
		}
	}

	@Override
	public int getItemCount() {
		// Ten placeholder rows are reported while loading, whatever the list holds.
		return rController == RController.LOADING ? 10 : list.size();
	}


	/**
	 * Expects the last entry to be the loader footer from addBottomLoader. For example, 20 rows
	 * plus the footer: removing it notifies index 20, the 10 new rows are inserted at 20 to 29,
	 * and the state becomes LOADED. An empty page only removes the footer. Entries must be
	 * FriendsModel because of the unchecked cast.
	 */
	@Override
	public void loadMore(List<Object> subList) {
		if (rController == RController.LOADING) return;
		if (rController == RController.DONE) return;
		if (rController == RController.NETWORK_ERROR_RETRY) return;
		if (subList == null) return;
		try {
			list.remove(list.size() - 1);
			notifyItemRemoved(list.size());
			int oldSize = list.size();
			list.addAll((List<FriendsModel>) (Object) subList);
			notifyItemRangeInserted(oldSize, subList.size());
			rController = RController.LOADED;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void addBottomLoader() {
		// The footer is a null entry. The state is set before notifying, so getItemViewType sees
		// LOAD_MORE and returns the loader type.
		list.add(null);
		rController = RController.LOAD_MORE;
		notifyItemInserted(list.size() - 1);
	}


	@Override
	public void addRetryOption() {
		list.add(null);
		rController = RController.NETWORK_ERROR_RETRY;
		notifyItemInserted(list.size() - 1);
	}


	/**
	 * Reuses the existing footer slot. notifyItemChanged makes it rebind, and getItemViewType now
	 * gives it the retry type.
	 */
	@Override
	public void changeToRetry() {
		rController = RController.NETWORK_ERROR_RETRY;
		notifyItemChanged(list.size() - 1);
	}


	@Override
	public void onRetry() {
		list.remove(list.size() - 1);
		notifyItemRemoved(list.size());
		iFriendsAdapter.retryLoadMore();
	}


	/**
	 * The footer is taken off the list first, then its removal is announced at its old index,
	 * i.e. the new list.size().
	 */
	@Override
	public void donePagination() {
		// DONE is set first, so any later loadMore call is ignored.
		rController = RController.DONE;
		list.remove(list.size() - 1);
		notifyItemRemoved(list.size());
	}

	public void removeItem(int position) {
		// After removing one row, notifyDataSetChanged rebinds every row rather than animating the
		// removal.
		list.remove(position);
		notifyDataSetChanged();
	}


	public class BusinessListViewHolder extends RecyclerView.ViewHolder {

		private ItemBusinessListBinding binding;

		public BusinessListViewHolder(@NonNull ItemBusinessListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

}
