/*
 * Feeds a paged RecyclerView of collage cards, choosing rows by an RController state. During
 * LOADING it reports ten skeleton rows whatever the list holds. Otherwise each non-null
 * DatumCollection becomes a collage card, and a trailing null entry acts as a footer: a spinner in
 * LOAD_MORE or a retry button in NETWORK_ERROR_RETRY. Paging runs through addBottomLoader, then
 * loadMore with the next page, which swaps the footer for the new items and appends a fresh
 * footer. changeToRetry and onRetry handle failures, donePagination drops the footer, and item
 * clicks and retries go to the ICollectionsAdapter listener.
 */
package com.zalvolia.cg_notification_chat.explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.profile.images.design.DatumCollection;
import com.zalvolia.cg_notification_chat.profile.images.design.ICollectionsAdapter;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ExploreCollectionItemBinding;

import java.util.Collection;
import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    private Context context;
    public RController rController;
    private List<DatumCollection> list;
    private ICollectionsAdapter iExploreAdapter;
    /**
     * Screen width from Utility, read once and passed to every collage as its size.
     */
    private int size;

    public ExploreAdapter(RController rController, List<DatumCollection> list, Context context, ICollectionsAdapter IRecyclerAdapterListener) {
        this.list = list;
        this.context = context;
        this.rController = rController;
        this.iExploreAdapter = IRecyclerAdapterListener;
        this.size = Utility.getScreenWidth(context);
    }

    public class ExploreCollectionViewHolder extends RecyclerView.ViewHolder {
        private ExploreCollectionItemBinding binding;

        public ExploreCollectionViewHolder(ExploreCollectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Checked before viewType because during LOADING the types are positions 0 to 9, which
        // need not match the list.
        if (rController == RController.LOADING)
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_collage_item, parent, false));

        if (viewType == 99001)
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        if (viewType == 99002)
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));

        // For ordinary rows the view type is the position, so it works as an index; a null last
        // entry whose state is neither LOAD_MORE nor NETWORK_ERROR_RETRY still gets a spinner
        // here.
        if ((list.size() - 1) == viewType && list.get(viewType) == null)
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));

        return new ExploreCollectionViewHolder((ExploreCollectionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.explore_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExploreCollectionViewHolder && list.get(position) != null) {
            ExploreCollectionViewHolder item = (ExploreCollectionViewHolder) holder;
            Logger.d("TYPES", Utility.getTypeOfDatumCollage(list.get(position)) + "");
            // A collection with no media hides its collage view.
            if (list.get(position).getMediaDataList().size() > 0) {
                // The last flag is true on even rows, for example positions 0 and 2, and false on
                // 1 and 3.
                item.binding.collageView.addMedia(
                        list.get(position),
                        Utility.getTypeOfDatumCollage(list.get(position)),
                        size,
                        (position % 2) == 0);

                // Captures the bound position and looks up the tapped media item on click, passing
                // both the row and the index inside the collage.
                item.binding.collageView.setCollageItemClickListener(selectInPos -> iExploreAdapter.onDatumMediaClick(list.get(position).getMediaDataList().get(selectInPos), position, selectInPos));
            } else {
                item.binding.collageView.setVisibility(View.GONE);
            }
        } else {
            if (holder instanceof RetryViewHolder) {
                RetryViewHolder viewHolder = (RetryViewHolder) holder;
                viewHolder.tvRetry.setOnClickListener(v -> onRetry());
            } else if (holder instanceof SkeletonViewHolder) {
                SkeletonViewHolder viewHolder = (SkeletonViewHolder) holder;
                // Skeleton rows fill the width and are as tall as the screen is wide, giving
                // square placeholders.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utility.getScreenWidth(context));
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The else-if binds to the inner if, so a null entry in LOADED or DONE state falls through
        // and returns its position.
        if (rController != RController.LOADING && list.get(position) == null)
            if (rController == RController.LOAD_MORE) return 99001;
            else if (rController == RController.NETWORK_ERROR_RETRY) return 99002;
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // During LOADING the count is always 10; otherwise it is the list size, including any null
        // footer.
        return rController == RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> list) {
        // Only LOADED, LOAD_MORE and IN_SEARCH accept a page; a null page is ignored as well.
        if (rController == RController.LOADING || rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY)
            return;
        if (list == null) return;

        try {
            // Assumes the last entry is the footer; on an empty list index -1 throws and the catch
            // below swallows it.
            this.list.remove(this.list.size() - 1);
            notifyItemRemoved(this.list.size());
            // Example: 10 items plus footer; after removal size is 10 and startIndex is 10, where
            // the new rows actually begin.
            int startIndex = this.list.size();
            // The unchecked cast does not inspect the elements, so a wrong element type only shows
            // up when a row is read.
            this.list.addAll((Collection<? extends DatumCollection>) (List<?>) list);
            // Here list is the incoming page, so a page of 10 inserted after 10 rows covers
            // positions 10 to 19.
            notifyItemRangeInserted(startIndex, list.size());
            rController = RController.LOADED;

            // LOADED is immediately replaced by LOAD_MORE as a new footer is appended.
            addBottomLoader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {
        list.add(null);
        // The state changes before the notify call so the new row is typed 99001 and drawn as a
        // spinner.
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
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // The state stays NETWORK_ERROR_RETRY, so loadMore ignores pages until the state changes
        // again, for example through addBottomLoader.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iExploreAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Notifies removal at the last index before shrinking the list, so with 11 entries it
        // reports position 10, where the footer sits.
        rController = RController.DONE;
        // With the state now DONE, getItemCount still counts the footer, so the reported index is
        // its position.
        notifyItemRemoved(getItemCount() - 1);
        list.remove(list.size() - 1);
    }
}
