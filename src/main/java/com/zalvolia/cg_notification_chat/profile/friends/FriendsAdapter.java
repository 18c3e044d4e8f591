/*
 * Shows a list of friends as cards in a staggered grid. While loading, it shows ten skeleton rows.
 * A single trailing null entry acts as a footer row that holds either a load-more spinner or a
 * retry button. The rController state decides the view type of every row, the row count and
 * whether binding happens at all. The pagination methods change the shared list in place and then
 * report the change. addBottomLoader or addRetryOption appends the null footer, changeToRetry
 * swaps it in place, and loadMore, onRetry or donePagination removes it again.
 */
package com.zalvolia.cg_notification_chat.profile.friends;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemFriendBinding;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    /**
     * The fragment passes its own friendList here, so every add and remove below also changes the
     * fragment's list.
     */
    private List<Friend> list;
    private Context context;
    private IFriendsAdapter iFriendsAdapter;
    /**
     * Public because the fragment reads this state and sometimes sets it directly after a page
     * arrives.
     */
    public RController rController;
    /**
     * Card width: half the screen width after subtracting the dpSize value for 16, recomputed on
     * every bind.
     */
    private int size;

    public FriendsAdapter(List<Friend> list, Context context, IFriendsAdapter iFriendsAdapter, RController rController) {
        this.list = list;
        this.context = context;
        this.iFriendsAdapter = iFriendsAdapter;
        this.rController = rController;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // While LOADING, every row is a skeleton whatever viewType says, so no data is needed to
        // create it.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_friend_item, viewGroup, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loader_view_holder, viewGroup, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.retry_view_holder, viewGroup, false));
        }
        return new FriendViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_friend, viewGroup, false));
    }

    /**
     * Ordinary rows use their position as the view type, so no two data rows share one. A null
     * footer maps to 99001 under LOAD_MORE or 99002 under NETWORK_ERROR_RETRY. In the LOADING
     * state the list is never read, which matters because the count then exceeds the list size.
     */
    @Override
    public int getItemViewType(int position) {
        if (rController != RController.LOADING) {
            if (list.get(position) == null) {
                if (rController == RController.LOAD_MORE) {
                    position = 99001;
                } else if (rController == RController.NETWORK_ERROR_RETRY) {
                    position = 99002;
                }
            }
        }
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Skeleton rows have nothing to bind, and in the LOADING state the position can run past
        // the end of the list.
        if (rController != RController.LOADING) {
            bind(viewHolder, i);
        }
    }

    private void bind(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FriendViewHolder) {
            // Example: a screen width of 1080 and a dpSize of 48 give (1080 - 48) / 2 = 516
            // pixels.
            size = (Utility.getScreenWidth(context) - Utility.dpSize(context, 16)) / 2;
            FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
            if (list.get(position) != null) {
                // Hides the follow button on the entry whose id equals the signed-in profile id.
                friendViewHolder.binding.tvAction.setVisibility(ProfileUtils.getProfileID() == Integer.parseInt(list.get(position).getId()) ? View.GONE : View.VISIBLE);
                // Positions 0 and 3 of each group of four get the base height and positions 1 and
                // 2 get 100 more, so with size 516 the rows run 516, 616, 616, 516. This
                // alternates the two columns.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        position % 4 == 0 || position % 4 == 3 ? size : size + 100
                );
                friendViewHolder.binding.imgUser.setLayoutParams(layoutParams);
                if (list.get(position).getImage() != null)
                    Utils.getInstance().setOfflineImage(context, list.get(position).getImage(), friendViewHolder.binding.imgUser, list.get(position).getWhichScreen(), null, false);
                friendViewHolder.binding.tvUserName.setText(Utility.getCamelCase(list.get(position).getFullName()));
                friendViewHolder.binding.tvAction.setText(list.get(position).isFollow() ? "Following" : "Follow");
                friendViewHolder.binding.tvMutualFriends.setText(Html.fromHtml("  Mutual Friends " + Utility.getMutualFriends(list.get(position).getMutualFriends())));
                // The mutual-friends text is always set, but it is shown only when that list is
                // non-empty.
                friendViewHolder.binding.tvMutualFriends.setVisibility(list.get(position).getMutualFriends().size() == 0 ? View.GONE : View.VISIBLE);
                friendViewHolder.binding.tvAction.setSelected(list.get(position).isFollow());
                friendViewHolder.binding.tvAction.setTextColor(Color.parseColor(list.get(position).isFollow() ? "#FFFFFF" : "#000000"));
                // The lambdas capture the position at bind time and look the entry up again when
                // clicked, so both callbacks get the current object at that index.
                friendViewHolder.binding.tvAction.setOnClickListener(v -> iFriendsAdapter.doAction(list.get(position), position));
                friendViewHolder.binding.getRoot().setOnClickListener(v -> iFriendsAdapter.goToProfile(list.get(position), position));
            }
        } else if (viewHolder instanceof RetryViewHolder) {
            RetryViewHolder retryViewHolder = (RetryViewHolder) viewHolder;
            // Tapping retry removes the footer and hands the request back to the callback through
            // onRetry.
            retryViewHolder.tvRetry.setOnClickListener(view -> onRetry());
        }
    }

    @Override
    public int getItemCount() {
        // Ten skeleton placeholders, independent of the list passed in.
        return rController == RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> listInput) {
        // Pages are appended only in states such as LOAD_MORE or LOADED, where a footer or ready
        // list exists.
        if (rController == RController.LOADING || rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY) return;
        if (listInput == null) return;
        try {
            // The cast is unchecked, so the elements are not converted or inspected here.
            List<Friend> addList = (List<Friend>) (List<?>) listInput;
            // Drops the footer that addBottomLoader appended before the new rows arrive.
            list.remove(list.size() - 1);
            notifyItemRemoved(list.size());
            // The insert is reported starting at the new end, list.size().
            int index = list.size();
            // Example: 20 friends plus a footer make 21 entries. Removing the footer leaves 20 and
            // reports removal at 20. Adding 10 reports an insert of 10 starting at 20.
            list.addAll(addList);
            notifyItemRangeInserted(index, addList.size());
            rController = RController.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {
        // The state is set before the insert is reported, so getItemViewType already maps the new
        // null row to the loader type.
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
        rController = RController.NETWORK_ERROR_RETRY;
        // The list is unchanged; the footer's view type flips to 99002, so the changed row is
        // rebuilt as a RetryViewHolder.
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // The footer is removed before the callback re-requests, so the IN_PROCESS response can
        // append a fresh loader footer.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iFriendsAdapter.retryLoadMore();
    }

    /**
     * The footer is removed from the list before the removal is reported. The removed index
     * equals list.size() after the list shrinks, which is the footer's former slot.
     */
    @Override
    public void donePagination() {
        // Setting DONE makes the fragment's loadMore stop requesting more pages.
        rController = RController.DONE;
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives bind direct access to the card's views through the data binding.
         */
        private ItemFriendBinding binding;

        public FriendViewHolder(@NonNull ItemFriendBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
