/*
 * Callbacks for loading and playing posts. Success delivers the Datum list with a flag for the
 * home API, and failure delivers a message. The rest report notification, thumbnail, video and
 * share-progress state.
 */
package com.zalvolia.interfaces;

import android.content.Context;

import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

public interface PostListeners {
    void onPostSuccessResponse(List<Datum> data, boolean isHomeApi);
    void onPostFailureResponse(String message);
    void isShowingNotification(boolean showing);
    void fullScreenVideo(String shareType,long duration);
    void isShowingThumbnailNotification(ArrayList<String> ThumbnailList, Context context);
    void playVideoUrl();
    void sharePercentage(float percentage);

}
