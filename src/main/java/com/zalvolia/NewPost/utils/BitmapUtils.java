package com.zalvolia.NewPost.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zalvolia.Utils.Utils;

/**
 * Decodes picked images at a reduced size for previews.
 */
public class BitmapUtils {

    /**
     * Decodes the image at the given Uri (a media store Uri or a plain file path) scaled down by a
     * power of two until it is no bigger than about width x height.
     */
    public static Bitmap getBitmapFromGallery(Context context, Uri path, int width, int height) {
        // BitmapFactory.decodeFile needs a file path, not a Uri.
        String picturePath = Utils.getRealPathFromURI(path, context);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, with no pixels allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);

        int inSampleSize = 1;
        // Halves only while both sides stay at or above the target. For example, 4000x3000 with
        // 1080x1080 gives 2 (2000x1500), because 3000 / 4 = 750 is under 1080. If the size cannot
        // be read, both are -1 and the factor stays 1.
        while (options.outHeight / (inSampleSize * 2) >= height
                && options.outWidth / (inSampleSize * 2) >= width) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
