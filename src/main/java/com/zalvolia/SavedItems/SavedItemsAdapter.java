/*
 * Shows the user's saved posts in a RecyclerView, with skeleton rows while the first page loads
 * and a footer row for paging. The mController state decides what is drawn: LOADING gives ten
 * skeleton rows, and otherwise savedItemsList gives the rows, with a null element marking the
 * loader or retry footer. The IRecyclerViewAdapter callbacks add a null footer (addBottomLoader or
 * addRetryOption), and then loadMore swaps it for the fetched items or donePagination removes it.
 * Taps, long presses and retry clicks go to the ISavedItemsAdapter listener.
 */
package com.zalvolia.SavedItems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.databinding.AdapterSavedItemsBinding;
import com.zalvolia.databinding.ItemSearchPeopleBinding;
import com.zalvolia.modelclasses.SavedItemModel;

import java.util.List;

public class SavedItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    Context mContext;
    /**
     * The constructor stores the caller's list reference, so this adapter and the caller add to
     * and remove from the same list.
     */
    public List<SavedItemModel> savedItemsList;
    public RController mController;
    private ISavedItemsAdapter listener;
    ItemSearchPeopleBinding layout;
    public SavedItemsAdapter(Context context, List<SavedItemModel> users, RController controller, ISavedItemsAdapter listneer) {
        mContext=context;
        savedItemsList = users;
        this.mController = controller;
        this.listener = listneer;
    }

    /**
     * The second parameter receives the view type from getItemViewType, not a row position. The
     * LOADING check runs first, so every row is a skeleton during the initial load whatever type
     * it has.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // 99001 is the bottom loader view type, 99002 the retry view type
        if (mController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (position == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (position == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        }
        return new SavedItemsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                                    R.layout.adapter_saved_items,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The retry click listener is set again on every bind, so a recycled retry row always
        // calls this adapter's onRetry.
        if (holder instanceof SavedItemsViewHolder) {
            ((SavedItemsViewHolder) holder).bind(position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    /**
     * The click listeners are attached once, in the constructor, and read the position field that
     * bind updates. A recycled holder therefore reports the index it was most recently bound to.
     */
    public class SavedItemsViewHolder extends RecyclerView.ViewHolder {
        AdapterSavedItemsBinding layout;
        int position;
        public SavedItemsViewHolder(AdapterSavedItemsBinding itemView) {
            super(itemView.getRoot());
            layout=itemView;
            itemView.getRoot().setOnClickListener(v -> {
                listener.doAction(savedItemsList.get(position), position);
            });
            layout.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.deleteSavedItem(savedItemsList.get(position), position);
                    // Returning false leaves the long press unconsumed by this listener.
                    return false;
                }
            });

        }
        /**
         * Text posts show the poster's image, and other posts show their first media URL. A post
         * with no media leaves the image untouched, and a null entry binds nothing. The video
         * overlay is set on both branches so that a recycled row never keeps a stale overlay.
         */
        public void bind(int pos){
            position=pos;
            SavedItemModel savedItem = savedItemsList.get(pos);
            if (savedItem!=null) {
                if (savedItem.getPostType().equalsIgnoreCase("text")) {
                    Glide.with(mContext).asBitmap().load(savedItem.getPostedUser().getImage())
                            .placeholder(R.drawable.placeholder)
                            .into(layout.ivImage);
                }else if (savedItem.getPostMedium().size()>0){
                    Glide.with(mContext).asBitmap().load(savedItem.getPostMedium().get(0).getUrl())
                            .placeholder(R.drawable.placeholder)
                            .into(layout.ivImage);
                }
                if (savedItem.getPostType().equalsIgnoreCase("video")) {
                    layout.videoImage.setVisibility(View.VISIBLE);
                }else {
                    layout.videoImage.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // Ten skeleton rows fill the list while the first page loads, whatever savedItemsList
        // holds.
        return  mController == RController.LOADING ? 10 : savedItemsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Skeleton rows get their position as their type (0–9), so they never collide with the
        // footer types.
        if (mController == RController.LOADING) return position;
        // A non-null item's type is its own position, which makes each content row its own type.
        // Only the null footer maps to a shared type, and mController picks which one. Example: 20
        // items plus a footer at index 20 under LOAD_MORE gives 99001, and under
        // NETWORK_ERROR_RETRY gives 99002.
        int viewType = position;
        if (savedItemsList.get(position) == null) {
            if (this.mController == RController.LOAD_MORE) {
                viewType = 99001;
            } else {
                viewType = 99002;
            }
        }
        return viewType;
    }
    /**
     * Replaces the list reference and redraws every row, discarding any footer state held by the
     * old list.
     */
    public void updateData(List<SavedItemModel> users) {
        savedItemsList = users;
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<Object> newPostList) {
        // Assumes the last element is the footer added by addBottomLoader. Example: 20 items plus
        // the footer make 21, and removing the footer notifies index 20. The new items then go in
        // from start=20, so 20 new items fill 20–39. A null page leaves the footer in place.
        if (this.mController != RController.LOADING &&
                this.mController != RController.DONE &&
                this.mController != RController.NETWORK_ERROR_RETRY) {
            if (newPostList == null) return;
            try {
                savedItemsList.remove(savedItemsList.size() - 1);
                notifyItemRemoved(savedItemsList.size());
                int start = savedItemsList.size();
                savedItemsList.addAll((List<SavedItemModel>)(List<?>) newPostList);
                mController = RController.LOADED;
                notifyItemRangeInserted(start, newPostList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addBottomLoader() {
        // The null element becomes the loader row through getItemViewType, and it must be removed
        // before new items are appended.
        savedItemsList.add( null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(savedItemsList.size() - 1);
    }

    @Override
    public void addRetryOption() {
        savedItemsList.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(savedItemsList.size() - 1);
    }

    /**
     * Drops the retry footer before asking the listener to fetch again.
     */
    @Override
    public void onRetry() {
        savedItemsList.remove(savedItemsList.size() - 1);
        notifyItemRemoved(savedItemsList.size());
        listener.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Leaves the DONE state set, so later loadMore calls are ignored.
        mController = RController.DONE;
        notifyItemRemoved(getItemCount() - 1);
        savedItemsList.remove(savedItemsList.size() - 1);
    }

    @Override
    public void changeToRetry() {

    }

}
