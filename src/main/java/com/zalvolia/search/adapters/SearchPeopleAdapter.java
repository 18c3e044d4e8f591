/*
 * Backs a paginated list of people search results, and the shared mController state decides each
 * row's kind: a skeleton placeholder, a user row, a bottom loader or a retry row. While
 * mController is LOADING, every row is a skeleton and the count is fixed at 10. Otherwise rows
 * come from usersList, where a trailing null is a sentinel. It shows as a loader under LOAD_MORE
 * and as a retry row in any other state. The paging caller calls addBottomLoader before fetching a
 * page, then loadMore, addRetryOption or donePagination, and each of these appends or removes that
 * sentinel and notifies only the affected range.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.databinding.ItemSearchPeopleBinding;
import com.zalvolia.modelclasses.User;
import com.zalvolia.search.interfaces.ISearchPeopleListners;

import java.util.Collection;
import java.util.List;

public class SearchPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    /**
     * The pagination methods add and remove entries in place, so the list passed in must support
     * both, and a null entry marks the loader or retry row.
     */
    public List<User> usersList;
    ItemSearchPeopleBinding layout;
    Context mContext;
    public RController mController;
    ISearchPeopleListners listener;

    public SearchPeopleAdapter(Context mContext, List<User> userslList, RController controller, ISearchPeopleListners listneer) {

        this.mContext = mContext;
        this.usersList = userslList;
        this.mController = controller;
        this.listener = listneer;
    }

    /**
     * LOADING is tested first because the 10 skeleton rows can outnumber the list, and get() would
     * fail past its end. Data rows return their own position, so each user row gets a distinct
     * type, and onCreateViewHolder turns any type other than the two sentinel codes into a
     * PeopleViewHolder. Example: 20 users plus a null at position 20 under LOAD_MORE gives 99001
     * for position 20.
     */
    @Override
    public int getItemViewType(int position) {
        // 99001 = bottom loader row, 99002 = retry row
        if (mController == RController.LOADING)
            return position;
        else if (usersList.get(position) == null) {
            if (mController == RController.LOAD_MORE)
                return 99001;
            else {
                return 99002;
            }
        } else {
            return position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTye) {

        if (mController == RController.LOADING)
            return new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_friend_request_item, viewGroup, false));
        else if (viewTye == 99001)
            return new LoaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loader_view_holder, viewGroup, false));
        else if (viewTye == 99002)
            return new RetryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retry_view_holder, viewGroup, false));
        else
            return new PeopleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_people, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skeleton and loader holders need no binding, and the retry row sets a fresh click
        // listener on each bind, replacing the earlier one.
        if (holder instanceof PeopleViewHolder)
            ((PeopleViewHolder) holder).bind(position);
        else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(view -> {

                onRetry();
            });
        }
    }

    @Override
    public int getItemCount() {
        return mController == RController.LOADING ? 10 : usersList.size();
    }


    /**
     * Its click listeners are set once in the constructor and report the user and position stored
     * by the most recent bind.
     */
    public class PeopleViewHolder extends RecyclerView.ViewHolder {

        ItemSearchPeopleBinding layout;
        User user;
        int position;


        public PeopleViewHolder(ItemSearchPeopleBinding itemView) {
            super(itemView.getRoot());
            layout = itemView;

            layout.getRoot().setOnClickListener(view -> {

                listener.onItemClickListener(user, position);
            });

            layout.lytFollow.setOnClickListener(view -> {

                listener.followUnFollow(user, position);
            });


        }


        public void bind(int position) {
            this.position = position;
            user = usersList.get(position);
            layout.setUser(user);

        }
    }

    public void updateData(List<User> newList) {

        this.usersList = newList;
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<Object> mList) {

        // Pages are accepted only while not LOADING, DONE or NETWORK_ERROR_RETRY, so a retry has
        // to be followed by addBottomLoader before the next loadMore takes effect.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY)
            return;

        else if (mList == null)
            return;

        try {

            // The last entry is taken to be the sentinel, so it is removed without checking. On an
            // empty list remove(-1) throws, and the catch below only prints it. Example: 20 users
            // plus the sentinel removes index 20, notifies 20, sets start to 20 and, after
            // appending 10 users, notifies the range (20, 10).
            usersList.remove(usersList.size() - 1);
            notifyItemRemoved(usersList.size());

            int start = usersList.size();

            // The double cast lets a List<Object> be appended as users, and no element type is
            // checked at this point.
            usersList.addAll((Collection<? extends User>) (List<?>) mList);
            mController = RController.LOADED;
            notifyItemRangeInserted(start, mList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {
        usersList.add(null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(usersList.size() - 1);
    }

    @Override
    public void addRetryOption() {
        usersList.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(usersList.size() - 1);
    }

    @Override
    public void onRetry() {

        // Drops the retry sentinel before asking the listener to fetch again. mController is left
        // as NETWORK_ERROR_RETRY.
        usersList.remove(usersList.size() - 1);
        notifyItemRemoved(usersList.size());
        listener.retyLoadMore();
    }

    @Override
    public void changeToRetry() {

    }

    @Override
    public void donePagination() {

        // Because the state is now DONE rather than LOADING, getItemCount after the removal equals
        // the list size, which is the index the sentinel held.
        mController = RController.DONE;
        usersList.remove(usersList.size() - 1);
        notifyItemRemoved(getItemCount());
    }

}
