/*
 * Six states that decide which rows ExploreAdapter shows and whether it accepts more pages.
 */
package com.zalvolia.cg_notification_chat.constants;

public enum RController {
    LOADING, LOADED, LOAD_MORE, NETWORK_ERROR_RETRY, IN_SEARCH, DONE
}
