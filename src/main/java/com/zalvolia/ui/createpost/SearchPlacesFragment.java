/*
 * Shows a bottom sheet where the user picks a place, either from places near the coordinates
 * stored in preferences or from a text search, and hands the pick to a
 * GetSelectedLocationCommunicator. Setup starts the nearby lookup and wires the search box.
 * Observers on the SearchPlaceViewModel streams then redraw the list and progress bars, and the
 * network-status stream is routed by tag to one of three update methods. A row pick comes back to
 * getSelectedLocation, which either forwards the place at once or asks the view model for details;
 * the details observer then forwards it and dismisses. The communicator must come from newInstance
 * or from the host activity, since both delivery paths call it.
 */
package com.zalvolia.ui.createpost;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.Utils.GetSelectedLocationCommunicator;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.adapter.FollowersAdapter;
import com.zalvolia.conversation.interfaces.IFollowersAdapter;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.databinding.FragmentSearchPlaceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPlacesFragment extends BottomSheetDialogFragment implements IFragment,
        IFollowersAdapter, GetSelectedLocationCommunicator {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String type ="follows";
    private String mParam1;
    private String mParam2;

    private FragmentSearchPlaceBinding binding;
    private SearchPlaceViewModel viewModel;
    /**
     * Receives the final pick, both directly from getSelectedLocation and from the place-details
     * observer; neither path checks it for null.
     */
    private GetSelectedLocationCommunicator getSelectedLocationCommunicator;
    private LinearLayoutManager linearLayoutManager;
    private FollowersAdapter adapter;
    /**
     * Holds a copy of the latest nearby result, so clearing the query can redraw it without a new
     * request; search results are never stored here.
     */
    private List<NearByPlacesModel> list = new ArrayList<>();

    /**
     * Receivers named as EditPostActivity and EditProfileFragment name them; the chosen place
     * reaches them through getSelectedLocation.
     */
    public interface getlocation extends GetSelectedLocationCommunicator {
        /**
         * Implementers supply only this method, because the default getSelectedLocation below
         * sends every pick to it.
         */
        void getAdressLocation(NearByPlacesModel nearByPlacesModel);

        @Override
        default void getSelectedLocation(NearByPlacesModel nearByPlacesModel) {
            getAdressLocation(nearByPlacesModel);
        }
    }

    /**
     * Lets a receiver handle picks under the name onGetNearbyPlace; its default
     * getSelectedLocation forwards each place there, so the sheet can call any receiver the same
     * way.
     */
    public interface IGetNearByPlace extends GetSelectedLocationCommunicator {
        void onGetNearbyPlace(NearByPlacesModel nearByPlacesModel);

        @Override
        default void getSelectedLocation(NearByPlacesModel nearByPlacesModel) {
            onGetNearbyPlace(nearByPlacesModel);
        }
    }

    /**
     * Use this factory so the sheet has a receiver for the result. The communicator is kept in a
     * field, not in the arguments, so a recreated sheet falls back to its host (onCreate).
     */
    public static SearchPlacesFragment newInstance(GetSelectedLocationCommunicator getSelectedLocationCommunicator) {
        SearchPlacesFragment fragment = new SearchPlacesFragment();
        fragment.getSelectedLocationCommunicator = getSelectedLocationCommunicator;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchPlaceViewModel.class);
        // A sheet that the system recreated (rotation, process restore) has lost the communicator
        // given to newInstance: a host that receives places itself takes its place, otherwise the
        // sheet closes, as nothing would receive the pick.
        if (getSelectedLocationCommunicator == null) {
            if (getActivity() instanceof GetSelectedLocationCommunicator) {
                getSelectedLocationCommunicator = (GetSelectedLocationCommunicator) getActivity();
            } else {
                dismiss();
            }
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_place, container, false);
        setUpUI();
        setUpObservers();
        return binding.getRoot();
    }

    private void setUpUI() {
        // Both coordinates fall back to 0 through the default given to getKeyValue. They are read
        // once and captured by the text watcher, so every search in this sheet's life is biased to
        // the same point.
        Double currentLatitiude = PrefUtils.getInstance(getActivity()).getKeyValue("latitude", (double) 0);
        Double currentLogititude = PrefUtils.getInstance(getActivity()).getKeyValue("logititude", (double) 0);

        binding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));

        // Clearing the text fires afterTextChanged with an empty query, which hides this icon
        // again and restores the stored nearby list.
        binding.imgClose.setOnClickListener(view1 -> binding.searchEt.setText(""));

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty query restores the nearby list; searches start at three characters
                if (s.length() == 0) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imgClose.setVisibility(View.GONE);
                    // With no stored nearby places, whatever adapter is showing (for example the
                    // last search results) stays in place.
                    if (list.size() > 0) {
                        binding.recyclerView.setAdapter(new NearByPlacesAdapter(activity(),
                                list, SearchPlacesFragment.this, RController.LOADED));
                    }
                } else if (s.length() >= 3) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    viewModel.searchPlaces(s.toString(),currentLatitiude,currentLogititude);
                }
            }
        });


        // The && short-circuits, so the null checks run before the comparison with 0.00 unboxes
        // the Double. That comparison is numeric, not by reference. Only the longitude is tested
        // against the 0 default.
        if (currentLatitiude != null && currentLogititude != null && currentLogititude != 0.00) {
            viewModel.findNearByPlaces(currentLatitiude, currentLogititude);
        }
    }


    private void setUpObservers() {
        viewModel.getMessage().observe(this, message -> {
            if (message == null) {
                return;
            }
            // The message's type is passed through as the snackbar type.
            showSnackBar(message.getMessage(), message.getType());
        });
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // 1: nearby places, 2: place search, 3: place details
            int networkTag = networkCall.getNetworkTag();
            switch (networkTag) {
                case SearchPlaceViewModel.NetworkTags.NEAR_BY_PLACES:
                    updateUiNearPlaces(networkCall);
                    break;
                case SearchPlaceViewModel.NetworkTags.SEARCH_PLACES:
                    updateUiForSearchPlaces(networkCall);
                    break;
                case SearchPlaceViewModel.NetworkTags.PLACE_DETAILS:
                    updateUiForPlaceDetails(networkCall);
                    break;
            }
        });
        // The list is copied into the field before being drawn, so a later cleared query can show
        // it again.
        viewModel.getNearPlaces().observe(this, nearByPlacesModelArrayList -> {
            list.clear();
            list.addAll(nearByPlacesModelArrayList);
            binding.recyclerView.setAdapter(new NearByPlacesAdapter(getActivity(), nearByPlacesModelArrayList, this, RController.DONE));
        });
        // These results are drawn but not stored, so clearing the query falls back to the nearby
        // list.
        viewModel.getSearchPlaces().observe(this, nearByPlacesModelArrayList -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(new NearByPlacesAdapter(getActivity(), nearByPlacesModelArrayList, this,RController.DONE));
        });

        // This ends the id-only path of getSelectedLocation: the resolved place goes to the
        // receiver and the sheet closes.
        viewModel.getPlaceDetailsObserver().observe(this, nearByPlacesModel -> {
            binding.progressBarDetails.setVisibility(View.GONE);
            getSelectedLocationCommunicator.getSelectedLocation(nearByPlacesModel);
            this.dismiss();
        });
    }

    private void updateUiNearPlaces(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case ERROR:
                // DONE has no case here, because the list itself is drawn by the getNearPlaces
                // observer.
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case IN_PROCESS:
                // While the request runs, the adapter gets seven null entries in LOADING state and
                // no receiver, so no row can be picked yet.
                binding.recyclerView.setAdapter(new NearByPlacesAdapter(activity(), Arrays.asList(null, null, null, null,
                        null, null, null), null, RController.LOADING));
                break;
            case NO_DATA:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),
                        networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_followers, 1));
                break;
            case NO_INTERNET:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
        }
    }

    private void updateUiForSearchPlaces(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                // The close icon is hidden while a search runs and shown again once it ends in any
                // state other than NO_INTERNET.
                binding.imgClose.setVisibility(View.VISIBLE);
                break;
            case IN_PROCESS:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.imgClose.setVisibility(View.GONE);
                break;
            case NO_DATA:
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),
                        networkCall.getBundle() != null ? networkCall.getBundle().getString("content") :  "No results found. Please try another query", R.drawable.no_followers, 1));
                break;
            case NO_INTERNET:
                // On a lost connection the current list is left as it is, and only a snackbar and
                // the hidden progress bar signal the failure.
                showSnackBar("Please Check Internet", 2);
                binding.progressBar.setVisibility(View.GONE);
                break;
            case DONE:
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void updateUiForPlaceDetails(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case ERROR:
                binding.progressBarDetails.setVisibility(View.GONE);
                break;
            case IN_PROCESS:
                binding.progressBarDetails.setVisibility(View.VISIBLE);
                break;
            case NO_DATA:
                binding.progressBarDetails.setVisibility(View.GONE);
                // No details for the place means there are no coordinates to hand on, so the sheet
                // stays open and the user can pick again.
                Utility.showSnackBar(activity(), binding.constraintLayout, "Can't select address", 2);
                break;
            case NO_INTERNET:
                showSnackBar("Please Check Internet", 2);
                binding.progressBarDetails.setVisibility(View.GONE);
                break;
            case DONE:
                binding.progressBarDetails.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void gotoChatRoom(ConversationFriendModel friend, int position) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Snackbars are attached to the root constraint layout, so this works only while the
        // binding exists.
        Utility.showSnackBar(activity(), binding.constraintLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is forced to the expanded state each time it is shown, so the search field and
        // list open at full height rather than at the peek height.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Override
    public void goToProfile(ConversationFriendModel friend, int position) {
        // The profile is opened by the friend's id, converted to a string, together with their
        // role.
        RedirectUtils.redirectToUserProfile(activity(), String.valueOf(friend.getId()),friend.getUserRole());
    }

    private boolean isLoadMoreBusy = false;

    /**
     * This fragment is handed to each NearByPlacesAdapter as its receiver, so row picks arrive
     * here. If both coordinates are set, the pick is forwarded and the sheet closes at once. If
     * only an id is set, the sheet stays open until the details observer delivers the place. If
     * neither is set, only a snackbar is shown.
     */
    @Override
    public void getSelectedLocation(NearByPlacesModel nearByPlacesModel) {
        // Use coordinates directly when present, otherwise resolve them from the place id
        if (nearByPlacesModel.getLocationLat() != null && (nearByPlacesModel.getLocationLong() != null)) {
            getSelectedLocationCommunicator.getSelectedLocation(nearByPlacesModel);
            this.dismiss();
        } else if (!TextUtils.isEmpty(nearByPlacesModel.getPlaceId())) {
            viewModel.getPlaceDetails(nearByPlacesModel);
        } else {
            Utility.showSnackBar(activity(), binding.constraintLayout, "Can't select address", 2);
        }

    }
}
