/*
 * Shows a selectable category list with a text filter, backed by the full list plus a filterList
 * that holds the rows being shown. A click clears selection across the full list, selects the
 * tapped shown item and reports it through ICategoryAdapter. Filtering is synchronous for empty
 * text. Otherwise it runs on an io thread through RxJava and swaps filterList on the main thread.
 * A newer query disposes the running one, so an older result cannot replace a newer one.
 */
package com.zalvolia.cg_notification_chat.profile.category;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.databinding.ItemCategoryBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int previous = -1;
    private Context context;
    private List<CategoryModel> list;
    /**
     * The rows actually displayed. It starts as a copy of the full list, so filtering never
     * changes the source list.
     */
    private List<CategoryModel> filterList;
    private ICategoryAdapter iCategoryAdapter;
    /**
     * Holds the running search subscription so the next query can cancel it.
     */
    private Disposable searchDisposable;

    public CategoryAdapter(List<CategoryModel> list, Context context, ICategoryAdapter iCategoryAdapter) {
        this.list = list;
        filterList = new ArrayList<>();
        filterList.addAll(list);
        this.context = context;
        this.iCategoryAdapter = iCategoryAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
        return new CategoryViewHolder(itemCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.bindData(filterList.get(position), position);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels. The 350 bottom margin goes on the row whose position equals
            // the last index of the full list; for example, with 10 categories that is position 9.
            param.setMargins(0, 0, 0, position == list.size() - 1 ? 350 : 0);
            categoryViewHolder.itemView.setLayoutParams(param);
            categoryViewHolder.itemView.setOnClickListener(v -> {
                if (previous != -1 && previous == position) return;

                // Selection is cleared on the full list, so items hidden by the filter lose their
                // selection too. Only the tapped row is redrawn here.
                for (CategoryModel model : list) {
                    model.setSelected(false);
                }
                filterList.get(position).setSelected(true);
                notifyItemChanged(position);
                iCategoryAdapter.onClickCategory(filterList.get(position), position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void filterCategories(String searchText) {
        // Null or empty text restores the full list right away, without a background task.
        if (searchText == null || searchText.length() == 0) {
            filterList = new ArrayList<>();
            filterList.addAll(list);
            notifyDataSetChanged();
        } else {
            // Disposing the previous search stops its result from arriving after this one.
            if (searchDisposable != null && !searchDisposable.isDisposed()) searchDisposable.dispose();
            Observable.<List<CategoryModel>>create(emitter -> {
                // Matches are collected into a new list on the io thread; filterList is swapped on
                // the main thread just before notifyDataSetChanged runs.
                List<CategoryModel> result = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Each category is lowercased and checked for containing searchText as passed;
                    // for example, "Music" matches "mus".
                    if (list.get(i).getCategory().toLowerCase().contains(searchText)) {
                        result.add(list.get(i));
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CategoryModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so a later call to filterCategories can dispose this search.
                            searchDisposable = d;
                        }

                        @Override
                        public void onNext(List<CategoryModel> result) {
                            filterList = result;
                            notifyDataSetChanged();
                        }

                        // On error filterList stays as it was.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ItemCategoryBinding binding;

        public CategoryViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(CategoryModel categoryModel, int position) {
            binding.tvName.setText(categoryModel.getCategory());
            // The check icon reflects the model's selected flag and is always tinted black.
            binding.imgSelected.setImageResource(categoryModel.isSelected() ? R.drawable.checked : R.drawable.unchecked);
            binding.imgSelected.setColorFilter(Color.parseColor("#000000"));
        }
    }
}
