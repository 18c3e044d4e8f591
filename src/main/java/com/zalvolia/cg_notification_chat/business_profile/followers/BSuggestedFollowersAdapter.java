/*
 * Fills a RecyclerView with value items, each showing the same fixed image. When remining exceeds
 * value, the last item also shows a "+N" count badge.
 */
package com.zalvolia.cg_notification_chat.business_profile.followers;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.ItemSuggestedFollowersBinding;

public class BSuggestedFollowersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int value;
    private int remining;

    /**
     * value sets the item count; remining feeds only the badge number.
     */
    public BSuggestedFollowersAdapter(Context context, int value, int remining) {
        this.context = context;
        this.value = value;
        this.remining = remining;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestedFollowersViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggested_followers, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SuggestedFollowersViewHolder) {
            SuggestedFollowersViewHolder viewHolder = (SuggestedFollowersViewHolder) holder;
            viewHolder.binding.ivImage.setImageURI(Uri.parse("https://res.cloudinary.com/sample-account/image/upload/v1554287588/Design/5967567-1.jpg"));
            // The badge reads (remining + 1) - value; for example, value 3 and remining 7 gives
            // "+5".
            viewHolder.binding.tvCount.setText("+" + ((remining+1) - value));

            // Only the last item shows the remaining count
            if(remining > value) {
                // For example, with value 3 the badge is visible only at position 2.
                viewHolder.binding.tvCount.setVisibility((position == value-1) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is value alone, so a value of 0 shows no items.
        return value;
    }


    private class SuggestedFollowersViewHolder extends RecyclerView.ViewHolder {
        private ItemSuggestedFollowersBinding binding;

        public SuggestedFollowersViewHolder(ItemSuggestedFollowersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
