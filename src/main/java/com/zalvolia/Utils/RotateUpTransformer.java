/*
 * Turns each ViewPager page about a vertical edge in proportion to its offset, giving a cube-like
 * turn.
 */
package com.zalvolia.Utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateUpTransformer implements ViewPager.PageTransformer {

    private static final float ROTATION = -15f;

    @Override
    public void transformPage(View view, float position) {

        // Pages left of or at centre pivot on their right edge, and pages to the right pivot on
        // their left edge.
        view.setPivotX(position <= 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        // For example, position -0.5 gives -45 degrees and a fully offscreen page at 1 gives 90.
        view.setRotationY(90f * position);
    }
}
