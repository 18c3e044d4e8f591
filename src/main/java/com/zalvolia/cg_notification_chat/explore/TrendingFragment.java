/*
 * Shows trending tags from TrendingViewModel. onCreate gets the fragment-scoped view model and
 * reads the arguments. onViewCreated wires pull-to-refresh and the observers, then starts the
 * fetch. Network-status events put in a skeleton TrendingAdapter or an empty-state adapter, and
 * each tag list replaces them with a DONE adapter. Tapping a tag asks MainActivity to open it, and
 * the options button opens a report sheet.
 */
package com.zalvolia.cg_notification_chat.explore;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.trending.TrendingViewModel;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.databinding.FragmentTrendingBinding;

import java.util.Arrays;

public class TrendingFragment extends Fragment implements IFragment, ITrendingAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentTrendingBinding binding;
    private TrendingViewModel viewModel;

    public TrendingFragment() {
        // Required empty public constructor
    }


    public static TrendingFragment newInstance(String param1, String param2) {
        TrendingFragment fragment = new TrendingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the views exist, so onViewCreated can observe it.
        viewModel=new ViewModelProvider(this).get(TrendingViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_trending, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set once; later only the adapters are swapped.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared at once; the IN_PROCESS skeleton shows progress instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchTrendingTags();
        });

        viewModel.getMessage().observe(getViewLifecycleOwner(),messageModel -> showSnackBar(messageModel.getMessage(),messageModel.getType()));
        // Each emission builds a new adapter in DONE state around the new list.
        viewModel.getAllTrendingTags().observe(getViewLifecycleOwner(), trendingModels -> binding.recyclerView.setAdapter(new TrendingAdapter(RController.DONE,trendingModels,this)));


        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(),networkCall -> {
            // Only the tag-list network tag is handled; others are ignored.
            switch(networkCall.getNetworkTag()){
                case TrendingViewModel.NetworkTags.GET_ZALVOLIA_TAGS:
                    updateUIForTrendingTags(networkCall);
                    break;

            }
        });

        // Fetched after all observers are registered.
        viewModel.fetchTrendingTags();
    }

    private void updateUIForTrendingTags(NetworkCall networkCall) {
        switch(networkCall.getNetworkStatus()){
            case NO_INTERNET:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Please Check Internet",R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // The two nulls are never read, since LOADING gives 10 unbound skeleton rows.
                binding.recyclerView.setAdapter(new TrendingAdapter(RController.LOADING, Arrays.asList(null,null),this));
                break;
            case NO_DATA:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Trending tags are not available ",R.drawable.no_media_posts, 1));
                break;
            case ERROR:
            // ERROR and FAIL share one empty-state message.
            case FAIL:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Something Went Wrong",R.drawable.ic_wifi_signal, 0));
                break;
        }
    }


    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void onItemClick(TrendingModel model, int position) {
        // Opens the tag only when hosted by MainActivity; otherwise the tap has no effect.
        if(activity() instanceof MainActivity)
            ((MainActivity) activity()).openTrending(model.getTag());
    }


    @Override
    public void onTrendReportOptions(TrendingModel model, int position) {
        // The child fragment manager ties the report sheet to this fragment.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        // The report sheet gets the selected trend's tag and position.
        BSDTrendingReportFragment fragment = BSDTrendingReportFragment.newInstance(model.getTag(), String.valueOf(position));
        // The sheet's class name is used as its fragment tag.
        fragment.show(supportFragmentManager, BSDTrendingReportFragment.class.getName());
    }
}
