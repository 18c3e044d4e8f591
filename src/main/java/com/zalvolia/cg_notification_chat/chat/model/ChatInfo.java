/*
 * Holds the state of one chat as Gson reads it from JSON: its id, message total, and block,
 * favourite and mute flags. Each SerializedName maps a JSON key to its field, and Expose marks the
 * field for Gson setups that include only exposed fields.
 */
package com.zalvolia.cg_notification_chat.chat.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatInfo {

    @SerializedName("is_blocked")
    @Expose
    private int isBlocked;

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    @SerializedName("totalMessages")
    @Expose
    private int totalMessages;

    @SerializedName("blocked_by_me")
    @Expose
    private boolean blockedByMe;

    @SerializedName("favorite")
    @Expose
    private boolean favorite;

    @SerializedName("is_muted")
    @Expose
    private boolean isMuted;

    @SerializedName("chat_id")
    @Expose
    private int chatId;

    public int getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(int totalMessages) {
        this.totalMessages = totalMessages;
    }

    public boolean isBlockedByMe() {
        return blockedByMe;
    }

    public void setBlockedByMe(boolean blockedByMe) {
        this.blockedByMe = blockedByMe;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }
}
