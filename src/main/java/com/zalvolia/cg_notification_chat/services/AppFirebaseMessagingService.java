/*
 * Turns Firebase Cloud Messaging data payloads into Android notifications and stores the refreshed
 * device token in shared preferences. onMessageReceived lets ConversationUtils route each payload:
 * chat payloads go to receivedConversationNotification, which may first cache the sender's avatar
 * through Glide, then setChatGroup builds a Chat model and createChatGroupNotify posts one
 * MessagingStyle notification per chat id; other payloads are parsed and handed to
 * sendNotification. Both paths drop payloads meant for another profile and raise the no_of_notify
 * counter after posting. Static maps keep per-chat history and per-user avatars between messages
 * for the life of the process.
 */
package com.zalvolia.cg_notification_chat.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.broadcasts.ChatNotificationReceiver;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Receives token refreshes and data messages from Firebase Cloud Messaging; as with any
 * FirebaseMessagingService, the manifest must register it for the messaging event before either
 * callback runs.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel id read by sendConversationNotification. It is empty until the first
     * onMessageReceived fills it from the notifications_conversation string resource, and it is
     * set again on every message after that.
     */
    public static String ZALVOLIA_CONVERSATION_CHANNEL = "";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.d("user_fcm_token", "Refreshed token: " + token);
        // The refreshed token is stored under "user_fcm_token" in the preferences from PrefUtils,
        // replacing any earlier value.
        SharedPreferences.Editor editor = PrefUtils.getInstance().getPreferences().edit();
        editor.putString("user_fcm_token", token);
        editor.apply();
        editor.commit();
        if (token != null && token.length() > 0) {
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("NOTIFICATION DATA", "########################## onMessageReceived: NOTIFICATION RECEIVED #######################################");
        Logger.d("NOTIFICATION DATA", "From: " + remoteMessage.getFrom());
        // Set before routing, so sendConversationNotification sees a filled channel id once any
        // message has arrived in this process.
        ZALVOLIA_CONVERSATION_CHANNEL = getString(R.string.notifications_conversation);

        if (remoteMessage.getData().size() > 0) {
            Logger.d("NOTIFICATION DATA", "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Logger.d("NOTIFICATION DATA", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // The payload map alone decides the route. A chat payload never reaches the general
        // parsing below, and the general path never touches chatHashMaps or userImages.
        if (ConversationUtils.isConversationNotificationOrNot(remoteMessage.getData())) {
            Log.e("NOTIFICATION DATA", "onMessageReceived: REDIRECTING TO ConversationNotifications");
            receivedConversationNotification(remoteMessage);
        } else {

            try {
                String user_id;
                user_id = remoteMessage.getData().get("receiverId");
                // Payloads for another profile are dropped. The id is compared as text, so profile
                // id 57 matches only receiverId "57". A missing receiverId throws here, and the
                // catch below swallows it, so nothing is shown.
                if (!user_id.equals(ProfileUtils.getProfileID() + "")) {
                    return;
                }

                // message, bigText and summary arrive Java-escaped and are unescaped, so a
                // backslash-n sequence in the payload becomes a real line break. The other fields
                // are used exactly as sent.
                String message = StringEscapeUtils.unescapeJava(remoteMessage.getData().get("message"));
                String urlForBitmap = remoteMessage.getData().get("url");
                String titleStr = remoteMessage.getData().get("title");
                String bodyStr = remoteMessage.getData().get("category");
                String bodyBigStr = StringEscapeUtils.unescapeJava(remoteMessage.getData().get("bigText"));
                String pSummaryStrb = StringEscapeUtils.unescapeJava(remoteMessage.getData().get("summary"));
                String pColorStr = remoteMessage.getData().get("color");
                String pAllowBigIcon = remoteMessage.getData().get("bigAllowIcon");
                String pBigIconUrl = remoteMessage.getData().get("bigIconUrl");
                String pNotificationID = remoteMessage.getData().get("notificationId");
                String pOptionType = remoteMessage.getData().get("type");
                String type = remoteMessage.getData().get("notifyType");
                // postID stays 0 for FOLLOW notifications, which open HelperActivity rather than a
                // post. Any other non-null notifyType must carry a numeric postId, or the whole
                // message is dropped by the catch.
                int postID = 0;

                if (type != null && !type.equalsIgnoreCase("FOLLOW")) {
                    postID = Integer.parseInt(remoteMessage.getData().get("postId"));
                }
                // A missing or empty timeAgo becomes -1, which sendNotification treats as no
                // timestamp because it calls setWhen only for values above zero. A non-numeric
                // value throws and drops the message.
                String timeAgo = TextUtils.isEmpty(remoteMessage.getData().get("timeAgo")) ? "-1" : remoteMessage.getData().get("timeAgo");
                long timestamp = Long.parseLong(timeAgo);
                // initiatorId is required: a missing or non-numeric value throws before
                // sendNotification runs. Inside sendNotification it is only logged.
                int initiatorId = Integer.parseInt(remoteMessage.getData().get("initiatorId"));
                sendNotification(initiatorId, postID, type, message, urlForBitmap, titleStr, bodyStr, bodyBigStr, pSummaryStrb, pColorStr, pAllowBigIcon, pBigIconUrl, pNotificationID, pOptionType, timestamp);


                // The counter is raised only after sendNotification returned without throwing, so
                // dropped messages are not counted; the chat path raises the same key. Example: a
                // stored 4 becomes 5, and a missing key starts from 0 and becomes 1.
                SharedPreferences prefs = PrefUtils.getInstance().getPreferences();
                int no_of_notify = 0;
                if (prefs.contains("no_of_notify")) {
                    no_of_notify = prefs.getInt("no_of_notify", 0);
                }
                no_of_notify++;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("no_of_notify", no_of_notify);
                editor.apply();
                editor.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Builds and posts a general (non-chat) notification on "ZALVOLIA_NOTIFY_CHANNEL". A FOLLOW
     * notification opens HelperActivity, and every other type opens MainActivity with the post id.
     */
    private void sendNotification(int initiatorId, int postID, String type, String message, String urlForBitmap,
                                  String titleStr, String bodyStr, String bodyBigStr,
                                  String pSummaryStrb, String pColorStr, String pAllowBigIcon, String pBigIconUrl, String pNotificationID,
                                  String pOptionType, long timestamp

    ) {


        // MainActivity is the default target. CLEAR_TOP brings an existing instance forward and
        // removes the activities above it.
        Intent intent = new Intent(this, MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.i("NOTIFICATION DATA", "sendNotification: initiatorId " + initiatorId + " postID " + postID);
        // type must be non-null here. The comparison ignores case, so "Follow" and "FOLLOW" both
        // open HelperActivity with fragment_key 1108 and the signed-in profile id as UserId,
        // without any postID extra.
        if (type.toLowerCase().equalsIgnoreCase("follow")) {
            intent = new Intent(this, HelperActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fragment_key", 1108);
            intent.putExtra("UserId", String.valueOf(ProfileUtils.getProfileID()));
            intent.putExtra("navigationType", "Menu");
        } else {

            intent.putExtra("postID", postID);
        }

        // Both targets get the title under the key "Tittle" and the type under "type", so the
        // receiving activities must read those exact keys.
        intent.putExtra("Tittle", titleStr);
        intent.putExtra("type", type);

        // A request code taken from the current time gives each general notification its own
        // PendingIntent, so tapping an older notification opens its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The sound Uri is built from this package name and a fixed numeric resource id. The
        // builder uses it on versions before O, and the channel created below uses it on O and
        // above.
        Uri defaultSoundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131820553");
        String channelId = "ZALVOLIA_NOTIFY_CHANNEL";

        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();

        // Content text is the message up to its first double quote: split always returns at least
        // one element, and the loop sets split[0] on each pass. Example: Liked "Sunset" becomes
        // Liked followed by a space, and a message without quotes stays whole.
        String contentText = message;
        String[] split = message.split("\"");

        for (String s : split) {
            contentText = split[0];
        }


        // The builder starts with BigTextStyle, using the trimmed text and the category as its
        // summary. setWhen(0) is replaced only when a positive timestamp arrives, and auto-cancel
        // removes the notification once tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setTicker(titleStr)
                .setWhen(0)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText).setSummaryText(bodyStr))
                .setContentIntent(pendingIntent);

        // DEFAULT_VIBRATE applies on devices before O; on O and above the channel settings govern
        // vibration.
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);


        String CHANNEL_ID = "ZALVOLIA_NOTIFY_CHANNEL";
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A null title falls back to a fixed app-name title, while an empty title is kept as it
        // is.
        if (titleStr != null) {
            notificationBuilder.setContentTitle(titleStr);
        } else {
            notificationBuilder.setContentTitle("Zalvolia");
        }

        if (timestamp > 0) {
            notificationBuilder.setWhen(timestamp);
        }

        // Any form that Color.parseColor accepts, such as "#FF8800" or "red", tints the
        // notification. An unparsable value is logged and falls back to the same fixed blue used
        // when no color is sent.
        if (pColorStr != null) {
            try {
                int notifColor = Color.parseColor(pColorStr);
                notificationBuilder.setColor(notifColor);
            } catch (Exception e) {
                e.printStackTrace();
                notificationBuilder.setColor(Color.parseColor("#4086cc"));
            }
        } else {
            notificationBuilder.setColor(Color.parseColor("#4086cc"));
        }

        // The picture style's summary and big title show only if an image below replaces
        // BigTextStyle. The summary uses contentText, and the payload summary only decides whether
        // it is set.
        if (pSummaryStrb != null) {
            bigPicStyle.setSummaryText(contentText);
        }


        if (pSummaryStrb != null) {
            bigPicStyle.setSummaryText(contentText);
        }

        if (bodyBigStr != null) {
            bigPicStyle.setBigContentTitle(titleStr);
        }

        // The picture style replaces BigTextStyle only when Utility.urlToBitMap returns a bitmap.
        // With a null result, the text style already on the builder stays.
        if (!TextUtils.isEmpty(urlForBitmap)) {

            Bitmap bitmap = Utility.urlToBitMap(urlForBitmap);
            if (bitmap != null) {
                bigPicStyle.bigPicture(bitmap);
                notificationBuilder.setStyle(bigPicStyle);
            }

        }

        // A large icon is set only when bigAllowIcon is exactly "1". A non-blank bigIconUrl is
        // fetched; otherwise the bundled app logo is used. Any other value leaves no large icon.
        if (pAllowBigIcon != null && pAllowBigIcon.length() > 0 && pAllowBigIcon.equals("1")) {
            if (pBigIconUrl != null && pBigIconUrl.trim().length() > 0) {
                Bitmap bm = Utility.urlToBitMap(pBigIconUrl);
                notificationBuilder.setLargeIcon(bm);
            } else {
                Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
                notificationBuilder.setLargeIcon(largeIconBitmap);
            }

        }
        notificationBuilder.setChannelId(CHANNEL_ID);
        // These attributes apply only to the channel created below on O and above. Older versions
        // rely on the builder's setSound.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
        // Id rules: a null notificationId posts under id 0, so each such notification replaces the
        // last one with id 0. A positive number is used directly, so a later payload with the same
        // id replaces it. Zero or below posts nothing. A non-numeric value falls to the catch and
        // gets a random id from 0 to 99998.
        int ONGOING_NOTIFICATION_ID = 0;
        // The channel is created only on the paths that have an id. When "notificationId" is null,
        // the post on O and above relies on "ZALVOLIA_NOTIFY_CHANNEL" already existing.
        if (pNotificationID != null) {
            try {
                ONGOING_NOTIFICATION_ID = Integer.parseInt(pNotificationID);
                if (ONGOING_NOTIFICATION_ID > 0) {
                    // On O and above, the channel is created before notify. Creating a channel
                    // whose id already exists is allowed and does not add a second channel, so
                    // this repeats on every message.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Zalvolia", importance);
                        mChannel.setSound(defaultSoundUri, audioAttributes);
                        notificationManager.createNotificationChannel(mChannel);
                        notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                    } else {
                        notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                    }
                }

            } catch (Exception e) {
                // Reached when parsing or posting above throws, for example with notificationId
                // "abc". A random id makes each such notification stand alone instead of replacing
                // an earlier one, although two can land on the same id by chance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "Zalvolia", importance);
                    mChannel.setSound(defaultSoundUri, audioAttributes);
                    notificationManager.createNotificationChannel(mChannel);
                    notificationManager.notify(new Random().nextInt(99999) /* ID of notification */, notificationBuilder.build());
                } else {

                    notificationManager.notify(new Random().nextInt(99999) /* ID of notification */, notificationBuilder.build());
                }
            }
        } else {
            notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
        }

    }

    /**
     * --------------------------------------------------------------------------------------------------------------------------------
     * CONVERSATION NOTIFICATION
     * --------------------------------------------------------------------------------------------------------------------------------
     */

    private static HashMap<Integer, List<ConversationsListModel.Chat>> chatHashMaps = new HashMap<>();
    /**
     * Avatar cache keyed by sender user id, filled by the Glide callback and read by buildPerson.
     * Like chatHashMaps above, which keeps the notified messages of each chat id in arrival order,
     * it is static, outlives service instances within the process, and nothing here removes
     * entries.
     */
    private static HashMap<Integer, Bitmap> userImages = new HashMap<>();

    /**
     * Entry point for chat payloads. It drops messages for other profiles, then makes sure the
     * sender's avatar is cached before setChatGroup builds the notification, because buildPerson
     * only reads userImages and never loads images itself.
     */
    public void receivedConversationNotification(RemoteMessage remoteMessage) {
        Log.d("NOTIFICATION DATA", "########################## receivedConversationNotification: NOTIFICATION RECEIVED #######################################");
        if (remoteMessage.getData().size() > 0) {
            Logger.d("NOTIFICATION DATA", "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Logger.d("NOTIFICATION DATA", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        try {

            String receiverId = remoteMessage.getData().get("receiverId");

            // This is the same receiver check as the general path. A missing receiverId throws,
            // and the outer catch drops the message.
            if (!receiverId.equals(ProfileUtils.getProfileID() + "")) {
                return;
            }

            // The message is decoded here only for the log lines; setChatGroup decodes it again
            // when filling the model.
            String message = remoteMessage.getData().get("message");
            String decodedMessage = ConversationUtils.decodeMessage(message);
            Log.d("NOTIFICATION DATA", "onMessageReceived: message : " + message);
            Log.d("NOTIFICATION DATA", "onMessageReceived: decodedMessage : " + decodedMessage);
            String timeAgo = TextUtils.isEmpty(remoteMessage.getData().get("timeAgo")) ? "-1" : remoteMessage.getData().get("timeAgo");
            long timestamp = Long.parseLong(timeAgo);

            // The avatar is fetched only when the payload has an image and no bitmap is cached for
            // this userid; otherwise setChatGroup runs at once. userid must be numeric, or the
            // outer catch drops the message. In the fetch branch, the notification appears only
            // after Glide delivers the 150 by 150 circle-cropped bitmap.
            if (!TextUtils.isEmpty(remoteMessage.getData().get("image")) && !userImages.containsKey(Integer.parseInt(remoteMessage.getData().get("userid")))) {
                Glide.with(this).asBitmap().circleCrop().override(150, 150).diskCacheStrategy(DiskCacheStrategy.DATA).load(remoteMessage.getData().get("image")).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The cache is filled before setChatGroup, so buildPerson finds this
                        // sender's avatar, and later messages from the same userid skip the fetch.
                        userImages.put(Integer.parseInt(remoteMessage.getData().get("userid")), resource);
                        setChatGroup(remoteMessage);
                    }
                });
            } else {
                setChatGroup(remoteMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Chat model from the payload, skips the conversation that is currently open, trims
     * stale history and posts the grouped notification. Every numeric field except
     * totalUnreadMessages and status must parse, or the outer catch drops the message without a
     * notification.
     */
    public void setChatGroup(RemoteMessage remoteMessage) {
        try {
            int totalUnreadMessages = 0;
            try {

                // totalUnreadMessages is optional: a missing or non-numeric value leaves 0, and
                // processing continues.
                totalUnreadMessages = Integer.parseInt(remoteMessage.getData().get("totalUnreadMessages"));
            } catch (Exception e) {
                e.printStackTrace();
            }


            ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
            chat.setUserId(Integer.parseInt(remoteMessage.getData().get("userid")));
            chat.setChatId(Integer.parseInt(remoteMessage.getData().get("chatid")));
            chat.setFirstName(remoteMessage.getData().get("first_name"));
            chat.setLastName(remoteMessage.getData().get("last_name"));
            chat.setUserRole(remoteMessage.getData().get("user_role"));
            chat.setImage(remoteMessage.getData().get("image"));
            chat.setFileType(Integer.parseInt(remoteMessage.getData().get("fileType")));
            chat.setMessage(ConversationUtils.decodeMessage(remoteMessage.getData().get("message")));
            chat.setMessageID(Integer.parseInt(remoteMessage.getData().get("messageId")));
            chat.setChatTime(Integer.parseInt(remoteMessage.getData().get("chat_time")));
            chat.setFavorite(Boolean.parseBoolean(remoteMessage.getData().get("favorite")));
            chat.setIsOnline(Integer.parseInt(remoteMessage.getData().get("is_online")));
            chat.setIsActive(Integer.parseInt(remoteMessage.getData().get("is_active")));
            chat.setLastOnline(remoteMessage.getData().get("last_online"));
            chat.setLastReplied(Integer.parseInt(remoteMessage.getData().get("last_replied")));
            chat.setLastToRead(Integer.parseInt(remoteMessage.getData().get("last_to_read")));
            chat.setFavorite(Boolean.parseBoolean(remoteMessage.getData().get("blocked_by_me")));
            chat.setTotalUnreadMessages(totalUnreadMessages);
            // ownerId is set from the chat id. checkToClear and buildPerson compare ownerId with
            // the signed-in profile id to tell the user's own entries from the other party's.
            chat.setOwnerId(chat.getChatId());
            // An empty status value defaults to 1; otherwise the raw status must be numeric, or
            // the message is dropped.
            String status = ConversationUtils.valueToStringOrEmpty(remoteMessage.getData(), "status");
            if (TextUtils.isEmpty(status)) {
                chat.setStatus(1);
            } else {
                chat.setStatus(Integer.parseInt(remoteMessage.getData().get("status")));
            }
            Log.d("NOTIFICATION DATA", "receivedNotification: chat : " + chat.toString());
            // no notification for the conversation that is currently open
            if (chat.getChatId() != null && ConversationActivity.activeConversationChatId == chat.getChatId()) {
                return;
            }
            // Must run before createChatGroupNotify, so the history it reads is already reset when
            // its newest entry belongs to the signed-in profile.
            checkToClear(chat);

            createChatGroupNotify(this, chat, false);


            // Counted only after posting. A message for the open conversation returns above and is
            // not counted.
            SharedPreferences prefs = PrefUtils.getInstance().getPreferences();
            int no_of_notify = 0;
            if (prefs.contains("no_of_notify")) {
                no_of_notify = prefs.getInt("no_of_notify", 0);
            }
            no_of_notify++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("no_of_notify", no_of_notify);
            editor.apply();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops a chat's stored history when the ownerId of its newest entry equals the signed-in
     * profile id, so the next notification starts with only the incoming message. Example: history
     * [A, B] where B's ownerId matches the profile is removed, while a missing or empty list
     * leaves the map unchanged.
     */
    private void checkToClear(ConversationsListModel.Chat chat) {
        List<ConversationsListModel.Chat> chats = chatHashMaps.get(chat.getChatId());
        if (chats != null) {
            if (chats.size() > 0) {
                if ((chats.get(chats.size() - 1)).getOwnerId() == ProfileUtils.getProfileID()) {
                    chatHashMaps.remove(chat.getChatId());
                }
            }
        }
    }

    /**
     * Posts or replaces the single notification for chat.getChatId(), rebuilding the whole
     * MessagingStyle from chatHashMaps plus this chat, then appends this chat to that history.
     * isSilent lowers priority, drops the mark-as-read action and sound, and on O and above
     * creates the channel with IMPORTANCE_NONE and no vibration.
     */
    public static void createChatGroupNotify(Context context, ConversationsListModel.Chat chat, boolean isSilent) {

        // The typed reply returns in the broadcast's RemoteInput results under "reply_key_id", so
        // ChatNotificationReceiver must read it with the same key.
        RemoteInput reply_key = new RemoteInput.Builder("reply_key_id")
                .setLabel("Reply")
                .build();

        Intent replyIntent = new Intent(context, ChatNotificationReceiver.class);
        replyIntent.putExtra("chatId", chat.getChatId());
        replyIntent.putExtra("userId", chat.getUserId());
        replyIntent.putExtra("chat_argument", chat);
        replyIntent.putExtra("senderId", ProfileUtils.getProfileID());
        replyIntent.setAction("action_receiver_chat_reply");
        // FLAG_MUTABLE is required because the system writes the typed reply into this
        // PendingIntent's intent. The random request code from 0 to 9998 keeps reply intents of
        // different notifications apart, although two can collide by chance.
        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(9999), replyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Action replyAction = new NotificationCompat.Action.Builder(R.drawable.ic_baseline_reply_24, "Reply", replyPendingIntent)
                .addRemoteInput(reply_key)
                .build();


        Intent markAsReadIntent = new Intent(context, ChatNotificationReceiver.class);
        markAsReadIntent.putExtra("chatId", chat.getChatId());
        markAsReadIntent.putExtra("userId", chat.getUserId());
        markAsReadIntent.putExtra("chat_argument", chat);
        // Here senderId and messageId are sent as strings, while the reply intent above sends
        // senderId as an int, so the receiver must read each action's extras with the matching
        // type.
        markAsReadIntent.putExtra("senderId", String.valueOf(ProfileUtils.getProfileID()));
        markAsReadIntent.putExtra("messageId", String.valueOf(chat.getMessageID()));
        markAsReadIntent.setAction("action_receiver_chat_mark_as_read");
        // Mark as read carries no user input, so an immutable PendingIntent is enough.
        PendingIntent markAsReadPendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(9999), markAsReadIntent, PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Action markAsReadAction = new NotificationCompat.Action.Builder(R.drawable.ic_baseline_mark_chat_read_24, "Mark as read", markAsReadPendingIntent)
                .build();
        // Stored lists are never empty: a list is created only just before this chat is added at
        // the end of this method, and checkToClear removes whole lists. So chats.get(size - 1) is
        // the newest earlier message.
        List<ConversationsListModel.Chat> chats = chatHashMaps.get(chat.getChatId());

        // The style's user comes from the newest stored message when there is history, otherwise
        // from the incoming chat. buildPerson turns it into You or the other party according to
        // ownerId.
        Person userPerson = buildPerson(context, chats == null ? chat : chats.get(chats.size() - 1));

        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(userPerson).setConversationTitle("Chat").setGroupConversation(true);

        if (chats != null) {
            if (chats.size() > 0) {
                // Each earlier message is added again so the notification shows the full thread in
                // arrival order, with empty text shown as Media.
                for (ConversationsListModel.Chat chat1 : chats) {

                    NotificationCompat.MessagingStyle.Message message2 = new NotificationCompat.MessagingStyle.Message(chat1.getMessage().isEmpty() ? "Media" : chat1.getMessage(), chat1.getChatTime(), buildPerson(context, chat1));
                    messagingStyle.addMessage(message2);
                }
            } else {
                chatHashMaps.put(chat.getChatId(), new ArrayList<>());
            }
        } else {
            chatHashMaps.put(chat.getChatId(), new ArrayList<>());
        }

        // The incoming message is added last so it appears as the newest. Unlike history entries,
        // its empty text is not replaced with Media.
        NotificationCompat.MessagingStyle.Message message1 = new NotificationCompat.MessagingStyle.Message(chat.getMessage(), chat.getChatTime(), buildPerson(context, chat));
        messagingStyle.addMessage(message1);


        // Appended only after the style is built, so this message is not shown twice now, and the
        // next notification for this chat id replays it.
        chatHashMaps.get(chat.getChatId()).add(chat);

        Uri defaultSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820545");
        String channelId = "zalvolia_chat_notification_channel_id";
        Intent backIntent = new Intent(context, ConversationActivity.class);
        backIntent.putExtra("chat_argument", chat);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code and notification id are both the chat id, so each chat has its own content
        // PendingIntent, and a new message replaces that chat's notification instead of adding
        // another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, chat.getChatId(),
                backIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setPriority(isSilent ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_HIGH)
                .setStyle(messagingStyle)
                .setGroup("CHAT_GROUP_ID")
                .setGroupSummary(true)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .addAction(replyAction)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Silent updates get neither mark as read nor sound, which leaves only the reply action.
        if (!isSilent) {
            notificationBuilder.addAction(markAsReadAction);
        }
        if (!isSilent) {
            notificationBuilder.setSound(defaultSoundUri);
        }

        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

        // The channel id is set explicitly because the builder was made with the constructor that
        // takes no channel.
        notificationBuilder.setChannelId("zalvolia_chat_notification_channel_id");

        notificationBuilder.setColor(Color.parseColor("#4086cc"));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();
            // isSilent chooses IMPORTANCE_NONE, under which notifications on the channel are not
            // shown, over IMPORTANCE_HIGH; sound and vibration follow the same flag.
            int importance = isSilent ? NotificationManager.IMPORTANCE_NONE : NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, "Zalvolia Chats", importance);
            if (!isSilent) {
                mChannel.setSound(defaultSoundUri, audioAttributes);
            }
            mChannel.enableVibration(isSilent ? false : true);
            notificationManager.createNotificationChannel(mChannel);
            // The chat id doubles as the notification id, matching the content intent's request
            // code above.
            notificationManager.notify(chat.getChatId() /* ID of notification */, notificationBuilder.build());
        } else {
            notificationManager.notify(chat.getChatId() /* ID of notification */, notificationBuilder.build());
        }
    }

    /**
     * Sends a broadcast with action CHAT_LIST_BROADCAST_RECEIVER and the chat as chat_argument,
     * for any receiver registered for that action.
     */
    private void sendBroadcastMessageToChatListScreen(ConversationsListModel.Chat chat) {
        Intent intent1 = new Intent();
        intent1.setAction("CHAT_LIST_BROADCAST_RECEIVER");
        intent1.putExtra("chat_argument", chat);
        sendBroadcast(intent1);
    }

    /**
     * A variant of sendNotification for conversation payloads that titles the notification with
     * the sender's name. Unlike sendNotification, its id-less branch on O and above creates the
     * conversation channel, and that branch also broadcasts the chat to the chat list screen. It
     * relies on ZALVOLIA_CONVERSATION_CHANNEL having been set by onMessageReceived.
     */
    private void sendConversationNotification(int postID, String type,
                                              String message,
                                              String urlForBitmap,
                                              String titleStr, String bodyStr, String bodyBigStr,
                                              String pSummaryStrb, String pColorStr, String pAllowBigIcon, String pBigIconUrl, String pNotificationID,
                                              String pOptionType, long timestamp, ConversationsListModel.Chat chat, RemoteMessage remoteMessage

    ) {

        Log.d("NOTIFICATION DATA", "sendNotification() called with: postId = [" + postID + "], notifyType = [" + type + "], messageBody = [" + message + "], bitmapUrl = [" + urlForBitmap + "], title = [" + titleStr + "], category = [" + bodyStr + "], bigText = [" + bodyBigStr + "], summary = [" + pSummaryStrb + "], color = [" + pColorStr + "], allowBig = [" + pAllowBigIcon + "], bigIconUrl = [" + pBigIconUrl + "], notificationId = [" + pNotificationID + "], optionType = [" + pOptionType + "], timeAgo = [" + timestamp + "], chat = [" + chat + "]");
        // Taps open HelperActivity with fragment_key 1102 and the chat in a fresh task: NEW_TASK
        // with CLEAR_TASK clears whatever the app had open.
        Intent intent = new Intent(this, HelperActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("chat_argument", chat);
        intent.putExtra("fragment_key", 1102);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/2131820545");

        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();

        // Unlike sendNotification, the message is used whole, without cutting at a double quote.
        String contentText = message;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, AppFirebaseMessagingService.ZALVOLIA_CONVERSATION_CHANNEL)
                .setTicker(titleStr)
                .setWhen(0)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(contentText).setSummaryText(bodyStr))
                .setContentIntent(pendingIntent);

        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The title is the sender's first and last name joined by a space; titleStr still feeds
        // the ticker and the picture style's big title.
        notificationBuilder.setContentTitle(chat.getFirstName() + " " + chat.getLastName());

        if (timestamp > 0) {
            notificationBuilder.setWhen(timestamp);
        }

        if (pColorStr != null) {
            try {
                int notifColor = Color.parseColor(pColorStr);
                notificationBuilder.setColor(notifColor);
            } catch (Exception e) {
                e.printStackTrace();
                notificationBuilder.setColor(Color.parseColor("#4086cc"));
            }
        } else {
            notificationBuilder.setColor(Color.parseColor("#4086cc"));
        }

        if (pSummaryStrb != null) {
            bigPicStyle.setSummaryText(contentText);
        }


        if (pSummaryStrb != null) {
            bigPicStyle.setSummaryText(contentText);
        }

        if (bodyBigStr != null) {
            bigPicStyle.setBigContentTitle(titleStr);
        }

        if (!TextUtils.isEmpty(urlForBitmap)) {

            Bitmap bitmap = Utility.urlToBitMap(urlForBitmap);
            if (bitmap != null) {
                bigPicStyle.bigPicture(bitmap);
                notificationBuilder.setStyle(bigPicStyle);
            }

        }

        if (pAllowBigIcon != null && pAllowBigIcon.length() > 0 && pAllowBigIcon.equals("1")) {
            if (pBigIconUrl != null && pBigIconUrl.trim().length() > 0) {
                Bitmap bm = Utility.urlToBitMap(pBigIconUrl);
                notificationBuilder.setLargeIcon(bm);
            } else {
                Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
                notificationBuilder.setLargeIcon(largeIconBitmap);
            }

        }
        notificationBuilder.setChannelId(AppFirebaseMessagingService.ZALVOLIA_CONVERSATION_CHANNEL);
        // Id rules: an empty or null notificationId first picks a random id from 0 to 99998. A
        // positive number is used as it is, and zero or below posts nothing. A non-empty
        // non-number keeps 0 and posts under 0 in the catch. Example: "" sets a random id, then
        // parsing "" throws, and the catch posts under that random id.
        int ONGOING_NOTIFICATION_ID = 0;
        if (TextUtils.isEmpty(pNotificationID)) {
            ONGOING_NOTIFICATION_ID = new Random().nextInt(99999);
        }
        Log.d("NOTIFICATION DATA", "sendConversationNotification: notificationId 0: " + pNotificationID);
        Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 0: " + ONGOING_NOTIFICATION_ID);

        if (pNotificationID != null) {
            try {
                ONGOING_NOTIFICATION_ID = Integer.parseInt(pNotificationID);
                if (ONGOING_NOTIFICATION_ID > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .build();
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // The conversation channel uses IMPORTANCE_DEFAULT, lower than the HIGH of
                        // the general channel, with vibration enabled and the chat sound.
                        int importance = NotificationManager.IMPORTANCE_DEFAULT;

                        NotificationChannel mChannel = new NotificationChannel(AppFirebaseMessagingService.ZALVOLIA_CONVERSATION_CHANNEL, "Zalvolia", importance);
                        mChannel.setSound(defaultSoundUri, audioAttributes1);
                        mChannel.enableVibration(true);
                        notificationManager.createNotificationChannel(mChannel);
                        notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                        Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 1: " + ONGOING_NOTIFICATION_ID);

                    } else {
                        Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 2: " + ONGOING_NOTIFICATION_ID);

                        notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                    }
                }

            } catch (Exception e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .build();
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(AppFirebaseMessagingService.ZALVOLIA_CONVERSATION_CHANNEL, "Zalvolia", importance);
                    mChannel.setSound(defaultSoundUri, audioAttributes1);
                    mChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(mChannel);
                    notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                    Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 3: " + ONGOING_NOTIFICATION_ID);

                } else {

                    Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 4: " + ONGOING_NOTIFICATION_ID);

                    notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
                }
            }
        } else {
            // Only this branch, with no notificationId, broadcasts the chat to the list screen,
            // and it posts under the random id chosen above.
            Log.d("NOTIFICATION DATA", "sendConversationNotification: ONGOING_NOTIFICATION_ID 5: " + ONGOING_NOTIFICATION_ID);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes1 = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .build();
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(AppFirebaseMessagingService.ZALVOLIA_CONVERSATION_CHANNEL, "Zalvolia", importance);
                mChannel.setSound(defaultSoundUri, audioAttributes1);
                mChannel.enableVibration(true);
                notificationManager.createNotificationChannel(mChannel);
            }
            sendBroadcastMessageToChatListScreen(chat);
            notificationManager.notify(ONGOING_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
        }

    }

    /**
     * Makes the MessagingStyle person for one chat entry. An ownerId of 0, or one equal to the
     * signed-in profile id, yields You. Any other owner gets the cached avatar from userImages, or
     * the empty-profile placeholder, and the first and last names joined by a space, passed
     * through Utility.getCamelCase.
     */
    public static Person buildPerson(Context context, ConversationsListModel.Chat chat) {
        Person.Builder personBuilder = new Person.Builder();
        if ((chat.getOwnerId() != ProfileUtils.getProfileID()) && (chat.getOwnerId() != 0)) {
            if (userImages.containsKey(chat.getUserId())) {
                personBuilder.setIcon(IconCompat.createWithBitmap(userImages.get(chat.getUserId())));
            } else {
                personBuilder.setIcon(IconCompat.createWithResource(context, R.drawable.ic_empty_prifile_pic));
            }
            personBuilder.setName(Utility.getCamelCase(chat.getFirstName() + " " + chat.getLastName()));

        } else {
            personBuilder.setName("You");
        }

        return personBuilder.build();
    }

}
