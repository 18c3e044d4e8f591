package com.zalvolia.conversation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The other user of a single conversation, as the chat/singleUser answer sends it.
 */
public class ReceiverDetails {
    /**
     * A primitive, so it is 0 when the answer has no "id".
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("email")
    private String email;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }
}
