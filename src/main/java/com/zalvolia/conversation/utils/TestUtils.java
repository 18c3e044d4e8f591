package com.zalvolia.conversation.utils;

import android.content.Context;
import android.util.Log;

import com.zalvolia.conversation.app.SessionManager;

public class TestUtils {

    private static final String TAG = "TestUtils";
    /**
     * Developers can customize testing purposes by using the following flags.
     * just enable and disable the testing flags which you needed.
     */


    /**
     * This is used to add fcm api token to all chat api's
     */
    public static boolean sendFCMToken = false;
    /**
     * This is used to log received notifications.
     */
    public static boolean isReceivedNotificationsLogging = false;

    /**
     * Session key under which the device token is stored.
     */
    public static String deviceToken = "deviceToken";
    /**
     * Is used for development
     */
    public static boolean isDevInProgress = true;
    /**
     * This is used to test activity reference details.
     */
    public static boolean logActivityFragmentNames = false;
    /**
     * This is used for adding testing purpose flags in ActivityFragmentTesting.class
     */
    public static boolean isActivityFragmentTestingEnabled = false;
    /**
     * This is used for sending test messages enable/disable
     */
    public static boolean isSendTestMessagesEnabled = false;
    /**
     * This is used for indicating the position of conversationID in the list
     */
    public static boolean isSingleConversationDisplayPosition = false;
    /**
     * This is used for sending multiple test messages
     */
    public static int testMessagesCount = 10;
    /**
     * Is used for check each message status
     */
    public static boolean isCheckMessageStatusEnabled = false;

    /**
     * Reads the token stored in the session under the "deviceToken" key.
     */
    public static String getFCMtoken(Context context) {

        String FCM_TOKEN = SessionManager.getInstance(context).getStringData(TestUtils.deviceToken);
        Log.d(TAG, "getFCMtoken: FCM_TOKEN : " + FCM_TOKEN);

        return FCM_TOKEN;

    }

}
