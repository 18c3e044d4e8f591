package com.jude.rollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for rollviewpager's RollPagerView (com.jude.rollviewpager), which is served by no
 * registry: the view that pages a {@link com.jude.rollviewpager.adapter.LoopPagerAdapter}. The
 * code names it only as that adapter's constructor parameter.
 */
public class RollPagerView extends RelativeLayout {

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
