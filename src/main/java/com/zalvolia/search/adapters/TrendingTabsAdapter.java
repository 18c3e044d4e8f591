/*
 * Renders each string in a list as a tab button in a RecyclerView, inflating a data-bound layout
 * per row and writing the string into it as the tab name. The adapter reads the list it was given
 * directly, so its item count and contents follow that list, and position i always binds
 * tabs.get(i).
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.MultySearchTabButtonBinding;

import java.util.List;

public class TrendingTabsAdapter extends RecyclerView.Adapter<TrendingTabsAdapter.TabsViewHolder> {

    List<String> tabs;
    Context context;

    public TrendingTabsAdapter(Context context, List<String> tabs) {
        this.tabs = tabs;
        this.context = context;
    }

    @NonNull
    @Override
    public TabsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToParent false gives the row the parent's layout
        // params while leaving the RecyclerView to attach it itself.
        return new TabsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.multy_search_tab_button, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabsViewHolder tabsViewHolder, int i) {

        tabsViewHolder.bind(tabs.get(i),i);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    class TabsViewHolder extends RecyclerView.ViewHolder {

        MultySearchTabButtonBinding layout;

        public TabsViewHolder(@NonNull MultySearchTabButtonBinding itemView) {
            super(itemView.getRoot());

            layout = itemView;
        }

        public void bind(String name, int position) {

            layout.setTabName(name);
            // Each bind sets the same fixed text colour on the button, whatever the tab's
            // position.
            layout.tabBtn.setTextColor(Color.parseColor("#CED1FF"));
        }
    }
}
