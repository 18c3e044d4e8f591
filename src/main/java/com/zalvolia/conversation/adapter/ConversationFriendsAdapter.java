/*
 * Shows a paged list of friends with an optional loading row at the bottom and hands a tapped
 * friend back to the caller as a new chat. The constructor stores the caller's list by reference,
 * and each mutator changes it and then notifies. addLoading appends an empty placeholder and sets
 * isLoaderVisible, so the last index is created as a ProgressHolder. removeLoading must be called
 * before addItems, or the placeholder ends up mid-list and is bound as a friend. Tapping the
 * avatar opens the friend's profile, and tapping the row builds a minimal Chat and passes it to
 * the OnCreateChatLisner.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.chat.listners.BaseViewHolder;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.RedirectUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ConversationFriendsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "ConversationFriendsAdap";
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Replaced in the constructor by the caller's list, which this adapter then edits directly.
     */
    ArrayList<ConversationFriendModel> friendsList = new ArrayList<>();
    PublishSubject<String> clickSubject = PublishSubject.create();
    /**
     * While set, getItemViewType treats the final index as the loading row.
     */
    private boolean isLoaderVisible = false;
    private final Context context;
    /**
     * May be null; the row click checks it before calling.
     */
    private OnCreateChatLisner chatLisner;

    public interface OnCreateChatLisner {
        void createChat(ConversationsListModel.Chat chat);
    }

    public ConversationFriendsAdapter(Context mContext, ArrayList<ConversationFriendModel> frdList, OnCreateChatLisner chatLisner) {
        this.context = mContext;
        this.friendsList = frdList;
        this.chatLisner = chatLisner;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new FriendsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conversation_friends_list, parent, false));
        }
        // Only view types 0 and 1 come from getItemViewType, and onBindViewHolder skips a null
        // holder in any case.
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
        // Example: 3 entries with the loader visible give types 1, 1, 0; with the loader hidden
        // they give 1, 1, 1.
        return isLoaderVisible ? (position == friendsList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL) : VIEW_TYPE_NORMAL;
    }

    public void addItems(List<ConversationFriendModel> postItems) {
        friendsList.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // A default-constructed model fills the slot, so the loading row counts in getItemCount.
        friendsList.add(new ConversationFriendModel());
        notifyItemInserted(friendsList.size() - 1);
    }

    /**
     * Removes the last entry on the assumption that addLoading put it there; on an empty list
     * nothing is removed. A second call without a new addLoading removes a real friend.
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
     * Indices outside 0 to getItemCount() - 1 give null rather than an exception.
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
            final ConversationFriendModel model = friendsList.get(position);
            tvName.setText(model.getFullName());
            // An empty username clears any text left on a recycled view.
            if (!TextUtils.isEmpty(model.getUsername()))
                tvUserName.setText(model.getUsername());
            else
                tvUserName.setText("");
            // Uses the application context for the Glide request and shows the placeholder
            // drawable until the image has loaded.
            Glide.with(context.getApplicationContext()).load(model.getImage()).placeholder(R.drawable.ic_empty_prifile_pic).into(ivProfilePic);

            ivProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The friend's numeric ID is converted to a String before it is passed on,
                    // together with their role.
                    RedirectUtils.redirectToUserProfile(context, String.valueOf(model.getId()), model.getUserRole());
                }
            });

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only user ID, first name (filled with the full name) and image are set; all
                    // other Chat fields keep whatever the no-argument constructor gives them.
                    ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
                    chat.setUserId(model.getId());
                    chat.setFirstName(model.getFullName());
                    chat.setImage(model.getImage());
                    if (chatLisner != null) {
                        chatLisner.createChat(chat);
                    }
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
