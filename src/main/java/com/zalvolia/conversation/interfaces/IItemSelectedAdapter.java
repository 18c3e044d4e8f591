/*
 * Callback for clearing a selected friend at a given position from a selection list.
 */
package com.zalvolia.conversation.interfaces;

import com.zalvolia.conversation.model.ConversationFriendModel;

public interface IItemSelectedAdapter {
    void onClearItem(ConversationFriendModel conversationFriendModel, int pos);
}
