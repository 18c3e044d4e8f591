/*
 * Paginated RecyclerView adapter for filter video items, whose mode is held in rController. In
 * LOADING mode it shows ten skeleton rows and ignores the list. Otherwise it shows the list, where
 * a trailing null entry stands for a bottom loader in LOAD_MORE mode or a retry row in
 * NETWORK_ERROR_RETRY mode. The IRecyclerViewAdapter callbacks add, swap or remove that
 * placeholder, and loadMore replaces it with the next page. Each callback sets the mode and
 * notifies the RecyclerView. loadMore, onRetry and donePagination remove the last entry, so a
 * placeholder must be present when they run.
 */
package com.zalvolia.trendingVideos;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.databinding.ItemVideoFillterBinding;

import java.util.Collection;
import java.util.List;

public class FillterVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    private List<FillterVideoModel> list;
    private Context context;
    /**
     * Public mode field read by view-type, creation, binding and count logic. Changing it without
     * a notify call leaves the shown rows stale.
     */
    public RController rController;
    private VideoFillterFragment presenter;

    public FillterVideoAdapter(List<FillterVideoModel> list, Context context, RController controller, VideoFillterFragment presenter) {
        this.list = list;
        this.context = context;
        this.rController = controller;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checked before viewType, so every row created in LOADING mode is a skeleton.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_fillter_item,
                    parent, false));
        }
        // 99001: bottom loader, 99002: retry row
        if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder,
                    parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder,
                    parent, false));
        } else {
            return new VideoFillterViewHolder((ItemVideoFillterBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_video_fillter, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Normal rows return their position as the view type, so positions must never reach 99001,
        // 99002 or 99003 (skeleton rows).
        if (rController == RController.LOADING) {
            return 99003;
        } else if (list.get(position) == null) {
            if (rController == RController.LOAD_MORE) {
                return 99001;
            } else if (rController == RController.NETWORK_ERROR_RETRY) {
                return 99002;
            }
        }
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skeleton rows have nothing to bind.
        if (rController == RController.LOADING)
            return;
        bind(holder, position);
    }

    private void bind(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VideoFillterViewHolder) {
            VideoFillterViewHolder holders = (VideoFillterViewHolder) viewHolder;
            // The fragment is bound as presenter for the layout's callbacks. The image always
            // shows the current user's profile picture, not data from the row.
            holders.binding.setObj(list.get(position));
            holders.binding.setPresenter(presenter);
            holders.binding.ivMenuItemImageAdapter.setImageURI(
                    ProfileUtils.getProfilePicURL());
        }
    }


    @Override
    public int getItemCount() {
        // Ten skeleton rows while loading, regardless of list contents.
        return ((rController == RController.LOADING) ? 10 : list.size());
    }


    @Override
    public void loadMore(List<Object> dataList) {
        // Pages arriving while loading, finished or showing retry are dropped without touching the
        // list.
        if (rController == RController.LOADING ||
                rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY) {
            return;
        }
        if (dataList != null) {
            try {
                Log.d("SADasd", dataList.size() + "--->");
                // Removes the loader placeholder. On an empty list this throws, the catch swallows
                // it, and the mode stays as it was. An empty page still removes the loader and
                // sets LOADED.
                list.remove(list.size() - 1);
                notifyItemRemoved(list.size());
                // Insertion starts at the size after removal. With three items after removal, the
                // rows go in at index 3 and are reported from 3.
                int pos = list.size();
                // The unchecked double cast lets the List<Object> be appended; its elements are
                // assumed to be FillterVideoModel.
                list.addAll((Collection<? extends FillterVideoModel>) (Collection<?>) dataList);
                notifyItemRangeInserted(pos, dataList.size());
                rController = RController.LOADED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addBottomLoader() {
        // The null entry is what getItemViewType turns into the loader row.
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

    @Override
    public void changeToRetry() {
        // Reuses the existing trailing placeholder and redraws only that row as a retry row.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // Drops the retry row but leaves the mode at NETWORK_ERROR_RETRY. loadMore keeps rejecting
        // pages until addBottomLoader sets LOAD_MORE.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }

    @Override
    public void donePagination() {
        // DONE makes every later loadMore call return early.
        rController = RController.DONE;
        // The list shrinks first, so getItemCount() then gives the index the placeholder had.
        list.remove(list.size() - 1);
        notifyItemRemoved(this.getItemCount());
    }

    public class VideoFillterViewHolder extends RecyclerView.ViewHolder {
        private ItemVideoFillterBinding binding;

        public VideoFillterViewHolder(ItemVideoFillterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Triggers a full refresh rather than a single-row removal notification.
     */
    public void removeItem(int postion) {
        list.remove(postion);
        notifyDataSetChanged();
    }
}
