/*
 * A single callback that passes an int color to its implementer.
 */
package com.zalvolia.interfaces;

public interface UpdatebgColor {
    void updateColor(int color);
}
