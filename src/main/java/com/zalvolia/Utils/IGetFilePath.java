/*
 * Single-method callback handing one path string to onSuccess.
 */
package com.zalvolia.Utils;

public interface IGetFilePath  {
    void onSuccess(String path);
}
