package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The users who liked a post: "status" and the rows in "data".
 */
public class WhoLikesModel {

    @SerializedName("status")
    private String status;
    /**
     * The rows are LikesUsersModel. This is null when "data" is absent.
     */
    @SerializedName("data")
    private List<LikesUsersModel> data;

    public String getStatus() {
        return status;
    }

    public List<LikesUsersModel> getData() {
        return data;
    }
}
