package com.zalvolia.cg_notification_chat.customviews.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the bold weight of the system sans-serif face.
 */
public class RBBoldTextView extends AppCompatTextView {

    public RBBoldTextView(Context context) {
        this(context, null);
    }

    public RBBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing the current typeface keeps its family and only forces the bold style on it.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
