/*
 * Shows a list of followers in a RecyclerView. Null entries in the list stand in for placeholder
 * rows: a skeleton row while rController is LOADING, and a loader row otherwise. Non-null entries
 * are bound by FollowerViewHolder, which shows the name, the username, an online dot and an avatar
 * loaded with Glide. Taps on the avatar and on the row are sent to the IFollowersAdapter callback
 * together with the item and its position.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.interfaces.IFollowersAdapter;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.databinding.ItemFollowersBinding;

import java.util.List;

public class FollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConversationFriendModel> list;
    private Context context;
    /**
     * Receives profile and chat-room taps; the adapter does no navigation of its own.
     */
    private IFollowersAdapter iFollowersAdapter;
    /**
     * Public and read on every getItemViewType call, so changing it affects which null rows are
     * drawn as skeletons; rows already on screen only change after they are rebound.
     */
    public RController rController;

    public FollowersAdapter(List<ConversationFriendModel> list,
                            Context context, IFollowersAdapter iFollowersAdapter,
                            RController rController) {
        this.list = list;
        this.context = context;
        this.iFollowersAdapter = iFollowersAdapter;
        this.rController = rController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes come from getItemViewType: -1 gives a skeleton, 0 gives a loader, and any other
        // value gives a follower row.
        switch (viewType) {
            case -1:
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
            case 0:
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false));
            default:
                return new FollowerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_followers, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders have nothing to bind.
        if (holder instanceof SkeletonViewHolder) {

        } else if (holder instanceof FollowerViewHolder) {
            FollowerViewHolder viewHolder = ((FollowerViewHolder) holder);
            viewHolder.bindData(list.get(position), position);

            // Both listeners look up the item by the position passed to this bind.
            viewHolder.binding.imgUser.setOnClickListener(view -> {
                iFollowersAdapter.goToProfile(list.get(position), position);
            });
            viewHolder.itemView.setOnClickListener(view -> {
                iFollowersAdapter.gotoChatRoom(list.get(position), position);
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Only the last row gets a 150-pixel bottom margin. With 8 items, position 7 gets 150
            // and positions 0 to 6 get 0.
            params.setMargins(0, 0, 0, (position == list.size() - 1) ? 150 : 0);
            // These layout params replace the item's existing ones on every bind.
            viewHolder.itemView.setLayoutParams(params);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a skeleton only while rController is LOADING, and a loader in any other
        // state; non-null entries are always type 1.
        if (rController == RController.LOADING && list.get(position) == null) {
            return -1;
        } else if (list.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public class FollowerViewHolder extends RecyclerView.ViewHolder {
        private ItemFollowersBinding binding;

        public FollowerViewHolder(ItemFollowersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ConversationFriendModel o, int pos) {
            binding.tvName.setText(o.getFullName());
            // The online dot is visible only when getIsOnline() returns exactly 1.
            binding.ivOnlineStatus.setVisibility(o.getIsOnline() == 1 ? View.VISIBLE : View.GONE);

            binding.tvUserName.setText(ConversationUtils.valueToStringOrEmpty(o.getUsername()));

            if (o.getImage() != null) {
                Glide.with(context)
                        .load(o.getImage())
                        .apply(Utility.getRequestOptions())
                        .error(R.drawable.ic_empty_prifile_pic)
                        .into(binding.imgUser);
            } else {
                // Clearing Glide's request on the recycled view stops an earlier, still-pending
                // load from replacing the placeholder set next.
                Glide.with(context).clear(binding.imgUser);
                binding.imgUser.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
        }
    }
}
