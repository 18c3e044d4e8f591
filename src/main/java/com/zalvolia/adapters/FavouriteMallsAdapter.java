/*
 * Backs a paged list of favourite malls, and its mode is held in rController. While LOADING it
 * shows ten skeleton rows and binds nothing; otherwise it shows the ProfileInfo list, where a
 * trailing null entry stands for a footer row. addBottomLoader or addRetryOption append that null
 * and set the mode, getItemViewType turns it into a loader or retry view type, and loadMore,
 * onRetry or donePagination remove it again. Taps on a mall row and on the retry footer go to the
 * IFavMallsAdapter callback.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.ItemFavMallsListBinding;
import com.zalvolia.interfaces.IFavMallsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FavouriteMallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IRecyclerViewAdapter {
    /**
     * Mode read by every method here: item count, view types and whether rows bind all follow it,
     * and being public it can also be switched from outside.
     */
    public RController rController;
    private List<ProfileInfo> list = new ArrayList<>();
    private IFavMallsAdapter iNotificationAdapter;
    private Context context;
    private int present = -1, earlier = -1;

    public FavouriteMallsAdapter(List<ProfileInfo> notificationList, Context context, IFavMallsAdapter iNotificationAdapter, RController rController) {
        // Keeps the caller's list object itself, so the null footers and appended pages are
        // written into that same list.
        list = notificationList;
        this.context = context;
        this.iNotificationAdapter = iNotificationAdapter;
        this.rController = rController;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The LOADING check comes first, so in that mode every row is a skeleton whatever viewType
        // is passed.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        }
        ItemFavMallsListBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_fav_malls_list,
                        parent, false);
        return new FavMallsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (rController != RController.LOADING)
            bind(holder, position);
    }

    private void bind(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FavMallsViewHolder) {
            ((FavMallsViewHolder) holder).bind(position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (rController != RController.LOADING) {
            // Only a null entry becomes a footer, and only in LOAD_MORE or NETWORK_ERROR_RETRY; in
            // any other mode the row falls through to its position.
            if (list.get(position) == null) {
                if (rController == RController.LOAD_MORE) return 99001;
                else if (rController == RController.NETWORK_ERROR_RETRY) return 99002;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return rController == RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> objectList) {
        // Example: after addBottomLoader the mode is LOAD_MORE, so the page is accepted; in
        // LOADING, DONE or NETWORK_ERROR_RETRY the call is ignored.
        if (rController == RController.LOADING || rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY)
            return;
        if (objectList == null) return;
        try {
            // Expects the last entry to be the null loader footer from addBottomLoader; it is
            // dropped before the new page is appended.
            list.remove(list.size() - 1);
            notifyItemRemoved(list.size());
            // Example: with 5 rows plus the loader, the loader is removed (size 5), so
            // scrollPosition is 5, the index where the new items start.
            int scrollPosition = list.size();
            // Elements must be ProfileInfo: the double cast adds them unchecked, so another type
            // would only fail when its row is bound.
            list.addAll((Collection<? extends ProfileInfo>) (Collection) objectList);
            notifyItemRangeInserted(scrollPosition, (objectList.size()));
            rController = RController.LOADED;
        } catch (Exception e) {
            // An exception, such as removing from an empty list, is printed and leaves the mode
            // unchanged.
            e.printStackTrace();
        }

    }


    @Override
    public void addBottomLoader() {
        // The mode is set before notifyItemInserted, so the new null row resolves to the loader
        // type 99001 when it is laid out.
        list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        list.add(null);
        // Same as addBottomLoader, but the null footer maps to the retry type 99002.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        rController = RController.NETWORK_ERROR_RETRY;
        // Reuses the footer already in place: the last row must be the null entry, which on rebind
        // resolves to 99002 and gets the retry click.
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        list.remove(list.size() - 1);//removing the retry placeholder
        notifyItemRemoved(list.size());
        iNotificationAdapter.retryLoadMore();
    }



    @Override
    public void donePagination() {
        // Set before the removal, so any later loadMore call returns at once.
        rController = RController.DONE;
        // Removes the footer entry, then notifies at its former index, the new list.size().
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }


    private class FavMallsViewHolder extends RecyclerView.ViewHolder {
        ProfileInfo user;
        /**
         * Position of the last bind, read by the click listener at tap time, so a recycled holder
         * opens the mall it currently shows.
         */
        int position;
        private ItemFavMallsListBinding binding;

        public FavMallsViewHolder(ItemFavMallsListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.mallsLayout.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   iNotificationAdapter.goToProductPage(list.get(position));
                                               }
                                           }
            );
        }

        public void bind(int adapterPos) {
            user = list.get(adapterPos);
            position = adapterPos;
            binding.setMall(user);
            // A null image falls back to a bundled empty-profile drawable.
            if (user.getImage() != null) {
                binding.mallImag.setImageURI(user.getImage());
            } else {
                binding.mallImag.setImageResource(R.drawable.ic_empty_profile_pic_stories);
            }
        }
    }
}
