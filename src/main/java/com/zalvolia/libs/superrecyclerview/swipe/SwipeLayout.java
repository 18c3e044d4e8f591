package com.zalvolia.libs.superrecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row that can be swiped open; SwipeItemManagerInterface tracks which rows are open.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only the two framework constructors; the class adds nothing to FrameLayout itself.
     */
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
