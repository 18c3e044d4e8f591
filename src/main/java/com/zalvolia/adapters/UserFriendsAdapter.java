/*
 * Displays a list of friends, each row showing the full name and a circular avatar loaded through
 * Glide. The adapter keeps a reference to the caller's list rather than a copy, and filterList
 * swaps in another list and redraws all rows, so getItemCount and binding read whichever list was
 * set last.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.ArrayList;

public class UserFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;

    ArrayList<FriendsModel> friendsList = new ArrayList<>();

    public UserFriendsAdapter(Context Context, ArrayList<FriendsModel> friendsList) {
        this.friendsList = friendsList;
        mContext = Context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_friends, parent, false);
        return new FriendsViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a FriendsViewholder, so this check passes for every
        // holder bound here.
        if (holder instanceof FriendsViewholder) {
            FriendsViewholder viewholder = (FriendsViewholder) holder;
            FriendsModel model = friendsList.get(position);
            viewholder.friendNameTv.setText(model.getFullName());
            // Glide shows picon_avatar while the image URL loads.
            Glide.with(mContext).load(model.getImageUrl()).placeholder(R.drawable.picon_avatar).into(viewholder.userImg);
        }
    }

    @Override
    public int getItemCount() {
        return friendsList.size();
    }


    class FriendsViewholder extends RecyclerView.ViewHolder {

        TextView friendNameTv;
        CircularImageView userImg;
        LinearLayout parentLayout;

        public FriendsViewholder(View itemView) {
            super(itemView);
            friendNameTv = itemView.findViewById(R.id.friendNameTv);
            parentLayout = itemView.findViewById(R.id.parentLayout);
            userImg = itemView.findViewById(R.id.userFriendImg);
        }
    }

    /**
     * Call with the filtered result; the passed list is kept by reference, so later changes to it
     * show up on the next rebind.
     */
    public void filterList(ArrayList<FriendsModel> filteredArrayList) {
        friendsList = filteredArrayList;
        notifyDataSetChanged();
    }
}
