/*
 * Shows a paged list of malls, each a SuggestedUser, with an add-to-favourites button. While
 * mController is LOADING the adapter shows ten skeleton rows. Otherwise rows come from mallsList,
 * where a trailing null is drawn as the loader or retry row chosen by mController. addBottomLoader
 * and addRetryOption append that null; loadMore swaps it for the next page, donePagination drops
 * it, and onRetry drops it and asks the listener to fetch again. The add button hands the tapped
 * mall and its position to the listener, which can push a changed model back through
 * updateMallList. Tapping the card opens HelperActivity with the mall's name and logo.
 */
package com.zalvolia.search.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ItemFavouritemallsListBinding;
import com.zalvolia.search.interfaces.ISuggestionsListener;
import com.zalvolia.search.model.SuggestedUser;

import java.util.List;

public class MallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * A null element stands for the trailing loader or retry row.
     */
    public List<SuggestedUser> mallsList;
    Context mContext;
    public RController mController;
    ISuggestionsListener listener;
    String userType;
    boolean showAll;
    private RecyclerView recyclerView;
    private final int size;

    public MallsAdapter(List<SuggestedUser> mallsList, Context mContext, ISuggestionsListener listener, RController mController) {
        this.mallsList = mallsList;
        this.mContext = mContext;
        this.listener = listener;
        this.mController = mController;
        this.userType = userType;
        this.showAll = showAll;
        // Half the screen width left after subtracting dpSize of 16; for example, a width of 1080
        // and a dpSize of 48 give (1080 - 48) / 2 = 516.
        size = (Utility.getScreenWidth(mContext) - (Utility.dpSize(mContext, 16))) / 2;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The state, not viewType, picks the skeleton layout, so every holder created while
        // LOADING is a skeleton.
        if (mController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_buissiness_user, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        } else {
            return new MallsViewHolder((ItemFavouritemallsListBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_favouritemalls_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader holders need no binding; a retry holder gets its click wired to onRetry on each
        // bind.
        if (holder instanceof MallsViewHolder) {
            ((MallsViewHolder) holder).bind(mallsList.get(position), position);
        } else if (holder instanceof RetryViewHolder) {
            ((RetryViewHolder) holder).tvRetry.setOnClickListener(v -> onRetry());
        }
    }

    @Override
    public int getItemCount() {
        if (mController == RController.LOADING) {
            // Ten fixed skeleton rows while loading; mallsList is not read in this state.
            return 10;
        } else {
            return mallsList.size();
        }
    }

    @Override

    public int getItemViewType(int position) {
        // Real rows use their position as view type, so each holder is reused only at its own
        // position.
        if (mController == RController.LOADING) {
            return position;
        } else {
            // a null entry is the bottom placeholder: 99001 = loader, 99002 = retry
            return mallsList.get(position) == null ? (mController == RController.LOAD_MORE) ? 99001 : 99002 : position;
        }
    }

    @Override
    public void loadMore(List<Object> list) {
        // Pages are accepted only in LOAD_MORE or LOADED state; a page after DONE or while the
        // retry row is shown is dropped.
        if (mController == RController.LOADING || mController == RController.DONE || mController == RController.NETWORK_ERROR_RETRY)
            return;
        if (list == null)
            return;
        try {
            // Assumes the last element is the loader and drops it first; on an empty list
            // remove(-1) throws, the catch prints it and the state stays unchanged.
            mallsList.remove(mallsList.size() - 1);
            notifyItemRemoved(mallsList.size());
            // Reports the insert from the first new index. With 4 malls plus the loader, the new
            // rows start at 4.
            int size = mallsList.size();
            mallsList.addAll((List<SuggestedUser>) (List<?>) list);
            mController = RController.LOADED;
            notifyItemRangeInserted(size, list.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addBottomLoader() {
        // mController is set to LOAD_MORE before the insert is reported, so getItemViewType draws
        // this null as the loader.
        mallsList.add(null);
        mController = RController.LOAD_MORE;
        notifyItemInserted(mallsList.size() - 1);

    }

    @Override
    public void addRetryOption() {
        // NETWORK_ERROR_RETRY makes getItemViewType draw this null as the retry row.
        mallsList.add(null);
        mController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(mallsList.size() - 1);
    }

    @Override
    public void onRetry() {
        // Drops the retry row before asking for the page again; loadMore keeps rejecting pages
        // until addBottomLoader sets LOAD_MORE.
        mallsList.remove(mallsList.size() - 1);
        notifyItemRemoved(mallsList.size());
        listener.retyLoadMore();
    }

    @Override
    public void donePagination() {
        mController = RController.DONE;
        mallsList.remove(mallsList.size() - 1);
        // After the removal getItemCount equals the old last index: with 9 rows and the loader at
        // 8, index 8 is reported removed.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public void changeToRetry() {

    }

    public class MallsViewHolder extends RecyclerView.ViewHolder {
        ItemFavouritemallsListBinding layout;
        int position;
        SuggestedUser mall;


        public MallsViewHolder(ItemFavouritemallsListBinding itemView) {
            super(itemView.getRoot());
            this.layout = itemView;
            itemView.btnAdd.setOnClickListener(v -> {
                // Sends the position from the last bind, which updateMallList can use to replace
                // this row.
                listener.addMallTofav(position, mall);
            });

            layout.mallsLayout
                    .setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, HelperActivity.class);
                        intent.putExtra("fragment_key", 1205);
                        // The display name is the first and last name joined by one space.
                        intent.putExtra("MallName", mall.getFirst_name() + " " + mall.getLast_name());
                        intent.putExtra("MallLogo", mall.getImage());
                        mContext.startActivity(intent);
                    });
        }

        void bind(SuggestedUser mall, int position) {
            this.mall = mall;
            this.position = position;
            layout.setMall(mall);
            layout.lytAdd.setVisibility(View.VISIBLE);
            // A missing image shows the grey colour resource; otherwise the image string is parsed
            // as a URI.
            if (mall.getImage() == null) {
                layout.mallImag.setImageResource(R.color.grey);
            } else {
                layout.mallImag.setImageURI(Uri.parse(mall.getImage()));
            }

        }


    }


    /**
     * Replaces the model at a position and redraws only that row; the position must lie within
     * mallsList.
     */
    public void updateMallList(int position, SuggestedUser model) {
        mallsList.set(position, model);
        notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stores the RecyclerView this adapter is attached to before the default handling runs.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

}
