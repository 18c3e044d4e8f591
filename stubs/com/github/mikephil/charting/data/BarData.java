package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData: the data sets of one bar chart.
 */
public class BarData {

    private final List<IBarDataSet> mDataSets;
    private float mValueTextSize = 9f;
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public void setValueTextSize(float size) {
        // Only stored here; MPAndroidChart sets it on every data set.
        mValueTextSize = size;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * The library recomputes the value range here; this stand-in draws nothing, so it has none.
     */
    public void notifyDataChanged() {
    }
}
