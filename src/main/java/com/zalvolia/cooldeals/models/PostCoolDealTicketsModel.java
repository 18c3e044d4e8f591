/*
 * Holds one tickets deal as plain strings: listing fields, contact fields, and two independent
 * places, one for the event and one for the seller. Getters return and setters store values
 * exactly as given, with no parsing or checks, so unset fields read back as null and dates and
 * coordinates remain text. No field is derived from another, so setters can run in any order.
 */
package com.zalvolia.cooldeals.models;

/**
 * What the deal form holds for a tickets deal (event and seller places); JsonObjectBuilder turns it into the request body.
 */
public class PostCoolDealTicketsModel {

    private String category;
    /**
     * categoryId is kept apart from category and is never derived from it; callers keep the two in
     * step.
     */
    private String categoryId;
    private String subCategory;
    private String subCategoryId;
    private String title;
    /**
     * Validity and event start are both free text; neither is parsed nor compared, so an event
     * start after the validity end is stored as given.
     */
    private String dealValidityDateTime;
    private String description;
    /**
     * contactType is plain text beside the owner contact fields; nothing here ties its value to
     * which of those fields are filled.
     */
    private String contactType;
    private String ownerChat;
    private String ownerEmail;
    private String ownerPhone;
    private String ownerName;
    /**
     * Event coordinates are separate from the seller ones; setting one pair never fills the other,
     * so a deal whose event and seller share a place needs both pairs set.
     */
    private String eventLatitude;
    private String eventLongitude;
    private String eventAddress;
    /**
     * Keywords are one string; any splitting into words is left to whoever reads it.
     */
    private String searchKeywords;
    private String eventStartDateTime;
    /**
     * The seller place is three fields that stay consistent only if the caller sets latitude,
     * longitude and address together.
     */
    private String sellerLatitude;
    private String sellerLongitude;
    private String sellerAddress;

    public String getCategory() {
        return category;
    }

    /**
     * Each setter stores the reference unchanged, so null or empty text is kept and returned by
     * the getter.
     */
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

    public String getDealValidityDateTime() {
        return dealValidityDateTime;
    }

    public void setDealValidityDateTime(String dealValidityDateTime) {
        this.dealValidityDateTime = dealValidityDateTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getEventLatitude() {
        return eventLatitude;
    }

    public void setEventLatitude(String eventLatitude) {
        this.eventLatitude = eventLatitude;
    }

    public String getEventLongitude() {
        return eventLongitude;
    }

    public void setEventLongitude(String eventLongitude) {
        this.eventLongitude = eventLongitude;
    }

    public String getEventAddress() {
        return eventAddress;
    }

    public void setEventAddress(String eventAddress) {
        this.eventAddress = eventAddress;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public String getEventStartDateTime() {
        return eventStartDateTime;
    }

    public void setEventStartDateTime(String eventStartDateTime) {
        this.eventStartDateTime = eventStartDateTime;
    }

    public String getSellerLatitude() {
        return sellerLatitude;
    }

    public void setSellerLatitude(String sellerLatitude) {
        this.sellerLatitude = sellerLatitude;
    }

    public String getSellerLongitude() {
        return sellerLongitude;
    }

    public void setSellerLongitude(String sellerLongitude) {
        this.sellerLongitude = sellerLongitude;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }
}
