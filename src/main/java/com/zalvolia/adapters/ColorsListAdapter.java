/*
 * Shows a row of color swatches from a list of color ints; tapping a swatch passes its color to
 * UpdateTextColor on the PostHandler singleton. Each swatch is a CircularTextView that the holder
 * gives a stroke width of 1 and a primary_color background, which binding then replaces with the
 * row's own color.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.CircularTextView;
import com.zalvolia.handlers.PostHandler;

import java.util.ArrayList;

public class ColorsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Integer> mColors = new ArrayList<>();
    private Context mContext;

    public ColorsListAdapter(Context mContext, ArrayList<Integer> mColors) {
        this.mContext = mContext;
        this.mColors = mColors;
    }

    @NonNull
    @Override
    public PostView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_colors, parent, false);
        return new PostView(view);

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PostView) {
            PostView postView = (PostView) holder;
            postView.colors.setBackgroundColor(mColors.get(position));
            // The listener reads the list at the bound position when tapped, so it reports
            // whatever color sits there at that moment.
            postView.colors.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostHandler.getInstance().UpdateTextColor(mColors.get(position));
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return mColors == null ? 0 : mColors.size();
    }
    private class PostView extends RecyclerView.ViewHolder {
        CircularTextView colors;
        public PostView(@NonNull View itemView) {
            super(itemView);
            colors = itemView.findViewById(R.id.colors);
            colors.setStrokeWidth(1);
            // Default background for a fresh holder; onBindViewHolder overwrites it with the row's
            // color.
            colors.setBackgroundColor(mContext.getResources().getColor(R.color.primary_color));
        }
    }
}
