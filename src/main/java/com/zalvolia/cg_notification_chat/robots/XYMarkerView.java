package com.zalvolia.cg_notification_chat.robots;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.zalvolia.R;

/**
 * Marker of the robot bar charts, shown over a touched bar; it names the bar with the same x
 * formatter as the axis, so the marker and the axis labels agree.
 */
public class XYMarkerView extends MarkerView {

    private final com.github.mikephil.charting.formatter.IAxisValueFormatter xAxisValueFormatter;

    public XYMarkerView(Context context, com.github.mikephil.charting.formatter.IAxisValueFormatter xAxisValueFormatter) {
        // MarkerView inflates xy_marker_view here; pass the formatter the chart's x axis uses, or
        // marker and axis labels differ.
        super(context, R.layout.xy_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
    }
}
