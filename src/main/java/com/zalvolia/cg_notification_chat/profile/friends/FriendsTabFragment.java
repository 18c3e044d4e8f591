/*
 * Shows a tab strip bound to a view pager whose pages come from Constants.FOLLOWERS_LIST, for one
 * user's profile. newInstance stores two strings in the arguments, and onCreate reads them back as
 * the user id and navigation type. onCreateView inflates the binding and then calls setupTab,
 * which hands those values to every page through one bundle. showSnackBar uses the inflated
 * binding, so it works only after onCreateView has run.
 */
package com.zalvolia.cg_notification_chat.profile.friends;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.Constants;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewpager.CustomViewPagerAdapter;
import com.zalvolia.databinding.FragmentFriendsTabBinding;

public class FriendsTabFragment extends Fragment implements IFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String type;
    private String mParam1;
    private String userId;

    private FragmentFriendsTabBinding fragmentBinding;

    public FriendsTabFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is read back as the profile user id and param2 as the navigation type, so callers
     * must pass them in that order.
     */
    public static FriendsTabFragment newInstance(String param1, String param2) {
        FriendsTabFragment fragment = new FriendsTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userId and type stay null, and the pages then get a null UserId and
        // IsSelf false.
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_tab, container, false);
        setUp();
        setupTab();
        return fragmentBinding.getRoot();
    }

    public void setupTab() {

        // Setting the limit to the page count keeps every created page alive instead of destroying
        // pages that are swiped out of range.
        fragmentBinding.viewPager.setOffscreenPageLimit(Constants.FOLLOWERS_LIST.size());
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);

        Bundle bundle = new Bundle();
        bundle.putString("UserId", userId);
        bundle.putString("navigationType", type);
        // Compares the profile id as text, so a numeric id 42 matches a userId of "42".
        bundle.putBoolean("IsSelf", String.valueOf(ProfileUtils.getProfileID()).equals(userId));
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(bundle, getChildFragmentManager(), Constants.FOLLOWERS_LIST, 2);
        fragmentBinding.viewPager.setAdapter(adapter);
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // fragmentBinding is only set in onCreateView, so an earlier call has no coordinator
        // layout to show the message in.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    private void setUp() {

    }
}
