/*
 * Builds the profile settings screen from a data-bound layout. Its switches, radio buttons and
 * spinners either write local preferences or edit one shared UserPrivacy object, which is sent to
 * ProfileSettingsViewModel. onCreate obtains the view model, and onCreateView inflates the binding
 * and calls setUp. setUp starts the privacy fetch, wires every listener and subscribes to the view
 * model's LiveData for messages, network-call status, privacy data and refresh-token state. When
 * privacy data arrives, appendPrivacyData copies it into the controls and, after a delay, arms the
 * spinner guard flags so only later user picks send updates. Password, email, mobile-number and
 * account-deletion changes run through dialogs; success in any of them clears stored preferences
 * and restarts at the login screen.
 */
package com.zalvolia.cg_notification_chat.profile.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.zalvolia.BusinessAcountCreation.SwitchProfileActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.PrefereceProvider;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileSettingsViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.UserPrivacy;
import com.zalvolia.databinding.FragmentProfileSettingsBinding;
import com.zalvolia.registration.LoginActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are declared both above and below the methods. The view model is assigned in onCreate and
 * the binding in onCreateView, and both must exist before setUp installs the listeners that read
 * them.
 */
public class ProfileSettingsFragment extends Fragment implements IFragment {

    /**
     * Bundle keys under which newInstance stores the two string arguments that onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Created in setUp and used only by the radio group listener to store the feed-preference
     * label locally.
     */
    private PrefereceProvider prefereceProvider;
    /**
     * Assigned only when a password change is submitted. updateUIForUpdatePassword dismisses it
     * for every status, and its null checks cover the email, mobile and delete flows, which never
     * assign it.
     */
    private Dialog progressBar;

