/*
 * Buffering thresholds for a video player: minimum and maximum buffer, and the buffer needed to
 * start or resume playback.
 */
package com.zalvolia.siva_post.utils;

public class VideoPlayerConfig {
    public static final int MIN_BUFFER_DURATION = 3000;
    public static final int MAX_BUFFER_DURATION = 5000;
    public static final int MIN_PLAYBACK_START_BUFFER = 1500;
    public static final int MIN_PLAYBACK_RESUME_BUFFER = 5000;
}
