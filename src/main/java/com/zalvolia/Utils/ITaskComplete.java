/*
 * Completion callback carrying a response string and a success flag.
 */
package com.zalvolia.Utils;

public interface ITaskComplete {
    void onComplete(String response, boolean isSuccess);
}
