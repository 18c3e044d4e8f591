/*
 * Callbacks the friend suggestion adapter uses to hand row taps and retry requests to its host.
 */
package com.zalvolia.cg_notification_chat.friendrequest;

import com.zalvolia.cg_notification_chat.friendrequest.models.Friend;

public interface IFriendRequestAdapter {
    void doAction(Friend friendRequest, int position);
    void retryLoadMore();
    void goToProfile(Friend friendRequest, int position);
}
