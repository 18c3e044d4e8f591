package com.zalvolia.cg_notification_chat.constants;

/**
 * States of a network request as carried by NetworkCall: IN_PROCESS while it runs, DONE when the
 * answer arrived, then SUCCESS, NO_DATA, FAIL (the server refused) or ERROR (the call failed);
 * NO_INTERNET when it was never sent. LOADING and ERROR_BLOCK_USER are states that screens switch on.
 */
public enum NetworkStatus {
    /**
     * Screens switch on these constants, so renaming one breaks every switch.
     */
    SUCCESS,
    NO_INTERNET,
    NO_DATA,
    IN_PROCESS,
    ERROR,
    DONE,
    FAIL,
    LOADING,
    ERROR_BLOCK_USER
}
