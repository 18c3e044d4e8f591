/*
 * Shows search results for one query in four tabs, posts, people, photos and videos, each a
 * fragment in a ViewPager seeded with the text from the launching intent. The order in onCreate
 * matters: the search text is read before the pager is built, and the pager's adapter must exist
 * before the TabLayout creates tabs from it, which must happen before custom tab views are set.
 * Tapping the search field or the back arrow leaves without animation. Fragments can call back
 * into this activity to open a comments or replies sheet.
 */
package com.zalvolia.search.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.R;
import com.zalvolia.Utils.Params;
import com.zalvolia.comments.CommentsFragment;
import com.zalvolia.comments.RepliesFragmet;
import com.zalvolia.databinding.ActivityMultiSearchBinding;
import com.zalvolia.databinding.MultySearchTabButtonBinding;
import com.zalvolia.search.adapters.SearchTabsViewPager;
import com.zalvolia.search.fragments.SearchGalleryFragment;
import com.zalvolia.search.fragments.SearchPostsFragment;
import com.zalvolia.search.fragments.SerchPeopleFragment;
import com.zalvolia.search.viewmodels.SearchViewModel;

public class MultySearchActivity extends AppCompatActivity {
    ActivityMultiSearchBinding layout;
    String searchText;
    /**
     * The order must match the fragment order in setupViewPager, since label i goes on tab i.
     */
    String[] tabNames = new String[]{"Posts", "People", "Photos", "Videos"};
    SearchViewModel searchViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setupViewPager, which passes it to every tab fragment.
        searchText = getIntent().getStringExtra(getString(R.string.search_string));
        layout = DataBindingUtil.setContentView(this, R.layout.activity_multi_search);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        layout.searchEt.setText(searchText);
        setupViewPager(layout.viewPager);
        // Creates one tab per adapter page; without it getTabAt in setTabButtons would return
        // null.
        layout.tabLayout.setupWithViewPager(layout.viewPager);
        setTabButtons(tabNames);
        layout.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tapping the field returns to the previous screen instead of editing the query here.
        layout.searchEt.setOnClickListener(view -> onBackPressed());
        layout.backArrowImg.setOnClickListener(view -> onBackPressed());
        // Any value under this extra opens index 3, the videos tab, which is the fourth fragment
        // added.
        if (getIntent().hasExtra("SearchType")) {
            layout.viewPager.setCurrentItem(3);
        }

    }

    private void setTabButtons(String[] tabNames) {
        for (int i = 0; i < tabNames.length; i++) {
            layout.tabLayout.getTabAt(i).setCustomView(getCustomTabView(tabNames[i], i));
        }
    }

    private View getCustomTabView(String name, int position) {
        // Inflated with no parent and not attached, because the tab takes the returned root as its
        // custom view.
        MultySearchTabButtonBinding tabButtonLayout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.multy_search_tab_button, null, false);
        tabButtonLayout.setTabName(name);
        return tabButtonLayout.getRoot();
    }

    private void setupViewPager(ViewPager viewPager) {
        Bundle bundle = new Bundle();
        // The posts and people fragments share this one bundle; the gallery fragments take the
        // text and a media type directly.
        bundle.putString(getString(R.string.search_string), searchText);
        SearchTabsViewPager adapter = new SearchTabsViewPager(getSupportFragmentManager());
        adapter.addFragment(SearchPostsFragment.getInstance(bundle), "Post Fragment");
        adapter.addFragment(SerchPeopleFragment.getInstance(bundle), "People Fragment");
        adapter.addFragment(SearchGalleryFragment.getInstance(searchText, "image"), "Photos Fragment");
        adapter.addFragment(SearchGalleryFragment.getInstance(searchText, "video"), "Videos Fragment");
        viewPager.setAdapter(adapter);
    }

    public void openCommentsClass(int postid, int position, int isFor, int commentId) {
        // FOR_REPLAY opens the replies sheet and any other value opens the comments sheet, both
        // under the same fragment tag.
        if (isFor == Params.FOR_REPLAY) {
            RepliesFragmet bsd = RepliesFragmet.newInstance(postid, position, isFor, commentId);
            bsd.show(getSupportFragmentManager(), "BSDCommentsFragment");
        } else {
            CommentsFragment bsd = CommentsFragment.newInstance(postid, position, isFor, commentId);
            bsd.show(getSupportFragmentManager(), "BSDCommentsFragment");
        }
    }


    public void openOverviewOfImage(Uri uri) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }
}
