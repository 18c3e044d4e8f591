/*
 * Groups a poll's total vote count with its list of options; both are read from JSON and both are
 * null when their keys are absent.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PollInfo implements Serializable {

    public Integer getTotalVotes() {
        return totalVotes;
    }

    public void setTotalVotes(Integer totalVotes) {
        this.totalVotes = totalVotes;
    }

    /**
     * Integer, not int, so unboxing a missing total throws NullPointerException.
     */
    @Expose
    @SerializedName("totalVotes")
    private Integer totalVotes;

    public ArrayList<options> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<options> options) {
        this.options = options;
    }

    @Expose
    @SerializedName("options")
    private ArrayList<options> options;
}
