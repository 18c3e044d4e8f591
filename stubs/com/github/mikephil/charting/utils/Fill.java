package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's Fill: a bar's gradient from one colour to another.
 */
public class Fill {

    private final int mStartColor;
    private final int mEndColor;

    public Fill(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }
}
