/*
 * Holds one work entry that Gson reads from and writes to JSON. It is built locally with the
 * constructor, edited through setters, and crosses Android components by parcelling its own Gson
 * JSON string.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One work experience entry of a profile; id stays null until the server has stored it.
 */
public class Experience implements Parcelable {

    /**
     * Has no setter, and the constructor leaves it null, so only Gson parsing, including
     * createFromParcel, fills it.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("designation")
    private String designation;
    @SerializedName("organization")
    private String organization;
    /**
     * Nothing here ties workTo to currentCompany; both are kept and sent as set.
     */
    @SerializedName("currentCompany")
    private boolean currentCompany;
    /**
     * Both work dates are free text, unchecked and in no enforced order.
     */
    @SerializedName("workFrom")
    private String workFrom;
    @SerializedName("workTo")
    private String workTo;
    /**
     * Gson reads and writes the key isPublic through this field, whatever the getter is called, so
     * renaming the getter changes no JSON.
     */
    @SerializedName("isPublic")
    private boolean isPublic;

    public Experience(String designation, String organization, boolean currentCompany, String workFrom, String workTo, boolean isPublic) {
        this.designation = designation;
        this.organization = organization;
        this.currentCompany = currentCompany;
        this.workFrom = workFrom;
        this.workTo = workTo;
        this.isPublic = isPublic;
    }

    public Integer getId() {
        return id;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public boolean getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentCompany(boolean currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getWorkFrom() {
        return workFrom;
    }

    public void setWorkFrom(String workFrom) {
        this.workFrom = workFrom;
    }

    public String getWorkTo() {
        return workTo;
    }

    public void setWorkTo(String workTo) {
        this.workTo = workTo;
    }

    public boolean getPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    // Parcelled as its JSON form, so every field travels with it.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one string is all that createFromParcel reads back; a fresh Gson is built on each
        // call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Experience> CREATOR = new Creator<Experience>() {
        @Override
        public Experience createFromParcel(Parcel in) {
            // Builds a new object from the JSON; a null string makes fromJson return null.
            return new Gson().fromJson(in.readString(), Experience.class);
        }

        @Override
        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    };
}
