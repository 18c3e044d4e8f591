package com.google.android.exoplayer2.upstream.cache;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for ExoPlayer 2.11's CacheUtil, which the served ExoPlayer 2.14.2 no longer has: its
 * cache call hands on to 2.14.2's CacheWriter.
 */
public final class CacheUtil {

    public static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY = CacheKeyFactory.DEFAULT;

    private CacheUtil() {
    }

    /**
     * Reads the data of dataSpec from upstream into cache, skipping what is cached already, and
     * reports the bytes to progressListener. isCanceled is not read (CacheWriter stops only through
     * its own cancel); every caller passes null.
     */
    public static void cache(DataSpec dataSpec, Cache cache, @Nullable CacheKeyFactory cacheKeyFactory,
                             DataSource upstream, @Nullable ProgressListener progressListener,
                             @Nullable AtomicBoolean isCanceled) throws IOException, InterruptedException {
        CacheDataSource dataSource = new CacheDataSource(cache, upstream, new FileDataSource(),
                new CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null, cacheKeyFactory);
        new CacheWriter(dataSource, dataSpec, null, progressListener).cache();
    }

    /**
     * Hears how far a cache call got: the bytes asked for, the bytes cached, and those newly cached.
     */
    public interface ProgressListener extends CacheWriter.ProgressListener {
    }
}
