package com.zalvolia.search.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvolia.search.fragments.FindPeoplesFragment;

/**
 * Opened from the search bar of the suggestions tab. It hosts FindPeoplesFragment, which shows the
 * recent searches and live people matches and leads on to MultySearchActivity.
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The fragment fills android.R.id.content, so this activity sets no layout of its own.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FindPeoplesFragment())
                    .commit();
        }
    }
}
