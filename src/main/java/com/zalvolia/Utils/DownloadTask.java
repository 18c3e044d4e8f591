package com.zalvolia.Utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

/**
 * Starts saving a post's media file into Downloads (as "ZALVOLIA_" + its last path segment) as
 * soon as it is made; the system download manager shows the progress.
 */
public class DownloadTask {

    private static final String TAG = "DownloadTask";

    /**
     * The download is queued here in the constructor, so making the object starts it.
     */
    public DownloadTask(Context context, String url, String postType) {
        try {
            Uri uri = Uri.parse(url);
            // The file name uses the URL's last path segment, so two URLs ending alike share a
            // name.
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setTitle(postType + " " + uri.getLastPathSegment())
                    .setDescription("File is downloading...")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ZALVOLIA_" + uri.getLastPathSegment())
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + e.getMessage());
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
