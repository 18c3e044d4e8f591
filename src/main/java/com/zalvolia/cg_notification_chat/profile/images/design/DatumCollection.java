/*
 * Holds a list of Datum objects behind a getter and setter, storing the list as given.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import com.zalvolia.modelclasses.Datum;

import java.util.List;

public class DatumCollection {
    private List<Datum> mediaDataList;


    public DatumCollection(List<Datum> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    public List<Datum> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(List<Datum> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
}
