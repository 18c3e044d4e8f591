/*
 * Shows a profile's music section as tabs over a view pager. onCreate reads the arguments, then
 * onCreateView inflates the binding and builds the tabs. The tab pages come from
 * Constants.MUSIC_LSIT through CustomViewPagerAdapter, which is driven by this fragment's child
 * fragment manager. Snack bars are drawn inside the layout's coordinator layout.
 */
package com.zalvolia.cg_notification_chat.profile.music;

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
import com.zalvolia.databinding.FragmentMusicTabBinding;

public class MusicTabFragment extends Fragment implements IFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentMusicTabBinding fragmentBinding;

    private String mParam1;
    private String userId;
    private String mParam2;
    public MusicTabFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MusicTabFragment.
     */
    public static MusicTabFragment newInstance(String param1, String param2) {
        // The values travel in an arguments Bundle because the system recreates fragments through
        // the empty constructor, and the arguments are restored along with the fragment.
        MusicTabFragment fragment = new MusicTabFragment();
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
            // The first argument is stored as the user id, not in mParam1.
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_tab, container, false);
        setUp();
        setupTab();
        return fragmentBinding.getRoot();
    }

    public void setupTab(){
        // The offscreen limit equals the number of list entries, so once a tab's page is created
        // it stays alive as the user swipes instead of being destroyed and rebuilt.
        fragmentBinding.viewPager.setOffscreenPageLimit(Constants.MUSIC_LSIT.size());
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        Bundle bundle = new Bundle();
        // The bundle passed here is empty, so the pages get no arguments from this fragment. The
        // child fragment manager ties the page fragments to this fragment's lifecycle.
        fragmentBinding.viewPager.setAdapter(new CustomViewPagerAdapter(bundle, getChildFragmentManager(), Constants.MUSIC_LSIT, 3));
    }

    private void setUp() {

    }

    @Override
    public void changeTitle(String name) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // fragmentBinding is assigned only in onCreateView, so this works only once the view has
        // been created.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }
}
