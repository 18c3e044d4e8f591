/*
 * Holds a suggested user as Gson reads it from JSON, and parcels it by writing the whole object as
 * one JSON string that CREATOR parses back. isFollow and inProcess are the only fields with
 * setters, so they carry the state that changes on the device.
 */
package com.zalvolia.cg_notification_chat.friendrequest.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A suggested user of friends/youMayKnow. inProcess is local state: true while a follow or
 * unfollow of this user is on its way.
 */
public class Friend implements Parcelable {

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
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("aboutMe")
    private String aboutMe;
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("mutualFollowers")
    private int mutualFollowers;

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

    public String getAboutMe() {
        return aboutMe;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Changes only the local copy; the server's value arrives again on the next load.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getMutualFollowers() {
        return mutualFollowers;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }

    // Parcelled as its JSON form, so every field travels with it.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * createFromParcel reads the single string writeToParcel wrote, so the two must stay in step.
     */
    public static final Creator<Friend> CREATOR = new Creator<Friend>() {
        @Override
        public Friend createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Friend.class);
        }

        @Override
        public Friend[] newArray(int size) {
            return new Friend[size];
        }
    };
}
