/*
 * Callbacks a friends list adapter sends to its host: retry load-more, act on an entry, open a
 * profile.
 */
package com.zalvolia.cg_notification_chat.profile.friends;

import com.zalvolia.modelclasses.FriendsModel;

public interface IFriendsAdapter {

    void retryLoadMore();

    void doAction(FriendsModel friend, int position);

    void doAction(Friend friend, int position);

    void goToProfile(Friend friend, int position);

    void goToBusinessProfile(FriendsModel friend, int position);
}
