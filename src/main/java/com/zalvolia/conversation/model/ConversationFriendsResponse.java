package com.zalvolia.conversation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The friends list answer used to start a new chat: "status" and the friends in "data".
 */
public class ConversationFriendsResponse {
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Gson leaves this null when the answer has no "data", so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<ConversationFriendModel> data;

    public String getStatus() {
        return status;
    }

    public List<ConversationFriendModel> getData() {
        return data;
    }
}
