/*
 * Callback contract for the outcomes of hiding or snoozing a feed item, plus a general message
 * callback with a flag.
 */
package com.zalvolia.ui.home_feed.listners;

public interface PostHideListner {

    void updateHidePost(int postion, boolean type, String mesage);


    void updateSnoozePost(int postion, boolean type, String message);

    void updateMessage(int stringMsg, boolean true_message, String message);
}
