/*
 * Carries the fields of a job deal as mutable strings with plain getters and setters and no logic
 * between them. It has no price field. It holds jobDescription in place of description, along with
 * job type, skills, experience, joining period, validity and a website link. Every value stays
 * text, and a field never set reads null.
 */
package com.zalvolia.cooldeals.models;

/**
 * What the deal form holds for a job deal; JsonObjectBuilder turns it into the request body.
 */
public class PostCoolDealJobsModel {

    /**
     * Category and sub-category names sit beside their ids with nothing linking them, so each pair
     * must be set together.
     */
    private String category;
    private String categoryId;
    private String subCategory;
    private String subCategoryId;
    private String title;
    /**
     * The job's description is kept under this name, so code written against getDescription of the
     * other deal models does not reach it.
     */
    private String jobDescription;
    private String contactType;
    private String ownerChat;
    private String ownerEmail;
    private String ownerPhone;
    private String ownerName;
    /**
     * latitude, longitude and address are independent fields; changing one leaves the others as
     * they were.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String jobType;
    /**
     * skillSet and keywords are each one string; no splitting into items happens here.
     */
    private String skillSet;
    private String keywords;
    /**
     * experience and joiningPeriod are text with no unit attached, so a value like "2" carries no
     * sign of years or months.
     */
    private String experience;
    private String joiningPeriod;
    /**
     * validUpto is stored as given. No date format is checked and nothing compares it with the
     * current date.
     */
    private String validUpto;
    private String calendar;
    /**
     * websiteLink is not checked to be a URL; any text is kept.
     */
    private String websiteLink;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getOwnerChat() {
        return ownerChat;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getSkillSet() {
        return skillSet;
    }

    public void setSkillSet(String skillSet) {
        this.skillSet = skillSet;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getJoiningPeriod() {
        return joiningPeriod;
    }

    public void setJoiningPeriod(String joiningPeriod) {
        this.joiningPeriod = joiningPeriod;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }
}
