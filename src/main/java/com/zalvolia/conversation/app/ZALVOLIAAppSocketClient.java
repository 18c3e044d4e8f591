/*
 * Logs fragment lifecycle events for an activity under one tag, each line prefixed with the
 * activity's simple class name. The static method hooks a callback into a fragment manager so that
 * later attach, resume, pause and detach events are logged as they happen. The instance method
 * instead takes a one-off snapshot of the fragments the manager holds right now, with their added,
 * visible and resumed flags.
 */
package com.zalvolia.conversation.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Application base of ZalvoliaApplication; offers fragment lifecycle logging for the hosting
 * activities.
 */
public class ZALVOLIAAppSocketClient extends Application {

    private static final String TAG = "ZALVOLIAAppSocketClient";

    /**
     * Logs each fragment of the activity's manager (and of nested managers) as it is resumed and
     * paused.
     */
    public static void registerFragmentLifeCycleCallbacks(Activity activity, FragmentManager fragmentManager) {
        // Read once, so every later log line from the callback names the activity that registered
        // it.
        final String owner = activity.getClass().getSimpleName();
        // The true passed after the callback makes the manager also report events of fragments in
        // child managers nested under its fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                Log.d(TAG, owner + ": attached " + f.getClass().getSimpleName());
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                Log.d(TAG, owner + ": resumed " + f.getClass().getSimpleName());
            }

            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                Log.d(TAG, owner + ": paused " + f.getClass().getSimpleName());
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                Log.d(TAG, owner + ": detached " + f.getClass().getSimpleName());
            }
        }, true);
    }

    /**
     * Logs the fragments the activity's manager holds now, with their state.
     */
    public void getFragmentLifeCycleCallbacksInfo(Activity activity, FragmentManager fragmentManager) {
        // Lists only the fragments added to this manager, not those in nested child managers; an
        // empty manager logs nothing.
        for (Fragment fragment : fragmentManager.getFragments()) {
            Log.d(TAG, activity.getClass().getSimpleName() + ": " + fragment.getClass().getSimpleName()
                    + " added=" + fragment.isAdded() + " visible=" + fragment.isVisible() + " resumed=" + fragment.isResumed());
        }
    }
}
