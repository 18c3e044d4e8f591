/*
 * Callbacks a followers list adapter calls with the tapped friend and its position, to open a chat
 * room or a profile.
 */
package com.zalvolia.conversation.interfaces;

import com.zalvolia.conversation.model.ConversationFriendModel;

public interface IFollowersAdapter {
    void gotoChatRoom(ConversationFriendModel conversationFriendModel, int pos);

    void goToProfile(ConversationFriendModel conversationFriendModel, int pos);
}
