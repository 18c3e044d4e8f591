/*
 * Inflates the music tab's data-binding layout and hands its root view to the fragment manager.
 */
package com.zalvolia.cg_notification_chat.profile.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.databinding.FragmentMusicBinding;

/**
 * One page of the music tabs; it shows the empty music layout.
 */
public class MusicFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private FragmentMusicBinding fragmentBinding;

    /**
     * The framework recreates fragments through this no-argument constructor, so any values must
     * come from the arguments instead.
     */
    public MusicFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle, which is saved and restored together with the
     * fragment.
     */
    public static MusicFragment newInstance(String param1, String param2) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_music, container, false);
        return fragmentBinding.getRoot();
    }
}
