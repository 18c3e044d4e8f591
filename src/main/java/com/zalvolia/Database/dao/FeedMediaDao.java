/*
 * Declares writes and lookups for FeedMedia records; deleteWhichScreen and getAll both select
 * records by a whichScreen string.
 */
package com.zalvolia.Database.dao;

import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;

import java.util.List;

public interface FeedMediaDao {


    void insert(FeedMedia feed);

    void insertAll(List<FeedMedia> feed);

    void delete(FeedMedia feed);

    void update(FeedMedia feed);


    void deleteWhichScreen(String whichScreen);

    List<FeedMedia> getAll(String whichScreen);
}
