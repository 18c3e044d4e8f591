package com.zalvolia.cg_notification_chat.profile.blocked_people_list;

import com.google.gson.annotations.SerializedName;

/**
 * One user in the blocked list as "user/blockedUsers/all" sends it; inProcess is set only on the
 * device while an unblock request for this user runs.
 */
public class Blocked {

    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("image")
    private String image;
    /**
     * Starts false after parsing unless the JSON holds an inProcess key; setInProcess is the only
     * other writer.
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

    public String getImage() {
        return image;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }
}
