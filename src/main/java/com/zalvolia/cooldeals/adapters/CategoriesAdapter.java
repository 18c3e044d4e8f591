/*
 * Binds a list of CategoriesModel to a spinner. getCount reads the list size live, and getView
 * writes the row's category name into a reused or newly inflated row. Callers get the model back
 * by position through getSelectedObject. The list is kept by reference, not copied.
 */
package com.zalvolia.cooldeals.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalvolia.R;
import com.zalvolia.cooldeals.CategoriesModel;

import java.util.ArrayList;

/**
 * Spinner adapter showing category names, one text row each, in the same row layout as the
 * sub-categories.
 */
public class CategoriesAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<CategoriesModel> categoriesList;

    public CategoriesAdapter(Context context, ArrayList<CategoriesModel> categoriesList) {
        this.categoriesList = categoriesList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categoriesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Like SubCategoriesAdapter, the model itself comes from getSelectedObject.
        return position;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1, as ArrayList.get does.
     */
    public CategoriesModel getSelectedObject(int position) {
        return categoriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the spinner offers no recycled row; a reused row still has its text
        // overwritten below, so no stale name stays on screen.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        }
        MaterialTextView tvCategory = convertView.findViewById(R.id.tvCategory);
        tvCategory.setText(categoriesList.get(position).getName());
        return convertView;
    }
}
