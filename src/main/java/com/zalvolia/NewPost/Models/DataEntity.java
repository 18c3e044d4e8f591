package com.zalvolia.NewPost.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One size or colour entry of the product meta lists. The left pieces are set on the device when
 * a size is added to a variant; they are not part of the server's list.
 */
public class DataEntity implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    private String leftPieces;

    /**
     * Is 0 when the answer has no "id".
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeftPieces() {
        return leftPieces;
    }

    public void setLeftPieces(String leftPieces) {
        this.leftPieces = leftPieces;
    }

    /**
     * The sizes spinner is a plain ArrayAdapter, which shows this text as the row.
     */
    @Override
    public String toString() {
        // The row shows null when the entry has no name.
        return name;
    }
}
