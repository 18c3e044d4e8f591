package com.zalvolia.cooldeals;

import com.google.gson.annotations.SerializedName;

/**
 * A cool-deals category (properties, vehicles, jobs...) as the deals/categories list gives it. The id stays a string, as the
 * server sends it.
 */
public class CategoriesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
