/*
 * Declares one callback, openBrowser, which receives a URL string.
 */
package com.zalvolia.cg_notification_chat.interfaces;

public interface IUrlBrowser {
    void openBrowser(String url);

}
