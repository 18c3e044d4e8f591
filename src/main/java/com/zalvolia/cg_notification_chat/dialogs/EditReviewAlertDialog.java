/*
 * Shows a two-button dialog built around review text and reports the result to an
 * ICustomEditReviewAlertDialog callback. The constructor stores the texts and button labels, and
 * onCreate inflates the layout, fills the views, shows or hides the extra message view and wires
 * both buttons. The negative button only dismisses and notifies. The positive button reads the
 * details view's current text at tap time and passes that string back, not the stored id.
 */
package com.zalvolia.cg_notification_chat.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.interfaces.ICustomEditReviewAlertDialog;
import com.zalvolia.databinding.DialogEditReviewBinding;

public class EditReviewAlertDialog extends Dialog  {
        Context context;
        ICustomEditReviewAlertDialog iCustomAlertDialog;
        String title;
        String details;
        int id;
        boolean isMessage;
        String yesButton = "", NoButton = "";
        public DialogEditReviewBinding binding;

        public EditReviewAlertDialog(Context context, ICustomEditReviewAlertDialog iCustomAlertDialog, String message, String title, int id, boolean isMessage, String yesButton, String noButton) {
            super(context);
            this.context = context;
            this.iCustomAlertDialog = iCustomAlertDialog;
            // Argument order is swapped on purpose: message goes to the title view and title goes
            // to the details view, which also seeds the text handed back later.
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
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_edit_review, null, false);
            setContentView(binding.getRoot());

            binding.tvTitle.setText(title);
            binding.tvDetails.setText(details);
            binding.tvMessage.setVisibility(isMessage ? View.VISIBLE : View.GONE);

            // Labels of zero or one character are ignored, so the layout's own text stays.
            if (yesButton.length() > 1) {
                binding.tvYes.setText(yesButton);
            }
            if (NoButton.length() > 1) {
                binding.tvNo.setText(NoButton);
            }

            binding.tvNo.setOnClickListener(view -> {
                dismiss();
                iCustomAlertDialog.doNegativeAction();
            });

            binding.tvYes.setOnClickListener(view -> {
                dismiss();
                // The details view still holds its text after dismiss, so the callback receives
                // what it shows at tap time; untouched, that is the title argument.
                String message = binding.tvDetails.getText().toString();
                iCustomAlertDialog.doPositiveAction(message);
            });
        }
    }
