/*
 * Shows and edits a business profile's settings: privacy spinners for comments, friends, photos,
 * videos, offers and products, a news-feed radio group, tag-me, active-status and app-notification
 * switches, plus password change, account deletion, search clearing and a blocked-people link.
 * setUp wires the widgets to ProfileSettingsViewModel and subscribes to its LiveData. The privacy
 * record the view model emits is cached in userPrivacy and pushed into the widgets by
 * appendPrivacyData. The listeners then edit that record in place and send it back whole. Spinner
 * listeners stay inert until a delayed task after the first load turns on their gate flags.
 * Password, email, mobile and delete results share one handler that dismisses the progress dialog
 * and, on success, clears preferences and returns to login.
 */
package com.zalvolia.cg_notification_chat.profile.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.lifecycle.ViewModelProviders;

import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.ProfileSettingsViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.UserPrivacy;
import com.zalvolia.databinding.FragmentBusinessProfileSettingsBinding;
import com.zalvolia.registration.LoginActivity;

/**
 * Satisfies IFragment through showSnackBar, activity and changeTitle. State lives in this instance
 * and in the fragment-scoped view model, so a recreated view fetches the privacy data again and
 * re-subscribes.
 */
public class BusinessProfileSettingsFragment extends Fragment implements IFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Reassigned on each onCreateView; every listener and observer reads this field, so they act
     * on the latest inflated view.
     */
    FragmentBusinessProfileSettingsBinding fragmentBinding;

    private ProfileSettingsViewModel viewModel;
    /**
     * Holds the dialog created after a password change is submitted, so the network observer can
     * dismiss it later; null until the first valid submit and not cleared after dismissal.
     */
    private Dialog progressBar;

    /**
     * Last record emitted by getUserPrivacy, null until the first emission. Listeners mutate it in
     * place and send the whole object, so one spinner change also resends every other field as
     * currently held.
     */
    private UserPrivacy userPrivacy;
    /**
     * Spinner gate flags start false and become true 500 ms after appendPrivacyData runs. Because
     * that only happens once userPrivacy is set, a spinner listener that passes its gate always
     * has a record to edit. Once true, no flag is reset in this class.
     */
    private boolean isAllowComments=false;
    private boolean isFriendList=false;
    private boolean isYourPhotos=false;
    private boolean isYourVideos=false;
    private boolean isYourAudios=false;
    private boolean isYourProducts=false;
    private boolean isYourOffers=false;
    /**
     * True only while the offline revert calls setChecked, so the active-status listener can tell
     * that call apart from a user tap.
     */
    private boolean isRevertingActiveStatus=false;


    /**
     * Both strings go into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static BusinessProfileSettingsFragment newInstance(String param1, String param2) {
        BusinessProfileSettingsFragment fragment = new BusinessProfileSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and obtained before onCreateView, so it outlives view recreation
        // and is ready when setUp runs; LiveData hands its latest value to each new observer.
        viewModel = ViewModelProviders.of(this).get(ProfileSettingsViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned root itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_profile_settings, container, false);
        // Must run after fragmentBinding is assigned, since every listener set up there reads it.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {

        // The fetch starts before the observers are attached; the result still reaches them
        // because LiveData keeps the last value for new observers.
        viewModel.fetchUserPricacy();

        // Each button id maps straight to a preference code: image 2, music 3, video 4, all 0.
        // This listener has no gate, so when appendPrivacyData checks a different button it also
        // fires and resends the loaded code.
        fragmentBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Logger.d("RADIO_GROUP_CHECK_ID", ""+i);
                switch (i){
                    case R.id.radioImage:
                        viewModel.updateNewsFeedPreference(2);
                        break;
                    case R.id.radioVideo:
                        viewModel.updateNewsFeedPreference(4);
                        break;
                    case R.id.radioMusic:
                        viewModel.updateNewsFeedPreference(3);
                        break;
                    case R.id.radioALl:
                        viewModel.updateNewsFeedPreference(0);
                        break;
                }
            }
        });

        fragmentBinding.tvBusinessProfile.setOnClickListener(v->{
        });

        // Builds a non-cancelable dialog, so only the back arrow or a valid submit closes it.
        fragmentBinding.tvChangePassword.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(activity());
            dialog.setContentView(R.layout.dailog_change_password);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
            dialog.setCancelable(false);
            dialog.show();

            final EditText tvOldPassword = (EditText) dialog.findViewById(R.id.tvOlaPassword);
            final EditText tvNewPassword = (EditText) dialog.findViewById(R.id.tvNewPassword);

            ImageView ivBack=(ImageView) dialog.findViewById(R.id.ivBackArrow);
            Button btnSubmit=(Button) dialog.findViewById(R.id.btnSubmit);

            ivBack.setOnClickListener(v2 -> {
                dialog.dismiss();
            });

            btnSubmit.setOnClickListener(v1 -> {
                // Old password is checked first, so with both fields empty the old-password toast
                // is the one shown.
                if(tvOldPassword.getText().toString()!=null && !tvOldPassword.getText().toString().isEmpty()){
                    if(tvNewPassword.getText().toString()!=null && !tvNewPassword.getText().toString().isEmpty()){
                        viewModel.changePassword(activity(),tvOldPassword.getText().toString(),tvNewPassword.getText().toString());
                        // The progress dialog is created after the request is issued and kept in
                        // the field; updateUIForUpdatePassword dismisses it whichever status
                        // arrives.
                        progressBar=Utility.generateProgressDialog(activity());
                        dialog.dismiss();
                    }
                    else
                        Toast.makeText(activity(),"Please enter valid new password",Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(activity(),"Please enter old password",Toast.LENGTH_SHORT).show();
            });

        });


        fragmentBinding.spnComments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels map to codes by exact string match: Everyone 1, Only Followers 2, Only
                // Following 3, Off 0. Selecting "Only Following" sets allowComments to 3 and sends
                // the record. A label matching none of these leaves the field unchanged, but the
                // record is still sent.
                if(isAllowComments){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowComments(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowComments(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowComments(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowComments(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same gate-and-map pattern as the comments spinner, gated by isFriendList and writing
        // allowFriends.
        fragmentBinding.spnFriends.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(isFriendList){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowFriends(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowFriends(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowFriends(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowFriends(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern, gated by isYourPhotos and writing allowPhotos.
        fragmentBinding.spnPhotos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(isYourPhotos){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowPhotos(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowPhotos(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowPhotos(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowPhotos(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern, gated by isYourVideos and writing allowVideos.
        fragmentBinding.spnVideos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(isYourVideos){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowVideos(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowVideos(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowVideos(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowVideos(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern, gated by isYourOffers and writing allowOffers.
        fragmentBinding.spnOffers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(isYourOffers){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowOffers(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowOffers(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowOffers(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowOffers(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same pattern, gated by isYourProducts and writing allowProducts.
        fragmentBinding.spnProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(isYourProducts){
                    if(adapterView.getItemAtPosition(i).toString().equals("Everyone")){
                        userPrivacy.setAllowProducts(1);
                    } else if(adapterView.getItemAtPosition(i).toString().equals("Only Followers")){
                        userPrivacy.setAllowProducts(2);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Only Following")){
                        userPrivacy.setAllowProducts(3);
                    } if(adapterView.getItemAtPosition(i).toString().equals("Off")){
                        userPrivacy.setAllowProducts(0);
                    }
                    viewModel.updateUserPricacy(userPrivacy);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        // Requires the host to be a HelperActivity; the cast throws otherwise.
        fragmentBinding.tvDeleteAccount.setOnClickListener(v -> {
            ((HelperActivity)activity()).openDelteAccountDailogBox();
        });

        fragmentBinding.tvClearSearch.setOnClickListener(v -> {
            ((HelperActivity)activity()).openClearSearchDailogBox();
        });

        // The intent is built first but only started once a privacy record is loaded; it passes
        // key 1111 and the record's id as USER_ID.
        fragmentBinding.tvBlockedPeople.setOnClickListener(v -> {
            Intent intent=new Intent(activity(), HelperActivity.class);
            if(userPrivacy==null)
                return;
            intent.putExtra("fragment_key",1111);
            intent.putExtra("USER_ID",userPrivacy.getId());
            startActivity(intent);
        });

        // A click listener runs after the switch has already flipped itself, so toggle() undoes
        // the flip while no record is loaded. Online, the stored flag is inverted rather than read
        // from the switch, which keeps the two in step only if they matched before. Offline, the
        // switch is reset from the record after 150 ms.
        fragmentBinding.swtTagMe.setOnClickListener(v -> {
            if(userPrivacy==null){
                fragmentBinding.swtTagMe.toggle();
                return;
            }
            if(Utility.isNetworkAvailable(activity())){
                userPrivacy.setTagMe(!userPrivacy.getTagMe());
                viewModel.updateUserPricacy(userPrivacy);
            } else {
                showSnackBar("Please Check Internet",2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentBinding.swtTagMe.setChecked(userPrivacy.getTagMe());
                    }
                },150);
            }
        });

        // Fires for user taps and also for appendPrivacyData's setChecked when it changes the
        // state, so loading data while online sends the loaded status back. Offline example: a tap
        // turns it on, status is true, and 150 ms later it is set back to false.
        fragmentBinding.swtAtiveStatus.setOnCheckedChangeListener((compoundButton, status) -> {
            if(isRevertingActiveStatus)
                return;
            if(Utility.isNetworkAvailable(activity())){
                viewModel.updateUserActiveStatus(status);
            } else {
                showSnackBar("Please Check Internet",2);
                // When offline, the switch is flipped back to the opposite of the state it just
                // took. This listener ignores that call, so it does not schedule another revert.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRevertingActiveStatus = true;
                        fragmentBinding.swtAtiveStatus.setChecked(!status);
                        isRevertingActiveStatus = false;
                    }
                },150);
            }
        });

        // Stored only in local preferences under "app_notify"; no server call is made.
        fragmentBinding.swtAppNotify.setOnCheckedChangeListener((compoundButton, status) -> {
            PrefUtils.getInstance().setBoolean("app_notify",status);
        });

        // Observers are bound to the view's lifecycle. Because setUp runs on each
        // onCreateView, each set is removed when its view is destroyed.
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> showSnackBar(message.getMessage(),message.getType()));

        // Dispatches each network result by tag; any tag not listed is ignored.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {

            switch (networkCall.getNetworkTag()) {

                case ProfileSettingsViewModel.NetworkTags.GET_USER_PRIVACY:
                    updateUIForUserPricacy(networkCall);
                    break;

                case ProfileSettingsViewModel.NetworkTags.UPDATE_USER_PRIVACY:
                    updateUIForUpdatePricacy(networkCall);
                    break;

                case ProfileSettingsViewModel.NetworkTags.UPDATE_PASSWORD:
                case ProfileSettingsViewModel.NetworkTags.UPDATE_EMIAL:
                case ProfileSettingsViewModel.NetworkTags.UPDATE_MOBILE_NUMBER:
                case ProfileSettingsViewModel.NetworkTags.DELETE_ACCOUNT:
                    updateUIForUpdatePassword(networkCall);
                    break;
            }
        });

        // Each emission replaces the cached record, reapplies it to the widgets and schedules
        // another flag-setting task.
        viewModel.getUserPrivacy().observe(getViewLifecycleOwner(),privacy -> {
            userPrivacy =privacy;
            appendPrivacyData(privacy);
        });

        // Only the value 2 forces a logout; any other value is ignored.
        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(),integer -> {
            if(integer==2){
                Utility.doForceLogout(activity());
            }
        });
    }

    private void updateUIForUserPricacy(NetworkCall networkCall) {
    }

    private void updateUIForUpdatePricacy(NetworkCall networkCall) {
    }

    /**
     * Every status dismisses the progress dialog if one exists. Only SUCCESS goes further, logging
     * out after 500 ms. The same path serves password, email, mobile and delete results.
     */
    private void updateUIForUpdatePassword(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {

            case NO_INTERNET:
                if(progressBar!=null)
                    progressBar.dismiss();
                break;

            case IN_PROCESS:
                if(progressBar!=null)
                    progressBar.dismiss();
                break;

            case SUCCESS:
                if(progressBar!=null)
                    progressBar.dismiss();
                // Session is cleared and the user is sent back to login
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Preferences are cleared before LoginActivity starts, and finishAffinity
                        // closes the activities below this one in the task, so Back cannot return
                        // to settings.
                        PrefUtils.getInstance().clearSharedPreferences();
                        Intent intent=new Intent(activity(), LoginActivity.class);
                        startActivity(intent);
                        activity().finishAffinity();
                    }
                },500);
                break;

            case DONE:
                if(progressBar!=null)
                    progressBar.dismiss();
                break;

            case NO_DATA:
                if(progressBar!=null)
                    progressBar.dismiss();
                break;
            case ERROR: {
                if(progressBar!=null)
                    progressBar.dismiss();
                break;
            }
        }
    }

    /**
     * Maps each server code to a spinner position as 1 to 0, 2 to 1, 3 to 2 and 0 to 3, so code 2
     * selects position 1. A code outside 0 to 3 leaves that spinner as it was. Any exception, such
     * as a null record, is printed and the remaining widgets are skipped.
     */
    private void appendPrivacyData(UserPrivacy userPrivacy) {

        try {
            // Restored from local preferences, not from the record.
            fragmentBinding.swtAppNotify.setChecked(PrefUtils.getInstance().getBoolean("app_notify"));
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

            if (userPrivacy.getAllowProducts() == 0) {
                fragmentBinding.spnProducts.setSelection(3);
            } else if (userPrivacy.getAllowProducts() == 1) {
                fragmentBinding.spnProducts.setSelection(0);
            } else if (userPrivacy.getAllowProducts() == 2) {
                fragmentBinding.spnProducts.setSelection(1);
            } else if (userPrivacy.getAllowProducts() == 3) {
                fragmentBinding.spnProducts.setSelection(2);
            }

            if (userPrivacy.getAllowOffers() == 0) {
                fragmentBinding.spnOffers.setSelection(3);
            } else if (userPrivacy.getAllowOffers() == 1) {
                fragmentBinding.spnOffers.setSelection(0);
            } else if (userPrivacy.getAllowOffers() == 2) {
                fragmentBinding.spnOffers.setSelection(1);
            } else if (userPrivacy.getAllowOffers() == 3) {
                fragmentBinding.spnOffers.setSelection(2);
            }

            fragmentBinding.swtTagMe.setChecked(userPrivacy.getTagMe());

            // Only codes 0, 2 and 4 check a button here; any other value leaves the radio group
            // unchanged.
            if (userPrivacy.getNewsFeedPreference()==0){fragmentBinding.radioALl.setChecked(true);}
            else if (userPrivacy.getNewsFeedPreference()==2){fragmentBinding.radioImage.setChecked(true);}
            else if (userPrivacy.getNewsFeedPreference()==4){fragmentBinding.radioVideo.setChecked(true);}

            // isOnline values other than 1 or 0 leave the switch as it was.
            if (userPrivacy.getIsOnline() == 1) {
                fragmentBinding.swtAtiveStatus.setChecked(true);
            } else if (userPrivacy.getIsOnline() == 0) {
                fragmentBinding.swtAtiveStatus.setChecked(false);
            }
            // Spinner listeners only react after the initial selections above have settled
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set together in one task, so all the gated spinners go live at the same
                    // moment.
                    isAllowComments = true;
                    isFriendList = true;
                    isYourPhotos = true;
                    isYourVideos = true;
                    isYourAudios = true;
                    isYourOffers = true;
                    isYourProducts = true;
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Needs the binding to exist, because the snackbar anchors to its coordinatorLayout.
        Utility.showSnackBar(activity(),fragmentBinding.coordinatorLayout,snackBarText, type);
    }

    @Override
    public Activity activity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * Required by IFragment; the title is ignored.
     */
    @Override
    public void changeTitle(String title) {

    }

    /**
     * Builds a non-cancelable password dialog. A non-empty password sends the request and closes
     * the dialog. The result comes back under the DELETE_ACCOUNT tag to updateUIForUpdatePassword,
     * which logs out on success. No progress dialog is created on this path.
     */
    public void deleteAccount() {
        final Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_delete_account);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(false);
        dialog.show();

        final EditText tvPassword = (EditText) dialog.findViewById(R.id.tvPassword);

        final ImageView ivBack= dialog.findViewById(R.id.ivBackArrow);
        final Button btnSubmit= dialog.findViewById(R.id.btnSubmit);

        ivBack.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnSubmit.setOnClickListener(v -> {
            if(!tvPassword.getText().toString().isEmpty()){
                viewModel.deleteAccount(activity(),tvPassword.getText().toString());
                dialog.dismiss();
            }
            else
                Toast.makeText(activity(),"Please enter your password",Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Hands the request straight to the view model; this class shows no confirmation or progress
     * for it.
     */
    public void ClearSearchHistory() {
        viewModel.clearSearchHistory();
    }
}
