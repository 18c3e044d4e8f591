/*
 * Shows a list of blocked users in a RecyclerView, either as a fixed number of skeleton
 * placeholder rows while loading or as real rows built from Blocked items. The mode is fixed when
 * the adapter is built. A new adapter is created rather than switching modes on an existing one.
 * Taps on a row's picture, name or unblock control are sent to the IBlockedPeopleAdapter callback
 * with the Blocked item and the position the row was bound at.
 */
package com.zalvolia.cg_notification_chat.profile.blocked_people_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.databinding.ItemBlockedBinding;

import java.util.ArrayList;
import java.util.List;

public class BlockedPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Blocked> list = new ArrayList<>();
    private RController rController;
    private IBlockedPeopleAdapter iBlockedPeopleAdapter;

    public BlockedPeopleAdapter(Context context, List<Blocked> list, RController rController, IBlockedPeopleAdapter iBlockedPeopleAdapter) {
        this.context                    = context;
        this.list                       = list;
        this.rController                = rController;
        this.iBlockedPeopleAdapter      = iBlockedPeopleAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // In LOADING mode every row becomes a skeleton holder whatever its position, so the list
        // contents are never read.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.skeleton_friend_request_item, parent, false));
        }

        ItemBlockedBinding itemBlockedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_blocked, parent, false);
        return new BlockedPeopleViewHolder(itemBlockedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Skeleton holders have nothing to bind, so only real rows get data and click listeners.
        if (holder instanceof BlockedPeopleViewHolder) {

            BlockedPeopleViewHolder myHolder = (BlockedPeopleViewHolder) holder;
            myHolder.bindData(position);

            myHolder.binding.ivProfilePic.setOnClickListener(v -> {
                // The lambda captures the position from this bind, so list.get(position) resolves
                // against the list as it stood when the row was bound.
                iBlockedPeopleAdapter.goToPoriflePage(list.get(position), position);
            });

            myHolder.binding.tvUserName.setOnClickListener(v -> {
                iBlockedPeopleAdapter.goToPoriflePage(list.get(position), position);
            });

            myHolder. binding.rlUnBlock.setOnClickListener(v -> iBlockedPeopleAdapter.unBlockUser(list.get(position), position));

        }
    }

    @Override
    public int getItemCount() {
        // LOADING always reports 15 placeholder rows, so the list given to a loading adapter can
        // hold anything, even nulls.
        return rController == RController.LOADING ? 15 : list.size();
    }

    private class BlockedPeopleViewHolder extends RecyclerView.ViewHolder {

        private ItemBlockedBinding binding;

        public BlockedPeopleViewHolder(ItemBlockedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int position) {

            // While an unblock is in flight the loader is shown and the label is blanked, so the
            // row shows a spinner instead of "Unblock".
            if(list.get(position).isInProcess()){
                binding.llLoader.setVisibility(View.VISIBLE);
                binding.tvAction.setText("");
            }
            else{
                binding.llLoader.setVisibility(View.GONE);
                binding.tvAction.setText("Unblock");
            }

            // A null or empty image falls back to the default profile drawable.
            if (list.get(position).getImage() != null && !list.get(position).getImage().isEmpty()) {
                binding.ivProfilePic.setImageURI(list.get(position).getImage());
            } else {
                binding.ivProfilePic.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            // The name is set only when a first name exists; for example, "Ana" and "Ruiz" give
            // "Ana Ruiz", and "Ana" with no last name gives "Ana".
            if (list.get(position).getFirstName() != null && !list.get(position).getFirstName().isEmpty()) {
                if (list.get(position).getLastName() != null && !list.get(position).getLastName().isEmpty()) {

                    String name = list.get(position).getFirstName() + " " + list.get(position).getLastName();
                    binding.tvUserName.setText(name);
                } else {
                    binding.tvUserName.setText(list.get(position).getFirstName());
                }
            }
        }
    }
}
