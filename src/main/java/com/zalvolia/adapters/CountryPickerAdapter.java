/*
 * Builds each row from item_country_picker. Every bind reads the country at its position from the
 * caller's list and sets a tap that hands that country to the listener. The list is held by
 * reference, so getItemCount follows its current size.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.country.Country;
import com.zalvolia.country.OnCountryPickerListener;

import java.util.List;

/**
 * One row per country: its name and, unless switched off, its dialling code. The list is the
 * caller's, so filtering it in place and notifying updates the rows.
 */
public class CountryPickerAdapter extends RecyclerView.Adapter<CountryPickerAdapter.CountryViewHolder> {

    private Context mContext;
    private List<Country> countriesList;
    private OnCountryPickerListener listener;
    private boolean showCountryCode;

    /**
     * The list is stored as given, not copied, so changes the caller makes to it show up after a
     * notify call.
     */
    public CountryPickerAdapter(Context context, List<Country> countriesList, OnCountryPickerListener listener, boolean showCountryCode) {
        this.mContext = context;
        this.countriesList = countriesList;
        this.listener = listener;
        this.showCountryCode = showCountryCode;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CountryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_picker, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = countriesList.get(position);
        holder.countryNameTv.setText(country.getName());
        holder.countryCodeTv.setText(country.getDialCode());
        // Set on every bind because holders are reused; GONE also frees the space the code took.
        holder.countryCodeTv.setVisibility(showCountryCode ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's country, so a reused row always reports the country it
        // now shows.
        holder.itemView.setOnClickListener(v -> listener.clickOnItem(country));
    }

    @Override
    public int getItemCount() {
        return countriesList.size();
    }

    /**
     * Finds the two text views once per row, so binding does not search the layout again.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView countryNameTv;
        TextView countryCodeTv;

        public CountryViewHolder(View view) {
            super(view);
            countryNameTv = view.findViewById(R.id.country_name_tv);
            countryCodeTv = view.findViewById(R.id.country_code_tv);
        }
    }
}
