/*
 * Displays one conversation's messages in a RecyclerView. Text the current profile sent goes in a
 * right-aligned bubble, and every other message goes in a left-aligned bubble with the other
 * participant's picture. getItemViewType labels each position, onCreateViewHolder inflates the
 * matching data-binding layout and holder, and onBindViewHolder casts the holder back by the same
 * label and fills it with the decoded message. The list and the participant's chat data are given
 * once and read on every bind. When a static test flag is set, each bubble also shows a debug
 * panel with position, ids, status and time.
 */
package com.zalvolia.cg_notification_chat.chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.cg_notification_chat.chat.model.SingleChatData;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.TestUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.ChatItemLeftMessageBinding;
import com.zalvolia.databinding.ChatItemRightMessageBinding;

import java.util.List;

public class SingleChatDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SingleChatDataAdapter";

    /**
     * Held by reference, not copied, and its size is the item count, so whoever changes it must
     * notify the adapter for the view to match.
     */
    private final List<SingleChatData> chatList;
    private final Context context;
    /**
     * The other participant in the conversation; only its image is read here, for the left
     * bubble's profile picture.
     */
    private final AllChatDataModel.Chat chatUserData;

    public SingleChatDataAdapter(Context context, AllChatDataModel.Chat chatUserData, List<SingleChatData> chatList) {
        this.context = context;
        this.chatUserData = chatUserData;
        this.chatList = chatList;
    }

    /**
     * The labels here must match the casts in onBindViewHolder: 1 gets a RightMessageViewHolder,
     * and 2 or any other value gets a LeftMessageViewHolder. Changing one side without the other
     * causes a ClassCastException when a holder is bound.
     */
    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
        case 2: // Incoming message
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_item_left_message, parent, false);
            return new LeftMessageViewHolder((ChatItemLeftMessageBinding) binding);
        case 1: // Sent by the current profile
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_item_right_message, parent, false);
            return new RightMessageViewHolder((ChatItemRightMessageBinding) binding);
        // Reached by the 0 that getItemViewType returns for non-text messages, so they reuse the
        // left layout.
        default: // Default Left Message
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_item_left_message, parent, false);
            return new LeftMessageViewHolder((ChatItemLeftMessageBinding) binding);
        }
    }

    /**
     * Each case casts the holder to the class that onCreateViewHolder built for the same view
     * type, then reads the item at position from the shared list.
     */
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
        case 2: // Other Text Message
            LeftMessageViewHolder leftMessageViewHolder = (LeftMessageViewHolder) holder;
            // Messages are stored encoded and decoded only for display, so the list keeps the
            // original form.
            String decodedMessageLeft = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
            Log.d(TAG, "onBindViewHolder: decodedMessageLeft : " + decodedMessageLeft);
            leftMessageViewHolder.binding.tvMessage.setText(decodedMessageLeft);
            // The flag is static, so one switch turns on the panel in every bubble. The panel is
            // only made visible here, never hidden.
            if (TestUtils.isSingleConversationDisplayPosition) {
                leftMessageViewHolder.binding.tvPositionDetails.setVisibility(View.VISIBLE);
                // Calls intValue on the chat time, so while the flag is on each item's chat time
                // must be non-null.
                String message = "Left " + "\nPosition : " + position + "\nSenderId : " + chatList.get(position)
                        .getSenderId() + "\nMessageID : " + chatList.get(position)
                        .getMessageID() + "\nStatus : " + chatList.get(position)
                        .getStatus() + "\nChatTime : " + TimerUtils.convertSecondsToHMmSs(chatList.get(position)
                        .getChatTime().intValue());
                leftMessageViewHolder.binding.tvPositionDetails.setText(message);
            }
            // The picture is set only when an image string exists, and it is parsed as a URI.
            if (chatUserData.getImage() != null)
                leftMessageViewHolder.binding.ivProfilePic.setImageURI(Uri.parse(chatUserData.getImage()));
            break;
        case 1: // Profile's own text message
            RightMessageViewHolder rightMessageViewHolder = (RightMessageViewHolder) holder;
            String decodeMessageRight = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
            Log.d(TAG, "onBindViewHolder: decodedMessageRight : " + decodeMessageRight);
            rightMessageViewHolder.binding.tvMessage.setText(decodeMessageRight);
            if (position == 0) {
                chatList.get(0).getStatus();
            }
            Log.d(TAG, "onBindViewHolder: position = " + position + " <-> chatList size = " + chatList.size());
            if (TestUtils.isSingleConversationDisplayPosition) {
                rightMessageViewHolder.binding.tvPositionDetails.setVisibility(View.VISIBLE);
                String message = "Right " + "\nPosition : " + position + "\nSenderId : " + chatList.get(position)
                        .getSenderId() + "\nMessageID : " + chatList.get(position)
                        .getMessageID() + "\nStatus : " + chatList.get(position)
                        .getStatus() + "\nChatTime : " + TimerUtils.convertSecondsToHMmSs(chatList.get(position)
                        .getChatTime().intValue());
                rightMessageViewHolder.binding.tvPositionDetails.setText(message);
            }
            break;
        // Same binding as the left case, for non-text messages labelled 0.
        default:
            LeftMessageViewHolder deaultLeftMessageViewHolder = (LeftMessageViewHolder) holder;
            String decodeMessageLeftDefault = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
            Log.d(TAG, "onBindViewHolder: decodedMessageLeftDefault : " + decodeMessageLeftDefault);
            deaultLeftMessageViewHolder.binding.tvMessage.setText(decodeMessageLeftDefault);
            if (TestUtils.isSingleConversationDisplayPosition) {
                deaultLeftMessageViewHolder.binding.tvPositionDetails.setVisibility(View.VISIBLE);
                String message = "Default Left " + "\nPosition : " + position + "\nSenderId : " + chatList.get(position)
                        .getSenderId() + "\nMessageID : " + chatList.get(position)
                        .getMessageID() + "\nStatus : " + chatList.get(position)
                        .getStatus() + "\nChatTime : " + TimerUtils.convertSecondsToHMmSs(chatList.get(position)
                        .getChatTime().intValue());
                deaultLeftMessageViewHolder.binding.tvPositionDetails.setText(message);
            }
            if (chatUserData.getImage() != null)
                deaultLeftMessageViewHolder.binding.ivProfilePic.setImageURI(Uri.parse(chatUserData.getImage()));
        }
    }

    @Override public int getItemCount() {
        return chatList.size();
    }

    /**
     * Only text messages are split by sender. For example, a "TEXT" item from sender 42 gives 1
     * when the profile id is 42, and 2 when it is 7. Any other type falls to the superclass
     * default of 0, which binds as a left bubble. The type must be non-null, and for text so must
     * the sender id.
     */
    @Override public int getItemViewType(int position) {
        if (chatList.get(position).getType().equalsIgnoreCase("text")) {
            return chatList.get(position).getSenderId().intValue() == ProfileUtils.getProfileID() ? 1 : 2;
        }
        return super.getItemViewType(position);
    }

    /**
     * Keeps the generated binding so bind code can reach the bubble's views directly.
     */
    private class RightMessageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemRightMessageBinding binding;

        public RightMessageViewHolder(@NonNull ChatItemRightMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LeftMessageViewHolder extends RecyclerView.ViewHolder {
        private ChatItemLeftMessageBinding binding;

        public LeftMessageViewHolder(@NonNull ChatItemLeftMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
