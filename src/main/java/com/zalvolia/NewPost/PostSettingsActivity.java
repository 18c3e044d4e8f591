/*
 * Lets the user pick a post's privacy, validity period, tagged friends and signature, then returns
 * them to the calling screen as result extras. onCreate binds the views and restores privacy and
 * signature from incoming extras. Click handlers and a time dialog update the postPricacy and
 * validity fields, and a round trip to TagFriendsActivity (request code 2) fills taggedFriends.
 * doneSettings passes the signature to ProfileViewModel, and then setNextScreen packs all fields
 * into the result and finishes.
 */
package com.zalvolia.NewPost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.viewmodels.model.Signiture;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileViewModel;

import java.util.ArrayList;

public class PostSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The three boxes act as one radio group: every privacy change checks one box and unchecks the
     * other two.
     */
    private CheckBox publicCB, friendsCB, onlyMeCB;
    private ProfileViewModel viewModel;
    private TextView postvalidity;
    private LinearLayout privacyPublic, privacyFriends, privacyOnlyMe;
    /**
     * Holds "Public", "Friends" or "Private"; the same strings are read from and written to the
     * postPrivacy extra.
     */
    private String postPricacy = "Public";
    private EditText updateSigniture;
    /**
     * Validity code, 0 until a dialog option is chosen. The dialog handlers then set 1 for five
     * minutes, 2 for one hour, 3 for twenty-four hours, 4 for six months and 5 for one year.
     */
    private int validity = 0;
    private final String TAG = PostSettingsActivity.class.getSimpleName();
    /**
     * Replaced whole by the list TagFriendsActivity returns; it stays empty if the user never tags
     * anyone.
     */
    private ArrayList<Integer> taggedFriends = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_settings);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        publicCB = findViewById(R.id.publicCheckBox);
        friendsCB = findViewById(R.id.friendsCheckBox);
        onlyMeCB = findViewById(R.id.onlyMeCheckBox);
        postvalidity = findViewById(R.id.postvalidity);
        privacyPublic = findViewById(R.id.privacyPublic);
        privacyFriends = findViewById(R.id.privacyFriends);
        privacyOnlyMe = findViewById(R.id.privacyOnlyMe);
        // Shows the default date until a dialog choice rewrites this text; validity stays 0 in
        // that case.
        postvalidity.setText("Validity until  " + Utils.getDefaultDate());
        updateSigniture = findViewById(R.id.update_signiture);

        publicCB.setOnClickListener(this);
        friendsCB.setOnClickListener(this);
        onlyMeCB.setOnClickListener(this);

        privacyPublic.setOnClickListener(this);
        privacyFriends.setOnClickListener(this);
        privacyOnlyMe.setOnClickListener(this);

        // Incoming extras preselect the privacy. A missing value, or one other than the three
        // known strings, keeps postPricacy at "Public" and leaves the boxes as the layout declares
        // them.
        Intent getIntent = getIntent();
        if (getIntent != null) {
            if (getIntent.getStringExtra("postPrivacy") != null) {
                if (getIntent.getStringExtra("postPrivacy").equals("Public")) {
                    postPricacy = "Public";
                    publicCB.setChecked(true);
                    friendsCB.setChecked(false);
                    onlyMeCB.setChecked(false);
                } else if (getIntent.getStringExtra("postPrivacy").equals("Friends")) {
                    postPricacy = "Friends";
                    friendsCB.setChecked(true);
                    publicCB.setChecked(false);
                    onlyMeCB.setChecked(false);
                } else if (getIntent.getStringExtra("postPrivacy").equals("Private")) {
                    postPricacy = "Private";
                    publicCB.setChecked(false);
                    friendsCB.setChecked(false);
                    onlyMeCB.setChecked(true);
                }
            }

            // A passed signature prefills the edit field, so the user edits it rather than
            // retyping it.
            if (getIntent.getStringExtra("postSignature") != null) {
                updateSigniture.setText(getIntent.getStringExtra("postSignature"));
            }
        }
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller gets no IsSettingsDone flag and none
     * of the chosen settings.
     */
    public void closeScreen(View view) {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public void doneSettings(View view) {
        // updateSigniture is null only if the layout lacks the view, and then the view model call
        // is skipped. An empty field is still sent to the view model as an empty sign.
        if (updateSigniture != null) {
            updateSigniture(updateSigniture.getText().toString());
        } else {
            setNextScreen();
        }
    }

    /**
     * Passes the sign to the profile view model and then leaves at once through setNextScreen; no
     * outcome of that call is read here.
     */
    private void updateSigniture(String signiture) {
        Signiture signiture1 = new Signiture();
        signiture1.setSign(signiture);
        viewModel.updateSigniture(signiture1);
        setNextScreen();
    }

    private void setNextScreen() {
        Intent returnIntent = new Intent();
        // IsSettingsDone marks a completed settings pass, unlike the bare result from closeScreen.
        returnIntent.putExtra("IsSettingsDone", true);
        returnIntent.putExtra("postPrivacy", postPricacy);
        returnIntent.putExtra("validity", validity);
        returnIntent.putExtra("TaggedFriends", taggedFriends);
        // The signature extra is added only when the field has text, so an empty field leaves
        // updateSignature absent rather than empty.
        if (updateSigniture != null && updateSigniture.getText().length() > 0)
            returnIntent.putExtra("updateSignature", updateSigniture.getText().toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(View v) {

        // Each checkbox and its surrounding row share a case, so tapping either has the same
        // effect. A tap on an already checked box toggles it off, and setting it back to true here
        // keeps exactly one box checked.
        switch (v.getId()) {
            case R.id.publicCheckBox:
            case R.id.privacyPublic:
                postPricacy = "Public";
                publicCB.setChecked(true);
                friendsCB.setChecked(false);
                onlyMeCB.setChecked(false);
                break;
            case R.id.friendsCheckBox:
            case R.id.privacyFriends:
                postPricacy = "Friends";
                publicCB.setChecked(false);
                friendsCB.setChecked(true);
                onlyMeCB.setChecked(false);
                break;
            case R.id.onlyMeCheckBox:
            case R.id.privacyOnlyMe:
                postPricacy = "Private";
                publicCB.setChecked(false);
                friendsCB.setChecked(false);
                onlyMeCB.setChecked(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void openTimeSelection(View v) {
        openDialogForPostTime();
    }

    private void openDialogForPostTime() {
        // A new dialog is built on every call. Choosing an option sets validity and rewrites the
        // date label, while cancelling leaves both unchanged.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.post_time_selection_layout);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        // The transparent window background lets the layout's own background show. The copied
        // attributes are then widened to full screen width, with the height fitting the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView fiveMins = dialog.findViewById(R.id.fiveMins);
        TextView oneHour = dialog.findViewById(R.id.oneHour);
        TextView hours24 = dialog.findViewById(R.id.hours24);
        TextView oneYear = dialog.findViewById(R.id.oneYear);
        TextView months6 = dialog.findViewById(R.id.months6);

        fiveMins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validity = 1;
                dialog.dismiss();
                postvalidity.setText("Validity until  " + Utils.addMinsToDate(5));
            }
        });
        oneHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validity = 2;
                postvalidity.setText("Validity until  " + Utils.addHoursToDate(1));
                dialog.dismiss();
            }
        });
        hours24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validity = 3;
                postvalidity.setText("Validity until  " + Utils.addHoursToDate(24));
                dialog.dismiss();
            }
        });
        oneYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The codes do not follow the list order: one year is 5 and six months is 4.
                validity = 5;
                postvalidity.setText("Validity until  " + Utils.addyearsToDate(1));
                dialog.dismiss();
            }
        });
        months6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validity = 4;
                postvalidity.setText("Validity until  " + Utils.addMonthsToDate(6));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 from getTagFriends is handled, and a cancelled result keeps the
        // previous taggedFriends.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                taggedFriends = (ArrayList<Integer>) data.getSerializableExtra("TaggedFriends");
            }
        }
    }

    /**
     * Starts TagFriendsActivity without passing the current tags, so the returned list replaces
     * the existing one rather than extending it.
     */
    public void getTagFriends(View view) {
        Intent intent = new Intent(this, TagFriendsActivity.class);
        startActivityForResult(intent, 2);
    }
}
