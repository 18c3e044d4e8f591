/*
 * A RecyclerView adapter for a profile's video thumbnails, with built-in pagination rows. The
 * shared rController value decides what each row shows. In LOADING the adapter reports ten
 * skeleton rows whatever the list holds. Otherwise a null list entry is a placeholder row, shown
 * as a bottom loader under LOAD_MORE or as a retry button under NETWORK_ERROR_RETRY. The host
 * appends and removes that trailing null through addBottomLoader, addRetryOption, changeToRetry,
 * onRetry and donePagination, and loadMore swaps it for the next page. Clicks and retries are
 * reported back through ICollectionsAdapter.
 */
package com.zalvolia.cg_notification_chat.profile.videos;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.IGlideBitmap;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.profile.images.design.ICollectionsAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemProfileVideoBinding;
import com.zalvolia.modelclasses.PostMedium;

import java.util.Collection;
import java.util.List;

public class ProfileVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    private List<FeedMedia> list;
    private int size;
    private Context context;
    public RController rController;
    private ICollectionsAdapter iCollectionsAdapter;

    public ProfileVideosAdapter(List<FeedMedia> list, Context context, RController rController, ICollectionsAdapter iCollectionsAdapter) {
        this.context = context;
        this.list = list;
        this.rController = rController;
        size = Utility.getScreenWidth(context);
        this.iCollectionsAdapter = iCollectionsAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // In LOADING every row is a skeleton, whatever view type was requested.
        if (rController == RController.LOADING)
            return new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_video_item, viewGroup, false));

        // 99001: bottom loader row
        if (i == 99001)
            return new LoaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loader_view_holder, viewGroup, false));

        // 99002: retry row
        if (i == 99002)
            return new RetryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retry_view_holder, viewGroup, false));

        ItemProfileVideoBinding itemProfileVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_profile_video, viewGroup, false);

        return new ProfileVideosAdapter.ProfileVideosViewHolder(itemProfileVideoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Loader rows need no binding. Retry rows are only given their click handler.
        if(viewHolder instanceof ProfileVideosAdapter.ProfileVideosViewHolder)
            ((ProfileVideosAdapter.ProfileVideosViewHolder) viewHolder).bindData(i);
        else if(viewHolder instanceof RetryViewHolder)
            ((RetryViewHolder)viewHolder).tvRetry.setOnClickListener(v-> onRetry());
    }


    @Override
    public int getItemViewType(int position) {
        // In LOADING the list is never read, which matters because getItemCount reports 10 rows.
        // For example, a list of two nulls still yields ten skeleton rows, and get(5) is never
        // reached thanks to the short-circuit. A null entry under any state other than LOAD_MORE
        // or NETWORK_ERROR_RETRY falls through to a position-based type.
        if (rController != RController.LOADING && list.get(position) == null) {
            if (rController == RController.LOAD_MORE)
                return 99001;
            else if (rController == RController.NETWORK_ERROR_RETRY)
                return 99002;
        }
        // Real items use their position as their view type, so each position gets its own type and
        // only the sentinel values 99001 and 99002 stand for the special rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return rController == RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> objectList) {
        // Pages are appended only in LOADED or LOAD_MORE. Otherwise the call is ignored and the
        // list is left unchanged.
        if(rController == RController.LOADING ||
                rController == RController.DONE ||
                rController == RController.NETWORK_ERROR_RETRY)
            return;

        if(objectList == null)
            return;

        try{
            // This relies on the list ending with the loader placeholder. For example, 21 entries
            // with a trailing null become 20, removal is announced at index 20, and a page of 10
            // is announced as inserted at 20 with count 10.
            list.remove(list.size() - 1);
            notifyItemRemoved(list.size());
            int count = list.size();
            // The cast is unchecked: the objects must really be FeedMedia, or the failure surfaces
            // later where items are read.
            list.addAll((Collection<? extends FeedMedia>) (Collection) objectList);
            notifyItemRangeInserted(count, objectList.size());
            rController = RController.LOADED;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void addBottomLoader() {
        list.add(null);
        // The state is set before the insert is announced, so getItemViewType already maps the new
        // null row to 99001 when it is laid out.
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        list.add(null);
        // Same as the bottom loader, but the null row maps to the retry type 99002.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        rController = RController.NETWORK_ERROR_RETRY;
        // No row is added. The existing trailing placeholder is redrawn, and under the new state
        // it becomes the retry view type.
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // The retry row is removed before the host is asked to fetch again, so the host's next
        // loading row does not stack on top of it.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iCollectionsAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Assumes a trailing placeholder is present. Whatever the last entry is, it gets removed.
        rController = RController.DONE;
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }

    public class ProfileVideosViewHolder extends RecyclerView.ViewHolder {
        ItemProfileVideoBinding binding;
        public ProfileVideosViewHolder(@NonNull ItemProfileVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int pos){

            // Items without media return before any image is loaded or click listener is attached.
            if(list.get(pos).getMedia() == null || list.get(pos).getMedia().size() <= 0)
                return;

            if(list.get(pos).getMedia().get(0).getThumbnail() != null){
                // A stored thumbnail is used when present; otherwise a frame is pulled from the
                // first media item's video URL.
                Utils.getInstance().setOfflineImage(context, list.get(pos).getMedia().get(0).getThumbnail(), binding.ivImage, list.get(pos).getWhichScreen(), null, false);
            }else{
                IGlideBitmap iGlideBitmap = new IGlideBitmap() {
                    @Override
                    public void onSuccess(Bitmap bm) {
                        // The bitmap arrives through a callback and is written to whatever view
                        // this holder binds at that moment. On failure the image is left as it is.
                        binding.ivImage.setImageBitmap(bm);
                    }
                    @Override
                    public void onFailure() {

                    }
                };
                Utils.getInstance().getThumbnailFromVideo(list.get(pos).getMedia().get(0).getUrl(), iGlideBitmap);
            }

            // The row position is passed as both the position and the collection position.
            binding.rlParent.setOnClickListener(v-> iCollectionsAdapter.onMediaClick(list.get(pos), pos, pos));
        }
    }

    public List<FeedMedia> getList() {
        return list;
    }

}
