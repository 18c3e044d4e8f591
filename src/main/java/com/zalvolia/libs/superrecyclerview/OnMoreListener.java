/*
 * A load-more callback giving the total item count, the items before the trigger, and the highest
 * visible position.
 */
package com.zalvolia.libs.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
