/*
 * Paints its own circle before the normal text drawing, so the text lands on top. The circle's
 * size follows the shorter side of the view, and each of the two setters only stores a value and
 * asks for a redraw.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn on a filled circle. setBackgroundColor fills the circle instead of the whole
 * rectangle, and the ring of setStrokeWidth is drawn in the text colour.
 */
public class CircularTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth = 0;
    private int solidColor = 0;

    public CircularTextView(Context context) {
        this(context, null);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(int dp) {
        // Converts dp to pixels by screen density, e.g. 2 dp at density 3.0 gives a 6 px ring.
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        solidColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        // The ring is a full disc in the text colour, and the inner disc covers it. That leaves a
        // band strokeWidth wide, e.g. a 100x60 view gives radius 30 and, with a 6 px stroke, an
        // inner radius of 24.
        if (strokeWidth > 0) {
            paint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setColor(solidColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - strokeWidth, paint);
        // Called last so the text draws over both discs.
        super.draw(canvas);
    }
}
