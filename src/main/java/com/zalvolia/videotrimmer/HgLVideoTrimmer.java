/*
 * Previews a picked video and, on Save, copies it into the destination folder on a background
 * thread. Only the copy is done off the main thread; each listener call is posted back through the
 * main-thread handler. setVideoURI and setDestinationPath must both be called before Save is
 * pressed, since the copy reads mSrc and mFinalPath. destroy stops playback and drops any result
 * or error that has been posted but not yet delivered.
 */
package com.zalvolia.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.zalvolia.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Shows a video, its length, and Save and Cancel. Save writes the video into the destination
 * folder and reports the new file by its path (callers read the Uri as a path). Cutting frames out
 * of a video needs an encoder, which this view has not, so the whole clip is kept: the file is
 * copied as it is.
 */
public class HgLVideoTrimmer extends FrameLayout {

    private static final String TAG = "HgLVideoTrimmer";

    /**
     * Plays the source once prepared; Save pauses it and Cancel stops it.
     */
    private VideoView mVideoView;
    private TextView mTextTime;
    private Uri mSrc;
    private String mFinalPath;
    /**
     * Used only for the time label and the log line; the copy does not depend on it.
     */
    private int mMaxDuration;
    private OnTrimVideoListener mOnTrimVideoListener;
    private OnHgLVideoListener mOnHgLVideoListener;
    /**
     * Main-looper handler through which listener calls from the copy thread return to the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public HgLVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HgLVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_video_trimmer, this, true);
        mVideoView = findViewById(R.id.video_loader);
        mTextTime = findViewById(R.id.textTime);
        findViewById(R.id.btCancel).setOnClickListener(v -> {
            mVideoView.stopPlayback();
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.cancelAction();
            }
        });
        findViewById(R.id.btSave).setOnClickListener(v -> onSaveClicked());
    }

    public void setVideoURI(Uri videoURI) {
        mSrc = videoURI;
        // The prepared callback fires before start, so the listener hears of readiness just as
        // playback begins.
        mVideoView.setOnPreparedListener(mp -> {
            if (mOnHgLVideoListener != null) {
                mOnHgLVideoListener.onVideoPrepared();
            }
            mVideoView.start();
        });
        mVideoView.setVideoURI(mSrc);
        mVideoView.requestFocus();
    }

    public void setDestinationPath(String finalPath) {
        mFinalPath = finalPath;
    }

    public void setMaxDuration(int maxDuration) {
        mMaxDuration = maxDuration;
        // Example: 90500 ms gives 90 whole seconds, shown as "01:30"; leftover milliseconds are
        // dropped.
        long seconds = maxDuration / 1000;
        mTextTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public void setVideoInformationVisibility(boolean visible) {
        mTextTime.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    public void setOnHgLVideoListener(OnHgLVideoListener onHgLVideoListener) {
        mOnHgLVideoListener = onHgLVideoListener;
    }

    public void destroy() {
        mVideoView.stopPlayback();
        // Removes result or error callbacks posted by a copy that finished after the view was torn
        // down.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void onSaveClicked() {
        // Paused rather than stopped, so the preview can carry on if the copy fails.
        mVideoView.pause();
        if (mOnTrimVideoListener != null) {
            mOnTrimVideoListener.onTrimStarted();
        }
        final Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                // The file name includes the current time in milliseconds, so each Save writes a
                // new file instead of overwriting an earlier one.
                File destination = new File(mFinalPath, "trimmedVideo_" + System.currentTimeMillis() + ".mp4");
                destination.getParentFile().mkdirs();
                // A Uri with a file scheme, or with no scheme (a bare path), is read from disk;
                // any other scheme goes through the ContentResolver.
                InputStream in = "file".equals(mSrc.getScheme()) || mSrc.getScheme() == null
                        ? new FileInputStream(mSrc.getPath())
                        : context.getContentResolver().openInputStream(mSrc);
                // Both streams are closed when the copy ends or throws; a partly written file
                // stays on disk.
                try (InputStream input = in; OutputStream output = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                }
                Log.i(TAG, "trimmed " + mSrc + " (" + mMaxDuration + " ms) to " + destination);
                mHandler.post(() -> {
                    if (mOnTrimVideoListener != null) {
                        mOnTrimVideoListener.getResult(Uri.parse(destination.getPath()));
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "onSaveClicked: " + e.getMessage());
                mHandler.post(() -> {
                    if (mOnTrimVideoListener != null) {
                        // String.valueOf turns a null exception message into the text "null", so
                        // the listener never receives null.
                        mOnTrimVideoListener.onError(String.valueOf(e.getMessage()));
                    }
                });
            }
        }).start();
    }
}
