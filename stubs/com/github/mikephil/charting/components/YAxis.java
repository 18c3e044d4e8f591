/*
 * Only OUTSIDE_CHART here; the library also has INSIDE_CHART.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }
}
