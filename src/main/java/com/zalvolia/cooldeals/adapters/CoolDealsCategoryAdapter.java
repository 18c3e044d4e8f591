/*
 * Binds a list of CoolDealsCategories to rows that show each category's name and report taps back
 * through categoryClickInterface with that category's id. The constructor keeps a reference to the
 * caller's list, so the row count and the names follow whatever that list holds when RecyclerView
 * asks.
 */
package com.zalvolia.cooldeals.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.modelclasses.CoolDealsCategories;

import java.util.ArrayList;

public class CoolDealsCategoryAdapter extends RecyclerView.Adapter<CoolDealsCategoryAdapter.FilterViewHolder> {

    private Context context;
    private ArrayList<CoolDealsCategories> _CoolDealsCategories;
    /**
     * Public and may be null: the click handler checks for null before calling it, so without a
     * listener rows can still be tapped but nothing happens.
     */
    public categoryClickInterface _categoryClickInterface;

    /**
     * The callback receives the tapped category's id from getId(), not its row position.
     */
    public interface categoryClickInterface {
        void onClick(int id);
    }

    public CoolDealsCategoryAdapter(Context context, ArrayList<CoolDealsCategories> coolDealsCategories,
                                    categoryClickInterface categoryClickInterface) {
        this.context = context;
        this._CoolDealsCategories = coolDealsCategories;
        this._categoryClickInterface = categoryClickInterface;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coolseals_categories, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {

        holder.filterNameTv.setText(_CoolDealsCategories.get(position).getName());
        // The listener is attached to categoryList_section, not to the whole item view, so taps
        // outside that layout do not reach the callback.
        holder.categoryList_section.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category is read from the list again at click time, using the position
                // captured when the row was bound.
                if (_categoryClickInterface != null)
                    _categoryClickInterface.onClick(_CoolDealsCategories.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return _CoolDealsCategories.size();
    }


    class FilterViewHolder extends RecyclerView.ViewHolder{

        ImageView filterImg;
        RelativeLayout categoryList_section;
        CustomTextView filterNameTv;

        FilterViewHolder(View itemView) {
            super(itemView);
            filterImg = itemView.findViewById(R.id.filterImg);
            filterNameTv = itemView.findViewById(R.id.filterNameTv);
            categoryList_section = itemView.findViewById(R.id.categoryList_section);
        }
    }
}
