/*
 * Gson-mapped video category with an int id and a name, both readable and settable; a missing id
 * parses as 0 and a missing name as null.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.SerializedName;

/**
 * A video category: id and name.
 */
public class VideoCategoryList {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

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
}
