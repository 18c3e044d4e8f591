/*
 * Supplies the fragments for a profile's tab pager, picking each page by index for a user profile
 * or by the tab name stored at that index in BusinessProfileFragment.PROFILE_TABS for a business
 * profile. The page count comes from titlesList, and every page that needs a user reads its id
 * from the "UserId" entry of the supplied bundle, so the four-argument constructor is the one that
 * sets what getItem reads. FragmentPagerAdapter calls getItem only when the fragment for a
 * position isn't already held by the FragmentManager.
 */
package com.zalvolia.cg_notification_chat.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvolia.cg_notification_chat.business_profile.BFeedFragment;
import com.zalvolia.cg_notification_chat.business_profile.BusinessProfileFragment;
import com.zalvolia.cg_notification_chat.business_profile.gallery.BFMediaFragment;
import com.zalvolia.cg_notification_chat.business_profile.offers.BFOffersFragment;
import com.zalvolia.cg_notification_chat.business_profile.products.BFProductFragment;
import com.zalvolia.cg_notification_chat.business_profile.review.BFReviewFragment;
import com.zalvolia.cg_notification_chat.profile.about.AboutFragment;
import com.zalvolia.cg_notification_chat.profile.friends.FriendsTabFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionTabFragment;
import com.zalvolia.cg_notification_chat.profile.music.MusicTabFragment;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;
import com.zalvolia.games.GamesFragment;

import java.util.List;

public class ProfileViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only its size is used. It sets the page count, so its length must line up with the positions
     * getItem handles.
     */
    private List<String> titlesList;
    private int type; // 1 = user profile, 2 = business profile
    private String searchData = null;
    /**
     * Carries the "UserId" string passed to each page's newInstance; only the four-argument
     * constructor sets it.
     */
    private Bundle bundle;

    public ProfileViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ProfileViewPagerAdapter(FragmentManager fm, List<String> titlesList, int type) {
        super(fm);
        this.titlesList = titlesList;
        this.type = type;
    }

    public ProfileViewPagerAdapter(FragmentManager fm, List<String> titlesList, int type, Bundle bundle) {
        super(fm);
        this.titlesList = titlesList;
        this.type = type;
        this.bundle = bundle;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // User profile: pages are fixed by index, 0 through 4. Any other position, or a type other
        // than 1 or 2, leaves fragment null.
        if (type == 1) {
            switch (position) {
                case 0:
                    fragment = AboutFragment.newInstance(bundle.getString("UserId"), null);
                    break;
                case 1:
                    fragment = CollectionTabFragment.newInstance(bundle.getString("UserId"), "Profile");
                    break;
                case 2:
                    fragment = VideosFragment.newInstance(bundle.getString("UserId"), "PROFILE_VIDEOS");
                    break;
                case 3:
                    fragment = FriendsTabFragment.newInstance(bundle.getString("UserId"), "Profile");
                    break;
                case 4:
                    fragment = MusicTabFragment.newInstance(bundle.getString("UserId"), null);
                    break;

            }
        } else if (type == 2) {
            // Business profile: the page is chosen by the tab name at this position, so reordering
            // PROFILE_TABS reorders the pages without touching this switch. For example, if index
            // 2 holds "Review", page 2 is a BFReviewFragment for the bundle's user.
            switch (BusinessProfileFragment.PROFILE_TABS.get(position)) {
                case "Offers":
                    fragment = BFOffersFragment.newInstance(bundle.getString("UserId"), true);
                    break;
                case "Products":
                    fragment = BFProductFragment.newInstance(bundle.getString("UserId"), 0);
                    break;
                case "Review":
                    fragment = BFReviewFragment.newInstance(bundle.getString("UserId"), null);
                    break;
                case "Home":
                    fragment = BFeedFragment.newInstance(bundle.getString("UserId"), 0);
                    break;
                case "Followers":
                    fragment = FriendsTabFragment.newInstance(bundle.getString("UserId"), "Menu");
                    break;
                case "Statistics":
                    fragment = GamesFragment.newInstance(null, null);
                    break;
                case "image":
                    fragment = CollectionTabFragment.newInstance(bundle.getString("UserId"), "Profile");
                    break;
                case "video":
                    fragment = VideosFragment.newInstance(bundle.getString("UserId"), "PROFILE_VIDEOS");
                    break;
                case "Media":
                    fragment = BFMediaFragment.newInstance(bundle.getString("UserId"), null);
                    break;
                // Names not matched above get a GamesFragment with null arguments, the same page
                // the "Statistics" tab gets.
                default:
                    fragment = GamesFragment.newInstance(null, null);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows titlesList, not the number of cases in getItem.
        return titlesList.size();
    }
}
