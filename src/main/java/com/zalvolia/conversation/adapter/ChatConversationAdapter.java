/*
 * Binds a list of Conversation records to a RecyclerView as chat bubbles. A null entry becomes a
 * loader row, an entry whose sender id matches ProfileUtils.getProfileID() uses the right-hand
 * layout, and every other entry uses the left-hand layout. Each bind first builds any reply
 * preview through setUpParentMessage. It then picks the content by the numeric file type, takes
 * the bubble drawable and avatar flag from getBackgroundResource, and sets the date separator and
 * seen label by comparing neighbouring items. Index 0 holds the read state: binding it may send a
 * read receipt, and handleMessageRead and updateMessageId rewrite it and refresh the whole list.
 * Clicks, long clicks, read receipts and scroll requests all go out through the
 * IChatConversationAdapter given to the constructor.
 */
package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonParser;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.interfaces.IChatConversationAdapter;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.ItemLeftMessageBinding;
import com.zalvolia.databinding.ItemRightMessageBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide requests, for inflating reply previews and for the size conversions passed to
     * Utility.dpSize.
     */
    private final Context context;

    /**
     * Supplies the avatar image that is loaded into the profile picture of left-hand rows.
     */
    private final ConversationsListModel.Chat chatUserData;

    /**
     * The caller's list, held by reference. The adapter reads every row from it and also writes
     * the id and status of index 0, so a change made on either side shows after the next notify
     * call.
     */
    private final List<Conversation> chatList;

    private static final String TAG = "ConversationActivityAdapter";
    public int sCorner = 15,
            sMargin = 2,
            sBorder = 10;
    public String sColor = "";

    /**
     * Host callbacks for clicks, long clicks, read receipts and scrolling. The read and scroll
     * paths check it for null before calling it.
     */
    private IChatConversationAdapter iChatConversationAdapter;

    /**
     * Holder for messages from anyone other than the current profile. The binding gives typed
     * access to the bubble, media, reply, divider, date and avatar views.
     */
    private class LeftMessageViewHolder extends RecyclerView.ViewHolder {

        private ItemLeftMessageBinding binding;

        /**
         * The binding's root view becomes the item view, and the binding is kept so that binds can
         * reach the child views without lookups.
         */
        public LeftMessageViewHolder(ItemLeftMessageBinding itemLeftMessageBinding) {
            super(itemLeftMessageBinding.getRoot());
            this.binding = itemLeftMessageBinding;
        }
    }

    /**
     * Holder for messages sent by the current profile. Its binding also carries the seen label
     * that only this side shows.
     */
    private class RightMessageViewHolder extends RecyclerView.ViewHolder {

        private ItemRightMessageBinding binding;

        public RightMessageViewHolder(ItemRightMessageBinding itemRightMessageBinding) {
            super(itemRightMessageBinding.getRoot());
            this.binding = itemRightMessageBinding;
        }
    }

    /**
     * Stores the collaborators as given. No copy of chatList is made, and nothing is bound until
     * the RecyclerView asks.
     */
    public ChatConversationAdapter(Context context, ConversationsListModel.Chat chatUserData,
                                   List<Conversation> chatList, IChatConversationAdapter iChatConversationAdapter) {

        this.context = context;
        this.chatUserData = chatUserData;
        this.chatList = chatList;
        this.iChatConversationAdapter = iChatConversationAdapter;
    }

    /**
     * The viewType values come from getItemViewType, so the two methods must agree on -1, 1 and 2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder() called with: viewType = [" + viewType + "]");

        // -1: loader, 1: own message (right), 2: other user's message (left)
        switch (viewType) {
            case -1:
                // The loader row is inflated plainly rather than through data binding, because
                // onBindViewHolder returns at once for it and never needs its views.
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false));
            case 1:
                return new RightMessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_right_message, parent, false));

            case 2:
                return new LeftMessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_left_message, parent, false));

            // Any value other than -1, 1 or 2 falls back to the left layout. The bind switch does
            // nothing for such a type, so the row keeps only what setUpParentMessage set.
            default: //Declares Left View Holder as default type
                return new LeftMessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_left_message, parent, false));
        }
    }

    /**
     * A recycled holder keeps the visibility, padding, layout params, orientation and color filter
     * of its previous message. Each branch therefore resets those values before the file-type
     * switch changes them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Skeleton rows have no data to show, and their list entry is null, so they must return
        // before anything reads chatList.get(position).
        if (holder instanceof SkeletonViewHolder) {
            return;
        }
        // The reply preview is built before the type switch. It therefore still runs for rows that
        // return early below because their file type is null.
        setUpParentMessage(holder, chatList.get(position));
        switch (holder.getItemViewType()) {
            /**
             * RIGHT VIEW HOLDER
             */
            case 1:
                Log.d(TAG, "VIEW_HOLDER: getItemViewType -> (" + holder.getItemViewType() + ")%%%%%%%%%%%%%%%%%%%%%% RIGHT_VIEW_HOLDER %%%%%%%%%%%%%%%%%%%%%");
                RightMessageViewHolder rightMessageViewHolder = (RightMessageViewHolder) holder;
                Log.d(TAG, "onBindViewHolder - position : " + position);
                Log.d(TAG, "onBindViewHolder - Conversation : " + chatList.get(position).toString());
                // Without a file type the bind stops here, after only the reply preview has been
                // set.
                if (chatList.get(position).getFileType() == null)
                    return;
                // The file type must be a numeric string. Integer.parseInt throws
                // NumberFormatException otherwise, and nothing here catches it.
                int fileTypeRight = Integer.parseInt(chatList.get(position).getFileType());
                Log.d(TAG, "onBindViewHolder - fileTypeRight : " + fileTypeRight);

                // The divider shows when the next index belongs to the other side, for example a
                // right-hand message at 4 followed by a left-hand one at 5.
                if (addMargin(position, holder.getItemViewType()))
                    rightMessageViewHolder.binding.viewDivider.setVisibility(View.VISIBLE);
                else
                    rightMessageViewHolder.binding.viewDivider.setVisibility(View.GONE);

                // Vertical is the default layout. The audio and document branches switch it to
                // horizontal, so it has to be reset on every bind.
                rightMessageViewHolder.binding.llLayout.setOrientation(LinearLayout.VERTICAL);
                // pair.first is the bubble drawable and pair.second the avatar flag. The drawable
                // is also passed to the media loaders so that image corners follow the bubble
                // shape.
                Pair<Integer, Boolean> pair = getBackgroundResource(position, holder.getItemViewType());
                // image, video and sticker messages have no bubble background
                rightMessageViewHolder.binding.llLayout.setBackgroundResource(fileTypeRight == 1 || fileTypeRight == 2 || fileTypeRight == 5 ? R.drawable.transparent_bg : pair.first);
                // The play overlay is hidden first and shown again only in the video branch.
                rightMessageViewHolder.binding.imgVideo.setVisibility(View.GONE);
                // Restores even padding on all four sides. The audio and document branches later
                // zero the left padding so the file name sits next to its icon.
                rightMessageViewHolder.binding.tvMessage.setPadding(Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));
                // The audio and document icons are tinted with a color filter, and this clears it
                // before the same image view shows a photo or thumbnail.
                rightMessageViewHolder.binding.ivMediaImage.clearColorFilter();
                switch (fileTypeRight) {
                    /**
                     * FILE_TYPE_TEXT RIGHT STATEMENT
                     */
                    case 0:
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_TEXT");
                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.GONE);
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : decodedMessageRight : " + chatList.get(position).getMessage());
                        String decodedMessage = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                        rightMessageViewHolder.binding.tvMessage.setText(decodedMessage);
                        break;
                    /**
                     * FILE_TYPE_IMAGE RIGHT STATEMENT
                     */
                    case 1: {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_IMAGE");
                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        // Images get a fixed box built from Utility.dpSize of 150 by 210. The box
                        // replaces the small icon params that an audio or document bind may have
                        // left on this view.
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 150), Utility.dpSize(context, 210));
                        rightMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        if (mediaUrl != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // false selects CenterCrop with corners rounded to match the bubble
                            // drawable in pair.
                            loadImage(rightMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl(), pair, false);
                        }
                        break;
                    }
                    /**
                     * FILE_TYPE_VIDEO RIGHT STATEMENT
                     */
                    case 2: {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_VIDEO");
                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        // Video thumbnails use the same 150 by 210 box as images. The play overlay
                        // is made visible above it.
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 150), Utility.dpSize(context, 210));
                        rightMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        rightMessageViewHolder.binding.imgVideo.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        if (mediaUrl != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // The thumbnail takes its corner radii from the same bubble drawable
                            // as an image would.
                            loadVideoThumbnail(rightMessageViewHolder.binding.ivMediaImage, mediaUrl, pair);
                        }
                        break;
                    }
                    /**
                     * FILE_TYPE_AUDIO RIGHT STATEMENT
                     */
                    case 3: {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");
                        // Horizontal orientation places the audio icon beside the file name
                        // instead of above it.
                        rightMessageViewHolder.binding.llLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // These LayoutParams values are in raw pixels, not converted through
                        // Utility.dpSize: a 50 by 70 icon with 30 on the left and 20 above and
                        // below.
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(50, 70);
                        lpMedia.setMargins(30, 20, 0, 20);
                        rightMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        // The left padding is zero because the icon's left margin already provides
                        // the gap.
                        rightMessageViewHolder.binding.tvMessage.setPadding(0, Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));


                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        if (chatList.get(position).getMediaUrl() != null) {
                            rightMessageViewHolder.binding.tvMessage.setText(getFileName(chatList.get(position).getMediaUrl()));
                            // The tint and the audiotrack icon are set only when a media URL
                            // exists. Without a URL, the image view keeps whatever drawable it had
                            // from before.
                            rightMessageViewHolder.binding.ivMediaImage.setColorFilter(Color.parseColor("#1F2937"));
                            rightMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.ic_audiotrack);
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        }


                        break;
                    }
                    /**
                     * FILE_TYPE_DOCUMENT RIGHT STATEMENT
                     */
                    case 4: {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");
                        rightMessageViewHolder.binding.llLayout.setOrientation(LinearLayout.HORIZONTAL);

                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(50, 70);
                        lpMedia.setMargins(30, 20, 0, 20);
                        rightMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        rightMessageViewHolder.binding.tvMessage.setPadding(0, Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));


                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        if (chatList.get(position).getMediaUrl() != null) {
                            rightMessageViewHolder.binding.tvMessage.setText(getFileName(chatList.get(position).getMediaUrl()));
                            rightMessageViewHolder.binding.ivMediaImage.setColorFilter(Color.parseColor("#1F2937"));
                            rightMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.ic_document);
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        }


                        break;
                    }

                    /**
                     * FILE_TYPE_STICKER RIGHT STATEMENT
                     */
                    case 5: {
                        Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : FILE_TYPE_IMAGE");
                        rightMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        // Stickers get a square box built from Utility.dpSize of 120 on each side.
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 120), Utility.dpSize(context, 120));
                        rightMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        rightMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        if (mediaUrl != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // true selects CenterInside with no rounded corners, so the whole
                            // sticker fits inside the square.
                            loadImage(rightMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl(), pair, true);
                        }
                        break;
                    }
                }

                // Listeners are replaced on every bind, and each one captures the position of this
                // bind. Returning true marks the long press as handled.
                rightMessageViewHolder.binding.llLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        iChatConversationAdapter.onLongClickOnMessage(chatList.get(position), position);
                        return true;
                    }
                });
                // The text view gets its own listeners so that presses on the text reach the same
                // callbacks as presses on the bubble.
                rightMessageViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        iChatConversationAdapter.onLongClickOnMessage(chatList.get(position), position);
                        return true;
                    }
                });

                // Plain taps on the bubble or the text both report the conversation at this
                // position and the position itself.
                rightMessageViewHolder.binding.llLayout.setOnClickListener(v ->
                        iChatConversationAdapter.onClickOnMessage(chatList.get(position), position));
                rightMessageViewHolder.binding.tvMessage.setOnClickListener(v ->
                        iChatConversationAdapter.onClickOnMessage(chatList.get(position), position));
                // Besides setting the separator, this sends a read receipt through
                // updateReadMessage when the row is at index 0.
                handleDateDisplay(rightMessageViewHolder.binding.tvDateSeparator, position);

                // Only right-hand rows have a seen label. It becomes visible only for index 0 with
                // status 3.
                handleMessageSeenStatus(rightMessageViewHolder.binding.tvMessageSeen, position);

                if (position == 0) {
                    chatList.get(0).getStatus();
                }

                Log.d(TAG, "onBindViewHolder: position = " + position + " <-> chatList size = " + chatList.size());
                break;

            /**
             * LEFT VIEW HOLDER
             */
            case 2:
                Log.d(TAG, "VIEW_HOLDER: getItemViewType -> (" + holder.getItemViewType() + ")%%%%%%%%%%%%%%%%%%%%%% LEFT_VIEW_HOLDER %%%%%%%%%%%%%%%%%%%%%");
                LeftMessageViewHolder leftMessageViewHolder = (LeftMessageViewHolder) holder;
                if (chatList.get(position).getFileType() == null)
                    return;
                // The left branch follows the same flow as the right one, but works on llSection
                // for orientation, decides avatar visibility, and has no seen label.
                int fileTypeLeft = Integer.parseInt(chatList.get(position).getFileType());
                Log.d(TAG, "onBindViewHolder - fileTypeLeft : " + fileTypeLeft);

                if (addMargin(position, holder.getItemViewType()))
                    leftMessageViewHolder.binding.viewDivider.setVisibility(View.VISIBLE);
                else
                    leftMessageViewHolder.binding.viewDivider.setVisibility(View.GONE);

                // Reset on every bind, because the audio and document branches switch llSection to
                // horizontal.
                leftMessageViewHolder.binding.llSection.setOrientation(LinearLayout.VERTICAL);
                leftMessageViewHolder.binding.tvMessage.setPadding(Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));
                // pairLeft.second later decides whether the avatar is visible. pairLeft.first
                // gives both the bubble background and the media corner radii.
                Pair<Integer, Boolean> pairLeft = getBackgroundResource(position, holder.getItemViewType());
                // image, video and sticker messages have no bubble background
                leftMessageViewHolder.binding.llLayout.setBackgroundResource(fileTypeLeft == 1 || fileTypeLeft == 2 || fileTypeLeft == 5 ? R.drawable.transparent_bg : pairLeft.first);
                // The overlay and the tint are cleared for the same recycling reason as on the
                // right side.
                leftMessageViewHolder.binding.imgVideo.setVisibility(View.GONE);
                leftMessageViewHolder.binding.ivMediaImage.clearColorFilter();
                switch (fileTypeLeft) {
                    /**
                     * FILE_TYPE_TEXT LEFT STATEMENT
                     */
                    case 0: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_TEXT");
                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.GONE);
                        // Text content passes through ConversationUtils.decodeMessage before
                        // display, just as on the right side.
                        String decodedMessageLeft = ConversationUtils.decodeMessage(chatList.get(position).getMessage());
                        Log.d(TAG, "onBindViewHolder: decodedMessageLeft : " + decodedMessageLeft);
                        leftMessageViewHolder.binding.tvMessage.setText(decodedMessageLeft);
                        break;
                    }
                    /**
                     * FILE_TYPE_IMAGE LEFT STATEMENT
                     */
                    case 1: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_IMAGE");
                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 150), Utility.dpSize(context, 210));
                        leftMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        if (chatList.get(position).getMediaUrl() != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // Incoming photos are cropped and rounded to the shape of the left
                            // bubble.
                            loadImage(leftMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl(), pairLeft, false);
                        }

                        break;
                    }
                    /**
                     * FILE_TYPE_VIDEO LEFT STATEMENT
                     */
                    case 2: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_VIDEO");
                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 150), Utility.dpSize(context, 210));
                        leftMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        leftMessageViewHolder.binding.imgVideo.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        Log.d(TAG, "onBindViewHolder: mediaUrlVideo : " + mediaUrl);
                        if (mediaUrl != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // The video URL is checked for null before the thumbnail request, so
                            // an entry without media keeps the overlay over an unchanged image.
                            loadVideoThumbnail(leftMessageViewHolder.binding.ivMediaImage, mediaUrl, pairLeft);
                        }
                        break;
                    }
                    /**
                     * FILE_TYPE_AUDIO LEFT STATEMENT
                     */
                    case 3: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");
                        // Audio rows lay out horizontally so the icon sits next to the file name.
                        leftMessageViewHolder.binding.llSection.setOrientation(LinearLayout.HORIZONTAL);

                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(50, 70);
                        lpMedia.setMargins(30, 20, 0, 20);
                        leftMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        leftMessageViewHolder.binding.tvMessage.setPadding(0, Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));


                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        if (mediaUrl != null) {
                            leftMessageViewHolder.binding.tvMessage.setText(mediaUrl);
                            // The second setText replaces the first, so the row shows the file
                            // name that getFileName extracts, not the full URL.
                            leftMessageViewHolder.binding.tvMessage.setText(getFileName(chatList.get(position).getMediaUrl()));
                            leftMessageViewHolder.binding.ivMediaImage.setColorFilter(Color.parseColor("#1F2937"));
                            leftMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.ic_audiotrack);
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        }


                        break;
                    }
                    /**
                     * FILE_TYPE_DOCUMENT LEFT STATEMENT
                     */
                    case 4: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_DOCUMENT");
                        // Document rows use the same horizontal icon-plus-name layout as audio
                        // rows, but with the document icon.
                        leftMessageViewHolder.binding.llSection.setOrientation(LinearLayout.HORIZONTAL);

                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(50, 70);
                        lpMedia.setMargins(30, 20, 0, 20);
                        leftMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        leftMessageViewHolder.binding.tvMessage.setPadding(0, Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp), Utility.toSdp(R.dimen._10sdp));


                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.VISIBLE);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        String mediaUrl = chatList.get(position).getMediaUrl();
                        if (mediaUrl != null) {
                            leftMessageViewHolder.binding.tvMessage.setText(mediaUrl);
                            leftMessageViewHolder.binding.tvMessage.setText(getFileName(chatList.get(position).getMediaUrl()));
                            leftMessageViewHolder.binding.ivMediaImage.setColorFilter(Color.parseColor("#1F2937"));
                            leftMessageViewHolder.binding.ivMediaImage.setImageResource(R.drawable.ic_document);
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                        }


                        break;
                    }

                    /**
                     * FILE_TYPE_STICKER LEFT STATEMENT
                     */
                    case 5: {
                        Log.d(TAG, "onBindViewHolder - LEFT_VIEW_HOLDER : FILE_TYPE_IMAGE");
                        leftMessageViewHolder.binding.tvMessage.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams lpMedia = new RelativeLayout.LayoutParams(Utility.dpSize(context, 120), Utility.dpSize(context, 120));
                        leftMessageViewHolder.binding.ivMediaImage.setLayoutParams(lpMedia);
                        leftMessageViewHolder.binding.ivMediaImage.setVisibility(View.VISIBLE);
                        if (chatList.get(position).getMediaUrl() != null) {
                            Log.d(TAG, "onBindViewHolder - RIGHT_VIEW_HOLDER : MediaUrl : " + chatList.get(position).getMediaUrl());
                            // Incoming stickers are fitted inside their square without rounded
                            // corners.
                            loadImage(leftMessageViewHolder.binding.ivMediaImage, chatList.get(position).getMediaUrl(), pairLeft, true);
                        }
                        break;
                    }

                }

                // Index 0 on this side also triggers updateReadMessage. That is how a read receipt
                // can go out for an incoming message as soon as it is bound.
                handleDateDisplay(leftMessageViewHolder.binding.tvDateSeparator, position);
                // INVISIBLE, not GONE, keeps the avatar's space, so bubbles in a run without an
                // avatar still line up with the one that has it.
                leftMessageViewHolder.binding.ivProfilePic.setVisibility(pairLeft.second ? View.VISIBLE : View.INVISIBLE);

                // The long-press and tap listeners mirror the right side. Each reports
                // chatList.get(position) for the position captured at this bind.
                leftMessageViewHolder.binding.llLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        iChatConversationAdapter.onLongClickOnMessage(chatList.get(position), position);
                        return true;
                    }
                });
                leftMessageViewHolder.binding.tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        iChatConversationAdapter.onLongClickOnMessage(chatList.get(position), position);
                        return true;
                    }
                });

                leftMessageViewHolder.binding.llLayout.setOnClickListener(v ->
                        iChatConversationAdapter.onClickOnMessage(chatList.get(position), position));
                leftMessageViewHolder.binding.tvMessage.setOnClickListener(v ->
                        iChatConversationAdapter.onClickOnMessage(chatList.get(position), position));

                // The avatar comes from chatUserData, not from the row's own data, so every
                // left-hand row shows the same image. It is loaded only when the image value is
                // non-null.
                if (chatUserData.getImage() != null)
                    Utils.getInstance().setOfflineImage(context, chatUserData.getImage(), leftMessageViewHolder.binding.ivProfilePic, null, null, true);
                break;

            default:
                break;
        }
    }



    /**
     * The label always shows the row's own date in the format from
     * TimerUtils.getConvertedZalvoliaDate. Visibility depends on the day of the next index,
     * compared as TimerUtils.getConvertedDDMMM strings.
     */
    private void handleDateDisplay(TextView tvDateSeparator, int position) {
        // getChatTime() is multiplied by 1000 before formatting, so the stored value is treated as
        // a unit one thousand times coarser than the millisecond time TimerUtils receives.
        String dateAtCurrentPosition = TimerUtils.getConvertedDDMMM(chatList.get(position).getChatTime() * 1000L);
        Log.d(TAG, "handleDateDisplay: position : " + position + " dateAtCurrentPosition : " + dateAtCurrentPosition);
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessageID() + " dateAtCurrentPosition : " + chatList.get(position).getChatTime());
        Log.d(TAG, "handleDateDisplay: message : " + chatList.get(position).getMessage() + " dateAtCurrentPosition : " + chatList.get(position).getChatTime() * 1000L);

        String dateZalvoliaFormat = TimerUtils.getConvertedZalvoliaDate(chatList.get(position).getChatTime() * 1000L);
        Log.d(TAG, "handleDateDisplay: position : " + position + " dateZalvoliaFormat : " + dateZalvoliaFormat);
        tvDateSeparator.setText(dateZalvoliaFormat);
        // With rows 3 and 4 on the same day, row 3 hides its separator. The last index has no next
        // row, so its separator is always shown. A null next entry also takes the always-shown
        // path.
        int nextPosition = position + 1;
        String dateAtNextPosition = "";

        Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition);
        Log.d(TAG, "handleDateDisplay: chatList size : " + chatList.size());
        // the separator is shown only where the date changes
        if (nextPosition <= chatList.size() - 1 && chatList.get(nextPosition) != null) {
            dateAtNextPosition = TimerUtils.getConvertedDDMMM(chatList.get(nextPosition).getChatTime() * 1000L);
            Log.d(TAG, "handleDateDisplay: nextPosition : " + nextPosition + " dateAtNextPosition : " + dateAtNextPosition);
            tvDateSeparator.setVisibility(dateAtNextPosition.equals(dateAtCurrentPosition) ? View.GONE : View.VISIBLE);
        } else {
            tvDateSeparator.setVisibility(View.VISIBLE);
        }

        // Binding index 0 is what starts the read-receipt check for it.
        if (position == 0)
            updateReadMessage(position);
    }

    /**
     * Called only from right-hand binds. The label is hidden first so that a recycled holder does
     * not keep an old seen mark.
     */
    private void handleMessageSeenStatus(TextView tvMessageSeen, int position) {
        Log.d(TAG, "handleMessageSeenStatus() called with: position = [" + position + "]");
        Log.d(TAG, "handleMessageSeenStatus() called with: chatList = [" + chatList.get(position).toString() + "]");
        tvMessageSeen.setVisibility(View.GONE);
        // -1 stays as the status if getStatus() throws, and that value never matches 3, so the
        // label stays hidden.
        int status = -1;
        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "handleMessageSeenStatus: Message status : " + status);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Status 3 is the value handleMessageRead writes. Among rows with that status, only index
        // 0 shows the label.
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
     * chatList must hold at least one item, because get(0) throws IndexOutOfBoundsException on an
     * empty list.
     */
    public void handleMessageRead(String messageId) {
        Log.d(TAG, "handleMessageRead() called with: messageId = [" + messageId + "]");
        // Index 0 gets the given message id and status 3. The full refresh then redraws its seen
        // label through handleMessageSeenStatus.
        chatList.get(0).setMessageID(messageId);
        chatList.get(0).setStatus(3);
        // A full refresh is used because only index 0 changed in data, but the label visibility of
        // the other rows depends on being at index 0 too.
        notifyDataSetChanged();
        if (iChatConversationAdapter != null) {
            iChatConversationAdapter.scrollToBottom();
        }
    }

    /**
     * Called only for position 0. It sends a receipt when index 0 has a message id, a readable
     * status other than 3, and a sender id different from ProfileUtils.getProfileID().
     */
    private void updateReadMessage(int position) {
        Log.d(TAG, "updateReadMessage() called with: position = [" + position + "] # chatList.size() = [" + chatList.size() + "]");
        String messageID = chatList.get(position).getMessageID();
        Log.d(TAG, "updateReadMessage: MessageID : " + messageID);
        // -1 marks a status that could not be read. Together with the check against 3, it keeps
        // receipts from going out for unreadable or already-read rows.
        int status = -1;
        try {
            status = chatList.get(position).getStatus();
            Log.d(TAG, "updateReadMessage: Message status : " + status);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.d(TAG, "updateReadMessage: Message  - SenderId : " + chatList.get(0).getSenderId());
        Log.d(TAG, "updateReadMessage: Message  - ProfileID : " + ProfileUtils.getProfileID());
        // Both the sender check and the arguments use index 0, which is the same row as position
        // because this method only runs for position 0. The sender id and chat time are sent as
        // strings.
        if (messageID != null && status != -1 && status != 3 && chatList.get(0).getSenderId() != ProfileUtils.getProfileID()) {
            if (iChatConversationAdapter != null)
                iChatConversationAdapter.readSocketMessage(chatList.get(position).getMessageID(), "" + chatList.get(position).getSenderId(), "" + chatList.get(position).getChatTime());
        }
    }

    /**
     * Looks for a row at index 0 whose chat time equals the given value and, on a match, assigns
     * it the given message id. The list is refreshed in every case, whether or not a row matched.
     */
    public void updateMessageId(long chat_time_in_milliseconds, String message_id) {
        Log.d(TAG, "updateMessageId() called with: chat_time_milllis = [" + chat_time_in_milliseconds + "], messageId = [" + message_id + "]");
        // -1 stays if index 0 cannot be read, for example on an empty list. The comparison then
        // fails for any non-negative time, and only the refresh happens.
        long chat_time_in_list = -1;
        try {
            chat_time_in_list = chatList.get(0).getChatTime();
            Log.d(TAG, "updateMessageId: chat_time_in_list : " + chat_time_in_list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only index 0 is compared, so a matching time at any other index is never updated.
        if (chat_time_in_list == chat_time_in_milliseconds) {
            chatList.get(0).setMessageID(message_id);
        }
        notifyDataSetChanged();
    }

    /**
     * Maps the bubble drawable in pair.first to four corner radii, so a photo's corners follow the
     * shape of the bubble it sits in. Stickers skip rounding.
     */
    public void loadImage(ImageView imageView, String images, Pair<Integer, Boolean> pair, boolean isSticker) {
        RequestOptions requestOpt = new RequestOptions();
        float cornerLU = 0;
        float cornerLD = 0;
        float cornerRU = 0;
        float cornerRD = 0;
        // The reply icon gives 40 on every corner, and both _4 bubbles give 20 on every corner.
        // Each _1, _2 and _3 bubble rounds only the corners listed. For example, msg_buddle_left_2
        // rounds only the two right-hand corners, and any drawable not listed leaves all four at
        // 0.
        switch (pair.first) {
            case R.drawable.ic_baseline_reply_24:
                cornerLU = 40;
                cornerRU = 40;
                cornerLD = 40;
                cornerRD = 40;
                break;
            case R.drawable.msg_buddle_right_4:
            case R.drawable.msg_buddle_left_4:
                cornerLU = 20;
                cornerRU = 20;
                cornerRD = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_1:
                cornerLU = 20;
                cornerRU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_3:
                cornerRD = 20;
                cornerLU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_2:
                cornerLU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_left_2:
                cornerRU = 20;
                cornerRD = 20;
                break;
            case R.drawable.msg_buddle_left_1:
                cornerRU = 20;
                cornerRD = 20;
                cornerLU = 20;
                break;
            case R.drawable.msg_buddle_left_3:
                cornerRU = 20;
                cornerRD = 20;
                cornerLD = 20;
                break;
        }

        // CenterInside shrinks a sticker to fit without cropping. Other images are cropped to fill
        // the view, then rounded.
        if (isSticker)
            requestOpt = requestOpt.transforms(new CenterInside());
        else
            requestOpt = requestOpt.transforms(new CenterCrop(), new GranularRoundedCorners(cornerLU, cornerRU, cornerRD, cornerLD));
        // Glide's GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left,
        // matching LU, RU, RD, LD here. DiskCacheStrategy.DATA caches the fetched source data, and
        // a failed load shows ic_image.
        Glide.with(context)
                .load(images)
                .apply(requestOpt)
                .error(R.drawable.ic_image)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }


    /**
     * Uses the same corner table as loadImage, then asks Glide to load the video source into the
     * image view. Unlike loadImage, it sets no error drawable and no disk cache strategy.
     */
    private void loadVideoThumbnail(ImageView imageView, String videoUrl, Pair<Integer, Boolean> pair) {
        RequestOptions requestOpt = new RequestOptions();
        float cornerLU = 0;
        float cornerLD = 0;
        float cornerRU = 0;
        float cornerRD = 0;
        switch (pair.first) {
            case R.drawable.ic_baseline_reply_24:
                cornerLU = 40;
                cornerRU = 40;
                cornerLD = 40;
                cornerRD = 40;
                break;
            case R.drawable.msg_buddle_right_4:
            case R.drawable.msg_buddle_left_4:
                cornerLU = 20;
                cornerRU = 20;
                cornerRD = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_1:
                cornerLU = 20;
                cornerRU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_3:
                cornerRD = 20;
                cornerLU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_right_2:
                cornerLU = 20;
                cornerLD = 20;
                break;
            case R.drawable.msg_buddle_left_2:
                cornerRU = 20;
                cornerRD = 20;
                break;
            case R.drawable.msg_buddle_left_1:
                cornerRU = 20;
                cornerRD = 20;
                cornerLU = 20;
                break;
            case R.drawable.msg_buddle_left_3:
                cornerRU = 20;
                cornerRD = 20;
                cornerLD = 20;
                break;
        }

        // Video frames are always cropped and rounded, since there is no sticker path here.
        requestOpt = requestOpt.transforms(new CenterCrop(), new GranularRoundedCorners(cornerLU, cornerRU, cornerRD, cornerLD));
        Glide.with(context)
                .load(videoUrl)
                .apply(requestOpt)
                .into(imageView);
    }

    /**
     * Null loader entries are counted too, so the count includes skeleton rows.
     */
    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Returns -1 for a null entry, 1 when the sender id equals ProfileUtils.getProfileID(), and 2
     * otherwise. onCreateViewHolder and every neighbour check rely on these three values.
     */
    @Override
    public int getItemViewType(int position) {
        if (chatList.get(position) == null)
            return -1;
        return chatList.get(position).getSenderId() == ProfileUtils.getProfileID() ?
                1 : 2;
    }

    /**
     * Chooses the bubble shape from whether the neighbours at position - 1 and position + 1 have
     * the same view type and fall on the same day. The paired boolean is the avatar flag, which
     * only left-hand rows read.
     */
    public Pair<Integer, Boolean> getBackgroundResource(int position, int viewType) {
        // For positions after the first, position - 1 always exists. The next index is read only
        // when it is inside the list and non-null.
        if (position > 0) {
            String dateString = TimerUtils.getConvertedDDMMM(chatList.get(position).getChatTime() * 1000L);
            String upDate = "", belowDate = "";
            boolean hasUpDate = false, hasBelowDate = false;
            // With no usable next item, hasBelowDate stays false, so every branch that needs a
            // same-side neighbour at position + 1 is skipped.
            int next = position + 1;
            if (next < chatList.size() && chatList.get(next) != null) {
                hasBelowDate = getItemViewType(next) == viewType;
                belowDate = TimerUtils.getConvertedDDMMM(chatList.get(next).getChatTime() * 1000L);
            }
            // The previous entry's chat time is read with no null check, unlike the next entry.
            int previous = position - 1;
            hasUpDate = getItemViewType(previous) == viewType;
            upDate = TimerUtils.getConvertedDDMMM(chatList.get(previous).getChatTime() * 1000L);
            // Example: rows 4, 5 and 6 come from the same sender on the same day. Row 5 has
            // same-side neighbours on both sides, so it gets the _2 middle bubble and no avatar.
            if (hasBelowDate && hasUpDate && belowDate.equals(upDate) && belowDate.equals(dateString)) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_2 :
                        R.drawable.msg_buddle_right_2;
                // false hides the avatar for middle rows of a run.
                return Pair.create(bg, false);
            } else if (hasBelowDate && belowDate.equals(dateString)) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_3
                        :
                        R.drawable.msg_buddle_right_3;
                // Only the next row continues the run on the same day, so this row gets the _3
                // bubble with the avatar shown.
                return Pair.create(bg, true);
            } else if (hasUpDate && upDate.equals(dateString)) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_1
                        :
                        R.drawable.msg_buddle_right_1;
                // Only the previous row continues the run on the same day, so this row gets the _1
                // bubble with the avatar hidden.
                return Pair.create(bg, false);
            } else if (!belowDate.equals(dateString) && hasBelowDate) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_1
                        :
                        R.drawable.msg_buddle_right_1;
                // The next row has the same sender but falls on another day. The row still gets
                // _1, but with the avatar shown.
                return Pair.create(bg, true);
            } else if (!upDate.equals(dateString) && hasUpDate && !belowDate.equals(dateString)) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_4
                        :
                        R.drawable.msg_buddle_right_4;
                // These two checks cover same-side rows whose previous neighbour is on a different
                // day. Both give the standalone _4 bubble with the avatar shown.
                return Pair.create(bg, true);
            } else if (belowDate.equals(dateString) && !upDate.equals(dateString) && hasUpDate) {
                final int bg = viewType == 2 ?
                        R.drawable.msg_buddle_left_4
                        :
                        R.drawable.msg_buddle_right_4;
                return Pair.create(bg, true);
            }

            // Any case not matched above, such as neighbours on the other side only, gets the
            // standalone _4 bubble with the avatar shown.
            final int bg = viewType == 2 ?
                    R.drawable.msg_buddle_left_4
                    :
                    R.drawable.msg_buddle_right_4;
            return Pair.create(bg, true);
        } else {//First message
            // Index 0 has no previous row. Its shape depends only on whether the row at index 1
            // has the same view type, and the day is not compared.
            if (position == 0) {
                int next = position + 1;
                if (next < chatList.size()) {
                    boolean hasBelowDate;
                    // A null entry at index 1 has view type -1, which never equals 1 or 2, so the
                    // row gets the standalone bubble.
                    hasBelowDate = getItemViewType(next) == viewType;

                    // Same-side neighbour gives the _3 bubble, otherwise the _4 bubble. The avatar
                    // is shown in both cases.
                    final int bg = hasBelowDate ?
                            viewType == 2 ?
                                    R.drawable.msg_buddle_left_3
                                    :
                                    R.drawable.msg_buddle_right_3
                            : viewType == 2 ?
                            R.drawable.msg_buddle_left_4
                            :
                            R.drawable.msg_buddle_right_4;
                    return Pair.create(bg, true);
                }
            }

        }
        // Reached for a single-item list at index 0, or for a negative position. Both give the
        // standalone bubble with the avatar shown.
        final int bg = viewType == 2 ?
                R.drawable.msg_buddle_left_4
                :
                R.drawable.msg_buddle_right_4;

        return Pair.create(bg, true);
    }

    /**
     * Returns true only when the next index exists, is non-null, and has a different view type.
     * For example, a left row at 2 followed by a right row at 3 returns true for position 2. A
     * negative position returns false.
     */
    public boolean addMargin(int position, int viewType) {
        if (position >= 0) {
            int next = position + 1;
            return next < chatList.size() && chatList.get(next) != null && getItemViewType(next) != viewType;
        }


        return false;
    }

    /**
     * Returns the last path segment with everything up to and including its first underscore
     * removed. For example, "/files/123_report_v2.pdf" gives "report_v2.pdf". A segment without an
     * underscore is returned whole, and an empty or null URL gives "".
     */
    public String getFileName(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        // getLastPathSegment returns null for a URL with no path. The split then throws, the
        // exception is caught, and the method returns that null.
        String filename = Uri.parse(url).getLastPathSegment();
        try {
            // A limit of 2 splits only at the first underscore, so later underscores stay in the
            // name.
            String[] array = filename.split("_", 2);
            if (array.length == 1)
                filename = array[0];
            else
                filename = array[1];
        } catch (Exception ignored) {
        }
        return filename;
    }

    public boolean isTotalEmojis(String str) {
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            Logger.d("EMOJIS", matcher.group());

        }

        return true;
    }

    /**
     * Callback contract for taps identified by row position.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Long-press contract identified by row position. It returns a boolean to the caller.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClicked(int position);
    }


    /**
     * Rebuilds the reply preview inside llReply for either holder type. The parent message is read
     * from a JSON string, and its text, media URL, file type and sender id decide the preview's
     * content and label.
     */
    public void setUpParentMessage(RecyclerView.ViewHolder holder, Conversation item) {

        // A null item leaves the holder's reply area as it was.
        if (item == null)
            return;

        // A parent id that is empty, null or "0" means the message is not a reply. The area is
        // still cleared, because a recycled holder may hold the previous message's preview.
        if (!(!TextUtils.isEmpty(item.getParentMessageId()) && !item.getParentMessageId().equals("0"))) {//If parent_id is empty

            if (holder instanceof LeftMessageViewHolder)
                ((LeftMessageViewHolder) holder).binding.llReply.removeAllViews();

            if (holder instanceof RightMessageViewHolder)
                ((RightMessageViewHolder) holder).binding.llReply.removeAllViews();

            return;
        }

        // Defaults used when a JSON key is missing or parsing fails: empty text and media, file
        // type 0 so the text branch runs, and sender id 0.
        String parentMessage = "";
        String parentMediaUrl = "";
        int parentFileType = 0;
        int senderId = 0;

        // The string is parsed again for each key. Values read before a failure are kept, and the
        // failure itself only prints a stack trace.
        try {
            if (JsonParser.parseString(item.getParentMessage()).getAsJsonObject().has("message"))
                parentMessage = JsonParser.parseString(item.getParentMessage()).getAsJsonObject().get("message").getAsString();
            if (JsonParser.parseString(item.getParentMessage()).getAsJsonObject().has("mediaUrl"))
                parentMediaUrl = JsonParser.parseString(item.getParentMessage()).getAsJsonObject().get("mediaUrl").getAsString();
            if (JsonParser.parseString(item.getParentMessage()).getAsJsonObject().has("fileType"))
                parentFileType = JsonParser.parseString(item.getParentMessage()).getAsJsonObject().get("fileType").getAsInt();
            if (JsonParser.parseString(item.getParentMessage()).getAsJsonObject().has("sender_id"))
                senderId = JsonParser.parseString(item.getParentMessage()).getAsJsonObject().get("sender_id").getAsInt();
            Logger.d("SENDER_ID", senderId + "");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Left-hand preview. The label depends on whether the parent was sent by the current
        // profile.
        if (holder instanceof LeftMessageViewHolder) {
            LeftMessageViewHolder leftMessageViewHolder = (LeftMessageViewHolder) holder;

            // Cleared before adding, so repeated binds of one holder never stack previews.
            leftMessageViewHolder.binding.llReply.removeAllViews();
            // Inflated with attachToRoot false so the view can be filled in first and added
            // explicitly at the end.
            View replyView = LayoutInflater.from(context).inflate(R.layout.add_left_reply_view, leftMessageViewHolder.binding.llReply, false);
            ((TextView) replyView.findViewById(R.id.tvType)).setText(senderId == ProfileUtils.getProfileID() ? "Replied to you" : "Replied to themself");


            // The file-type numbers follow the same meaning as in onBindViewHolder: 0 text, 1
            // image, 2 video, 3 audio, 4 document, 5 sticker. Any other value adds the preview
            // with only its label and background set.
            switch (parentFileType) {
                case 0: {

                    String parentMessageTxt = ConversationUtils.decodeMessage(parentMessage);

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.GONE);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(parentMessageTxt);
                    break;
                }
                case 1: {
                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    // Passing the reply icon as the drawable makes loadImage round all four
                    // corners by 40.
                    loadImage(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true), false);
                    break;
                }
                // Documents show a small tinted icon next to the file name taken from the parent's
                // media URL. The two branches of the color choice give the same value.
                case 4: {
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setColorFilter(Color.parseColor(senderId == ProfileUtils.getProfileID() ?
                                    "#1F2937" : "#1F2937"));

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._20sdp), Utility.toSdp(R.dimen._20sdp)));
                    ((ImageView) replyView.findViewById(R.id.imgParent)).setImageResource(R.drawable.ic_document);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(getFileName(parentMediaUrl));
                    break;
                }

                case 3: {

                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setColorFilter(Color.parseColor(senderId == ProfileUtils.getProfileID() ?
                                    "#1F2937" : "#1F2937"));

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._20sdp), Utility.toSdp(R.dimen._20sdp)));
                    ((ImageView) replyView.findViewById(R.id.imgParent)).setImageResource(R.drawable.ic_audiotrack);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(getFileName(parentMediaUrl));
                    break;
                }
                // Video parents show only a thumbnail in a 50sdp square, rounded by the reply
                // icon's radii.
                case 2: {

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    loadVideoThumbnail(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true));
                    break;
                }
                case 5: {
                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    loadImage(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true), false);
                    break;
                }
                default:
                    break;
            }
            // The preview background depends on who sent the parent message, not on which side the
            // reply itself is on.
            replyView.findViewById(R.id.llParentMessage).setBackgroundResource(senderId == ProfileUtils.getProfileID() ?
                    R.drawable.msg_buddle_right_reply : R.drawable.msg_buddle_left_reply);


            // Adding the view here makes it the only child of llReply, since the area was cleared
            // above.
            leftMessageViewHolder.binding.llReply.addView(replyView);
        }

        // Right-hand preview. It follows the same flow as the left one, but inflates
        // add_right_reply_view and uses its own label texts.
        if (holder instanceof RightMessageViewHolder) {
            RightMessageViewHolder rightMessageViewHolder = (RightMessageViewHolder) holder;
            rightMessageViewHolder.binding.llReply.removeAllViews();

            // The parent-message text is made visible first. The image, video and sticker branches
            // hide it again.
            View replyView = LayoutInflater.from(context).inflate(R.layout.add_right_reply_view, rightMessageViewHolder.binding.llReply, false);
            replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
            ((TextView) replyView.findViewById(R.id.tvType)).setText(senderId == ProfileUtils.getProfileID() ? "Replied to yourself" : "You replied");

            // The same file-type table as the left side, with the same sizes and the same loaders.
            switch (parentFileType) {
                case 0: {
                    String parentMessageTxt = ConversationUtils.decodeMessage(parentMessage);

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.GONE);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(parentMessageTxt);
                    break;
                }
                case 1: {

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    loadImage(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true), false);
                    break;
                }
                case 4: {
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setColorFilter(Color.parseColor(senderId != ProfileUtils.getProfileID() ?
                                    "#1F2937" : "#1F2937"));

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._20sdp), Utility.toSdp(R.dimen._20sdp)));
                    ((ImageView) replyView.findViewById(R.id.imgParent)).setImageResource(R.drawable.ic_document);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(getFileName(parentMediaUrl));
                    break;
                }

                case 3: {

                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setColorFilter(Color.parseColor(senderId != ProfileUtils.getProfileID() ?
                                    "#1F2937" : "#1F2937"));

                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.VISIBLE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._20sdp), Utility.toSdp(R.dimen._20sdp)));
                    ((ImageView) replyView.findViewById(R.id.imgParent)).setImageResource(R.drawable.ic_audiotrack);
                    ((TextView) replyView.findViewById(R.id.tvParentMessage)).setText(getFileName(parentMediaUrl));
                    break;
                }

                case 2: {
                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    loadVideoThumbnail(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true));
                    break;
                }
                case 5: {
                    replyView.findViewById(R.id.tvParentMessage).setVisibility(View.GONE);
                    replyView.findViewById(R.id.imgParent).setVisibility(View.VISIBLE);
                    ((ImageView) replyView.findViewById(R.id.imgParent))
                            .setLayoutParams(new LinearLayout.LayoutParams(Utility.toSdp(R.dimen._50sdp), Utility.toSdp(R.dimen._50sdp)));
                    loadImage(((ImageView) replyView.findViewById(R.id.imgParent)),
                            parentMediaUrl, Pair.create(R.drawable.ic_baseline_reply_24, true), false);
                    break;
                }
                default:
                    break;
            }
            // The same background choice as the left side: who sent the parent decides it.
            replyView.findViewById(R.id.llParentMessage).setBackgroundResource(senderId == ProfileUtils.getProfileID() ?
                    R.drawable.msg_buddle_right_reply : R.drawable.msg_buddle_left_reply);


            // The preview becomes the only child of the right-hand holder's llReply.
            rightMessageViewHolder.binding.llReply.addView(replyView);
        }
    }


}
