/*
 * Lists conversations, with an optional loading row at the end. Rows are AllChatDataModel.Chat
 * items; addLoading appends a blank Chat and sets isLoaderVisible so the last position uses the
 * loading layout, and removeLoading takes it off again. A normal row shows the name, decoded last
 * message, relative time and avatar. A tap opens HelperActivity with the chat as an extra, and a
 * long press asks ChatsListFragment for its options menu. The list given to the constructor is
 * mutated in place by addItems, addLoading, removeLoading and clear.
 */
package com.zalvolia.cg_notification_chat.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.ChatsListFragment;
import com.zalvolia.cg_notification_chat.chat.SingleChatFragment;
import com.zalvolia.cg_notification_chat.chat.listners.BaseViewHolder;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.utils.TimerUtils;

import java.util.Calendar;
import java.util.List;

public class ChatDataAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "ChatDataAdapter";
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * getItemViewType returns only these two values, and onCreateViewHolder maps them to the
     * loading layout and the chat-row layout.
     */
    private static final int VIEW_TYPE_LOADING = 0;

    private Context mContext;
    private List<AllChatDataModel.Chat> chats;
    private boolean isLoaderVisible = false;
    private ChatsListFragment frag;

    /**
     * Keeps the caller's list reference rather than a copy, so the caller and the adapter see the
     * same changes.
     */
    public ChatDataAdapter(Context mContext, List<AllChatDataModel.Chat> chatList, ChatsListFragment frag) {
        this.mContext = mContext;
        this.chats = chatList;
        this.frag = frag;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading,parent,false));
            case VIEW_TYPE_NORMAL:
                return new ChatListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_list,parent,false));
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if(holder !=null){
            holder.onBind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only the last position becomes a loading row, and only while the loader flag is set:
        // with 5 items and the flag on, position 4 is loading and positions 0–3 are chats.
        return isLoaderVisible && position == (chats.size()-1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    /**
     * Call removeLoading first; otherwise the blank placeholder is no longer last and is bound as
     * an ordinary chat row.
     */
    public void addItems(List<AllChatDataModel.Chat> postItems) {
        chats.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // A blank Chat stands in for the loading row so that getItemCount includes it.
        chats.add(new AllChatDataModel.Chat());
        notifyItemInserted(chats.size() - 1);
    }

    /**
     * Removes the last element whatever it is, so it should only follow addLoading; on an empty
     * list it only clears the flag.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        if (chats.size() > 0) {
            int pos = chats.size()-1;
            AllChatDataModel.Chat items = getItem(pos);
            if (items != null) {
                chats.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    public void clear() {
        chats.clear();
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup that returns null outside 0 to size−1.
     */
    AllChatDataModel.Chat getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return chats.get(position);
        } else {
            return null;
        }
    }

    /**
     * Loading row with nothing to bind.
     */
    public class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    private class ChatListViewHolder extends BaseViewHolder {

        TextView mUsernameTv;
        TextView mLastMessageTv;
        TextView mTimeStampTv;
        LinearLayout chatListParentLayout;
        ImageView chatListUserImg;
        ImageView onlineStatusImg;

        public ChatListViewHolder(View view) {
            super(view);

            mUsernameTv = (TextView) view.findViewById(R.id.chat_user_name_tv);
            mLastMessageTv = (TextView) view.findViewById(R.id.lats_message_tv);
            mTimeStampTv = (TextView) view.findViewById(R.id.chat_time_tv);
            chatListUserImg = (ImageView) view.findViewById(R.id.chat_list_user_img);
            chatListParentLayout = view.findViewById(R.id.chat_list_parent_layout);
            onlineStatusImg = view.findViewById(R.id.iv_notification_type);
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            final AllChatDataModel.Chat chat = chats.get(position);
            mUsernameTv.setText(chat.getFirstName());
            String sMessage = chat.getMessage();
            mLastMessageTv.setText(ConversationUtils.decodeMessage(sMessage));
            Calendar calendar = Calendar.getInstance();
            // Chat time is in seconds. Multiplying by 1000L widens the value to long before the
            // product, so a time of 1,700,000,000 gives 1,700,000,000,000 ms instead of
            // overflowing int. The span is measured from now, with abbreviated units.
            CharSequence timeSpanString = DateUtils.getRelativeTimeSpanString(chat.getChatTime().intValue() * 1000L, calendar.getTimeInMillis(),
                    0L, DateUtils.FORMAT_ABBREV_ALL);
            TimerUtils.compareDateToAgoFormat(chat.getChatTime().intValue());
            mTimeStampTv.setText(timeSpanString);
            // Both branches set the image, so a recycled row never keeps the previous chat's
            // avatar.
            if (chat.getImage() != null) {
                Glide.with(mContext).load(chat.getImage()).into(chatListUserImg);
            } else {
                chatListUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            // Listeners are replaced on each bind, so a recycled row acts on the chat it now
            // shows.
            chatListUserImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedirectUtils.redirectToUserProfile(mContext, String.valueOf(chat.getUserId()), chat.getUserRole());
                }
            });
            mUsernameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            chatListParentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatsListFragment.chatDataRefresh = true;
                    Intent intent = new Intent(mContext, HelperActivity.class);
                    // The chat travels as a parcelable under the same key SingleChatFragment reads
                    // its chat from.
                    intent.putExtra(SingleChatFragment.ARG_CHAT, chat);
                    intent.putExtra("fragment_key", 1102);
                    mContext.startActivity(intent);
                }
            });

            chatListParentLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    // Passes the position captured when this row was bound, with the row layout as
                    // the menu anchor.
                    frag.displayChatListOptionsPopUpMenu(chatListParentLayout, position);
                    // Returning true consumes the long click.
                    return true;
                }
            });

            // Debug log of the bound chat's ids, name and status flags.
            Log.d(TAG, "onBind:  ChatId : " + chat.getChatId() + "\n UserId : " + chat.getUserId() + " \n FirstName : " + chat.getFirstName() + " -> IsOnline : " + chat.getIsOnline() + " -> IsActive : " + chat.getIsActive());

        }
    }

}
