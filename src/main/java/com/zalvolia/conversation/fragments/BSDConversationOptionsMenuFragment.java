/*
 * Shows a bottom sheet of conversation actions: mute or unmute, block or unblock, clear chat,
 * report user and delete. Boolean arguments read in onCreate decide which rows are visible.
 * setUpUI runs from onCreateView, picks the listener from the target fragment or else the host
 * activity, and toggles the rows. A tap passes an option constant and the POSITION argument to
 * that listener, then dismisses the sheet. onCreateDialog opens the sheet fully expanded whenever
 * it is shown.
 */
package com.zalvolia.conversation.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.zalvolia.conversation.utils.ConversationConstants;
import com.zalvolia.databinding.DialogConversationOptionsMenuBinding;

public class BSDConversationOptionsMenuFragment extends BottomSheetDialogFragment implements OnClickHandlerInterface {

    private static final String TAG = BSDConversationOptionsMenuFragment.class.getSimpleName();
    private DialogConversationOptionsMenuBinding dialogBinding;

    public static final String FRAGMENT_TAG = BSDConversationOptionsMenuFragment.class.getSimpleName();
    /**
     * All flags default to false, so with no arguments the Mute and Block rows show and clear,
     * report and delete stay hidden.
     */
    private boolean isUserMuted = false;
    private boolean isUserBlocked = false;
    private boolean clearChat = false;
    private boolean reportUser = false;
    private boolean deleteConversation = false;
    private SingleUserMenuOptionsListener listener;
    /**
     * Passed back unchanged as the second callback argument; it stays 0 when POSITION is absent.
     */
    private int position = 0;

    /**
     * The first argument is an option constant from ConversationConstants and the second is the
     * stored position.
     */
    public interface SingleUserMenuOptionsListener {
        void singleUserMenuOptionSelected(int position,int viewPosition);
    }

    public BSDConversationOptionsMenuFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Every key is optional; a key that is present overrides its field and is logged.
            if (args.containsKey("MUTE")) {
                this.isUserMuted = args.getBoolean("MUTE");
                Log.d(TAG, "onCreate: mute : " + this.isUserMuted);
            }

            if (args.containsKey("BLOCK")) {
                this.isUserBlocked = args.getBoolean("BLOCK");
                Log.d(TAG, "onCreate: block : " + this.isUserBlocked);
            }
            if (args.containsKey("POSITION")) {
                this.position = args.getInt("POSITION");
                Log.d(TAG, "onCreate: position : " + this.position);
            }
            if (args.containsKey("REPORT_USER")) {
                this.reportUser = args.getBoolean("REPORT_USER");
                Log.d(TAG, "onCreate: reportUser : " + this.reportUser);
            }
            if (args.containsKey("DELETE_CONVERSATION")) {
                this.deleteConversation = args.getBoolean("DELETE_CONVERSATION");
                Log.d(TAG, "onCreate: deleteConversation : " + this.deleteConversation);
            }
            if (args.containsKey("CLEAR_CHAT")) {
                this.clearChat = args.getBoolean("CLEAR_CHAT");
                Log.d(TAG, "onCreate: clearChat : " + this.clearChat);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_conversation_options_menu, container, false);
        setUpUI();
        return dialogBinding.getRoot();
    }

    private void setUpUI() {
        // onAttach runs before onCreateView, so a target fragment set here replaces the activity
        // listener chosen there. This cast is not caught, so a host that does not implement the
        // interface throws ClassCastException.
        if (getTargetFragment() != null)
            listener = (SingleUserMenuOptionsListener) getTargetFragment();
        else
            listener = (SingleUserMenuOptionsListener) getActivity();
        dialogBinding.setClickHandler(this);
        // Mute and Unmute exclude each other: with isUserMuted true, tvMute is hidden and only
        // Unmute shows. Block and Unblock follow the same rule.
        if (!isUserMuted) {
            dialogBinding.tvUnmute.setVisibility(View.GONE);
        } else {
            dialogBinding.tvMute.setVisibility(View.GONE);
        }
        if (!isUserBlocked) {
            dialogBinding.tvUnblock.setVisibility(View.GONE);
        } else {
            dialogBinding.tvBlock.setVisibility(View.GONE);
        }

        dialogBinding.tvClearChat.setVisibility(clearChat ? View.VISIBLE : View.GONE);
        dialogBinding.tvReportUser.setVisibility(reportUser ? View.VISIBLE : View.GONE);
        dialogBinding.tvDeleteConversation.setVisibility(deleteConversation ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // With no listener, a tap does nothing and the sheet stays open.
        if (listener == null)
            return;
        // An id not listed below triggers no callback and does not dismiss.
        switch (view.getId()) {
            case R.id.tvMute:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_MUTE,position);
                this.dismiss();
                break;
            case R.id.tvUnmute:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_UNMUTE,position);
                this.dismiss();
                break;
            case R.id.tvUnblock:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_UNBLOCK,position);
                this.dismiss();
                break;
            case R.id.tvBlock:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_BLOCK,position);
                this.dismiss();
                break;
            case R.id.tvReportUser:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_REPORT_USER,position);
                this.dismiss();
                break;
            case R.id.tvClearChat:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_CLEAR_CHAT,position);
                this.dismiss();
                break;
            case R.id.tvDeleteConversation:
                listener.singleUserMenuOptionSelected(ConversationConstants.OPTION_DELETE,position);
                this.dismiss();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only the activity is tried here; a failed cast is logged, and setUpUI later assigns
            // the listener again.
            listener = (SingleUserMenuOptionsListener) getActivity();

        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach: " + e.getMessage());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Runs on each show, finds the Material sheet container and expands it so every row is
        // visible without dragging.
        dialog.setOnShowListener((dialogInterface) -> {
            final BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
