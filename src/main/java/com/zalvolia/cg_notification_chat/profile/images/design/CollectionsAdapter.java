/*
 * Backs the media grid and keeps a small state machine in the public rController field, which the
 * fragment reads and also sets. In LOADING it shows 10 skeleton cells; otherwise each list entry
 * is a media cell, and a trailing null entry is a footer drawn as a loader in LOAD_MORE or as a
 * retry cell in NETWORK_ERROR_RETRY. The paging methods add, swap or remove that footer and append
 * pages, notifying RecyclerView of each change. The list passed in is changed in place, so the
 * fragment holding the same object sees the changes.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.CollectionItemBinding;

import java.util.List;

public class CollectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    public RController rController;
    private List<FeedMedia> list;
    private Context context;
    private int size;
    ICollectionsAdapter iCollectionsAdapter;
    public CollectionsAdapter(RController rController,List<FeedMedia> list, Context context, ICollectionsAdapter iCollectionsAdapter) {
        this.list = list;
        this.context = context;
        this.rController = rController;
        this.iCollectionsAdapter = iCollectionsAdapter;
        this.size = Utility.getScreenWidth(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LOADING is checked first, so every cell is a skeleton whatever the view type.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_collage_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        } else {
            return new CollectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.collection_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {


        if (viewHolder instanceof CollectionViewHolder) {
            final CollectionViewHolder collectionHolder = (CollectionViewHolder) viewHolder;
            // The icon is hidden first because holders are recycled; it is shown again only when
            // the item has more than one media entry.
            collectionHolder.binding.ivIcon.setVisibility(View.GONE);
            if (list.get(i).getMedia() != null && list.get(i).getMedia().size() > 0) {
                Utils.getInstance().setOfflineImage(context, list.get(i).getMedia().get(0).getUrl(), collectionHolder.binding.ivImage,list.get(i).getWhichScreen(), null,false );

                if (list.get(i).getMedia().size() > 1) {
                    collectionHolder.binding.ivIcon.setVisibility(View.VISIBLE);
                }
            }
            // The height is a third of the screen width so cells roughly match the column width of
            // the three-column grid; a width of 1080 gives 360.
            collectionHolder.binding.ivImage.getLayoutParams().height = Utility.getScreenWidth(context)/3;
            collectionHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is passed as both the post and the media position.
                    iCollectionsAdapter.onMediaClick(list.get(i),i,i);
                }
            });
        } else if (viewHolder instanceof RetryViewHolder) {
            ((RetryViewHolder) viewHolder).tvRetry.setOnClickListener(v -> onRetry());
        } else if (viewHolder instanceof SkeletonViewHolder) {
            // A skeleton cell spans the full width and is as tall as the screen is wide.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utility.getScreenWidth(context));
            viewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry counts as a footer only outside LOADING; other cells return their position
        // as the type, which onCreateViewHolder treats as a media cell.
        if (rController != RController.LOADING && list.get(i) == null) {
            if (rController == RController.LOAD_MORE) {
                return 99001;
            } else if (rController == RController.NETWORK_ERROR_RETRY) {
                return 99002;
            }
        }
        return i;
    }

    @Override
    public int getItemCount() {
        // In LOADING there are always 10 cells, whatever the list holds.
        return rController == RController.LOADING ? 10 : list.size();
    }

    /**
     * Expects the footer to be the last entry. It removes the footer, appends the page, and
     * returns to LOADED so the next scroll can page again. With 24 items plus the footer, the
     * removal is notified at 24 and 12 new items are inserted at 24 to 35. The call is ignored in
     * LOADING, DONE and the retry state.
     */
    @Override
    public void loadMore(List<Object> objects) {
        if (rController == RController.LOADING || rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY) {
            return;
        }
        if (objects == null) {
            return;
        }
        try {
            list.remove(list.size() - 1);
            notifyItemRemoved(list.size());
            int count = list.size();
            // A List<Object> cannot be cast straight to a FeedMedia collection, so it goes through
            // a raw Collection; the cast is unchecked and the elements are not checked at runtime.
            list.addAll((java.util.Collection<? extends FeedMedia>) (java.util.Collection) objects);
            notifyItemRangeInserted(count, objects.size());
            rController = RController.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {
        // The null entry is the footer. The state is set before the notify so that the new
        // position resolves to the loader type.
        list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // The same footer entry as a loader, but the state makes it draw as a retry cell.
        list.add(null);
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        // The footer is already in place; rebinding the last position redraws it as a retry cell
        // under the new state.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // The footer is removed before the retry so the next offset counts only real items, and
        // IN_PROCESS can add a fresh footer.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iCollectionsAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // DONE stops further paging in both this adapter and the fragment's loadMore.
        rController = RController.DONE;
        // The footer is taken out of the list first, and the removal is notified at its old index.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        private CollectionItemBinding binding;
        public CollectionViewHolder(@NonNull CollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
