package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.ItemSubCategoryBinding;
import com.zalvolia.modelclasses.ProductDropdownList;

import java.util.List;

/**
 * Single-select checkbox list. lastPosition tracks the row checked most recently, and -1 means
 * no row is checked.
 */
public class FilterSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductDropdownList> lists;
    private Context context;
    private IFilterAdapter iFilterAdapter;

    private int lastPosition=-1;

    public FilterSubCategoryAdapter(IFilterAdapter iFilterAdapter,final Context context, List<ProductDropdownList> lists){
        this.context=context;
        this.lists=lists;
        this.iFilterAdapter=iFilterAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubCategoryBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sub_category,parent,false );
        return new FilterSubCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterSubCategoryViewHolder){
            FilterSubCategoryViewHolder viewHolder=(FilterSubCategoryViewHolder)holder;
            viewHolder.binding.checkbox.setOnCheckedChangeListener(null);
            viewHolder.bindData(lists.get(position));
            // The listener is replaced on every bind. The previous row's listener is removed
            // before bindData calls setChecked, so recycled rows do not report changes for the
            // wrong item.
            viewHolder.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking clears the flag and reports it. A checked row reports to onCategory, so its
                    // id lands in the cat_2 selection.
                    if (isChecked){
                        if (lastPosition>=0){
                            // This clears the previous row's model flag and redraws it, keeping
                            // one checked row. The first check only sets its flag and records its position, and the
                            // newly checked row is not redrawn.
                            lists.get(position).setIcCheckedSubCategory(true);
                            lists.get(lastPosition).setIcCheckedSubCategory(false);
                            iFilterAdapter.onCategory(position,lists.get(position),true);
                            notifyItemChanged(lastPosition);
                            lastPosition=position;
                        }else{
                            lists.get(position).setIcCheckedSubCategory(true);
                            iFilterAdapter.onCategory(position,lists.get(position),true);
                            lastPosition=position;
                        }

                    }else{
                        lists.get(position).setIcCheckedSubCategory(false);
                        if (lastPosition==position){
                            lastPosition=-1;
                        }
                        iFilterAdapter.onCategory(position,lists.get(position),false);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    private class FilterSubCategoryViewHolder extends RecyclerView.ViewHolder{

        private ItemSubCategoryBinding binding;

        public FilterSubCategoryViewHolder(ItemSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bindData(ProductDropdownList productDropdownList){
            binding.checkbox.setText(productDropdownList.getName());
            // The checked state comes from the model flag, so a redraw shows the state set through
            // setIcCheckedSubCategory.
            binding.checkbox.setChecked(productDropdownList.isIcCheckedSubCategory());

        }
    }
}
