/*
 * Collects socket event names and payload field keys for chat, grouped as ON, EMIT, chat and
 * ChatType. Several names appear in both ON and EMIT with identical values.
 */
package com.zalvolia.conversation.utils;

public class SocketParams {
    /**
     * This is a generic class for storing params.
     */

    public interface ON {
        String activeStatus = "activeStatus";
        String notifications = "notifications";
        String deliver_message = "deliver-message";
        String deliver_success = "deliver-success";
        String read_message = "read-message";
        String read_success = "read-success";
        String is_typing = "is-typing";
        String typing = "typing";
        String new_message = "new-message";
        String online_ping = "online-ping";

    }

    /**
     * Adds enter-conversation, send-message, isActive and getUserActiveStatus to the names shared
     * with ON; activeStatus and new-message appear only in ON.
     */
    public interface EMIT {

        String isActive = "isActive";
        String getUserActiveStatus = "getUserActiveStatus";
        String notifications = "notifications";
        String deliver_message = "deliver-message";
        String deliver_success = "deliver-success";
        String read_message = "read-message";
        String read_success = "read-success";
        String is_typing = "is-typing";
        String typing = "typing";
        String online_ping = "online-ping";
        String enter_conversation = "enter-conversation";
        String send_message = "send-message";
    }

    /**
     * Keys mix camelCase and snake_case, such as conversationId beside receiver_id; each must keep
     * its exact spelling, so do not normalise them.
     */
    public interface chat {

        String fcm_token = "fcmToken";
        String isUserOnline = "isUserOnline";
        String activeStatus = "activeStatus";
        String senderName = "senderName";
        String t_status = "t_status";
        String message = "message";
        String receiver_id = "receiver_id";
        String chat_time = "chat_time";
        String conversationId = "conversationId";
        String mediaUrl = "mediaUrl";
        String sender_id = "sender_id";
        String fileType = "fileType";
        String messageId = "messageId";
        String currentTimeMillis = "currentTimeMillis";
        String senderUserId = "senderUserId";
        String receiverUserId = "receiverUserId";
        String to = "to";
        String name = "name";
        String userId = "userId";
    }

    /**
     * String forms of FileTypes codes 0 to 4; there is no sticker entry.
     */
    public interface ChatType {

        String TEXT = "0";
        String IMAGE = "1";
        String VIDEO = "2";
        String AUDIO = "3";
        String DOCUMENT = "4";


    }
}
