/*
 * Renders a chat conversation in a RecyclerView by choosing a right-side layout for messages whose
 * sender ID equals the current profile ID and a left-side layout for all others. Each message's
 * file type string is parsed to an integer that selects text, image, video or document display. A
 * day separator is shown unless the next item falls on the same day, and item 0 drives both the
 * "seen" indicator and the read receipt sent through the owning activity. The adapter holds the
 * caller's list by reference; handleMessageRead and updateMessageId write into element 0 and then
 * force a full rebind.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.ConversationItemLeftMessageBinding;
import com.zalvolia.databinding.ConversationItemRightMessageBinding;

import java.util.List;

/**
 * Binding depends on getItemViewType and onCreateViewHolder agreeing on the codes 1 and 2, so a
 * holder's type always tells onBindViewHolder which cast is valid.
 */
public class ConversationActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ConversationActivityAdapter";
    public int sCorner = 15;

    public int sMargin = 2;

    public int sBorder = 10;

    public String sColor = "#7D9067";

    private final Context context;
    /**
     * Shared with the caller, not copied: element 0 is modified in place by handleMessageRead and
     * updateMessageId, and getItemCount reads its size on each layout pass.
     */
    private final List<Conversation> chatList;
    /**
     * Only its image is read, to fill the profile picture on left-side rows.
     */
    private final ConversationsListModel.Chat chatUserData;
    /**
     * May be null; every callback into the activity checks for null first.
     */
    private ConversationActivity activity = null;

    private int lastMessageSeenPosition = -1;
    private int latestMessageSeenPosition = -1;

    /**
     * getItemViewType only ever returns RIGHT_VIEW_HOLDER or LEFT_VIEW_HOLDER; onCreateViewHolder
     * matches these by their literal values 1 and 2, so changing them here means changing those
     * cases too.
     */
    private int DEFAULT_VIEW_HOLDER = 0;
    private int RIGHT_VIEW_HOLDER = 1;
    private int LEFT_VIEW_HOLDER = 2;

    public ConversationActivityAdapter(Context mContext, ConversationsListModel.Chat chatUserData, List<Conversation> chatList, ConversationActivity act) {
        this.context = mContext;
        this.chatUserData = chatUserData;
        this.chatList = chatList;
        this.activity = act;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Log.d(TAG, "onCreateViewHolder() called with: viewType = [" + viewType + "]");

        // The cases use the literals behind RIGHT_VIEW_HOLDER and LEFT_VIEW_HOLDER; any other type
        // falls back to the left layout.
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                return new RightMessageViewHolder((ConversationItemRightMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_right_message, parent, false));
            case 2:
                return new LeftMessageViewHolder((ConversationItemLeftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_left_message, parent, false));
            default:
                return new LeftMessageViewHolder((ConversationItemLeftMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item_left_message, parent, false));
        }
    }

    /**
     * Both branches follow the same steps: pick the content by file type, set click handlers, then
     * set the date separator; only right rows get the seen indicator and only left rows get the
     * profile picture.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == RIGHT_VIEW_HOLDER) {

            Log.d(TAG, "VIEW_HOLDER: getItemViewType -> (" + holder.getItemViewType() + ")%%%%%%%%%%%%%%%%%%%%%% RIGHT_VIEW_HOLDER %%%%%%%%%%%%%%%%%%%%%");

            RightMessageViewHolder rightMessageViewHolder = (RightMessageViewHolder) holder;

            Log.d(TAG, "onBindViewHolder - position : " + position);
            Log.d(TAG, "onBindViewHolder - Conversation : " + chatList.get(position).toString());

            // A null file type returns before anything is set, so the row also gets no date
            // separator, listeners or seen state from this bind.
            if (chatList.get(position).getFileType() == null)
                return;

            // A non-numeric file type throws NumberFormatException here, since nothing catches it.
            // Per the log tags, 0 is text, 1 image, 2 video and 4 document; any other value
            // matches no case and leaves visibility as the previous bind set it.
            int fileTypeRight = Integer.parseInt(chatList.get(position).getFileType());

            Log.d(TAG, "onBindViewHolder - fileTypeRight : " + fileTypeRight);

            switch (fileTypeRight) {

                case 0: {
                    Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_TEXT");
                    rightMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                    rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.GONE);
                    String decodedMessageRight = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                    Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : decodedMessageRight : " + decodedMessageRight);
                    rightMessageViewHolder.binding.tvMessage.setText(decodedMessageRight);
                    break;
                }

                case 1: {
                    Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_IMAGE");
                    rightMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                    rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    // With no media URL the image view stays visible but nothing new is loaded
                    // into it.
                    if (chatList.get(position).getMediaUrl() != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        loadImage(rightMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl());
                    }
                    break;
                }

                case 2: {
                    Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_VIDEO");
                    rightMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                    rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    String mediaUrl = chatList.get(position).getMediaUrl();
                    if (mediaUrl != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        loadVideoThumbnail(rightMessageViewHolder.binding.ivMediaImage, mediaUrl);
                    }
                    break;
                }

                case 4: {
                    Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");

                    rightMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                    // Documents show both views: the generic document icon and the URL as text.
                    rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    String mediaUrl = chatList.get(position).getMediaUrl();
                    if (mediaUrl != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        rightMessageViewHolder.binding.tvMessage.setText(mediaUrl);
                        // Linkify runs after setText in this branch, so the links come from the
                        // document URL.
                        Linkify.addLinks(rightMessageViewHolder.binding.tvMessage, Linkify.ALL);
                        rightMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.docs);
                    }

                    break;
                }
            }

            // The copied text is the decoded message field, even on media and document rows whose
            // visible text is the URL or is hidden. The position is captured at bind time.
            rightMessageViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ConversationUtils.copyToClipBoard(context, ConversationUtils.decodeMessage(chatList.get(position).getMessage()));
                    return true;
                }
            });

            // fileTypeRight is captured when the listener is created, so the check reflects the
            // item bound at that time.
            rightMessageViewHolder.binding.ivMediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Documents are opened through the linkified message text
                    if (fileTypeRight == 4) {
                        rightMessageViewHolder.binding.tvMessage.performClick();
                    }
                }
            });

            // The separator is set before the seen status; both read the same position from
            // chatList.
            handleDateDisplay(rightMessageViewHolder.binding.tvDateSeparator, position);
            handleMessageSeenStatus(rightMessageViewHolder.binding.tvMessageSeen, position);

            if (position == 0) {
                int status = chatList.get(0).getStatus();
            }

            Log.d(TAG, "onBindViewHolder: position = " + position + " <-> chatList size = " + chatList.size());

        } else if (holder.getItemViewType() == LEFT_VIEW_HOLDER) {

            Log.d(TAG, "VIEW_HOLDER: getItemViewType -> (" + holder.getItemViewType() + ")%%%%%%%%%%%%%%%%%%%%%% LEFT_VIEW_HOLDER %%%%%%%%%%%%%%%%%%%%%");

            LeftMessageViewHolder leftMessageViewHolder = (LeftMessageViewHolder) holder;

            if (chatList.get(position).getFileType() == null)
                return;

            int fileTypeLeft = Integer.parseInt(chatList.get(position).getFileType());

            Log.d(TAG, "onBindViewHolder - fileTypeLeft : " + fileTypeLeft);

            switch (fileTypeLeft) {

                case 0: {

                    Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_TEXT");

                    leftMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                    leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.GONE);

                    String decodedMessageLeft = ConversationUtils.decodeMessage(chatList.get(position).getMessage());

                    Log.d(TAG, "onBindViewHolder: decodedMessageLeft : " + decodedMessageLeft);

                    leftMessageViewHolder.binding.tvMessage.setText(decodedMessageLeft);
                    break;
                }

                case 1: {

                    Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_IMAGE");

                    leftMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                    leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    if (chatList.get(position).getMediaUrl() != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        loadImage(leftMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl());
                    }
                    break;
                }

                case 2: {

                    Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_VIDEO");

                    leftMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                    leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    String mediaUrl = chatList.get(position).getMediaUrl();

                    Log.d(TAG, "onBindViewHolder: mediaUrlVideo : " + mediaUrl);

                    if (mediaUrl != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        loadVideoThumbnail(leftMessageViewHolder.binding.ivMediaImage, mediaUrl);
                    }

                    break;
                }

                case 4: {

                    Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");

                    leftMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                    leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);

                    String mediaUrl = chatList.get(position).getMediaUrl();

                    if (mediaUrl != null) {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        leftMessageViewHolder.binding.tvMessage.setText(mediaUrl);
                        Linkify.addLinks(leftMessageViewHolder.binding.tvMessage, Linkify.ALL);
                        leftMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.docs);
                    }

                    break;
                }
            }

            // Same clipboard behaviour as right rows: the decoded message field of the position
            // captured at bind time.
            leftMessageViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ConversationUtils.copyToClipBoard(context, ConversationUtils.decodeMessage(chatList.get(position).getMessage()));
                    return true;
                }
            });

            // fileTypeLeft is captured at bind time, so only rows bound as documents forward the
            // click.
            leftMessageViewHolder.binding.ivMediaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Documents are opened through the linkified message text
                    if (fileTypeLeft == 4) {
                        leftMessageViewHolder.binding.tvMessage.performClick();
                    }
                }
            });

            // Left rows get no seen indicator; handleDateDisplay still runs, so binding a left row
            // at position 0 can also send a read receipt.
            handleDateDisplay(leftMessageViewHolder.binding.tvDateSeparator, position);

            // When there is no image the call is skipped, so the profile view keeps whatever it
            // showed before.
            if (chatUserData.getImage() != null) {
                Utils.getInstance().setOfflineImage(context, chatUserData.getImage(), leftMessageViewHolder.binding.ivProfilePic, null, null, true);
            }
        }
    }

    /**
     * Two formats are used: the DDMMM string only for comparison and the Zalvolia string for
     * display. Example with three items where items 0 and 1 share a DDMMM string: position 0 hides
     * its separator, position 1 shows it because item 2 differs, and position 2 shows it because
     * nextPosition 3 is past the last index 2.
     */
    private void handleDateDisplay(TextView timeSeparatorTextView, int position) {
        String dateAtCurrentAndroidFormat = TimerUtils.getConvertedDDMMM(chatList.get(position).getChatTime() * 1000);

        Log.d(TAG, "handleDateDisplay: position : " + position + " dateAtCurrentPosition : " + dateAtCurrentAndroidFormat);
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessageID() + " dateAtCurrentPosition : " + chatList.get(position).getChatTime());
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessage() + " dateAtCurrentPosition : " + (chatList.get(position).getChatTime() * 1000L));
        String dateAtCurrentZalvoliaFormat = TimerUtils.getConvertedZalvoliaDate(chatList.get(position).getChatTime() * 1000);

        Log.d(TAG, "handleDateDisplay: position : " + position + " dateZalvoliaFormat : " + dateAtCurrentZalvoliaFormat);

        timeSeparatorTextView.setText(dateAtCurrentZalvoliaFormat);

        int nextPosition = position + 1;

        Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition);
        Log.d(TAG, "handleDateDisplay: chatList size : " + chatList.size());

        // The separator is hidden when the next item falls on the same day
        if (nextPosition <= chatList.size() - 1) {

            String dateAtNextAndroidFormat = TimerUtils.getConvertedDDMMM(chatList.get(nextPosition).getChatTime() * 1000);

            Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition + " dateAtNextPosition : " + dateAtNextAndroidFormat);
            timeSeparatorTextView.setVisibility(dateAtNextAndroidFormat.equals(dateAtCurrentAndroidFormat) ? View.GONE : View.VISIBLE);
        } else {
            timeSeparatorTextView.setVisibility(View.VISIBLE);
        }

        // Binding row 0 is what triggers a read receipt; updateReadMessage decides whether it is
        // actually sent.
        if (position == 0) {
            updateReadMessage(position);
        }
    }

    /**
     * The indicator is hidden first so a recycled view never keeps a stale "seen" state. It is
     * shown only for position 0 with status 3. If getStatus throws, status stays -1 and the
     * indicator stays hidden.
     */
    private void handleMessageSeenStatus(TextView messageSeenTextView, int position) {
        Log.d(TAG, "handleMessageSeenStatus() called with: position = [" + position + "]");
        Log.d(TAG, "handleMessageSeenStatus() called with: chatList = [" + chatList.get(position).toString() + "]");
        messageSeenTextView.setVisibility(View.GONE);
        int status = -1;

        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "handleMessageSeenStatus: Message status : " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (status == 3) {

            if (position == 0) {
                messageSeenTextView.setVisibility(View.VISIBLE);
                Log.d(TAG, "handleMessageSeenStatus() called with: position = [" + position + "] -> Display seen icon %%%%%%%%%%%%%%%%");
            } else {
                messageSeenTextView.setVisibility(View.GONE);
                Log.d(TAG, "handleMessageSeenStatus: ALL MESSAGES ARE SEEN @@@@@@@@@@@@@@@@@@");
            }
        }


    }


    /**
     * Marks item 0 as seen whatever its current ID is, replacing the ID with messageID; an empty
     * list throws IndexOutOfBoundsException here. The full rebind then shows the seen indicator on
     * row 0 if it is a right row, and updateReadMessage skips sending because status is now 3.
     */
    public void handleMessageRead(String messageID) {
        Log.d(TAG, "handleMessageRead() called with: messageId = [" + messageID + "]");

        chatList.get(0).setMessageID(messageID);
        chatList.get(0).setStatus(3);

        notifyDataSetChanged();

        if (activity != null) {
            activity.scrollToBottom();
        }
    }


    /**
     * Sends a read receipt for the item only when it has a message ID, its status was read without
     * error, it is not already 3, and item 0 was not sent by the current profile. Example: item 0
     * with ID set, status 1 and another sender's ID calls readSocketMessage with that ID, the
     * sender ID and the chat time as strings; the same item with status 3 sends nothing, which
     * stops repeat receipts on every rebind.
     */
    private void updateReadMessage(int position) {
        Log.d(TAG, "updateReadMessage() called with: position = [" + position + "] # chatList.size() = [" + chatList.size() + "]");

        String messageId = chatList.get(position).getMessageID();
        Log.d(TAG, "updateReadMessage: MessageID : " + messageId);

        // -1 marks "status unknown" and blocks the receipt if getStatus throws.
        int status = -1;

        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "updateReadMessage: Message status : " + status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "updateReadMessage: Message  - SenderId : " + chatList.get(0).getSenderId());

        Log.d(TAG, "updateReadMessage: Message  - ProfileID : " + ProfileUtils.getProfileID());

        if (messageId != null && status != -1 && status != 3 && chatList.get(0).getSenderId() != ProfileUtils.getProfileID()) {

            if (activity != null) {
                activity.readSocketMessage(chatList.get(position).getMessageID(), String.valueOf(chatList.get(position).getSenderId()), String.valueOf(chatList.get(position).getChatTime()));
            }
        }
    }

    /**
     * Assigns messageId to item 0 only when its chat time equals chat_time_milllis exactly; no
     * other element is searched. notifyDataSetChanged runs whether or not it matched. On an empty
     * list the exception is caught and chat_time_in_list stays -1.
     */
    public void updateMessageId(long chat_time_milllis, String messageId) {

        Log.d(TAG, "updateMessageId() called with: chat_time_milllis = [" + chat_time_milllis + "], messageId = [" + messageId + "]");

        long chat_time_in_list = -1;
        try {
            chat_time_in_list = chatList.get(0).getChatTime();
            Log.d(TAG, "updateMessageId: chat_time_in_list : " + chat_time_in_list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (chat_time_in_list == chat_time_milllis) {
            chatList.get(0).setMessageID(messageId);
        }

        notifyDataSetChanged();
    }

    /**
     * CenterInside fits the whole image inside the view before RoundedCorners clips a 50-pixel
     * corner radius; loadVideoThumbnail uses the same chain with a 24-pixel radius.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .transform(new CenterInside(), new RoundedCorners(50))
                .into(imageView);
    }

    private void loadVideoThumbnail(ImageView imageView, String videoUrl) {
        Glide.with(context)
                .load(videoUrl)
                .transform(new CenterInside(), new RoundedCorners(24))
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Decides each row's side: equal sender and profile IDs give the right layout, everything else
     * the left.
     */
    @Override
    public int getItemViewType(int position) {
        return (chatList.get(position).getSenderId() == ProfileUtils.getProfileID()) ? RIGHT_VIEW_HOLDER : LEFT_VIEW_HOLDER;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    private class RightMessageViewHolder extends RecyclerView.ViewHolder {
        private ConversationItemRightMessageBinding binding;

        public RightMessageViewHolder(ConversationItemRightMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Same role as RightMessageViewHolder for the left layout, which also has a profile picture
     * view.
     */
    private class LeftMessageViewHolder extends RecyclerView.ViewHolder {
        private ConversationItemLeftMessageBinding binding;

        public LeftMessageViewHolder(ConversationItemLeftMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback contract keyed by adapter position.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Like OnItemClickListener, but returns a boolean, which by Android convention says whether
     * the long click was consumed.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClicked(int position);
    }
}
