/*
 * Shows either a loading placeholder or a list of users, chosen once by the isLoading flag passed
 * to the constructor. While loading, 15 skeleton rows are shown and left unbound; otherwise each
 * user is handed to a data-bound item_search_people row. The follow button on each row calls
 * ContactsFragment.perFromFollowOperation for that user, flips the user's is_follow flag in the
 * list and asks for the row to be redrawn.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.databinding.ItemSearchPeopleBinding;
import com.zalvolia.fragments.ContactsFragment;
import com.zalvolia.modelclasses.User;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isLoading = false;
    private ArrayList<User> list = new ArrayList<>();
    private Context context;

    public ContactsAdapter(Context context, boolean isLoading, ArrayList<User> list) {
        this.context = context;
        this.isLoading = isLoading;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With isLoading set, every holder is a skeleton, and onBindViewHolder skips it because
        // only ContactViewHolder is bound.
        return isLoading ?
                new SkeletonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_friend_request_item, viewGroup, false)) :
                new ContactViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_search_people, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContactViewHolder) {
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            holder.bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return isLoading ? 15 : list.size();
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        ItemSearchPeopleBinding layout;
        int position;

        User user;

        public ContactViewHolder(ItemSearchPeopleBinding itemView) {
            super(itemView.getRoot());
            layout = itemView;
            // The listener is created once per holder and reads the position and user fields,
            // which bind refreshes each time the holder is reused.
            itemView.tvFollow.setOnClickListener(v -> {
                // The label decides the direction: "Following" in any case sets is_follow to false
                // and any other label sets it to true; notifyItemChanged then rebinds the row so
                // the label follows the flag.
                if (layout.tvFollow.getText().toString().equalsIgnoreCase("Following")) {
                    ContactsFragment.perFromFollowOperation(user);
                    list.get(position).setIs_follow(false);
                    notifyItemChanged(position);
                } else {
                    ContactsFragment.perFromFollowOperation(user);
                    list.get(position).setIs_follow(true);
                    notifyItemChanged(position);
                }

            });
        }

        public void bind(int i) {
            // Stored so the click listener acts on the user this holder currently shows, not the
            // one it was created for.
            position = i;
            user = list.get(i);
            layout.setUser(user);
        }
    }
}
