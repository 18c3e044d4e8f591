package com.zalvolia.cg_notification_chat.robots;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the robot bank-details response; data is null while no account is saved.
 */
public class BankAccountDetailsModel {

    @SerializedName("status")
    private String status;
    /**
     * Gson leaves this null when data is missing or JSON null, so getData needs a null check.
     */
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
