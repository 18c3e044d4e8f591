/*
 * Single-method callback handing one NearByPlacesModel to its implementer.
 */
package com.zalvolia.ui.createpost;

import com.zalvolia.Utils.NearByPlacesModel;

public interface PlaceDetailsListner {
    void getPlaceDetails(NearByPlacesModel nearByPlacesModel);
}
