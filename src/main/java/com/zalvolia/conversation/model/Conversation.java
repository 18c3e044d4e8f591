package com.zalvolia.conversation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. Server pages and socket events fill it; messages shown locally before the
 * server answers carry messageID "0" and a syncId that the ack later matches. fileType is a
 * numeric string: 0 text, 1 image, 2 video, 3 audio, 4 document, 5 sticker. chatTime is in
 * seconds.
 */
public class Conversation {
    /**
     * "0" on every message that is only local, so it cannot serve as a unique key until the ack
     * sets the real id.
     */
    @Expose
    @SerializedName("messageID")
    private String messageID;
    /**
     * A primitive, so Gson leaves it at 0 when "sender_id" is absent.
     */
    @Expose
    @SerializedName("sender_id")
    private int senderId;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * A string, so compare it with "1", not with the number 1.
     */
    @Expose
    @SerializedName("fileType")
    private String fileType;
    @Expose
    @SerializedName("mediaUrl")
    private String mediaUrl;
    /**
     * In seconds and boxed, so it stays null when the server leaves it out. Convert with chatTime
     * * 1000L before using it as milliseconds.
     */
    @Expose
    @SerializedName("chat_time")
    private Long chatTime;
    /**
     * 1 sent, 2 delivered, 3 read; null when the server gave none.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("parentMessageId")
    private String parentMessageId;
    /**
     * The replied-to message as a JSON string with message, fileType, mediaUrl and sender_id.
     */
    @Expose
    @SerializedName("parentMessage")
    private String parentMessage;
    /**
     * The ack finds its pending message by this value, so each pending message needs its own.
     */
    @Expose
    @SerializedName("syncId")
    private String syncId;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Long getChatTime() {
        return chatTime;
    }

    public void setChatTime(Long chatTime) {
        this.chatTime = chatTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getParentMessageId() {
        return parentMessageId;
    }

    public void setParentMessageId(String parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public String getParentMessage() {
        return parentMessage;
    }

    public void setParentMessage(String parentMessage) {
        this.parentMessage = parentMessage;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }
}
