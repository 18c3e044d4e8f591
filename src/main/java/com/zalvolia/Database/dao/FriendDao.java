/*
 * Contract for saving, changing and removing Friend records, and for clearing or loading them by a
 * whichScreen value.
 */
package com.zalvolia.Database.dao;

import com.zalvolia.cg_notification_chat.profile.friends.Friend;

import java.util.List;

public interface FriendDao {

    void insert(Friend data);

    void insertAll(List<Friend> datumList);

    void delete(Friend data);

    void update(Friend data);

    void deleteWhichScreen(String whichScreen);

    List<Friend> getAll(String whichScreen);
}
