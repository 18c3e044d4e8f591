/*
 * Html image getter that keeps the target TextView but supplies no images.
 */
package com.zalvolia.Utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class URLImageParser implements Html.ImageGetter {

    private TextView container = null;

    public URLImageParser(TextView t) {
        this.container = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returns null for every source, so no image is loaded for any img tag.
        return null;
    }

}
