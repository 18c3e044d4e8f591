/*
 * Shows product media in a RecyclerView. Each row's container is sized from the media's ratio and
 * a screen width cached at construction, and the image is loaded from the media URL. getItemCount
 * reports exactly one row, so only the first ProductMedia is bound, and the list must hold at
 * least one entry or list.get(0) throws.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemProductMediaBinding;

import java.util.List;

public class ProductMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProductMedia> list;
    private Context context;
    private int width;

    public ProductMediaAdapter(List<ProductMedia> list, Context context) {
        this.list = list;
        this.context = context;
        // Read once here, so a width change after construction does not reach row sizing.
        width = Utility.getScreenWidth(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            mediaViewHolder.bindData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        private ItemProductMediaBinding binding;

        public MediaViewHolder(ItemProductMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ProductMedia media) {
            // Passes the entry's ratio and the cached screen width to Utility.getLayoutParams,
            // whose result becomes the container's layout params.
            binding.llMedia.setLayoutParams(Utility.getLayoutParams(media.getRatio(), width));
            // A null URL is swapped for a fixed placeholder image location before parsing, so
            // Uri.parse never receives null.
            binding.imgMedia.setImageURI(Uri.parse(media.getMediaUrl() == null ? "http://placehold.it/120x120&text=%20" : media.getMediaUrl()));
        }
    }
}
