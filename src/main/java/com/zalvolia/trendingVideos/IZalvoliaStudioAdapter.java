/*
 * Callback contract for row actions in a video feed: playback control, scrolling, retrying
 * pagination, menu and share, like and dislike, opening profiles and comments, and following
 * users. Most methods take the adapter position so the implementer can find the row.
 */
package com.zalvolia.trendingVideos;

import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostedUser;

public interface IZalvoliaStudioAdapter {
    void playVideo(boolean isForce);
    void moveToPosition(int adapterPosition);
    void playPauseOnSeeMoreClick(int adapterPosition, boolean isPauseAction);
    void retryLoadMore();
    void openMenuOptions(int adapterPosition, Datum postsViewModels);
    void openShareOptions(int adapterPosition, Datum postsViewModels);
    void likeClicked(int adapterPosition, int postID, boolean isLiked);
    void dislicked(int adapterPosition, int postID, boolean isDisLiked);
    void openProfile(PostedUser postedUser);
    void openComment(int adapterPosition, int postID, int commentCount);
    void followTheUser(int userId);
}
