/*
 * Named kinds of notification; the constants carry no data or behaviour.
 */
package com.zalvolia.cg_notification_chat.notification;

public enum eNotification {
    LIKE, COMMENT, DISLIKE, FOLLOW, STORY, ROBOTO, POST,
    COMMENT_REPLY, COMMENT_LIKE;
}
