/*
 * Wraps a bitmap as a movable layer entity drawn through the inherited transform matrix. The
 * constructor sets holyScale to the smaller canvas-to-bitmap ratio so the whole bitmap fits the
 * canvas. It also stores the bitmap's corners in srcPoints. Width and height are the bitmap's own
 * pixels, and release recycles it, after which it must not be drawn.
 */
package com.zalvolia.TextImageFont.team.uptech.motionviews.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.zalvolia.TextImageFont.team.uptech.motionviews.viewmodel.Layer;

public class ImageEntity extends MotionEntity {
    private final Bitmap bitmap;

    public ImageEntity(@NonNull Layer layer, @NonNull Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float widthScale = canvasWidth / width;
        float heightScale = canvasHeight / height;
        // For example, a 540x480 bitmap on a 1080x1920 canvas gives width scale 2 and height scale
        // 4, so the fitting scale is 2.
        holyScale = Math.min(widthScale, heightScale);

        // Corners as x,y pairs in bitmap pixels: top-left, top-right, bottom-right, bottom-left.
        srcPoints[0] = 0.0F;
        srcPoints[1] = 0.0F;

        srcPoints[2] = width;
        srcPoints[3] = 0.0F;

        srcPoints[4] = width;
        srcPoints[5] = height;

        srcPoints[6] = 0.0F;
        srcPoints[7] = height;

        srcPoints[8] = 0.0F;
        srcPoints[8] = 0.0F;
    }
    @Override
    public void drawContent(@NonNull Canvas canvas, @NonNull Paint drawingPaint) {
        canvas.drawBitmap(bitmap, matrix, drawingPaint);
    }

    @Override
    public int getWidth() {
        // Unscaled bitmap size; any scaling lives in the matrix.
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void release() {
        // The check keeps a repeated release from recycling the bitmap twice.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
