/*
 * String validation helpers for form input.
 */
package com.zalvolia.Utils;

import android.text.TextUtils;

public class ValidationUtils {
    public static boolean isValidSting(String username) {
        // True only for non-null, non-empty strings; whitespace-only input still counts as valid.
        if (!TextUtils.isEmpty(username) && username.length() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
