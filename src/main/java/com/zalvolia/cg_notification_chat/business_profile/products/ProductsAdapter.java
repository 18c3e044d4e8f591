/*
 * Paginated product grid whose rows come from a caller-supplied entity list and whose drawing
 * depends on an RController state. While LOADING, ten skeleton rows are shown regardless of the
 * list. Afterwards, a trailing null entry acts as a sentinel, drawn as a loader row under
 * LOAD_MORE or a retry row under NETWORK_ERROR_RETRY. addBottomLoader appends that sentinel, and
 * loadMore replaces it with a page of results. changeToRetry turns it into a retry row,
 * donePagination removes it for good, and onRetry removes it and asks the host, through
 * IProductsAdapter, to fetch again.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.databinding.ItemProductBinding;

import java.util.Collection;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {
    /**
     * Compared with the logged-in profile ID to hide the like button on the viewer's own products.
     */
    private String userId;
    /**
     * Mutated in place by the pagination methods; besides products it may hold one trailing null
     * sentinel.
     */
    private List<ProductsDataModel.ProductsEntity> list;
    private IProductsAdapter iProductsAdapter;
    private Context context;
    /**
     * Public and read on every create, view-type and count call, so assigning it directly changes
     * how rows are produced without any change notification.
     */
    public RController rController;

    public ProductsAdapter(String userId, IProductsAdapter iProductsAdapter, List<ProductsDataModel.ProductsEntity> productModelList, Context context, RController rController) {
        this.userId = userId;
        this.context = context;
        this.iProductsAdapter = iProductsAdapter;
        this.list = productModelList;
        this.rController = rController;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The LOADING check runs before viewType, so every holder created in that state is a
        // skeleton; once the state changes, new holders follow viewType.
        if (rController == RController.LOADING) {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skeleton_friend_request_item, parent, false));
        } else if (viewType == 99001) {
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loader_view_holder, parent, false));
        } else if (viewType == 99002) {
            return new RetryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.retry_view_holder, parent, false));
        } else {
            return new ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only product rows bind data; skeleton, loader and retry holders have nothing to show.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.bindData(list.get(position),position);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((position % 2 == 0) ? 5 : 0, 5, (position % 2 == 0) ? 0 : 5, 0);
            // Each listener calls list.get(position) when clicked, passing the entity at the
            // bind-time position along with that position.
            productViewHolder.binding.ivMenu.setOnClickListener(v -> iProductsAdapter.onMenuClick(list.get(position), position,v));
            productViewHolder.itemView.setOnClickListener(v -> iProductsAdapter.onProductClick(list.get(position), position));
            productViewHolder.binding.imgLike.setOnClickListener(v -> iProductsAdapter.saveOffer(list.get(position), position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ordinary rows return their own position as the view type, so every product position gets
        // a distinct type. 99001 and 99002 are produced only for the null sentinel. Example: in
        // LOAD_MORE with a null at index 20, index 20 gets type 99001 and a loader holder. During
        // LOADING the list is not read, because the ten skeleton positions may not exist in it.
        if (rController != RController.LOADING) {
            if (list.get(position) == null) {
                if (rController == RController.LOAD_MORE) {
                    position = 99001;
                } else if (rController == RController.NETWORK_ERROR_RETRY) {
                    position = 99002;
                }
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // Ten placeholder rows while loading, independent of the list's size.
        return rController == RController.LOADING ? 10 : list.size();
    }

    @Override
    public void loadMore(List<Object> subList) {
        // Proceeds only in LOAD_MORE or LOADED, so results arriving after DONE, during LOADING or
        // after a switch to retry are dropped.
        if (rController == RController.LOADING || rController == RController.DONE || rController == RController.NETWORK_ERROR_RETRY) {
            return;
        }
        if (subList == null)
            return;
        try {
            // Removes the last element unconditionally, so it expects the sentinel from
            // addBottomLoader to still be last.
            list.remove(list.size() - 1);
            // Notified at the new size, which is the index the sentinel held. Example: 21 entries
            // with the sentinel at 20 shrink to 20, the removal is notified at 20, and a 10-item
            // page is then inserted at 20 through 29.
            notifyItemRemoved(list.size());
            // Start of the inserted range is the current size, the index of the first new row.
            int nextItem = list.size();
            // The double cast is unchecked, so elements of the wrong type are not caught here;
            // they fail with ClassCastException later, when onBindViewHolder reads them as
            // ProductsEntity.
            this.list.addAll((Collection<? extends ProductsDataModel.ProductsEntity>) (List<?>) subList);
            notifyItemRangeInserted(nextItem, subList.size());
            rController = RController.LOADED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBottomLoader() {
        // The null is the sentinel that getItemViewType maps to a loader row. The state is set
        // before notifying so the inserted row is created as a loader.
        list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        // Same sentinel as the loader, but with the retry state, so the row is created as a retry
        // view.
        list.add(null);
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        // notifyItemChanged makes RecyclerView re-query the view type of the last position, so an
        // existing loader sentinel becomes a retry row without touching the list.
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(list.size() - 1);
    }

    @Override
    public void onRetry() {
        // Drops the retry sentinel before calling retryLoadMore, so the list holds no sentinel
        // when the host is asked to fetch again.
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iProductsAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        // Setting DONE first makes later loadMore calls return early. The removal is notified
        // after the list shrinks, at the index the trailing sentinel occupied.
        rController = RController.DONE;
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ItemProductBinding binding;

        public ProductViewHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ProductsDataModel.ProductsEntity product, int position) {
            // The first variant media item supplies the thumbnail; a null or empty media list
            // falls back to a bundled placeholder drawable.
            if (product.getVariantMedia() != null && product.getVariantMedia().size() > 0) {
                binding.productImage.setImageURI(Uri.parse(product.getVariantMedia().get(0).getUrl()));
            } else {
                binding.productImage.setImageResource(R.drawable.no_img_available);
            }

            // The profile ID is converted with String.valueOf before comparing with userId, and a
            // match hides the like button.
            binding.imgLike.setVisibility(String.valueOf(ProfileUtils.getProfileID()).equals(userId) ? View.GONE : View.VISIBLE);
            // The saved flag picks the filled or outline like icon, and the icon is reset on every
            // bind.
            if (product.isSaved()) {
                binding.imgLike.setImageResource(R.drawable.ic_like_hover);
            } else {
                binding.imgLike.setImageResource(R.drawable.ic_like_normal);
            }

            // Title and description are written only when non-empty, and nothing clears these
            // views otherwise.
            if (product.getProductInfo().getTitle() != null && !product.getProductInfo().getTitle().isEmpty()) {
                binding.tvProductName.setText(product.getProductInfo().getTitle());
            }
            if (product.getProductInfo().getDescription() != null && !product.getProductInfo().getDescription().isEmpty()) {
                binding.tvInfo.setText(product.getProductInfo().getDescription());
            }
            // The offer price is a string shown with an "Rs." prefix, so "499" becomes "Rs.499".
            if (product.getOfferPrice() != null && !product.getOfferPrice().isEmpty()) {
                binding.tvPrice.setText("Rs." + product.getOfferPrice());
            }
            // The actual price is numeric and is shown struck through via HTML only when positive,
            // so 799 renders as a struck-out "Rs.799".
            if(product.getActualPrice()>0){
                binding.tvActualPrice.setText(Html.fromHtml("<strike>Rs."+product.getActualPrice()+"</strike>"));
            }

            // Both extra detail views are hidden on every bind in this grid.
            binding.tvOtherDetails.setVisibility(View.GONE);
            binding.tvContact.setVisibility(View.GONE);
        }


    }
}
