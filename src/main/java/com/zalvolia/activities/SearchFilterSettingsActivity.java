/*
 * Shows six search filter labels that act as one group, where at most one can be selected and the
 * selected one can also be turned off. Each label's click reaches the shared onClick. That handler
 * flips the tapped label and clears the other five. The selection lives only in the views'
 * selected state: closeScreen and doneSettings both just finish, without saving or returning it.
 */
package com.zalvolia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvolia.R;

public class SearchFilterSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These six views hold the only state on this screen, their selected flag.
     */
    private TextView postsFilterTv, peoplesFilterTv, photosFilterTv, videosFilterTv, audiosFilterTv, coolDealsFilterTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter_settings);
        initView();
    }

    private void initView() {
        postsFilterTv = findViewById(R.id.postsFilterTv);
        peoplesFilterTv = findViewById(R.id.peoplesFilterTv);
        photosFilterTv = findViewById(R.id.photosFilterTv);
        videosFilterTv = findViewById(R.id.videosFilterTv);
        audiosFilterTv = findViewById(R.id.audiosFilterTv);
        coolDealsFilterTv = findViewById(R.id.coolDealsFilterTv);

        // All six share this activity's onClick, which dispatches on the view id.
        postsFilterTv.setOnClickListener(this);
        peoplesFilterTv.setOnClickListener(this);
        photosFilterTv.setOnClickListener(this);
        videosFilterTv.setOnClickListener(this);
        audiosFilterTv.setOnClickListener(this);
        coolDealsFilterTv.setOnClickListener(this);
    }

    /**
     * Has the public void method with one View parameter that the framework requires of a layout
     * onClick handler; the current selection is dropped on finishing.
     */
    public void closeScreen(View view) {
        finish();
    }

    /**
     * Behaves exactly like closeScreen: the chosen filter is neither saved nor passed back before
     * finishing.
     */
    public void doneSettings(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each case flips the tapped label and clears the other five, so at most one stays
        // selected. With posts selected, tapping photos turns posts off and photos on; tapping
        // photos again leaves none selected. Ids outside the six match no case and change nothing.
        switch (v.getId()) {
            case R.id.postsFilterTv:
                // isSelected is read before this label changes, so a second tap on the same label
                // unselects it.
                if (postsFilterTv.isSelected()) {
                    postsFilterTv.setSelected(false);
                } else {
                    postsFilterTv.setSelected(true);
                }
                // Clearing a label that is already unselected leaves it as it was, so the order of
                // these calls does not matter.
                peoplesFilterTv.setSelected(false);
                photosFilterTv.setSelected(false);
                videosFilterTv.setSelected(false);
                audiosFilterTv.setSelected(false);
                coolDealsFilterTv.setSelected(false);
                break;

            // Clearing posts before the toggle is fine, since only peoples' own state decides
            // which way it flips.
            case R.id.peoplesFilterTv:
                postsFilterTv.setSelected(false);
                if (peoplesFilterTv.isSelected()) {
                    peoplesFilterTv.setSelected(false);
                } else {
                    peoplesFilterTv.setSelected(true);
                }
                photosFilterTv.setSelected(false);
                videosFilterTv.setSelected(false);
                audiosFilterTv.setSelected(false);
                coolDealsFilterTv.setSelected(false);
                break;

            case R.id.photosFilterTv:
                postsFilterTv.setSelected(false);
                peoplesFilterTv.setSelected(false);
                if (photosFilterTv.isSelected()) {
                    photosFilterTv.setSelected(false);
                } else {
                    photosFilterTv.setSelected(true);
                }
                videosFilterTv.setSelected(false);
                audiosFilterTv.setSelected(false);
                coolDealsFilterTv.setSelected(false);
                break;

            case R.id.videosFilterTv:
                postsFilterTv.setSelected(false);
                peoplesFilterTv.setSelected(false);
                photosFilterTv.setSelected(false);
                if (videosFilterTv.isSelected()) {
                    videosFilterTv.setSelected(false);
                } else {
                    videosFilterTv.setSelected(true);
                }
                audiosFilterTv.setSelected(false);
                coolDealsFilterTv.setSelected(false);
                break;

            // Same pattern, with audios as the toggled label and the rest cleared around it.
            case R.id.audiosFilterTv:
                postsFilterTv.setSelected(false);
                peoplesFilterTv.setSelected(false);
                photosFilterTv.setSelected(false);
                videosFilterTv.setSelected(false);
                if (audiosFilterTv.isSelected()) {
                    audiosFilterTv.setSelected(false);
                } else {
                    audiosFilterTv.setSelected(true);
                }
                coolDealsFilterTv.setSelected(false);
                break;

            // All five others are cleared before coolDeals flips, which ends in the same state as
            // clearing them afterwards.
            case R.id.coolDealsFilterTv:
                postsFilterTv.setSelected(false);
                peoplesFilterTv.setSelected(false);
                photosFilterTv.setSelected(false);
                videosFilterTv.setSelected(false);
                audiosFilterTv.setSelected(false);
                if (coolDealsFilterTv.isSelected()) {
                    coolDealsFilterTv.setSelected(false);
                } else {
                    coolDealsFilterTv.setSelected(true);
                }
                break;
        }
    }
}
