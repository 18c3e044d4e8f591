/*
 * mImageRect is where the bitmap is drawn after being scaled to fit and centred, and mWindow is
 * the crop window in the same view coordinates. layoutImage recomputes both when the bitmap or the
 * view size changes, resetting the window to the padded inset. onTouchEvent moves mWindow within
 * mImageRect, onDraw shades everything outside it, and getCroppedImage maps it back to bitmap
 * pixels.
 */
package com.zalvolia.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws an image fitted into the view with a crop window over it. Dragging near an edge or corner
 * moves that edge; dragging inside moves the whole window. The window never leaves the image.
 */
public class CropImageView extends View {

    /**
     * This is in view pixels, and it serves both as the touch distance for grabbing an edge and as
     * the smallest width or height the window may shrink to.
     */
    private static final float MIN_SIZE = 48f;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final RectF mWindow = new RectF();
    private Bitmap mBitmap;
    private float mPaddingRatio;
    /**
     * These are set on ACTION_DOWN and read on each move; when all four are false, a move drags
     * the whole window.
     */
    private boolean mLeft, mTop, mRight, mBottom;
    /**
     * The last touch point, so each move applies only the change since the previous event.
     */
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(4f);
    }

    public void setImageBitmap(Bitmap bitmap, float initialCropWindowPaddingRatio) {
        mBitmap = bitmap;
        mPaddingRatio = initialCropWindowPaddingRatio;
        layoutImage();
        invalidate();
    }

    /**
     * The part of the image inside the crop window, in the image's own pixels.
     */
    public Bitmap getCroppedImage() {
        // One scale serves both axes because fitting keeps the aspect ratio. Example: a
        // 2000-pixel-wide bitmap shown 1000 wide gives scale 2, so a window left edge 100 view
        // pixels inside the image maps to x = 200.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int x = Math.max(0, Math.round((mWindow.left - mImageRect.left) * scale));
        int y = Math.max(0, Math.round((mWindow.top - mImageRect.top) * scale));
        // The min keeps x plus width inside the bitmap despite rounding, and the max(1, ...) below
        // keeps createBitmap's size positive. This needs layoutImage to have run, since an empty
        // mImageRect gives a scale that is not finite.
        int width = Math.min(mBitmap.getWidth() - x, Math.round(mWindow.width() * scale));
        int height = Math.min(mBitmap.getHeight() - y, Math.round(mWindow.height() * scale));
        return Bitmap.createBitmap(mBitmap, x, y, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        // Before measurement the view is 0 wide, and onSizeChanged calls this again later, so
        // setImageBitmap works whether it runs before or after layout.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: for a 1080x1500 view and a 2000x1000 bitmap, scale = min(0.54, 1.5) = 0.54,
        // giving 1080x540 drawn from y = 480 to y = 1020.
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float width = mBitmap.getWidth() * scale;
        float height = mBitmap.getHeight() * scale;
        mImageRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        // With ratio 0.1 in that example, the window is inset 108 px horizontally and 54 px
        // vertically; a ratio of 0.5 or more leaves an empty or inverted window.
        float padX = width * mPaddingRatio;
        float padY = height * mPaddingRatio;
        mWindow.set(mImageRect.left + padX, mImageRect.top + padY, mImageRect.right - padX, mImageRect.bottom - padY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // The top and bottom bands span the full width, and the side bands span only between the
        // window's top and bottom, so no area is darkened twice.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mWindow.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mWindow.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, mWindow.top, mWindow.left, mWindow.bottom, mShadePaint);
        canvas.drawRect(mWindow.right, mWindow.top, mImageRect.right, mWindow.bottom, mShadePaint);
        canvas.drawRect(mWindow, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            // Returning false on ACTION_DOWN means this gesture sends the view no further events.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = MIN_SIZE;
                // Left wins over right, and top over bottom, when both are within reach (a narrow
                // window); a corner touch sets one horizontal and one vertical flag.
                mLeft = Math.abs(x - mWindow.left) < slop;
                mRight = !mLeft && Math.abs(x - mWindow.right) < slop;
                mTop = Math.abs(y - mWindow.top) < slop;
                mBottom = !mTop && Math.abs(y - mWindow.bottom) < slop;
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                mLastX = x;
                mLastY = y;
                if (!mLeft && !mRight && !mTop && !mBottom) {
                    // The delta is clamped so the window stays on the image. Example: a window 10
                    // px from the image's left edge with dx = -30 moves only -10.
                    dx = Math.max(mImageRect.left - mWindow.left, Math.min(mImageRect.right - mWindow.right, dx));
                    dy = Math.max(mImageRect.top - mWindow.top, Math.min(mImageRect.bottom - mWindow.bottom, dy));
                    mWindow.offset(dx, dy);
                } else {
                    // Each edge is bounded by the image edge and by the opposite edge plus or
                    // minus MIN_SIZE, so the window can't flip or shrink below MIN_SIZE.
                    if (mLeft) mWindow.left = Math.max(mImageRect.left, Math.min(mWindow.right - MIN_SIZE, mWindow.left + dx));
                    if (mRight) mWindow.right = Math.min(mImageRect.right, Math.max(mWindow.left + MIN_SIZE, mWindow.right + dx));
                    if (mTop) mWindow.top = Math.max(mImageRect.top, Math.min(mWindow.bottom - MIN_SIZE, mWindow.top + dy));
                    if (mBottom) mWindow.bottom = Math.min(mImageRect.bottom, Math.max(mWindow.top + MIN_SIZE, mWindow.bottom + dy));
                }
                invalidate();
                return true;
            // Up, cancel and other actions are consumed without change, and the flags stay as they
            // are until the next ACTION_DOWN.
            default:
                return true;
        }
    }
}
