package com.zalvolia.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the image cropper: CropImage.activity(uri).start(activity) opens
 * CropImageActivity, whose answer arrives in onActivityResult under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE and is read with getActivityResult.
 */
public final class CropImage {

    /**
     * Arrives as requestCode in the caller's onActivityResult. It must differ from the other
     * request codes that activity uses.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /**
     * Keys shared with CropImageActivity, which reads the source and padding ratio and writes the
     * result under them.
     */
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_PADDING_RATIO = "CROP_IMAGE_EXTRA_PADDING_RATIO";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result of a crop, or null when the intent carries none (e.g. the crop was cancelled).
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) == null) {
            return null;
        }
        // The extra is the file Uri that CropImageActivity.saveCropped puts there.
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Uri mSource;
        /**
         * Same default as the fallback CropImageActivity uses when the extra is absent, so change
         * both together.
         */
        private float mInitialCropWindowPaddingRatio = 0.1f;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        /**
         * Share of the image's width and height left outside the first crop window on each side;
         * 0 makes the window cover the whole image.
         */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float initialCropWindowPaddingRatio) {
            // The first window is width × (1 − 2 × ratio) wide. So 0.1 on a 1000 px fit gives 800
            // px, and 0.5 leaves none.
            mInitialCropWindowPaddingRatio = initialCropWindowPaddingRatio;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, mSource);
            intent.putExtra(CROP_IMAGE_EXTRA_PADDING_RATIO, mInitialCropWindowPaddingRatio);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {

        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        /**
         * The cropped image file.
         */
        public Uri getUri() {
            return mUri;
        }
    }
}
