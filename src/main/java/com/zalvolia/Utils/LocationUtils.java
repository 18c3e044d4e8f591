/*
 * getLocation registers one listener with each enabled provider on the main looper and schedules a
 * timeout. Whichever comes first, a fix or the timeout, goes through deliver, which cancels the
 * other path and calls back once. The manager, the result callback and the delivered flag all
 * belong to the current request.
 */
package com.zalvolia.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * One-shot device location: the first fix from the GPS or network provider, or after 20 seconds
 * the newest last-known location (null when there is none).
 */
public class LocationUtils {

    private static final String TAG = "LocationUtils";
    private static final long TIMEOUT_MS = 20000;

    private LocationManager locationManager;
    private LocationResult locationResult;
    /**
     * Running the timeout on the main looper puts it on the same thread as the listener callbacks,
     * so deliver is never entered from two threads at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean delivered;

    public abstract static class LocationResult {
        public abstract void gotLocation(Location location);
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Returns false when neither provider is enabled; the result is then not delivered.
     */
    public boolean getLocation(Context context, LocationResult result) {
        locationResult = result;
        // Reset so the same instance can serve a later request.
        delivered = false;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network)
            return false;
        try {
            if (gps)
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
            if (network)
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            Log.e(TAG, "getLocation: " + e.getMessage());
            return false;
        }
        // If no fix arrives within 20000 ms, the newest cached fix is delivered instead, or null.
        handler.postDelayed(() -> deliver(lastKnownLocation()), TIMEOUT_MS);
        return true;
    }

    private Location lastKnownLocation() {
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the later of the two by fix time, e.g. a GPS fix at time 1000 and a
                // network fix at 5000 yield the network one.
                if (location != null && (best == null || location.getTime() > best.getTime()))
                    best = location;
            }
        } catch (SecurityException e) {
            Log.e(TAG, "lastKnownLocation: " + e.getMessage());
        }
        return best;
    }

    private void deliver(Location location) {
        // Delivers at most once per request: a later fix or the timeout does nothing.
        if (delivered)
            return;
        delivered = true;
        // A null token removes the pending timeout, and removeUpdates stops both providers before
        // the callback runs.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(listener);
        locationResult.gotLocation(location);
    }
}
