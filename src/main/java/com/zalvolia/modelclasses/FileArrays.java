/*
 * Wraps a list of strings that Gson writes under the key FilesArray; there is no getter, so the
 * list leaves the object only through serialization.
 */
package com.zalvolia.modelclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FileArrays {


    @Expose
    @SerializedName("FilesArray")
    private ArrayList<String> tags;

    public FileArrays(ArrayList<String> tags)
    {
        this.tags = tags;
    }
}
