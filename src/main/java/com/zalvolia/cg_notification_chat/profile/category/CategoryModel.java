package com.zalvolia.cg_notification_chat.profile.category;

import com.google.gson.annotations.SerializedName;

/**
 * One profile category as "user/profileCategories" sends it; selected marks the row picked in the
 * category list and is kept only on the device.
 */
public class CategoryModel {

    @SerializedName("category")
    private String category;
    /**
     * Starts false after parsing unless the JSON holds a selected key; keeping a single row
     * selected is up to the caller.
     */
    private boolean selected;

    public String getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
