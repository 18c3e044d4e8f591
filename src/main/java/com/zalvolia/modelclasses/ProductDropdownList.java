/*
 * One selectable dropdown item parsed from JSON: an id, a name, a creation time string and three
 * parent-level ids, plus local checked flags. toString returns only the name, so a list widget
 * that labels items by toString shows the name. The ic* flags start false and change only through
 * their setters; each is independent, so setting one never clears another.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductDropdownList implements Serializable {
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Unlike the ic* flags below, isChecked has a JSON key, so server data can deliver an item
     * already checked.
     */
    @SerializedName("isChecked")
    private boolean isChecked;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("createdOn")
    private String createdOn;

    /**
     * One flag per filter kind, plus icClicked; none is read from JSON, and an item can have
     * several set at once, for example gender and area both true.
     */
    private boolean icCheckedGender = false;
    private boolean icCheckedCategory = false;
    private boolean icCheckedArea = false;
    private boolean icCheckedSubCategory = false;
    private boolean icCheckedSubSize = false;
    private boolean icClicked = false;

    /**
     * The three level ids are primitive ints, so a missing key leaves 0, which cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("p_level1_id")
    private int p_level1_id;

    @SerializedName("p_level2_id")
    private int p_level2_id;

    @SerializedName("p_level3_id")
    private int p_level3_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getP_level1_id() {
        return p_level1_id;
    }

    public void setP_level1_id(int p_level1_id) {
        this.p_level1_id = p_level1_id;
    }

    public int getP_level2_id() {
        return p_level2_id;
    }

    public void setP_level2_id(int p_level2_id) {
        this.p_level2_id = p_level2_id;
    }

    public boolean isIcCheckedGender() {
        return icCheckedGender;
    }

    public void setIcCheckedGender(boolean icCheckedGender) {
        this.icCheckedGender = icCheckedGender;
    }

    public boolean isIcCheckedArea() {
        return icCheckedArea;
    }

    public void setIcCheckedArea(boolean icCheckedArea) {
        this.icCheckedArea = icCheckedArea;
    }

    public boolean isIcCheckedSubCategory() {
        return icCheckedSubCategory;
    }

    public void setIcCheckedSubCategory(boolean icCheckedSubCategory) {
        this.icCheckedSubCategory = icCheckedSubCategory;
    }

    public boolean isIcClicked() {
        return icClicked;
    }

    public void setIcClicked(boolean icClicked) {
        this.icClicked = icClicked;
    }

    public boolean isIcCheckedCategory() {
        return icCheckedCategory;
    }

    public void setIcCheckedCategory(boolean icCheckedCategory) {
        this.icCheckedCategory = icCheckedCategory;
    }

    /**
     * Returns name as is, so a null name makes toString return null.
     */
    @Override
    public String toString() {
        return name;
    }

    public boolean isIcCheckedSubSize() {
        return icCheckedSubSize;
    }

    public void setIcCheckedSubSize(boolean icCheckedSubSize) {
        this.icCheckedSubSize = icCheckedSubSize;
    }

    public int getP_level3_id() {
        return p_level3_id;
    }

    public void setP_level3_id(int p_level3_id) {
        this.p_level3_id = p_level3_id;
    }
}
