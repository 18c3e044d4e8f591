/*
 * Callback contract that delivers a post's new like count and list position, the action taken, a
 * user's full name and a list of posted users.
 */
package com.zalvolia.ui.home_feed.listners;

import com.zalvolia.modelclasses.PostedUser;

import java.util.List;

public interface LikesViewListener {

    void updateLikeOrDislikeView(String likesCount, int postionm, boolean newUpdatedPost, String action, String userFullName, List<PostedUser> userFullNameList);


}
