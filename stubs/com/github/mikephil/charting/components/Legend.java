/*
 * LegendForm holds only NONE; the library adds SQUARE, CIRCLE, LINE and others.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend.
 */
public class Legend {

    private boolean mDrawInside;
    private LegendForm mShape;
    private float mFormSize = 8f;
    private float mTextSize = 10f;
    private float mXEntrySpace = 6f;

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public enum LegendForm {
        NONE
    }
}
