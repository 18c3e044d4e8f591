/*
 * Gson-mapped user row for search and mention lists, Serializable. Server fields are read-only
 * except is_follow. isBusinessProfile classifies the row from user_role, and inProcess carries
 * extra per-row state that the app sets.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

/**
 * A user in search results and mention suggestions. mutualFriends is the count the server sends.
 */
public class User implements java.io.Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("username")
    private String username;
    /**
     * The key here is "fullname", unlike "full_name" in PostedUser and FriendsModel, so the JSON
     * shapes do not match.
     */
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("image")
    private String image;
    @SerializedName("user_role")
    private String user_role;
    @SerializedName("business_name")
    private String business_name;
    @SerializedName("aboutMe")
    private String aboutMe;
    @SerializedName("is_follow")
    private boolean is_follow;
    /**
     * FriendsModel maps the same "mutualFriends" key to a list, but here it must be a number or
     * Gson fails to parse it.
     */
    @SerializedName("mutualFriends")
    private int mutualFriends;
    /**
     * It has no SerializedName, so it starts false unless the JSON has an "inProcess" key, and it
     * changes through setInProcess.
     */
    private boolean inProcess;

    /**
     * Every role other than "USER" is a business kind of profile.
     */
    public boolean isBusinessProfile() {
        // A null role is a plain user, and case is ignored, so "user" also matches.
        return user_role != null && !"USER".equalsIgnoreCase(user_role);
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getImage() {
        return image;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getMutualFriends() {
        return mutualFriends;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }
}
