package com.zalvolia.videotrimmer;

import android.net.Uri;

/**
 * Told by HgLVideoTrimmer how a trim goes: started, finished with the new file, cancelled or
 * failed.
 */
public interface OnTrimVideoListener {

    void onTrimStarted();

    /**
     * The Uri holds a plain file path with no scheme.
     */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
