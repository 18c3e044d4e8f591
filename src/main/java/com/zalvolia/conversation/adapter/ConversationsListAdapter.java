/*
 * Binds a paginated list of chat conversations to a RecyclerView, with an optional loading row at
 * the bottom. The caller's list is kept by reference and changed in place by addItems, addLoading,
 * removeLoading and clear, and each of these notifies the RecyclerView after changing it.
 * getItemViewType decides whether a position gets a ProgressHolder or a ChatListViewHolder, and
 * onBindViewHolder hands the position to that holder's onBind. Row taps open the conversation
 * screen. Long presses are sent to whichever host was passed in, a fragment or an activity.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.activities.ConversationListActivity;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.listeners.BaseViewHolder;
import com.zalvolia.conversation.model.ConversationsListModel.Chat;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.utils.TestUtils;
import com.zalvolia.conversation.utils.TimerUtils;

import java.util.List;

/**
 * ConversationsListAdapter
 * Adapter to display conversation list (loading and chat items)
 */
public class ConversationsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "ChatDataAdapter";

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so changes made here are visible to the host and the
     * other way round.
     */
    private List<Chat> chats;
    /**
     * True between addLoading and removeLoading; while set, the last entry is a placeholder Chat
     * shown as a loading row.
     */
    private boolean isLoaderVisible = false;
    /**
     * Exactly one of frag and activity is set, depending on which constructor ran; the long-press
     * handler in ChatListViewHolder checks both.
     */
    private ChatInboxFragment frag = null;
    private ConversationListActivity activity = null;


    /**
     * Uses for Conversation Fragment
     */
    public ConversationsListAdapter(
            Context mContext,
            List<Chat> chats,
            ChatInboxFragment frag) {
        // Fragment host; activity stays null, so long presses go to frag.chatOptions.
        this.mContext = mContext;
        this.chats = chats;
        this.frag = frag;
    }

    /**
     * Uses for Conversation Activity
     */
    public ConversationsListAdapter(Context mContext, List<Chat> chats, ConversationListActivity act) {
        // Activity host; frag stays null, so long presses open the activity's options dialog.
        this.mContext = mContext;
        this.chats = chats;
        this.activity = act;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the loading layout or the chat row layout, according to the code from
        // getItemViewType.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ChatListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_conversation_list, parent, false));

            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Both holder types come from BaseViewHolder, so binding is delegated to the holder's own
        // onBind.
        if (holder != null)
            holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader. With the loader visible and 21 entries,
        // position 20 is VIEW_TYPE_LOADING and positions 0 to 19 are normal rows.
        return isLoaderVisible && position == chats.size() - 1 ?
                VIEW_TYPE_LOADING :
                VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    public void addItems(List<Chat> chatList) {
        // Appends the new page and redraws the whole list rather than notifying a range.
        chats.addAll(chatList);
        notifyDataSetChanged();
    }

    public void addLoading() {
        // The flag is set before the insert is notified, so getItemViewType already reports the
        // new last position as loading.
        isLoaderVisible = true;
        chats.add(new Chat());
        notifyItemInserted(chats.size() - 1);
    }

    public void removeLoading() {
        // Clears the flag and removes the last entry, on the assumption that it is the placeholder
        // added by addLoading; an empty list is left alone.
        isLoaderVisible = false;
        if (chats.size() > 0) {
            int position = chats.size() - 1;
            Chat item = getItem(position);
            if (item != null) {
                chats.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    public void clear() {
        chats.clear();
        notifyDataSetChanged();
    }

    Chat getItem(int position) {
        // Bounds-checked lookup that returns null for a negative position or one at or past the
        // end.
        if (position >= 0 && position < getItemCount()) {
            return chats.get(position);
        }
        return null;
    }

    /**
     * Holder for the loading row; it has no data to bind.
     */
    public class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {
        }

    }

    /***************************************************************************************/

    /**
     * chat list view holder
     */

    private class ChatListViewHolder extends BaseViewHolder {
        /**
         * View references are looked up once per holder in the constructor and then reused on
         * every rebind.
         */
        TextView mUsernameTv, mLastMessageTv, mTimeStampTv, unread_count_tv;
        ImageView chatListUserImg, onlineStatusImg, ivUnreadMessages;
        RelativeLayout chatListParentLayout;


        public ChatListViewHolder(final View itemView) {
            super(itemView);
            mUsernameTv = itemView.findViewById(R.id.chat_user_name_tv);
            mLastMessageTv = itemView.findViewById(R.id.lats_message_tv);
            mTimeStampTv = itemView.findViewById(R.id.chat_time_tv);
            chatListUserImg = itemView.findViewById(R.id.chat_list_user_img);
            chatListParentLayout = itemView.findViewById(R.id.chat_list_parent_layout);
            onlineStatusImg = itemView.findViewById(R.id.ivOnlineStatus);
            unread_count_tv = itemView.findViewById(R.id.unread_count_tv);
            ivUnreadMessages = itemView.findViewById(R.id.ivUnreadMessages);

        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            // Reads straight from the list, so the position must be inside the current list.
            final Chat chat = chats.get(position);

            // First and last name joined by a single space.
            mUsernameTv.setText(ConversationUtils.valueToStringOrEmpty(chat.getFirstName()) + " " + ConversationUtils.valueToStringOrEmpty(chat.getLastName()));
            String message = ConversationUtils.decodeMessage(chat.getMessage());
            mLastMessageTv.setText(message);

            // Holders are recycled, so the unread styling is reset before it is applied again.
            ivUnreadMessages.setVisibility(View.GONE);
            mLastMessageTv.setTypeface(null, Typeface.NORMAL);
            mUsernameTv.setTypeface(null, Typeface.NORMAL);

            // When the test flag is on, the message status is appended to the preview text.
            if (TestUtils.isCheckMessageStatusEnabled) {
                mLastMessageTv.setText(message + "  msg status - " + chat.getStatus());
            }

            try {
                chat.getMessageID().intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // base on message status
            if (chat.getStatus() != null && chat.getStatus().intValue() == 1 && !TextUtils.isEmpty(message)) {
                Log.d(TAG, "onBind: new unread message received $$$$$$$$$$$$$$$");
                mLastMessageTv.setTextColor(mContext.getResources().getColor(R.color.unread_message_color));
                ivUnreadMessages.setVisibility(View.VISIBLE);
                mLastMessageTv.setTypeface(null, Typeface.BOLD);
                mUsernameTv.setTypeface(null, Typeface.BOLD);
            } else {
                Log.d(TAG, "onBind: no unread messages found $$$$$$$$$$$$$$$");
                ivUnreadMessages.setVisibility(View.GONE);
                mLastMessageTv.setTypeface(null, Typeface.NORMAL);
                mUsernameTv.setTypeface(null, Typeface.NORMAL);
            }


            int chatTimemills = chat.getChatTime().intValue();
            TimerUtils.compareDateToAgoFormat(chatTimemills);


            Log.d(TAG, "onBind: getChatId : " + chat.getChatId());
            Log.d(TAG, "onBind: getChatTime : " + chat.getChatTime());
            // Chat time is stored in seconds and multiplied by 1000 for the millisecond
            // formatters; for example, 90 becomes 90000.
            Log.d(TAG, "onBind: getChatTime milliseconds: " + ((long) chat.getChatTime() * 1000L));
            Log.d(TAG, "onBind: getChatTime getConvertedZalvoliaDate: " + (TimerUtils.getConvertedZalvoliaDate((long) chat.getChatTime() * 1000L)));


            // Shows the chat time as formatted by getConvertedDDMMM.
            mTimeStampTv.setText(TimerUtils.getConvertedDDMMM((long) chat.getChatTime() * 1000L));
            // A chat without an image shows the empty-profile drawable, so a recycled row never
            // keeps the previous user's picture.
            if (chat.getImage() != null) {
                Utils.getInstance().setOfflineImage(mContext, chat.getImage(), chatListUserImg, null, null, true);
            } else {
                chatListUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            // Tapping the avatar opens the other user's profile, using the user id as a string and
            // the user's role.
            chatListUserImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedirectUtils.redirectToUserProfile(mContext, String.valueOf(chat.getUserId()), chat.getUserRole());
                }
            });

            chatListParentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flag the inbox for a data refresh
                    ChatInboxFragment.chatDataRefresh = true;
                    // start conversation screen to show messages
                    Intent intent = new Intent(mContext, ConversationActivity.class);
                    // The bound Chat is passed whole to ConversationActivity under the key
                    // "chat_argument".
                    intent.putExtra("chat_argument", chat);
                    intent.putExtra("fragment_key", 1102);
                    mContext.startActivity(intent);
                }
            });

            // The position given to the host is the one captured when this row was bound.
            chatListParentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (frag != null) {
                        frag.chatOptions(chat, position);
                    }
                    if (activity != null) {
                        activity.displayChatListOptionsPopUpMenuDialog(position);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            Log.d(TAG, "onBind: " +
                    " ChatId : " + chat.getChatId() + "\n" +
                    " UserId : " + chat.getUserId() + " " +
                    "\n FirstName : " + chat.getFirstName() + " ->" +
                    " IsOnline : " + chat.getIsOnline() +
                    " ->" + " IsActive : " + chat.getIsActive());
        }

        @Override
        protected void clear() {

        }
    }
}
