/*
 * Runs a live camera preview on the legacy android.hardware.Camera API, asks for camera and
 * storage permission at runtime, and saves captured JPEG bytes into a public pictures folder. Once
 * both permissions hold, initialize opens the camera and adds a CameraPreview to the frame. That
 * can happen straight from onCreate, after the permission dialog, or on resume. mCamera is the
 * shared state: onPause stops, releases and clears it, and onResume reopens it only while it is
 * null. The brightness button toggles a strip of swatches built from the camera's supported color
 * effects. A click with the capture id calls takePicture with mPicture, which picks a file, starts
 * a media scan and writes the bytes.
 */
package com.zalvolia.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.zalvolia.R;
import com.zalvolia.baseui.BaseAppCompactActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;

public class CameraViewActivity extends BaseAppCompactActivity implements View.OnClickListener {

    private static final String TAG = CameraViewActivity.class.getName();
    /**
     * Holds the open camera or null; initialize sets it, while onPause and onDestroy release it
     * and set it back to null.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * One request code is shared by every permission request here, so each answer, including
     * re-asks, comes back to onRequestPermissionsResult.
     */
    private int PERMISSION_CALLBACK_CONSTANT = 1000;
    @BindView(R.id.camera_view)
    FrameLayout mCameraView;
    @BindView(R.id.iv_brightness)
    ImageView mBrightnessButton ;
    @BindView(R.id.hs_effects_view)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.ll_camera_effect)
    LinearLayout mLinearLayoutView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAndGivePermission();
        mBrightnessButton.setOnClickListener(this);
    }


    private void initialize() {
        // Create an instance of Camera
        mCamera = getCameraInstance();
        if (mCamera != null) {
            // Create our Preview view and add it to the camera frame.
            mPreview = new CameraPreview(this, mCamera);
            if(mCameraView!=null) {
                mCameraView.addView(mPreview);
            }
        }
    }


    private void checkAndGivePermission() {
        // Below API 23 permissions come from install time, so the camera is opened straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            // Both permissions are requested even when only one is missing; the answer arrives in
            // onRequestPermissionsResult under this request code.
            requestPermissions(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, PERMISSION_CALLBACK_CONSTANT);
        } else {
            initialize();//Create Permission Granted Camera Surface View
        }
    }

    private static Camera getCameraInstance() {
        Camera c = null;
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none; failures such as the camera being held elsewhere are printed and also yield
            // null, so callers only need a null check.
            c = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {//check if all permissions are granted
            // allgranted ends true only when the array is non-empty and every entry is granted:
            // [GRANTED, DENIED] stops at the second entry with false, and an empty array, as from
            // a cancelled dialog, never enters the loop and stays false.
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }
            if (allgranted) {
                initialize();//Create camera surface view
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{CAMERA}, PERMISSION_CALLBACK_CONSTANT);
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_CALLBACK_CONSTANT);
                }
            } else {
                Toast.makeText(this, "Permission is mandatory, Try giving it from App Settings", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * JPEG callback passed to takePicture: it chooses a file, asks the media scanner to index it
     * and writes the captured bytes, dropping the shot with a log line when no file could be made.
     */
    private Camera.PictureCallback mPicture = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            File pictureFile = getOutputMediaFile();
            if (pictureFile == null) {
                Log.d(TAG, "Error creating media file, check storage permissions: ");
                return;
            }
            // The preview stops after takePicture; it is restarted from the scanner's completion
            // callback rather than here.
            MediaScannerConnection.scanFile(CameraViewActivity.this,
                    new String[]{pictureFile.toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            mCamera.startPreview();
                        }
                    });
            try {
                FileOutputStream stream = new FileOutputStream(pictureFile);
                stream.write(data);
                stream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_brightness:
                // Each time the strip becomes visible the swatches are built again from the
                // camera's effects; a second tap only hides it.
                if(mHorizontalScrollView.getVisibility() == View.GONE) {
                    mHorizontalScrollView.setVisibility(View.VISIBLE);
                    showEffectsView();
                }else {
                    mHorizontalScrollView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_camera_click:
                mCamera.takePicture(null, null, mPicture);
                break;
            default:
                break;
        }
    }

    public void showEffectsView() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> effects = parameters.getSupportedColorEffects();
        // getSupportedColorEffects returns null when the camera has no color effects, so the strip
        // stays empty.
        if (effects == null) {
            return;
        }
        Log.i(TAG, "clickOnNone: called and  effects = " + effects.toString());
        for (String effect : effects) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(50, 50);
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(5, 5, 5, 5);
            if (!effect.equals(Camera.Parameters.EFFECT_NONE)) {
                try {
                    // parseInt throws NumberFormatException, a subclass of
                    // IllegalArgumentException, for any non-numeric effect name, so that lands in
                    // the same catch as a bad color string; the swatch is still added, just
                    // without a filter.
                    imageView.setColorFilter(Integer.parseInt(effect));
                    imageView.setColorFilter(Color.parseColor(effect));
                } catch (IllegalArgumentException e) {
                    Log.w(TAG, "No color filter for effect " + effect);
                }
            }
            mLinearLayoutView.addView(imageView);
        }
    }

    /**
     * Create a File for saving an image
     */
    private static File getOutputMediaFile() {
        // Only the folder is created on disk; the returned File names an image the caller still
        // has to write, and null means the folder could not be made.
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "AlexPhotos");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                System.out.println("Directory not created");
                return null;
            }
        }

        String uniqueID;
        int LENGTH = 1000000;
        SecureRandom random = new SecureRandom();
        // nextInt(1000000) yields 0 to 999999, so a draw of 4217 gives IMG_4217.jpg in that
        // folder.
        int i = random.nextInt(LENGTH);
        uniqueID = i + "";

        return new File(mediaStorageDir.getAbsolutePath() + File.separator
                + "IMG_" + uniqueID + ".jpg");
    }

    protected void onPause() {
        super.onPause();

        // The camera is released here and the field cleared; onResume opens it again.
        if (mPreview != null && mCameraView != null) {
            // Removing the old view lets initialize on resume add a fresh preview instead of a
            // second one beside it.
            mCameraView.removeView(mPreview);
        }
        mPreview = null;
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops a second open right after onCreate has opened the camera; below API
        // 23 the permissions count as granted.
        if (mCamera == null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED))) {
            initialize();
        }
    }

    protected void onDestroy() {
        super.onDestroy();

        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_camera_view;
    }
}
