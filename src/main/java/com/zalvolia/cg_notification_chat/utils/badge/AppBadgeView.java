package com.zalvolia.cg_notification_chat.utils.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Draws a round count badge over a target view. The badge sits in the overlay of the target's
 * parent and takes the target's bounds on every layout of the target, so the target's own place
 * in the hierarchy is left as it is (a tab may move its custom view around freely).
 */
public class AppBadgeView extends View implements Badge {
    /**
     * The rest of the class draws nothing while this is 0 or negative; set through setBadgeNumber,
     * which redraws.
     */
    private int mBadgeNumber;
    private float mOffsetX, mOffsetY;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private View mTargetView;
    private ViewGroup mHost;

    public AppBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(10));
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        mTargetView = targetView;
        // Every later layout of the target runs followTarget again, so a new parent or new bounds
        // carry the badge along.
        targetView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> followTarget());
        followTarget();
        return this;
    }

    /**
     * Moves the badge into the overlay of the target's current parent and onto the target's
     * bounds. A target without a parent is picked up at its first layout.
     */
    private void followTarget() {
        ViewParent parent = mTargetView.getParent();
        if (!(parent instanceof ViewGroup)) return;
        // Leaves the old parent's overlay before joining the new one, so the badge shows over one
        // parent at a time.
        if (mHost != parent) {
            if (mHost != null) mHost.getOverlay().remove(this);
            mHost = (ViewGroup) parent;
            mHost.getOverlay().add(this);
        }
        // The parent does not lay out overlay children, so the badge takes the target's bounds by
        // hand; getWidth in onDraw comes from this.
        layout(mTargetView.getLeft(), mTargetView.getTop(), mTargetView.getRight(), mTargetView.getBottom());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber <= 0) return;
        String text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        // At density 2 the 10dp text is 20px, so the badge is 28px tall; one digit stays a 28px
        // circle and "99+" stretches into a pill.
        float height = mTextPaint.getTextSize() + dp(4);
        float width = Math.max(height, mTextPaint.measureText(text) + dp(6));
        // Offsets measure inward from the target's right and top edges.
        float right = getWidth() - mOffsetX;
        mBadgeRect.set(right - width, mOffsetY, right, mOffsetY + height);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Lifting the baseline by half of ascent plus descent centres the glyphs vertically in the
        // badge.
        canvas.drawText(text, mBadgeRect.centerX(), mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    private float dp(float value) {
        // 10dp at density 3 gives 30px.
        return value * getResources().getDisplayMetrics().density;
    }
}
