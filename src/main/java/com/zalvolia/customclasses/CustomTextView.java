package com.zalvolia.customclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view used across the app's layouts; it draws with the system default font.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        // Instances created in code go through the attribute constructor with null attributes.
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
