/*
 * Hosts two swipeable tabs, notifications and friend requests, in a ViewPager linked to a
 * TabLayout. On first inflation it fills the pager adapter, binds the tabs to the pager and then
 * restyles the tab labels. That order matters: setupWithViewPager builds the tabs from the
 * adapter's titles, and setCustomFont can only restyle tab views that already exist. The root view
 * is cached, so this runs once per fragment instance.
 */
package com.zalvolia.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.R;
import com.zalvolia.adapters.ViewPagerAdapter;
import com.zalvolia.cg_notification_chat.friendrequest.FriendRequestFragment;
import com.zalvolia.cg_notification_chat.notification.NotificationFragment;

public class NotificationsFragment extends Fragment {

    private static final String TAG = NotificationsFragment.class.getName();
    private View mNotificationView;
    private ViewPager mViewPager;
    private TabLayout mTabsView;
    /**
     * Set in onAttach and used for the tab title strings in setUpViewPager, which runs later in
     * onCreateView.
     */
    private Activity mActivity;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mNotificationView == null) {
            Log.d(TAG, "onCreateView: called");
            mNotificationView = inflater.inflate(R.layout.fragment_notifications, container, false);
            mViewPager = mNotificationView.findViewById(R.id.vp_fnd_notification_viewpager);
            mTabsView = mNotificationView.findViewById(R.id.tl_fnd_notification_tabs);
            setUpViewPager();
            mTabsView.setupWithViewPager(mViewPager);
            setCustomFont();
        }
        return mNotificationView;
    }

    private void setUpViewPager() {
        // Built on this fragment's child fragment manager, so the child pages belong to this
        // fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // The notification page gets a result callback taking type, object and success flag; its
        // body is empty, so results from that page have no effect here.
        adapter.addFragment(NotificationFragment.newInstance(((type, obj, isSuccess) -> {


        })), mActivity.getString(R.string.notification_tab));

        // Second tab: FriendRequestFragment built with two null arguments, titled from the
        // friend_request_tab string.
        adapter.addFragment(FriendRequestFragment.newInstance(null, null), mActivity.getString(R.string.friend_request_tab));
        mViewPager.setAdapter(adapter);

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Assumes the TabLayout's first child is the strip holding one ViewGroup per tab. It walks
     * each tab's children and applies Roboto-Regular from assets to every TextView. With two tabs,
     * every TextView in both tabs is restyled.
     */
    public void setCustomFont() {
        ViewGroup vg = (ViewGroup) mTabsView.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView)
                {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"));
                }
            }
        }
    }
}
