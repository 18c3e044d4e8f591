/*
 * Gson maps the reply's JSON keys onto these fields, and the new chat's id sits in the nested data
 * object, so callers read getData().getChatId().
 */
package com.zalvolia.cg_notification_chat.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of chat/create: the id of the chat with the requested user.
 */
public class ChatCreationModel {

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
        @SerializedName("chat_id")
        private int chatId;

        /**
         * chatId is a primitive int, so a reply without chat_id reads as 0.
         */
        public int getChatId() {
            return chatId;
        }
    }
}
