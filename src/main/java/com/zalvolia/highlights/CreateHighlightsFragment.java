/*
 * Inflates the create-highlights layout and adds no listeners, state or behavior of its own, so
 * the screen is only its static layout.
 */
package com.zalvolia.highlights;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvolia.R;

public class CreateHighlightsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_highlights, container, false);
    }
}
