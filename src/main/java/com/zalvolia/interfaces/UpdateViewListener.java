/*
 * Callbacks that push the outcome of post actions back to a list, each keyed by an item position.
 * Most pass a boolean b, and five of them add a message string. Like and dislike counts arrive as
 * strings, and poll updates need both an explore position and a post position.
 */
package com.zalvolia.interfaces;

import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.options;

import java.util.ArrayList;
import java.util.List;

public interface UpdateViewListener {
    void updateLikeOrDislikeView(String type,int position, boolean b,  String dislikes,String likes, List<PostedUser> postedUser);
    void updatedCommentsCount(String comments,int position);
    void updateSavePost(int position, boolean b);
    void updatePollData(int explorePosition,int postPosition, ArrayList<options> postList,String comment_count, String poll_id);
    void updateMessage(int position, boolean b, String msg);
    void updateNotificationStatus(int position, boolean b, String msg);
    void updateDeletePostResponse(int position, boolean b, String msg);
    void updateHidePost(int position, boolean b, String msg);
    void updateFollowResponse(int position, boolean b, String msg);
    void updatePostPrivacy(int position, String privacyType);
    void updateRemoveTag(int position);
}
