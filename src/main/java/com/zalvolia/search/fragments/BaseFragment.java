/*
 * Base fragment that gets a SearchViewModel in onCreate and inflates the shared search layout in
 * onCreateView, then offers helpers to fill the error view, stop the swipe indicator and swap
 * between the list and the empty layout. The helpers use the binding, so they work only after
 * onCreateView has run.
 */
package com.zalvolia.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zalvolia.R;
import com.zalvolia.databinding.FragmentSearchCommonBinding;
import com.zalvolia.search.viewmodels.SearchViewModel;

public class BaseFragment<T> extends Fragment{

    String searchText= "";
    public SearchViewModel searchViewModel;
    FragmentSearchCommonBinding layout;

    public BaseFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_search_common,container,false);


        return layout.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Sets only the image and text; visibility is left to showHideList.
     */
    public void showErrorMessage(int imgId,String msg){

        layout.emptyDataLyt.imgError.setImageResource(imgId);
        layout.emptyDataLyt.tvError.setText(msg);

    }


    public void stopSwipeRefresher(){
        layout.swipeRefresh.setRefreshing(false);
    }


    /**
     * Views change only when the list is not already in the requested state, so the list and the
     * empty layout stay paired as one shown and one hidden.
     */
    public void showHideList(boolean showList) {
        if (showList) {
            if (layout.recyclerView.getVisibility() != View.VISIBLE) {
                layout.recyclerView.setVisibility(View.VISIBLE);
                layout.emptyDataLyt.getRoot().setVisibility(View.GONE);
            }
        } else {
            if (layout.recyclerView.getVisibility() != View.GONE) {
                layout.recyclerView.setVisibility(View.GONE);
                layout.emptyDataLyt.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

}
