/*
 * Signs a user in with a mobile number or an email plus a password, then opens the main feed. A
 * text watcher on the username field decides whether the input is a mobile number. If it is, the
 * watcher shows a fixed "IN +91 |" label and clickOnLogin prefixes "91". clickOnLogin validates
 * the fields and posts the credentials. On success it stores the token and profile in PrefUtils,
 * writes the multi-account lists, and calls PersonalTOBusinessStatus, every outcome of which ends
 * in closeAndOpenNew. When the launching intent carries add_account_key 1114, stored accounts are
 * copied into memory before preferences are cleared, so the new login joins them.
 */
package com.zalvolia.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.BusinessProfile;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.modelclasses.UserProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseAppCompactActivity {

    @BindView(R.id.et_pswd)
    EditText mPasswordEt;
    @BindView(R.id.et_country)
    EditText tv_country_code;

    /**
     * True while the password is shown as plain text; the showPassword click handler flips it.
     */
    boolean isShowPasswordEnabled = false;
    /**
     * Read from the intent in setUpIntent, default 0. The value 1114 selects the add-account path
     * in the login callback and makes back only finish.
     */
    int addAccounntKey = 0;

    @BindView(R.id.countryLayout)
    TextInputLayout countryLayout;
    @BindView(R.id.et_mobileNumber)
    EditText mMobileNumberEdt;
    @BindView(R.id.tv_signup)
    TextView tvSignUp;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.showPassword)
    ImageView showPassword;

    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;

    /**
     * Filled from preferences by saveAllDataInlocalFile on the add-account path and written back
     * after a successful login; savedBusinessProfile is only ever cleared.
     */
    ArrayList<String> savedUsersInfo = new ArrayList<>();
    ArrayList<UserProfile> savedUserProfiles = new ArrayList<>();
    ArrayList<BusinessProfile> savedBusinessProfile = new ArrayList<>();


    private ProgressDialog progressDialog;
    private String TAG = "LoginActivity";
    /**
     * Set by the username text watcher on each edit, not recomputed in clickOnLogin.
     */
    private boolean isMobileNumber = false;
    /**
     * Replaced by onActivityResult when a result with code 101 carries extras.
     */
    private String mCountryCode = "91";
    private PrefUtils prefUtils = PrefUtils.getInstance();

    public static boolean isNumeric(String userNaname) {
        try {
            Double.parseDouble(userNaname);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * finish() takes this screen off the back stack, so back from sign-up does not return here.
     */
    @OnClick(R.id.tv_signup)
    public void clickOnSignUp() {
        goToActivity(MobileNumberEntryActivity.class);
        finish();
    }

    @OnClick(R.id.tv_help)
    public void clickOnResetUp() {
        goToActivity(ResetPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the add-account flag before any login request can start.
        setUpIntent();
        mMobileNumberEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // For example, typing "98" shows the "IN +91 |" label and sets isMobileNumber, while
            // "9a" or an empty field hides the label and clears the flag.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {

                    if (isNumeric(s.toString())) {
                        tv_country_code.setVisibility(View.VISIBLE);
                        countryLayout.setVisibility(View.VISIBLE);
                        tv_country_code.setText("IN +91" + " " + "|");
                        // Disabled so the fixed prefix label cannot be edited.
                        tv_country_code.setEnabled(false);
                        isMobileNumber = true;
                    } else {
                        tv_country_code.setVisibility(View.GONE);
                        countryLayout.setVisibility(View.GONE);
                        isMobileNumber = false;
                    }
                } else {
                    tv_country_code.setVisibility(View.GONE);
                    countryLayout.setVisibility(View.GONE);
                    isMobileNumber = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Swapping the transformation method moves the cursor, so each branch puts it back at the
        // end. The trimmed length never exceeds the text length, so the index stays in range.
        showPassword.setOnClickListener(v -> {
            if (isShowPasswordEnabled) {
                mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
                isShowPasswordEnabled = false;
                showPassword.setSelected(false);
                mPasswordEt.setSelection(mPasswordEt.getText().toString().trim().length());
            } else {
                mPasswordEt.setTransformationMethod(null);
                isShowPasswordEnabled = true;
                showPassword.setSelected(true);
                mPasswordEt.setSelection(mPasswordEt.getText().toString().trim().length());
            }
        });
    }

    private void setUpIntent() {
        Intent mainIntent = getIntent();
        if (mainIntent != null) {
            // getIntExtra falls back to 0 when the extra is missing, which keeps the normal login
            // path.
            addAccounntKey = mainIntent.getIntExtra("add_account_key", 0);
            Logger.d("add_account_key", addAccounntKey + "");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 is handled. The second getString overwrites the first, so
        // mCountryCode ends up holding the "country_dialcode" extra.
        if (resultCode == 101) {
            Bundle finalBundle = data.getExtras();
            if (finalBundle != null) {
                mCountryCode = finalBundle.getString("country_code");
                mCountryCode = finalBundle.getString("country_dialcode");
            }
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour finishes this activity. Outside the add-account path, the
        // selection screen is also reopened, since it finished itself when it launched this one.
        super.onBackPressed();
        if (addAccounntKey == 1114) {
            finish();
        } else {
            goToActivity(LoginSelectionActivity.class);
        }
    }

    public void clickOnLogin(View view) {
        String mobileNumOrEmail;
        mobileNumOrEmail = mMobileNumberEdt.getText().toString().trim();
        String password = mPasswordEt.getText().toString().trim();
        // Checks run in order: empty username, empty password, neither numeric nor a valid email,
        // then no network. The first failing check shows a field error or a toast and sends no
        // request.
        if (!(mobileNumOrEmail.length() == 0)) {
            if (!(password.length() == 0)) {
                if (isNumeric(mobileNumOrEmail) || Utils.isValidMail(mobileNumOrEmail)) {
                    if (Utility.isNetworkAvailable(this)) {
                        String userNamePass = "";
                        if (isMobileNumber) {
                            // For example, "9876543210" becomes "919876543210".
                            mobileNumOrEmail = "91" + mobileNumOrEmail;
                        }
                        HashMap<String, Object> loginData = new HashMap<>();
                        if (isMobileNumber) {
                            loginData.put("mobile", mobileNumOrEmail.replace("+", ""));
                            // The stored credential joins username and password with a comma, for
                            // example "919876543210,secret". It is saved before the request and
                            // later copied into the final variable the callback reads.
                            userNamePass = mobileNumOrEmail.replace("+", "") + "," + password;
                            PrefUtils.getInstance().saveUser(userNamePass);
                        } else {
                            loginData.put("email", mobileNumOrEmail);
                            userNamePass = mobileNumOrEmail + "," + password;
                            PrefUtils.getInstance().saveUser(userNamePass);
                        }
                        loginData.put("password", password);
                        ApiInterface apiService = APIClient.getAPIService();
                        showProgressDialog("Logging Please wait..");
                        // Disabled to block a second request. Every failure branch re-enables it,
                        // while success leaves it off because the screen closes.
                        btnLogin.setEnabled(false);
                        String finalUserNamePass = userNamePass;
                        apiService.LoginJson(loginData, "application/json").enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                dismissProgress();
                                if (response != null && response.isSuccessful()) {
                                    try {
                                        Gson gson = new Gson();
                                        // The body is typed Object, so it is re-serialized with
                                        // Gson and parsed with org.json to read status, message
                                        // and data by name. A missing key throws JSONException and
                                        // lands in the catch below.
                                        String userInfo = gson.toJson(response.body());
                                        JSONObject userJSONObject = new JSONObject(userInfo);
                                        String satus = userJSONObject.getString("status");
                                        String message = userJSONObject.getString("message");
                                        if (satus.equalsIgnoreCase("success")) {
                                            // The access token comes from the response header
                                            // named "token", not from the JSON body.
                                            String accessToken = response.headers().get("token");
                                            JSONObject innerObject = userJSONObject.getJSONObject("data");
                                            UserProfile mUserProfile = gson.fromJson(innerObject.toString(), UserProfile.class);
                                            // Adding another account: drop the stored copy of this same profile
                                            if (addAccounntKey == 1114) {
                                                UserProfile accountToRemove = null;
                                                // This local list shadows the field of the same
                                                // name. It is read before saveAllDataInlocalFile
                                                // clears preferences, and profiles are matched by
                                                // equal getId values.
                                                ArrayList<UserProfile> savedUserProfiles = PrefUtils.getInstance().getMultipleUserProfiles();
                                                if (savedUserProfiles != null && savedUserProfiles.size() > 0) {
                                                    for (UserProfile savedUserProfile : savedUserProfiles) {

                                                        if (savedUserProfile != null && savedUserProfile.getId() == mUserProfile.getId()) {
                                                            accountToRemove = savedUserProfile;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Copies the stored lists into the fields, then
                                                // clears all preferences. It must run before the
                                                // token and profile writes below, or the clear would
                                                // erase them.
                                                saveAllDataInlocalFile();
                                                if (accountToRemove != null) {
                                                    // Removes the entry from the field list refilled
                                                    // just above; ArrayList.remove matches by equals.
                                                    LoginActivity.this.savedUserProfiles.remove(accountToRemove);
                                                }
                                            }
                                            mUserProfile.setUserNamePass(finalUserNamePass);
                                            PrefUtils.getInstance().savUser();
                                            // The token must be stored before
                                            // PersonalTOBusinessStatus runs, because that call
                                            // builds its Bearer header from it.
                                            PrefUtils.getInstance().saveUserToken(accessToken);
                                            PrefUtils.getInstance().setUser(mUserProfile);
                                            // On the add-account path, the info list already holds
                                            // the copied entries plus getUser, so only the profile
                                            // is appended. On the other path nothing fills these
                                            // fields, so the saved lists hold just this login's
                                            // entries.
                                            if (addAccounntKey == 1114) {
                                                savedUserProfiles.add(PrefUtils.getInstance().getUserDetails());
                                            } else {
                                                savedUsersInfo.add(PrefUtils.getInstance().getUser());
                                                savedUserProfiles.add(PrefUtils.getInstance().getUserDetails());
                                            }
                                            PrefUtils.getInstance().saveMultipleUserInfo(savedUsersInfo);
                                            PrefUtils.getInstance().saveMultipleUserProfiles(savedUserProfiles);
                                            Logger.d("User----Info---", (PrefUtils.getInstance().getMultipleUserInfo() == null ? 0 : PrefUtils.getInstance().getMultipleUserInfo().size()) + "");
                                            Logger.d("User----Profiles---", PrefUtils.getInstance().getMultipleUserProfiles() + "");
                                            // Navigation is left to PersonalTOBusinessStatus,
                                            // which opens the feed whatever its outcome.
                                            PersonalTOBusinessStatus();
                                            Toast.makeText(getApplicationContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                                        } else {
                                            btnLogin.setEnabled(true);
                                            showAlertMessage(message);
                                        }
                                    } catch (Exception e) {
                                        btnLogin.setEnabled(true);
                                        e.printStackTrace();
                                        showAlertMessage("Something went wrong please try again. " + e.getLocalizedMessage());
                                    }
                                } else {
                                    // A non-success HTTP response is read as a ResponseModel from
                                    // the error body. A null response or error body, or unparsable
                                    // JSON, lands in the catch as a RuntimeException or
                                    // IOException.
                                    btnLogin.setEnabled(true);
                                    Gson gson = new GsonBuilder().create();

                                    ResponseModel mLoginResponse = new ResponseModel();
                                    try {
                                        mLoginResponse = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                                        Log.i(TAG, "onResponse: message " + mLoginResponse.getMessage());
                                        showAlertMessage(mLoginResponse.getMessage());
                                    } catch (IOException | RuntimeException e) {
                                        e.printStackTrace();
                                        showAlertMessage("Something went wrong please try again." + e.getLocalizedMessage());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                dismissProgress();
                                btnLogin.setEnabled(true);
                                showAlertMessage("Something went wrong please try again. onFailure ");
                            }
                        });
                    } else {
                        Toast.makeText(this, "No Network Available.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    mMobileNumberEdt.setError("Please enter Valid Email");
                    mMobileNumberEdt.requestFocus();
                }

            } else {
                mPasswordEt.setError("Please enter Password");
                mPasswordEt.requestFocus();
            }
        } else {
            mMobileNumberEdt.setError("Please enter UserName");
            mMobileNumberEdt.requestFocus();
        }

    }

    private void saveAllDataInlocalFile() {
        // Clearing first keeps repeated calls from duplicating entries. The info list ends as the
        // stored list plus the current getUser value, and the profile list as the stored profiles.
        savedUsersInfo.clear();
        savedUserProfiles.clear();
        savedBusinessProfile.clear();
        if (PrefUtils.getInstance().getMultipleUserInfo() != null) {
            savedUsersInfo.addAll(PrefUtils.getInstance().getMultipleUserInfo());
        }
        if (PrefUtils.getInstance().getUser() != null) {
            savedUsersInfo.add(PrefUtils.getInstance().getUser());
        }
        if (PrefUtils.getInstance().getMultipleUserProfiles() != null) {
            savedUserProfiles.addAll(PrefUtils.getInstance().getMultipleUserProfiles());
        }

        System.out.println("=========-- in clear cacha");
        PrefUtils.getInstance().clearSharedPreferences();
    }

    public void clearNumber(View view) {
        mMobileNumberEdt.setText("");
    }

    /**
     * Builds the alert from a custom layout showing only the OK action. The window background is
     * made transparent so only the inflated layout's own background shows.
     */
    private void showAlertMessage(String alertMessageToShow) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View viewForCustomDialog = inflater.inflate(R.layout.custom_dialog_view, null);
        builder.setView(viewForCustomDialog);
        TextView messageTv = (TextView) viewForCustomDialog.findViewById(R.id.custom_dialog_title_tv);
        TextView okTv = (TextView) viewForCustomDialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancelTv = (TextView) viewForCustomDialog.findViewById(R.id.custom_dialog_cancel_tv);
        AlertDialog alertDialog = builder.create();
        messageTv.setText(alertMessageToShow);
        cancelTv.setVisibility(View.GONE);
        okTv.setOnClickListener(v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * finish() keeps the login screen out of the back stack once the feed opens.
     */
    private void closeAndOpenNew() {
        goToActivity(MainActivity.class);
        finish();
    }

    /**
     * Sends the stored token as "Bearer <token>" and stores the parsed BusinessStatusModel only
     * when status is "success". A null body serializes to "null", which JSONObject rejects, so
     * that case falls into the catch. Every path, including onFailure, ends in closeAndOpenNew.
     */
    private void PersonalTOBusinessStatus() {
        ApiInterface apiService = APIClient.getAPIService();
        String token = "Bearer " + PrefUtils.getInstance().getUserAccessToken();
        apiService.getpersonalToBusinessStatus(token, "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    String switchUserinfo = gson.toJson(response.body());
                    JSONObject switchObject = new JSONObject(switchUserinfo);
                    String satus = switchObject.getString("status");
                    String message = switchObject.getString("message");
                    if (satus.equalsIgnoreCase("success")) {
                        BusinessStatusModel mbusinessStatusModel = gson.fromJson(switchUserinfo, BusinessStatusModel.class);
                        PrefUtils.getInstance().setBusinessSwitchUser(mbusinessStatusModel);
                    }
                    closeAndOpenNew();
                } catch (Exception e) {
                    e.printStackTrace();
                    closeAndOpenNew();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                closeAndOpenNew();
            }
        });
    }


}
