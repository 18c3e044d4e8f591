/*
 * Shows the games screen from a data-bound layout, whose close text finishes the whole host
 * activity.
 */
package com.zalvolia.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.databinding.FragmentGamesBinding;

public class GamesFragment extends Fragment {

    private FragmentGamesBinding binding;

    /**
     * Both arguments are ignored; every call returns a new fragment with no arguments set.
     */
    public static Fragment newInstance(Object o, Object o1) {
        return new GamesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_games, container, false);

        // Finishing the activity, rather than popping this fragment, closes the entire screen that
        // hosts it.
        binding.closeTv.setOnClickListener(v -> {
            getActivity().finish();
        });

        return binding.getRoot();
    }
}
