/*
 * Lists trending tags, or skeleton rows while loading. The adapter-wide rController decides both
 * row type and count: LOADING shows 10 skeleton rows whatever the list holds, and any other state
 * shows one bound row per TrendingModel. Row taps and options taps go to the ITrendingAdapter with
 * the model and its position.
 */
package com.zalvolia.cg_notification_chat.explore;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemTrendingBinding;

import java.util.List;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RController rController;
    private ITrendingAdapter iTrendingAdapter;
    private List<TrendingModel> list;


    public TrendingAdapter(RController rController, List<TrendingModel> list, ITrendingAdapter iTrendingAdapter) {
        this.rController = rController;
        this.list = list;
        this.iTrendingAdapter = iTrendingAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type -1 (LOADING) inflates a skeleton row; any other type inflates a trending row.
        if (viewType != -1) {
            ItemTrendingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_trending, parent, false);
            return new TrendingViewHolder(binding);
        } else {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on adapter state, not position, so every row in one adapter has the
        // same type.
        switch (rController) {
            case LOADING:
                return -1;
            default:
                return 0;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Skeleton holders get no binding, so the placeholder list is never read.
        if (holder instanceof TrendingViewHolder) {
            TrendingViewHolder viewHolder = ((TrendingViewHolder) holder);
            viewHolder.bindData(list.get(position));
            // The listeners capture the bind-time position and read the model when clicked.
            viewHolder.itemView.setOnClickListener(v -> iTrendingAdapter.onItemClick(list.get(position), position));
            viewHolder.binding.imgOptions.setOnClickListener(v -> iTrendingAdapter.onTrendReportOptions(list.get(position), position));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row gets an 8dp top margin and the others 18dp; only the last row gets a
            // 120dp bottom margin. With 3 rows, the margins are (8, 0), (18, 0) and (18, 120) dp.
            layoutParams.setMargins(0, position == 0 ? Utility.dpSize(holder.itemView.getContext(), 8) : Utility.dpSize(holder.itemView.getContext(), 18), 0, position == list.size() - 1 ? Utility.dpSize(holder.itemView.getContext(), 120) : 0);
            viewHolder.itemView.setLayoutParams(layoutParams);

        }

    }

    @Override
    public int getItemCount() {
        // LOADING always reports 10 rows, even if the list has 2 entries.
        return rController == RController.LOADING ? 10 : list.size();

    }

    private class TrendingViewHolder extends RecyclerView.ViewHolder {
        private ItemTrendingBinding binding;

        public TrendingViewHolder(ItemTrendingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(TrendingModel model) {
            binding.tvHeading.setText("Trending in " + model.getCategory());
            binding.tvTag.setText( model.getTag());
            // Counts above 999 are divided by 1000.0F and given a "k": 1500 gives "1.5k Posts",
            // 12345 gives "12.345k Posts", and 999 gives "999 Posts".
            binding.tvCount.setText((model.getCount() > 999 ? model.getCount() / 1000.0F + "k" : model.getCount()) + " Posts");
        }
    }
}
