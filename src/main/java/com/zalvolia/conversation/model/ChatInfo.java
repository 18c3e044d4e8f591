/*
 * Holds per-chat state read from JSON through Gson: chat id, block, favorite and mute flags, and
 * message count. Gson fills the fields directly by their @SerializedName keys, so getter and
 * setter names play no part in the mapping.
 */
package com.zalvolia.conversation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatInfo {
    @Expose
    @SerializedName("chat_id")
    private int chatId;
    @Expose
    @SerializedName("blocked_by_me")
    private boolean blockedByMe;
    @Expose
    @SerializedName("favorite")
    private boolean favorite;
    @Expose
    @SerializedName("is_muted")
    private boolean isMuted;
    @Expose
    @SerializedName("totalMessages")
    private int totalMessages;
    /**
     * Blocked state is kept as an int under "is_blocked", unlike the boolean "blocked_by_me", so
     * callers compare it as a number.
     */
    @Expose
    @SerializedName("is_blocked")
    private int isBlocked;

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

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
