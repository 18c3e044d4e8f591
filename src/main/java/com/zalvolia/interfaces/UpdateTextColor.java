/*
 * A single callback that passes a text color as an int.
 */
package com.zalvolia.interfaces;

public interface UpdateTextColor {
    void updateTxtColor(int color);
}
