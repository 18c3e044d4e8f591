/*
 * Callbacks for a forward-message friend picker: tap a friend, open a profile, and get the
 * selected ids, returned as a Set so no id appears twice.
 */
package com.zalvolia.conversation.interfaces;

import com.zalvolia.conversation.model.ConversationFriendModel;

import java.util.Set;

public interface IMessageForwardFollowersAdapter {
    void onClickFriend(ConversationFriendModel conversationFriendModel, int pos);
    void goToProfile(ConversationFriendModel conversationFriendModel, int pos);
    Set<Integer> getSelectedIds();
}
