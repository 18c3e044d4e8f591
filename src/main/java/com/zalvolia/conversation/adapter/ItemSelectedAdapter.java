/*
 * Shows the currently selected friends as a row of chips, each displaying the person's full name,
 * or the username when the full name is empty. Tapping a chip's remove icon reports the item and
 * its position to the IItemSelectedAdapter callback, which takes care of the removal. The first
 * and last chips get extra horizontal margins.
 */
package com.zalvolia.conversation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.conversation.interfaces.IItemSelectedAdapter;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.databinding.ItemFriendSelectedBinding;

import java.util.List;

public class ItemSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IItemSelectedAdapter iItemSelectedAdapter;
    /**
     * Every entry is bound directly, so a null entry would fail in bindData.
     */
    private List<ConversationFriendModel> list;

    public ItemSelectedAdapter(IItemSelectedAdapter iItemSelectedAdapter, List<ConversationFriendModel> list) {
        this.iItemSelectedAdapter = iItemSelectedAdapter;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored.
        return new SelectedItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friend_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedItemViewHolder) {
            SelectedItemViewHolder viewHolder = ((SelectedItemViewHolder) holder);
            viewHolder.bindData(list.get(position));
            // The remove callback reads the holder's current adapter position at click time.
            viewHolder.binding.imgRemove.setOnClickListener(view -> {
                int current = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an adapter item, for example
                // during a removal, so the click is ignored.
                if (current != RecyclerView.NO_POSITION) {
                    iItemSelectedAdapter.onClearItem(list.get(current), current);
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The left margin is 50 pixels for the first chip and 15 for the others; only the last
            // chip gets a 150-pixel right margin. With one item, it gets both 50 on the left and
            // 150 on the right.
            params.setMargins((position == 0) ? 50 : 15, 0, (position == list.size() - 1) ? 150 : 0, 0);
            viewHolder.itemView.setLayoutParams(params);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SelectedItemViewHolder extends RecyclerView.ViewHolder {
        private ItemFriendSelectedBinding binding;

        public SelectedItemViewHolder(ItemFriendSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ConversationFriendModel o) {
            // Falls back to the username when the full name is null or empty.
            binding.tvPerson.setText(TextUtils.isEmpty(o.getFullName()) ? o.getUsername() : o.getFullName());
        }
    }
}
