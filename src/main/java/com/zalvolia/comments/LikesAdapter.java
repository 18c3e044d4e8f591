/*
 * Shows the users who liked something as a RecyclerView list whose shape depends on the shared
 * RController state. While the state is LOADING it draws ten skeleton rows. Otherwise each
 * LikesUsersModel becomes a bound row, and a null entry at the end of usersList stands for a
 * footer. That footer is drawn as a loader in LOAD_MORE state and as a retry row in other states.
 * The pagination methods append or remove the footer and move the state, and row taps and follow
 * taps go to the ILikesAdapter listener.
 */
package com.zalvolia.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zalvolia.databinding.ItemSearchPeopleBinding;
import com.zalvolia.databinding.ItemWhoLikesFragmentBinding;
import com.zalvolia.modelclasses.LikesUsersModel;

import java.util.Collection;
import java.util.List;

public class LikesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * Holds the caller's list by reference. updateData swaps it, and the pagination methods change
     * it in place, with null marking the footer.
     */
    public List<LikesUsersModel> usersList;
    Context mContext;
    ItemSearchPeopleBinding layout;
    /**
     * Pagination state read by every layout decision; it is public, so code outside the adapter
     * can read or change it directly.
     */
    public RController mController;
    private ILikesAdapter listener;

    public LikesAdapter(Context mContext, List<LikesUsersModel> usersList, RController mController, ILikesAdapter listener) {
        this.mContext = mContext;
        this.usersList = usersList;
        this.mController = mController;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The state is checked before viewType, so while LOADING every row gets a skeleton
        // whatever type getItemViewType returned.
        if (mController == RController.LOADING) {
            holder = new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.skeleton_friend_request_item, parent, false));

        } else if (viewType == 99001) {
            holder = new LoaderViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.loader_view_holder, parent, false));

        } else if (viewType == 99002) {
            holder = new RetryViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.retry_view_holder, parent, false));

        } else {
            ItemWhoLikesFragmentBinding likesFragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_who_likes_fragment, parent, false);
            holder = new PeopleViewHolder(likesFragmentBinding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skeleton and loader holders need no binding. Only user rows get data, and only the retry
        // row gets a click handler, which removes the footer and asks the listener to reload.
        if (holder instanceof PeopleViewHolder) {
            PeopleViewHolder viewHolder = (PeopleViewHolder) holder;
            viewHolder.bind(position);
        } else if (holder instanceof RetryViewHolder) {
            RetryViewHolder viewHolder = (RetryViewHolder) holder;
            viewHolder.tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemCount() {
        // Ten placeholder rows while LOADING; otherwise the list size, which includes a trailing
        // null footer when one is present.
        return mController == RController.LOADING ? 10 : usersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // User rows use their position as view type, and any value other than 99001 and 99002
        // falls through to the user-row layout in onCreateViewHolder.
        if (mController == RController.LOADING) {
            return position;
        } else {
            // A null entry is a footer: loader while loading more, otherwise a retry row
            return usersList.get(position) == null ? mController == RController.LOAD_MORE ? 99001 : 99002 : position;
        }
    }

    /**
     * Replaces the list reference wholesale and redraws every row; mController is left unchanged.
     */
    public void updateData(List<LikesUsersModel> usersList) {
        this.usersList = usersList;
        notifyDataSetChanged();
    }


    /**
     * Row for one liking user. Its click listeners are set once per holder and read the user and
     * position fields that bind refreshes, so a recycled holder reports the row it now shows.
     */
    public class PeopleViewHolder extends RecyclerView.ViewHolder {
        ItemWhoLikesFragmentBinding layout;
        LikesUsersModel user;
        int position;

        public PeopleViewHolder(ItemWhoLikesFragmentBinding layoutItem) {
            super(layoutItem.getRoot());
            this.layout = layoutItem;
            layout.getRoot().setOnClickListener(view -> listener.onItemClickListener(user, position));
            layout.lytFollow.setOnClickListener(v -> listener.followUnFollow(user, position));
        }

        public void bind(int position) {
            this.position = position;
            user = usersList.get(position);
            layout.setUser(user);
            // The follow button is hidden when the row's posted user id equals the profile id from
            // ProfileUtils.
            layout.lytFollow
                    .setVisibility(user.getPostedUser().getId() != ProfileUtils.getProfileID() ? View.VISIBLE : View.GONE);
        }

    }


    @Override
    public void loadMore(List<Object> oPostsList) {
        // Ignored while LOADING, after DONE, or while the retry row is showing.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY) {
            return;
        }
        if (oPostsList == null) {
            return;
        }
        try {
            /*Remove loading item*/
            usersList.remove(usersList.size() - 1);
            // The last entry is taken to be the loader footer. Reading the size after removal
            // gives the footer's old index: for example, 21 entries drop to 20 and the removal is
            // notified at 20.
            notifyItemRemoved(usersList.size());


            /*Load data*/
            int scrollPosition = usersList.size();

            // The page arrives as List<Object> through the shared interface and is cast through
            // List<?> so it can be appended as LikesUsersModel.
            usersList.addAll((Collection<? extends LikesUsersModel>) (List<?>) oPostsList);

            mController = RController.LOADED;
            int result = oPostsList.size();
            // scrollPosition is the first new index, e.g. with 20 rows left after the footer is
            // removed, the items go in at 20 and the range is reported from 20.
            notifyItemRangeInserted(scrollPosition, result);
        } catch (Exception e) {
            // Exceptions are only printed, and one thrown before the state change leaves
            // mController as it was.
            e.printStackTrace();
        }
    }


    @Override
    public void changeToRetry() {

    }

    @Override
    public void addBottomLoader() {
        // The null footer is appended before notifying, so the inserted index is size - 1; for
        // example, 20 users become 21 entries and row 20 becomes the loader.
        usersList.add(null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(usersList.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Uses the same footer mechanism, but the NETWORK_ERROR_RETRY state makes getItemViewType
        // render it as the retry row.
        usersList.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(usersList.size() - 1);
    }

    @Override
    public void onRetry() {
        /*Remove the item*/
        usersList.remove(usersList.size() - 1);
        // mController stays NETWORK_ERROR_RETRY after the footer is dropped, so loadMore keeps
        // ignoring pages until another call changes the state.
        notifyItemRemoved(usersList.size());

        /*Call interface*/
        listener.retyLoadMore();
    }

    @Override
    public void donePagination() {
        // DONE makes any later loadMore call return early.
        mController = RController.DONE;
        // Removes the footer first, then notifies removal at the footer's former index.
        usersList.remove(usersList.size() - 1);
        notifyItemRemoved(usersList.size());
    }
}
