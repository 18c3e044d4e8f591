/*
 * One entry in a list of liking users: the user object under JSON key user, a follow flag, an
 * update time string, and an isInProcess flag that has no JSON key name and starts false.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikesUsersModel implements Serializable {

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    @SerializedName("is_follow")
    boolean isFollow;



    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    @SerializedName("updatedOn")
    String updatedOn;

    public PostedUser getPostedUser() {
        return postedUser;
    }

    public void setPostedUser(PostedUser postedUser) {
        this.postedUser = postedUser;
    }

    /**
     * Starts null and stays null when the JSON lacks a user key.
     */
    @SerializedName("user")
    PostedUser postedUser = null;

    public boolean isInProcess() {
        return isInProcess;
    }

    public void setInProcess(boolean inProcess) {
        isInProcess = inProcess;
    }

    private boolean isInProcess;
}
