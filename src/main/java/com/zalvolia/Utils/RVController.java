/*
 * Names eight load states: skeleton, loading, loaded, all loaded, empty, and three error kinds.
 */
package com.zalvolia.Utils;

public enum RVController {
    SKELETON,
    LOADING,
    LOADED,
    TOTAL_DATA_LOADED,
    NO_DATA,
    NO_INTERNET,
    SOMETHING_WENT_WRONG,
    NETWORK_ERROR_RETRY

}
