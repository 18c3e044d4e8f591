/*
 * Supplies sub-category rows for a list or spinner, showing each SubCategoryModel's name in a
 * spinner_dropdown_item row. getItem returns the position instead of the model, so callers get the
 * model through getSelectedObject.
 */
package com.zalvolia.cooldeals.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalvolia.R;
import com.zalvolia.cooldeals.SubCategoryModel;

import java.util.ArrayList;

public class SubCategoriesAdapter extends BaseAdapter {

    /**
     * The inflater is static and is replaced by each new adapter's constructor, so every instance
     * uses the one from the most recent construction.
     */
    private static LayoutInflater inflater = null;
    private final Context context;
    private ArrayList<SubCategoryModel> subCategoriesList;

    public SubCategoriesAdapter(Context context, ArrayList<SubCategoryModel> subCategoriesList){

        this.context = context;
        this.subCategoriesList = subCategoriesList;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return subCategoriesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the model at that position.
        return position;
    }

    public SubCategoryModel getSelectedObject(int position) {
        return subCategoriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        SubCategoryModel subCategoryModel = subCategoriesList.get(position);
        try {
            // A new row stores its holder as the tag, and a recycled row gets its holder back from
            // that tag.
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.spinner_dropdown_item, null);
                holder = new ViewHolder();

                holder.tvCategory = convertView.findViewById(R.id.tvCategory);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A null entry leaves whatever text the recycled view already had.
            if (subCategoryModel != null)
                holder.tvCategory.setText(subCategoryModel.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {
        MaterialTextView tvCategory;
    }
}
