package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The error body of a refused request.
 */
public class ErrorCodeResponce {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
