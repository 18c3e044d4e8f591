package com.zalvolia.comments;

import com.zalvolia.modelclasses.LikesUsersModel;

/**
 * Callbacks from a likes list: reloading a page, tapping a row and toggling follow.
 */
public interface ILikesAdapter {
    void retyLoadMore();

    void onItemClickListener(LikesUsersModel likesUsersModel, int position);

    void followUnFollow(LikesUsersModel likesUsersModel, int position);

}
