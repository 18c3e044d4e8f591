/*
 * Contract for fragments: set a title, show a snackbar by text and type, and expose the host
 * Activity.
 */
package com.zalvolia.cg_notification_chat.interfaces;

import android.app.Activity;

public interface IFragment {
    void changeTitle(String title);
    void showSnackBar(String snackBarText, int type);
    Activity activity();
}
