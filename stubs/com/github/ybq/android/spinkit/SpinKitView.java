package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for SpinKit's SpinKitView (com.github.ybq.android.spinkit), which is served by no
 * registry: its animated loading drawables are replaced by the platform's indeterminate spinner.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        // SpinKit's style and colour attributes are ignored here.
        super(context, attrs);
        setIndeterminate(true);
    }
}
