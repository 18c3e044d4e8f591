/*
 * Moves the button with the finger while keeping it inside its parent's bounds, then on release
 * calls performClick only when the finger ended within the touch slop of where it went down.
 */
package com.zalvolia.customclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Floating button that the user can drag anywhere inside its parent. A touch that moves less
 * than the touch slop counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float downRawX, downRawY;
    /**
     * Offset from finger to button corner, so the button keeps the point it was grabbed by: a
     * button at x 100 with the finger at 130 gives -30, and a finger at 200 then puts it at 170.
     */
    private float dX, dY;

    public MovableFloatingActionButton(Context context) {
        this(context, null);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                // The button stays fully inside its parent.
                float newX = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), motionEvent.getRawX() + dX));
                float newY = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), motionEvent.getRawY() + dY));
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Compared with the press point, not the last point, so a drag that returns near
                // its start still counts as a click.
                if (Math.abs(motionEvent.getRawX() - downRawX) < slop && Math.abs(motionEvent.getRawY() - downRawY) < slop) {
                    return performClick();
                }
                return true;
            default:
                // Other actions, such as cancel, are not consumed and never click.
                return false;
        }
    }
}
