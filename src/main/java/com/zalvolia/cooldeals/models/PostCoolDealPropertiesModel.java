/*
 * Holds the values of one property deal as plain strings, read through getters and written through
 * setters that store exactly what they are given. Nothing here validates, trims, parses or relates
 * fields, so numbers, dates and coordinates stay text and any field not yet set reads back as
 * null. The object has no behaviour beyond storage, so the order of setter calls does not matter
 * and the last call for a field wins.
 */
package com.zalvolia.cooldeals.models;

/**
 * What the deal form holds for a property (house, flat, plot) deal; JsonObjectBuilder turns it into the request body.
 */
public class PostCoolDealPropertiesModel {

    /**
     * The category name and its id are separate fields; setting one leaves the other untouched, so
     * a caller changing the category must set both to keep them matching.
     */
    private String category;
    private String categoryId;
    private String subCategory;
    /**
     * Same pairing as category: subCategory and subCategoryId are kept in step only by the caller.
     */
    private String subCategoryId;
    private String subject;
    /**
     * Validity is free text; no format is checked and it is not compared with dealStartDate, so a
     * validity earlier than the start is stored as given.
     */
    private String dealValidity;
    private String description;
    /**
     * A count held as text: "3" is stored and returned as "3" and never parsed, so a non-numeric
     * value is accepted here too.
     */
    private String photosCount;
    private String contactType;
    private String ownerChat;
    private String ownerEmail;
    private String ownerPhone;
    private String ownerName;
    /**
     * Coordinates are strings, not doubles, so their precision is whatever text the caller wrote
     * and no range check applies; a latitude of "95" would be stored.
     */
    private String latitude;
    private String longitude;
    private String address;
    private String bedRooms;
    private String furnishing;
    private String constructionStatus;
    private String bathrooms;
    private String listedBy;
    /**
     * No unit is kept with the area; the text alone has to carry one.
     */
    private String builtupArea;
    private String maintanaceCharges;
    private String totalFloors;
    /**
     * floorNo is not checked against totalFloors, so floor "12" with totalFloors "5" is stored
     * unchanged.
     */
    private String floorNo;
    /**
     * A single string, so several amenities must already be joined into one value by the caller;
     * nothing here splits or joins them.
     */
    private String amenities;
    private String facing;
    /**
     * Price is text with no currency or number format applied.
     */
    private String price;
    private String dealStartDate;

    public String getCategory() {
        return category;
    }

    /**
     * Setters store the reference as passed; null is accepted and later returned by the matching
     * getter.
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDealValidity() {
        return dealValidity;
    }

    public void setDealValidity(String dealValidity) {
        this.dealValidity = dealValidity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotosCount() {
        return photosCount;
    }

    public void setPhotosCount(String photosCount) {
        this.photosCount = photosCount;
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

    public String getBedRooms() {
        return bedRooms;
    }

    public void setBedRooms(String bedRooms) {
        this.bedRooms = bedRooms;
    }

    public String getFurnishing() {
        return furnishing;
    }

    public void setFurnishing(String furnishing) {
        this.furnishing = furnishing;
    }

    public String getConstructionStatus() {
        return constructionStatus;
    }

    public void setConstructionStatus(String constructionStatus) {
        this.constructionStatus = constructionStatus;
    }

    public String getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(String bathrooms) {
        this.bathrooms = bathrooms;
    }

    public String getListedBy() {
        return listedBy;
    }

    public void setListedBy(String listedBy) {
        this.listedBy = listedBy;
    }

    public String getBuiltupArea() {
        return builtupArea;
    }

    public void setBuiltupArea(String builtupArea) {
        this.builtupArea = builtupArea;
    }

    public String getMaintanaceCharges() {
        return maintanaceCharges;
    }

    public void setMaintanaceCharges(String maintanaceCharges) {
        this.maintanaceCharges = maintanaceCharges;
    }

    public String getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(String totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public String getFacing() {
        return facing;
    }

    public void setFacing(String facing) {
        this.facing = facing;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDealStartDate() {
        return dealStartDate;
    }

    public void setDealStartDate(String dealStartDate) {
        this.dealStartDate = dealStartDate;
    }
}
