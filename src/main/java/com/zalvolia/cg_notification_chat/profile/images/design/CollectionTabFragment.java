/*
 * Hosts tabs over a view pager whose pages come from Constants.COLLEAGE_VIEW_LIST. The user id and
 * navigation type, stored by newInstance and read in onCreate, go to every page through one bundle
 * built when the view is created.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.Constants;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewpager.CustomViewPagerAdapter;
import com.zalvolia.databinding.FragmentColleageTabBinding;

public class CollectionTabFragment extends Fragment implements IFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1,userId,navigationType;
    private FragmentColleageTabBinding fragmentBinding;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments come back from the saved bundle.
     */
    public CollectionTabFragment() {
    }

    public static CollectionTabFragment newInstance(String param1, String param2) {
        CollectionTabFragment fragment = new CollectionTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            navigationType = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_colleage_tab, container, false);
        setupTab();
        return fragmentBinding.getRoot();
    }

    public void setupTab() {
        // The offscreen limit equals the page count, so every page stays alive while switching
        // tabs and is not rebuilt.
        fragmentBinding.viewPager.setOffscreenPageLimit(Constants.COLLEAGE_VIEW_LIST.size());
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        Bundle mBundle = new Bundle();
        // Pages read these values under the keys "UserId" and "navigationType".
        mBundle.putString("UserId",userId);
        mBundle.putString("navigationType",navigationType);

        fragmentBinding.viewPager.setAdapter(new CustomViewPagerAdapter(mBundle,getChildFragmentManager(), Constants.COLLEAGE_VIEW_LIST, 1));
    }
    /**
     * Returns the selected page index, or -1 if the lookup throws, for example before the view and
     * binding exist.
     */
    public int currentPagerPosition() {
        try {
            return fragmentBinding.viewPager.getCurrentItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void changeTitle(String title) {

    }
}
