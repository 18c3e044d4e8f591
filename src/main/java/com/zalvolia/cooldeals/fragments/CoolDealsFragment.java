/*
 * Shows the cool deals list screen, a horizontal strip of filters above a vertical list of deals,
 * each with its own adapter built from the hosting activity. clickOnCoolDeal, from
 * CoolDealsInterface, opens HelperActivity with fragment key 10008.
 */
package com.zalvolia.cooldeals.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cooldeals.CoolDealsInterface;
import com.zalvolia.cooldeals.adapters.CoolDealsFilterAdapter;
import com.zalvolia.cooldeals.adapters.CoolDealsMainAdapter;
import com.zalvolia.databinding.FragmentCoolDealsBinding;

public class CoolDealsFragment extends Fragment implements CoolDealsInterface {
    private FragmentCoolDealsBinding binding;
    /**
     * Both arguments are ignored; a new fragment with no arguments is returned each time.
     */
    public static Fragment newInstance(Object o, Object param2) {
        return new CoolDealsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_cool_deals, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        // Passing the current typeface with Typeface.NORMAL keeps the font family but drops any
        // bold or italic style set in the layout.
        binding.titleTv.setTypeface(binding.titleTv.getTypeface(), Typeface.NORMAL);
        binding.filterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        binding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.filterRecyclerView.setAdapter(new CoolDealsFilterAdapter(getActivity()));
        // The main adapter receives null as its second argument, so this fragment supplies it no
        // deals.
        binding.mainRecyclerView.setAdapter(new CoolDealsMainAdapter(getActivity(),null));

    }
    @Override
    public void clickOnCoolDeal() {
        Intent intent=new Intent(getActivity(), HelperActivity.class);
        intent.putExtra("fragment_key", 10008);
        startActivity(intent);
    }
}
