/*
 * Host-screen hooks: change the title, expose the Activity, and show a snackbar.
 */
package com.zalvolia.conversation.interfaces;

import android.app.Activity;

public interface IFragment {
    void changeTitle(String mainTitle);

    Activity activity();

    void showSnackBar(String msg, int duration);
}
