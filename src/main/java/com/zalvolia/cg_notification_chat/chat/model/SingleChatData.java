/*
 * Gson fills these fields from the JSON keys. The boxed Integer types let a missing key read as
 * null instead of 0. The setters let the app build a message itself; messageID and status have no
 * setters and stay null in such an object.
 */
package com.zalvolia.cg_notification_chat.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a chat. type is "text" for a text message; chatTime is in seconds since the
 * epoch.
 */
public class SingleChatData {

    @Expose
    @SerializedName("message_id")
    private Integer messageID;
    @Expose
    @SerializedName("sender_id")
    private Integer senderId;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * To turn this into milliseconds, multiply it as a long: int arithmetic overflows above about
     * 2,147,483 seconds times 1000.
     */
    @Expose
    @SerializedName("chat_time")
    private Integer chatTime;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * May be null; unboxing it into an int throws NullPointerException.
     */
    public Integer getMessageID() {
        return messageID;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getChatTime() {
        return chatTime;
    }

    public void setChatTime(Integer chatTime) {
        this.chatTime = chatTime;
    }

    public String getStatus() {
        return status;
    }
}
