/*
 * Loads a user's blocked people and lets them be unblocked, driven by LiveData from
 * ProfileSettingsViewModel. The observers are set up in setUp. Network status events are routed by
 * tag: one path swaps the RecyclerView between loading, empty-state and data adapters, and the
 * other tracks each unblock request. The blocked-users observer replaces the shared list and
 * builds a fresh DONE adapter. The unblock handlers change that same list in place.
 * pendingUnblocks links an unblock's click position to its item, so the result can find the row
 * even after other rows were removed.
 */
package com.zalvolia.cg_notification_chat.profile.blocked_people_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileSettingsViewModel;
import com.zalvolia.databinding.FragmentBlockedPeopleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockedPeopleFragment extends Fragment implements IFragment, IBlockedPeopleAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The first argument is only checked for null to decide whether to fetch on setup; the fetch
     * itself is not given this value.
     */
    private String userId = null;
    private String mParam2;

    private ProfileSettingsViewModel viewModel;
    private FragmentBlockedPeopleBinding binding;
    private BlockedPeopleAdapter adapter;
    private List<Blocked> list = new ArrayList<>();
    /**
     * Maps the adapter position sent with an unblock request to the clicked item. A late result
     * can then find the item's current index, since earlier removals may have shifted it.
     */
    private final Map<Integer, Blocked> pendingUnblocks = new HashMap<>();

    public BlockedPeopleFragment() {
        // Required empty public constructor
    }

    public static BlockedPeopleFragment newInstance(String param1, String param2) {
        BlockedPeopleFragment fragment = new BlockedPeopleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its LiveData lives as long as the fragment
        // does.
        viewModel = ViewModelProviders.of(this).get(ProfileSettingsViewModel.class);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blocked_people, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        if (userId != null)
            viewModel.fetchBlockedUsers();

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; loading is shown by the skeleton adapter that
            // the IN_PROCESS status installs.
            binding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchBlockedUsers();
        });

        viewModel.getMessage().observe(this, message -> {
            if (message == null) return;

            showSnackBar(message.getMessage(), message.getType());
        });

        // Status events from both the list fetch and unblock requests arrive here, and the tag
        // picks the handler.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch (networkCall.getNetworkTag()){
                case ProfileSettingsViewModel.NetworkTags.BLOCK_UNBLOCK:
                    updateUiForUnBlockUsers(networkCall);
                    break;
                case ProfileSettingsViewModel.NetworkTags.BLOCKED_PEOPLE:
                    updateUiForBlockedUsers(networkCall);
                    break;
            }
        });

        // Each new list replaces the fragment's list and gets a new adapter in DONE mode. A null
        // list keeps the current adapter on screen.
        viewModel.getBlockedUsers().observe(this, list -> {

            this.list = list;

            if (list != null) {
                binding.recyclerView.setAdapter(adapter = new BlockedPeopleAdapter(activity(), list, RController.DONE, this));
            }
        });

        viewModel.controlRefreshToken().observe(BlockedPeopleFragment.this, tokenToken -> {
            // A value of 2 forces a logout; other values are ignored.
            if (tokenToken == 2)
                Utility.doForceLogout(activity());
        });
    }

    private void updateUiForUnBlockUsers(NetworkCall networkCall) {
        int pos = -1;

        // The view model sends the clicked position back under the "Position" key. Without a
        // bundle the result cannot be matched and is dropped.
        if (networkCall.getBundle() != null)
            pos = networkCall.getBundle().getInt("Position");

        if (pos == -1) return;

        Blocked blocked = pendingUnblocks.get(pos);
        // The mapping is kept while the call is IN_PROCESS or DONE and removed on any other
        // status, so the final result is the last one to use it.
        if (!Arrays.asList("IN_PROCESS", "DONE").contains(networkCall.getNetworkStatus().name()))
            pendingUnblocks.remove(pos);
        // Finds the item's current index by lookup. For example, clicked at 3 after an earlier row
        // was removed, it is now found at 2; if it is already gone, indexOf gives -1 and the
        // update stops.
        if (blocked != null)
            pos = list.indexOf(blocked);

        if (pos == -1) return;

        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS: {
                list.get(pos).setInProcess(true);
                adapter.notifyItemChanged(pos);
            }
            break;

            // Removing a row shifts every row after it, so the whole adapter is refreshed instead
            // of one item.
            case SUCCESS: {
                list.remove(pos);
                adapter.notifyDataSetChanged();
            }
            break;

            // FAIL and ERROR both clear the in-process flag, so the row shows "Unblock" again and
            // can be retried.
            case FAIL: {
                list.get(pos).setInProcess(false);
                adapter.notifyItemChanged(pos);
            }
            break;

            case ERROR: {
                list.get(pos).setInProcess(false);
                adapter.notifyItemChanged(pos);
            }
            break;
        }
    }

    private void updateUiForBlockedUsers(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET: {
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet",
                        R.drawable.ic_wifi_signal, 0));
            }
            break;
            case IN_PROCESS: {
                // The two null entries are never read, because a LOADING adapter reports 15
                // skeleton rows and binds no data.
                binding.recyclerView.setAdapter(adapter = new BlockedPeopleAdapter(activity(), Arrays.asList(null, null), RController.LOADING, this));
            }
            break;
            case SUCCESS: {
                // The data rows come from the getBlockedUsers observer, which installs its own
                // adapter; this only refreshes the current one.
                adapter.notifyDataSetChanged();
            }
            break;
            case ERROR: {
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong",
                        R.drawable.ic_wifi_signal, 1));
            }
            break;
            case NO_DATA: {
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "No data available",
                        R.drawable.no_data_available, 1));
            }
            break;
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void changeTitle(String mTitle) {

    }

    @Override
    public void goToPoriflePage(Blocked blocked, int position) {
        // Opens HelperActivity with a fixed fragment key and the blocked user's id as a string.
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        intent.putExtra("fragment_key", 1103);
        intent.putExtra("userId", String.valueOf(blocked.getId()));
        activity().startActivity(intent);
    }

    @Override
    public void unBlockUser(Blocked blocked, int position) {
        // The item is recorded under its position before the request starts, so the first status
        // event can already find it.
        pendingUnblocks.put(position, blocked);
        viewModel.blockUnblockUser(String.valueOf(blocked.getId()), false, position);
    }
}
