/*
 * Lets the user pick a country from a searchable list and returns it to the caller as the activity
 * result. The constructor loads all countries into countriesList, and onCreate copies them into
 * selectedCountriesList, the list given to the adapter. Each text change runs search, which
 * refills that same list with the matching countries, toggles the no-result text and notifies the
 * adapter. A tapped item comes back through clickOnItem, which sets the result from that country
 * and finishes.
 */
package com.zalvolia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvolia.R;
import com.zalvolia.adapters.CountryPickerAdapter;
import com.zalvolia.adapters.RecyclerViewSectionAdapter;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.country.Country;
import com.zalvolia.country.OnCountryPickerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPickerActivity extends BaseAppCompactActivity implements OnCountryPickerListener {

    /**
     * Full list, filled in the constructor before onCreate runs; search reads it but never changes
     * it.
     */
    private List<Country> countriesList = new ArrayList<>();
    /**
     * List handed to the adapter; search clears and refills this same instance rather than
     * assigning a new one.
     */
    private List<Country> selectedCountriesList = new ArrayList<>();
    @BindView(R.id.country_code_recyclerview)
    public RecyclerView countryCodeRecyclerView;
    @BindView(R.id.textView_noresult)
    public TextView noResultTextView;
    @BindView(R.id.country_search_edittext)
    public EditText countrySearchEditText;
    @BindView(R.id.cancel_TV)
    public TextView cancelTextView;
    private CountryPickerAdapter countryPickerAdapter;
    private RecyclerViewSectionAdapter recyclerViewSectionAdapter;

    public CountryPickerActivity() {
        super();
        setCountriesList(Country.getAllCountries());
    }

    @OnClick(R.id.cancel_TV)
    public void clickOnCancel(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy, so filtering can empty and refill this list without touching countriesList.
        selectedCountriesList = new ArrayList<>(countriesList.size());
        selectedCountriesList.addAll(countriesList);
        // show_country_code defaults to true when the launching intent lacks that extra.
        countryPickerAdapter = new CountryPickerAdapter(CountryPickerActivity.this, selectedCountriesList, CountryPickerActivity.this, getIntent().getBooleanExtra("show_country_code", true));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CountryPickerActivity.this);
        countryCodeRecyclerView.setLayoutManager(linearLayoutManager);
        countryCodeRecyclerView.setAdapter(countryPickerAdapter);

        countrySearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                search(editable.toString());
            }
        });
    }

    private void search(String text) {
        selectedCountriesList.clear();
        // Lowercasing both sides makes the match case-insensitive: "LAND" becomes "land" and
        // matches any name containing it, such as "Finland". An empty query matches every country,
        // which restores the full list.
        text = text.toLowerCase();
        for (Country country : countriesList) {
            //keep countries whose name contains the search text
            if (country.getName().toLowerCase(Locale.ENGLISH).contains(text))
                selectedCountriesList.add(country);
        }
        //show the no-result text only when nothing matched
        if (selectedCountriesList.size() == 0) {
            noResultTextView.setVisibility(View.VISIBLE);
        } else {
            noResultTextView.setVisibility(View.GONE);
        }
         // Runs after the list is rebuilt so the adapter redraws from the new contents.
         countryPickerAdapter.notifyDataSetChanged();
    }

    @Override
    public void clickOnItem(Country country) {
        Intent intent = new Intent();
        intent.putExtra("country_dialcode", country.getDialCode());
        intent.putExtra("country_code", country.getCode());
        intent.putExtra("country_name", country.getName());
        // Sets result code 101 with the keys country_dialcode, country_code and country_name; a
        // caller has to read these exact keys.
        setResult(101, intent);
        finish();
    }

    public void setCountriesList(List<Country> countriesList) {
        // Copies into the existing list and replaces its contents instead of keeping the caller's
        // list.
        this.countriesList.clear();
        this.countriesList.addAll(countriesList);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_country_picker;
    }
}
