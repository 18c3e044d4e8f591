/*
 * Callbacks from a collections adapter to its host: media taps carrying item and collection
 * positions, plus a load-more retry.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import com.zalvolia.modelclasses.Datum;

import java.util.List;

public interface ICollectionsAdapter {
    void onMediaClick(FeedMedia data, int pos, int colPos);
    void onDatumMediaClick(Datum datum, int pos, int colPos);

    void onMediaImageClick(List<Collection> mediaCollectionList, int pos, int colPos);

    void retryLoadMore();
}
