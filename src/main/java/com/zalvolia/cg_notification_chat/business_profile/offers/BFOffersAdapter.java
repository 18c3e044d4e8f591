/*
 * Shows a business's offers in a RecyclerView whose rows depend on the shared rController state
 * and on null entries in the list. In LOADING it reports ten skeleton rows and never reads the
 * list. In other states each non-null entry is an offer row, and a trailing null is a pagination
 * slot drawn as a spinner (LOAD_MORE) or a retry row (NETWORK_ERROR_RETRY). The host drives paging
 * through the IRecyclerViewAdapter calls: addBottomLoader or addRetryOption append the slot,
 * changeToRetry turns it into a retry row, and loadMore, onRetry or donePagination remove it. Row
 * taps and retries go back to the host through IBPOffersAdapter.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;
import com.zalvolia.databinding.ItemOfferPageBinding;

import java.util.List;

public class BFOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * The fragment passes its own offersModelList here, so additions and removals made below also
     * change the fragment's list.
     */
    private List<OffersModel> list;
    private Context context;

    //Generic Recyclerview initialisation
    public RController rController;

    private IBPOffersAdapter ibpOffersAdapter;

    public BFOffersAdapter(IBPOffersAdapter ibpOffersAdapter, List<OffersModel> list, Context context, RController rController) {
        this.context = context;
        this.list = list;
        this.rController = rController;
        this.ibpOffersAdapter=ibpOffersAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LOADING overrides viewType, so every row in that state is a skeleton. 99001 and 99002
        // are the codes getItemViewType returns for a null slot in LOAD_MORE and
        // NETWORK_ERROR_RETRY, and any other type becomes an offer row.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        }
        return new OffersViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offer_page, parent, false));


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only offer rows are bound; skeleton, loader and retry holders need no data, which also
        // keeps null slots away from bindData.
        if (holder instanceof OffersViewHolder) {
            OffersViewHolder viewHolder = (OffersViewHolder) holder;
            viewHolder.bindData(list.get(position),position);
            viewHolder.itemView.setOnClickListener(view -> {
                // Reports the position captured when this row was bound, together with the offer
                // at that index.
                ibpOffersAdapter.offerDetails(position, list.get(position));
            });
            //Offer Menu
            viewHolder.binding.menuImg.setOnClickListener(v -> {
                // The popup is anchored on the row's menu icon and is rebuilt from
                // offer_menu_items on each tap.
                PopupMenu menu = new PopupMenu(context, viewHolder.binding.menuImg);
                menu.getMenuInflater().inflate(R.menu.offer_menu_items, menu.getMenu());
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return true;
                    }
                });
                menu.show();

            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // In LOADING the list may hold only placeholder nulls, so no element is read.
        if (rController == RController.LOADING) {
            return R.layout.skeleton_friend_request_item;
        }
        // A null entry is the pagination slot. Example: 10 offers plus a null at index 10 in
        // LOAD_MORE gives 99001 for position 10.
        if (rController != RController.LOADING && list.get(position) == null) {
            if (rController == RController.LOAD_MORE) {
                return 99001;
            } else if (rController == RController.NETWORK_ERROR_RETRY) {
                return 99002;
            }
        }
        // Offer rows return their own position as the type; onCreateViewHolder treats any value
        // other than the two slot codes as an offer row.
        return position;
    }

    public int getItemCount() {
        // Ten skeleton rows regardless of list length; in this state the fragment passes a
        // two-element list of nulls that is never read.
        if (rController == RController.LOADING) {
            return 10;
        }

        return list.size();
    }

    @Override
    public void loadMore(List<Object> objectList) {
        // Runs only while a page is expected, for example in LOAD_MORE after addBottomLoader; a
        // null page returns early and leaves the slot in place.
        if (rController != RController.LOADING && rController != RController.DONE && rController != RController.NETWORK_ERROR_RETRY) {

            if (objectList == null)
                return;

            try {
                // Assumes the last entry is the loader slot. Example: 10 offers plus the slot make
                // 11 entries; removing it notifies index 10, finalI is 10, and a page of 10 is
                // inserted at 10 to 19.
                list.remove(list.size() - 1);
                notifyItemRemoved(list.size());
                // The new items begin at the current size once the loader slot is removed.
                final int finalI = list.size();
                // The raw cast lets the untyped page be added as offers; element types are not
                // checked at this point.
                list.addAll((List<OffersModel>) ((List) objectList));
                notifyItemRangeInserted(finalI, objectList.size());
                // LOADED lets the next scroll request another page; the host may replace it with
                // DONE right after.
                rController = RController.LOADED;

            } catch (Exception ie) {
                // Any exception is printed and swallowed, leaving whatever steps already ran in
                // effect.
                ie.printStackTrace();
            }
        }

    }

    @Override
    public void addBottomLoader() {
        // The null becomes the spinner row; the state is set before the notify so the inserted row
        // is typed 99001.
        list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Same as addBottomLoader, but the new slot is typed 99002 and shows as a retry row.
        list.add(null);
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        // Reuses the trailing slot that already exists: only the state changes, and
        // notifyItemChanged makes that row be recreated with type 99002.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // Drops the retry slot before asking the host to load again, so the host's list size
        // counts only offers and the next IN_PROCESS can append a fresh loader.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        ibpOffersAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Set first so later scrolls stop requesting pages.
        rController = RController.DONE;
        // In DONE, getItemCount is the list size, so once the trailing slot is removed this is
        // the index that slot had.
        list.remove(list.size() - 1);
        notifyItemRemoved(getItemCount());

    }


    /**
     * Wraps a data-bound offer row; onBindViewHolder reads binding directly to attach the menu
     * listener.
     */
    class OffersViewHolder extends RecyclerView.ViewHolder{

        private ItemOfferPageBinding binding;

        public OffersViewHolder(ItemOfferPageBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        /**
         * Empty or null text fields keep whatever the recycled view showed before.
         */
        public void bindData(OffersModel model,int position){
            if(model.getTitle()!=null&&!model.getTitle().isEmpty())
                binding.tvOfferTitle.setText(Utility.getCamelCase(model.getTitle()));
            if(model.getPromoCode()!=null&&!model.getPromoCode().isEmpty())
                binding.tvOfferCode.setText(model.getPromoCode().toUpperCase());
            // Unlike the other fields this one is always written, and it requires a non-null
            // posted user.
            binding.tvOfferUserName.setText(model.getPostedUser().getBusinessName());

            // Only the first media entry's URL is shown, and only when it is non-empty.
            if(model.getOfferMedia()!=null &&model.getOfferMedia().size()>0&&model.getOfferMedia().get(0).getUrl()!=null&&!model.getOfferMedia().get(0).getUrl().isEmpty())
                binding.ivOfferImage.setImageURI(Uri.parse(model.getOfferMedia().get(0).getUrl()));

            if(model.getValidUpto()!=null&&!model.getValidUpto().isEmpty())
                binding.tvOfferDate.setText("Deal ends on: "+Utils.getDateStampforOffers(model.getValidUpto()));
        }
    }
}
