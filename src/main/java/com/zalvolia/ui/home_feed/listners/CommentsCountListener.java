/*
 * Callback contract for reporting a post's updated comment count, given as a string, with its list
 * position.
 */
package com.zalvolia.ui.home_feed.listners;

public interface CommentsCountListener {


    void updatedCommentsCount(String updbtedCommentsCount, int postion);
}
