/*
 * Gson-mapped account of the logged-in user, Serializable so the whole object can be stored or
 * passed along. It holds the server fields, several with setters for local updates, plus the
 * client-side userNamePass. Role, category and level are exposed raw; nothing here derives a
 * profile kind from them.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The logged-in account as the login and sign-up answers send it ("data"); kept in PrefUtils.
 * userNamePass is local only: the "mobile-or-email,password" text used to log in again.
 */
public class UserProfile implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String first_name;
    @SerializedName("last_name")
    private String last_name;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("image")
    private String image;
    @SerializedName("cover_pic")
    private String cover_pic;
    @SerializedName("user_role")
    private String user_role;
    @SerializedName("business_name")
    private String business_name;
    /**
     * followBtn and messageBtn are boxed Booleans, so they are null when absent rather than false;
     * only setters exist for them.
     */
    @SerializedName("followBtn")
    private Boolean followBtn;
    @SerializedName("messageBtn")
    private Boolean messageBtn;
    /**
     * These are boxed Integers too, so getBusiness_category and getBusiness_level can return null,
     * and unboxing that into an int would throw.
     */
    @SerializedName("business_category")
    private Integer business_category;
    @SerializedName("business_level")
    private Integer business_level;
    /**
     * Kept as the raw server text; no date parsing happens here.
     */
    @SerializedName("createdOn")
    private String createdOn;
    /**
     * It has no SerializedName, so Gson still writes and reads it under the key "userNamePass"
     * whenever this object is serialized to JSON.
     */
    private String userNamePass;

    /**
     * id has a getter only; it comes from the server and nothing here changes it.
     */
    public int getId() {
        return id;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public void setFollowBtn(Boolean followBtn) {
        this.followBtn = followBtn;
    }

    public void setMessageBtn(Boolean messageBtn) {
        this.messageBtn = messageBtn;
    }

    public Integer getBusiness_category() {
        return business_category;
    }

    public Integer getBusiness_level() {
        return business_level;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getUserNamePass() {
        return userNamePass;
    }

    public void setUserNamePass(String userNamePass) {
        this.userNamePass = userNamePass;
    }
}
