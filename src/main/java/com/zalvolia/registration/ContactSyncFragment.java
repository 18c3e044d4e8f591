/*
 * Shows a contact-sync screen whose one tap target either opens HelperActivity for a result or
 * asks for contact permissions. onCreateView inflates the data-bound layout before setUp wires the
 * click handler, since the handler reads the binding's views.
 */
package com.zalvolia.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.databinding.FragmentContactSyncBinding;

public class ContactSyncFragment extends Fragment {

    private FragmentContactSyncBinding binding;
    /**
     * Request code given to startActivityForResult, so a returned result can be matched to the
     * HelperActivity launch.
     */
    public static final int CONTACT_SYC_INTENT = 1202;

    public static Fragment newInstance() {
        return new ContactSyncFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_sync, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        binding.syncContactsTv.setOnClickListener(v -> {
            // Checked on every tap, so once permission is granted the next tap opens
            // HelperActivity.
            if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.CONTACT_PERMISSIONS)) {
                Intent i = new Intent(getActivity(), HelperActivity.class);
                i.putExtra("fragment_key", 1206);
                startActivityForResult(i, CONTACT_SYC_INTENT);
            } else {
                // Requested through the activity, so the outcome with code 101 goes to the
                // activity's permission callback, not this fragment's; this handler does not retry
                // the launch.
                ActivityCompat.requestPermissions(
                        getActivity(), PermissionUtils.CONTACT_PERMISSIONS, 101);
            }
        });
    }
}
