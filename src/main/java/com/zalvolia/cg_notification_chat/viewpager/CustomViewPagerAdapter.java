/*
 * Supplies the pages of a tabbed pager. Each fragment is chosen by the int type and the tab
 * position, and the tab titles and page count come from the given title list. Types 1, 2 and 4
 * read the user id and navigation type from the bundle given to the four-argument constructor.
 * Type 3 reads nothing from it.
 */
package com.zalvolia.cg_notification_chat.viewpager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvolia.cg_notification_chat.profile.friends.FriendsFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.CollectionFragment;
import com.zalvolia.cg_notification_chat.profile.music.MusicFragment;
import com.zalvolia.cg_notification_chat.profile.videos.VideosFragment;

import java.util.List;

public class CustomViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> titlesList;
    private int type;
    private String searchData = null;
    private  Bundle bundle;

    /**
     * Leaves bundle unset, so it suits only type 3, whose pages and count never read it.
     */
    public CustomViewPagerAdapter(FragmentManager fm, List<String> titlesList, int type) {
        super(fm);
        this.titlesList = titlesList;
        this.type = type;
    }

    public CustomViewPagerAdapter(Bundle bundle, FragmentManager fm, List<String> titlesList, int type) {
        super(fm);
        this.titlesList = titlesList;
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any type other than 1 to 4, or for a position that the type does not
        // list.
        Fragment fragment = null;
        if (type == 1) { // collections
            if (position == 0) {
                // Both collection tabs pass the same user id and navigation type and differ only
                // in the boolean flag: true at position 0, false at position 1.
                fragment = CollectionFragment.newInstance(bundle.getString("UserId"),
                        bundle.getString("navigationType"),
                        true);
            } else if (position == 1) {
                fragment = CollectionFragment.newInstance(bundle.getString("UserId"),
                        bundle.getString("navigationType"),
                        false);
            }

        } else if (type == 2) { // friends
            // Each friends tab passes its list kind as the first argument: followers, follows or
            // mutual.
            if (position == 0) {
                fragment = FriendsFragment.newInstance("followers", bundle.getString("UserId"),
                        bundle.getString("navigationType"));
            } else if (position == 1) {
                fragment = FriendsFragment.newInstance("follows", bundle.getString("UserId"),
                        bundle.getString("navigationType"));
            } else if (position == 2) {
                fragment = FriendsFragment.newInstance("mutual", bundle.getString("UserId"),
                        bundle.getString("navigationType"));

            }

        } else if (type == 3) { //music
            // All three music positions build the same fragment with null arguments.
            if (position == 0) {
                fragment = MusicFragment.newInstance(null, null);


            } else if (position == 1) {
                fragment = MusicFragment.newInstance(null, null);
            } else if (position == 2) {
                fragment = MusicFragment.newInstance(null, null);
            }

        }
        else if (type == 4) { //videos, selfpost
            if (position == 0) {
                // This first tab fixes the navigation type to "Profile" instead of reading it from
                // the bundle.
                fragment = CollectionFragment.newInstance(bundle.getString("UserId"),
                        "Profile",
                        false);
            } else if (position == 1) {
                fragment = VideosFragment.newInstance( bundle.getString("UserId"), null);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // For type 2 with IsSelf true, the last title is dropped: three titles give a count of 2,
        // so the mutual tab at position 2 is never requested.
        if (type == 2){
            if (bundle.getBoolean("IsSelf", false)){
                return titlesList.size() -1;
            }
        }
        return titlesList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow list order, so the list must hold at least getCount() entries.
        return titlesList.get(position);
    }
}
