package com.zalvolia.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One recent search of the user, as search/getAll sends it in "data". selected is local only: set
 * while the row is picked for deletion in the recents editor.
 */
public class RecentModel implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;
    @SerializedName("createdOn")
    private String createdOn;
    /**
     * It has no SerializedName, so Gson leaves it false unless an answer carries a "selected" key.
     * It also travels along when the model is serialised.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
