package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The followers list answer: "status" and the friends in "data".
 */
public class FollowersResponse {

    @SerializedName("status")
    private String status;
    /**
     * This is null when "data" is absent, so callers must check before iterating.
     */
    @SerializedName("data")
    private ArrayList<FriendsModel> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<FriendsModel> getData() {
        return data;
    }
}
