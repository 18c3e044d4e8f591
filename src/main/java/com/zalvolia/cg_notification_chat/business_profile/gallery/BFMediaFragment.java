/*
 * Hosts a tabbed pager of child fragments linked to a TabLayout. onCreate stores the user id
 * passed to newInstance. onCreateView then inflates the layout, and setupTab hands that id to the
 * pager adapter in a bundle, so onCreate must run before it. The IFragment methods let other code
 * show a snackbar in this fragment's coordinator layout or reach the host activity.
 */
package com.zalvolia.cg_notification_chat.business_profile.gallery;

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
import com.zalvolia.databinding.FragmentBfmediaBinding;

public class BFMediaFragment extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Created in onCreateView; showSnackBar and setupTab both read it, so neither works before the
     * view exists.
     */
    private FragmentBfmediaBinding fragmentBinding;
    private String userId;

    public BFMediaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BFMediaFragment.
     */
    public static BFMediaFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than constructor fields because the framework re-creates
        // fragments through the empty constructor and restores only this bundle.
        BFMediaFragment fragment = new BFMediaFragment();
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
            // The first argument is read as the user id. With no arguments userId stays null, and
            // the pager bundle then carries null under "UserId".
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfmedia, container, false);
        setupTab();
        setUp();
        return fragmentBinding.getRoot();
    }


    public void setupTab() {
        // Keeps as many off-screen pages alive as Constants.COLLEAGE_VIEW_LIST has entries, so
        // moving between tabs does not rebuild those pages.
        fragmentBinding.viewPager.setOffscreenPageLimit(Constants.COLLEAGE_VIEW_LIST.size());
        // Linking before the adapter is set works because the TabLayout refreshes its tabs when
        // the pager's adapter changes.
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        Bundle bundle = new Bundle();
        bundle.putString("UserId", userId);
        // The child fragment manager makes the pages live inside this fragment's lifecycle, and
        // each page gets the user id under the key "UserId".
        fragmentBinding.viewPager.setAdapter(new CustomViewPagerAdapter(bundle,
                getChildFragmentManager(),
                Constants.BUSINESS_PROFILE_MEDIA, 4));
    }

    private void setUp() {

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
