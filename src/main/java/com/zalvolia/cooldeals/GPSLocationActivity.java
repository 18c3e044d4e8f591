/*
 * Runs a one-shot place picker. On first creation it checks the location permission and asks for
 * it if needed, then tries a GPS fix and saves any fix to preferences; each of these start-up
 * paths ends by showing the places sheet. The sheet reports a choice through getSelectedLocation,
 * which sets placeChosen before finishing with a result. A lifecycle callback finishes the
 * activity when the sheet is destroyed while that flag is still unset.
 */
package com.zalvolia.cooldeals;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvolia.R;
import com.zalvolia.Utils.GetSelectedLocationCommunicator;
import com.zalvolia.Utils.LocationUtils;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

/**
 * Location picker: takes a GPS fix, stores it as the current position, and opens the places
 * sheet, which lists the places around it and searches others by name. The chosen place goes
 * back as the "latitude", "longitude" and "address" strings; closing the sheet returns nothing.
 */
public class GPSLocationActivity extends AppCompatActivity implements GetSelectedLocationCommunicator {

    private static final int LOCATION_PERMISSION_REQUEST = 102;
    private static final String SHEET_TAG = "SearchPlacesFragment";

    /**
     * Set only in getSelectedLocation, before finish, so the destroy callback can tell a choice
     * from a dismissal.
     */
    private boolean placeChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_location);
        // Registered before the saved-state check so it also runs on a recreated activity; false
        // limits it to fragments of this manager.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The sheet was closed without a choice.
                if (f instanceof SearchPlacesFragment && !placeChosen && !isChangingConfigurations()) {
                    // The isChangingConfigurations check keeps a rotation, which destroys and
                    // recreates the sheet, from closing the picker.
                    finish();
                }
            }
        }, false);
        if (savedInstanceState != null) {
            return;
        }
        if (PermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            findLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Without the permission the sheet still searches places by name.
            if (PermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                findLocation();
            } else {
                showPlaces();
            }
        }
    }

    private void findLocation() {
        // When getLocation returns false the sheet is shown at once; otherwise gotLocation shows
        // it later, whether or not a location came back.
        boolean started = new LocationUtils().getLocation(this, new LocationUtils.LocationResult() {
            @Override
            public void gotLocation(Location location) {
                if (location != null) {
                    // The same keys MainActivity stores the position under, which the sheet reads.
                    PrefUtils.getInstance(GPSLocationActivity.this).setKeyValue("latitude", Double.valueOf(location.getLatitude()));
                    PrefUtils.getInstance(GPSLocationActivity.this).setKeyValue("logititude", Double.valueOf(location.getLongitude()));
                }
                showPlaces();
            }
        });
        if (!started) {
            showPlaces();
        }
    }

    private void showPlaces() {
        // A late location callback may arrive after finish or after the state is saved, when
        // showing a DialogFragment would throw IllegalStateException; the sheet is then skipped.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        SearchPlacesFragment.newInstance(this).show(getSupportFragmentManager(), SHEET_TAG);
    }

    @Override
    public void getSelectedLocation(NearByPlacesModel nearByPlacesModel) {
        // A null place is ignored, leaving the sheet and the activity as they are.
        if (nearByPlacesModel == null) {
            return;
        }
        placeChosen = true;
        Intent intent = new Intent();
        intent.putExtra("latitude", String.valueOf(nearByPlacesModel.getLocationLat()));
        intent.putExtra("longitude", String.valueOf(nearByPlacesModel.getLocationLong()));
        // Falls back to the place name when the full address is null or empty.
        intent.putExtra("address", !TextUtils.isEmpty(nearByPlacesModel.getFullAddress())
                ? nearByPlacesModel.getFullAddress() : nearByPlacesModel.getLocationName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
