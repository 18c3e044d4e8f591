/*
 * Callback passing an int status alongside a separate success flag.
 */
package com.zalvolia.Utils;

public interface IResponse {
    void onResponse(int status, boolean isSuccess);
}
