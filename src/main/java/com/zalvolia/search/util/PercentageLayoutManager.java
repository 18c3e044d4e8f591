/*
 * LinearLayoutManager that sizes each child to a fixed fraction of the RecyclerView's inner width.
 * All three layout-params factories pass through percenteageWidth. It overwrites the width with
 * round((width minus start and end padding) * screenRatio) and keeps the height and other fields
 * from the superclass.
 */
package com.zalvolia.search.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PercentageLayoutManager extends LinearLayoutManager {

    private int originalWidth;
    /**
     * Fraction of the inner width given to each item. Only the four-argument constructor sets it;
     * with the others it stays 0, which gives zero-width items.
     */
    float screenRatio;
    Context context;
    public PercentageLayoutManager(Context context) {
        super(context);
    }

    public PercentageLayoutManager(Context context, int orientation, boolean reverseLayout, float screenRatio) {
        super(context, orientation, reverseLayout);
        this.context = context;
        this.screenRatio = screenRatio;
    }

    public PercentageLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Overriding all three generators covers params created by default, converted from another
        // LayoutParams, and inflated from XML.
        return percenteageWidth(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return percenteageWidth(super.generateLayoutParams(lp));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return percenteageWidth(super.generateLayoutParams(c, attrs));
    }

    // item width as a fraction of the available (unpadded) width
    private RecyclerView.LayoutParams percenteageWidth(RecyclerView.LayoutParams layoutParams) {
        // The width is read each time params are generated; e.g. a width of 1080 with 16 padding
        // on each side and a ratio of 0.8 gives round(1048 * 0.8) = 838.
        originalWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        layoutParams.width = Math.round(originalWidth * screenRatio);
        return layoutParams;
    }
}
