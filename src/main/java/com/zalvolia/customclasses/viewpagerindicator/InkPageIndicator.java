/*
 * Draws one dot per adapter page of an attached ViewPager, sizes itself to fit that row, and
 * repaints when the selection, the adapter or the adapter's data changes. setViewPager stores the
 * pager that pageCount, onMeasure and onDraw all read. Until it is called the count is zero, so
 * the view measures to its padding and draws nothing. Only onPageSelected repaints, so the solid
 * dot jumps on selection rather than following a drag.
 */
package com.zalvolia.customclasses.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the ViewPager given to setViewPager; the dot of the current page
 * is drawn solid and the others faded.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sizes are in pixels, fixed at construction from the screen density. At density 2 a dot
     * is 16 px wide and the gap between dots is 24 px.
     */
    private final float dotDiameter;
    private final float gap;
    private ViewPager viewPager;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotDiameter = 8 * density;
        gap = 12 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // One observer serves every adapter the pager gets. It is registered on the current
        // adapter here and moved from the old to the new one in onAdapterChanged, so a change in
        // page count re-measures and redraws the row.
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                requestLayout();
                invalidate();
            }
        };
        if (viewPager.getAdapter() != null) viewPager.getAdapter().registerDataSetObserver(observer);
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(observer);
                if (newAdapter != null) newAdapter.registerDataSetObserver(observer);
                requestLayout();
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // At density 2 with 3 pages the width is 3 × 16 + 2 × 24 = 96 px plus horizontal padding.
        // With no pages the max keeps the gap term at zero instead of negative.
        int width = (int) (count * dotDiameter + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotDiameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        float totalWidth = count * dotDiameter + Math.max(0, count - 1) * gap;
        // The row is centred in the full view width. With a width of 200 and the 96 px row, left
        // is 52 and the dot centres fall at 60, 100 and 140.
        float left = (getWidth() - totalWidth) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // viewPager cannot be null here, because a positive count only comes from an attached
            // pager.
            paint.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(left + dotDiameter / 2f + i * (dotDiameter + gap), cy, dotDiameter / 2f, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
