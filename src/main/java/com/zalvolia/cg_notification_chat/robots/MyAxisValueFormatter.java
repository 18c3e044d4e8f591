package com.zalvolia.cg_notification_chat.robots;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Y-axis labels of the robot charts: the counts as whole numbers with grouping, e.g. 1,250.
 */
public class MyAxisValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Rounds half-even to a whole number: 2.5 shows as 2, 3.5 as 4, and 0.4 as 0.
        return mFormat.format(value);
    }
}
