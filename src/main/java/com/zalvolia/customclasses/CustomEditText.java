package com.zalvolia.customclasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text used across the app's layouts; it draws with the system default font.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        // Instances created in code go through the attribute constructor with null attributes.
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
