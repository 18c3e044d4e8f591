package com.google.android.libraries.places.api.net;

/**
 * Stand-in for the Places SDK's PlacesClient: the code keeps a client but calls nothing on it.
 */
public interface PlacesClient {
}
