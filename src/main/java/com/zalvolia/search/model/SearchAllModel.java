package com.zalvolia.search.model;

import com.google.gson.annotations.SerializedName;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The "data" of a globalSearch answer: the matching people and the matching posts. A list the
 * server leaves out stays empty.
 */
public class SearchAllModel implements Serializable {

    /**
     * Gson runs the default constructor, so these lists survive an absent key. A key sent as null
     * still sets the field to null.
     */
    @SerializedName("users")
    private List<User> users = new ArrayList<>();
    @SerializedName("posts")
    private List<Datum> posts = new ArrayList<>();

    public List<User> getUsers() {
        return users;
    }

    public List<Datum> getPosts() {
        return posts;
    }
}
