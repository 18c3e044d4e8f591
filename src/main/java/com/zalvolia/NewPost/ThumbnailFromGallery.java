package com.zalvolia.NewPost;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Picks a video thumbnail from the gallery: opens the gallery picker for one image and returns
 * its path under "imageURLPath". Nothing is returned when the pick is cancelled.
 */
public class ThumbnailFromGallery extends AppCompatActivity {

    private static final int PICK_IMAGE = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the picker is already open and its result still
        // returns here, so a second one is not started.
        if (savedInstanceState == null) {
            Intent goToGallery = new Intent(this, GalleyViewActivity.class);
            goToGallery.putExtra("type", "image");
            goToGallery.putExtra("limit", 1);
            startActivityForResult(goToGallery, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, an empty pick or another request code all finish with no result set, which the
        // caller sees as RESULT_CANCELED.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> selectedFiles = data.getStringArrayListExtra("SelectedFiles");
            if (selectedFiles != null && selectedFiles.size() > 0) {
                Intent intent = new Intent();
                // Only the first path is returned; "limit" 1 asks the gallery for one.
                intent.putExtra("imageURLPath", selectedFiles.get(0));
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }
}
