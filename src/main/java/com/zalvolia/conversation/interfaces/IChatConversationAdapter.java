/*
 * Callbacks a message list adapter calls on its host: pass message ids and read recipients for a
 * read update, scroll to bottom, and handle a click or long click on a message.
 */
package com.zalvolia.conversation.interfaces;

import com.zalvolia.conversation.model.Conversation;

public interface IChatConversationAdapter {
    void readSocketMessage(String conversationAPI, String listMessageIds, String readRecipients);
    void scrollToBottom();

    void onClickOnMessage(Conversation conversation, int position);

    void onLongClickOnMessage(Conversation value,int pos);
}
