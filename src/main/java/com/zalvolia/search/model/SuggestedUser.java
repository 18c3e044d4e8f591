/*
 * Gson fills each field from the server key named in its annotation, and the setters let callers
 * change the follow state, names, role and about text after parsing. isBusinessProfile works from
 * user_role alone, and the follow and in-process flags are the only state a row keeps for later
 * use.
 */
package com.zalvolia.search.model;

import com.google.gson.annotations.SerializedName;
import com.zalvolia.modelclasses.User;
import java.io.Serializable;
import java.util.List;

/**
 * A suggested profile (person, mall or business) in the search and feed suggestion lists.
 * inProcess is local only: set while a follow request for this row runs.
 */
public class SuggestedUser implements Serializable {

    @SerializedName("id")
    private int id;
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
     * This field has no initializer, so it stays null when the answer leaves out mutualFriends;
     * check it before iterating.
     */
    @SerializedName("mutualFriends")
    private List<User> mutualFriends;
    private boolean inProcess;

    /**
     * Every role other than "USER" is a business kind of profile.
     */
    public boolean isBusinessProfile() {
        return user_role != null && !"USER".equalsIgnoreCase(user_role);
    }

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getImage() {
        return image;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     * This reads the follow state as the server sent it, or as setIs_follow last changed it.
     */
    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public List<User> getMutualFriends() {
        return mutualFriends;
    }

    /**
     * This flag lives only on this object and starts false.
     */
    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }
}
