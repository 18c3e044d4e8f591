/*
 * Callbacks a chat list adapter calls on its host: open a chat or profile, show chat options,
 * retry loading more.
 */
package com.zalvolia.conversation.interfaces;

import com.zalvolia.conversation.model.ConversationsListModel;

public interface IChatBoxAdapter {
    void gotoConversations(ConversationsListModel.Chat chat, int chatMyProfileStatus);
    void retryLoadMore();
    void gotoUserProfile(ConversationsListModel.Chat chat,int pos);
    void chatOptions(ConversationsListModel.Chat chat, int pos);
}
