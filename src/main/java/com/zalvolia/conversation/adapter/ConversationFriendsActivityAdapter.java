/*
 * Shows a paged list of friends inside an activity, with an optional loading row at the bottom.
 * The constructor stores the caller's list by reference; every mutator edits that list and then
 * notifies the adapter. addLoading appends an empty placeholder model and sets isLoaderVisible, so
 * getItemViewType reports the last index as the loading row. removeLoading must run before
 * addItems, or the placeholder stays in the middle of the list and is bound as an ordinary friend.
 * Tapping a friend's avatar opens their profile, and tapping the row opens a dialog for creating a
 * conversation room with that friend.
 */
package com.zalvolia.conversation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.chat.listners.BaseViewHolder;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.RedirectUtils;

import java.util.ArrayList;
import java.util.List;

public class ConversationFriendsActivityAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "ConversationFriendsAdap";
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private final AppCompatActivity activity;
    /**
     * Starts out empty but is replaced in the constructor by the caller's list.
     */
    ArrayList<ConversationFriendModel> friendsList = new ArrayList<>();
    /**
     * True between addLoading and removeLoading; while it is set, the final index is the loading
     * row.
     */
    private boolean isLoaderVisible = false;

    private OnCreateChatLisner chatListener;

    public interface OnCreateChatLisner {
        void createChat(ConversationsListModel.Chat chat);
    }

    public ConversationFriendsActivityAdapter(AppCompatActivity activity, ArrayList<ConversationFriendModel> frdList, OnCreateChatLisner chatListener) {
        this.activity = activity;
        this.friendsList = frdList;
        this.chatListener = chatListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces 0 or 1, so the trailing null is not reached for this
        // adapter's own types; onBindViewHolder still guards against it.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new FriendsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conversation_friends_list, parent, false));
        }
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
        // Example: with 5 entries and the loader visible, index 4 is the placeholder and binds as
        // loading while indices 0 to 3 are normal. With the loader hidden, every index is normal.
        return isLoaderVisible ? (position == friendsList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL) : VIEW_TYPE_NORMAL;
    }

    public void addItems(List<ConversationFriendModel> postItems) {
        friendsList.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is a default-constructed model, so getItemCount includes the loading
        // row.
        friendsList.add(new ConversationFriendModel());
        notifyItemInserted(friendsList.size() - 1);
    }

    /**
     * Clears the flag and drops the last entry on the assumption that it is the placeholder from
     * addLoading; an empty list is left alone. Call it once per addLoading, because a second call
     * removes the last real friend.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = friendsList.size() - 1;
        if (friendsList.size() > 0) {
            ConversationFriendModel item = getItem(position);
            if (item != null) {
                friendsList.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void clear() {
        friendsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null for indices outside 0 to getItemCount() - 1 instead of throwing.
     */
    ConversationFriendModel getItem(int position) {
        if (position >= 0 && position >= 0 && position < getItemCount())
            return friendsList.get(position);
        return null;
    }

    class FriendsViewHolder extends BaseViewHolder {

        TextView tvName, tvUserName;
        LinearLayout parentLayout;
        CircularImageView ivProfilePic;

        public FriendsViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvUserName = view.findViewById(R.id.tvUserName);
            parentLayout = view.findViewById(R.id.parentLayout);
            ivProfilePic = view.findViewById(R.id.ivProfilePic);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The loading placeholder never reaches this point, because its index gets a
            // ProgressHolder.
            final ConversationFriendModel model = friendsList.get(position);
            tvName.setText(model.getFullName());
            // Null or empty usernames set empty text, so a recycled row does not keep the previous
            // friend's username.
            if (!TextUtils.isEmpty(model.getUsername()))
                tvUserName.setText(model.getUsername());
            else
                tvUserName.setText("");

            // The request is tied to the application context rather than the activity, and the
            // placeholder drawable shows until the image loads.
            Glide.with(activity.getApplicationContext()).load(model.getImage()).placeholder(R.drawable.ic_empty_prifile_pic).into(ivProfilePic);

            ivProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedirectUtils.redirectToUserProfile(activity, String.valueOf(model.getId()), model.getUserRole());
                }
            });

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConversationUtils.displayDialogForCreatingConversationRoom(activity, model.getId());
                }
            });
        }

        @Override
        protected void clear() {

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

}
