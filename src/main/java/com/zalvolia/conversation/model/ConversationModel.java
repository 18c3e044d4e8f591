/*
 * Gson target for one page of a single conversation: status and message at the top, and under data
 * the chat's info, the other user and the page's messages. Each part stays null when the answer
 * leaves it out.
 */
package com.zalvolia.conversation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a single conversation (chat/singleUser): the chat's state, the other user and the
 * messages, newest first.
 */
public class ConversationModel {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The object under "data"; getChats returns null, not an empty list, when the answer has no
     * "chats" key.
     */
    public static class Data {
        @Expose
        @SerializedName("chat_info")
        private ChatInfo chatInfo;
        @Expose
        @SerializedName("receiver_details")
        private ReceiverDetails receiverDetails;
        @Expose
        @SerializedName("chats")
        private List<Conversation> chats;

        public ChatInfo getChatInfo() {
            return chatInfo;
        }

        public ReceiverDetails getReceiverDetails() {
            return receiverDetails;
        }

        public List<Conversation> getChats() {
            return chats;
        }
    }
}
