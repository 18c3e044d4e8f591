/*
 * Holds one education entry that Gson reads from and writes to JSON. It is built locally with the
 * constructor, edited through setters, and crosses Android components by parcelling its own Gson
 * JSON string.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One education entry of a profile; id stays null until the server has stored it.
 */
public class Education implements Parcelable {

    /**
     * Has no setter, and the constructor leaves it null, so only Gson parsing, including
     * createFromParcel, fills it.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("course")
    private String course;
    @SerializedName("university")
    private String university;
    @SerializedName("graduated")
    private boolean graduated;
    /**
     * Both study dates are free text; nothing here checks their format or that studyFrom comes
     * before studyTo.
     */
    @SerializedName("studyFrom")
    private String studyFrom;
    @SerializedName("studyTo")
    private String studyTo;
    /**
     * Gson reads and writes the key isPublic through this field, whatever the getter is called, so
     * renaming the getter changes no JSON.
     */
    @SerializedName("isPublic")
    private boolean isPublic;

    public Education(String course, String university, boolean graduated, String studyFrom, String studyTo, boolean isPublic) {
        this.course = course;
        this.university = university;
        this.graduated = graduated;
        this.studyFrom = studyFrom;
        this.studyTo = studyTo;
        this.isPublic = isPublic;
    }

    public Integer getId() {
        return id;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getUniversity() {
        return university;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public boolean getGraduated() {
        return graduated;
    }

    public void setGraduated(boolean graduated) {
        this.graduated = graduated;
    }

    public String getStudyFrom() {
        return studyFrom;
    }

    public void setStudyFrom(String studyFrom) {
        this.studyFrom = studyFrom;
    }

    public String getStudyTo() {
        return studyTo;
    }

    public void setStudyTo(String studyTo) {
        this.studyTo = studyTo;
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

    public static final Creator<Education> CREATOR = new Creator<Education>() {
        @Override
        public Education createFromParcel(Parcel in) {
            // Builds a new object from the JSON; a null string makes fromJson return null.
            return new Gson().fromJson(in.readString(), Education.class);
        }

        @Override
        public Education[] newArray(int size) {
            return new Education[size];
        }
    };
}
