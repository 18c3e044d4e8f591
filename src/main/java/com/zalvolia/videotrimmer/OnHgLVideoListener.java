package com.zalvolia.videotrimmer;

/**
 * Told by HgLVideoTrimmer once its video is ready to play.
 */
public interface OnHgLVideoListener {

    /**
     * Called on the main thread each time the video is prepared, just before it starts playing.
     */
    void onVideoPrepared();
}
