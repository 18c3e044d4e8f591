package com.zalvolia.libs.superrecyclerview.util;

/**
 * Static helper for tolerance-based float equality. EPSILON is far below float precision for
 * ordinary magnitudes, so in practice this returns true only for values that are equal or nearly
 * zero apart.
 */
public class FloatUtil {

    // Tolerance used when comparing two float values.
    private static final float EPSILON = 0.00000001f;

    /**
     * In java, never compare two float values by equals method, as follows:
     *
     *   if (f1 == f2) { }
     *
     * you should define a threshold, if the difference of two values in the threshold, then consider the two values as equals.
     *
     * You should offer your own tolerance, as following:
     * if (abs(f1 - f2) <= EPSILON) {
     *      // f1 equal to f2
     * }
     *
     */
    public static boolean compareFloats(float f1, float f2) {
        // Returns false if either argument is NaN, since the difference is NaN and every
        // comparison with NaN fails.
        return Math.abs(f1 - f2) <= EPSILON;
    }
}
