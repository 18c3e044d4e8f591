package com.zalvolia.Utils;

import android.content.ActivityNotFoundException;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

/**
 * A link without underline (bold when asked) whose tap opens the URL if some app can, instead of
 * failing when none can.
 */
public class DefensiveURLSpan extends URLSpan {

    private static final String TAG = "DefensiveURLSpan";
    private final boolean bold;

    public DefensiveURLSpan(String url, boolean bold) {
        super(url);
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The parent applies the link colour first; the underline and bold set below override its
        // look.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(bold);
    }

    @Override
    public void onClick(View widget) {
        // Failure is limited to the case where no app handles the URL. The tap then only logs.
        try {
            super.onClick(widget);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app opens " + getURL());
        }
    }
}
