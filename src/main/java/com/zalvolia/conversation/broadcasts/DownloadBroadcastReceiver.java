/*
 * Defines a broadcast receiver whose onReceive is empty, so any intent delivered to it is dropped.
 */
package com.zalvolia.conversation.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
