/*
 * IntentService that prefetches the start of each video URL from the "VideoUrls" string-list extra
 * into the application's shared SimpleCache over HTTP. onHandleIntent sets the cache and builds an
 * HTTP data source factory. For each non-empty URL it then starts a separate CacheVideoDataSpec
 * thread that calls CacheUtil.cache for the first 300 KB. cacheVideoDataSpec does the same work
 * synchronously on the calling thread. Both caching paths read simpleCache, which onHandleIntent
 * assigns first.
 */
package com.zalvolia.trendingVideos;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.cg_notification_chat.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ZalvoliaCacheVideoService extends IntentService {
    private SimpleCache simpleCache;
    private DataSource.Factory dataSourceFactory;
    private List<String> videoUrls = new ArrayList<>();

    public ZalvoliaCacheVideoService() {
        super(ZalvoliaCacheVideoService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no URLs, so nothing is done.
        if (intent == null) return;
        simpleCache = ZalvoliaApplication.getInstance().getVideosCache();
        // The user agent is built from the application context with "Zalvolia" as the application
        // name.
        dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(getApplicationContext(), "Zalvolia"));
        List<String> dataList = intent.getStringArrayListExtra("VideoUrls");
        if (dataList != null && dataList.size() > 0) {
            videoUrls.addAll(dataList);
            for (String url : videoUrls) {
                // Empty or null entries are skipped rather than parsed.
                if (TextUtils.isEmpty(url)) continue;
                Uri videoURI = Uri.parse(url);
                // prefetch only the first 300 KB of each video
                DataSpec dataSpec = new DataSpec(videoURI, 0, 300 * 1024, null);
                CacheUtil.ProgressListener progressListener = (requestLength, bytesCached, newBytesCached) -> {
                    Double downloadPercentage = (bytesCached * 100.0
                            / requestLength);
                };
                try {
                    // The thread is not joined, so onHandleIntent returns before downloads finish.
                    // Errors inside the thread are only printed by its run method, and errors
                    // starting one URL don't stop the rest.
                    new CacheVideoDataSpec(dataSpec, dataSourceFactory.createDataSource(), progressListener).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Thread carrying one cache request; it writes into the enclosing service's simpleCache.
     */
    public class CacheVideoDataSpec extends Thread {
        private DataSpec dataSpec;
        private DataSource upstreamDataSource;
        private CacheUtil.ProgressListener progressListener;

        public CacheVideoDataSpec(DataSpec dataSpec, DataSource upstreamDataSource, CacheUtil.ProgressListener progressListener) {
            this.dataSpec = dataSpec;
            this.upstreamDataSource = upstreamDataSource;
            this.progressListener = progressListener;
        }

        @Override
        public void run() {
            try {
                Logger.d("CACHE-VIDEO", dataSpec.uri.toString());
                // Reads the requested range from upstream and stores it under the default cache
                // key. The final null is the cancellation flag, so the request runs until it
                // completes or fails.
                CacheUtil.cache(dataSpec, simpleCache, CacheUtil.DEFAULT_CACHE_KEY_FACTORY, upstreamDataSource, progressListener, null);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request run on the caller's thread. simpleCache must already be set by onHandleIntent.
     */
    public void cacheVideoDataSpec(DataSpec dataSpec, DataSource upstreamDataSource, CacheUtil.ProgressListener progressListener) {
        try {
            Logger.d("CACHE-VIDEO", dataSpec.uri.toString());
            CacheUtil.cache(dataSpec, simpleCache, CacheUtil.DEFAULT_CACHE_KEY_FACTORY, upstreamDataSource, progressListener, null);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
