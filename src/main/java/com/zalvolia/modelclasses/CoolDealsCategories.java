/*
 * Gson-mapped category row with a numeric id and a name.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

/**
 * A cool deals category or subcategory.
 */
public class CoolDealsCategories {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // Returns the name, so list widgets that show items through toString display it; null when
        // the JSON has no name.
        return name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
