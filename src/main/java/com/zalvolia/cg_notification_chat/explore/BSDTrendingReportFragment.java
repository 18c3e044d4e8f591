package com.zalvolia.cg_notification_chat.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.databinding.FragmentBsdTrendingReportBinding;

/**
 * Bottom sheet with the report options of a trending tag ("Not interested", "Harmful"). The
 * caller passes the tag and its position, but there is no endpoint for reporting a tag, so
 * picking an option only closes the sheet.
 */
public class BSDTrendingReportFragment extends BottomSheetDialogFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentBsdTrendingReportBinding binding;

    public BSDTrendingReportFragment() {
        // Required empty public constructor
    }

    public static BSDTrendingReportFragment newInstance(String param1, String param2) {
        BSDTrendingReportFragment fragment = new BSDTrendingReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bsd_trending_report, container, false);
        binding.tvNotInterested.setOnClickListener(v -> dismiss());
        binding.tvHarmful.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
