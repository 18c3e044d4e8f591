/*
 * Callback carrying a response string, an untyped object and a success flag.
 */
package com.zalvolia.Utils;

public interface OnResultListener {
    void onResult(String response, Object object,boolean isSuccess);
}
