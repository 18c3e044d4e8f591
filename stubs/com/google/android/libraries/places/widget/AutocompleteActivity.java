package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Places SDK's AutocompleteActivity. The real one asks the places service for
 * predictions; this one lets the user type the place and its coordinates and returns a place made
 * from them: the typed text is its name and address, and its id is derived from what was typed.
 * Only the fields the intent asked for are returned. Back gives RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private EditText mPlaceEdt;
    private EditText mLatitudeEdt;
    private EditText mLongitudeEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mPlaceEdt = addField(layout, "Place", InputType.TYPE_CLASS_TEXT);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        mLatitudeEdt = addField(layout, "Latitude", number);
        mLongitudeEdt = addField(layout, "Longitude", number);
        Button selectBtn = new Button(this);
        selectBtn.setText("Select place");
        selectBtn.setOnClickListener(view -> selectPlace());
        layout.addView(selectBtn);
        setContentView(layout);
        setResult(RESULT_CANCELED, new Intent().putExtra(Autocomplete.EXTRA_STATUS, Status.RESULT_CANCELED));
    }

    private EditText addField(LinearLayout layout, String hint, int inputType) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        layout.addView(editText);
        return editText;
    }

    private void selectPlace() {
        String place = mPlaceEdt.getText().toString().trim();
        if (TextUtils.isEmpty(place)) {
            mPlaceEdt.setError("Type a place");
            return;
        }
        Double latitude = readCoordinate(mLatitudeEdt, -90, 90);
        Double longitude = readCoordinate(mLongitudeEdt, -180, 180);
        if (latitude == null || longitude == null) return;

        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Intent data = new Intent().putExtra(Autocomplete.EXTRA_STATUS, Status.RESULT_SUCCESS);
        if (fields.contains(Place.Field.ID.name()))
            data.putExtra(Autocomplete.EXTRA_ID, UUID.nameUUIDFromBytes((place + "@" + latitude + "," + longitude).getBytes(StandardCharsets.UTF_8)).toString());
        if (fields.contains(Place.Field.NAME.name())) data.putExtra(Autocomplete.EXTRA_NAME, place);
        if (fields.contains(Place.Field.ADDRESS.name())) data.putExtra(Autocomplete.EXTRA_ADDRESS, place);
        if (fields.contains(Place.Field.LAT_LNG.name())) data.putExtra(Autocomplete.EXTRA_LAT_LNG, new LatLng(latitude, longitude));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Returns the typed coordinate, or null (with the field marked) if it is not a number in range.
     */
    private Double readCoordinate(EditText editText, double min, double max) {
        try {
            double value = Double.parseDouble(editText.getText().toString().trim());
            if (value >= min && value <= max) return value;
        } catch (NumberFormatException ignored) {
        }
        editText.setError("Type a number from " + (int) min + " to " + (int) max);
        return null;
    }
}
