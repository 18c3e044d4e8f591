/*
 * Binds two parallel lists, drawable resource names and captions, into highlight tiles. Each image
 * is resolved by name in the app's drawables and loaded through Glide with a center crop and
 * rounded corners. The item count comes from the drawable-name list, so the captions list must be
 * at least as long. Tapping a tile only shows a toast.
 */
package com.zalvolia.cg_notification_chat.profile.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.databinding.AdapterHighlitsBinding;

import java.util.ArrayList;
import java.util.List;

public class HighLightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> urlList =  new ArrayList<>();
    private List<String> names =  new ArrayList<>();
    private Context context;
    /**
     * The lists are stored as given, so later changes to the caller's lists show up on the next
     * bind.
     */
    public HighLightsAdapter(Context context, List<String> mList, List<String> namesList){
        this.context = context;
        this.urlList = mList;
        this.names = namesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterHighlitsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_highlits,
                parent,
                false
        );
        return new HighLightsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HighLightsViewHolder) {
            HighLightsViewHolder viewHolder = (HighLightsViewHolder) holder;

            // names is indexed by the same position as urlList and must cover every index below
            // getItemCount.
            viewHolder.binding.hilightname.setText(names.get(position));

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Rounding is applied after the crop, so a 20-pixel radius rounds the cropped tile's
            // corners.
            requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(20));
            Glide.with(context)
                    .load(getImage(urlList.get(position)))
                    .apply(requestOptions)
                    .into(viewHolder.binding.storyImg);

            viewHolder.binding.fullSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "This feature will be available in Next Version.", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Only urlList sets the count; a shorter names list makes binding throw at the missing
        // index.
        return urlList.size();
    }

    private class HighLightsViewHolder extends RecyclerView.ViewHolder {
        private AdapterHighlitsBinding binding;

        public HighLightsViewHolder(AdapterHighlitsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Looks up a drawable by name in this app's package; getIdentifier returns 0 when no drawable
     * of that name exists.
     */
    public int getImage(String namesList){
        return context.getResources().getIdentifier(namesList,"drawable", context.getPackageName());
    }

}
