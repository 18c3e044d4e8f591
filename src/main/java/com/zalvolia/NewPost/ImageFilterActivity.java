/*
 * Keeps the decoded original image unchanged and, on every slider callback from EditImageFragment,
 * redraws a fresh copy of it through a matrix built from all three current values, so changes
 * never pile up on one another. The fragment is given this activity as its listener in onCreate.
 * Each callback stores one value and calls applyFilters. Done writes the latest filteredImage to
 * the cache directory and hands its path back.
 */
package com.zalvolia.NewPost;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvolia.NewPost.utils.BitmapUtils;
import com.zalvolia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Adjusts the brightness, contrast and saturation of the image at the "imageURL" extra (a file
 * path). Done saves the adjusted image as a new JPEG and returns its path under "imageURL";
 * Cancel returns nothing.
 */
public class ImageFilterActivity extends AppCompatActivity implements EditImageFragment.EditImageFragmentListener {

    private static final String TAG = "ImageFilterActivity";
    /**
     * The image is decoded at about this size, enough for a post picture.
     */
    private static final int MAX_SIDE = 1080;

    private ImageView imagePreview;
    private Bitmap originalImage;
    private Bitmap filteredImage;
    /**
     * These defaults make the first matrix the identity: saturation 1 keeps colours and contrast 1
     * gives offset 0, so the first preview matches the original.
     */
    private int brightness = 0;
    private float contrast = 1.0f;
    private float saturation = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_filter);
        imagePreview = findViewById(R.id.image_preview);

        String imageURL = getIntent().getStringExtra("imageURL");
        originalImage = imageURL != null ? BitmapUtils.getBitmapFromGallery(this, Uri.parse(imageURL), MAX_SIDE, MAX_SIDE) : null;
        // Finishing and returning here keeps applyFilters from running on a null image, and the
        // caller gets no result.
        if (originalImage == null) {
            Toast.makeText(this, R.string.image_filter_load_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Drawn once before the fragment exists, so the preview shows straight away.
        applyFilters();

        EditImageFragment editImageFragment = new EditImageFragment();
        editImageFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.edit_image_container, editImageFragment).commit();

        findViewById(R.id.image_filter_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.image_filter_done).setOnClickListener(v -> saveImage());
    }

    @Override
    public void onBrightnessChanged(int brightness) {
        this.brightness = brightness;
        applyFilters();
    }

    @Override
    public void onContrastChanged(float contrast) {
        this.contrast = contrast;
        applyFilters();
    }

    @Override
    public void onSaturationChanged(float saturation) {
        this.saturation = saturation;
        applyFilters();
    }

    /**
     * Draws the original image through one colour matrix: saturation, then contrast around the
     * middle grey, then the brightness offset.
     */
    private void applyFilters() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        // Scaling by contrast would move middle grey, so the offset pulls 128 back into place
        // before adding brightness. With contrast 1.5 and brightness 10 the offset is -54, so 128
        // becomes 138 and 200 becomes 246.
        float offset = (1 - contrast) * 128 + brightness;
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        // Each call draws into a new bitmap the size of the original and replaces the field, so a
        // save always sees the latest values.
        Bitmap bitmap = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(originalImage, 0, 0, paint);
        filteredImage = bitmap;
        imagePreview.setImageBitmap(filteredImage);
    }

    private void saveImage() {
        try {
            // A new, uniquely named file in the app cache, so the picked source file is never
            // overwritten.
            File output = File.createTempFile("filtered", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(output)) {
                filteredImage.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            Intent intent = new Intent();
            intent.putExtra("imageURL", output.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            Log.e(TAG, "saveImage: " + e.getMessage());
            Toast.makeText(this, R.string.image_filter_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
