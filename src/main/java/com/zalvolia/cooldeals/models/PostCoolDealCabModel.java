/*
 * Carries the fields of a cab pooling deal as mutable strings, one getter and setter pair per
 * field, with no logic between them. Each setter stores its argument as given and each getter
 * returns it unchanged. Numbers such as coordinates, price and seat count stay text, so their
 * format is whatever the form produced. Any field never set reads null. The class keeps no links
 * between fields, so a caller that changes a category name must also change its id.
 */
package com.zalvolia.cooldeals.models;

/**
 * What the deal form holds for a cab pooling deal; JsonObjectBuilder turns it into the request body.
 */
public class PostCoolDealCabModel {

    /**
     * The name and id of the category are held apart and nothing ties them, so a caller changing
     * one must set the other too.
     */
    private String category;
    private String categoryId;
    private String subCategory;
    private String subCategoryId;
    private String description;
    /**
     * fromAddress, fromLatitude and fromLongitude describe the start point but are set one at a
     * time, so a new address keeps the old coordinates until their setters run.
     */
    private String fromAddress;
    /**
     * contactType is free text here. The phone, email and name fields beside it are set
     * independently, and each one left unset reads null.
     */
    private String contactType;
    private String ownerChat;
    private String ownerEmail;
    private String ownerPhone;
    private String ownerName;
    /**
     * Coordinates stay text: a latitude of 12.97 is held as "12.97", and a value out of range or
     * not numeric is kept as given.
     */
    private String fromLatitude;
    private String fromLongitude;
    private String toLatitude;
    private String toLongitude;
    private String toAddress;
    /**
     * Stored as given; no date or time format is imposed or checked here.
     */
    private String startDateTime;
    private String vehicleType;
    /**
     * Price is text, so "250" and "250.00" are different values to this class.
     */
    private String price;
    private String vehicleNumber;
    private String colour;
    /**
     * A caller that needs the seat count as a number must parse this text itself.
     */
    private String noOfSeats;
    private String amenities;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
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

    public String getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public String getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(String fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public String getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getNoOfSeats() {
        return noOfSeats;
    }

    public void setNoOfSeats(String noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }
}
