package com.zalvolia.Utils;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.zalvolia.cg_notification_chat.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Place lookups through the platform Geocoder: places at a point, places matching a text, and the
 * coordinates of a picked place. Each lookup runs on its own thread and answers through the
 * callback from there (an empty list, or null details, when nothing is found).
 */
public class GetLocationsNearBy {

    private static final String TAG = "GetLocationsNearBy";
    private static final int MAX_RESULTS = 10;
    /**
     * Only findNearByPlaces and searchPlaces report here. placeDetails takes its own callback.
     */
    private IPlacesFound iPlacesFound;

    public interface IPlacesFound {
        void onPlacesFound(ArrayList<NearByPlacesModel> nearByPlacesModelArrayList);
    }

    public interface IPlaceDetails {
        void onPlaceDetails(NearByPlacesModel nearByPlacesModel);
    }

    public GetLocationsNearBy() {
    }

    public GetLocationsNearBy(IPlacesFound iPlacesFound) {
        this.iPlacesFound = iPlacesFound;
    }

    /**
     * A null coordinate skips the lookup and reports an empty list. Callbacks run on the worker
     * thread, so the UI must be touched through the main thread.
     */
    public void findNearByPlaces(Double latitude, Double longitude) {
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                if (latitude != null && longitude != null)
                    addresses = geocoder().getFromLocation(latitude, longitude, MAX_RESULTS);
            } catch (Exception e) {
                Log.e(TAG, "findNearByPlaces: " + e.getMessage());
            }
            // The listener is always called, even when the lookup failed, so callers can stop
            // waiting.
            iPlacesFound.onPlacesFound(toModels(addresses));
        }).start();
    }

    /**
     * The current position is not used by the Geocoder search; matches come by name alone.
     */
    public void searchPlaces(String input, Double latitude, Double longitude) {
        // Empty input skips the lookup and reports an empty list.
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                if (!TextUtils.isEmpty(input))
                    addresses = geocoder().getFromLocationName(input, MAX_RESULTS);
            } catch (Exception e) {
                Log.e(TAG, "searchPlaces: " + e.getMessage());
            }
            iPlacesFound.onPlacesFound(toModels(addresses));
        }).start();
    }

    /**
     * Fills in the coordinates of a place from its address (or its id, which holds the text it
     * was found by).
     */
    public void placeDetails(NearByPlacesModel nearByPlacesModel, IPlaceDetails iPlaceDetails) {
        new Thread(() -> {
            NearByPlacesModel result = null;
            // The id falls back as the query because toModels stores the joined address in it too.
            String query = !TextUtils.isEmpty(nearByPlacesModel.getFullAddress()) ? nearByPlacesModel.getFullAddress() : nearByPlacesModel.getPlaceId();
            try {
                if (!TextUtils.isEmpty(query)) {
                    // Only the first match is used; none found gives null.
                    ArrayList<NearByPlacesModel> found = toModels(geocoder().getFromLocationName(query, 1));
                    if (!found.isEmpty())
                        result = found.get(0);
                }
            } catch (Exception e) {
                Log.e(TAG, "placeDetails: " + e.getMessage());
            }
            iPlaceDetails.onPlaceDetails(result);
        }).start();
    }

    private Geocoder geocoder() {
        // A new Geocoder is made for each lookup. Results follow the device's current locale.
        return new Geocoder(Utility.getContext(), Locale.getDefault());
    }

    private ArrayList<NearByPlacesModel> toModels(List<Address> addresses) {
        ArrayList<NearByPlacesModel> models = new ArrayList<>();
        if (addresses == null)
            return models;
        for (Address address : addresses) {
            StringBuilder fullAddress = new StringBuilder();
            // getMaxAddressLineIndex is -1 when there are no lines. The address is then empty,
            // e.g. lines "1 Main St" and "Springfield" become "1 Main St, Springfield".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i > 0)
                    fullAddress.append(", ");
                fullAddress.append(address.getAddressLine(i));
            }
            NearByPlacesModel model = new NearByPlacesModel();
            // The feature name is preferred for display; without one the whole address is shown.
            model.setLocationName(address.getFeatureName() != null ? address.getFeatureName() : fullAddress.toString());
            model.setFullAddress(fullAddress.toString());
            model.setPlaceId(fullAddress.toString());
            // Coordinates stay null when the Geocoder gave none.
            if (address.hasLatitude() && address.hasLongitude()) {
                model.setLocationLat(address.getLatitude());
                model.setLocationLong(address.getLongitude());
            }
            models.add(model);
        }
        return models;
    }
}
