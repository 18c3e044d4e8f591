/*
 * Lists a product's sizes as item_product_size rows in a mode chosen by type. With 0, each row
 * shows the size name plus a "<n> Left" stock label that turns red at five or fewer pieces. With
 * -1, the left-pieces text goes into the size field. The row count is the size list's length in
 * every mode, and any other type value produces rows that are created but never bound.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.text.TextUtils;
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

public class ProductSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductAreaModel> productAreaModelList;
    private List<ProductsDataModel.Sizes_with_quantityEntity> list;
    /**
     * 0 binds the size name and stock label, -1 binds the left pieces into tvSize, and other
     * values bind nothing.
     */
    private int type=0;

    public ProductSizeAdapter(Context context, List<ProductsDataModel.Sizes_with_quantityEntity> list, List<ProductAreaModel> productAreaModelList, int type) {
        this.context = context;
        this.list = list;
        this.productAreaModelList = productAreaModelList;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout and one holder class for all rows; viewType is not consulted.
        return new ProductSizeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductSizeViewHolder) {
            ProductSizeViewHolder viewHolder = (ProductSizeViewHolder) holder;
            if (type == 0) {
                viewHolder.bindData(list.get(position));
            } else if(type==-1) {
                if(list.size()>0) {
                    viewHolder.bindLeftPiecesData(list.get(position));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Always the size list's length, so that list must be non-null even though the area list
        // is ignored.
        return list.size();
    }

    private class ProductSizeViewHolder extends RecyclerView.ViewHolder {
        private ItemProductSizeBinding binding;

        public ProductSizeViewHolder(ItemProductSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The size name is written only when non-empty; otherwise tvSize keeps its previous text.
         */
        public void bindData(ProductsDataModel.Sizes_with_quantityEntity productSizeModel) {
            if (productSizeModel.getSize_name() != null && !productSizeModel.getSize_name().isEmpty()) {
                binding.tvSize.setText(productSizeModel.getSize_name());
            }

            // Threshold check: "3" parses to 3, which is at most 5, so the label turns red, while
            // "12" keeps the layout's colour. A non-empty value that is not an integer makes
            // Integer.parseInt throw NumberFormatException during binding.
            if(!TextUtils.isEmpty(productSizeModel.getLeft_pieces()) && Integer.parseInt(productSizeModel.getLeft_pieces())<=5)
            {
              binding.tvLeftPieces.setTextColor(context.getResources().getColor(R.color.red));
            }
            // Set unconditionally by string concatenation, so a null left_pieces shows "null Left"
            // and an empty one shows " Left".
            binding.tvLeftPieces.setText(productSizeModel.getLeft_pieces()+" Left");
        }
        /**
         * Mode -1 shows the remaining-pieces text in the size field, with no label or colour
         * change.
         */
        public void bindLeftPiecesData(ProductsDataModel.Sizes_with_quantityEntity productSizeModel) {
            if (productSizeModel.getLeft_pieces() != null && !productSizeModel.getLeft_pieces().isEmpty()) {
                binding.tvSize.setText(productSizeModel.getLeft_pieces());
            }
        }

        public void bindAreaData(ProductAreaModel productAreaModel) {
            if (productAreaModel.getName() != null && !productAreaModel.getName().isEmpty()) {
                binding.tvSize.setText(productAreaModel.getName());
            }
        }
    }

}
