/*
 * Runs three place lookups through GetLocationsNearBy (nearby places, text search and place
 * details) and publishes results through LiveData. Each lookup reports NO_INTERNET and stops when
 * no network is available; otherwise it reports IN_PROCESS on the networkCall stream inherited
 * from BaseViewModel, tagged so observers know which lookup it belongs to. A usable result goes to
 * that lookup's own LiveData rather than as a status, while an empty or incomplete result is
 * reported as NO_DATA.
 */
package com.zalvolia.ui.createpost;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvolia.Utils.GetLocationsNearBy;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;

import java.util.ArrayList;

public class SearchPlaceViewModel extends BaseViewModel {
    /**
     * Both list LiveDatas receive only non-empty results; an empty answer appears only as a
     * NO_DATA status.
     */
    private MutableLiveData<ArrayList<NearByPlacesModel>> nearByPlacesModelArrayList = new MutableLiveData<>();
    private MutableLiveData<ArrayList<NearByPlacesModel>> searchPlacesModelArrayList = new MutableLiveData<>();
    private MutableLiveData<NearByPlacesModel> placeDetailsLiveData = new MutableLiveData<>();

    public LiveData<ArrayList<NearByPlacesModel>> getNearPlaces() {
        return nearByPlacesModelArrayList;
    }

    public LiveData<ArrayList<NearByPlacesModel>> getSearchPlaces() {
        return searchPlacesModelArrayList;
    }

    public LiveData<NearByPlacesModel> getPlaceDetailsObserver() {
        return placeDetailsLiveData;
    }

    public void findNearByPlaces(Double currentLatitiude, Double currentLogititude) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.NEAR_BY_PLACES, NetworkStatus.NO_INTERNET));
            return;
        }

        // postValue hands values to the main thread, so callers and callbacks may run off it; if
        // several posts land before it runs, observers see only the latest.
        networkCall.postValue(new NetworkCall(NetworkTags.NEAR_BY_PLACES, NetworkStatus.IN_PROCESS));

        // The lambda parameter shadows the field of the same name, which is why the field is
        // reached through this.
        new GetLocationsNearBy(nearByPlacesModelArrayList -> {
            // For example, a result of 0 places posts NO_DATA tagged NEAR_BY_PLACES and leaves the
            // previously published list unchanged.
            if (nearByPlacesModelArrayList.size() > 0) {
                this.nearByPlacesModelArrayList.postValue(nearByPlacesModelArrayList);
            } else {
                networkCall.postValue(new NetworkCall(NetworkTags.NEAR_BY_PLACES, NetworkStatus.NO_DATA));
            }
        }).findNearByPlaces(currentLatitiude, currentLogititude);

    }

    public void searchPlaces(String input, Double currentLatitiude, Double currentLogititude) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_PLACES, NetworkStatus.NO_INTERNET));
            return;
        }

        networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_PLACES, NetworkStatus.IN_PROCESS));

        // Same flow as findNearByPlaces, but results go to searchPlacesModelArrayList and statuses
        // carry SEARCH_PLACES.
        new GetLocationsNearBy(nearByPlacesModelArrayList -> {
            if (nearByPlacesModelArrayList.size() > 0) {
                this.searchPlacesModelArrayList.postValue(nearByPlacesModelArrayList);
            } else {
                networkCall.postValue(new NetworkCall(NetworkTags.SEARCH_PLACES, NetworkStatus.NO_DATA));
            }
        }).searchPlaces(input, currentLatitiude, currentLogititude);

    }

    public void getPlaceDetails(NearByPlacesModel nearByPlacesModel) {
        if (!isNetworkAvailable()) {
            networkCall.postValue(new NetworkCall(NetworkTags.PLACE_DETAILS, NetworkStatus.NO_INTERNET));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.PLACE_DETAILS, NetworkStatus.IN_PROCESS));

        // The model given to the callback, not the one passed in, is what gets published.
        new GetLocationsNearBy().placeDetails(
                nearByPlacesModel, nearByPlacesModel1 -> {
                    // Coordinates must be present; places without latitude or longitude
                    // are reported as NO_DATA.
                    if (nearByPlacesModel1 != null && nearByPlacesModel1.getLocationLat() != null && nearByPlacesModel1.getLocationLong() != null) {
                        placeDetailsLiveData.postValue(nearByPlacesModel1);
                    } else {
                        networkCall.postValue(new NetworkCall(NetworkTags.PLACE_DETAILS, NetworkStatus.NO_DATA));
                    }
                });
    }

    /**
     * Let observers of the single shared networkCall stream tell the three lookups apart.
     */
    public static final class NetworkTags {
        public static final int NEAR_BY_PLACES = 1;
        public static final int SEARCH_PLACES = 2;
        public static final int PLACE_DETAILS = 3;
    }
}
