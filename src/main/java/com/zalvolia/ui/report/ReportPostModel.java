package com.zalvolia.ui.report;

import com.google.gson.annotations.SerializedName;

/**
 * One report reason from the global reports list; its id is sent back as reportId when a post is
 * reported.
 */
public class ReportPostModel {
    /**
     * The JSON keys are fixed by these annotations, so renaming the Java fields does not change
     * them.
     */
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
