/*
 * Comment-row callbacks that carry the row position and the current comment count.
 */
package com.zalvolia.interfaces;

public interface UpdateCommentsView {
    void likeButtonPressed(int pos, int commentsCounts, boolean isLike);
    void openCommentsOptions(int pos, int commentsCount, boolean isEdit);
}
