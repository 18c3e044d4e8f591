/*
 * Runs a started foreground service that publishes a post, story, product or offer and then
 * uploads its media files in the background. onStartCommand reads a nested bundle holding file
 * paths, a condition string and a serialized model. setUp sends posts and forms through a JSON
 * create or edit request whose success response supplies the ids, while stories skip that step.
 * doFileCompression shrinks large images, or tries two video compressors in turn, and fileUpload
 * builds the multipart request that matches the condition. Per-part progress from
 * ProgressRequestBody flows through updatePercentage into the notification and the home feed, and
 * success, failure and empty-input paths end in clearProgress, which deletes temporary files and
 * stops the service.
 */
package com.zalvolia.asynctasks;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.NotificationHelper;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.handlers.PostHandler;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.CreatePostFormsModel;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.modelclasses.ResponseModel;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import net.ypresto.androidtranscoder.MediaTranscoder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the ProgressRequestBody callback for every file part built by prepareFilePart, so each
 * part's upload progress comes back through onProgressUpdate with that part's index. State lives
 * in fields because one run's steps are chained through asynchronous callbacks; setUp resets the
 * progress fields at the start of each run.
 */
public class FileUploadPost extends Service implements ProgressRequestBody.UploadCallbacks {
    private NotificationHelper notificationHelper;
    private Context context;
    private boolean fileCompressed = false;
    /**
     * filesPathsList holds the paths from the intent as given. filesPathsListCompress is cleared
     * and refilled by doFileCompression with the path to send for each file, either a compressed
     * copy or the original.
     */
    private ArrayList<String> filesPathsList = null, filesPathsListCompress = new ArrayList<>();
    private CreatePostModel createPostModel = null;
    /**
     * condition selects the pipeline in setUp, fileUpload and clearProgress. postType comes from
     * whichever model the condition picks and is also used as the MIME prefix for form and story
     * file parts.
     */
    private String postType = "", condition = "";
    /**
     * startId is the id of the latest start request and is handed to stopSelf. finalPercentage is
     * the last averaged upload progress. compressProgress counts as one extra progress slot in
     * updatePercentage only while it is above zero.
     */
    private int startId = 0, finalPercentage = 0, compressProgress, totalDur;
    /**
     * Upload percentage of each multipart part, stored at the index that part was given in
     * prepareFilePart.
     */
    private ArrayList<Integer> percentageList;
    private Handler handler = new Handler();
    /**
     * Thumbnail file written by getVideoThumbnailBody or getThumbnailBody; setUp clears it and
     * getPostUploadCall checks it to choose where the video ratio comes from.
     */
    private File f_Thumb;
    private CreatePostFormsModel createPostFormsModel;
    private String CompressVideoPath;
    /**
     * Set together by setRequierdFiles for the video being compressed. The retriever supplies
     * width and bitrate to both compression techniques, and the descriptor is the input of the
     * second one.
     */
    private MediaMetadataRetriever mediaMetadataRetriever;
    private ParcelFileDescriptor parcelFileDescriptor;
    /**
     * Kept in a field so the composer's own onProgress listener can cancel it once the output
     * stops shrinking.
     */
    private Mp4Composer mp4Composer;
    private Future<Void> mFuture;
    /**
     * Set to 1 when doFileCompression takes its video branch.
     */
    private int choice = 0;

    @Override
    public void onCreate() {
        // The application context is used for toasts, broadcasts, the temp folders and starting
        // activities from this service.
        context = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Saved for stopSelf(startId) in clearProgress, which stops the service only if no newer
        // start request has arrived since.
        this.startId = startId;
        // START_STICKY, returned below, makes the system recreate a killed service with a null
        // intent. There is nothing to resume then, so the service cleans up and returns
        // START_NOT_STICKY.
        if (intent == null) {
            clearProgress();
            return START_NOT_STICKY;
        }
        Bundle bundle1 = null;
        // The data arrives as a Bundle nested under the "bundle" extra, not as top-level extras.
        if (intent.getExtras() != null && intent.getExtras().size() > 0) {
            bundle1 = intent.getExtras().getBundle("bundle");
        }
        if (bundle1 != null && bundle1.size() > 0) {
            filesPathsList = bundle1.getStringArrayList("filePath");
            condition = bundle1.getString("condition", "");
            // The four form conditions carry a CreatePostFormsModel; every other condition reads
            // the same "postModel" key as a CreatePostModel. The cast throws a ClassCastException
            // if the sender stored the other model type.
            if (condition.equals("form_offer") || condition.equals("form_product") || condition.equals("edit_form_product") || condition.equals("edit_form_offer")) {
                createPostFormsModel = (CreatePostFormsModel) bundle1.getSerializable("postModel");
                postType = createPostFormsModel.getPostType();
            } else {
                createPostModel = (CreatePostModel) bundle1.getSerializable("postModel");
                postType = createPostModel.getPostType();
            }
        } else {
            // With no bundle the service cleans up here and the fields keep their earlier values;
            // on a first start the empty condition then matches no case in setUp.
            clearProgress();

        }
        notificationHelper = NotificationHelper.getInstance(getApplicationContext());
        // The foreground notification stays visible for the whole run; clearProgress removes it
        // with stopForeground(true).
        startForeground(13585, notificationHelper.showNotificationForPost("Uploading " + postType + " Post..", true).build());
        setUp();
        // Asks the system to recreate the service if it is killed; that restart arrives with the
        // null intent handled at the top of this method.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Runs the same cleanup when the service is destroyed, which also happens right after a
        // terminal path's own clearProgress has called stopSelf, so the cleanup steps then run a
        // second time.
        clearProgress();
    }

    /**
     * Resets the per-run progress fields before any callback can report progress, then starts the
     * branch for the condition. Posts and forms first create or edit the record on the server and
     * only reach compression after that succeeds, while stories go straight to compression with no
     * response model. A condition outside these cases starts nothing further.
     */
    private void setUp() {
        compressProgress = 0;
        percentageList = new ArrayList<>();
        totalDur = 0;
        fileCompressed = false;
        f_Thumb = null;
        startLoadingNotification();
        switch (condition) {
            case "POST_CREATE":
            case "POST_EDIT":
                createUpdatePost();
                break;
            case "form_offer":
            case "form_product":
            case "edit_form_product":
            case "edit_form_offer":
                createFormFilePost();
                break;
            case "STORY_CREATE":
                doFileCompression(null);
                break;
        }
    }

