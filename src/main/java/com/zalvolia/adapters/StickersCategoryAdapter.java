/*
 * Lists sticker category names, one tappable label per entry of the supplied model list, and
 * tracks which one is selected. A tap stores the position in selectedPosition, passes it to the
 * StickerCategorySelected listener, then rebinds every row so that only the selected label gets
 * the selected background drawable.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.modelclasses.StickersModel;

import java.util.List;
import java.util.Random;

public class StickersCategoryAdapter extends RecyclerView.Adapter<StickersCategoryAdapter.StikersCategoryViewHolder> {
    /**
     * -1 matches no adapter position, so until the first tap every row binds with the unselected
     * background.
     */
    public int selectedPosition = -1;
    public boolean changecolors = true;
    Context context;
    StickerCategorySelected stickerCategorySelected;
    List<StickersModel> arrayListStikers;

    public StickersCategoryAdapter(Context context, List<StickersModel> arrayListStikers, StickerCategorySelected stickerCategorySelected) {
        this.context = context;
        this.arrayListStikers = arrayListStikers;
        this.stickerCategorySelected = stickerCategorySelected;
    }

    @NonNull
    @Override
    public StikersCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_stickers_type, parent, false);
        return new StikersCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StikersCategoryViewHolder holder, final int position) {

        // Picks a random color from the androidcolors array on each bind; the cast assumes the
        // label's current background is a GradientDrawable and throws ClassCastException
        // otherwise.
        int[] allcolors = context.getResources().getIntArray(R.array.androidcolors);
        int rndColor = allcolors[new Random().nextInt(allcolors.length)];
        GradientDrawable gradientDrawable = (GradientDrawable) holder.tv_stiker_category.getBackground();
        gradientDrawable.setColor(rndColor);

        // Appending an empty string turns a null sticker name into the text "null" instead of
        // failing.
        holder.tv_stiker_category.setText(arrayListStikers.get(position).getStickername() + "");

        // Both branches are needed because holders are recycled: a row that was selected before
        // must get the plain background back.
        if (selectedPosition == position) {
            holder.tv_stiker_category.setBackgroundResource(R.drawable.sticker_category_selected);
        } else {
            holder.tv_stiker_category.setBackgroundResource(R.drawable.stickercategorybg);
        }

        holder.tv_stiker_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changecolors = false;
                selectedPosition = position;
                stickerCategorySelected.onStickerCategorySelected(position);
                // Rebinding all rows clears the old highlight: select position 2, then 5, and row
                // 2 rebinds with stickercategorybg while row 5 gets sticker_category_selected.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayListStikers.size();
    }

    class StikersCategoryViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stiker_category;

        public StikersCategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_stiker_category = itemView.findViewById(R.id.tv_stiker_category);

        }
    }
}
