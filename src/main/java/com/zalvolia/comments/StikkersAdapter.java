/*
 * Shows a RecyclerView of sticker images from a list of URL strings, one ImageView per entry. Each
 * bound row loads its URL with Glide using disk caching. A tap passes that same URL string to the
 * ICommentsAdapter callback's stikkerClicked.
 */
package com.zalvolia.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;

import java.util.ArrayList;
import java.util.List;

public class StikkersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list but is replaced by the constructor argument, which is kept by
     * reference.
     */
    private List<String> stikekrsUrls = new ArrayList<>();
    private Context context;
    private ICommentsAdapter iCommentsAdapter;

    public StikkersAdapter(List<String> stikekrsUrls, Context context, ICommentsAdapter iCommentsAdapter) {
        this.stikekrsUrls = stikekrsUrls;
        this.context = context;
        this.iCommentsAdapter = iCommentsAdapter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Every position uses the same sticker_item layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false);
        holder = new StikkersViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StikkersViewHolder) {
            StikkersViewHolder stikkersViewHolder = (StikkersViewHolder) holder;
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result in Glide's
            // disk cache, so a sticker shown again can be served from disk.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(stikekrsUrls.get(position)).apply(requestOptions).into(stikkersViewHolder.stikekrImg);
            // The listener is set again on each bind, so a recycled view reports the URL of the
            // row it now shows.
            stikkersViewHolder.stikekrImg.setOnClickListener(view -> iCommentsAdapter.stikkerClicked(stikekrsUrls.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return stikekrsUrls.size();
    }

    private class StikkersViewHolder extends RecyclerView.ViewHolder {
        private ImageView stikekrImg;

        public StikkersViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder rather than on every bind.
            stikekrImg = itemView.findViewById(R.id.sticker_image);
        }
    }

}