    public ProfileSettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument Bundle rather than in constructor parameters, so the
     * framework can restore them when it recreates the fragment through the empty constructor.
     */
    public static ProfileSettingsFragment newInstance(String param1, String param2) {
        ProfileSettingsFragment fragment = new ProfileSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and fetched here, before onCreateView runs
        // setUp, because setUp and all its listeners call it directly.
        viewModel = ViewModelProviders.of(this).get(ProfileSettingsViewModel.class);
        // Arguments are absent when the fragment is built with the plain constructor, and then
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the container attaches the returned root
        // itself. The binding must exist before setUp touches any of its views.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_settings,
                container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    /**
     * Runs once per view creation. It requests privacy data, restores local switch states,
     * attaches a listener to every control and registers the LiveData observers with this fragment
     * as lifecycle owner.
     */
    private void setUp() {
        prefereceProvider = new PrefereceProvider(getActivity());
        // Starts the privacy request first. Its result is read through the getUserPrivacy observer
        // registered further down, which stores it in userPrivacy and fills the controls.
        viewModel.fetchUserPricacy();
        // These two switches are purely local. Their state is read from and written to PrefUtils
        // keys with false as the default, and no network call is involved.
        fragmentBinding.swtAutoPlayGIFs
                .setChecked(PrefUtils.getInstance(activity()).getKeyValue("AUTO_PLAY_GIFS", false));
        fragmentBinding.swtFeedCollageView
                .setChecked(PrefUtils.getInstance(activity()).getKeyValue("IS_COLLAGE_VIEW", false));

        // Each option stores a text label locally and sends a numeric code: All=0, Image=2,
        // Music=3, Video=4. For example, checking radioImage stores "Image" and calls
        // updateNewsFeedPreference(2). Checking a button from code, as appendPrivacyData does,
        // also fires this listener and sends the same code again.
        fragmentBinding.radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        Logger.d("RADIO_GROUP_CHECK_ID", checkedId + "");
                        switch (checkedId) {
                            case R.id.radioALl:
                                prefereceProvider
                                        .setPrefString(PrefereceProvider.FEED_PREFERENCE, "All");
                                viewModel.updateNewsFeedPreference(0);
                                break;
                            case R.id.radioVideo:
                                prefereceProvider
                                        .setPrefString(PrefereceProvider.FEED_PREFERENCE, "Video");
                                viewModel.updateNewsFeedPreference(4);
                                break;
                            case R.id.radioImage:
                                prefereceProvider
                                        .setPrefString(PrefereceProvider.FEED_PREFERENCE, "Image");
                                viewModel.updateNewsFeedPreference(2);
                                break;
                            case R.id.radioMusic:
                                prefereceProvider
                                        .setPrefString(PrefereceProvider.FEED_PREFERENCE, "Music");
                                viewModel.updateNewsFeedPreference(3);
                                break;
                        }
                    }
                });

        if (PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getUser_role()
                .equalsIgnoreCase("USER")) {
            if (PrefUtils.getInstance().getBusinessSwitchUser() != null && !TextUtils.isEmpty(
                    PrefUtils.getInstance().getBusinessSwitchUser().getRequestedaccounttype())) {
                fragmentBinding.tvBusinessProfile.setText("Switch Back to Personal Profile");
                fragmentBinding.tvBusinessProfile.setVisibility(View.GONE);
            } else {
                fragmentBinding.tvBusinessProfile.setVisibility(View.GONE);
            }
        } else {
            fragmentBinding.tvBusinessProfile.setText("Switch Back to Personal Profile");
        }
        fragmentBinding.tvBusinessProfile.setText("Switch Back to Personal Profile");

        fragmentBinding.tvBusinessProfile.setVisibility(View.GONE);

        // Business profiles hide the tag-me switch and show it unchecked.
        if (ProfileUtils.isBusinessProfile()) {
            fragmentBinding.swtTagMe.setVisibility(View.GONE);
            fragmentBinding.swtTagMe.setChecked(false);
        }

        // Tapping this row calls the cancel-business-request endpoint; cancelRequest handles the
        // progress dialog and the response.
        fragmentBinding.tvBusinessProfile.setOnClickListener(v -> {
            cancelRequest();

        });

        // Opens LoginActivity with the add_account_key extra set to 1114 for that activity to
        // read.
        fragmentBinding.tvAddAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity(), LoginActivity.class);
                intent.putExtra("add_account_key", 1114);
                startActivity(intent);
            }
        });

        // A new change-password dialog is built on every tap. It is full width, wraps its content
        // in height, has a transparent window background so the layout draws its own shape, and
        // can be cancelled with back.
        fragmentBinding.tvChangePassword.setOnClickListener(v -> {
            Dialog changePassord = new Dialog(activity());
            changePassord.setContentView(R.layout.dailog_change_password);
            changePassord.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            changePassord.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            changePassord.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
            changePassord.setCancelable(true);
            changePassord.show();

            // The old and new passwords only have to be non-empty. No length rule or confirmation
            // field is applied here.
            EditText etOldPassord = (EditText) changePassord.findViewById(R.id.tvOlaPassword);
            EditText etNewPassword = (EditText) changePassord.findViewById(R.id.tvNewPassword);
            ImageView ivClose = (ImageView) changePassord.findViewById(R.id.ivBackArrow);
            Button btnSubmit = (Button) changePassord.findViewById(R.id.btnSubmit);

            ivClose.setOnClickListener(v13 -> changePassord.dismiss());

            // The two checks run in order, each with its own toast. The old-password toast wins
            // when both fields are empty.
            btnSubmit.setOnClickListener(v1 -> {
                if (etOldPassord.getText().toString() != null && !etOldPassord.getText().toString()
                        .isEmpty()) {
                    if (etNewPassword.getText().toString() != null && !etNewPassword.getText().toString()
                            .isEmpty()) {
                        viewModel.changePassword(activity(), etOldPassord.getText().toString(),
                                etNewPassword.getText().toString());
                        // The progress dialog is created after the request has been handed to the
                        // view model. It stays open until the UPDATE_PASSWORD status reaches
                        // updateUIForUpdatePassword, while the input dialog closes at once.
                        progressBar = Utility.generateProgressDialog(activity());
                        changePassord.dismiss();
                    } else {
                        Toast.makeText(activity(), "Please enter valid new password",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity(), "Please enter old password",
                            Toast.LENGTH_SHORT).show();
                }
            });
        });

        // Uses the same dialog setup as the password flow, with fields for the new address, the
        // repeated address and the current password.
        fragmentBinding.tvChangeMailId.setOnClickListener(v -> {
            Dialog change_email = new Dialog(activity());
            change_email.setContentView(R.layout.dailog_change_mail);
            change_email.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            change_email.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            change_email.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
            change_email.setCancelable(true);
            change_email.show();

            EditText etEmail = (EditText) change_email.findViewById(R.id.tvNewMail);
            EditText etReEnterEmail = (EditText) change_email.findViewById(R.id.tvReenterMail);
            EditText etPassword = (EditText) change_email.findViewById(R.id.tvPassword);
            ImageView ivClose = (ImageView) change_email.findViewById(R.id.ivBackArrow);
            Button btnSaveMail = (Button) change_email.findViewById(R.id.btnSubmit);

            ivClose.setOnClickListener(v12 -> change_email.dismiss());

            btnSaveMail.setOnClickListener(v14 -> {
                // Both addresses are format-checked and must match, and only the first one is sent
                // to changeEmail.
                if (!etEmail.getText().toString().isEmpty() && Utils.isValidMail(
                        etEmail.getText().toString())) {
                    if (!etReEnterEmail.getText().toString().isEmpty() && Utils.isValidMail(
                            etReEnterEmail.getText().toString())
                            && etReEnterEmail.getText().toString().equals(etEmail.getText().toString())) {
                        if (!etPassword.getText().toString().isEmpty()) {
                            // No progress dialog is created here. The outcome comes back on the
                            // UPDATE_EMIAL tag and, on success, logs the user out like the
                            // password flow.
                            viewModel.changeEmail(activity(), etEmail.getText().toString(),
                                    etPassword.getText().toString());
                            change_email.dismiss();
                        } else {
                            Toast.makeText(activity(), "Plese enter password", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(activity(), "Please re-enter valid new mailId", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(activity(), "Please enter valid mailId", Toast.LENGTH_SHORT)
                            .show();
                }
            });

        });

        // Uses the same dialog setup as the other credential flows, with the new number entered
        // twice plus the current password.
        fragmentBinding.tvChangeMobileNumber.setOnClickListener(view -> {
            Dialog change_mobileNumber = new Dialog(activity());
            change_mobileNumber.setContentView(R.layout.dailog_change_mobilenumber);
            change_mobileNumber.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            change_mobileNumber.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            change_mobileNumber.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
            change_mobileNumber.setCancelable(true);
            change_mobileNumber.show();

            EditText etMobileNumber = (EditText) change_mobileNumber.findViewById(R.id.tvNewMobileNumber);
            EditText etRenterMobilNumber = (EditText) change_mobileNumber
                    .findViewById(R.id.tvReEnterNewMobileNumber);
            EditText etPassword = (EditText) change_mobileNumber.findViewById(R.id.tvPassword);
            ImageView ivClose = (ImageView) change_mobileNumber.findViewById(R.id.ivBackArrow);
            Button btnSave = (Button) change_mobileNumber.findViewById(R.id.btnSubmit);

            ivClose.setOnClickListener(v1 -> change_mobileNumber.dismiss());

            btnSave.setOnClickListener(v15 -> {
                // The checks run in this order, each with its own toast: non-empty, longer than 9
                // characters, re-entry non-empty, exact string match, password non-empty. The
                // length test counts characters, so a 10-character entry passes and a 9-character
                // one fails. Spaces or a plus sign count toward the length, since the digits
                // themselves are not checked.
                if (!etMobileNumber.getText().toString().isEmpty()) {
                    if (etMobileNumber.getText().toString().length() > 9) {
                        if (!etRenterMobilNumber.getText().toString().isEmpty()) {
                            if (etMobileNumber.getText().toString()
                                    .equals(etRenterMobilNumber.getText().toString())) {
                                if (!etPassword.getText().toString().isEmpty()) {
                                    // Sent without a progress dialog. The result arrives on the
                                    // UPDATE_MOBILE_NUMBER tag and is handled like a password
                                    // change.
                                    viewModel.changeMobileNUmber(activity(),
                                            etMobileNumber.getText().toString(),
                                            etPassword.getText().toString());
                                    change_mobileNumber.dismiss();
                                } else {
                                    Toast.makeText(activity(), "Plese enter password", Toast.LENGTH_SHORT)
                                            .show();
                                }
                            } else {
                                Toast.makeText(activity(), "New mobile number and Re-enter Mobile number doesn't match", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        } else {
                            Toast.makeText(activity(), "Please re-enter new MobileNumber", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        Toast.makeText(activity(), "Please enter valid MobileNumber", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(activity(), "Please enter new MobileNumber", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        });

        // Each privacy spinner maps the exact text of the selected item to a code: Everyone=1,
        // Only Followers=2, Only Following=3, Off=0. It then sends the whole shared userPrivacy
        // object. The isAllowComments guard stays false until appendPrivacyData arms it, so
        // selection events from setup and from restoring server values send nothing. Because the
        // guard is armed only after userPrivacy has been assigned, the field is set by the time it
        // is edited here.
        fragmentBinding.spnComments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isAllowComments) {
                    if (parent.getItemAtPosition(position).toString().equals("Everyone")) {
                        userPrivacy.setAllowComments(1);
                    } else if (parent.getItemAtPosition(position).toString()
                            .equals("Only Followers")) {
                        userPrivacy.setAllowComments(2);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Only Following")) {
                        userPrivacy.setAllowComments(3);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Off")) {
                        userPrivacy.setAllowComments(0);
                    }

                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same label-to-code mapping as the comments spinner, written to allowFriends and gated by
        // isFriendList.
        fragmentBinding.spnFriends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isFriendList) {
                    if (parent.getItemAtPosition(position).toString().equals("Everyone")) {
                        userPrivacy.setAllowFriends(1);
                    } else if (parent.getItemAtPosition(position).toString()
                            .equals("Only Followers")) {
                        userPrivacy.setAllowFriends(2);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Only Following")) {
                        userPrivacy.setAllowFriends(3);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Off")) {
                        userPrivacy.setAllowFriends(0);
                    }

                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same label-to-code mapping, written to allowPhotos and gated by isYourPhotos.
        fragmentBinding.spnPhotos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isYourPhotos) {
                    if (parent.getItemAtPosition(position).toString().equals("Everyone")) {
                        userPrivacy.setAllowPhotos(1);
                    } else if (parent.getItemAtPosition(position).toString()
                            .equals("Only Followers")) {
                        userPrivacy.setAllowPhotos(2);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Only Following")) {
                        userPrivacy.setAllowPhotos(3);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Off")) {
                        userPrivacy.setAllowPhotos(0);
                    }

                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same label-to-code mapping, written to allowVideos and gated by isYourVideos.
        fragmentBinding.spnVideos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isYourVideos) {
                    if (parent.getItemAtPosition(position).toString().equals("Everyone")) {
                        userPrivacy.setAllowVideos(1);
                    } else if (parent.getItemAtPosition(position).toString()
                            .equals("Only Followers")) {
                        userPrivacy.setAllowVideos(2);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Only Following")) {
                        userPrivacy.setAllowVideos(3);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Off")) {
                        userPrivacy.setAllowVideos(0);
                    }

                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same label-to-code mapping, written to allowAudios and gated by isYourAudios.
        fragmentBinding.spnAudioFiles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (isYourAudios) {
                    if (parent.getItemAtPosition(position).toString().equals("Everyone")) {
                        userPrivacy.setAllowAudios(1);
                    } else if (parent.getItemAtPosition(position).toString()
                            .equals("Only Followers")) {
                        userPrivacy.setAllowAudios(2);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Only Following")) {
                        userPrivacy.setAllowAudios(3);
                    }
                    if (parent.getItemAtPosition(position).toString().equals("Off")) {
                        userPrivacy.setAllowAudios(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Delegates the dialog to the host. The cast requires the host to be a HelperActivity; any
        // other host throws ClassCastException on tap.
        fragmentBinding.tvDeleteAccount.setOnClickListener(v -> {
            ((HelperActivity) activity()).openDelteAccountDailogBox();
        });

        // Also delegates to the host, with the same HelperActivity requirement as the
        // delete-account row.
        fragmentBinding.tvClearSearch.setOnClickListener(v -> {
            ((HelperActivity) activity()).openClearSearchDailogBox();
        });

        // Does nothing until privacy data has loaded, because the user id comes from userPrivacy.
        // It then opens HelperActivity with fragment_key 1111 and that id.
        fragmentBinding.tvBlockedPeople.setOnClickListener(v -> {
            if (userPrivacy == null) {
                return;
            }
            Intent intent = new Intent(activity(), HelperActivity.class);
            intent.putExtra("fragment_key", 1111);
            intent.putExtra("USER_ID", userPrivacy.getId());
            startActivity(intent);
        });
        // Uses a click listener rather than a checked-change listener, so the setChecked calls in
        // appendPrivacyData and in the restore below never trigger it. When online, it flips the
        // stored tag flag rather than reading the switch, and sends the update.
        fragmentBinding.swtTagMe.setOnClickListener(v -> {
            if (userPrivacy == null) {
                return;
            }
            if (Utility.isNetworkAvailable(activity())) {
                userPrivacy.setTagMe(!userPrivacy.getTagMe());
                viewModel.updateUserPricacy(userPrivacy);
            } else {
                // When offline, the switch has already toggled on screen. After 150 ms it is set
                // back to the stored value, so the visible state matches what the server holds.
                showSnackBar("Please Check Internet", 2);

                // Restore the switch to the last known state once the click has been processed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (userPrivacy != null) {
                            fragmentBinding.swtTagMe.setChecked(userPrivacy.getTagMe());
                        }
                    }
                }, 150);
            }
        });

        fragmentBinding.swtAutoPlayGIFs.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefUtils.getInstance(activity()).setKeyValue("AUTO_PLAY_GIFS", isChecked);
        });

        fragmentBinding.swtFeedCollageView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefUtils.getInstance(activity()).setKeyValue("IS_COLLAGE_VIEW", isChecked);
        });

        // A checked-change listener also fires when appendPrivacyData changes this switch, so
        // loading data can resend the online status. When offline, the snackbar is shown and the
        // switch keeps its new position.
        fragmentBinding.swtAtiveStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Utility.isNetworkAvailable(activity())) {
                viewModel.updateUserActiveStatus(isChecked);
            } else {
                showSnackBar("Please Check Internet", 2);
            }
        });

        // Ignored until privacy data has loaded. When online, it stores 1 or 0 in allowAutoplay,
        // sends the object and mirrors the flag to the AUTO_PLAY_VIDEOS preference. When
        // appendPrivacyData changes the switch state, this listener runs and sends the same value
        // back.
        fragmentBinding.swtAutoPlayVideos.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (userPrivacy == null) {
                return;
            }
            if (Utility.isNetworkAvailable(activity())) {
                userPrivacy.setAllowAutoplay(isChecked ? 1 : 0);
                viewModel.updateUserPricacy(userPrivacy);
                PrefUtils.getInstance(activity()).setKeyValue("AUTO_PLAY_VIDEOS", isChecked);
            } else {
                showSnackBar("Please Check Internet", 2);
            }
        });

        // Local only. appendPrivacyData reads app_notify again each time privacy data arrives.
        fragmentBinding.swtAppNotify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefUtils.getInstance().setBoolean("app_notify", isChecked);
        });

        // Shows every message the view model posts in the snackbar, using the message's own type.
        viewModel.getMessage().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                showSnackBar(message.getMessage(), message.getType());
            }
        });

        // Dispatches status updates by tag. Password, email, mobile number and account deletion
        // all share updateUIForUpdatePassword, so a successful result from any of them ends in the
        // logout path.
        viewModel.getNetworkCallStatus().observe(this, new Observer<NetworkCall>() {
            @Override
            public void onChanged(NetworkCall networkCall) {
                switch (networkCall.getNetworkTag()) {
                    case ProfileSettingsViewModel.NetworkTags.GET_USER_PRIVACY:
                        updateUIForUserPricacy(networkCall);
                        break;
                    case ProfileSettingsViewModel.NetworkTags.UPDATE_USER_PRIVACY:
                        updateUIForUpdatePricacy(networkCall);
                        break;
                    case ProfileSettingsViewModel.NetworkTags.UPDATE_PASSWORD:
                        updateUIForUpdatePassword(networkCall);
                        break;
                    case ProfileSettingsViewModel.NetworkTags.UPDATE_EMIAL:
                        updateUIForUpdatePassword(networkCall);
                        break;
                    case ProfileSettingsViewModel.NetworkTags.UPDATE_MOBILE_NUMBER:
                        updateUIForUpdatePassword(networkCall);
                        break;
                    case ProfileSettingsViewModel.NetworkTags.DELETE_ACCOUNT:
                        updateUIForUpdatePassword(networkCall);
                        break;
                }
            }
        });

        // Replaces the shared userPrivacy field with the latest object before filling the
        // controls. All later spinner and switch edits go to this object.
        viewModel.getUserPrivacy().observe(this, new Observer<UserPrivacy>() {
            @Override
            public void onChanged(UserPrivacy userPrivacy1) {
                userPrivacy = userPrivacy1;
                appendPrivacyData(userPrivacy);
            }
        });

        // A value of 2 forces a logout; every other value is ignored.
        viewModel.controlRefreshToken().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer message) {
                if (message == 2) {
                    Utility.doForceLogout(activity());
                }
            }
        });


        if (PrefUtils.getInstance().isBusinessAccountProfile()) {
            fragmentBinding.tvSwitchProfile.setVisibility(View.GONE);
        } else if (PrefUtils.getInstance().isSellerProfile()) {
            fragmentBinding.tvSwitchProfile.setVisibility(View.GONE);
        } else if (PrefUtils.getInstance().isPublicFigureProfile()) {
            fragmentBinding.tvSwitchProfile.setVisibility(View.GONE);
        } else {
            fragmentBinding.tvSwitchProfile.setVisibility(View.GONE);
        }

        // Opens SwitchProfileActivity with fragment_key 10004.
        fragmentBinding.tvSwitchProfile.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SwitchProfileActivity.class);
            intent.putExtra("fragment_key", 10004);
            getActivity().startActivity(intent);
        });

        // Opens HelperActivity with fragment_key 1115.
        fragmentBinding.tvApproveTaggedPosts.setOnClickListener(view -> {
            Intent intent = new Intent(activity(), HelperActivity.class);
            intent.putExtra("fragment_key", 1115);
            getActivity().startActivity(intent);
        });

    }


    /**
     * Every status dismisses progressBar if one exists. Only SUCCESS does more: after 500 ms it
     * clears all shared preferences, starts LoginActivity and finishes the task's activities.
     */
    private void updateUIForUpdatePassword(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {

            case NO_DATA:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                break;
            case IN_PROCESS:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                break;

            case SUCCESS:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                // Preferences are cleared before LoginActivity starts, so the login screen finds
                // no stored session. finishAffinity then finishes this activity and every activity
                // below it in the task, so back cannot return to the settings screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PrefUtils.getInstance().clearSharedPreferences();
                        Intent intent = new Intent(activity(), LoginActivity.class);
                        startActivity(intent);
                        activity().finishAffinity();
                    }
                }, 500);
                break;

            case ERROR:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                break;
            case NO_INTERNET:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                break;

            case DONE:

                if (progressBar != null) {
                    progressBar.dismiss();
                }

                break;
        }
    }

    /**
     * Inverse of the spinner mapping: code 1 selects position 0 (Everyone), 2 selects 1, 3 selects
     * 2 and 0 selects 3 (Off), which requires the spinner entries to be in that order. A code
     * outside 0..3 leaves the current selection. The whole body sits in a try block, so an
     * exception, such as a null userPrivacy, skips the remaining controls and the arming of the
     * guards.
     */
    private void appendPrivacyData(UserPrivacy userPrivacy) {
        try {

            fragmentBinding.swtAppNotify
                    .setChecked(PrefUtils.getInstance().getBoolean("app_notify"));

            // For example, allowComments 2 selects position 1, "Only Followers". Once armed, the
            // comments listener maps that label back to 2.
            if (userPrivacy.getAllowComments() == 0) {
                fragmentBinding.spnComments.setSelection(3);
            } else if (userPrivacy.getAllowComments() == 1) {
                fragmentBinding.spnComments.setSelection(0);
            } else if (userPrivacy.getAllowComments() == 2) {
                fragmentBinding.spnComments.setSelection(1);
            } else if (userPrivacy.getAllowComments() == 3) {
                fragmentBinding.spnComments.setSelection(2);
            }

            if (userPrivacy.getAllowFriends() == 0) {
                fragmentBinding.spnFriends.setSelection(3);
            } else if (userPrivacy.getAllowFriends() == 1) {
                fragmentBinding.spnFriends.setSelection(0);
            } else if (userPrivacy.getAllowFriends() == 2) {
                fragmentBinding.spnFriends.setSelection(1);
            } else if (userPrivacy.getAllowFriends() == 3) {
                fragmentBinding.spnFriends.setSelection(2);
            }

            if (userPrivacy.getAllowPhotos() == 0) {
                fragmentBinding.spnPhotos.setSelection(3);
            } else if (userPrivacy.getAllowPhotos() == 1) {
                fragmentBinding.spnPhotos.setSelection(0);
            } else if (userPrivacy.getAllowPhotos() == 2) {
                fragmentBinding.spnPhotos.setSelection(1);
            } else if (userPrivacy.getAllowPhotos() == 3) {
                fragmentBinding.spnPhotos.setSelection(2);
            }

            if (userPrivacy.getAllowVideos() == 0) {
                fragmentBinding.spnVideos.setSelection(3);
            } else if (userPrivacy.getAllowVideos() == 1) {
                fragmentBinding.spnVideos.setSelection(0);
            } else if (userPrivacy.getAllowVideos() == 2) {
                fragmentBinding.spnVideos.setSelection(1);
            } else if (userPrivacy.getAllowVideos() == 3) {
                fragmentBinding.spnVideos.setSelection(2);
            }

            if (userPrivacy.getAllowAudios() == 0) {
                fragmentBinding.spnAudioFiles.setSelection(3);
            } else if (userPrivacy.getAllowAudios() == 1) {
                fragmentBinding.spnAudioFiles.setSelection(0);
            } else if (userPrivacy.getAllowAudios() == 2) {
                fragmentBinding.spnAudioFiles.setSelection(1);
            } else if (userPrivacy.getAllowAudios() == 3) {
                fragmentBinding.spnAudioFiles.setSelection(2);
            }

            // setChecked does not reach the tag-me click listener, so restoring this switch sends
            // nothing.
            fragmentBinding.swtTagMe.setChecked(userPrivacy.getTagMe());

            // Codes 0, 2 and 4 check All, Image and Video; any other code leaves the group
            // unchanged. Checking a button fires the group listener, which stores the label and
            // sends the same code again.
            if (userPrivacy.getNewsFeedPreference() == 0) {
                fragmentBinding.radioALl.setChecked(true);
            } else if (userPrivacy.getNewsFeedPreference() == 2) {
                fragmentBinding.radioImage.setChecked(true);
            } else if (userPrivacy.getNewsFeedPreference() == 4) {
                fragmentBinding.radioVideo.setChecked(true);
            }

            // isOnline and allowAutoplay are treated as 1/0 flags; any other value leaves the
            // switch as it is. Changing a switch here fires its checked-change listener above,
            // which sends the value back when online.
            if (userPrivacy.getIsOnline() == 1) {
                fragmentBinding.swtAtiveStatus.setChecked(true);
            } else if (userPrivacy.getIsOnline() == 0) {
                fragmentBinding.swtAtiveStatus.setChecked(false);
            }

            if (userPrivacy.getAllowAutoplay() == 1) {
                fragmentBinding.swtAutoPlayVideos.setChecked(true);
            } else if (userPrivacy.getAllowAutoplay() == 0) {
                fragmentBinding.swtAutoPlayVideos.setChecked(false);
            }

            // Enable the spinner listeners only after the initial selections have settled
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Spinner reports setSelection changes through onItemSelected asynchronously,
                    // after this method returns. While the 500 ms delay runs those callbacks still
                    // find the guards false. The flags are set here and never cleared again.
                    isAllowComments = true;
                    isFriendList = true;
                    isYourPhotos = true;
                    isYourVideos = true;
                    isYourAudios = true;
                }
            }, 500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigned in onCreateView and read by setUp, by every listener, by appendPrivacyData and by
     * showSnackBar.
     */
    private FragmentProfileSettingsBinding fragmentBinding;
    private ProfileSettingsViewModel viewModel;
    private int newsFeedPreference = 0;
    /**
     * Shared mutable privacy record. The getUserPrivacy observer sets it, the spinner and switch
     * listeners edit it in place, and it is sent whole on every update. It is null until the first
     * load, which the blocked-people, tag-me and autoplay handlers check for.
     */
    private UserPrivacy userPrivacy;

    @Override
    public void changeTitle(String title) {
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Shows the text inside the binding's coordinator layout. setUp passes type 2 for
        // connectivity warnings, and the message observer passes the view model's own type.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        // Returns getActivity(), which is null while the fragment is not attached. Every dialog,
        // toast, intent and preference lookup here goes through this call.
        return getActivity();
    }

    private boolean isAllPosts = false;
    private boolean isOnlyImages = false;
    private boolean isAllVideos = false;
    private boolean isALlMusic = false;
    /**
     * Guard flags for the five privacy spinners. They start false, appendPrivacyData sets them
     * true after its delay, and no code sets them back.
     */
    private boolean isAllowComments = false;
    private boolean isFriendList = false;
    private boolean isYourPhotos = false;
    private boolean isYourVideos = false;
    private boolean isYourAudios = false;

    private void updateUIForUpdatePricacy(NetworkCall networkCall) {
    }

    private void updateUIForUserPricacy(NetworkCall networkCall) {
    }

    /**
     * Public entry point that builds the delete-account dialog with the same window setup as the
     * other credential dialogs. It uses viewModel and activity(), so it must run while the
     * fragment is created and attached.
     */
    public void deleteAccount() {
        Dialog delteAccount = new Dialog(activity());
        delteAccount.setContentView(R.layout.dailog_delete_account);
        delteAccount.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        delteAccount.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delteAccount.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        delteAccount.setCancelable(true);
        delteAccount.show();

        EditText etPassord = (EditText) delteAccount.findViewById(R.id.tvPassword);
        ImageView ivBack = (ImageView) delteAccount.findViewById(R.id.ivBackArrow);
        Button btnDeleteAccount = (Button) delteAccount.findViewById(R.id.btnSubmit);

        ivBack.setOnClickListener(v -> delteAccount.dismiss());

        // Only a non-empty password is required. The outcome arrives on the DELETE_ACCOUNT tag
        // and, on success, follows the shared logout path in updateUIForUpdatePassword.
        btnDeleteAccount.setOnClickListener(v -> {
            if (!etPassord.getText().toString().isEmpty()) {
                viewModel.deleteAccount(activity(), etPassord.getText().toString());
                delteAccount.dismiss();
            } else {
                Toast.makeText(activity(), "Please enter your password", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    public void ClearSearchHistory() {
        // Forwards straight to the view model, with no confirmation or progress dialog here.
        viewModel.clearSearchHistory();
    }

    /**
     * Shows a non-cancelable progress dialog, then calls the cancel-business-request endpoint
     * asynchronously. The request carries a Bearer header built from the stored access token and a
     * JSON content type. On Android, Retrofit delivers the callbacks on the main thread, so they
     * can dismiss the dialog and show toasts directly.
     */
    private void cancelRequest() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Switching your account please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Call<Object> call = APIClient.getAPIService().cancelBusinessRequest("Bearer " +
                        PrefUtils.getInstance().getUserAccessToken(),
                "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    // The untyped body is serialised back to JSON with Gson and parsed as a
                    // JSONObject to read status. A null body becomes the text null, which
                    // JSONObject rejects, and a missing status or message key throws
                    // JSONException. All of these land in the catch, which closes the dialog and
                    // toasts the exception text.
                    String jsonStringn = new Gson().toJson(response.body());
                    JSONObject obj = new JSONObject(jsonStringn);
                    String status = obj.getString("status");
                    obj.getString("message");

                    // Only a status equal to success, ignoring case, moves on. Any other status
                    // just closes the dialog without a message.
                    if (status.equalsIgnoreCase("success")) {
                        moveToMainActivity();
                    }
                    progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getActivity(), e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Transport failures such as no connection or a timeout end here with a generic
                // toast.
                progressDialog.dismiss();
                Toast.makeText(getActivity(), "Some thing went wrong",
                        Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void moveToMainActivity() {
        // Shows an alert telling the user to log in again. Its positive action forces a logout
        // through Utility.doForceLogout, and its negative action does nothing. The true flag and
        // the code 104 are passed to Utility.openCustomAlertDialog unchanged.
        Utility.openCustomAlertDialog(getActivity(), "Account",
                "Your Profile had been updated to Personal profile , please re-login again to reflect the changes",
                true, new ICustomAlertDialog() {
                    @Override
                    public void doPositiveAction(int item) {
                        Utility.doForceLogout(getActivity());
                    }

                    @Override
                    public void doNegativeAction() {
                    }
                }, 104);
    }

}
