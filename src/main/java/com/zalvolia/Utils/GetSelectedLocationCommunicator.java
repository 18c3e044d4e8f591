package com.zalvolia.Utils;

/**
 * Receives the place the user picked from a places list.
 */
public interface GetSelectedLocationCommunicator {
    /**
     * Called once with the place the user tapped.
     */
    void getSelectedLocation(NearByPlacesModel nearByPlacesModel);
}
