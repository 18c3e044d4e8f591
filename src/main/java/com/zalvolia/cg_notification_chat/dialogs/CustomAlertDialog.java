/*
 * Shows a two-button confirmation dialog and reports the user's choice to an ICustomAlertDialog
 * callback. The caller supplies the texts and an integer id. onCreate inflates the layout, fills
 * the title and details, shows or hides the extra message view and wires both buttons. Each button
 * dismisses the dialog before calling back, and the positive one passes the stored id back
 * unchanged.
 */
package com.zalvolia.cg_notification_chat.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.databinding.DialogAlertBinding;

public class CustomAlertDialog extends Dialog {
    Context context;
    ICustomAlertDialog iCustomAlertDialog;
    String title;
    String details;
    int id;
    boolean isMessage;
    /**
     * Empty defaults keep the layout's own button labels unless the second constructor supplies
     * others.
     */
    String yesButton = "", NoButton = "";
    public DialogAlertBinding binding;

    public CustomAlertDialog(Context context,
                             ICustomAlertDialog iCustomAlertDialog, String message, String title, int id, boolean isMessage) {
        super(context);
        this.context = context;
        this.iCustomAlertDialog = iCustomAlertDialog;
        // The message argument fills the title view and the title argument fills the details view,
        // so callers must pass them in that order.
        this.title = message;
        this.details = title;
        this.id = id;
        this.isMessage = isMessage;
    }

    public CustomAlertDialog(Context context, ICustomAlertDialog iCustomAlertDialog, String message, String title, int id, boolean isMessage, String yesButton, String noButton) {
        super(context);
        this.context = context;
        this.iCustomAlertDialog = iCustomAlertDialog;
        this.title = message;
        this.details = title;
        this.id = id;
        this.isMessage = isMessage;
        this.yesButton = yesButton;
        this.NoButton = noButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_alert, null, false);
        setContentView(binding.getRoot());

        binding.tvTitle.setText(title);
        binding.tvDetails.setText(details);
        binding.tvMessage.setVisibility(isMessage ? View.VISIBLE : View.GONE);

        // A custom label replaces the layout text only when it is longer than one character, so ""
        // or "X" keeps the default; a null label from the second constructor would throw here.
        if (yesButton.length() > 1) {
            binding.tvYes.setText(yesButton);
        }
        if (NoButton.length() > 1) {
            binding.tvNo.setText(NoButton);
        }

        // Dismisses first, so the dialog is already closed when the callback runs.
        binding.tvNo.setOnClickListener(view -> {
            dismiss();
            iCustomAlertDialog.doNegativeAction();
        });

        binding.tvYes.setOnClickListener(view -> {
            dismiss();
            iCustomAlertDialog.doPositiveAction(id);
        });
    }
}
