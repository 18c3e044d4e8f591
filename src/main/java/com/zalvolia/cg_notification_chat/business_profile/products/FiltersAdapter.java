/*
 * Shows one ProductDropdownList per row as a labelled checkbox, for one of five kinds chosen by
 * the type given at construction. Each kind reads and writes its own checked flag on the items.
 * Checking or unchecking a row updates that flag and reports the change through IFilterAdapter.
 * Every kind except areas keeps a single selection by remembering the last checked position.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.ItemFilterBinding;
import com.zalvolia.modelclasses.ProductDropdownList;

import java.util.List;

public class FiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProductDropdownList> lists;
    /**
     * Selects the kind: 0 genders, 1 categories, 2 areas, 3 sub-categories, 4 sizes. Any other
     * value binds no text or state, and its listener ignores every change.
     */
    private int type;
    /**
     * Each last-position field holds the adapter position of the checked row for its kind, or -1
     * when none is checked. The >= 0 test below relies on -1 meaning no previous row.
     */
    private int lastPositionGenderPosition = -1;
    private int lastPositionAreaPosition = -1;
    private int lastCategoryPosition = -1;
    private int lastSubCategoryPosition = -1;
    private int lastSizePosition = -1;
    private IFilterAdapter iFilterAdapter;

    /**
     * The list is kept by reference, not copied. Flag changes made here are visible to every
     * holder of that list, and outside changes to it need a notify call before they show.
     */
    public FiltersAdapter(IFilterAdapter iFilterAdapter,Context context, List<ProductDropdownList> list, int type) {
        this.context = context;
        this.lists = list;
        this.type = type;
        this.iFilterAdapter=iFilterAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_filter layout through data binding, so viewType is ignored.
        return new FilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder mHolder = (FilterViewHolder) holder;
            // The listener is cleared before binding. Otherwise setChecked on a recycled checkbox
            // would fire the listener left from its previous row, which captured that row's
            // position, and change the wrong item.
            mHolder.binding.checkbox.setOnCheckedChangeListener(null);

            if (this.type == 0) {
                mHolder.bindGenders(lists.get(position));
            } else if (this.type == 1) {
                mHolder.bindCategories(lists.get(position));
            } else if (this.type == 2) {
                mHolder.bindAreas(lists.get(position));
            }else if (this.type == 3) {
                mHolder.bindSubCategory(lists.get(position));
            }else if (this.type == 4) {
                mHolder.bindSizes(lists.get(position));
            }

            // The lambda captures this bind's position and uses it as the index into lists for
            // every flag change and callback.
            mHolder.binding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    // Single selection for every type except areas: uncheck the previously selected item
                    if (this.type == 0) {
                        if (lastPositionGenderPosition >= 0) {
                            // Example: gender row 2 is checked, then row 5. Row 5's flag is set
                            // and row 2's is cleared, the callback gets position 5, row 2 is
                            // rebound unchecked, and the field becomes 5.
                            lists.get(position).setIcCheckedGender(true);
                            lists.get(lastPositionGenderPosition).setIcCheckedGender(false);
                            iFilterAdapter.onClickGender(position,lists.get(position),true);
                            // Rebinding the old row calls setChecked(false) after the listener
                            // is cleared, so no unchecked callback is delivered for that row.
                            notifyItemChanged(lastPositionGenderPosition);
                            lastPositionGenderPosition = position;

                        } else {
                            // The first selection sets the item's gender flag, fires the callback
                            // and records the position.
                            lists.get(position).setIcCheckedGender(true);
                            iFilterAdapter.onClickGender(position,lists.get(position),true);
                            lastPositionGenderPosition = position;
                        }
                    } else if (this.type == 1) {
                        if (lastCategoryPosition >= 0) {
                            lists.get(position).setIcCheckedCategory(true);
                            lists.get(lastCategoryPosition).setIcCheckedCategory(false);
                            iFilterAdapter.onCategory(position,lists.get(position),true);
                            notifyItemChanged(lastCategoryPosition);
                            lastCategoryPosition = position;

                        } else {
                            lists.get(position).setIcCheckedCategory(true);
                            iFilterAdapter.onCategory(position,lists.get(position),true);
                            lastCategoryPosition = position;
                        }
                    } else if (this.type == 2) {
                        // Areas allow several selections. The item flag is set and the callback
                        // fires, and no last position is updated here.
                        lists.get(position).setIcCheckedArea(true);
                        iFilterAdapter.onClickCity(position,lists.get(position),true);
                    }
                    else if (this.type == 3) {
                        if (lastSubCategoryPosition >= 0) {
                            lists.get(position).setIcCheckedSubCategory(true);
                            lists.get(lastSubCategoryPosition).setIcCheckedSubCategory(false);
                            iFilterAdapter.onClickSubCategory(position,lists.get(position),true);
                            notifyItemChanged(lastSubCategoryPosition);
                            lastSubCategoryPosition = position;
                        } else {
                            lists.get(position).setIcCheckedSubCategory(true);
                            iFilterAdapter.onClickSubCategory(position,lists.get(position),true);
                            lastSubCategoryPosition = position;
                        }
                    }
                    else if (this.type == 4) {
                        if (lastSizePosition >= 0) {
                            lists.get(position).setIcCheckedSubSize(true);
                            lists.get(lastSizePosition).setIcCheckedSubSize(false);
                            iFilterAdapter.onClickSize(position,lists.get(position),true);
                            notifyItemChanged(lastSizePosition);
                            lastSizePosition = position;
                        } else {
                            lists.get(position).setIcCheckedSubSize(true);
                            iFilterAdapter.onClickSize(position,lists.get(position),true);
                            lastSizePosition = position;
                        }
                    }
                }
                else {
                    // Unchecking clears the item's flag, resets the last-position field when it
                    // points at this item, and notifies the callback.
                    if (this.type == 0) {
                        lists.get(position).setIcCheckedGender(false);
                        // The field is reset only when the unchecked row is the remembered one, so
                        // in every other case it keeps pointing at a row that is still checked.
                        if (lastPositionGenderPosition == position) lastPositionGenderPosition = -1;
                        iFilterAdapter.onClickGender(position,lists.get(position),false);
                    } else if (this.type == 1) {
                        lists.get(position).setIcCheckedCategory(false);
                        if (lastCategoryPosition == position) lastCategoryPosition = -1;
                        iFilterAdapter.onCategory(position,lists.get(position),false);
                    } else if (this.type == 2) {
                        lists.get(position).setIcCheckedArea(false);
                        iFilterAdapter.onClickCity(position,lists.get(position),false);
                    }
                    else if (this.type == 3) {
                        lists.get(position).setIcCheckedSubCategory(false);
                        if (lastSubCategoryPosition == position) lastSubCategoryPosition = -1;
                        iFilterAdapter.onClickSubCategory(position,lists.get(position),false);

                    }
                    else if (this.type == 4) {
                            // Sizes follow the same rule as sub-categories: clear the flag, forget
                            // the position if it matches, then report false.
                            lists.get(position).setIcCheckedSubSize(false);
                            if (lastSizePosition == position) lastSizePosition = -1;
                            iFilterAdapter.onClickSize(position,lists.get(position),false);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Uses the live size of the shared list, so the caller's later additions count once
        // notified.
        return lists.size();
    }

    /**
     * Holds the binding for one row. Each bind method sets the label from getName and the checkbox
     * from the flag belonging to its kind.
     */
    private class FilterViewHolder extends RecyclerView.ViewHolder {
        private ItemFilterBinding binding;

        public FilterViewHolder(ItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindCategories(ProductDropdownList list) {
            binding.checkbox.setText(list.getName());
            binding.checkbox.setChecked(list.isIcCheckedCategory());
         }

        public void bindAreas(ProductDropdownList list) {
            binding.checkbox.setText(list.getName());
            binding.checkbox.setChecked(list.isIcCheckedArea());
        }

        public void bindGenders(ProductDropdownList list) {
            binding.checkbox.setText(list.getName());
            binding.checkbox.setChecked(list.isIcCheckedGender());
        }

        public void bindSubCategory(ProductDropdownList list) {
            binding.checkbox.setText(list.getName());
            binding.checkbox.setChecked(list.isIcCheckedSubCategory());
        }
        public void bindSizes(ProductDropdownList list) {
            binding.checkbox.setText(list.getName());
            binding.checkbox.setChecked(list.isIcCheckedSubSize());
        }
    }

    /**
     * Makes the given RecyclerView visible and fills it with a FilterSubCategoryAdapter over
     * productSizesList, passing along this adapter's callback and context. It then sets the
     * separate checked flag of the item at subCategoryPosition. No bind method here reads that
     * flag and no notify is called, so the row is not redrawn by this call.
     */
    public void setSubCategoryData(List<ProductDropdownList> productSizesList, RecyclerView subCategoryRecyclerview, int subCategoryPosition) {
        subCategoryRecyclerview.setVisibility(View.VISIBLE);
        subCategoryRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        subCategoryRecyclerview.setAdapter(new FilterSubCategoryAdapter(iFilterAdapter,context, productSizesList));
        lists.get(subCategoryPosition).setChecked(true);
    }



}
