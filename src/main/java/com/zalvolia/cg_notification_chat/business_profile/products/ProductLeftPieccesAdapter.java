/*
 * Fills a list of item_product_size rows in one of two modes chosen by the constructor's type
 * argument. Type 0 puts each size entry's left_pieces text into tvSize, and any other value puts
 * each area model's name there. The mode decides both which list getItemCount measures and which
 * bind method onBindViewHolder calls. So the list for the chosen mode must be non-null, while the
 * other list is never read and may be null.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductAreaModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.databinding.ItemProductSizeBinding;

import java.util.List;

public class ProductLeftPieccesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductAreaModel> productAreaModelList;
    private List<ProductsDataModel.Sizes_with_quantityEntity> list;
    /**
     * 0 selects the size list and its left-pieces text; every other value selects the area list.
     */
    private int type=0;

    public ProductLeftPieccesAdapter(Context context, List<ProductsDataModel.Sizes_with_quantityEntity> list, List<ProductAreaModel> productAreaModelList, int type) {
        this.context = context;
        this.list = list;
        this.productAreaModelList = productAreaModelList;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored, so one holder class serves both
        // modes.
        return new ProductSizeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductSizeViewHolder) {
            ProductSizeViewHolder viewHolder = (ProductSizeViewHolder) holder;
            if (type == 0) {
                viewHolder.bindLeftPiecesData(list.get(position));
            } else  {
                if(productAreaModelList!=null) {
                    viewHolder.bindAreaData(productAreaModelList.get(position));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts only the list that matches the mode. For example, type 1 with a 3-entry area list
        // yields 3 rows whatever the size list holds.
        return (type == 0)?list.size():productAreaModelList.size();
    }

    /**
     * None of the bind methods clear tvSize, so an entry with null or empty text leaves whatever
     * text the recycled view last showed.
     */
    private class ProductSizeViewHolder extends RecyclerView.ViewHolder {
        private ItemProductSizeBinding binding;

        public ProductSizeViewHolder(ItemProductSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ProductsDataModel.Sizes_with_quantityEntity productSizeModel) {
            if (productSizeModel.getSize_name() != null && !productSizeModel.getSize_name().isEmpty()) {
                binding.tvSize.setText(productSizeModel.getSize_name());
            }
        }
        public void bindLeftPiecesData(ProductsDataModel.Sizes_with_quantityEntity productSizeModel) {
            if (productSizeModel.getLeft_pieces() != null && !productSizeModel.getLeft_pieces().isEmpty()) {
                binding.tvSize.setText(productSizeModel.getLeft_pieces());
            }
        }

        /**
         * Area mode writes the area's name into the same tvSize view the size mode uses.
         */
        public void bindAreaData(ProductAreaModel productAreaModel) {
            if (productAreaModel.getName() != null && !productAreaModel.getName().isEmpty()) {
                binding.tvSize.setText(productAreaModel.getName());
            }
        }
    }

}
