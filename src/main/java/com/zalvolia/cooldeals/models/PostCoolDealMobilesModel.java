/*
 * Carries the fields of a mobile phone deal as mutable strings with plain getters and setters and
 * no logic; each setter stores its argument unchanged. It has the shared category, contact,
 * location, condition and price fields. It also holds brand, model, includedWith and memory sizes,
 * all as text. Any field never set reads null.
 */
package com.zalvolia.cooldeals.models;

/**
 * What the deal form holds for a mobile phone deal; JsonObjectBuilder turns it into the request body.
 */
public class PostCoolDealMobilesModel {

    /**
     * Category and sub-category are held as names and ids side by side; nothing here keeps a name
     * and its id matched.
     */
    private String category;
    private String categoryId;
    private String subCategory;
    private String subCategoryId;
    /**
     * brand and model are separate free-text fields; no check ties a model to its brand.
     */
    private String brand;
    private String model;
    private String description;
    /**
     * photosCount is text, so a caller that needs the number must parse it.
     */
    private String photosCount;
    private String contactType;
    private String ownerChat;
    private String ownerEmail;
    private String ownerPhone;
    private String ownerName;
    /**
     * The place is three independent fields; a new address does not update the coordinates.
     */
    private String latitude;
    private String longitude;
    private String address;
    /**
     * conditionRating has no scale or range check here.
     */
    private String conditionRating;
    /**
     * includedWith is one string for everything listed; it is not split here.
     */
    private String includedWith;
    /**
     * Price is text, so "15000" and "15,000" are distinct values to this class.
     */
    private String price;
    /**
     * ram and rom are text with no unit attached, so "4" and "4GB" are both kept as given;
     * comparing sizes needs parsing by the caller.
     */
    private String ram;
    private String rom;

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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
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

    public String getConditionRating() {
        return conditionRating;
    }

    public void setConditionRating(String conditionRating) {
        this.conditionRating = conditionRating;
    }

    public String getIncludedWith() {
        return includedWith;
    }

    public void setIncludedWith(String includedWith) {
        this.includedWith = includedWith;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }
}
