/*
 * Lets the user trim the video given as "videoPath" and then delivers the trimmed file. onCreate
 * makes sure the output folder exists, sets the trimmer's maximum to the full source length and
 * registers this activity for its trim and player callbacks. When the trimmer reports a result, a
 * "sharedIntent" caller gets the clip started as a story upload with fixed post fields, and any
 * other caller receives its URI as "videoURL" in the result.
 */
package com.zalvolia.NewPost;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.videotrimmer.HgLVideoTrimmer;
import com.zalvolia.videotrimmer.OnHgLVideoListener;
import com.zalvolia.videotrimmer.OnTrimVideoListener;

import java.io.File;
import java.util.ArrayList;

public class VideoTrimActivity extends AppCompatActivity implements OnTrimVideoListener, OnHgLVideoListener {

    private String TAG = "VideoTrimActivity";
    private HgLVideoTrimmer mVideoTrimmer;
    private ProgressDialog mProgressDialog;
    /**
     * Trimmed files are written under external storage in Zalvolia/Posts/Videos.
     */
    private String destinationPath = Environment.getExternalStorageDirectory() + "/Zalvolia/Posts/Videos/";
    private String isFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_trim);

        String videoPath = getIntent().getStringExtra("videoPath");
        isFrom = getIntent().getStringExtra("isFrom");
        System.out.println("======--"+videoPath);

        File destinationDir = new File(destinationPath);
        // mkdir creates only the last folder, so this relies on the parent folders existing.
        if (!destinationDir.exists()){
            destinationDir.mkdir();
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.trimming_progress));

        mVideoTrimmer = ((HgLVideoTrimmer) findViewById(R.id.timeLine));

        if (mVideoTrimmer != null) {
            // The maximum equals the whole video length in milliseconds, so any part of the source
            // may be kept.
            mVideoTrimmer.setMaxDuration(getMediaDuration(Uri.parse(videoPath)));
            mVideoTrimmer.setOnTrimVideoListener(this);
            mVideoTrimmer.setOnHgLVideoListener(this);
            mVideoTrimmer.setDestinationPath(destinationPath);
            mVideoTrimmer.setVideoURI(Uri.parse(videoPath));
            mVideoTrimmer.setVideoInformationVisibility(true);

        }


    }


    /**
     * Opens a player only to read the length in milliseconds, then releases it.
     */
    private int getMediaDuration(Uri uriOfFile) {
        MediaPlayer mp = MediaPlayer.create(this, uriOfFile);
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }


    @Override
    public void onTrimStarted() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void getResult(Uri uri) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        Log.i(TAG, "getResult: video trim completed "+uri.toString()+", destinationPath = "+destinationPath);
        // A null isFrom takes the result branch.
        if (isFrom != null && isFrom.equalsIgnoreCase("sharedIntent")) {
            ArrayList<String> mediaUrlToUpload = new ArrayList<>();
            mediaUrlToUpload.add(uri.toString());

            CreatePostModel createPostModel = new CreatePostModel();

            // A shared video gets empty text, fixed coordinates and place name, the video type and
            // public visibility, and is sent with the "STORY_CREATE" kind.
            createPostModel.setPostTest("");
            createPostModel.setLatitude("17.4483");
            createPostModel.setLangitude("78.3915");
            createPostModel.setLocationName("Hyderabad");
            createPostModel.setPostType("video");
            createPostModel.setVisibility("Public");
            Utils.getInstance().startFileUploadService(mediaUrlToUpload, getApplicationContext(), createPostModel, "STORY_CREATE");
        } else {
            Intent intent = new Intent();
            intent.putExtra("videoURL", uri.toString());
            setResult(RESULT_OK, intent);
        }

        // The upload branch sets no result, so its caller sees RESULT_CANCELED.
        this.finish();
    }

    @Override
    public void cancelAction() {
        Log.i(TAG, "cancelAction: video trim canceled");
        mProgressDialog.cancel();
        mVideoTrimmer.destroy();

        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onError(String message) {
        System.out.println("======in error message"+message);
        // Only the dialog closes on error; the screen stays open for another try.
        mProgressDialog.cancel();
    }

    @Override
    public void onVideoPrepared() {

    }

}
