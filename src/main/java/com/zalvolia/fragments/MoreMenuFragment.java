/*
 * Shows a "more" menu screen: a profile header (name, avatar, cover photo) above a list of menu
 * entries, with a back arrow that returns the main pager to its current screen. The root view is
 * inflated once and cached in mMoreView, so the view lookups, click listeners and broadcast
 * receiver are set up only on the first onCreateView. The header is refilled from ProfileUtils on
 * every onResume and whenever the host activity receives a "RefreshProfile" broadcast. The
 * receiver is registered on the host activity and unregistered in onDestroy.
 */
package com.zalvolia.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.adapters.MenuItemsAdapter;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

public class MoreMenuFragment extends Fragment {

    private static final String TAG = MoreMenuFragment.class.getName();

    /**
     * Cached root view; once it is non-null, onCreateView returns it as is and skips all setup.
     */
    private View mMoreView;
    private RecyclerView mMoreMenuRecyclerView;
    private LinearLayout mProfileView;
    private ImageView mBackImg, profileCoverPic;
    private SimpleDraweeView profile_img;
    private TextView mProfileNameTv,viewMyProfileTv;


    /*
     *
     * String array of More Menu items name.
     * */

    String[] mMenuItemsNames = {"",
            "Cool Deals",
            "Offers",
            "Followers",
            "My Photos",
            "Business Profiles",
            "My Bookmarks",
            "Trending Videos",
            "Games",
            "News feed filter",
            "About",
            "Advertisement with us",
            "Privacy Policy",
            "Terms & Conditions",
            "Report",
            "Settings",
            "Help",
            "Logout"
    };

    /*
     *
     * Integer Array of More menu items icons from ('drawable') resource Folder.
     *
     * */
    Integer[] mMenuItemIcons = {
            R.drawable.ic_more,
            R.drawable.ic_menu_cool_deals,
            R.drawable.ic_menu_offers,
            R.drawable.ic_menu_peoples,
            R.drawable.ic_menu_photos,
            R.drawable.ic_business_profile,
            R.drawable.ic_menu_saveditems,
            R.drawable.ic_menu_trending_videos,
            R.drawable.ic_menu_games,
            R.drawable.ic_menu_news_feed_filter,
            R.drawable.ic_about,
            R.drawable.ic_menu_advertisement,
            R.drawable.ic_menu_privacy,
            R.drawable.ic_terms_conditions,
            R.drawable.ic_menu_report,
            R.drawable.ic_settings_icon,
            R.drawable.ic_menu_help,
            R.drawable.ic_menu_logout};

    /**
     * Action string shared by the IntentFilter in registerReceiver and the switch in the receiver,
     * so the two must match.
     */
    private static final String REFRESH_PROFILE = "RefreshProfile";

    /**
     * Receives "RefreshProfile" broadcasts sent to the host activity and redraws the header
     * without waiting for the next onResume.
     */
    public BroadcastReceiver refreshProfile = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: called and");
            // A null intent or null action is ignored rather than reaching the switch on a null
            // string, which would throw.
            if (intent == null) {
                return;
            }

