package com.zalvolia.TextImageFont.team.uptech.motionviews.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.zalvolia.TextImageFont.team.uptech.motionviews.viewmodel.Layer;

/**
 * Base of the items placed on the motion canvas. Subclasses set holyScale (the largest scale at
 * which the content fits the canvas) and the corner points of their content in srcPoints, and
 * draw through matrix.
 */
public abstract class MotionEntity {

    /**
     * An entity stays bound to one layer for its whole life.
     */
    protected final Layer layer;
    protected final Matrix matrix = new Matrix();
    /**
     * x,y pairs of the content corners, clockwise from top-left, then the centre.
     */
    protected final float[] srcPoints = new float[10];
    /**
     * Indices 0 to 7 hold the four corners and 8 to 9 the centre.
     */
    protected float holyScale;
    /**
     * The canvas size is fixed at construction, and holyScale is worked out against it.
     */
    protected int canvasWidth;
    protected int canvasHeight;

    public MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    public abstract void drawContent(@NonNull Canvas canvas, @NonNull Paint drawingPaint);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Does nothing by default; subclasses that hold resources override it.
     */
    public void release() {
    }
}
