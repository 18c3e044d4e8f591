/*
 * Shows followers as candidates for a forwarded message, with a checkbox per row and a cap on how
 * many can be selected. Null entries are placeholder rows: a skeleton while rController is
 * LOADING, and a loader otherwise. The selected ids are owned by the
 * IMessageForwardFollowersAdapter callback and are read only while a row is bound, so a change in
 * selection shows only after the affected rows are rebound. Taps on the avatar and on the row go
 * back to the same callback.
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
import com.zalvolia.conversation.interfaces.IMessageForwardFollowersAdapter;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.databinding.ItemForwardMessageFollowersBinding;

import java.util.List;

public class MessageForwardFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConversationFriendModel> list;
    private Context context;
    private IMessageForwardFollowersAdapter iMessageForwardFollowersAdapter;
    /**
     * Read on every getItemViewType call to decide how null entries are drawn.
     */
    public RController rController;
    private int size;

    public MessageForwardFollowersAdapter(List<ConversationFriendModel> list,
                                          Context context, IMessageForwardFollowersAdapter
                                                  iMessageForwardFollowersAdapter,
                                          RController rController) {
        this.list = list;
        this.context = context;
        this.iMessageForwardFollowersAdapter = iMessageForwardFollowersAdapter;
        this.rController = rController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 gives a skeleton, 0 gives a loader, and anything else gives a selectable follower
        // row.
        switch (viewType) {
            case -1:
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
            case 0:
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false));
            default:
                return new MessageForwardFollowerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_forward_message_followers, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkeletonViewHolder) {

        } else if (holder instanceof MessageForwardFollowerViewHolder) {
            MessageForwardFollowerViewHolder viewHolder = ((MessageForwardFollowerViewHolder) holder);
            viewHolder.bindData(list.get(position), position);

            // The avatar and row listeners look up the item by the position passed to this bind.
            viewHolder.binding.imgUser.setOnClickListener(view -> {
                iMessageForwardFollowersAdapter.goToProfile(list.get(position), position);
            });
            viewHolder.itemView.setOnClickListener(view -> {
                iMessageForwardFollowersAdapter.onClickFriend(list.get(position), position);
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Only the last row gets a 250-pixel bottom margin.
            params.setMargins(0, 0, 0, (position == list.size() - 1) ? 250 : 0);
            viewHolder.itemView.setLayoutParams(params);

            // Once 10 or more ids are selected, every unselected row is disabled and covered by
            // viewDisable, while selected rows stay enabled so they can still be unselected. With
            // 10 selected, an unselected row is greyed out; with 9 selected, all rows are enabled.
            if (iMessageForwardFollowersAdapter.getSelectedIds().size() >= 10) {
                if (!iMessageForwardFollowersAdapter.getSelectedIds().contains(list.get(position).getId())) {
                    viewHolder.itemView.setEnabled(false);
                    viewHolder.binding.viewDisable.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemView.setEnabled(true);
                    viewHolder.binding.viewDisable.setVisibility(View.GONE);
                }
            } else {
                // Both branches restore the enabled state and hide the overlay, because recycled
                // holders may still carry the disabled look.
                viewHolder.itemView.setEnabled(true);
                viewHolder.binding.viewDisable.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is a skeleton while LOADING and a loader otherwise; non-null entries are
        // type 1.
        if (rController == RController.LOADING && list.get(position) == null) {
            return -1;
        } else if (list.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public class MessageForwardFollowerViewHolder extends RecyclerView.ViewHolder {
        private ItemForwardMessageFollowersBinding binding;

        public MessageForwardFollowerViewHolder(ItemForwardMessageFollowersBinding binding) {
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
                // Clears any pending Glide load on the recycled view before the placeholder
                // drawable is set.
                Glide.with(context).clear(binding.imgUser);
                binding.imgUser.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // The check icon reflects whether this follower's id is in the callback's selected set
            // at bind time.
            binding.imgSelected.setImageResource(iMessageForwardFollowersAdapter.getSelectedIds().contains(o.getId()) ? R.drawable.checked : R.drawable.unchecked);
        }
    }
}
