/*
 * Lets the user browse device images or videos from MediaStore in a three-column grid, pick
 * several images or one video, or capture new media with the camera, and hands the chosen paths
 * back. onCreate reads the intent extras, and initLoadData scans MediaStore into a spinner of
 * folder names. Each spinner selection starts a getAllShownImagesOrVideoPaths task, whose result
 * fills a new GalleyAdapter. Taps on images build selectedList, which sendFiles returns to the
 * caller. Camera capture writes into photoFile, which survives recreation through the saved-state
 * bundle, and onActivityResult branches on request codes 13 (video), 14 (image) and the crop
 * result.
 */
package com.zalvolia.NewPost;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.NewPost.utils.imageFolder;
import com.zalvolia.NewPost.utils.pictureFacer;
import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;
import com.zalvolia.videotrimmer.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GalleyViewActivity extends AppCompatActivity {

    private RecyclerView mGalleyView;
    private TextView mNoItemsFound;
    private ProgressBar mProgressBar;
    /**
     * requestType ("image" or "video", case-insensitive) decides which MediaStore tables are
     * queried and how taps behave; redirectionToForm selects which screen receives capture and
     * crop results.
     */
    private String requestType="", redirectionToForm="";
    /**
     * Ordered list of chosen paths shared by the adapter, sendFiles and the crop branch; a path's
     * index plus one is the number shown on its badge.
     */
    private ArrayList<String> selectedList = new ArrayList<>();
    private TextView doneTv;
    private ImageView camera_open;
    /**
     * Target file for the pending camera capture; it must still be set when onActivityResult runs,
     * so it is also written to and restored from the instance-state bundle.
     */
    private File photoFile;
    /**
     * Spinner entries: index 0 is always the "Gallery" entry meaning all media, and folder names
     * follow in scan order, so spinner position 0 is what the loader treats as "all media".
     */
    private ArrayList<String> directoriesNames = new ArrayList<>();
    private ArrayList<String>  filesArray = new ArrayList<>();
    private Spinner spinnerDirectory;
    private String selectedFolderName;
    /**
     * Maximum number of selectable images; -1 (no "limit" extra) or any value up to 0 means no
     * limit, because the check requires limit > 0.
     */
    private int limit=-1;
    /**
     * Static, so the values are shared by every instance; isPost is reassigned on each onCreate,
     * while isEdit keeps its previous value whenever the "Edit" extra is absent.
     */
    public static boolean isPost= false;
    public static boolean isEdit= false;

    /**
     * Maps the EXIF orientation codes for plain 90, 180 and 270 degree rotation to degrees; every
     * other code, including mirrored ones, gives 0.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Returns a new bitmap rotated about the origin by createBitmap's matrix, which also swaps
     * width and height for 90 and 270; the filter flag smooths the result.
     */
    private static Bitmap getBitmapRotatedByDegree(Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.preRotate(rotationDegree);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Reads the EXIF orientation tag from the file and converts it to degrees; a missing tag
     * defaults to ORIENTATION_NORMAL, which becomes 0.
     */
    private static int getImageRotation(final File imageFile) {
        ExifInterface exif = null;
        int exifRotation = 0;
        try {
            exif = new ExifInterface(imageFile.getPath());
            exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // exif stays null only when the ExifInterface constructor threw, so an unreadable file
        // counts as unrotated.
        if (exif == null) {
            return 0;
        }
        return exifToDegrees(exifRotation);
    }


    /**
     * Sets up views and reads the extras; the first load does not happen here directly but when
     * the spinner reports its initial selection after initLoadData attaches the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galley_view);
        // Restores the pending capture target when the activity was recreated while the camera app
        // was in front.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        // Added before any folder names so that "Gallery" occupies position 0.
        directoriesNames.add("Gallery");
        mGalleyView = (RecyclerView) findViewById(R.id.galley_recyclerview);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_progress_bar);
        mNoItemsFound = (TextView) findViewById(R.id.tv_no_items_found);
        doneTv = (TextView) findViewById(R.id.done_tv);
        camera_open = (ImageView) findViewById(R.id.camera_open);
        spinnerDirectory = (Spinner) findViewById(R.id.spinnerDirectory);
        requestType = getIntent().getStringExtra("type");
        redirectionToForm = getIntent().getStringExtra("form");
        // The "isPost" extra defaults to false, so the static flag is cleared for callers that
        // omit it.
        isPost = getIntent().getBooleanExtra("isPost",false);
        if (getIntent().hasExtra("limit")) {
            limit = getIntent().getIntExtra("limit",-1);
        }
        if (getIntent().hasExtra("Edit")) {
            isEdit = getIntent().getBooleanExtra("Edit",false);
        }
        mGalleyView.setClipChildren(false);
        mGalleyView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // Without a "type" extra nothing is loaded, the spinner stays empty and the grid shows
        // nothing.
        if(requestType == null){
            return;
        }
        initLoadData();
    }

    /**
     * Builds the spinner from the folder scan for the current type, then wires selection to a
     * background reload of the grid.
     */
    public void initLoadData(){
        ArrayList<imageFolder> folders=null;
        if(requestType.equalsIgnoreCase("video")){
            folders = getPicturePathsNewVideos();
        }
        else if(requestType.equalsIgnoreCase("image")){
            folders =getPicturePathsNew();
        }
        // Folder i ends up at spinner position i + 1; two folders with the same bucket name in
        // different directories appear as two identical entries.
        for (int i=0; i<folders.size(); i++) {
            Log.d("picture folders", folders.get(i).getFolderName() + " and path = "
                    + folders.get(i).getPath() + " " + folders.get(i).getNumberOfPics());
            directoriesNames.add(folders.get(i).getFolderName());
        }
        // The adapter reads directoriesNames directly, so the listener can index the same list by
        // spinner position.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_textview_to_spinner, directoriesNames);
        spinnerDirectory.setAdapter(adapter);

        // Every selection, including the spinner's initial one, records the folder name and starts
        // a new loader task for that position.
        spinnerDirectory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("Gal", "onItemClick: selected: " + directoriesNames.get(position));
                selectedFolderName = directoriesNames.get(position);
                new getAllShownImagesOrVideoPaths(position).execute("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void finishScreen(View view){
        finish();
    }

    /**
     * Starts the capture flow matching requestType; any other type value does nothing.
     */
    public void openCameraCaptureImage(View view){
        if(requestType.equalsIgnoreCase("video")){
            captureVideo();
        }
        else if(requestType.equalsIgnoreCase("image")){
            captureCameraImage();
        }
    }

    /**
     * Every branch that acts returns the same result, selectedList under "SelectedFiles" with
     * RESULT_OK; only when none of the form values match, both static flags are false and
     * requestType is null does the screen stay open.
     */
    public void sendFiles(View view){
        if(redirectionToForm != null && (redirectionToForm.equalsIgnoreCase("form_Candy") ||
                redirectionToForm.equalsIgnoreCase("form_public_figure"))){
            System.out.println("===============in 1");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SelectedFiles", selectedList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if(isPost){
            System.out.println("===============in 2");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SelectedFiles", selectedList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if(isEdit){
            System.out.println("===============in 3");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SelectedFiles", selectedList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else if(requestType != null){
            System.out.println("===============in 4");
            Intent resultIntent = new Intent();
            resultIntent.putExtra("SelectedFiles", selectedList);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }else {
            System.out.println("===============in 5");
        }
    }

    /**
     * Groups every video row into one imageFolder per directory, using picPaths as a parallel list
     * of directories already seen. Any exception, including a null or empty cursor, ends the scan
     * and the folders gathered so far are returned.
     */
    private ArrayList<imageFolder> getPicturePathsNewVideos() {
        ArrayList<imageFolder> picFolders = new ArrayList<>();
        ArrayList<String> picPaths = new ArrayList<>();
        Uri allImagesuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        Cursor cursor = this.getContentResolver().query(allImagesuri, projection, null,
                null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                imageFolder folds = new imageFolder();
                cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String folder = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String datapath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                // Cuts the path at the last occurrence of "bucket/" and appends it again, giving
                // the directory; when the bucket name is not followed by "/" in the path,
                // lastIndexOf returns -1, substring throws and the scan stops there.
                String folderpaths = datapath.substring(0,
                        datapath.lastIndexOf(folder + "/"));
                folderpaths = folderpaths + folder + "/";

                // A new directory creates an entry; a known one is found by a linear search and
                // updated, so setFirstPic is called again for each further item in it.
                if (!picPaths.contains(folderpaths)) {
                    picPaths.add(folderpaths);

                    folds.setPath(folderpaths);
                    folds.setFolderName(folder);
                    folds.setFirstPic(datapath);// if the folder has only one
                    // pic this pic
                    // will be as thumb
                    folds.addpics();
                    picFolders.add(folds);
                } else {
                    for (int i = 0; i < picFolders.size(); i++) {
                        if (picFolders.get(i).getPath().equals(folderpaths)) {
                            picFolders.get(i).setFirstPic(datapath);
                            picFolders.get(i).addpics();
                        }
                    }
                }
            }
            while (cursor.moveToNext());
            cursor.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        for(int i=0; i<picFolders.size(); i++){
            Log.d("picture folders", picFolders.get(i).getFolderName() + " and path = "
                    + picFolders.get(i).getPath() + " " + picFolders.get(i).getNumberOfPics());
        }
        return picFolders;
    }

    /**
     * Image counterpart of the video folder scan, with the same grouping, the same directory
     * derivation and the same early stop on any exception.
     */
    private ArrayList<imageFolder> getPicturePathsNew() {
        ArrayList<imageFolder> picFolders = new ArrayList<>();
        ArrayList<String> picPaths = new ArrayList<>();
        Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        Cursor cursor = this.getContentResolver().query(allImagesuri, projection, null,
                null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                imageFolder folds = new imageFolder();
                cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                String folder = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String datapath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                // Same directory derivation as the video scan. Example:
                // "/sdcard/Pictures/Zalvolia/x.jpg" with bucket "Zalvolia" gives
                // "/sdcard/Pictures/Zalvolia/".
                String folderpaths = datapath.substring(0,
                        datapath.lastIndexOf(folder + "/"));
                folderpaths = folderpaths + folder + "/";

                // picPaths and picFolders grow together, so a directory in picPaths always has
                // exactly one matching entry in picFolders.
                if (!picPaths.contains(folderpaths)) {
                    picPaths.add(folderpaths);

                    folds.setPath(folderpaths);
                    folds.setFolderName(folder);
                    folds.setFirstPic(datapath);// if the folder has only one
                    // pic this pic
                    // will be as thumb
                    folds.addpics();
                    picFolders.add(folds);
                } else {
                    for (int i = 0; i < picFolders.size(); i++) {
                        if (picFolders.get(i).getPath().equals(folderpaths)) {
                            picFolders.get(i).setFirstPic(datapath);
                            picFolders.get(i).addpics();
                        }
                    }
                }
            }
            while (cursor.moveToNext());
            cursor.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        for(int i=0; i<picFolders.size(); i++){
            Log.d("picture folders", picFolders.get(i).getFolderName() + " and path = "
                    + picFolders.get(i).getPath() + " " + picFolders.get(i).getNumberOfPics());
        }
        return picFolders;
    }

    /**
     * Returns videos whose DATA path contains the given text anywhere, in reverse of the
     * provider's row order.
     */
    public ArrayList<pictureFacer> getAllVideosByFolder(String path) {
        ArrayList<pictureFacer> pics = new ArrayList<>();
        Uri allVideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        // The argument is wrapped in % wildcards, so the folder name "Camera" matches
        // ".../DCIM/Camera/a.mp4" and also ".../CameraRoll/b.mp4"; an underscore in the name also
        // acts as a one-character wildcard in LIKE.
        Cursor cursor = this.getContentResolver().query(allVideosuri, projection,
                MediaStore.Video.Media.DATA + " like ? ",
                new String[] { "%" + path + "%" }, null);
        try {
            // On an empty result moveToFirst returns false and the first getString throws; the
            // catch then returns the still-empty list.
            cursor.moveToFirst();
            do {
                pictureFacer pic = new pictureFacer();
                pic.setPicturName(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                pic.setPicturePath(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                pics.add(pic);
            }
            while (cursor.moveToNext());
            cursor.close();
            // Builds a reversed copy: for three rows A, B, C the returned order is C, B, A.
            ArrayList<pictureFacer> reSelection = new ArrayList<>();
            for (int i = pics.size() - 1; i > -1; i--) {
                reSelection.add(pics.get(i));
            }
            pics = reSelection;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return pics;
    }

    /**
     * Image version of the folder query; it also reads SIZE into each pictureFacer, though the
     * loader uses only the path.
     */
    public ArrayList<pictureFacer> getAllImagesByFolder(String path) {
        ArrayList<pictureFacer> pics = new ArrayList<>();
        Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.SIZE};
        Cursor cursor = this.getContentResolver().query(allImagesuri, projection,
                MediaStore.Images.Media.DATA + " like ? ",
                new String[] { "%" + path + "%" }, null);
        try {
            cursor.moveToFirst();
            do {
                pictureFacer pic = new pictureFacer();
                pic.setPicturName(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                pic.setPicturePath(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                pic.setPictureSize(cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                pics.add(pic);
            }
            while (cursor.moveToNext());
            cursor.close();
            ArrayList<pictureFacer> reSelection = new ArrayList<>();
            for (int i = pics.size() - 1; i > -1; i--) {
                reSelection.add(pics.get(i));
            }
            pics = reSelection;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return pics;
    }

    /**
     * Handles the results of video capture (13), image capture (14) and cropping; for 13 and 14 it
     * relies on photoFile having been set by the capture method or restored in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("OnAcsewrewfwe", requestCode+"--"+resultCode);
        if(resultCode == RESULT_OK){
            // Video capture: the recorded file's path is routed to the product or offer screen,
            // otherwise returned to the caller under "imageURL".
            if(requestCode == 13){
                String filePath =  photoFile.getAbsolutePath();
                String imagepath = FileUtils.getPath(GalleyViewActivity.this, Uri.fromFile(new File(filePath)));

                Uri path=Uri.fromFile(new File(filePath));
                // Get length of File in bytes
                long fileSizeInBytes = new File(path.getPath()).length();
                // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                long fileSizeInKB = fileSizeInBytes / 1024;

                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target to the top and
                // removes the activities above it, and this screen finishes as well.
                if(redirectionToForm != null && redirectionToForm.equals("form_product")){
                    Intent intent = new Intent(GalleyViewActivity.this, CreateNewProductActivity.class);
                    intent.putExtra("videoPathGalleryCamera", imagepath);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
                else if(redirectionToForm != null && redirectionToForm.equals("form_offer")){
                    Intent intent = new Intent(GalleyViewActivity.this, CreateOfferActivity.class);
                    intent.putExtra("videoPathGalleryCamera", imagepath);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

                else{
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("imageURL", imagepath);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }

            }else if(requestCode == 14){
                // Image capture: the new JPEG is handed to the media scanner so it shows up in
                // MediaStore queries, and only after the scan completes is the grid reloaded.
                MediaScannerConnection.scanFile(getApplicationContext(),
                        new String[]{photoFile.getAbsolutePath()}, new String[]{"image/jpeg"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String s, Uri uri) {
                                // The scan callback does not run on the UI thread, so the spinner
                                // and the loader task are touched through runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // setSelection(0) fires no selection event when the
                                        // spinner is already at 0, so the all-media load is
                                        // started explicitly; indexOf("Gallery") is always 0 here.
                                        spinnerDirectory.setSelection(0);
                                        selectedFolderName = directoriesNames.get(0);
                                        new getAllShownImagesOrVideoPaths(directoriesNames.indexOf(selectedFolderName)).execute("");
                                    }
                                });
                            }
                        });
            }else if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
                // Crop result: the cropped file's path goes to the product, offer or cool-deal
                // screen, or otherwise becomes the whole selection.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                if(redirectionToForm != null && redirectionToForm.equals("form_product")){
                    Intent intent = new Intent(GalleyViewActivity.this, CreateNewProductActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("CroppedimageURL",resultUri.getPath());
                    startActivity(intent);
                    finish();
                }else if(redirectionToForm != null && redirectionToForm.equals("form_offer")){
                    Intent intent = new Intent(GalleyViewActivity.this, CreateOfferActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("CroppedimageURL",resultUri.getPath());
                    startActivity(intent);
                    finish();
                }else if(redirectionToForm != null && redirectionToForm.equals("form_cool_deals")){
                    Intent intent = new Intent(GalleyViewActivity.this, PostCoolDealActivityNew.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("SelectedFiles",resultUri.getPath());
                    startActivity(intent);
                    finish();
                }else {
                    // The selection is replaced rather than extended, so the caller receives a
                    // one-element list holding only the cropped path.
                    selectedList.clear();
                    selectedList.add(resultUri.getPath());
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("SelectedFiles", selectedList);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }
        }else if(resultCode != RESULT_OK){
            // A cancelled or failed image capture leaves behind the empty file created by
            // createTempFile, so it is removed here.
            if(requestCode == 14 && photoFile != null){
                photoFile.delete();
            }
        }
    }

    /**
     * Grid adapter over one loaded path list; it reads and updates the activity's selectedList,
     * limit and button views directly.
     */
    private class GalleyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<String> gallaryList = new ArrayList<>();
        String requestType;

        public GalleyAdapter(ArrayList<String> gallaryList, String requestType) {
            this.requestType = requestType;
            this.gallaryList = gallaryList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery_view,
                    parent, false);
            return new GalleryVIewHolder(view);
        }

        /**
         * Binding restores the selection state from selectedList each time, because recycled
         * holders keep the visibility of whatever item they showed before.
         */
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof GalleryVIewHolder){
                final GalleryVIewHolder viewHolder = (GalleryVIewHolder)holder;
                Glide.with(getApplicationContext())
                        .load(new File(gallaryList.get(position)))
                        .centerCrop()
                        .into(viewHolder.galleyImg);
                // The play overlay marks video items; image items hide it.
                if(requestType.equalsIgnoreCase("video")){
                    viewHolder.playerImage.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.playerImage.setVisibility(View.GONE);
                }
                // The badge shows the selection order: after tapping A then B, A shows 1 and B
                // shows 2.
                if(selectedList.contains(gallaryList.get(position))){
                    viewHolder.selectedView.setVisibility(View.VISIBLE);
                    viewHolder.count_value.setVisibility(View.VISIBLE);
                    int index = selectedList.indexOf(gallaryList.get(position));
                    viewHolder.count_value.setText(String.valueOf(index+1));
                }else{
                    viewHolder.selectedView.setVisibility(View.GONE);
                    viewHolder.count_value.setVisibility(View.GONE);
                }
                viewHolder.galleyImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In video mode a tap ends the screen at once with that single path under
                        // "imageURL"; no multi-selection is kept.
                        if(requestType.equalsIgnoreCase("video")){
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("imageURL", gallaryList.get(position));
                            setResult(Activity.RESULT_OK, resultIntent);
                            finish();
                        }else{
                            // Once the limit is reached, only new additions are refused; tapping
                            // an already selected item still removes it.
                            if (limit>0 && selectedList.size()>=limit && !selectedList.contains(gallaryList.get(position))) {
                                Utils.getInstance().cusToast(GalleyViewActivity.this,
                                        "Maximum 5 files only");
                                return;
                            }
                            // Removing an item shifts the indexes of everything selected after it,
                            // so the whole grid is rebound; if A, B, C were selected and A is
                            // removed, B becomes 1 and C becomes 2.
                            if(selectedList.contains(gallaryList.get(position))){
                                int index = selectedList.indexOf(gallaryList.get(position));
                                selectedList.remove(index);
                                viewHolder.selectedView.setVisibility(View.GONE);
                                viewHolder.count_value.setVisibility(View.GONE);
                                notifyDataSetChanged();
                            }else{
                                // Adding appends at the end, so no other badge number changes and
                                // only this holder is updated.
                                selectedList.add(gallaryList.get(position));
                                viewHolder.selectedView.setVisibility(View.VISIBLE);
                                viewHolder.count_value.setVisibility(View.VISIBLE);
                                int index = selectedList.indexOf(gallaryList.get(position));
                                viewHolder.count_value.setText(String.valueOf(index+1));
                            }
                            // The done button and the camera button swap: done appears while at
                            // least one item is selected, camera while none is.
                            if(selectedList.size() == 0){
                                doneTv.setVisibility(View.GONE);
                                camera_open.setVisibility(View.VISIBLE);
                            }else{
                                doneTv.setVisibility(View.VISIBLE);
                                camera_open.setVisibility(View.GONE);
                            }
                        }
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return gallaryList.size();
        }

        /**
         * Holds the thumbnail, the selection overlay, the order badge and the play icon of one
         * grid cell.
         */
        private class GalleryVIewHolder extends RecyclerView.ViewHolder{
            ImageView galleyImg, selectedView;
            TextView count_value;
            ImageView playerImage;
            public GalleryVIewHolder(@NonNull View itemView) {
                super(itemView);
                galleyImg = (ImageView)itemView.findViewById(R.id.galley_img);
                playerImage = (ImageView) itemView.findViewById(R.id.iv_player_view);
                // Hidden by default; onBindViewHolder shows it for video items.
                playerImage.setVisibility(View.GONE);
                selectedView = (ImageView) itemView.findViewById(R.id.selected_view);
                count_value = (TextView) itemView.findViewById(R.id.count_value);
            }
        }
    }

    /**
     * Set only after a load that returned at least one item; onResume uses it as the signal that a
     * first load has completed.
     */
    GalleyAdapter galleyAdapter;

    /**
     * Loads the path list for one spinner position off the UI thread and installs a fresh adapter
     * with it.
     */
    public class getAllShownImagesOrVideoPaths extends AsyncTask<String, String, ArrayList<String>> {

        /**
         * Spinner position at creation time; 0 means all media of the type, any other value means
         * a folder query by selectedFolderName.
         */
        int position = 0;
        getAllShownImagesOrVideoPaths(int pos){
            this.position = pos;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(mProgressBar != null){
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs on a background thread; it reads requestType and selectedFolderName, which the UI
         * thread sets before calling execute.
         */
        @Override
        protected ArrayList<String> doInBackground(String... strings) {
            ArrayList<String> allImages = new ArrayList<>();
            if(requestType.equalsIgnoreCase("video")){
                // Position 0 lists all videos by descending media ID rather than by folder.
                if(position == 0){
                    ArrayList<String> fileArrays =
                            getVideosFromGalleryForFirstTime();
                    for(int i=0; i<fileArrays.size(); i++){
                        allImages.add(fileArrays.get(i));
                    }
                }else{
                    // The folder name, not its full directory, is passed to the LIKE query, so
                    // other paths containing the same text are included.
                    ArrayList<pictureFacer> list =
                            getAllVideosByFolder(selectedFolderName);

                    for(int i=0; i<list.size(); i++){
                        allImages.add(list.get(i).getPicturePath());
                    }
                }

            }
            else if(requestType.equalsIgnoreCase("image")){
                if(position == 0){
                    ArrayList<String> fileArrays =
                            getImagesFromGalleryForFirstTime();

                    for(int i=0; i<fileArrays.size(); i++){
                        allImages.add(fileArrays.get(i));
                    }
                }else{
                    ArrayList<pictureFacer> list =
                            getAllImagesByFolder(selectedFolderName);
                    for(int i=0; i<list.size(); i++){
                        allImages.add(list.get(i).getPicturePath());
                    }
                }
            }
            return allImages;
        }

        /**
         * A new adapter is created on every successful load, so the grid always starts from the
         * first item; an empty result only shows the no-items text.
         */
        @Override
        protected void onPostExecute(ArrayList<String> allImages) {
            super.onPostExecute(allImages);
            if(mProgressBar != null){
                mProgressBar.setVisibility(View.GONE);
            }
            if(allImages.size() > 0){
                mNoItemsFound.setVisibility(View.GONE);
                galleyAdapter = new GalleyAdapter(allImages, requestType);
                mGalleyView.setAdapter(galleyAdapter);
            }else{
                mNoItemsFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Launches the camera app for a still photo written directly into a new file, with result code
     * 14.
     */
    public void captureCameraImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp name is also the prefix of createTempFile, which adds digits, so two
        // captures within the same second still get different files.
        String photoFileName =
                new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.US).format(new Date())+".jpg";
        photoFile = getPhotoFileUri(photoFileName);
        // The authority must match the FileProvider declared for the app, otherwise getUriForFile
        // throws; the resulting content URI is what the camera app writes to.
        Uri fileProvider = FileProvider.getUriForFile(this, "com.zalvolia.fileprovider", photoFile);
        // Grants the media provider package access to the same URI in addition to the flags on the
        // intent.
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // These flags let the camera app that resolves the intent read and write the EXTRA_OUTPUT
        // URI.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        // When no app can handle the capture intent nothing is started, although photoFile already
        // points to the new empty file.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, 14);
        }
    }

    /**
     * Launches video recording into a new .mp4 file with result code 13.
     */
    public void captureVideo() {
        Intent takeVideoUtilsentent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        String photoFileName =
                new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.US).format(new Date())+".mp4";
        photoFile = getPhotoFileUri(photoFileName);
        Uri fileProvider = FileProvider.getUriForFile(this, "com.zalvolia.fileprovider", photoFile);
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        grantUriPermission("com.android.providers.media.MediaProvider", fileProvider, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        takeVideoUtilsentent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
        // EXTRA_DURATION_LIMIT is measured in seconds, so recordings are capped at 300 seconds,
        // five minutes.
        takeVideoUtilsentent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 300);
        takeVideoUtilsentent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setFlags replaces the whole flag set, so after these four calls the intent carries only
        // FLAG_GRANT_WRITE_URI_PERMISSION.
        takeVideoUtilsentent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takeVideoUtilsentent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        takeVideoUtilsentent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (takeVideoUtilsentent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoUtilsentent, 13);
        }
    }

    // Returns the File for a photo stored on disk given the fileName
    public File getPhotoFileUri(String fileName) {
        // Only continue if the SD Card is mounted
        File mediaStorageDir = null;
        // Returns null when storage is not mounted or the file cannot be created; the same
        // directory under Pictures is used for both photos and videos.
        File file = null;
        // The directory is created before createTempFile, which needs it to exist.
        if (isExternalStorageAvailable()) {
            // Get the public pictures storage directory
            mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "/Zalvolia/Posts/Videos/");

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }

            // Create the file target for the media based on filename
            try {
                // createTempFile creates an empty file on disk at once. Its name is the given
                // name, then generated digits, then the given name's extension (".jpg" if none).
                String suffix = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
                file = File.createTempFile(fileName, suffix, mediaStorageDir);
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Only MEDIA_MOUNTED counts, so storage mounted read-only reports unavailable.
     */
    private boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Saves the pending capture path so onCreate can restore it if the activity is recreated while
     * the camera app runs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    /**
     * Reloads the all-media list on return to the screen, but only after a first load has produced
     * an adapter, so the initial resume does not start a second load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(galleyAdapter != null){
            new getAllShownImagesOrVideoPaths(0).execute("");
        }
    }

    /**
     * Downscales an image, applies its EXIF rotation and overwrites the same file as JPEG at
     * quality 60; any exception makes it return null.
     */
    public File saveBitmapToFile(File selectedImage){
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is
            // returned, so the inSampleSize set here has no effect on that pass.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 6;

            FileInputStream fis = new FileInputStream(selectedImage);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            // Double the sample size while both halved dimensions stay at least 75px
            int scale = 1;
            while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) {
                scale *= 2;
            }

            // Worked example for 4000 x 3000: scale goes 2, 4, 8, 16, 32, and stops there because
            // 4000/32/2 = 62 is below 75, so the decoded bitmap is about 125 x 93.
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            fis = new FileInputStream(selectedImage);
            Bitmap b = BitmapFactory.decodeStream(fis, null, options2);
            fis.close();
            // The rotation is read from the original file before it is overwritten; after the
            // FileOutputStream truncates it, the EXIF data would be gone.
            int rotation = getImageRotation(selectedImage);

            if (rotation != 0){
                b = getBitmapRotatedByDegree(b, rotation);
            }
            // The output is the input file itself, so the original image is replaced.
            File imgFile = selectedImage;
            imgFile.createNewFile();

            FileOutputStream out = new FileOutputStream(imgFile);

            //compress Bitmap and store it into file
            b.compress(Bitmap.CompressFormat.JPEG, 60, out);
            // The pixels are already turned by the EXIF angle, and Bitmap.compress writes no EXIF
            // orientation, so viewers do not rotate the result again.
            return imgFile;
        }catch (Exception e){
        }
        return null;
    }

    /**
     * Returns the DATA path of every video, highest media ID first; managedQuery ties the cursor's
     * lifecycle to the activity.
     */
    private ArrayList<String> getVideosFromGalleryForFirstTime() {
        String[] data = new String[2];
        data[0] = MediaStore.Video.Media.DATA;
        data[1] = MediaStore.Video.Media._ID;
        Cursor cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, data, null, null, MediaStore.Video.Media._ID + " DESC");
        ArrayList<String> arrayList = new ArrayList<>();
        // Reads rows by absolute position; a row whose DATA is null adds a null entry.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            arrayList.add(cursor.getString(dataIndex));
        }
        Log.e("fetch in", "images");
        return arrayList;
    }

    /**
     * Image counterpart of the all-videos query, with the same ordering by descending media ID.
     */
    private ArrayList<String> getImagesFromGalleryForFirstTime() {
        String[] data = new String[2];
        data[0] = MediaStore.Images.Media.DATA;
        data[1] = MediaStore.Images.Media._ID;
        Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data, null, null, MediaStore.Images.Media._ID + " DESC");
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            arrayList.add(cursor.getString(dataIndex));
        }
        Log.e("fetch in", "images");
        return arrayList;
    }
}
