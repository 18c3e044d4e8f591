/*
 * The constructor, unlike the library's, computes no y range from the entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet: a labelled list of bars and their fills.
 */
public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private boolean mDrawIcons = true;
    private List<Fill> mFills;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals;
        mLabel = label;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setFills(List<Fill> fills) {
        mFills = fills;
    }
}
