package com.zalvolia.cg_notification_chat.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; messages without a tag go under "Zalvolia".
 */
public class Logger {

    private static final String TAG = "Zalvolia";

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        // String.valueOf turns a null message into "null", since Log throws on a null message.
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
