/*
 * Bottom sheet that lists the report reasons for one post and opens a second sheet to submit a
 * report for the chosen reason. onCreate gets a ReportPostViewModel scoped to this fragment and
 * reads the post from the arguments. onCreateView registers the observers first and then starts
 * the fetch. Status events tagged GET_REPORTS swap in a skeleton or an empty-state adapter, and a
 * new reason list replaces that with a GlobalReportsAdapter. When the submit sheet reports
 * success, this sheet dismisses itself as well.
 */
package com.zalvolia.ui.report;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.databinding.FragmentReportPostBinding;
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportPostFragment extends BottomSheetDialogFragment implements IFragment {

    private static final String ARG_POST = "post";

    private ReportPostViewModel viewModel;
    private FragmentReportPostBinding binding;
    private ReportPostListner reportPostListner;
    private Datum postModel;

    public ReportPostFragment() {
        // Required empty public constructor
    }


    /**
     * The post is kept in the arguments, so it is there again when the system recreates the
     * fragment; the listener is a field and is null then.
     */
    public static ReportPostFragment newInstance(ReportPostListner reportPostListner,Datum postModel) {
        ReportPostFragment fragment = new ReportPostFragment();
        fragment.reportPostListner = reportPostListner;
        Bundle args = new Bundle();
        args.putSerializable(ARG_POST, postModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReportPostViewModel.class);
        // Needs the arguments that newInstance sets; with the bare constructor getArguments()
        // returns null.
        postModel = (Datum) getArguments().getSerializable(ARG_POST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_post, container, false);
        // The observers are attached before fetchGlobalReports posts its first status; their
        // lifecycle owner is the fragment itself, not its view.
        setUpObservers();
        viewModel.fetchGlobalReports();
        return binding.getRoot();
    }

    private void setUpObservers() {
        viewModel.getMessage().observe(this, message -> {
            if (message == null) {
                return;
            }

            showSnackBar(message.getMessage(), message.getType());
        });

        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Only GET_REPORTS events are acted on, and statuses that updateUiGlobalReprts has no
            // case for, such as DONE, leave the current adapter in place.
            switch (networkCall.getNetworkTag()) {

                case ReportPostViewModel.NetworkTags.GET_REPORTS:
                    updateUiGlobalReprts(networkCall);
                    break;
            }
        });
        viewModel.getGlobalReports().observe(this, new Observer<ArrayList<ReportPostModel>>() {
            @Override
            public void onChanged(ArrayList<ReportPostModel> reportPostModelArrayList) {
                // Each new list gets a fresh adapter in DONE mode, which replaces the skeleton or
                // empty-state adapter; a tapped row opens the submit sheet with this sheet's post
                // and that reason.
                binding.recyclerView.setAdapter(new GlobalReportsAdapter(getActivity(), reportPostModelArrayList, new ReportPostListner() {
                    @Override
                    public void getReportPost(ReportPostModel reportPostModel) {
                        // The submit sheet goes on the host activity's fragment manager, so the
                        // host must be an AppCompatActivity; its callback dismisses this list
                        // sheet only when isSuccess is true.
                        ReportPostSubmitFragment.newInstance((type, obj, isSuccess) -> {

                            if(isSuccess){
                                dismiss();
                            }

                        }, postModel,reportPostModel).show(((AppCompatActivity) activity()).getSupportFragmentManager(), ReportPostFragment.class.getName());
                    }
                }, RController.DONE));
            }
        });
    }

    private void updateUiGlobalReprts(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // Seven null entries in LOADING mode make getItemViewType return -1 at every
                // position, so seven skeleton rows show while the request runs; no listener is
                // passed because those rows are never bound.
                binding.recyclerView.setAdapter(new GlobalReportsAdapter(activity(), Arrays.asList(new ReportPostModel[]{null, null, null, null, null, null, null}), null, RController.LOADING));
                break;
            case NO_INTERNET:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case NO_DATA:
                // The server's text comes from the bundle's content key when a bundle is present,
                // otherwise a fixed fallback text is shown.
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_followers, 1));
                break;
            case ERROR:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;

        }

    }

    @Override
    public void changeTitle(String title) {
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // The snackbar is anchored to the binding's constraintLayout, so this works only after
        // onCreateView has set binding.
        Utility.showSnackBar(activity(), binding.constraintLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(),getTheme());

        // When the dialog is shown, the sheet is found by the Material design_bottom_sheet id and
        // set to STATE_EXPANDED, so the list opens at full height instead of starting collapsed.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog)dialog1;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return  dialog;
    }
}
