/*
 * Gson-mapped user summary nested inside posts, comments and likes, and Serializable so it travels
 * inside them. Besides names and images, it carries the role, business name, follow state and
 * online and active flags. isBusinessProfile derives the profile kind from the role alone.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The author or tagged user of a post, comment or like, as the server sends it inside those
 * objects.
 */
public class PostedUser implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * fullName has only a getter; setting the first or last name does not update it.
     */
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("image")
    private String image;
    /**
     * Snake_case field names mirror the JSON keys directly.
     */
    @SerializedName("cover_pic")
    private String cover_pic;
    @SerializedName("user_role")
    private String user_role;
    @SerializedName("business_name")
    private String business_name;
    /**
     * is_follow arrives as a JSON boolean, while is_online and is_active arrive as ints; a missing
     * key leaves false or 0.
     */
    @SerializedName("is_follow")
    private boolean is_follow;
    @SerializedName("is_online")
    private int isOnline;
    @SerializedName("is_active")
    private int isActive;

    /**
     * Every role other than "USER" is a business kind of profile.
     */
    public boolean isBusinessProfile() {
        // A null role counts as a plain user. The case-insensitive compare makes "user" and "User"
        // plain too, while any other text counts as business.
        return user_role != null && !"USER".equalsIgnoreCase(user_role);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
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

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    /**
     * Lets the follow state be changed locally on this object without fetching it again.
     */
    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }
}
