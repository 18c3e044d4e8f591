/*
 * Holds one user behind a notification as Gson reads it from JSON. Only isFollow and inProcess
 * have setters, so they are the fields that change on the device.
 */
package com.zalvolia.cg_notification_chat.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user who caused a notification. inProcess is local state: true while a follow or unfollow of
 * this user is on its way.
 */
public class Initiator {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Kept under the JSON key's own name, as is its getter.
     */
    @Expose
    @SerializedName("user_role")
    private String user_role;
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("isBusinessProfile")
    private boolean isBusinessProfile;

    /**
     * Not mapped from JSON, so it starts false; Notification's JSON parcelling still carries it
     * with the list.
     */
    private boolean inProcess;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public String getUser_role() {
        return user_role;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Changes only this local copy after a follow or unfollow.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isBusinessProfile() {
        return isBusinessProfile;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }
}
