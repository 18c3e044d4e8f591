package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;

/**
 * Stand-in for MPAndroidChart's MarkerView: the view shown over a touched value, inflated from the
 * given layout. The chart stand-in draws no values, so the marker is kept but never shown.
 */
public class MarkerView extends RelativeLayout {

    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) {
        // Held strongly; MPAndroidChart keeps only a weak reference.
        mChart = chart;
    }
}
