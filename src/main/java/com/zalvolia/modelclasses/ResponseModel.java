package com.zalvolia.modelclasses;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The common answer of the server: "status" ("success" when done), "message" and "data".
 */
public class ResponseModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Kept as a raw JsonElement so one model fits every answer; each caller reads the shape it
     * expects. It is null when "data" is absent.
     */
    @SerializedName("data")
    private JsonElement data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
