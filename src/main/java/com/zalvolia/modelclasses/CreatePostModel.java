/*
 * Holds the settings chosen for a new post so they can move as one Serializable object: type,
 * text, validity dates, location with its coordinates, category, visibility, tagged user ids,
 * options and mentions. The accessors only copy references, with no checks.
 */
package com.zalvolia.modelclasses;

import java.io.Serializable;
import java.util.ArrayList;

public class CreatePostModel implements Serializable{
    String postType;
    String postTest;
    String start_dateValidity;
    String postValidity;
    String location;
    /**
     * Coordinates start as empty strings rather than null, so a post without a location still
     * yields non-null values from getLatitude and getLangitude.
     */
    String latitude="";
    String langitude="";
    /**
     * Serializing this model works only if the VideoCategoryList object held here is serializable
     * too.
     */
    VideoCategoryList category;
    String visibility;
    ArrayList<Integer> tagPeoples;
    ArrayList<String> options;
    /**
     * Defaults to true, so isCommentable reports true unless setCommentable(false) is called.
     */
    boolean isCommentable=true;
    ArrayList<String> userMentioning;

    public ArrayList<String> getUserMentioning() {
        return userMentioning;
    }

    public void setUserMentioning(ArrayList<String> userMentioning) {
        this.userMentioning = userMentioning;
    }

    public String getStart_dateValidity() {
        return start_dateValidity;
    }

    public void setStart_dateValidity(String start_dateValidity) {
        this.start_dateValidity = start_dateValidity;
    }

    public String getPostTest() {
        return postTest;
    }

    public void setPostTest(String postTest) {
        this.postTest = postTest;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLangitude() {
        return langitude;
    }

    public void setLangitude(String langitude) {
        this.langitude = langitude;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getPostValidity() {
        return postValidity;
    }

    public void setPostValidity(String postValidity) {
        this.postValidity = postValidity;
    }

    /**
     * The accessor pair is named LocationName but reads and writes the field location, so tools
     * that go by field names see location.
     */
    public String getLocationName() {
        return location;
    }

    public void setLocationName(String locationName) {
        this.location = locationName;
    }

    /**
     * Holds Integer ids, while userMentioning holds strings.
     */
    public ArrayList<Integer> getTagPeoples() {
        return tagPeoples;
    }

    public void setTagPeoples(ArrayList<Integer> tagPeoples) {
        this.tagPeoples = tagPeoples;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public boolean isCommentable() {
        return isCommentable;
    }

    public void setCommentable(boolean commentable) {
        isCommentable = commentable;
    }

    public VideoCategoryList getCategory() {
        return category;
    }

    public void setCategory(VideoCategoryList category) {
        this.category = category;
    }
}
