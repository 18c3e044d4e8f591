/*
 * Shows a deal details screen filled from the current profile in ProfileUtils: the profile picture
 * and user name, with taps that open HelperActivity screens chosen by an integer "fragment_key"
 * extra. onCreateView inflates the data-binding layout and then calls setUp, which must run after
 * inflation because every view and listener it touches comes from binding. No deal data is read
 * from fragment arguments, so the content comes only from ProfileUtils.
 */
package com.zalvolia.cooldeals.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.databinding.FragmentCoolDealsDetailsBinding;

public class CoolDealsDetailsFragment extends Fragment {
    private FragmentCoolDealsDetailsBinding binding;

    /**
     * Neither argument is read; every call returns a new fragment with no arguments bundle.
     */
    public static Fragment newInstance(Object o, Object param2) {
        return new CoolDealsDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cool_deals_details, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        // Back finishes the whole hosting activity rather than popping this fragment.
        binding.backImg.setOnClickListener(v -> getActivity().finish());
        // Loads the profile picture circle-cropped into dealImg, caching both the source and the
        // transformed image on disk, and shows the empty-profile drawable if loading fails.
        Glide.with(getActivity())
                .load(ProfileUtils.getProfilePicURL())
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_empty_prifile_pic)
                .into(binding.dealImg);

        binding.nameTv.setText(ProfileUtils.getUserName());
        binding.nameLayout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            // The target screen depends on profile type, 1103 for a personal profile and 1201
            // otherwise; the id is passed as a String under an extra name whose capitalisation
            // differs between the two branches.
            if (ProfileUtils.isPersonalProfile()) {
                intent.putExtra("fragment_key", 1103);
                intent.putExtra("userId", String.valueOf(ProfileUtils.getProfileID()));
            } else {
                intent.putExtra("fragment_key", 1201);
                intent.putExtra("UserId", String.valueOf(ProfileUtils.getProfileID()));
            }
            startActivity(intent);
        });

        binding.contactMe.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            intent.putExtra("fragment_key", 1102);
            startActivity(intent);
        });

        binding.dealMoreImg.setOnClickListener(view -> {
            // A new popup anchored to the more icon is built and inflated on each tap, and its
            // item listener reports every item click as handled.
            PopupMenu popup = new PopupMenu(getActivity(), binding.dealMoreImg);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.deals_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return true;
                }
            });
            popup.show();
        });
    }
}
