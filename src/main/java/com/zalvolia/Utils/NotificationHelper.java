/*
 * Keeps one upload-progress notification on screen under a fixed id, through a lazily built
 * singleton whose state is static. getInstance must be called first: it stores the context, gets
 * the NotificationManager and, on Android 8 and later, registers a low-importance channel.
 * showNotificationForPost creates or reuses the shared builder, and setProgressForNotification and
 * cancelNotification update that same builder, so they rely on it having run.
 */
package com.zalvolia.Utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalvolia.R;

public class NotificationHelper {

    private static String CHANNEL_ID = "ZalvoliaChannel";
    public static final int NOTIFY_ID = 13585;
    private static NotificationHelper notificationInstance;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private static NotificationManager notificationManager;
    /**
     * Static and starting at 0, so the first progress update always posts.
     */
    private static long previousNotifyTime;
    private NotificationCompat.Builder postNotification;

    public static NotificationHelper getInstance(Context context) {
        if (notificationInstance == null) {
            mContext = context;
            notificationInstance = new NotificationHelper();
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence channelName = mContext.getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, importance);
                notificationManager.createNotificationChannel(channel);
            }
        }
        return notificationInstance;
    }

    public void setProgressForNotification(int percentage) {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttles updates: after a post at 1000 ms, a call at 1050 is dropped (50 < 110) and one
        // at 1110 posts; dropped percentages are not queued.
        if (currentTimeMillis - previousNotifyTime < 110) return;
        previousNotifyTime = currentTimeMillis;
        postNotification.setContentTitle("ZALVOLIA  " + percentage + " %");
        postNotification.setProgress(100, percentage, false);
        notificationManager.notify(NOTIFY_ID, postNotification.build());
    }

    private void setDoneNotification() {
        postNotification.setContentTitle("ZALVOLIA");
        postNotification.setContentText("Uploaded successfully...");
        postNotification.setProgress(0, 0, false);
        notificationManager.notify(NOTIFY_ID, postNotification.build());
    }

    /**
     * Resets title, text and progress to 0 of 100 on each call, so a reused builder restarts the
     * display; the builder is returned for further changes.
     */
    public NotificationCompat.Builder showNotificationForPost(String ticker, boolean finishedIndeterminating) {
        if (postNotification == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                postNotification = new NotificationCompat.Builder(mContext, CHANNEL_ID);
            } else {
                postNotification = new NotificationCompat.Builder(mContext);
            }
        }
        postNotification.setContentTitle("ZALVOLIA");
        postNotification.setContentText(ticker);
        postNotification.setSmallIcon(android.R.drawable.stat_sys_upload);
        postNotification.setProgress(100, 0, false);
        postNotification.setTicker(ticker);
        postNotification.setOngoing(true);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Notification notification = postNotification.build();
        // The flag is set on this built copy only; later posts rebuild from the builder and carry
        // just the ongoing setting.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(NOTIFY_ID, notification);
        return postNotification;
    }

    /**
     * Shows the done text, then at once cancels it and every other notification this app posted.
     */
    public void cancelNotification() {
        if (notificationManager != null) {
            setDoneNotification();
            notificationManager.cancel(NOTIFY_ID);
            notificationManager.cancelAll();
        }
    }
}
