/*
 * Groups constants by purpose: a broadcast receiver name, request parameter keys, notification
 * payload keys, user role names, intent extra keys, message delivery states and attachment kinds.
 * Each string is compared against outside data, so it must match its counterpart exactly.
 */
package com.zalvolia.conversation.utils;

public interface ConversationParams {

    interface BroadcastReceiverNames {
        String CHAT_LIST_BROADCAST_RECEIVER = "CHAT_LIST_BROADCAST_RECEIVER";
    }

    interface ApiParams {
        String user = "user";
        String message = "message";
        String chat_time = "chat_time";
        String receiver_id = "receiver_id";
        String file = "file";
        /**
         * Bracketed key for sending several files under one name, unlike the single-file key
         * above.
         */
        String multipleFile = "file[]";
        String chat_id = "chat_id";
        String data = "data";
        String username = "username";
        String id = "id";
        String email = "email";
        String messageId = "messageId";
        String currentTimeMillis = "currentTimeMillis";
        String fileType = "fileType";
    }

    interface Notifications {

        String status = "status";
        String conversation = "conversation";

    }

    interface UserTypes {

        String ADMIN = "ADMIN";
        String USER = "USER";
        String BUSINESS_USER = "BUSINESS_USER";

    }

    interface IntentParams {
        String position = "POSITION";
        String userId = "USER_ID";
        String reportUser = "REPORT_USER";
        String block = "BLOCK";
        String clear_chat = "CLEAR_CHAT";
        String mute = "MUTE";
        String deleteConversation = "DELETE_CONVERSATION";
    }

    /**
     * Delivery states rise in order, SENT 1 < DELIVERED 2 < READ 3, so a later state compares
     * higher; an unknown message id is the string "0".
     */
    interface MessageStatus {
        int SENT = 0x01;
        int DELIVERED = 0x02;
        int READ = 0x03;
        String MESSAGE_ID_UNKNOWN = "0";
    }

    /**
     * Codes 0 to 4 match the string ChatType values in SocketParams; sticker 5 has no ChatType
     * counterpart.
     */
    interface FileTypes {
        int FILE_TYPE_TEXT = 0x00;
        int FILE_TYPE_IMAGE = 0x01;
        int FILE_TYPE_VIDEO = 0x02;
        int FILE_TYPE_AUDIO = 0x03;
        int FILE_TYPE_DOCUMENT = 0x04;
        int FILE_TYPE_STICKER = 0x05;
    }
}
