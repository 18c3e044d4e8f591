/*
 * Callback that reports the clicked item's position as an int.
 */
package com.zalvolia.Utils;

public interface IAdapterItemClick {
    void onItemClick(int position);
}
