/*
 * Serves as the process-wide Application object, extending the socket client base and exposing
 * itself through a static instance set in onCreate. Its public mutable fields hold shared post and
 * product editing state for other code. onCreate runs in a fixed order: store the instance, start
 * Fresco, wipe the video content folder, run the base setup, give PrefUtils its context, then
 * configure the global image loader. The video cache, download folder and DownloadManager are made
 * lazily on first request and reused afterwards.
 */
package com.zalvolia;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.app.ZALVOLIAAppSocketClient;
import com.zalvolia.modelclasses.CoolDealsFields;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.ProductDropdownList;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

public class ZalvoliaApplication extends ZALVOLIAAppSocketClient {
    public static final long CACHE_FILE_SIZE = 307200;
    private static final String TAG = ZalvoliaApplication.class.getSimpleName();
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "content";

    /**
     * Set only in onCreate and never cleared, so it is null until the platform has called
     * onCreate.
     */
    private static ZalvoliaApplication zalvoliaApplication;
    public Uri thumbnailofVideo, ratiothumbnailofVideo;
    private ExoDatabaseProvider exoDatabaseProvider;
    private DownloadManager downloadManager;
    private LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    private SimpleCache simpleCache;
    private File downloadDirectory;
    public Datum postModelEdit;
    public boolean enableEditMode = false;
    public boolean isEditOfferPage = false;
    public boolean showImagesList = false;
    public  boolean isEditProductPage = false;
    public int videoMaxDurationValue=900000;
    public ProductDropdownList productDropdownList = null;
    public ProductDropdownList productDropdownListLevel2 = null;
    public ProductDropdownList productDropdownListLevel3 = null;
    public ProductDropdownList productDropdownListWhereToBuy = null;
    public Datum postModelEditToPost;
    public ArrayList<ProductDropdownList> productSelectedAreas = new ArrayList<>();
    public ArrayList<ProductDropdownList> productSelectedSizes = new ArrayList<>();
    public ArrayList<ProductDropdownList> productValidOn = new ArrayList<>();
    public ArrayList<String> filesArrayProduct = new ArrayList<>();

    public ArrayList<HashMap<String,Object>>mVaraintsMapArrayList=new ArrayList<>();
    public HashMap<String,Object>objectHashMap=new HashMap<>();
    public ArrayList<CoolDealsFields> coolDealsFieldsList = new ArrayList<>();

