package com.zalvolia.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Asks the user to exempt the app from battery optimisation, so that uploads running in the
 * background service are not stopped.
 */
public class BatteryOptimizationUtil {

    /**
     * Returns null when there is nothing to ask: below API 23, or when the app is already exempt.
     * Otherwise a dialog whose positive button opens the system request screen.
     */
    public static AlertDialog getBatteryOptimizationDialog(Context context, OnBatteryOptimizationAccepted positiveCallback, OnBatteryOptimizationCanceled negativeCallback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle("Battery optimisation")
                .setMessage("Allow the app to keep running in the background so your uploads finish.")
                .setNegativeButton("Not now", (dialog, which) -> {
                    if (negativeCallback != null) {
                        negativeCallback.onBatteryOptimizationCanceled();
                    }
                })
                .setPositiveButton("Allow", (dialog, which) -> {
                    if (positiveCallback != null) {
                        positiveCallback.onBatteryOptimizationAccepted();
                    }
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                })
                .create();
    }

    public interface OnBatteryOptimizationAccepted {
        void onBatteryOptimizationAccepted();
    }

    public interface OnBatteryOptimizationCanceled {
        void onBatteryOptimizationCanceled();
    }
}
