package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places.api.Places): the
 * served SDK versions lack these calls. The places service is outside this app; the stand-in
 * remembers that it was set up and hands out clients.
 */
public final class Places {

    private static volatile boolean sInitialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        // The key is ignored here; the SDK needs it for requests.
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!sInitialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient() {
        };
    }
}
