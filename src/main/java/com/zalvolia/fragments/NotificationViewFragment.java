/*
 * Shows a single list of notification entries whose rows come from AppUtils' notification users
 * and live user profiles. The root view is inflated once and reused on later onCreateView calls.
 * The host Activity captured in onAttach serves as context for both the layout manager and the
 * adapter. Because onAttach runs before onCreateView, that context is already set when the list is
 * built.
 */
package com.zalvolia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.adapters.NotificationItemsAdapter;

public class NotificationViewFragment extends Fragment {

    private static final String TAG = NotificationViewFragment.class.getName();

    private View mNotificationView;
    private RecyclerView mNotificationRecyclerView;
    /**
     * Host activity stored in onAttach; it stays null until the fragment is attached.
     */
    private Activity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter is built only on first inflation; later calls return the cached view with
        // its existing adapter.
        if (mNotificationView == null) {
            Log.d(TAG, "onCreateView: called");
            mNotificationView = inflater.inflate(R.layout.fragment_notifications_view, container, false);
            mNotificationRecyclerView = mNotificationView.findViewById(R.id.rcv_notification_list);
            showNotificationsOnView();
        }
        return mNotificationView;
    }

    private void showNotificationsOnView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mNotificationRecyclerView.setLayoutManager(mLinearLayoutManager);
        mNotificationRecyclerView.setHasFixedSize(true);
        // Adapter receives the notification users and the live profiles as two separate
        // collections from the AppUtils singleton.
        NotificationItemsAdapter mAdapter = new NotificationItemsAdapter(mActivity, AppUtils.getInstant().getNotificationsUsers(), AppUtils.getInstant().getLiveUsersProfiles());
        mNotificationRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null) {
            // The cast assumes the fragment is always hosted by an Activity; any other Context
            // type throws ClassCastException.
            mActivity = (Activity) context;
        }
    }
}
