/*
 * Gson target for the data object of the profile feed response; postMedia stays null when the key
 * is absent, and FeedViewModel reports that as NO_DATA.
 */
package com.zalvolia.cg_notification_chat.viewmodels.profile.model;

import com.google.gson.annotations.SerializedName;
import com.zalvolia.modelclasses.Datum;

import java.util.List;

public class FeedModel {

    @SerializedName("postMedia")
    List<Datum> postMedia = null;

    public List<Datum> getPostMedia() {
        return postMedia;
    }

    public void setPostMedia(List<Datum> postMedia) {
        this.postMedia = postMedia;
    }

}
