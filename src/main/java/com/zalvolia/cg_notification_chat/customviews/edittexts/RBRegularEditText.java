package com.zalvolia.cg_notification_chat.customviews.edittexts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text in the regular weight of the system sans-serif face.
 */
public class RBRegularEditText extends AppCompatEditText {

    public RBRegularEditText(Context context) {
        this(context, null);
    }

    /**
     * No typeface is set here; the face comes from the theme or the XML attributes.
     */
    public RBRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
