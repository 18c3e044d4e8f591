/*
 * Callbacks for showing a message's image in a drawee view or playing a video from a URI.
 */
package com.zalvolia.cg_notification_chat.chat.interfaces;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.cg_notification_chat.chat.model.ChatMessages;

public interface IChatAdaper {
    public void showImage(ChatMessages item, String imgUrl, SimpleDraweeView mChatPIC);
    public void playVideo(Uri uri, int i);
}
