/*
 * Supplies a view pager with fragments kept in the order they were added, so a page's index equals
 * the order of its addFragment call.
 */
package com.zalvolia.search.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SearchTabsViewPager extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentManager suppFragmentManager;

    public SearchTabsViewPager( @NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position maps straight into the list, so a position past the last added fragment
        // throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String name){

        Bundle bundle = fragment.getArguments();
        // Expects the fragment to already carry an arguments bundle, and puts the tab title into
        // it under the key "name".
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        fragments.add(fragment);

    }

}
