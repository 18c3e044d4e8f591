/*
 * The adapter shows a paged grid over a List<Datum> passed in by reference, and the
 * IRecyclerViewAdapter calls drive its footer. addBottomLoader appends a null and sets LOAD_MORE.
 * loadMore removes that footer, appends the page and sets LOADED. changeToRetry or addRetryOption
 * switch to NETWORK_ERROR_RETRY, onRetry clears the footer and asks iFeedAdapter to fetch again,
 * and donePagination sets DONE. rController also decides which layout a null entry renders as.
 */
package com.zalvolia.trendingVideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemStudioGridBinding;
import com.zalvolia.modelclasses.Datum;

import org.apache.commons.lang3.StringEscapeUtils;

import java.util.Collection;
import java.util.List;

/**
 * Two-column grid of the studio videos. It shares its list with the full-screen adapter, so a page
 * added here is there too; a tap opens the full-screen list at that position. A trailing null entry
 * stands for the loader or retry row, chosen by rController.
 */
public class ZalvoliaStudioGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IRecyclerViewAdapter {
    private List<Datum> list;
    private Context context;
    private IZalvoliaStudioAdapter iFeedAdapter;
    /**
     * This is read in getItemViewType whenever RecyclerView asks, so the footer layout follows its
     * current value.
     */
    public RController rController;

    public ZalvoliaStudioGridAdapter(List<Datum> list, Context context,
                                     IZalvoliaStudioAdapter iFeedAdapter, RController rController) {
        this.list = list;
        this.context = context;
        this.iFeedAdapter = iFeedAdapter;
        this.rController = rController;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 99001: bottom loader, 99002: retry row
        if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.retry_view_holder, parent, false));
        } else {
            ItemStudioGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_studio_grid, parent, false);
            return new StudioGridViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // LoaderViewHolder needs no binding.
        if (holder instanceof StudioGridViewHolder) {
            ((StudioGridViewHolder) holder).onBind(list.get(position), position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only null entries become footers, and their type is decided at the time of the call;
        // this is how notifyItemChanged in changeToRetry turns a loader row into a retry row.
        if (list.get(position) == null) {
            return rController == RController.NETWORK_ERROR_RETRY ? 99002 : 99001;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void loadMore(List<Object> moreList) {
        // A page that arrives in DONE or NETWORK_ERROR_RETRY is dropped, as is a null page.
        if (rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY || moreList == null)
            return;
        // The footer is removed first so that pos is the first free index. Example: 20 items plus
        // a null become 20 items, and a 10-item page is inserted at 20 through 29.
        removeFooter();
        int pos = list.size();
        // The elements are taken as Datum with no check at this point.
        list.addAll((Collection<? extends Datum>) (List<?>) moreList);
        notifyItemRangeInserted(pos, moreList.size());
        rController = RController.LOADED;
    }

    @Override
    public void addBottomLoader() {
        // This appends without checking for an existing footer, and removeFooter drops only one
        // trailing null, so one footer at a time is expected.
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
    public void onRetry() {
        removeFooter();
        // LOADED is set before retryLoadMore, so the page it brings is accepted by loadMore.
        rController = RController.LOADED;
        iFeedAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // DONE is set first, so any later loadMore call is ignored.
        rController = RController.DONE;
        removeFooter();
    }

    @Override
    public void changeToRetry() {
        // The loader row, if shown, turns into the retry row; without one a retry row is added.
        if (!list.isEmpty() && list.get(list.size() - 1) == null) {
            rController = RController.NETWORK_ERROR_RETRY;
            notifyItemChanged(list.size() - 1);
        } else {
            addRetryOption();
        }
    }

    /**
     * Drops the trailing null that stands for the loader or retry row, if there is one.
     */
    private void removeFooter() {
        if (!list.isEmpty() && list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
            // After the removal, list.size() equals the removed row's old index.
            notifyItemRemoved(list.size());
        }
    }

    public class StudioGridViewHolder extends RecyclerView.ViewHolder {
        private ItemStudioGridBinding binding;

        public StudioGridViewHolder(ItemStudioGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time, so earlier inserts don't make it stale; while an
            // update is pending, getAdapterPosition may return NO_POSITION (-1), and that value is
            // passed on as is.
            binding.getRoot().setOnClickListener(v -> iFeedAdapter.moveToPosition(getAdapterPosition()));
        }

        void onBind(Datum mediaObject, int position) {
            // The thumbnail is preferred and the video URL is the fallback, as in the full-screen
            // list.
            String postUrl = null;
            // Only the first media item of the post is used.
            if (mediaObject.getPostMedia() != null && mediaObject.getPostMedia().size() > 0) {
                postUrl = mediaObject.getPostMedia().get(0).getThumbnail() != null
                        ? mediaObject.getPostMedia().get(0).getThumbnail()
                        : mediaObject.getPostMedia().get(0).getUrl();
            }
            Utils.getInstance().setOfflineVideoImage(context, postUrl, binding.thumbnailImg, "OD_Studio");
            binding.nametv.setText(ProfileUtils.getFullname(mediaObject.getPostedUser()));
            // unescapeJava turns escape sequences stored in the text, such as a backslash followed
            // by n, into real characters; null text shows as empty.
            binding.postTextT.setText(mediaObject.getText() != null ? StringEscapeUtils.unescapeJava(mediaObject.getText()) : "");
            binding.timeTv.setText(Utility.makeDateToAgo(mediaObject.getPostedOn()));
            // Example: 1 view shows "1 View", 5 views show "5 Views", and 0 views show nothing.
            binding.viewsCountTv.setText(mediaObject.getViews() > 0
                    ? mediaObject.getViews() + ((mediaObject.getViews() > 1) ? " Views" : " View") : "");
            // The divider shows on the right of the first column only.
            binding.rightView.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
