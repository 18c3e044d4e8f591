/*
 * Two-way callback: onSuccess receives a Bitmap, onFailure carries nothing.
 */
package com.zalvolia.Utils;

import android.graphics.Bitmap;

public interface IGlideBitmap {
    void onSuccess(Bitmap bitmap);
    void onFailure();
}
