/*
 * Callback contract that reports a post's new bookmark state for the given list position.
 */
package com.zalvolia.ui.home_feed.listners;

public interface UpdateSaveUnsavePostListener {



    void updateSavePost(int postion,boolean bookmarkStatus);


}
