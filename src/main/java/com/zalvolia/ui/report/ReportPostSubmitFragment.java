/*
 * Bottom sheet where the user writes a description for one chosen report reason and sends it for a
 * post. The post and the reason's id and name come from the arguments, and the reason is rebuilt
 * through ReportPostViewModel. The send button calls submitReport with the typed text. Status
 * events tagged SAVE_REPORTS drive the progress bar, and on SUCCESS the sheet thanks the user,
 * tells the caller through OnResultListener and dismisses.
 */
package com.zalvolia.ui.report;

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
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.databinding.FragmentReportPostSubmitBinding;
import com.zalvolia.modelclasses.Datum;

public class ReportPostSubmitFragment extends BottomSheetDialogFragment implements IFragment {

    /**
     * Argument keys; the reason is stored as separate id and name values, not as the model object.
     */
    private static final String ARG_POST = "post", ARG_REPORT_ID = "reportId", ARG_REPORT_NAME = "reportName";

    private ReportPostViewModel viewModel;
    private FragmentReportPostSubmitBinding binding;
    private ReportPostModel reportPostModel;
    private Datum postModel;
    private OnResultListener onResultListener;
    public ReportPostSubmitFragment() {
        // Required empty public constructor
    }

    /**
     * The post and the reason's id and name are kept in the arguments, so they survive
     * recreation; the listener is a field and is null then.
     */
    public static ReportPostSubmitFragment newInstance(OnResultListener onResultListener,Datum postModel,ReportPostModel reportPostModel) {
        ReportPostSubmitFragment fragment = new ReportPostSubmitFragment();
        fragment.onResultListener = onResultListener;
        Bundle args = new Bundle();
        args.putSerializable(ARG_POST, postModel);
        // reportPostModel must be non-null here, and only its id and name are carried over.
        args.putInt(ARG_REPORT_ID, reportPostModel.getId());
        args.putString(ARG_REPORT_NAME, reportPostModel.getName());
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReportPostViewModel.class);
        postModel = (Datum) getArguments().getSerializable(ARG_POST);
        // Rebuilds the reason from the stored id and name, so any other fields of the original
        // model stay at their defaults.
        reportPostModel = viewModel.getReportModel(getArguments().getInt(ARG_REPORT_ID), getArguments().getString(ARG_REPORT_NAME));
        // setStyle runs here, before onCreateDialog, so getTheme() there already returns
        // R.style.DialogStyle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_post_submit, container, false);
        // If the name is empty, the title keeps whatever the layout sets.
        if (!TextUtils.isEmpty(reportPostModel.getName()))
        binding.tvTitle.setText(reportPostModel.getName());
        setUpObservers();

        binding.tvYes.setOnClickListener(view -> {
            // Only non-empty text is sent. The watcher below sets the button state only after the
            // text changes, so this check still guards the button before any edit.
            if(!TextUtils.isEmpty(binding.tvDetails.getText())){
                viewModel.submitReport(reportPostModel.getId(), binding.tvDetails.getText().toString(),postModel.getId());
            }
            else {
                showSnackBar("Please enter report description",2);
            }



        });

        binding.tvNo.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvDetails.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Ten characters is the threshold: at 9 the button is disabled and drawn at half
                // opacity, and at 10 it is enabled and fully opaque; focusability follows the same
                // rule.
                binding.tvYes.setEnabled(s.length() >= 10);
                binding.tvYes.setFocusable(s.length() >= 10);
                if (s.length() >= 10)
                    binding.tvYes.setAlpha(1);
                else
                    binding.tvYes.setAlpha(0.5F);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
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
            switch (networkCall.getNetworkTag()) {

                // Only SAVE_REPORTS events matter here, since this sheet calls only submitReport
                // on its own view model.
                case ReportPostViewModel.NetworkTags.SAVE_REPORTS:
                    updateUiGlobalReprts(networkCall);
                    break;
            }
        });
    }

    private void updateUiGlobalReprts(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // The bar shows while the request runs; DONE, which every response posts first,
                // and each other listed status hide it again.
                binding.progress.setVisibility(View.VISIBLE);
                break;

            case SUCCESS:
                binding.progress.setVisibility(View.GONE);
                // SUCCESS is posted only when the 200 body marks success, so a server-side refusal
                // never shows this toast or closes the sheet.
                Toast.makeText(getActivity(),"Thanks for letting us know",Toast.LENGTH_SHORT).show();
                // Reports success to the caller before dismissing, so the list sheet can close as
                // well; a recreated sheet has no caller to tell.
                if (onResultListener != null)
                    onResultListener.onResult("SAVE_REPORTS",true,true);
                dismiss();
                break;
            case DONE:
                binding.progress.setVisibility(View.GONE);
                break;
            case NO_DATA:
                binding.progress.setVisibility(View.GONE);
                break;
            case NO_INTERNET:
                binding.progress.setVisibility(View.GONE);
                break;
            case ERROR:
                binding.progress.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void changeTitle(String title) {
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), binding.constraintLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(),getTheme());
        // The dialog is created non-cancelable and ignores touches outside it, so this code closes
        // it only through tvNo or a successful save.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog)dialog1;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // Opens the sheet fully expanded, so the text field and buttons show without dragging.
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return  dialog;
    }
}
