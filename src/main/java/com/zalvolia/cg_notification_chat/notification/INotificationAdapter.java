/*
 * Callback contract through which the notification list adapter hands user actions back to its
 * host: row taps, long presses, mark-all, the follow button and a request to retry a failed page
 * load. Each callback receives the tapped Notification and its adapter position.
 */
package com.zalvolia.cg_notification_chat.notification;

import android.view.View;

import com.zalvolia.cg_notification_chat.notification.model.Notification;

public interface INotificationAdapter {
    void notificationOptions(Notification notification, int position, View view);

    void retryLoadMore();

    void readAllNotifications(Notification item, int position);

    void goToProfile(Notification notification, int position);

    void doAction(Notification notification, int position);

    void goToFollowersPage(Notification notification, int position);

    void readNotification(Notification notification, int position);

    void goToStoryView(Notification notification, int position);

    void goToOdceRoboto(Notification notification, int position);

    void goToFeedPage(Notification notification, int position);
}
