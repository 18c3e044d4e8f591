/*
 * Builds three grey circular dots in a horizontal row and gives each an endless bounce. The
 * animators are created once in the constructor and kept in a list; they start when the view
 * attaches to a window and are cancelled when it detaches, so dots off screen do not animate.
 */
package com.zalvolia.conversation.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The "is typing" indicator of a conversation: three dots that bounce one after another while the
 * view is attached to a window.
 */
public class LoadingDots extends LinearLayout {

    private static final int DOTS = 3;
    private final List<ObjectAnimator> animators = new ArrayList<>();

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp in pixels: on a density-2 screen size is 16, giving 16 px dots with 8 px side
        // margins and 16 px top and bottom margins, which leave room for the 16 px upward bounce.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOTS; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFF808080);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            addView(dot, params);
            // Each dot starts a third of the cycle after the one before it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dot, View.TRANSLATION_Y, 0f, -size, 0f);
            // 600 ms per bounce, with delays of 0, 200 and 400 ms; the delay applies only before
            // the first run, not between repeats.
            animator.setDuration(600);
            animator.setStartDelay(i * 200L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animators.add(animator);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ObjectAnimator animator : animators) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super; cancel leaves each dot where it stopped.
        for (ObjectAnimator animator : animators) animator.cancel();
        super.onDetachedFromWindow();
    }
}
