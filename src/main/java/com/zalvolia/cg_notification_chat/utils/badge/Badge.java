package com.zalvolia.cg_notification_chat.utils.badge;

import android.view.View;

/**
 * A count shown over a target view. Every setter returns the badge so calls can be chained.
 */
public interface Badge {

    /**
     * A number of 0 hides the badge; numbers above 99 show as "99+".
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * Moves the badge in from the target's top end corner, by dp when isDpValue is true, else by
     * pixels.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * Colours only the badge fill; the number stays white.
     */
    Badge setBadgeBackgroundColor(int color);

    /**
     * Draws the badge over targetView and keeps it there each time targetView lays out again.
     */
    Badge bindTarget(View targetView);
}
