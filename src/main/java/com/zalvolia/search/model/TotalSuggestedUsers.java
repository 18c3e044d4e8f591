/*
 * Gson model for a suggestions payload that groups SuggestedUser entries into three lists, keyed
 * malls, users and business_users. A field stays null when its key is missing from the JSON.
 */
package com.zalvolia.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TotalSuggestedUsers {

    @SerializedName("malls")
    List<SuggestedUser> malls;

    @SerializedName("users")
    List<SuggestedUser> users;

    /**
     * The JSON key is snake case while the field is camel case, so this annotation is what binds
     * the two.
     */
    @SerializedName("business_users")
    List<SuggestedUser> businessUsers;

    public List<SuggestedUser> getMalls() {
        return malls;
    }

    public void setMalls(List<SuggestedUser> malls) {
        this.malls = malls;
    }

    public List<SuggestedUser> getUsers() {
        return users;
    }

    public void setUsers(List<SuggestedUser> users) {
        this.users = users;
    }

    public List<SuggestedUser> getBusinessUsers() {
        return businessUsers;
    }

    public void setBusinessUsers(List<SuggestedUser> businessUsers) {
        this.businessUsers = businessUsers;
    }
}
