/*
 * Holds one deal as plain fields: ids and flags as ints, and names, dates, links and paths as
 * strings. Setters store values unchecked and getters return them unchanged. A field never set
 * reads 0 if it is an int and null if it is a string, so a deal whose category id was never set
 * cannot be told from one whose id is 0.
 */
package com.zalvolia.cooldeals.models;

/**
 * One deal of the cool-deals list, filled field by field by JsonObjectParser. color is not
 * sent by the server: the list adapter picks it for the avatar of the row.
 */
public class CoolDealsListModel {

    private int dealId;
    private int categoryId;
    private String categoryName;
    private int subCategoryId;
    private String subCategoryName;
    /**
     * status, visibility and isValidity are ints whose meaning is not fixed here; any value,
     * negative included, is stored as given.
     */
    private int status;
    private int visibility;
    private int isValidity;
    /**
     * validity is text while isValidity is an int; the two are set separately and nothing here
     * keeps them consistent.
     */
    private String validity;
    private String subject;
    private String description;
    private String ownerName;
    private String picturePath;
    private String viewStatus;
    private String messangerLink;
    private String ownerEmail;
    private String address;
    /**
     * createdAt keeps the text it was set with; no date parsing or format check happens here.
     */
    private String createdAt;
    private int color;

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setIsValidity(int isValidity) {
        this.isValidity = isValidity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public void setMessangerLink(String messangerLink) {
        this.messangerLink = messangerLink;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns 0 until setColor runs, so a row read before the adapter assigns a color gets 0.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
