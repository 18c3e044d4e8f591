/*
 * Shared string keys and integer codes for chat messaging: payload and request field names,
 * message content types in both string and int form, upload action codes, and delivery states.
 * Every member is a static final compile-time constant, so its value is inlined into callers, and
 * changing one means rebuilding those callers.
 */
package com.zalvolia.conversation.model;

public class ChannelConstants {

    /**
     * Each value is the literal field name, so it must match whatever reads that field on the
     * other side.
     */
    public static final String PUSH_RECEIVER_ID = "receiverId";
    public static final String PUSH_MESSAGE_ID = "messageID";
    public static final String TO = "to";
    /**
     * FORWARD_TO shares the literal "to" with TO, so both name the same field; putting both into
     * one map makes the later put overwrite the earlier one.
     */
    public static final String FORWARD_TO = "to";
    public static final String CHAT_TIME = "chat_time";
    public static final String TYPING_STATUS = "t_status";
    public static final String ACTIVE_STATUS = "activeStatus";
    public static final String CURRENT_TIME_MILLIS = "currentTimeMillis";
    public static final String SYNC_ID = "syncId";

    /**
     * Content types as strings; each equals the decimal form of the matching TYPE_ int below, e.g.
     * String.valueOf(TYPE_IMAGE) gives "1", which equals IMAGE.
     */
    public static final String TEXT = "0";
    public static final String IMAGE = "1";
    public static final String VIDEO = "2";
    public static final String AUDIO = "3";
    public static final String DOCUMENT = "4";
    public static final String STICKER = "5";


    public static final String ACTION_TYPE = "ActionType";
    public static final String CONVERSATION_ID = "conversationId";

    public static final String RECEIVER_ID = "receiver_id";
    public static final String SENDER_ID = "sender_id";
    public static final String FCM_TOKEN = "fcmToken";
    public static final String SENDER_NAME = "senderName";
    public static final String NAME = "name";
    public static final String MEDIA_URL = "mediaUrl";
    public static final String FILE_TYPE = "fileType";
    public static final int TYPING_TIMER_LENGTH = 3000;

    public static final String MESSAGE_ID_UNKNOWN = "0";

    public static final String MESSAGE = "message";
    public static final String PARENT_MESSAGE = "parentMessage";
    public static final String MESSAGE_ID = "messageId";
    public static final String IS_USER_ONLINE = "isUserOnline";
    public static final String SENDER_USER_ID = "senderUserId";
    public static final String RECEIVER_USER_ID = "receiverUserId";
    public static final String USER_ID = "userId";
    public static final String MESSAGE_IDS = "messageIds";
    public static final String PARENT_MESSAGE_ID = "parentMessageId";

    /**
     * Int twins of the string content types; adding a type means adding it to both sets with the
     * same number.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_STICKER = 5;

    /**
     * Upload request codes; 1201 to 1204 are consecutive, and CANCEL_ALL stands apart at 1209.
     */
    public static final class Actions {

        public static final int UPLOAD_MEDIA_FILE = 1201;
        public static final int UPLOAD_MULTIPLE_IMAGE_MEDIA_FILE = 1202;
        public static final int UPLOAD_DOC_MEDIA_FILE = 1203;
        public static final int UPLOAD_VIDEO_MEDIA_FILE = 1204;
        public static final int CANCEL_ALL = 1209;
    }

    /**
     * Delivery states rise with progress, so status >= DELIVERED is true for both delivered and
     * read.
     */
    public static final int SENT = 1;
    public static final int DELIVERED = 2;
    public static final int READ = 3;

    /**
     * Field names for chat API requests; RECEIVER_ID, FILE_TYPE, CHAT_TIME, CURRENT_TIME_MILLIS,
     * MESSAGE_ID and MESSAGE repeat outer keys with the same literal, so either constant gives the
     * same key.
     */
    public static final class ChatAPIS {
        public static final String CHAT_ID = "chat_id";
        public static final String EMAIL = "email";
        public static final String RECEIVER_ID = "receiver_id";
        public static final String FILE_TYPE = "fileType";
        public static final String DATA = "data";
        public static final String ID = "id";
        public static final String USER = "user";
        public static final String USERNAME = "username";
        public static final String CHAT_TIME = "chat_time";
        public static final String CURRENT_TIME_MILLIS = "currentTimeMillis";
        public static final String MESSAGE_ID = "messageId";
        public static final String FILE = "file";
        /**
         * The bracket suffix follows the common form-field convention for sending several files
         * under one name.
         */
        public static final String MULTIPLE_FILES = "file[]";
        public static final String MESSAGE = "message";
    }
}
