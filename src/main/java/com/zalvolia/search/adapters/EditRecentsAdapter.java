/*
 * Shows recent entries in a paged RecyclerView and lets the user multi-select them for deletion.
 * While mController is LOADING the adapter shows ten skeleton rows. Otherwise rows come from
 * recents, where a trailing null entry is drawn as a loader or a retry row, depending on
 * mController. addBottomLoader and addRetryOption append that null. loadMore replaces it with the
 * next page, donePagination drops it, and onRetry drops it and asks the listener to fetch again. A
 * long press starts selection mode, and selected ids are collected in selectedRecents and reported
 * to the listener on each change. updatAfterDelete then removes the selected rows and leaves
 * selection mode.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.util.Log;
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
import com.zalvolia.databinding.ItemEditRecentsBinding;
import com.zalvolia.search.interfaces.IEditRecentsListner;
import com.zalvolia.search.model.RecentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditRecentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * Rows shown once loading ends; a null element stands for the trailing loader or retry
     * placeholder.
     */
    public List<RecentModel> recents = new ArrayList<>();
    Context mContext;
    public RController mController;
    IEditRecentsListner listener;
    /**
     * True while taps toggle selection instead of opening the item; set by a long press, cleared
     * when the last selection is removed or by updatAfterDelete.
     */
    boolean isInSelectedMode;
    /**
     * Ids, not positions, of the selected entries in the order they were picked; this same list
     * object is handed to the listener on every change.
     */
    public List<Integer> selectedRecents = new ArrayList<>();

    public EditRecentsAdapter(List<RecentModel> recents, Context mContext, IEditRecentsListner listener, RController mController) {
        this.recents = recents;
        this.mContext = mContext;
        this.listener = listener;
        this.mController = mController;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The state, not viewType, picks the skeleton layout, so every holder created while
        // LOADING is a skeleton.
        if (mController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        } else {
            return new RecentsViewHolder((ItemEditRecentsBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_edit_recents, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader holders need no binding; a retry holder gets its click wired to onRetry each time
        // it is bound.
        if (holder instanceof RecentsViewHolder) {
            ((RecentsViewHolder) holder).bind(recents.get(position), position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }

    }

    @Override
    public int getItemCount() {
        if (mController == RController.LOADING) {
            // Ten fixed skeleton rows stand in for data that has not arrived; recents is not read
            // in this state.
            return 10;
        } else {
            return recents.size();
        }
    }

    /**
     * Each real row uses its own position as view type, so a holder is only reused at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        if (mController == RController.LOADING) {
            return position;
        } else {
            // a null entry is the bottom placeholder: 99001 = loader, 99002 = retry
            return recents.get(position) == null ? (mController == RController.LOAD_MORE) ? 99001 : 99002 : position;
        }
    }

    @Override
    public void loadMore(List<Object> list) {
        // Pages are accepted only in LOAD_MORE or LOADED state; a page arriving after DONE or
        // while the retry row is shown is dropped.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY)
            return;
        if (list == null)
            return;
        try {
            // Assumes the last element is the placeholder and drops it first; on an empty list
            // remove(-1) throws, the catch prints it and mController stays unchanged.
            recents.remove(recents.size() - 1);
            notifyItemRemoved(recents.size());
            // The insert start is the first new index. For example, with 5 items plus the
            // loader, the loader is removed at 5 and the new items start at 5.
            int size = recents.size();
            // The double cast lets the untyped page be appended; its elements are not checked
            // here.
            recents.addAll((List<RecentModel>) (List<?>) list);
            mController = RController.LOADED;
            notifyItemRangeInserted(size, list.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addBottomLoader() {
        // The null row becomes the loader because mController is set to LOAD_MORE before the
        // insert is reported and getItemViewType checks it.
        recents.add(null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(recents.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Same null placeholder as the loader; NETWORK_ERROR_RETRY makes getItemViewType map it to
        // the retry row.
        recents.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(recents.size() - 1);
    }

    @Override
    public void onRetry() {
        // Removes the retry row before asking for the page again; the state stays
        // NETWORK_ERROR_RETRY, so loadMore rejects pages until addBottomLoader sets LOAD_MORE.
        recents.remove(recents.size() - 1);
        notifyItemRemoved(recents.size());
        listener.retyLoadMore();
    }

    @Override
    public void donePagination() {
        mController = RController.DONE;
        recents.remove(recents.size() - 1);
        // After the removal getItemCount equals the old last index: 6 rows with the loader at 5
        // leave 5 items, so index 5 is reported removed.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public void changeToRetry() {

    }

    public void updatAfterDelete() {
        // An explicit Iterator lets entries be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<RecentModel> iterator = recents.iterator();
        while (iterator.hasNext()) {
            RecentModel recent = iterator.next();
            // The null placeholder row has no id and is kept.
            if (recent == null) continue;
            int id = recent.getId();
            // contains compares the boxed id by value, so every entry carrying a selected id is
            // removed, duplicates included.
            if (selectedRecents.contains(id)) {
                Log.e("recents delete id " , id + "");
                iterator.remove();
            }
        }
        isInSelectedMode = false;
        selectedRecents.clear();
        // The listener receives the now empty list so its selected count resets.
        listener.changeSelectedCount(selectedRecents);
        // Full refresh, since removals can be scattered and the positions stored in holders shift.
        notifyDataSetChanged();

    }

    public class RecentsViewHolder extends RecyclerView.ViewHolder {
        ItemEditRecentsBinding layout;
        /**
         * Adapter position as of the last bind, passed to the listener on a normal tap.
         */
        int position;
        RecentModel recentModel;


        public RecentsViewHolder(ItemEditRecentsBinding itemView) {
            super(itemView.getRoot());
            this.layout = itemView;
              itemView.getRoot().setOnClickListener(v -> {
                  if (isInSelectedMode) {
                      changeSelectedCount(recentModel);
                  } else {
                      listener.onItemClicked(position, recentModel);
                  }
              });
            // A long press always enters selection mode and toggles the pressed entry; returning
            // true consumes the event so no click follows.
            layout.getRoot().setOnLongClickListener(v -> {
                isInSelectedMode = true;
                changeSelectedCount(recentModel);
                return true;
            });
        }

        void bind(RecentModel recentModel, int position) {
            this.recentModel = recentModel;
            this.position = position;
            layout.setRecent(recentModel);
        }

        /**
         * Rebinds the same model so the row reflects its new selected flag.
         */
        void applyAnimation(RecentModel recentModel) {

            layout.setRecent(recentModel);
        }

        void changeSelectedCount(RecentModel recentModel) {
            int id = recentModel.getId();
            if (selectedRecents.contains(id)) {
                // The index is looked up first because remove(int) removes by position; remove(id)
                // with the int id would drop the wrong element or throw.
                int position = selectedRecents.indexOf(id);
                selectedRecents.remove(position);
                recentModel.setSelected(false);
            } else {
                selectedRecents.add(id);
                recentModel.setSelected(true);
            }
            // Deselecting the last entry leaves selection mode, so the next tap opens an item
            // again.
            if (selectedRecents.size() == 0) isInSelectedMode = false;
            applyAnimation(recentModel);
            listener.changeSelectedCount(selectedRecents);

        }


    }

}
