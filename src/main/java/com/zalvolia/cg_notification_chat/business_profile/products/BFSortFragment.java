/*
 * Offers four sort keys and hands the chosen one to the host activity. The key in use arrives as
 * the first argument, and setUp checks its radio button. Each row and each radio button has its
 * own listener. A tap shows a toast, stores the key, closes the page with onBackPressed and then
 * passes the key to HelperActivity.sortData.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentBfsortBinding;

public class BFSortFragment extends Fragment implements IFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;
    private FragmentBfsortBinding fragmentBinding;
    private String sortType;

    public BFSortFragment() {
        // Required empty public constructor
    }

    /**
     * sortType is the key currently in use, or null when none is set, in which case no button
     * starts checked.
     */
    public static BFSortFragment newInstance(String sortType, String param2) {
        BFSortFragment fragment = new BFSortFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, sortType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sortType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_bfsort, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }


    private void setUp() {

        // Only the four known keys check a button; any other value leaves every button unchecked.
        if (sortType != null) {
            if (sortType.equals("popular")) {
                sortType = "popular";
                fragmentBinding.rdPopularity.setChecked(true);
            } else if (sortType.equals("price_asc")) {
                sortType = "price_asc";
                fragmentBinding.rdLowtoHigh.setChecked(true);
            } else if (sortType.equals("price_desc")) {
                sortType = "price_desc";
                fragmentBinding.rdHightoLow.setChecked(true);
            } else if (sortType.equals("newest")) {
                sortType = "newest";
                fragmentBinding.rdNewest.setChecked(true);
            }

        }

        // Each row and its radio button set the same key: popular, price_asc, price_desc or
        // newest. The page is closed before sortData is called, and the activity must be a
        // HelperActivity for the cast to hold.
        fragmentBinding.llPopularity.setOnClickListener(v -> {
            Toast.makeText(activity(), "Popularity", Toast.LENGTH_SHORT).show();
            sortType = "popular";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);
        });
        fragmentBinding.llLowtoHigh.setOnClickListener(v -> {
            Toast.makeText(activity(), "Low to High", Toast.LENGTH_SHORT).show();
            sortType = "price_asc";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);


        });
        fragmentBinding.llHightoLow.setOnClickListener(v -> {
            Toast.makeText(activity(), "High to Low", Toast.LENGTH_SHORT).show();
            sortType = "price_desc";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);
        });

        fragmentBinding.llNewest.setOnClickListener(v -> {
            Toast.makeText(activity(), "Newest", Toast.LENGTH_SHORT).show();
            sortType = "newest";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);
        });

        // The radio buttons get their own listeners, so tapping a button directly acts the same as
        // tapping its row, rather than only changing the check mark.
        fragmentBinding.rdPopularity.setOnClickListener(v -> {
            Toast.makeText(activity(), "Popularity", Toast.LENGTH_SHORT).show();
            sortType = "popular";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);
        });
        fragmentBinding.rdLowtoHigh.setOnClickListener(v -> {
            Toast.makeText(activity(), "Low to High", Toast.LENGTH_SHORT).show();
            sortType = "price_asc";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);
        });
        fragmentBinding.rdHightoLow.setOnClickListener(v -> {
            Toast.makeText(activity(), "High to Low", Toast.LENGTH_SHORT).show();
            sortType = "price_desc";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);

        });
        fragmentBinding.rdNewest.setOnClickListener(v -> {
            Toast.makeText(activity(), "Newest", Toast.LENGTH_SHORT).show();
            sortType = "newest";
            activity().onBackPressed();
            ((HelperActivity) activity()).sortData(sortType);

        });
    }


    /**
     * The snackbar is attached to the layout's coordinatorLayout.
     */
    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
