package com.zalvolia.cg_notification_chat.customviews.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the medium weight of the system sans-serif face; a bold or italic style from XML is kept.
 */
public class RBMediumTextView extends AppCompatTextView {

    public RBMediumTextView(Context context) {
        this(context, null);
    }

    public RBMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTypeface() may be null here; then NORMAL is used, otherwise the style set in XML is
        // kept.
        setTypeface(Typeface.create("sans-serif-medium", getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle()));
    }
}
