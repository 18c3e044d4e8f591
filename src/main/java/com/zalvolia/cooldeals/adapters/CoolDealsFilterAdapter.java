/*
 * Shows a fixed set of filter tiles whose icons and labels come from two parallel lists in
 * AppUtils, drawn through data binding. Only the first tile reacts to a tap, by opening
 * PostCoolDealActivityNew; the other tiles only display.
 */
package com.zalvolia.cooldeals.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.NewPost.PostCoolDealActivityNew;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.databinding.AdapterCoolsealsFiltersBinding;

import java.util.ArrayList;

public class CoolDealsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Integer> filterList = new ArrayList<>();
    private ArrayList<String> filterNamesList = new ArrayList<>();

    public CoolDealsFilterAdapter(Context context) {
        this.context = context;
        // Both lists are fetched once here and read at the same index. getItemCount uses the image
        // list's size, so the name list needs at least as many entries in the same order, or
        // onBindViewHolder throws.
        filterList = AppUtils.getInstant().getCoolDealsFilterImages();
        filterNamesList = AppUtils.getInstant().getCoolDealsFilters();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_coolseals_filters, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {

        if (holders instanceof FilterViewHolder) {

            FilterViewHolder holder = (FilterViewHolder) holders;
            holder.binding.filterImg.setImageResource(filterList.get(position));
            holder.binding.filterNameTv.setText(filterNamesList.get(position));
            holder.binding.parentLayout.setOnClickListener(v -> {

                // Position 0 is the only tile with an action. The lambda keeps the position it was
                // bound with.
                if (position == 0) {

                    Intent intent = new Intent(context, PostCoolDealActivityNew.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    private class FilterViewHolder extends RecyclerView.ViewHolder {

        private AdapterCoolsealsFiltersBinding binding;

        public FilterViewHolder(AdapterCoolsealsFiltersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
