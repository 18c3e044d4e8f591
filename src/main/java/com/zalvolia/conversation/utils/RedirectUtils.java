/*
 * Opens HelperActivity for a user's profile, picking the extras by role; userRole must be
 * non-null.
 */
package com.zalvolia.conversation.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvolia.cg_notification_chat.activities.HelperActivity;

public class RedirectUtils {

    private static final String TAG = "RedirectUtils";

    public static void redirectToUserProfile(Context context, String userId, String userRole) {
        Log.d(TAG, "redirectToUserProfile() called with: context = [" + context + "], userId = [" + userId + "], userRole = [" + userRole + "]");
        Intent intent = new Intent(context, HelperActivity.class);

        // Business users get fragment_key 1201 and the id under "UserId"; every other role gets
        // 1103 and "userId". The key case differs, so code reading these extras must match each
        // spelling.
        if (userRole.equals(ConversationParams.UserTypes.BUSINESS_USER)) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("role", userRole);
            intent.putExtra("UserId", String.valueOf(userId));

        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("role", userRole);
            intent.putExtra("userId", String.valueOf(userId));

        }
        context.startActivity(intent);
    }



}
