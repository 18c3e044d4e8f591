package com.zalvolia.ui.home_feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvolia.R;

/**
 * A small "copy" bubble shown just above a text view after a long press. The caller sets what a
 * tap on contentView does; a tap outside the bubble dismisses it.
 */
public class CopyTextTooltip {
    public TextView contentView;
    private final PopupWindow popupWindow;

    public CopyTextTooltip(Context context) {
        contentView = new TextView(context);
        contentView.setText(R.string.copy_text);
        contentView.setTextColor(Color.WHITE);
        contentView.setBackgroundColor(Color.DKGRAY);
        // 8 dp in pixels. At density 2.0 this is 16 px, giving 32 px at the sides and 16 px at top
        // and bottom.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding * 2, padding, padding * 2, padding);
        // Focusable (the last argument is true), so the popup takes touches and a tap outside
        // dismisses it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Places the bubble at the anchor's left edge, raised by its own height so it sits above the
     * anchor's top.
     */
    public void showToolTip(View anchor) {
        // Measured here because the popup has not been laid out yet, and the offset needs its
        // height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Example: a 40 px anchor and a 30 px bubble give a y offset of -70, so the bubble's
        // bottom meets the anchor's top.
        popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + contentView.getMeasuredHeight()));
    }

    public boolean isTooltipShown() {
        return popupWindow.isShowing();
    }

    public void dismissTooltip() {
        popupWindow.dismiss();
    }
}
