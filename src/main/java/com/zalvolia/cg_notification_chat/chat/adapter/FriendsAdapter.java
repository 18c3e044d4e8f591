/*
 * Lists friends for starting a chat. Each row shows the full name, role and picture, and a tap
 * turns the friend into a new AllChatDataModel.Chat with id, name and image and hands it to
 * OnCreateChatLisner.createChat. Paging uses a loading row: addLoading appends a blank
 * FriendsModel and sets isLoaderVisible so the last position renders item_loading until
 * removeLoading drops it. The constructor's list is the one that addItems, addLoading,
 * removeLoading and clear mutate.
 */
package com.zalvolia.cg_notification_chat.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.chat.listners.BaseViewHolder;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.modelclasses.FriendsModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;

    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    ArrayList<FriendsModel> friendsList = new ArrayList<>();
    private final Context context;
    private boolean isLoaderVisible = false;
    PublishSubject<String> clickSubject = PublishSubject.create();
    /**
     * May be null; row taps then do nothing.
     */
    private OnCreateChatLisner chatLisner;


    public FriendsAdapter(Context context, ArrayList<FriendsModel> list, OnCreateChatLisner mainActivity) {
        this.context = context;
        this.friendsList = list;
        this.chatLisner = mainActivity;
    }




    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new FriendsViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio_list, parent, false));
        }
        // getItemViewType yields only 0 or 1, so it never leads here.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder != null) {
            holder.onBind(position);
        }
    }

    @Override
    public int getItemCount() {
        return friendsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 friends and the flag on, position 2 is the loading row and positions 0 and 1 are
        // friends.
        return isLoaderVisible && position == (friendsList.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    /**
     * Call removeLoading before this, or the blank placeholder ends up mid-list and is bound as a
     * friend.
     */
    public void addItems(List<FriendsModel> postItems) {
        friendsList.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        friendsList.add(new FriendsModel());
        notifyItemInserted(friendsList.size() - 1);
    }

    /**
     * Drops the last element if it is non-null, whatever it is, so it belongs right after
     * addLoading.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        if (friendsList.size() > 0) {
            int pos = friendsList.size() - 1;
            FriendsModel items = getItem(pos);
            if (items != null) {
                friendsList.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    public void clear() {
        friendsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Null for positions outside 0 to size−1.
     */
    FriendsModel getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return friendsList.get(position);
        } else {
            return null;
        }
    }


    public class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Reuses the song list layout: song_name_tv holds the friend's name and song_artists_tv holds
     * the role.
     */
    class FriendsViewholder extends BaseViewHolder {
        CircularImageView friendImg;
        TextView friendNameTv, songArtistTv;
        LinearLayout parentLayout;
        CheckBox selectionCheckBox;

        public FriendsViewholder(View view) {
            super(view);
            friendNameTv = (TextView) view.findViewById(R.id.song_name_tv);
            songArtistTv = (TextView) view.findViewById(R.id.song_artists_tv);
            parentLayout = (LinearLayout) view.findViewById(R.id.parentLayout);
            friendImg = (CircularImageView) view.findViewById(R.id.userFriendImg);
            selectionCheckBox = view.findViewById(R.id.selectionCheckBox);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            final FriendsModel friendsModel = friendsList.get(position);

            friendNameTv.setText(friendsModel.getFullName());
            friendsModel.getMutualFriedns();
            songArtistTv.setText(friendsModel.getUserRole());
            // Loads through the application context, with the empty-profile drawable as
            // placeholder while the image arrives.
            Glide.with(context.getApplicationContext())
                    .load(friendsModel.getImageUrl())
                    .placeholder(R.drawable.ic_empty_prifile_pic)
                    .into(friendImg);

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new Chat carries only user id, first name and image; no chat id is set
                    // here.
                    AllChatDataModel.Chat chat = new AllChatDataModel.Chat();
                    chat.setUserId(friendsModel.getId());
                    chat.setFirstName(friendsModel.getFullName());
                    chat.setImage(friendsModel.getImageUrl());
                    if (chatLisner != null) chatLisner.createChat(chat);
                }
            });

        }
    }

    /**
     * Receives the chat built from a tapped friend row.
     */
    public interface OnCreateChatLisner{
        void createChat(AllChatDataModel.Chat chatUser);
    }

}
