package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (the chart's corner text).
 */
public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
