package com.zalvolia.cg_notification_chat.fragments.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.databinding.FragmentDummyBinding;

/**
 * Empty placeholder put into a container to release the fragment it held before. Both
 * arguments are ignored.
 */
public class DummyFragment extends Fragment {

    public DummyFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a plain instance; a container replaced with it drops its former fragment's view.
     */
    public static DummyFragment newInstance(String param1, String param2) {
        return new DummyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout holds nothing; only its root is returned.
        FragmentDummyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dummy, container, false);
        return binding.getRoot();
    }
}
