/*
 * Callback contract for the outcomes of post menu actions: follow, delete, notification status,
 * tag removal, privacy and a general message. Four of its six methods carry a boolean flag and a
 * message text.
 */
package com.zalvolia.ui.home_feed.listners;

public interface MenuItemsListner {

    void updateMessage(int stringMsg, boolean true_message, String message);

    void updateFollowResponse(int position,boolean type,String message);
    void updateDeletePostResponse(int position,boolean type,String message);
    void updateNotificationStatus(int position,boolean type,String message);

    void updateRemoveTag(int postion);
    void updatePostPrivacy(int position,String privacy);

}
