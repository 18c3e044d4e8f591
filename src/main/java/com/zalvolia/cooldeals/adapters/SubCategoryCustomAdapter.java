/*
 * Adapts CoolDealsCategories to rows of the adapter_coolseals_sub_categories layout, using the
 * same row for the closed spinner and for its drop-down list. The resource id passed to the
 * constructor only goes to ArrayAdapter, because rowview always inflates its own layout.
 */
package com.zalvolia.cooldeals.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.modelclasses.CoolDealsCategories;

import java.util.ArrayList;

public class SubCategoryCustomAdapter extends ArrayAdapter<CoolDealsCategories>{

    LayoutInflater flater;
    public SubCategoryCustomAdapter(Activity context, int resouceId, ArrayList<CoolDealsCategories> cathelist) {
        super(context, resouceId, cathelist);

    }

    private class viewHolder{
        CustomTextView txtTitle;
        LinearLayout subcategory_section;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return rowview(convertView, position);
    }


    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent){
        return rowview(convertView, position);
    }


    /**
     * Builds a new row or reuses a recycled one. A new row gets its holder stored as the tag, a
     * recycled row gets it back from the tag, and only the title text is rebound.
     */
    private View rowview(View convertView, int position){

        CoolDealsCategories rowItem = getItem(position);
        viewHolder holder;
        View rowview = convertView;

        if (rowview == null) {
            holder = new viewHolder();
            // The inflater is fetched from the adapter's context each time a new row is created.
            flater = ( LayoutInflater  ) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            rowview = flater.inflate(R.layout.adapter_coolseals_sub_categories, null, false);
            holder.txtTitle = rowview.findViewById(R.id.sub_category_name);
            holder.subcategory_section = rowview.findViewById(R.id.subcategory_section);
            rowview.setTag(holder);
        } else{
            holder = (viewHolder)convertView.getTag();
        }
        holder.txtTitle.setText(rowItem.getName());
        return rowview;
    }
}
