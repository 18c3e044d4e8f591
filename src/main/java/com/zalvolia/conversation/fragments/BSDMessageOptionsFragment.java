/*
 * Shows a bottom sheet of actions on a single message: reply, forward, copy, and unsend for the
 * owner or report for anyone else. newInstance puts the two flags in the arguments and sets the
 * callback directly on the fragment object. onCreate reads the flags back, setUpUI toggles the
 * rows, and onClick forwards the tap to the callback and then dismisses. The callback is not
 * stored in the arguments bundle, so a fragment rebuilt through the empty constructor has none,
 * and a tap then only closes the sheet.
 */
package com.zalvolia.conversation.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.conversation.interfaces.OnClickHandlerInterface;
import com.zalvolia.databinding.FragmentBsdMessageOptionsBinding;

public class BSDMessageOptionsFragment extends BottomSheetDialogFragment implements OnClickHandlerInterface {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentBsdMessageOptionsBinding binding;
    private boolean isOwner;
    private boolean isCopy;
    private IBSDMessageOptionsFragment ibsdMessageOptionsFragment;


    /**
     * One method per row; onClick calls the method that matches the tapped view.
     */
    public interface IBSDMessageOptionsFragment{
        void copyMessage();
        void replyMessage();
        void forwardMessage();
        void reportMessage();
        void unSendMessage();

    }

    public BSDMessageOptionsFragment() {
        // Required empty public constructor
    }

    /**
     * isOwner chooses between Unsend and Report, and isCopy shows or hides Copy. For example,
     * isOwner false and isCopy true show Copy and Report and hide Unsend. Reply and Forward are
     * not toggled in this class.
     */
    public static BSDMessageOptionsFragment newInstance(boolean isOwner,boolean isCopy,IBSDMessageOptionsFragment ibsdMessageOptionsFragment) {
        BSDMessageOptionsFragment fragment = new BSDMessageOptionsFragment();
        fragment.ibsdMessageOptionsFragment = ibsdMessageOptionsFragment;
        Bundle args = new Bundle();
        args.putBoolean("isOwner",isOwner);
        args.putBoolean("isCopy",isCopy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isOwner = getArguments().getBoolean("isOwner");
            isCopy = getArguments().getBoolean("isCopy");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bsd_message_options, container, false);
        setUpUI();
        binding.setClickHandler(this);
        return binding.getRoot();
    }

    private void setUpUI() {
        // Unsend and Report exclude each other, since both depend on isOwner.
        binding.tvUnsend.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.tvReport.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        binding.tvCopy.setVisibility(isCopy ? View.VISIBLE : View.GONE);
        binding.tvUnsend.setOnClickListener(v -> {

        });
    }

    @Override
    public void onClick(View view) {
        // Without a callback, any tap just closes the sheet.
        if (ibsdMessageOptionsFragment == null) {
            this.dismiss();
            return;
        }
        // Each option forwards to its matching callback before the sheet is dismissed.
        switch (view.getId()) {
            case R.id.tvReply:
                ibsdMessageOptionsFragment.replyMessage();
                break;
            case R.id.tvForward:
                ibsdMessageOptionsFragment.forwardMessage();
                break;
            case R.id.tvCopy:
                ibsdMessageOptionsFragment.copyMessage();
                break;
            case R.id.tvUnsend:
               ibsdMessageOptionsFragment.unSendMessage();
                break;
            case R.id.tvReport:
                ibsdMessageOptionsFragment.reportMessage();
                break;
        }
        // Runs for every id, including ones not matched above, so the sheet always closes after a
        // tap.
        this.dismiss();
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Expands the sheet on each show, the same way as the conversation options menu.
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener((dialogInterface) -> {
            final BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
