package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of posts: "status", "message" and the posts in "data".
 */
public class AllpostedArticleListModel {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    /**
     * Filled by Gson. A missing "data" key leaves this null, so check getData before iterating.
     */
    @SerializedName("data")
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
