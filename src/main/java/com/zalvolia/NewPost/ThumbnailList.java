/*
 * Lets the user choose a thumbnail image for the video whose path arrives in the "videoPath"
 * extra, and hands the choice back to the calling screen. On creation it shows a frame of the
 * video and takes a default thumbnail file path from Utils. A background task then pulls frames at
 * one-second steps into a horizontal strip. Tapping a strip frame writes that bitmap to a file and
 * selects it, and a pick from ThumbnailFromGallery replaces the selection. The post button returns
 * "imagePath" and "videoPath" with RESULT_OK, and selectedThumbnailPath is the state that every
 * one of these paths writes.
 */
package com.zalvolia.NewPost;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.customclasses.CustomTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ThumbnailList extends AppCompatActivity {
    CustomTextView go_back;
    ImageView thumbnail_image;
    RecyclerView thumbnail_image_list;
    /**
     * Filled on the background thread by AsyncTaskExample, then passed as-is to the adapter in
     * onPostExecute, so the strip shows exactly these frames in time order.
     */
    ArrayList<Bitmap> rev = new ArrayList<Bitmap>();
    ProgressDialog p;
    TextView add_from_gallery, btPost;
    /**
     * The last writer wins: the default from getAllIntents, a strip tap, or a gallery result.
     * While it is null or empty the post button refuses to finish.
     */
    private String selectedThumbnailPath;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thumbnail_custom_view);
        videoPath = getIntent().getStringExtra("videoPath");
        go_back = findViewById(R.id.go_back);
        thumbnail_image = findViewById(R.id.thumbnail_image);
        thumbnail_image_list = findViewById(R.id.thumbnail_image_list);
        add_from_gallery = findViewById(R.id.add_from_gallery);
        btPost = findViewById(R.id.btPost);
        // Listeners are wired before the default thumbnail is computed and before frame extraction
        // starts; both later steps read videoPath, which is set just above.
        clickListeners();
        getAllIntents();
        new AsyncTaskExample().execute();
    }

    /**
     * Does nothing when videoPath is null or empty, which leaves no default selection, so posting
     * shows the toast until a frame or gallery image is picked.
     */
    private void getAllIntents() {
        if (!TextUtils.isEmpty(videoPath)) {
            Uri uri = Uri.parse(videoPath);
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(this, uri);
            Bitmap thumb = media.getFrameAtTime();

            // post() queues the bitmap update on the view's message queue instead of setting it
            // inline.
            thumbnail_image.post(() -> {
                if (thumbnail_image.getContext() != null) {
                    try {
                        thumbnail_image.setImageBitmap(thumb);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            // Gives a default selection so the user can post without picking anything.
            File finalFile = new File(Utils.getThumbNailFromVideo(this, videoPath));
            selectedThumbnailPath = finalFile.getPath();
            Log.d("asdasdasd-->1->", selectedThumbnailPath);
        }

    }

    private void clickListeners() {
        go_back.setOnClickListener(view -> {
            finish();
        });

        add_from_gallery.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, ThumbnailFromGallery.class), 1);
        });

        btPost.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(selectedThumbnailPath)) {
                Intent intent = new Intent();
                intent.putExtra("imagePath", selectedThumbnailPath);
                intent.putExtra("videoPath", videoPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(ThumbnailList.this, "Please choose thumbnail for video", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick keeps whatever thumbnail was already selected.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }


        // Request code 1 matches the ThumbnailFromGallery launch in clickListeners; the picked
        // path replaces the selection and is shown in the large preview.
        if (requestCode == 1) {
            selectedThumbnailPath = data.getStringExtra("imageURLPath");
            Glide.with(getApplicationContext())
                    .load(selectedThumbnailPath).centerCrop()
                    .into(thumbnail_image);
        }
    }

    /**
     * Saves the bitmap through MediaStore.Images.Media.insertImage under the title "Title" and
     * turns the returned location string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Encodes the bitmap as PNG and writes it to the path Utils builds from the fixed name
     * "zalvolia_video_thumb.jpg", so each tapped frame overwrites the file from the previous tap.
     * On any exception the stack trace is printed and the same File is still returned.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        //create a file to write bitmap data
        File f = new File(context.getExternalFilesDir(null), ".Zalvolia");
        if (!f.exists()) {
            f.mkdir();
        }
        // The directory made above is ".Zalvolia" under the app's external files dir; the actual file
        // path comes from Utils.
        f = new File(Utils.getVideoImageFilename(context, "zalvolia_video_thumb.jpg"));

        try {
            //Convert bitmap to byte array
            Bitmap bitmap1 = bitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap1.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();

            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }


    /**
     * Shows the extracted frame bitmaps in the strip, and each tapped frame becomes the current
     * selection.
     */
    private class GalleyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<Bitmap> gallaryList = new ArrayList<>();

        public GalleyAdapter(ArrayList<Bitmap> list) {
            gallaryList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery_thumb_view, parent, false);
            return new GalleryVIewHolder(v);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


            if (holder instanceof GalleryVIewHolder) {
                GalleryVIewHolder galleryVIewHolder = (GalleryVIewHolder) holder;
                Glide.with(getApplicationContext())
                        .load(gallaryList.get(position)).centerCrop()
                        .into(galleryVIewHolder.galleyImg);

                // The click handler captures the position at bind time, updates the large preview
                // and writes the frame to disk on the UI thread before storing its absolute path.
                galleryVIewHolder.galleyImg.setOnClickListener(view -> {
                    Glide.with(getApplicationContext())
                            .load(gallaryList.get(position)).centerCrop()
                            .into(thumbnail_image);
                    selectedThumbnailPath = bitmapToFile(ThumbnailList.this, gallaryList.get(position)).getAbsolutePath();
                });
            }
        }

        @Override
        public int getItemCount() {
            return gallaryList.size();
        }

        private class GalleryVIewHolder extends RecyclerView.ViewHolder {
            ImageView galleyImg;

            public GalleryVIewHolder(View itemView) {
                super(itemView);
                galleyImg = itemView.findViewById(R.id.galley_img);

            }
        }


    }


    /**
     * Shows a non-cancelable progress dialog, extracts frames off the UI thread, then attaches the
     * adapter and hides the dialog once the frames are ready.
     */
    @SuppressLint("StaticFieldLeak")
    private class AsyncTaskExample extends AsyncTask<String, String, ArrayList<Bitmap>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p = new ProgressDialog(ThumbnailList.this);
            p.setMessage("Please wait...Loading Video Frames");
            p.setIndeterminate(false);
            p.setCancelable(false);
            p.show();
        }

        @Override
        protected ArrayList<Bitmap> doInBackground(String... strings) {
            try {
                // MediaPlayer is used only to read the duration in milliseconds and is released
                // right away.
                MediaPlayer mp = MediaPlayer.create(getBaseContext(), Uri.parse(videoPath));
                int millis = mp.getDuration();
                mp.release();
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                System.out.println("====millis " + millis);

                //grabs one frame per second, over at most the first 25 seconds,
                //and stores the frames in the list
                media.setDataSource(videoPath);
                // Duration is in milliseconds but getFrameAtTime takes microseconds, hence millis
                // * 1000. A 4,500 ms video gives i = 1, 2, 3 and 4 seconds, so 4 frames. Anything
                // at or over 25,000 ms gives i from 1 to 24 seconds, so 24 frames, and a clip
                // under one second gives none.
                if (millis <= (25 * 1000)) {
                    for (int i = 1000000; i < millis * 1000; i = i + 1000000) {

                        // OPTION_CLOSEST_SYNC returns the nearest sync frame, so where keyframes
                        // are far apart neighbouring entries can show the same image.
                        Bitmap bitmap = media.getFrameAtTime(i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        rev.add(bitmap);
                    }
                } else {
                    for (int i = 1000000; i < 25 * 1000000; i = i + 1000000) {

                        Bitmap bitmap = media.getFrameAtTime(i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        rev.add(bitmap);
                    }
                }
            } catch (Exception e) {
                // Any failure stops extraction; the frames added so far stay in rev and are still
                // returned.
                e.printStackTrace();
            }
            return rev;
        }

        @Override
        protected void onPostExecute(ArrayList<Bitmap> bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                // The strip scrolls horizontally, and the progress dialog is hidden only after the
                // adapter is attached.
                thumbnail_image_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                GalleyAdapter galleyAdapter = new GalleyAdapter(bitmap);
                thumbnail_image_list.setAdapter(galleyAdapter);
                p.hide();
            }
        }
    }
}
