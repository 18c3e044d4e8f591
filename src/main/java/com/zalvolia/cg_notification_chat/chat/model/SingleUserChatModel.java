/*
 * Gson maps the reply onto these fields, with the page of messages nested under data.chats.
 * getData and getChats return null when their key is absent, so callers check both.
 */
package com.zalvolia.cg_notification_chat.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of chat/singleUser: one page of the messages of a chat, newest first.
 */
public class SingleUserChatModel {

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

    public static class Data {
        @Expose
        @SerializedName("chats")
        private List<SingleChatData> chats;

        /**
         * Returns the list Gson built, not a copy, so callers that change it change this model.
         */
        public List<SingleChatData> getChats() {
            return chats;
        }
    }
}
