/*
 * Binds the messages of one conversation into a RecyclerView, using a right-hand layout for text
 * sent by the current profile and a left-hand layout for everything else. Each bind decodes the
 * stored message, adds a long press that copies the decoded text to the clipboard, and shows a
 * date separator only at a day boundary. Index 0 of the shared chatList is treated as the newest
 * message. Binding it can send a read notice through the host activity or fragment, and
 * handleMessageRead and updateMessageId edit that entry in place and then rebind every row. Which
 * constructor is used decides whether the host is an activity or a fragment.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.fragments.ConversationFragment;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.TestUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.ConversationItemLeftMessageBinding;
import com.zalvolia.databinding.ConversationItemRightMessageBinding;

import java.util.List;

/**
 * The list is kept by reference, not copied; this adapter only edits item 0 in place, so the owner
 * adds or removes messages and notifies.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ConversationAdapter";


    /**
     * These are kept apart from 0, which the base getItemViewType returns for non-text messages.
     */
    private static final int VIEW_TYPE_RIGHT_MESSAGE = 1;
    private static final int VIEW_TYPE_LEFT_MESSAGE = 2;

    private final Context context;
    private final ConversationsListModel.Chat chatUserData;
    private final List<Conversation> chatList;
    /**
     * Only one of frag and activity is set, by the matching constructor, and the other stays null;
     * callbacks try activity first.
     */
    private ConversationFragment frag = null;
    private ConversationActivity activity = null;

    private int lastMessageSeenPosition = -1;
    private int latestMessageSeenPosition = -1;

    /**
     * The constructor of this adapter.
     *
     * @param context  Interface to global information about an application environment
     * @param chatList List of the message in a particular conversation
     */
    public ConversationAdapter(Context context, ConversationsListModel.Chat chatUserData, List<Conversation> chatList, ConversationActivity act) {
        this.context = context;
        this.chatUserData = chatUserData;
        this.chatList = chatList;
        this.activity = act;
    }

    /**
     * Fragment-hosted form: read notices and scrolling go to frag instead of an activity.
     */
    public ConversationAdapter(Context context, ConversationsListModel.Chat chatUserData, List<Conversation> chatList, ConversationFragment frag) {
        this.context = context;
        this.chatUserData = chatUserData;
        this.chatList = chatList;
        this.frag = frag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch receives view type 0 from non-text messages and inflates the left
        // layout, so every holder is a LeftMessageViewHolder unless the type is 1.
        switch (viewType) {
            case VIEW_TYPE_RIGHT_MESSAGE:
                return new RightMessageViewHolder((ConversationItemRightMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_right_message, parent, false));
            case VIEW_TYPE_LEFT_MESSAGE:
                return new LeftMessageViewHolder((ConversationItemLeftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_left_message, parent, false));
            default:
                return new LeftMessageViewHolder((ConversationItemLeftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_left_message, parent, false));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's type came from getItemViewType for this position, so each cast below
        // matches the holder that onCreateViewHolder built for it.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_RIGHT_MESSAGE: {
                RightMessageViewHolder rightViewHolder = (RightMessageViewHolder) holder;
                // The decoded text is captured as final so the long-press listener copies what is
                // shown, not the stored encoded form.
                final String decodedMessageRight = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                Log.d(TAG, "onBindViewHolder: decodedMessageRight : " + decodedMessageRight);
                rightViewHolder.binding.tvMessage.setText(decodedMessageRight);
                // Returning true consumes the long press so no click is delivered after it.
                rightViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ConversationUtils.copyToClipBoard(context, decodedMessageRight);
                        return true;
                    }
                });
                // For position 0, handleDateDisplay also runs the read check, so binding the
                // newest row may send a read notice.
                handleDateDisplay(rightViewHolder.binding.tvDateSeparator, position);
                // Only right-hand messages, the user's own, get a seen marker.
                handleMessageSeenStatus(rightViewHolder.binding.tvMessageSeen, position);
                if (position == 0) {
                    chatList.get(0).getStatus();
                }
                // For testing
                Log.d(TAG, "onBindViewHolder: position = " + position + " <-> chatList size = " + chatList.size());
                // This runs last so that, when the test flag is on, its debug text replaces the
                // message set above.
                handleTestMessage(rightViewHolder.binding.tvMessage, decodedMessageRight, "Right", position);
                break;
            }
            case VIEW_TYPE_LEFT_MESSAGE: {
                LeftMessageViewHolder leftViewHolder = (LeftMessageViewHolder) holder;
                final String decodedMessageLeft = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                Log.d(TAG, "onBindViewHolder: decodedMessageLeft : " + decodedMessageLeft);
                leftViewHolder.binding.tvMessage.setText(decodedMessageLeft);
                handleDateDisplay(leftViewHolder.binding.tvDateSeparator, position);
                leftViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ConversationUtils.copyToClipBoard(context, decodedMessageLeft);
                        return true;
                    }
                });
                if (chatUserData.getImage() != null) {
                    Utils.getInstance().setOfflineImage(context, chatUserData.getImage(), leftViewHolder.binding.ivProfilePic, null, null, true);
                }
                // For testing
                handleTestMessage(leftViewHolder.binding.tvMessage, decodedMessageLeft, "Left", position);
                break;
            }
            // Non-text messages land here; like the left branch, the image is set only when the chat
            // image is not null.
            default: {
                // Unlike the text branches, this one loads the avatar with setImageURI, has no
                // test-message hook and shows no seen marker.
                LeftMessageViewHolder leftViewHolder = (LeftMessageViewHolder) holder;
                final String decodedMessageLeftDefault = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                Log.d(TAG, "onBindViewHolder: decodedMessageLeftDefault : " + decodedMessageLeftDefault);
                leftViewHolder.binding.tvMessage.setText(decodedMessageLeftDefault);
                if (chatUserData.getImage() != null) {
                    leftViewHolder.binding.ivProfilePic.setImageURI(Uri.parse(chatUserData.getImage()));
                }
                handleDateDisplay(leftViewHolder.binding.tvDateSeparator, position);
                leftViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ConversationUtils.copyToClipBoard(context, decodedMessageLeftDefault);
                        return true;
                    }
                });
                break;
            }
        }
    }

    /**
     * Shows the current message's date and keeps the separator only when the message at position +
     * 1 falls on a different day or does not exist, so a run of same-day messages shows the date
     * once. Chat times are multiplied by 1000 before formatting; for example 1,600,000,000 becomes
     * 1,600,000,000,000.
     */
    private void handleDateDisplay(TextView tvDateSeparator, int position) {
        // The DDMMM string is used only as the day key for comparison, while the Zalvolia-format
        // string is the text the user sees.
        String dateAtCurrentPosition = TimerUtils.getConvertedDDMMM((chatList.get(position).getChatTime() * 1000));
        Log.d(TAG, "handleDateDisplay: position : " + position + " dateAtCurrentPosition : " + dateAtCurrentPosition);
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessageID() + " dateAtCurrentPosition : " + chatList.get(position).getChatTime());
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessage() + " dateAtCurrentPosition : " + (chatList.get(position).getChatTime().longValue() * 1000));
        String dateZalvoliaFormat = TimerUtils.getConvertedZalvoliaDate((chatList.get(position).getChatTime() * 1000));
        Log.d(TAG, "handleDateDisplay: position : " + position + " dateZalvoliaFormat : " + dateZalvoliaFormat);
        tvDateSeparator.setText(dateZalvoliaFormat);
        // Pick up next position
        int nextPosition = position + 1;
        Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition);
        Log.d(TAG, "handleDateDisplay: chatList size : " + chatList.size());
        // This is the same test as nextPosition < size. The last item has no neighbour, so its
        // separator is always shown.
        if (nextPosition <= (chatList.size() - 1)) {
            // Visually set the date on the last position of a date group.
            String dateAtNextPosition = TimerUtils.getConvertedDDMMM((chatList.get(nextPosition).getChatTime() * 1000));
            Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition + " dateAtNextPosition : " + dateAtNextPosition);
            if (dateAtNextPosition.equals(dateAtCurrentPosition)) {
                tvDateSeparator.setVisibility(View.GONE);
            } else {
                tvDateSeparator.setVisibility(View.VISIBLE);
            }
        } else {
            tvDateSeparator.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            updateReadMessage(position);
        }
    }

    /**
     * Hides the marker first because holders are recycled. It then shows the marker only on
     * position 0, when that message's status is 3, the value handleMessageRead writes. If the
     * status cannot be read, the -1 sentinel stays and the marker stays hidden.
     */
    private void handleMessageSeenStatus(TextView tvMessageSeen, int position) {
        Log.d(TAG, "handleMessageSeenStatus() called with: position = [" + position + "]");
        Log.d(TAG, "handleMessageSeenStatus() called with: chatList = [" + chatList.get(position).toString() + "]");
        tvMessageSeen.setVisibility(View.GONE);
        int status = -1;
        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "handleMessageSeenStatus: Message status : " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Status 3 at any other position keeps the marker hidden, so at most one seen marker
        // appears, on the newest message.
        if (status == 3) {
            if (position == 0) {
                tvMessageSeen.setVisibility(View.VISIBLE);
                Log.d(TAG, "handleMessageSeenStatus() called with: position = [" + position + "] -> Display seen icon %%%%%%%%%%%%%%%%");
            } else {
                tvMessageSeen.setVisibility(View.GONE);
                Log.d(TAG, "handleMessageSeenStatus: ALL MESSAGES ARE SEEN @@@@@@@@@@@@@@@@@@");
            }
        }
    }

    /**
     * Marks the newest message as read: it stamps messageID and status 3 on item 0 and rebinds
     * every row so the seen marker moves to it. It then asks the host to scroll to the bottom.
     * Requires a non-empty list.
     */
    public void handleMessageRead(String messageID) {
        Log.d(TAG, "handleMessageRead() called with: messageId = [" + messageID + "]");
        chatList.get(0).setMessageID(messageID);
        chatList.get(0).setStatus(3);
        notifyDataSetChanged();
        if (activity != null) {
            activity.scrollToBottom();
        } else if (frag != null) {
            frag.scrollToBottom();
        }
    }

    /**
     * Sends a read notice through the host when the message has an ID, a readable status that is
     * not yet 3, and item 0 was not sent by the current profile. The sender check always uses item
     * 0, while the ID, sender and time passed on come from position. The two agree because the
     * only caller passes 0.
     */
    private void updateReadMessage(int position) {
        Log.d(TAG, "updateReadMessage() called with: position = [" + position + "] # chatList.size() = [" + chatList.size() + "]");
        String messageID = chatList.get(position).getMessageID();
        Log.d(TAG, "updateReadMessage: MessageID : " + messageID);
        int status = -1;
        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "updateReadMessage: Message status : " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "updateReadMessage: Message  - SenderId : " + chatList.get(0).getSenderId());
        Log.d(TAG, "updateReadMessage: Message  - ProfileID : " + ProfileUtils.getProfileID());
        if (messageID != null && status != -1 && status != 3 && chatList.get(0).getSenderId() != ProfileUtils.getProfileID()) {
            if (activity != null) {
                activity.readSocketMessage(chatList.get(position).getMessageID(), String.valueOf(chatList.get(position).getSenderId()), String.valueOf(chatList.get(position).getChatTime()));
            } else if (frag != null) {
                frag.readSocketMessage(chatList.get(position).getMessageID(), String.valueOf(chatList.get(position).getSenderId()), String.valueOf(chatList.get(position).getChatTime()));
            }
        }
    }

    /**
     * Gives the newest message its ID when its stored chat time equals chat_time_milllis exactly.
     * Unlike the date code, the time is compared without multiplying by 1000. If item 0's time
     * cannot be read, the -1 sentinel stays, so real times never match. The list is rebound either
     * way.
     */
    public void updateMessageId(long chat_time_milllis, String messageID) {
        Log.d(TAG, "updateMessageId() called with: chat_time_milllis = [" + chat_time_milllis + "], messageId = [" + messageID + "]");
        long chat_time_in_list = -1;
        try {
            // The value compared here is the chat time of the newest message.
            chat_time_in_list = chatList.get(0).getChatTime();
            Log.d(TAG, "updateMessageId: chat_time_in_list : " + chat_time_in_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (chat_time_in_list == chat_time_milllis) {
            chatList.get(0).setMessageID(messageID);
        }
        notifyDataSetChanged();
    }

    /**
     * Only when TestUtils.isSingleConversationDisplayPosition is true does this force the view
     * visible and replace the message with a debug block; otherwise the bound text is left as it
     * is.
     */
    private void handleTestMessage(TextView tvMessage, String decodedMessage, String type, int position) {
        // For testing
        if (TestUtils.isSingleConversationDisplayPosition) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(getTestMessage(decodedMessage, type, position));
        }
    }

    /**
     * The debug block has the decoded text, a blank line, the side label, then position, message
     * ID, status, the raw chat time and the same time formatted after multiplying by 1000.
     */
    private String getTestMessage(String decodedMessage, String type, int position) {
        return decodedMessage
                + "\n\n" + type
                + "\nPosition : " + position
                + "\nMessageID : " + chatList.get(position).getMessageID()
                + "\nStatus : " + chatList.get(position).getStatus()
                + "\nChatTime long : " + chatList.get(position).getChatTime()
                + "\nChatTime : " + TimerUtils.getConvertedZalvoliaDate((chatList.get(position).getChatTime() * 1000));
    }


    @Override
    public int getItemCount() {
        // Counts every message, text or not; non-text rows are bound through the default branch.
        return chatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type match ignores case, so "TEXT" from the own profile ID maps to 1, text from
        // anyone else maps to 2, and any other type string returns the base value 0.
        if (chatList.get(position).getType().equalsIgnoreCase("text")) {
            return chatList.get(position).getSenderId() == ProfileUtils.getProfileID() ? VIEW_TYPE_RIGHT_MESSAGE : VIEW_TYPE_LEFT_MESSAGE;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * This is a view holder that holds text messages sent by the current user,
     * shown on the right part of the screen.
     */
    private class RightMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding that gives typed access to tvMessage, tvDateSeparator and
         * tvMessageSeen.
         */
        private ConversationItemRightMessageBinding binding;

        public RightMessageViewHolder(ConversationItemRightMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * This is a view holder that holds text messages received from the other user,
     * shown on the left part of the screen.
     */
    private class LeftMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding that gives typed access to tvMessage, tvDateSeparator and
         * ivProfilePic.
         */
        private ConversationItemLeftMessageBinding binding;

        public LeftMessageViewHolder(ConversationItemLeftMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
