package com.zalvolia.cg_notification_chat.customviews.edittexts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text in the medium weight of the system sans-serif face; a bold or italic style from XML is kept.
 */
public class RBMediumEditText extends AppCompatEditText {

    public RBMediumEditText(Context context) {
        this(context, null);
    }

    public RBMediumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTypeface() may be null here; then NORMAL is used, otherwise the style set in XML is
        // kept.
        setTypeface(Typeface.create("sans-serif-medium", getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle()));
    }
}
