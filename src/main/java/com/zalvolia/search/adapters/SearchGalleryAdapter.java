/*
 * Shows the media of searched posts as image tiles and pages in more posts. Each Datum can carry
 * several PostMedium entries. fillMediaList flattens them in post order into mediaList, which
 * drives the rows, and a tap maps a tile back to its post through the post id. Paging uses a
 * trailing null in mediaList, drawn as the loader or retry tile according to mController, and
 * loadMore replaces it with the media of the new posts. While LOADING, fourteen skeleton tiles are
 * shown.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.zalvolia.databinding.ItemSeacrhGalleryBinding;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.search.interfaces.ISearchGalleryListeners;

import java.util.ArrayList;
import java.util.List;

public class SearchGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    Context mContext;
    ItemSeacrhGalleryBinding layout;
    /**
     * Posts behind the tiles; used to find the post for a tapped tile.
     */
    List<Datum> posts = new ArrayList<>();
    /**
     * One row per media item across all posts, plus an optional null placeholder at the end.
     */
    public List<PostMedium> mediaList = new ArrayList<>();
    public RController mController;
    ISearchGalleryListeners listener;
    /**
     * Passed to every tile's binding as its type.
     */
    String searchType;

    public SearchGalleryAdapter(Context mContext, List<Datum> posts, RController mController, ISearchGalleryListeners listener, String searchType) {
        this.mContext = mContext;
        this.posts = posts;
        this.mController = mController;
        this.listener = listener;
        this.searchType = searchType;
        fillMediaList(posts);
    }

    public void updateData(List<Datum> posts, RController mController) {
        this.mController = mController;
        this.posts = posts;
        // Cleared first because fillMediaList only appends; without it the old tiles would stay
        // ahead of the new ones.
        mediaList.clear();
        fillMediaList(posts);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The state, not viewType, picks the skeleton layout while LOADING.
        if (mController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_video_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        } else {
            return new GalleryViewHolder((ItemSeacrhGalleryBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_seacrh_gallery, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GalleryViewHolder) {
            ((GalleryViewHolder) holder).bind(position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemCount() {
        if (mController == RController.LOADING) {
            // Fourteen fixed skeleton tiles while loading; mediaList is not read in this state.
            return 14;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public void loadMore(List<Object> list) {
        // Pages are accepted only in LOAD_MORE or LOADED state; a page after DONE or while the
        // retry tile is shown is dropped.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY)
            return;
        if (list == null)
            return;
        try {
            // Assumes the last tile is the loader and drops it; on an empty list remove(-1)
            // throws, the catch prints it and the state stays unchanged.
            mediaList.remove(mediaList.size() - 1);
            notifyItemRemoved(mediaList.size());
            int size = mediaList.size();
            // Appends into the list object held as posts so taps on the new tiles can find their
            // posts.
            posts.addAll((List<Datum>) (List<?>) list);
            // Only the new posts are flattened: 12 tiles left after the removal, plus two posts
            // with 3 and 2 media, give 17 tiles, reported as 5 inserted from index 12.
            fillMediaList((List<Datum>) (List<?>) list);
            mController = RController.LOADED;
            // Reports the media rows appended, from the first new index.
            notifyItemRangeInserted(size, mediaList.size() - size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mController == RController.LOADING) {
            // One type of its own for the skeleton rows, so their holders are not reused for the
            // real rows at the same positions once the data arrives.
            return 99003;
        } else {
            // a null entry is the bottom placeholder: 99001 = loader, 99002 = retry
            return mediaList.get(position) == null ? (mController == RController.LOAD_MORE) ? 99001 : 99002 : position;
        }
    }

    @Override
    public void addBottomLoader() {
        mediaList.add(null);
        // mController is set to LOAD_MORE before the insert is reported, so this null is drawn as
        // the loader.
        mController = RController.LOAD_MORE;
        notifyItemInserted(mediaList.size() - 1);
    }

    @Override
    public void addRetryOption() {
        mediaList.add(null);
        // NETWORK_ERROR_RETRY makes getItemViewType draw this null as the retry tile.
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(mediaList.size() - 1);
    }

    @Override
    public void onRetry() {
        // Drops the retry tile before asking for the page again; loadMore keeps rejecting pages
        // until addBottomLoader sets LOAD_MORE.
        mediaList.remove(mediaList.size() - 1);
        notifyItemRemoved(mediaList.size());
        listener.retyLoadMore();
    }

    @Override
    public void donePagination() {
        mController = RController.DONE;
        mediaList.remove(mediaList.size() - 1);
        // After the removal getItemCount equals the old last index, so that index is reported
        // removed.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public void changeToRetry() {

    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        ItemSeacrhGalleryBinding layout;
        int position;
        PostMedium postMedia;

        public GalleryViewHolder(ItemSeacrhGalleryBinding itemView) {
            super(itemView.getRoot());
            this.layout = itemView;
            itemView.getRoot().setOnClickListener(v -> {
                // The post id is parsed from a string: a non-numeric id throws
                // NumberFormatException, and an id matching no post passes null to the listener.
                listener.onItemClickListener(getPostFromId(Integer.parseInt(postMedia.getPostId())));
            });
        }

        void bind(int position) {
            this.position = position;
            postMedia = mediaList.get(position);
            Utils.getInstance().setOfflineImage(mContext, postMedia.getUrl(), layout.imgPhoto, null, null, false);
            // Tile height is a third of the screen width; for example, 1080 gives 360.
            layout.imgPhoto.getLayoutParams().height = (Utility.getScreenWidth(mContext) / 3);
            layout.setType(searchType);


        }
    }

    private void fillMediaList(List<Datum> posts) {
        // Adds each post's media in post order, so tiles of one post stay together; each post must
        // return a non-null media list for addAll.
        for (Datum post : posts) {
            mediaList.addAll(post.getPostMedia());
        }
    }

    private Datum getPostFromId(int postId) {
        // Linear search returning the first post with the given id, or null when none matches.
        Datum post = null;
        for (Datum p : posts) {
            if (p.getId() == postId) {
                post = p;
                break;
            }
        }
        return post;
    }
}
