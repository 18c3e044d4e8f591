package com.zalvolia.cg_notification_chat.customviews.textviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the regular weight of the system sans-serif face.
 */
public class RBRegularTextView extends AppCompatTextView {

    public RBRegularTextView(Context context) {
        this(context, null);
    }

    /**
     * No typeface is set here; the face comes from the theme or the XML attributes.
     */
    public RBRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