    private Socket mSocket;
    {
        try {
            mSocket = IO.socket("https://chat.example:8080/");
            if(mSocket != null){
                Log.d(TAG, "instance initializer: Socket is AVAILABLE");
            }else {
                Log.d(TAG, "instance initializer: Socket is NOT AVAILABLE");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // The socket is built when the object is constructed, before attachBaseContext and
            // onCreate; a malformed URI becomes an unchecked exception, so the application cannot
            // be constructed and the process fails at start.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the one socket made at construction; every caller shares it and no other socket is
     * created here.
     */
    public Socket getSocket(){
        return this.mSocket;
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static synchronized ZalvoliaApplication getInstance() {
        return zalvoliaApplication;
    }

    public Context getContext() {
        // Reads the static instance rather than this, so calling it before onCreate throws
        // NullPointerException.
        return zalvoliaApplication.getApplicationContext();
    }


    @Override
    public void onCreate() {
        MultiDex.install(this);
        zalvoliaApplication = this;
        Fresco.initialize(this);
        // Clears the video content folder before getVideosCache can open a SimpleCache on it, so
        // cached video data from an earlier launch is discarded and each launch starts empty.
        deleteCache();
        // super.onCreate runs after the static instance and Fresco are set up, so code in
        // ZALVOLIAAppSocketClient can already use getInstance.
        super.onCreate();
        // Preference access through PrefUtils depends on this context having been set, so it works
        // only after onCreate has run.
        PrefUtils.getInstance().setPrefContext(getApplicationContext());
        Log.i(TAG, "onCreate: called for launch");
        initImageLoader(this);
    }


    /**
     * Deletes entries up to two levels deep: top-level files, files inside each subfolder, then
     * that subfolder. For example content/a/b.bin and content/c.idx are all removed, but with
     * content/a/x/y the folders a and x and the file y stay, because File.delete fails on a
     * non-empty folder and its result is ignored.
     */
    private void deleteCache() {
        try {
            File dir = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            if (dir.isDirectory()) {
                String[] children = dir.list();

                for (int i = 0; i < children.length; i++) {
                    if (new File(dir, children[i]).isDirectory()) {
                        File new_dir = new File(dir, children[i]);
                        String[] childrenChild = new_dir.list();
                        for (int j = 0; j < childrenChild.length; j++) {

                            new File(new_dir, childrenChild[j]).delete();

                        }
                        new File(dir, children[i]).delete();
                    } else
                        new File(dir, children[i]).delete();
                }
            }
        } catch (Exception e) {
            // Any failure, such as list returning null for an unreadable folder, is printed and
            // ignored so startup carries on.
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so only one SimpleCache is ever opened on the folder, since ExoPlayer rejects a
     * second instance on a folder already in use; later calls return the same cache.
     */
    public synchronized SimpleCache getVideosCache() {
        if (exoDatabaseProvider == null) {
            exoDatabaseProvider = new ExoDatabaseProvider(this);
        }

        if (simpleCache == null) {
            File file = new File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY);
            // NoOpCacheEvictor never removes entries, so the cache grows without a size limit
            // until deleteCache clears it on the next launch.
            simpleCache = new SimpleCache(file, new NoOpCacheEvictor(), exoDatabaseProvider);
        }

        return simpleCache;
    }


    /**
     * Resolved once and cached: app-specific external storage when available, otherwise internal
     * storage, since getExternalFilesDir returns null when shared storage is not ready.
     */
    public File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }


    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
        // onCreate work.
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * Configures the process-wide ImageLoader singleton: the placeholder shows while loading, for
     * empty URIs and on failure, and images are cached in memory and on disk and rotated from EXIF
     * data.
     */
    public static void initImageLoader(Context context) {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.placeholder) // resource or drawable
                .showImageForEmptyUri(R.drawable.placeholder) // resource or drawable
                .showImageOnFail(R.drawable.placeholder) // resource or drawable
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .considerExifParams(true)
                .build();
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.defaultDisplayImageOptions(defaultOptions);
        // Ten loading threads run just below maximum priority, and LIFO order loads the newest
        // request first, so images needed now win over older queued ones.
        config.threadPoolSize(10);
        config.threadPriority(Thread.MAX_PRIORITY - 1);
        // Disk cache file names are MD5 hashes of the URI, giving a valid fixed-length name for
        // any URI.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.imageDecoder(new BaseImageDecoder(true));
        config.writeDebugLogs(); // Remove for release app
        ImageLoader.getInstance().init(config.build());
    }


    public DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        }
        return downloadManager;
    }

    /**
     * Without the storage permission, this does nothing and gives no feedback. If Downloads
     * already holds a file with the same ZALVOLIA_ name, the system downloads screen opens instead of
     * starting a new download.
     */
    public void createDownloadRequest(String url, Activity activity) {
        if (Utility.checkPermissionRequest(Permission.WRITE_STORAGE, getApplicationContext())) {
            Uri uri = Uri.parse(url);

            String root = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File myDir = new File(root + "/ZALVOLIA_"  + uri.getLastPathSegment());
            if (myDir.isFile()) {
                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Reuses the same name so the existence check and the saved file match; the
                // notification stays visible during the download and after it completes.
                request.setTitle("Media " + uri.getLastPathSegment())
                        .setDescription("File is downloading...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                                "ZALVOLIA_" + uri.getLastPathSegment())
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                getDownloadManager().enqueue(request);
            }
        }
    }

}
