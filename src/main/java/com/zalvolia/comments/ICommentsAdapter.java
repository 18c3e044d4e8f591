/*
 * Callbacks from the comments list to its host: like toggles with the row position, reloading
 * after a failure, sticker actions, options and profiles.
 */
package com.zalvolia.comments;

import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.PostedUser;

public interface ICommentsAdapter {
    void likeButtonPressed(int position, int commentId, boolean status);

    void retryLoadMore();
    void stikkerClicked(String url);
    void postStickerComment(String url, String text, int isForPosting);

    void openCommentsOptions(int position, CommentsListModel model, boolean isReply);
    void openProfile(PostedUser model);
}
