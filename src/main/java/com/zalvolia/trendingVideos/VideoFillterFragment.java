/*
 * Shows a full-height bottom sheet listing video filter categories in a RecyclerView, driven by
 * status events from a fragment-scoped TrendingVideosViewModel. onCreateView gets the view model,
 * inflates the binding and calls setUp, which registers an observer and then starts the filter
 * request. Each event tagged VIDEO_FILLTERS goes to updateUiForFeed, which swaps or updates the
 * list's adapter according to the status. The adapter field is shared between calls: IN_PROCESS
 * and ERROR create it, while SUCCESS only appends to it, so a SUCCESS event needs one of those
 * first.
 */
package com.zalvolia.trendingVideos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.VideoFillterFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoFillterFragment extends BottomSheetDialogFragment {

    private VideoFillterFragmentBinding binding;
    private TrendingVideosViewModel viewModel;
    private boolean isLoadMoreBusy;
    /**
     * Holds whichever FillterVideoAdapter was last installed; installing an EmptyDataAdapter does
     * not replace it, so it can point at an adapter that is no longer on screen.
     */
    private FillterVideoAdapter adapter;

    public static VideoFillterFragment newInstance() {
        return new VideoFillterFragment();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Sheet behaviour is set on show, so the lookup of design_bottom_sheet runs after the
        // dialog has its content.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dia) {
                BottomSheetDialog dialog = (BottomSheetDialog) dia;
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                // With a mask of -1, setFlags replaces every window flag, leaving only
                // FLAG_FULLSCREEN set.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, -1);
                // Opens fully expanded; with skipCollapsed and hideable, dragging down hides the
                // sheet instead of stopping at a collapsed height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
                // Resizes the sheet's window when the keyboard opens; onCreateView gives the host
                // activity's window the same mode.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is not the
        // instance the activity or another fragment would get.
        viewModel =
                ViewModelProviders.of(this).get(TrendingVideosViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.video_fillter_fragment, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // setUp reads both viewModel and binding, so it runs after both are assigned.
        setUp();

        binding.replyBackImg.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void setUp() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed;
        // events with other tags are ignored.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            if (networkCall.getNetworkTag() == TrendingVideosViewModel.NetworkTags.VIDEO_FILLTERS) {
                System.out.println("=======================---in updateUI");
                updateUiForFeed(networkCall);
            }
        });

        // Started only once the observer exists; every status this request posts comes back
        // through that observer.
        viewModel.videoFitters(0);
    }

    private void updateUiForFeed(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                binding.rcvVideoFillters.setAdapter(new EmptyDataAdapter(getActivity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // Two null entries give the new adapter two placeholder rows in LOADING state;
                // later SUCCESS pages are appended to this same adapter.
                binding.rcvVideoFillters.setAdapter(adapter = new FillterVideoAdapter(Arrays.asList(null, null), getActivity(), RController.LOADING, this));
                break;
            case SUCCESS:
                // Page data travels in the event bundle under the key AddMore, so SUCCESS events
                // must carry a bundle.
                ArrayList<FillterVideoModel> addedData = networkCall.getBundle().getParcelableArrayList("AddMore");
                // A null or empty page ends pagination: for example an empty list calls
                // donePagination and appends nothing.
                if (addedData == null || !(addedData.size() > 0)) {
                    //No more data to load
                    adapter.donePagination();
                    this.isLoadMoreBusy = false;
                } else {
                    // Appends a copy of the page, then marks the adapter DONE.
                    adapter.loadMore(new ArrayList<>(addedData));
                    this.isLoadMoreBusy = false;
                    adapter.rController = RController.DONE;
                }
                break;
            case NO_DATA:
                // Uses the bundle's content string as the message, or a default text when no
                // bundle is attached.
                binding.rcvVideoFillters.setAdapter(new EmptyDataAdapter(getActivity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.ic_offers_filter, 1));
                break;
            case ERROR:
                // On ERROR the list is still filled: 27 fixed categories are installed in LOADED
                // state, and several of them share the id "3".
                List<FillterVideoModel> yourList = new ArrayList<>();
                yourList.add(new FillterVideoModel("1", "Sports"));
                yourList.add(new FillterVideoModel("2", "Anime"));
                yourList.add(new FillterVideoModel("3", "Clothing"));
                yourList.add(new FillterVideoModel("4", "Beauty"));
                yourList.add(new FillterVideoModel("5", "Baking"));
                yourList.add(new FillterVideoModel("6", "Vacination"));
                yourList.add(new FillterVideoModel("7", "Video Games"));
                yourList.add(new FillterVideoModel("8", "Sitcoms"));
                yourList.add(new FillterVideoModel("3", "Documentry"));
                yourList.add(new FillterVideoModel("3", "Photography"));
                yourList.add(new FillterVideoModel("3", "Dance"));
                yourList.add(new FillterVideoModel("3", "Environment"));
                yourList.add(new FillterVideoModel("3", "Tech Gadgets"));
                yourList.add(new FillterVideoModel("3", "Visual Arts"));
                yourList.add(new FillterVideoModel("3", "Fitness"));
                yourList.add(new FillterVideoModel("3", "Musical Videos"));
                yourList.add(new FillterVideoModel("3", "Talk shows"));
                yourList.add(new FillterVideoModel("3", "Comedy"));
                yourList.add(new FillterVideoModel("3", "Cars & Trucks"));
                yourList.add(new FillterVideoModel("3", "Toys"));
                yourList.add(new FillterVideoModel("3", "Receipes"));
                yourList.add(new FillterVideoModel("3", "Celebraties"));
                yourList.add(new FillterVideoModel("3", "Virtual Reality"));
                yourList.add(new FillterVideoModel("3", "Flowers & Paints"));
                yourList.add(new FillterVideoModel("3", "Wildlife"));
                yourList.add(new FillterVideoModel("3", "Pets"));
                yourList.add(new FillterVideoModel("3", "Home Improvement"));

                binding.rcvVideoFillters.setAdapter(adapter = new FillterVideoAdapter(yourList, getActivity(), RController.LOADED, this));
                break;
        }
    }
}