    private void startLoadingNotification() {
        // Tells PostHandler an upload is running and hands it the original paths for its
        // thumbnail; clearProgress sets the loading flag back to false.
        PostHandler.getInstance().setIsLoading(true);
        PostHandler.getInstance().setImageThumbnail(filesPathsList, context);
    }

    /**
     * Sends the post fields from getHashMap as a JSON request and, only on success, passes the
     * server response to the file stage so the upload can read the new post's id. enableEditMode
     * on the application object chooses between the edit and create endpoints, and the same flag
     * makes getHashMap add the post id.
     */
    private void createUpdatePost() {
        ApiInterface api = APIClient.getAPIService();
        Call<ResponseModel> call = null;
        if (ZalvoliaApplication.getInstance().enableEditMode) {
            call = api.editPost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), getHashMap(), "application/json");
        } else {
            call = api.createPost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), getHashMap(), "application/json");
        }

        // enqueue runs the request asynchronously and Retrofit delivers onResponse or onFailure on
        // the Android main thread, so the file stage starts from that callback.
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call,
                                   Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    // Only a status of "success", ignoring case, moves on to the file stage. Any
                    // other status shows a message and stops the service.
                    if (responseModel != null && responseModel.getStatus().equalsIgnoreCase("success")) {
                        doFileCompression(responseModel);
                    } else {
                        Utils.getInstance().cusToast(context, responseModel != null ? responseModel.getMessage() : "Something went wrong, try again.");
                        clearProgress();
                    }
                } else {
                    // A non-2xx response shows the server's error body as text when it can be
                    // read, otherwise a generic message, and then stops the service.
                    String errorString = "";
                    try {
                        errorString = response.errorBody().string();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.getInstance().cusToast(context, !errorString.isEmpty() ? errorString : "Something went wrong, try again.");
                    clearProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network or conversion failure ends the run before any file is touched.
                Utils.getInstance().cusToast(context, "Post Error : " + t.getMessage());
                clearProgress();
            }
        });
    }

    /**
     * Builds the JSON body for a product or an offer from CreatePostFormsModel and sends it to the
     * create or update endpoint for the condition. As in createUpdatePost, the file stage starts
     * only when the response status is "success".
     */
    private void createFormFilePost() {
        HashMap<String, Object> innerhashMap = new HashMap<>();
        // Product keys include three category levels, sizes, areas and variants; editing also
        // sends "productId".
        if (condition.equals("form_product") || condition.equals("edit_form_product")) {
            innerhashMap.put("title", createPostFormsModel.getTitle());
            innerhashMap.put("description", createPostFormsModel.getDescription());
            innerhashMap.put("product_level1_category", createPostFormsModel.getProduct_level1_category());
            innerhashMap.put("product_level2_category", createPostFormsModel.getProduct_level2_category());
            innerhashMap.put("product_level3_category", createPostFormsModel.getProduct_level3_category());
            innerhashMap.put("product_areas", createPostFormsModel.getProduct_areas());
            innerhashMap.put("product_sizes", createPostFormsModel.getProduct_sizes());
            innerhashMap.put("exchange_days", createPostFormsModel.getExchange_days());
            innerhashMap.put("where_to_buy", createPostFormsModel.getWhere_to_buy());
            innerhashMap.put("links", createPostFormsModel.getLinks());
            innerhashMap.put("delivery_available", createPostFormsModel.getDelivery_available());
            innerhashMap.put("brand_name", createPostFormsModel.getBrand_name());
            innerhashMap.put("subject_line", createPostFormsModel.getSubject_line());
            innerhashMap.put("product_code", createPostFormsModel.getProduct_code());
            innerhashMap.put("search_keywords", createPostFormsModel.getSearch_keywords());

            innerhashMap.put("variants", createPostFormsModel.getVariants());

            if (condition.equals("edit_form_product")) {
                innerhashMap.put("productId", createPostFormsModel.getId());
            }
        } else if (condition.equals("form_offer") || condition.equals("edit_form_offer")) {
            // Offers send the model's product category under "offer_category" and its start date
            // under "start_date"; editing also sends "offerId".
            innerhashMap.put("title", createPostFormsModel.getTitle());
            innerhashMap.put("description", createPostFormsModel.getDescription());
            innerhashMap.put("offer_category", createPostFormsModel.getProduct_category());
            innerhashMap.put("promo_code", createPostFormsModel.getPromo_code());
            innerhashMap.put("validOn", createPostFormsModel.getValidOn());
            innerhashMap.put("validUpto", createPostFormsModel.getValidUpto());
            innerhashMap.put("where_to_buy", createPostFormsModel.getWhere_to_buy());
            innerhashMap.put("start_date", createPostFormsModel.getStart_dateUpto());
            innerhashMap.put("links", createPostFormsModel.getLinks());

            if (condition.equals("edit_form_offer")) {
                innerhashMap.put("offerId", createPostFormsModel.getId());
            }
        }

        ApiInterface api = APIClient.getAPIService();
        Call<ResponseModel> call = null;
        // Each form condition maps to one endpoint; the final else serves "form_offer", the only
        // form condition left once setUp has routed here.
        if (condition.equals("form_product")) {
            call = api.createProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), innerhashMap, "application/json");
        } else if (condition.equals("edit_form_product")) {
            call = api.updateProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), innerhashMap, "application/json");
        } else if (condition.equals("edit_form_offer")) {
            call = api.updateOffer("Bearer " + PrefUtils.getInstance().getUserAccessToken(), innerhashMap, "application/json");
        } else {
            call = api.createOffer("Bearer " + PrefUtils.getInstance().getUserAccessToken(), innerhashMap, "application/json");
        }

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call,
                                   Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    // Same outcome rules as createUpdatePost; the response passed on carries the
                    // data holding the new product or offer ids.
                    if (responseModel != null && responseModel.getStatus().equalsIgnoreCase("success")) {
                        doFileCompression(responseModel);
                    } else {
                        Utils.getInstance().cusToast(context, responseModel != null ? responseModel.getMessage() : "Something went wrong, try again.");
                        clearProgress();
                    }
                } else {
                    String errorString = "";
                    try {
                        errorString = response.errorBody().string();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Utils.getInstance().cusToast(context, !errorString.isEmpty() ? errorString : "Something went wrong, try again.");
                    clearProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                Utils.getInstance().cusToast(context, "Post Error : " + t.getMessage());
                clearProgress();
            }
        });
    }

    /**
     * Builds the JSON body of a create or edit post request from createPostModel. Optional keys
     * are added only when they apply: "id" in edit mode, "category" when set, "options" for polls
     * and "mentioned_users" when anyone is mentioned.
     */
    private HashMap<String, Object> getHashMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (ZalvoliaApplication.getInstance().enableEditMode) {
            hashMap.put("id", ZalvoliaApplication.getInstance().postModelEdit.getId()); // post id
        }
        hashMap.put("text", createPostModel.getPostTest());
        hashMap.put("type", createPostModel.getPostType());
        // Empty or null coordinates are sent as "0.0" instead of being left out; TextUtils.isEmpty
        // treats null and "" alike.
        hashMap.put("lat", !TextUtils.isEmpty(createPostModel.getLatitude()) ? createPostModel.getLatitude() : "0.0");
        hashMap.put("lng", !TextUtils.isEmpty(createPostModel.getLangitude()) ? createPostModel.getLangitude() : "0.0");
        // Matching ignores case and sends the lowercase form; a visibility other than these three
        // leaves "visible" out of the body.
        if (createPostModel.getVisibility().equalsIgnoreCase("Public")) {
            hashMap.put("visible", "public");
        } else if (createPostModel.getVisibility().equalsIgnoreCase("Friends")) {
            hashMap.put("visible", "friends");
        } else if (createPostModel.getVisibility().equalsIgnoreCase("Private")) {
            hashMap.put("visible", "private");
        }
        hashMap.put("location", createPostModel.getLocationName());
        // A null tag list is sent as an empty list so the key is always present.
        if (createPostModel.getTagPeoples() == null) {
            hashMap.put("tag_people", new ArrayList<>());
        } else {
            hashMap.put("tag_people", createPostModel.getTagPeoples());
        }
        hashMap.put("is_commentable", createPostModel.isCommentable());
        hashMap.put("validity", createPostModel.getPostValidity());
        if (createPostModel.getCategory() != null) {
            hashMap.put("category", createPostModel.getCategory());
        }

        if (createPostModel.getPostType().equalsIgnoreCase("poll")) {
            hashMap.put("options", createPostModel.getOptions());
        }
        // The ids are sent as one string, not a JSON array. For ids "7" and "9" the loop builds
        // "[7, 9, ", the substring drops the last two characters to give "[7, 9", and the closing
        // bracket makes "[7, 9]".
        if (createPostModel.getUserMentioning() != null && createPostModel.getUserMentioning().size() > 0) {
            String userIds = "[";
            ArrayList<String> ids = createPostModel.getUserMentioning();
            if (ids != null) {
                for (String s : ids) {
                    userIds += s + ", ";
                }
                if (ids.size() > 0) {
                    userIds = userIds.substring(0, userIds.length() - 2);
                }
            }
            hashMap.put("mentioned_users", userIds + "]");
        }
        Log.d("wewesdfv", "" + hashMap);
        return hashMap;
    }

    /**
     * Fills filesPathsListCompress with the path to upload for each file and then calls
     * fileUpload, either directly or from the video compression callbacks. responseModel is passed
     * through untouched so the upload builders can read the server's ids; stories pass null. With
     * no files at all, as for a text or poll post, the feed is asked to refresh and the run ends.
     */
    private void doFileCompression(ResponseModel responseModel) {
        // Cleared first so paths from an earlier run are not uploaded again.
        filesPathsListCompress.clear();
        if (filesPathsList != null && filesPathsList.size() > 0) {
/** Image  Video Compress**************/
            if (createPostModel != null && createPostModel.getPostType() != null && createPostModel.getPostType().equalsIgnoreCase("video")) {
                {
                    // Video posts use only the first path in the list.
                    choice = 1;
                    File file = new File(filesPathsList.get(0));
                    // Compression runs when the file is over 2000 KB or its path contains ".flv".
                    // A 5,000,000-byte file gives 5,000,000 / 1024 = 4882, above 2000, so it is
                    // compressed; a 1,500,000-byte mp4 gives 1464 and is uploaded as it is.
                    if (file.length() / 1024 > 2000 || filesPathsList.get(0).contains(".flv")) {
                        Uri mediaUri = null;
                        // Encoded spaces in the path are turned back into real spaces before it is
                        // opened as a file.
                        String path = filesPathsList.get(0).replaceAll("%20", " ");
                        File videoSendingFile = new File(path);
                        Log.d("Appfilexir->", "" + Utils.getFileSize(videoSendingFile));
                        mediaUri = Uri.fromFile(videoSendingFile);
                        // Must run before either technique: both read bitrate from the retriever
                        // set here, and the second also reads width and the file descriptor.
                        setRequierdFiles(mediaUri);
                        // Success of the first technique uploads its output. Only a "failed"
                        // result tries the second technique; a "cancel" result matches neither
                        // branch, so no upload is started from it. The second technique uploads
                        // its output on success, and the source file when it fails too.
                        compressVideoTechiqueOne(videoSendingFile, (type, obj, isSuccess) -> {
                            if (isSuccess) {
                                File f = (File) obj;
                                Log.d("FileSize-->1", "" + Utils.getFileSize(file));
                                filesPathsListCompress.add(f.getPath());
                                fileUpload(responseModel);
                            } else if (obj.toString().equalsIgnoreCase("failed")) {
                                compressVideoTechiqueSecond(videoSendingFile, (type_2, obj_2, isSuccess_2) -> {
                                    if (isSuccess_2) {
                                        File f = (File) obj_2;
                                        Log.d("FileSize-->2", "" + Utils.getFileSize(file));
                                        filesPathsListCompress.add(f.getPath());
                                    } else {
                                        filesPathsListCompress.add(videoSendingFile.getPath());
                                    }
                                    fileUpload(responseModel);
                                });
                            }
                        });
                    } else {
                        // Small videos skip compression but still get the %20 replacement.
                        filesPathsListCompress.add(filesPathsList.get(0).replaceAll("%20", " "));
                        fileUpload(responseModel);
                    }
                }
            } else {
                // Images, and any other non-video type, are handled in list order and each adds
                // exactly one path, so every index of filesPathsListCompress matches the same
                // index of filesPathsList.
                for (int i = 0; i < filesPathsList.size(); i++) {
                    File imgFile = new File(filesPathsList.get(i));
                    Log.d("CompresImage-2->", "" + Utils.getFileSize(imgFile));
                    long fileLength = 0;
                    // Size limit in KB: 1000 for posts and forms, 3000 for stories. A 1500 KB
                    // image is compressed in a post but kept unchanged in a story.
                    int compressFiles = 1000;
                    if (condition.equals("STORY_CREATE")) {
                        compressFiles = 3000;
                        fileLength = imgFile.length() / 1024;
                    } else {
                        fileLength = imgFile.length() / 1024;
                    }

                    Log.d("length", fileLength + "--" + condition);

                    // Strictly greater, so a file of exactly the limit is kept as it is.
                    if (fileLength > compressFiles) {
                        String compressedFilePath = "";
                        try {
                            // Compressor writes a JPEG copy into the internal "fileUploadTemp"
                            // folder, which deleteFiles removes in clearProgress. If it throws,
                            // Utility.compressImage is tried on the same file and its returned
                            // path is used instead.
                            compressedFilePath = new Compressor(context).setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(Utils.getInstance().createInternalFolder(context, "fileUploadTemp").getAbsolutePath())
                                    .compressToFile(imgFile).getPath();
                        } catch (Exception e) {
                            e.printStackTrace();
                            compressedFilePath = Utility.compressImage(imgFile.getAbsolutePath(), false);
                        }
                        filesPathsListCompress.add(compressedFilePath);
                        Log.d("CompresImage->", "" + Utils.getFileSize(new File(compressedFilePath)));
                    } else {
                        filesPathsListCompress.add(filesPathsList.get(i));
                    }
                }
                // Called once, after every file in the loop has a path.
                fileUpload(responseModel);
            }
        } else {
            // No files to send: the feed refresh broadcast goes out and the run ends.
            context.sendBroadcast(new Intent("RefreshPage"));
            clearProgress();
        }
    }

    /**
     * Opens the video twice, once for metadata and once as a read-only descriptor, and keeps both
     * in fields for the compression techniques. If the descriptor cannot be opened, the error is
     * only logged and parcelFileDescriptor keeps its previous value.
     */
    private void setRequierdFiles(Uri selectedVideoUri) {
        mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(FileUploadPost.this, selectedVideoUri);
        ContentResolver resolver = getContentResolver();
        try {
            parcelFileDescriptor = resolver.openFileDescriptor(selectedVideoUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("asasasas", "dasasas");
        }
    }

    /**
     * Re-encodes the video with Mp4Composer into a new temp file, keeping the aspect ratio inside
     * the frame and capping the video bitrate. The listener reports the output File on success, or
     * the strings "failed" or "cancel", which doFileCompression tells apart.
     */
    private void compressVideoTechiqueOne(File selectedVideoUri, OnResultListener onResultListener) {
        if (selectedVideoUri != null) {
            File dest_file;
            Log.d("filelelelel->3", Utils.getFileSize(selectedVideoUri) + "--");
            try {
                // Output goes to a hidden folder on external storage that deleteVideoAfterUpdate
                // empties in clearProgress. The millisecond timestamp makes the name unique per
                // call; an existing file of that name is deleted so the composer writes it fresh.
                File dest = new File(Environment.getExternalStorageDirectory(), File.separator + ".Zalvolia/zalvolia_temp_videos/");
                if (!dest.exists())
                    dest.mkdirs();
                dest_file = new File(dest.getAbsolutePath() + "/Zalvolia_" + System.currentTimeMillis() + ".mp4");
                if (!dest_file.exists()) {
                    dest_file.createNewFile();
                } else {
                    dest_file.delete();
                }
                Log.d("file_path", dest_file.getName() + "=====" + dest_file.getAbsolutePath());
            } catch (IOException e) {
                // If the folder or file cannot be created, the caller gets "failed" and no
                // encoding starts.
                onResultListener.onResult(null, "failed", false);
                Log.d("Mp4Composer->", "dasas ");
                e.printStackTrace();
                return;
            }
            // The bitrate used is the smaller of the source bitrate and 1,000,000, or 1,000,000
            // when the tag is missing: a 4,500,000 source is encoded at 1,000,000, an 800,000
            // source keeps 800,000.
            String fileBitR = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            mp4Composer = new Mp4Composer(selectedVideoUri.getPath(), dest_file.getAbsolutePath())
                    .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                    .videoBitrate(fileBitR != null ? Math.min(Integer.parseInt(fileBitR), 1000000) : 1000000)
                    .listener(new Mp4Composer.Listener() {
                        @Override
                        public void onProgress(double progress) {
                            Log.d("Mp4Composer->", "onProgress " + Utils.getFileSize(dest_file) + "--" + Utils.getFileSize(selectedVideoUri));
                            // Give up when the output is not getting smaller than the source
                            if (Utils.getFileSize(dest_file) >= Utils.getFileSize(selectedVideoUri)) {
                                // Cancelling here reports "failed", which sends doFileCompression
                                // on to the second technique. The size check runs on every
                                // progress tick, using Utils.getFileSize on both files.
                                if (mp4Composer != null) {
                                    mp4Composer.cancel();
                                    onResultListener.onResult(null, "failed", false);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // The output File is the result object; doFileCompression casts it
                            // back to File.
                            onResultListener.onResult(null, dest_file, true);
                            Log.d("Mp4Composer->", "completed " + Utils.getFileSize(dest_file));
                        }

                        @Override
                        public void onCanceled() {
                            // doFileCompression does not act on a "cancel" result.
                            onResultListener.onResult(null, "cancel", false);
                            Log.d("Mp4Composer->", "onCanceled ");
                        }

                        @Override
                        public void onFailed(Exception exception) {
                            onResultListener.onResult(null, "failed", false);
                            Log.d("Mp4Composer->", "onFailed ");
                        }
                    })
                    .start();
        }
    }

    /**
     * Transcodes the video with MediaTranscoder, reading from the descriptor opened by
     * setRequierdFiles. Videos no wider than 720 and at most 1,000,000 bits per second are
     * reported as success with the source file itself, and no new file is written.
     */
    private void compressVideoTechiqueSecond(File selectedVideoUri, OnResultListener onResultListener) {
        if (selectedVideoUri != null) {
            Log.d("Transacoding_file", "1");
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            int iwidth = Integer.parseInt(width);
            String fileBitR = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            int ibitrate = fileBitR != null ? Integer.parseInt(fileBitR) : 1000000;

            // Both limits must hold: a 640-wide video at 900,000 is returned as is, while a
            // 1080-wide video at 900,000 or a 640-wide one at 2,000,000 is transcoded. A missing
            // bitrate tag counts as 1,000,000 in this test.
            if (iwidth <= 720 && ibitrate <= 1000000) {
                Log.d("Transacoding_file", "11");
                onResultListener.onResult(null, selectedVideoUri, true);
            } else {
                Log.d("Transacoding_file", "2");
                File dest_file;
                try {
                    Log.d("Transacoding_file", "3");
                    // Same hidden temp folder and timestamped name scheme as the first technique.
                    File dest = new File(Environment.getExternalStorageDirectory(), File.separator + ".Zalvolia/zalvolia_temp_videos/");
                    if (!dest.exists())
                        dest.mkdirs();
                    dest_file = new File(dest.getAbsolutePath() + "/Zalvolia_" + System.currentTimeMillis() + ".mp4");
                    if (!dest_file.exists()) {
                        dest_file.createNewFile();
                    } else {
                        dest_file.delete();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("Transacoding_file", "4");
                    onResultListener.onResult(null, "failed", false);
                    return;
                }
                try {
                    Log.d("Transacoding_file", "5");
                    // The source is read through the descriptor rather than the path. Any
                    // exception before the transcode starts, such as a missing bitrate tag that
                    // makes parseInt throw, lands in the catch below and reports "failed".
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    String finalFileBitR = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    Log.d("Transacoding_file", "transcoding into " + dest_file + "------>" + Math.min(Integer.parseInt(finalFileBitR), 1000000));
                    // The target bitrate is capped at 1,000,000 as in the first technique and
                    // passed to VideoFormatStrategy; the Future returned by transcodeVideo is kept
                    // in mFuture.
                    mFuture = MediaTranscoder.getInstance().transcodeVideo(fileDescriptor, dest_file.getAbsolutePath(), new VideoFormatStrategy(Math.min(Integer.parseInt(finalFileBitR), 1000000)), new MediaTranscoder.Listener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                            // Transcode progress is only logged; it is not fed into
                            // updatePercentage.
                            Log.d("Transacoding_file", "7");
                            Log.d("Transacoding_file", "onTranscodeProgress" + progress);
                        }

                        @Override
                        public void onTranscodeCompleted() {
                            Log.d("Transacoding_file", "6");
                            // Success hands back the new file, which doFileCompression uploads.
                            onResultListener.onResult(null, dest_file, true);
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            Log.d("Transacoding_file", "8");
                            Log.d("Transacoding_file", "onTranscodeCanceled");
                            onResultListener.onResult(null, "cancel", false);

                        }

                        @Override
                        public void onTranscodeFailed(Exception e) {
                            Log.d("Transacoding_file", "9");
                            Log.d("Transacoding_file", "onTranscodeFailed" + e.getMessage());
                            // On "failed", doFileCompression uploads the source file instead.
                            onResultListener.onResult(null, "failed", false);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Transacoding_file", "10");
                    onResultListener.onResult(null, "failed", false);

                }
            }
        }
    }

    /**
     * Ends a run: removes the notification, clears the loading flag and percentage, deletes
     * temporary files and stops the service. For a new product or offer it also resets the form
     * selections held on the application object and opens the matching page. The try covers only
     * that first part, so stopping the service and clearing the video thumbnails still run if a
     * step inside it throws.
     */
    private void clearProgress() {
        try {
            System.out.println("=================clear notification");
            notificationHelper.cancelNotification();
            PostHandler.getInstance().setIsLoading(false);
            finalPercentage = 0;
            deleteFiles();

            // Only new forms reset these selections and navigate; edits and posts stay where they
            // are.
            if (condition.equals("form_offer") || condition.equals("form_product")) {
                ZalvoliaApplication.getInstance().productSelectedSizes.clear();
                ZalvoliaApplication.getInstance().productSelectedAreas.clear();
                ZalvoliaApplication.getInstance().productDropdownList = null;
                if (condition.equals("form_product")) {
                    gotToProductsPage();
                } else {
                    gotToOffersPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // stopForeground(true) removes the foreground notification; stopSelf(startId) stops the
        // service only when startId is still the latest start.
        stopForeground(true);
        stopSelf(startId);
        // Cleared so a later run's getVideoThumbnailBody does not pick up this run's thumbnail.
        ZalvoliaApplication.getInstance().thumbnailofVideo = null;
        ZalvoliaApplication.getInstance().ratiothumbnailofVideo = null;
        // Empties the hidden external temp folders written by the video compression steps.
        deleteVideoAfterUpdate();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Builds the multipart call for the condition and sends it. Once the server answers or the
     * request fails, the run ends in clearProgress; a success also broadcasts "RefreshPage", and
     * an error response shows the server's error text.
     */
    private void fileUpload(ResponseModel responseModel) {
        Call<ResponseModel> call = null;
        try {
            // Each builder returns null when it has nothing to send or throws while building,
            // which leads to the else branch below.
            switch (condition) {
                case "POST_CREATE":
                case "POST_EDIT":
                    call = getPostUploadCall(responseModel);
                    break;
                case "STORY_CREATE":
                    call = getStoryUploadCall();
                    break;
                case "form_offer":
                case "form_product":
                case "edit_form_product":
                case "edit_form_offer":
                    call = getFormFileUploadCall(responseModel);
                    break;
            }

            // The gate checks filesPathsListCompress, while the story and form builders attach
            // parts from filesPathsList or the variant lists; only getPostUploadCall uploads the
            // compressed paths.
            if (filesPathsListCompress != null && filesPathsListCompress.size() > 0 && call != null) {
                call.enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call,
                                           Response<ResponseModel> response) {
                        if (response.isSuccessful()) {
                            ResponseModel responseModel = response.body();
                            context.sendBroadcast(new Intent("RefreshPage"));
                        } else {
                            String errorString = "";
                            try {
                                errorString = response.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Utils.getInstance().cusToast(context, !errorString.isEmpty() ? errorString : "Something went wrong, try again.");
                        }
                        // Runs after both success and error responses, so any server answer stops
                        // the service.
                        clearProgress();
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        Utils.getInstance().cusToast(context, "Upload Error : " + t.getMessage());
                        clearProgress();
                    }
                });
            } else {
                // Nothing to send, for example a text post whose builder returned null: cleanup
                // first, then the feed refresh broadcast.
                clearProgress();
                context.sendBroadcast(new Intent("RefreshPage"));
            }

        } catch (Exception e) {
            // Any exception while building or enqueueing the call ends the run and shows its
            // message.
            e.printStackTrace();
            clearProgress();
            Utils.getInstance().cusToast(context, "Error : " + e.getMessage());
        }
    }

    /**
     * Builds the multipart upload for a post's files: every compressed file as "filesArray[]", an
     * optional "thumbnail" part for video, plus text parts for the post type, the post id and a
     * comma-separated ratio string. Text and poll posts return null.
     */
    private Call<ResponseModel> getPostUploadCall(ResponseModel responseModel) {
        Call<ResponseModel> call = null;

        if (!createPostModel.getPostType().equalsIgnoreCase("text") && !createPostModel.getPostType().equalsIgnoreCase("poll")) {
            try {
                String postId = "";
                // In edit mode the id comes from the post being edited; otherwise it is "postId"
                // from the create response data, or 0 when that key is absent.
                if (ZalvoliaApplication.getInstance().enableEditMode) {
                    postId = String.valueOf(ZalvoliaApplication.getInstance().postModelEdit.getId());
                } else {
                    JSONObject jObject = new JSONObject(responseModel.getData().toString());
                    postId = jObject.optInt("postId", 0) + "";
                }

                List<MultipartBody.Part> parts = new ArrayList<>();
                StringBuilder ratios = new StringBuilder("");
                // Each file part gets its list index, which its ProgressRequestBody reports back
                // with the progress.
                for (int i = 0; i < filesPathsListCompress.size(); i++) {
                    parts.add(prepareFilePart("multipart/form-data", filesPathsListCompress.get(i), createPostModel.getPostType() + "/*", false, i));

                    // Image ratios are joined in file order with the first value unprefixed, so
                    // three images give "r0,r1,r2".
                    if (createPostModel.getPostType().equalsIgnoreCase("image")) {
                        if ((i == 0)) {
                            ratios = new StringBuilder("" + Utils.getInstance().getImageRatio(context, Uri.parse(filesPathsListCompress.get(i))));
                        } else {
                            ratios.append(",").append(Utils.getInstance().getImageRatio(context, Uri.parse(filesPathsListCompress.get(i))));
                        }
                    }

                }

                MultipartBody.Part parts_1 = null;
                // For video the thumbnail first comes from the one stored on the application
                // object. Failing that, a frame is extracted from the uploaded video, compressed
                // and sent, with the ratio taken from the video itself; otherwise, when a stored
                // thumbnail was prepared, the ratio is taken from it.
                if (createPostModel.getPostType().equalsIgnoreCase("video")) {
                    System.out.println("=======in video");
                    parts_1 = getVideoThumbnailBody();
                    String path = filesPathsListCompress.get(0);
                    if (parts_1 == null && !TextUtils.isEmpty(path)) {
                        try {
                            String imagePath = Utils.compressImagePath(new File(Utils.getThumbNailFromVideo(context, path)), context);
                            if (!TextUtils.isEmpty(imagePath)) {
                                // The thumbnail's index equals the number of file parts, the slot
                                // after the last file; updatePercentage counts one extra part for
                                // video posts to match.
                                parts_1 = prepareFilePart("multipart/form-data", imagePath, "image/*", true, filesPathsListCompress.size());
                                ratios = new StringBuilder("" + Utils.getInstance().getImageRatio(context, Uri.parse(path)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (f_Thumb != null) {
                        System.out.println("=======thumb not null");
                        ratios = new StringBuilder("" + Utils.getInstance().getImageRatio(context, ZalvoliaApplication.getInstance().thumbnailofVideo));
                    }
                }

                RequestBody name = createPartFromString(createPostModel.getPostType());
                RequestBody post_id = createPartFromString("" + postId);
                RequestBody ratios1 = createPartFromString(ratios.toString());
                ApiInterface api = APIClient.getAPIServiceForMultiPart();
                // parts_1 is null when no thumbnail could be made.
                call = api.uploadFileForPost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), name, post_id, ratios1, parts, parts_1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return call;
    }

    /**
     * Builds the story upload as one request from filesPathsList, the original paths, with status
     * "New", type, coordinates, location name and visibility as text parts. visible stays null
     * when the visibility matches none of the three names.
     */
    private Call<ResponseModel> getStoryUploadCall() {
        Call<ResponseModel> call = null;
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < filesPathsList.size(); i++) {
            parts.add(prepareFilePart("multipart/form-data", filesPathsList.get(i), createPostModel.getPostType() + "/*", false, i));
        }

        RequestBody status = createPartFromString("New");
        RequestBody type = createPartFromString(createPostModel.getPostType());
        RequestBody lat = createPartFromString(createPostModel.getLatitude());
        RequestBody lng = createPartFromString(createPostModel.getLangitude());
        RequestBody location = createPartFromString(createPostModel.getLocationName());
        RequestBody visible = null;
        if (createPostModel.getVisibility().equalsIgnoreCase("Public")) {
            visible = createPartFromString("public");
        } else if (createPostModel.getVisibility().equalsIgnoreCase("Friends")) {
            visible = createPartFromString("friends");
        } else if (createPostModel.getVisibility().equalsIgnoreCase("Private")) {
            visible = createPartFromString("private");
        }


        ApiInterface api = APIClient.getAPIServiceForMultiPart();
        call = api.uploadStoryFileForPost("Bearer " + PrefUtils.getInstance().getUserAccessToken(), status, type,
                lat, lng, location, visible, parts);
        return call;
    }

    /**
     * Builds the file upload for a product or offer, taking the target id from the create or edit
     * response data. Creating and editing share one upload endpoint for products and one for
     * offers.
     */
    private Call<ResponseModel> getFormFileUploadCall(ResponseModel responseModel) {
        Call<ResponseModel> call = null;
        // With variant files, one upload call is built per variant, and each uses the product id
        // at the same position. Each call but the last is sent here; the last is returned and sent.
        if (createPostFormsModel != null && createPostFormsModel.getmVaraintsFiles().size() > 0) {
            int i = 0;
            for (HashMap<String, Object> variantHash : createPostFormsModel.getmVaraintsFiles()) {
                List<MultipartBody.Part> parts = new ArrayList<>();
                // Each variant's "files" entry is expected to be an ArrayList of strings: the
                // variant's own files, uploaded to its product.
                ArrayList<String> temp_varinat_array = (ArrayList<String>) variantHash.get("files");
                for (int k = 0; k < temp_varinat_array.size(); k++) {
                    // Each variant's parts are indexed from 0 again, so their progress shares
                    // slots in percentageList with the other variants' parts.
                    parts.add(prepareFilePart("multipart/form-data", temp_varinat_array.get(k), postType + "/*", false, k));
                }
                try {
                    JSONObject jObject = new JSONObject(responseModel.getData().toString());
                    String ids = "";
                    // Products take the i-th entry of "productIds", pairing variants with ids by
                    // position. Offers take the whole "offerIds" value, or "offerId" when that key
                    // is missing, for every variant.
                    if (condition.equals("form_product")) {
                        JSONArray pro_ids = jObject.getJSONArray("productIds");
                        ids = pro_ids.getString(i);
                    } else if (condition.equals("edit_form_product")) {
                        JSONArray pro_ids = jObject.getJSONArray("productIds");
                        ids = pro_ids.getString(i);
                    } else if (condition.equals("form_offer")) {
                        if (jObject.has("offerIds")) {
                            ids = jObject.optString("offerIds", "");
                        } else {
                            ids = jObject.optString("offerId", "");
                        }
                    } else if (condition.equals("edit_form_offer")) {
                        if (jObject.has("offerIds")) {
                            ids = jObject.optString("offerIds", "");
                        } else {
                            ids = jObject.optString("offerId", "");
                        }
                    }

                    // optString on an array gives its JSON text, so the brackets are stripped:
                    // "[12,13]" becomes "12,13".
                    if (ids != null) {
                        ids = ids.replace("[", "");
                        ids = ids.replace("]", "");
                    }

                    RequestBody post_type = createPartFromString(postType);
                    RequestBody post_id = createPartFromString("" + ids);
                    ApiInterface api = APIClient.getAPIServiceForMultiPart();
                    // The call built for the previous variant is sent now, before this variant's
                    // call replaces it. Its success is ignored and its failure only shows a
                    // message; only the last call goes back to fileUpload, whose response ends the
                    // run.
                    if (call != null) {
                        call.enqueue(new Callback<ResponseModel>() {
                            @Override
                            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                            }

                            @Override
                            public void onFailure(Call<ResponseModel> call, Throwable t) {
                                Utils.getInstance().cusToast(context, "Upload Error : " + t.getMessage());
                            }
                        });
                    }
                    if (condition.equals("form_product")) {
                        call = api.uploadFormsFileForPostNewProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                    } else if (condition.equals("edit_form_product")) {
                        call = api.uploadFormsFileForPostNewProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                    } else if (condition.equals("form_offer")) {
                        call = api.uploadFormsFileForPostOffers("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                    } else if (condition.equals("edit_form_offer")) {
                        call = api.uploadFormsFileForPostOffers("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                    }
                    // i advances only once a call has been built for this variant.
                    i++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Without variants, every path in filesPathsList goes into one request.
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < filesPathsList.size(); i++) {
                parts.add(prepareFilePart("multipart/form-data", filesPathsList.get(i), postType + "/*", false, i));
            }
            try {
                JSONObject jObject = new JSONObject(responseModel.getData().toString());
                String ids = "";
                if (condition.equals("form_product")) {
                    // The plural key is preferred when present; both product conditions read ids
                    // the same way, as do both offer conditions.
                    if (jObject.has("productIds")) {
                        ids = jObject.optString("productIds", "");
                    } else {
                        ids = jObject.optString("productId", "");
                    }
                } else if (condition.equals("edit_form_product")) {
                    if (jObject.has("productIds")) {
                        ids = jObject.optString("productIds", "");
                    } else {
                        ids = jObject.optString("productId", "");
                    }
                } else if (condition.equals("form_offer")) {
                    if (jObject.has("offerIds")) {
                        ids = jObject.optString("offerIds", "");
                    } else {
                        ids = jObject.optString("offerId", "");
                    }
                } else if (condition.equals("edit_form_offer")) {
                    if (jObject.has("offerIds")) {
                        ids = jObject.optString("offerIds", "");
                    } else {
                        ids = jObject.optString("offerId", "");
                    }
                }

                // A productIds array [5] arrives as "[5]" and becomes "5"; a single "productId"
                // value such as 5 passes through as "5".
                if (ids != null) {
                    ids = ids.replace("[", "");
                    ids = ids.replace("]", "");
                }

                RequestBody post_type = createPartFromString(postType);
                RequestBody post_id = createPartFromString("" + ids);
                ApiInterface api = APIClient.getAPIServiceForMultiPart();
                if (condition.equals("form_product")) {
                    call = api.uploadFormsFileForPostNewProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                } else if (condition.equals("edit_form_product")) {
                    call = api.uploadFormsFileForPostNewProduct("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                } else if (condition.equals("form_offer")) {
                    call = api.uploadFormsFileForPostOffers("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                } else if (condition.equals("edit_form_offer")) {
                    call = api.uploadFormsFileForPostOffers("Bearer " + PrefUtils.getInstance().getUserAccessToken(), post_type, post_id, parts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return call;
    }

    /**
     * Prepares the "thumbnail" part from the thumbnail URI stored on the application object. The
     * image is compressed by Utils.compressImagePath into f_Thumb, decoded, and written back over
     * f_Thumb as a quality-100 JPEG. Returns null when no bitmap decodes or any step throws,
     * including when no thumbnail is stored, since getPath is then called on null.
     */
    private MultipartBody.Part getVideoThumbnailBody() {
        MultipartBody.Part parts = null;
        try {
            File f = new File(ZalvoliaApplication.getInstance().thumbnailofVideo.getPath());
            Log.d("Compresss->", "" + Utils.getFileSize(f));
            f_Thumb = new File(Utils.compressImagePath(f, context));
            Log.d("Compresss->11->", "" + Utils.getFileSize(f_Thumb));
            Bitmap bitmap = BitmapFactory.decodeFile(f_Thumb.getPath());
            if (f_Thumb != null && bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                try {
                    FileOutputStream fos = new FileOutputStream(f_Thumb);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                parts = prepareFilePart("multipart/form-data", f_Thumb.getAbsolutePath(), "image/*", true, filesPathsListCompress.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * Makes a MINI_KIND frame thumbnail from the first original path, writes it as JPEG to
     * "thumbnail.jpeg" in the internal "fileUploadTemp" folder and returns it as the "thumbnail"
     * part. Returns null when no frame can be made or a step throws.
     */
    private MultipartBody.Part getThumbnailBody() {
        MultipartBody.Part parts = null;
        try {
            String path = Uri.parse(filesPathsList.get(0)).getPath();
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(Objects.requireNonNull(path), MediaStore.Images.Thumbnails.MINI_KIND);
            f_Thumb = Utils.getInstance().createInternalFile(context, "fileUploadTemp", "thumbnail.jpeg");
            if (f_Thumb != null && bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();
                try {
                    FileOutputStream fos = new FileOutputStream(f_Thumb);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                parts = prepareFilePart("multipart/form-data", f_Thumb.getAbsolutePath(), "image/*", true, filesPathsListCompress.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * Removes the internal folder used for compressed images and thumbnails, and everything under
     * the app cache directory.
     */
    private void deleteFiles() {
        Utils.getInstance().deleteInternalFolder(context, "fileUploadTemp");
        deleteTempFiles(context.getCacheDir());
    }

    /**
     * Deletes depth first: each file, then each subdirectory after the recursive call has emptied
     * it, and finally the given file or directory itself. For the cache directory, that last
     * delete removes the folder only if it is empty by then; the return value says whether that
     * final delete succeeded.
     */
    private boolean deleteTempFiles(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory())
                        deleteTempFiles(file1);
                    else
                        file1.delete();
                }
            }
        }
        return file.delete();
    }

    /**
     * Wraps a string as a text part with the multipart form media type.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * Wraps a file in a ProgressRequestBody that reports to this service with totalCount as the
     * part's index. isthumb picks the form field: "thumbnail" for a thumbnail, "filesArray[]" for
     * every other file.
     */
    private MultipartBody.Part prepareFilePart(String partName, String filepath, String type, boolean isthumb, int totalCount) {
        File file = new File(filepath);
        ProgressRequestBody requestFile = new ProgressRequestBody(file, type + "/*", this, totalCount);
        if (isthumb) {
            return MultipartBody.Part.createFormData("thumbnail", file.getName(), requestFile);
        } else {
            return MultipartBody.Part.createFormData("filesArray[]", file.getName(), requestFile);
        }
    }

    /**
     * Stores the progress of one part and averages all stored values over the expected number of
     * parts. A negative index stores nothing and leaves the sum at zero.
     */
    private void updatePercentage(int percentage, int index) {
        int listTotalCount = 0, filesCount = 0;
        if (index > -1) {
            // An index past the end is added at that position; a known index is overwritten with
            // its newer value.
            if (index > percentageList.size() - 1) {
                percentageList.add(index, percentage);
            } else {
                percentageList.set(index, percentage);
            }

            for (int i = 0; i < percentageList.size(); i++) {
                listTotalCount += percentageList.get(i);
            }
        }

        // The divisor starts from the original file count, not from how many parts have reported
        // so far.
        if (filesPathsList != null && filesPathsList.size() > 0) {
            filesCount = filesPathsList.size();
        }

        // The video thumbnail is uploaded as an extra part
        if ((condition.equals("POST_CREATE") || condition.equals("POST_EDIT")) && createPostModel.getPostType().equalsIgnoreCase("video")) {
            filesCount = filesCount + 1;
        }

        // Compression progress, while above zero, counts as one more part.
        if (compressProgress > 0) {
            listTotalCount = listTotalCount + compressProgress;
            filesCount = filesCount + 1;
        }

        // Integer average, rounded down. Three images at 100, 50 and 0 give 150 / 3 = 50; a video
        // post with its file at 80 and its thumbnail at 100 gives 180 / 2 = 90.
        finalPercentage = listTotalCount / filesCount;
        // The home post fragment, when present, shows the same value as the notification.
        if (Utils.getInstance().getHomeMainPostFragment() != null) {
            Utils.getInstance().getHomeMainPostFragment().sharePercentage(finalPercentage);
        }

        notificationHelper.setProgressForNotification(finalPercentage);
        Log.v("==percentage==", "finalPercentage % " + finalPercentage + " @@ index % " + index + " @@ listTotalCount % " + listTotalCount + " @@ filesCount % " + filesCount + " @@ percentage % " + percentage);
    }

    /**
     * Last averaged percentage; clearProgress resets it to 0.
     */
    public int getFinalPercentage() {
        return finalPercentage;
    }

    /**
     * Called by each ProgressRequestBody with the index it was built with.
     */
    @Override
    public void onProgressUpdate(int percentage, int index) {
        updatePercentage(percentage, index);
    }

    /**
     * Returns the media duration in milliseconds from the file's metadata, or 0 when the file
     * cannot be opened or the tag is missing or unparsable. The finally block releases the
     * retriever and closes the stream on every path, including the successful return.
     */
    public long getFileDuration(File file) {
        MediaMetadataRetriever retriever = null;
        FileInputStream inputStream = null;
        try {
            retriever = new MediaMetadataRetriever();
            inputStream = new FileInputStream(file.getAbsolutePath());
            retriever.setDataSource(inputStream.getFD());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (retriever != null) {
                try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    private void gotToProductsPage() {
        // Opens HelperActivity with a fragment key and the current profile id; clearProgress calls
        // it after a new product is posted.
        Intent intent = new Intent(context, HelperActivity.class);
        intent.putExtra("fragment_key", 1205);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // started from the service's (application) context
        intent.putExtra("UserId", "" + ProfileUtils.getProfileID());
        context.startActivity(intent);
    }

    private void gotToOffersPage() {
        // Same as gotToProductsPage but with the offers fragment key, used after a new offer.
        Intent intent = new Intent(context, HelperActivity.class);
        intent.putExtra("fragment_key", 1208);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UserId", "" + ProfileUtils.getProfileID());
        context.startActivity(intent);
    }

    /**
     * Being static, it can be called without a service instance. It empties the temp video folder
     * and the "Temp_thumbnails" folder under the hidden external storage folder.
     */
    public static void deleteVideoAfterUpdate() {
        File file_vid = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + ".Zalvolia/zalvolia_temp_videos/");
        deleteFile(file_vid);
        File file_thm = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + ".Zalvolia/Temp_thumbnails/");
        deleteFile(file_thm);
    }

    /**
     * Deletes only the direct children of a directory; the directory itself stays, and a child
     * directory is removed only if it is already empty.
     */
    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            String[] files = file.list();
            if (files != null) {
                for (String s : files) {
                    new File(file, s).delete();
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
