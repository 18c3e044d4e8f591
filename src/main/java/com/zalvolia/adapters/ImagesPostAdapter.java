/*
 * Shows a list of image strings, loaded with Glide, each with a remove button that deletes its
 * entry straight from the list. The list passed to the constructor is kept and returned by
 * getSelectedImages, so the caller sees every removal.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;

import java.util.ArrayList;

/**
 * Images page
 */
public class ImagesPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list, which removals then edit in place.
     */
    private ArrayList<String> _imagesList = new ArrayList<>();

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView  images_view;
        ImageView ib_remove;
        TextView ib_filter, ib_crop, imageCountTv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            images_view = itemView.findViewById(R.id.images_view);
            ib_remove = itemView.findViewById(R.id.ib_remove);
            imageCountTv = itemView.findViewById(R.id.imageCountTv);
            ib_filter = itemView.findViewById(R.id.ib_filter);
            ib_crop = itemView.findViewById(R.id.ib_crop);
            // The count badge starts hidden, and no code here shows it again.
            imageCountTv.setVisibility(View.GONE);
        }
    }

    public ImagesPostAdapter(ArrayList<String> mArrayList, Context mContext) {
        this._imagesList = mArrayList;
        this.mContext = mContext;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_image_view, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // A loading icon shows until Glide has the image.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform();
            // Each entry goes to Glide as given, so it can be any string Glide loads, such as a
            // URL or a file path.
            Glide.with(mContext).load(_imagesList.get(position)).apply(options).into(imageViewHolder.images_view);
            imageViewHolder.ib_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time, since rows above may have been
                    // removed after the bind; NO_POSITION means the row is already leaving, so the
                    // tap is ignored.
                    int pos = imageViewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String f = _imagesList.get(pos);
                    // Removes the entry at its current adapter position. The range change that follows
                    // rebinds later rows.
                    _imagesList.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, _imagesList.size());
                }
            });

        }
    }

    /**
     * Returns the same list object, not a copy.
     */
    public ArrayList<String> getSelectedImages() {
        return _imagesList;
    }

    @Override
    public int getItemCount() {
        return _imagesList.size();
    }
}
