/*
 * Callback handing a whole list of path strings at once.
 */
package com.zalvolia.Utils;

import java.util.List;

public interface IGetMultipleFilePaths {
    void onSuccess(List<String> path);
}