            String refreshCart = intent.getAction();
            if (refreshCart == null) {
                return;
            }
            Log.i(TAG, "onReceive: called and  action  ===  " + refreshCart);
            // Only REFRESH_PROFILE has a case, so any other action falls through without effect.
            switch (refreshCart) {
                case REFRESH_PROFILE:
                    updateProfile();
                    break;


            }

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check keeps the inflated view across calls, so listeners and the receiver are
        // not attached a second time.
        if (mMoreView == null) {
            Log.d(TAG, "onCreateView: called");
            mMoreView = inflater.inflate(R.layout.fragment_more_menu, container, false);
            mMoreMenuRecyclerView = mMoreView.findViewById(R.id.rcv_more_nenu_list_view);
            mProfileView = mMoreView.findViewById(R.id.view_profile_layout);
            mBackImg = mMoreView.findViewById(R.id.menu_back_img);
            profile_img = mMoreView.findViewById(R.id.profile_img);
            viewMyProfileTv = mMoreView.findViewById(R.id.viewMyProfileTV);
            profileCoverPic = mMoreView.findViewById(R.id.profileCoverPic);
            mProfileNameTv = mMoreView.findViewById(R.id.profile_name_tv);
            // Runs after the RecyclerView has been looked up, since it calls methods on that view.
            updateMoreMenuView();


            mBackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads MainActivity's static binding and mCurrentScreen, so the back arrow
                    // moves the swipe-disabled pager to whatever page MainActivity last recorded.
                    MainActivity.activityBinding.includedAppBarLayout.includedSubLayout.swipeDisableViewPager.setCurrentItem(MainActivity.mCurrentScreen);
                }
            });
            mProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * For user profile Page, Activity Navigation
                     * */
                    Intent intent = new Intent(getActivity(), HelperActivity.class);
                    // Opens HelperActivity with a fragment key and the profile ID turned into a
                    // string, so HelperActivity decides which screen to show.
                    intent.putExtra("fragment_key", 1103);
                    intent.putExtra("userId", String.valueOf(ProfileUtils.getProfileID()));
                    getActivity().startActivity(intent);


                }
            });

            // Tapping the avatar fires the profile container's click, so both start the same
            // profile navigation.
            profile_img.setOnClickListener(v -> {
                mProfileView.performClick();
            });

            // Called only inside the first-inflation branch, so the receiver is registered once
            // per fragment instance.
            registerReceiver();
        }
        return mMoreView;
    }

    private void updateMoreMenuView() {

        // The list uses a vertical LinearLayoutManager; the names and icons come from AppUtils
        // rather than from the fields above.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMoreMenuRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        mMoreMenuRecyclerView.setHasFixedSize(true);
        MenuItemsAdapter mAdapter = new MenuItemsAdapter(getActivity(), AppUtils.getInstant().getMenuItemsname(), AppUtils.getInstant().getMenuIconsList());
        mMoreMenuRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header every time the fragment becomes visible, so profile edits made
        // elsewhere appear on return.
        updateProfile();
    }

    /**
     * Does nothing until ProfileUtils reports user data. A non-empty cover URL turns the header
     * text and back arrow white. A null or empty one turns them black.
     */
    private void updateProfile() {

        if (ProfileUtils.isUserDataAvailable()) {

            if (ProfileUtils.getProfileCoverPicURL() != null && ProfileUtils.getProfileCoverPicURL().length() != 0) {

                viewMyProfileTv.setTextColor(Color.WHITE);
                mProfileNameTv.setTextColor(Color.WHITE);
                mBackImg.setImageResource(R.drawable.ic_back_white);
            } else {
                mProfileNameTv.setTextColor(Color.BLACK);
                mBackImg.setImageResource(R.drawable.ic_back_black);
                viewMyProfileTv.setTextColor(Color.BLACK);
            }

            mProfileNameTv.setText(ProfileUtils.getUserName());
            // A null avatar URL falls back to the local empty-profile drawable. Otherwise the
            // Fresco view loads the parsed URI.
            if (ProfileUtils.getProfilePicURL() != null) {
                profile_img.setImageURI(Uri.parse(ProfileUtils.getProfilePicURL()));
            } else {
                profile_img.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            // Glide loads the cover URL into the cover image, and the empty-cover placeholder
            // fills it until the load completes.
            Glide.with(getActivity()).load(ProfileUtils.getProfileCoverPicURL())
                    .placeholder(R.drawable.ic_empty_cover_photo).into(profileCoverPic);
        }

    }


    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRESH_PROFILE);
        // Registered on the host activity rather than the fragment, so it stays active until
        // unregisterReceiver runs in onDestroy.
        getActivity().registerReceiver(refreshProfile, filter);
    }

    private void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch logs it instead of crashing onDestroy.
        try {
            if (refreshProfile != null) {
                getActivity().unregisterReceiver(refreshProfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

}
