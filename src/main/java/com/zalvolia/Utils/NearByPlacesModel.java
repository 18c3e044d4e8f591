package com.zalvolia.Utils;

/**
 * A place found near a point or by name: its name, one-line address, coordinates and, when it
 * came from a text search without coordinates, the id to look them up with.
 */
public class NearByPlacesModel {

    private String placeId;
    private String locationName;
    private String fullAddress;
    /**
     * Boxed so that "no coordinates yet" can be null. A place from a text search may lack them
     * until placeDetails fills them in.
     */
    private Double locationLat;
    private Double locationLong;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public Double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(Double locationLat) {
        this.locationLat = locationLat;
    }

    public Double getLocationLong() {
        return locationLong;
    }

    public void setLocationLong(Double locationLong) {
        this.locationLong = locationLong;
    }
}
