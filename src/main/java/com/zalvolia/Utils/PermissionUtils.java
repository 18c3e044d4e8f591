/*
 * Holds the two permission groups and checks a set of permissions as a whole against the granted
 * state.
 */
package com.zalvolia.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission sets the media and contact screens ask for.
 */
public class PermissionUtils {

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CONTACT_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or array counts as not granted.
        if (context == null || permissions == null)
            return false;
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty list passes as true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
