/*
 * The activity reads the source Uri and padding ratio from the launching intent, decodes the image
 * down-sampled, and hands it to CropImageView. Crop writes the window's pixels to a temporary JPEG
 * and returns its file Uri under CROP_IMAGE_EXTRA_RESULT. Cancel, a failed load and a failed save
 * all finish with RESULT_CANCELED and no result extra, so getActivityResult returns null for them.
 */
package com.zalvolia.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvolia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen opened by CropImage.ActivityBuilder.start: the user fits the crop window and
 * taps Crop; the cropped part is saved as a JPEG in the cache folder and its Uri returned.
 */
public class CropImageActivity extends AppCompatActivity {

    private static final String TAG = "CropImageActivity";
    /**
     * Images are decoded at most this many pixels wide or high.
     */
    private static final int MAX_SIDE = 2048;

    private CropImageView mCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        mCropImageView = findViewById(R.id.cropImageView);

        Uri source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        // This default matches the default that ActivityBuilder starts from.
        float paddingRatio = getIntent().getFloatExtra(CropImage.CROP_IMAGE_EXTRA_PADDING_RATIO, 0.1f);
        Bitmap bitmap = decode(source);
        // decode returns null for any exception, such as a Uri that can't be opened.
        if (bitmap == null) {
            Toast.makeText(this, R.string.crop_image_load_failed, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView.setImageBitmap(bitmap, paddingRatio);

        findViewById(R.id.crop_image_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.crop_image_crop).setOnClickListener(v -> saveCropped());
    }

    private Bitmap decode(Uri source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is allocated for an
            // oversized image.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // The sample size doubles until both sides fit. For a 5000x3000 image: 5000/1 and
            // 5000/2 = 2500 are both above 2048, and 5000/4 = 1250 is not, so sampleSize is 4 and
            // the decode is about 1250x750.
            while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            // Fresh options clear inJustDecodeBounds, so this pass really decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // The stream is reopened because the bounds pass consumed and closed the first one.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Log.e(TAG, "decode: " + e.getMessage());
            return null;
        }
    }

    private void saveCropped() {
        try {
            // createTempFile picks a new unique name for each crop, so an earlier result is never
            // overwritten.
            File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(output)) {
                // JPEG quality is 90 out of 100.
                mCropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent();
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(output));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            Log.e(TAG, "saveCropped: " + e.getMessage());
            setResult(RESULT_CANCELED);
        }
        // This is reached on both success and failure, so the screen always closes after Crop is
        // tapped.
        finish();
    }
}
