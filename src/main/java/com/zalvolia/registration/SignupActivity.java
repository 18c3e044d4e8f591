/*
 * Runs the sign-up screen: it collects name, phone, email, username, password, birth date and
 * gender, checks them in a fixed order, and posts them as a URL-encoded form on a background task.
 * A successful sign-up passes the same email and password to loginToAccount. That method logs in
 * over Retrofit, stores the token and profile through PrefUtils and opens HelperActivity. The date
 * picker callback fills both the shown date and dobString, which validation and the request both
 * read, and it offers two username suggestions built from the first name. Failures at every stage
 * end in showAlertMessage, a one-button dialog.
 */
package com.zalvolia.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.CustomFontEditText;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.BusinessProfile;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.modelclasses.UserProfile;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnDateSetListener so the spinner dialog built in clickOnDob can call back into
 * onDateSet on this same activity.
 */
public class SignupActivity extends BaseAppCompactActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Name of the private PopupMenu field that showPopup looks up by reflection; it must match the
     * field name exactly or the loop finds nothing.
     */
    private static final String POPUP_CONSTANT = "mPopup";
    /**
     * Name of the method called by reflection on the object held in that field, with a single
     * boolean argument.
     */
    private static final String POPUP_FORCE_SHOW_ICON = "setForceShowIcon";
    @BindView(R.id.et_first_name)
    EditText mFirstNameEdt;
    @BindView(R.id.et_last_name)
    EditText mLastNameEdt;
    @BindView(R.id.et_email)
    EditText mEmailEt;
    @BindView(R.id.et_phoneNumer)
    CustomFontEditText et_phoneNumer;
    @BindView(R.id.et_pswd)
    EditText mPasswordEdt;
    @BindView(R.id.check_male)
    RadioButton maleCheckBox;
    @BindView(R.id.check_female)
    RadioButton femaleCheck;
    /**
     * Formats the birth date as year-month-day for the request body, kept in dobString.
     */
    SimpleDateFormat simpleDateFormat;
    /**
     * Formats the birth date as day-month-year for the visible tv_dob field only.
     */
    SimpleDateFormat dateFormat;
    @BindView(R.id.tv_dob)
    EditText tv_dob;
    /**
     * Tracks whether the password is currently shown in plain text; the showPassword listener
     * flips it together with the icon's selected state.
     */
    boolean isShowPasswordEnabled = false;
    @BindView(R.id.showPassword)
    ImageView showPassword;
    @BindView(R.id.signupParentLayou)
    ScrollView parantLayout;
    @BindView(R.id.email_section)
    TextInputLayout email_section;
    @BindView(R.id.phoneNumber_section)
    TextInputLayout phoneNumber_section;
    @BindView(R.id.tv_username)
    EditText tv_username;
    @BindView(R.id.tv_hint1)
    TextView tv_hint1;
    @BindView(R.id.tv_hint2)
    TextView tv_hint2;
    @BindView(R.id.tv_username_suggestions)
    LinearLayout tv_username_suggestions;
    @BindView(R.id.tv_sync)
    TextView tv_sync;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    /**
     * These three lists belong to this activity instance and start empty, so loginToAccount saves
     * only the entries it appends while this screen is alive.
     */
    ArrayList<String> savedUsersInfo = new ArrayList<>();
    ArrayList<UserProfile> savedUserProfiles = new ArrayList<>();
    ArrayList<BusinessProfile> savedBusinessProfile = new ArrayList<>();
    private final PrefUtils prefUtils = PrefUtils.getInstance();

    @OnClick(R.id.check_male)
    public void clickOnCheckMale() {
        // Only switches when female is on, so tapping male always leaves exactly male checked and
        // female cleared.
        if (femaleCheck.isChecked()) {
            maleCheckBox.setChecked(true);
            femaleCheck.setChecked(false);
        }
    }

    @OnClick(R.id.check_female)
    public void clickOnCheckFeMale() {

        // Mirror of clickOnCheckMale: turns male off and female on, so both options never stay
        // checked together.
        if (maleCheckBox.isChecked()) {
            maleCheckBox.setChecked(false);
            femaleCheck.setChecked(true);

        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, this explicitly opens MobileNumberEntryActivity through
        // the base class helper.
        super.onBackPressed();
        goToActivity(MobileNumberEntryActivity.class);
    }

    @OnClick(R.id.tv_hint1)
    public void clickHInt1() {
        // Copies the tapped suggestion, trimmed, into the username field so the user can accept it
        // without typing.
        tv_username.setText(tv_hint1.getText().toString().trim());
    }

    @OnClick(R.id.tv_hint2)
    public void clickHIn2() {
        tv_username.setText(tv_hint2.getText().toString().trim());
    }

    @OnClick(R.id.tv_dob)
    public void clickOnDob() {
        // Both calendars start from now; "today" is moved back 17 years and "older" back 60 years
        // to bound the picker.
        Calendar today = Calendar.getInstance();
        Calendar older = Calendar.getInstance();
        today.add(Calendar.YEAR, -17);
        older.add(Calendar.YEAR, -60);

        // Field 1 is Calendar.YEAR. All dates use month 0 and day 1, which is January 1 under the
        // zero-based month convention that onDateSet also receives. The picker therefore opens on
        // January 1 seventeen years ago, caps at January 1 of the following year and floors at
        // January 1 sixty years ago.
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(false)
                .showDaySpinner(true)
                .defaultDate(today.get(1), 0, 1)
                .maxDate(today.get(1) + 1, 0, 1)
                .minDate(older.get(Calendar.YEAR), 0, 1)
                .build()
                .show();
    }

    /**
     * Stays empty until onDateSet runs; navigateToNextScreen treats an empty value as "no date
     * chosen".
     */
    private String dobString = "";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_signup;
    }

    private final String TAG = "SignupActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Locale.US keeps the digits ASCII whatever the device locale, so the sent date stays in a
        // fixed format.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

        // The span draws its text in black without an underline, so it blends with the sentence
        // while still reacting to taps; a tap only shows a toast.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View textView) {
                showToast("clicked");
            }
        };

        SpannableStringBuilder spannableString = new SpannableStringBuilder("Prefer not to connect your contacts? Continue without syncing.");
        // Index 37 is the first character after "contacts? ", and 62 is the string's length, so
        // the clickable range covers exactly "Continue without syncing.".
        spannableString.setSpan(clickableSpan, 37, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_sync.setText(spannableString);

        showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Setting a PasswordTransformationMethod masks the text, and null shows it plain;
                // the icon's selected state mirrors the flag so its drawable can change.
                if (isShowPasswordEnabled) {
                    mPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
                    isShowPasswordEnabled = false;
                    showPassword.setSelected(false);
                } else {
                    mPasswordEdt.setTransformationMethod(null);
                    isShowPasswordEnabled = true;
                    showPassword.setSelected(true);
                }

            }
        });

        // The "MobileNumber" extra carries either a phone number or an email. A leading '+' picks
        // the phone field, and any other value goes into the email field. The prefilled field is
        // disabled so the value entered on the previous screen cannot be changed here.
        if (getIntent() != null && getIntent().getStringExtra("MobileNumber") != null) {
            String mobileNumorEmail = getIntent().getStringExtra("MobileNumber");
            if (mobileNumorEmail.startsWith("+")) {
                et_phoneNumer.setText(mobileNumorEmail);
                et_phoneNumer.setEnabled(false);
            } else {
                mEmailEt.setText(mobileNumorEmail);
                mEmailEt.setEnabled(false);
            }

        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear arrives zero-based, which matches GregorianCalendar, so it is passed
        // straight through without adjustment.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        tv_dob.setText(dateFormat.format(calendar.getTime()));

        dobString = simpleDateFormat.format(calendar.getTime());
        // Suggestions appear only when the first name is longer than 3 characters; shorter names
        // leave the suggestion row as it was.
        if (mFirstNameEdt != null && mFirstNameEdt.length() > 3) {


            tv_username_suggestions.setVisibility(View.VISIBLE);
            // Names over 6 characters are cut to their first 6. For example, "Alexander" with year
            // 2000, monthOfYear 0 and day 5 gives "Alexan02000" and "Alexan20005". "Anna" on the
            // same date gives "Anna02000" and "Anna20005".
            if (mFirstNameEdt.getText().toString().length() > 6) {
                tv_hint1.setText(mFirstNameEdt.getText().toString().substring(0, 6) + monthOfYear + year);
                tv_hint2.setText(mFirstNameEdt.getText().toString().substring(0, 6) + year + dayOfMonth);
            } else {
                tv_hint1.setText(mFirstNameEdt.getText().toString() + "" + monthOfYear + "" + year);
                tv_hint2.setText(mFirstNameEdt.getText().toString() + "" + year + "" + dayOfMonth);
            }
        }


    }

    public void navigateToNextScreen(View view) {


        // All text fields are trimmed before checking and sending, so spaces alone count as empty
        // and edge spaces never reach the server.
        String firstName = mFirstNameEdt.getText().toString().trim();
        String lasrName = mLastNameEdt.getText().toString().trim();
        String emailId = mEmailEt.getText().toString().trim();
        String mobile = et_phoneNumer.getText().toString().trim();
        String userNAme = tv_username.getText().toString().trim();
        String passWord = mPasswordEdt.getText().toString().trim();
        String lActualdob = dobString;

        // This blanket message fires only when every listed field is empty and no gender is
        // checked. Mobile and username are not part of this test, and a partly filled form falls
        // through to the per-field checks below.
        if (firstName.length() == 0 &&
                lasrName.length() == 0 &&
                emailId.length() == 0 &&
                lActualdob.length() == 0 && passWord.length() == 0
                && maleCheckBox.isChecked() == false && femaleCheck.isChecked() == false) {

            Snackbar snackbar = Snackbar
                    .make(parantLayout, "Please fill All the details", Snackbar.LENGTH_LONG);
            snackbar.setAction("CANCEL", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();

            return;
        }
        // The checks run in a fixed order and each stops at its first failure, so only one field
        // shows an error at a time.
        if (firstName.length() == 0) {
            mFirstNameEdt.setError("Please enter First Name");
            mFirstNameEdt.requestFocus();
            return;
        }
        if (firstName.length() > 0 && firstName.length() < 3) {
            mFirstNameEdt.setError("Please enter at least 3 Characters");
            mFirstNameEdt.requestFocus();
            return;
        }
        // Last name is optional: an empty value passes, but 1 or 2 characters is rejected.
        if (lasrName.length() > 0 && lasrName.length() < 3) {
            mLastNameEdt.setError("Please enter at least 3 Characters");
            mLastNameEdt.requestFocus();
            return;
        }
        if (mobile.length() == 0) {
            et_phoneNumer.setError("Please enter Phone Number");
            et_phoneNumer.requestFocus();
            return;
        } else if (mobile.length() > 0 && mobile.length() < 10) {
            et_phoneNumer.setError("Please enter valid Phone Number");
            et_phoneNumer.requestFocus();
            return;
        } else {
            // Username is optional; only a 1-2 character value is rejected here, and no upper
            // limit is checked despite the message.
            if (userNAme.length() > 0 && userNAme.length() < 3) {
                tv_username.setError("Please enter at minimum 3 & maximum 12 Characters");
                tv_username.requestFocus();
                return;
            }
            if (emailId.length() == 0) {
                mEmailEt.setError("Please enter Email");
                mEmailEt.requestFocus();
                return;
            }
            if (passWord.length() == 0) {
                mPasswordEdt.setError("Please enter Password");
                mPasswordEdt.requestFocus();
                return;
            }
            if (lActualdob.length() == 0) {
                Snackbar snackbar = Snackbar
                        .make(parantLayout, "Please Select Date of Birth", Snackbar.LENGTH_LONG);
                snackbar.setAction("CANCEL", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                    }
                });
                snackbar.show();

                return;
            }
            if (maleCheckBox.isChecked() == false && femaleCheck.isChecked() == false) {
                Snackbar snackbar = Snackbar
                        .make(parantLayout, "Please Select your Gender", Snackbar.LENGTH_LONG);
                snackbar.setAction("CANCEL", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                    }
                });
                snackbar.show();

                return;
            }
            // The email format and the 8-character password minimum are checked last, after the
            // presence checks, so an empty field always reports "enter" before "valid".
            if (!Utils.isValidMail(emailId)) {
                mEmailEt.setError("Please enter valid Email");
                mEmailEt.requestFocus();
                return;
            }
            if (passWord.length() < 8) {
                mPasswordEdt.setError("The password must be at least 8 characters");
                mPasswordEdt.requestFocus();
                return;
            }
        }

        /*first name
            first_name

            last name
            last_name

            Email
            email

            User password
            password

            User role
            user_role

            Mobile number
            mobile

            Source type
            source

            Gender
            gender

            Date of Birth
            dob*/
        String genderType = "";
        // Validation has already returned unless one box is checked, so "female" here always means
        // the female box is on.
        if (maleCheckBox.isChecked()) {
            genderType = "male";
        } else {
            genderType = "female";
        }
        String data = "";
        try {
            // The first letter of the first name is upper-cased, so "anna" is sent as "Anna". This
            // is safe because the first name has at least 3 characters by this point.
            data = URLEncoder.encode("first_name", "UTF-8") + "=" + URLEncoder.encode(firstName.substring(0, 1).toUpperCase() + firstName.substring(1), "UTF-8");

            // The last name gets the same capitalisation only when present; an empty last name is
            // sent as an empty value.
            data += "&" + URLEncoder.encode("last_name", "UTF-8") + "=" + URLEncoder.encode(lasrName.length() > 0 ? lasrName.substring(0, 1).toUpperCase() + lasrName.substring(1) : "", "UTF-8");

            data += "&" + URLEncoder.encode("email", "UTF-8") + "=" + URLEncoder.encode(emailId, "UTF-8");

            data += "&" + URLEncoder.encode("password", "UTF-8") + "=" + URLEncoder.encode(passWord, "UTF-8");

            // user_role, source, ip_address and emailOtpVerified are fixed values, not taken from
            // the form.
            data += "&" + URLEncoder.encode("user_role", "UTF-8") + "=" + URLEncoder.encode("user", "UTF-8");

            data += "&" + URLEncoder.encode("mobile", "UTF-8") + "=" + URLEncoder.encode(mobile, "UTF-8");

            data += "&" + URLEncoder.encode("source", "UTF-8") + "=" + URLEncoder.encode("mobile", "UTF-8");

            data += "&" + URLEncoder.encode("gender", "UTF-8") + "=" + URLEncoder.encode(genderType, "UTF-8");

            data += "&" + URLEncoder.encode("dob", "UTF-8") + "=" + URLEncoder.encode(dobString, "UTF-8");

            data += "&" + URLEncoder.encode("username", "UTF-8") + "=" + URLEncoder.encode(userNAme, "UTF-8");

            data += "&" + URLEncoder.encode("ip_address", "UTF-8") + "=" + URLEncoder.encode("203.0.113.5", "UTF-8");

            data += "&" + URLEncoder.encode("emailOtpVerified", "UTF-8") + "=" + URLEncoder.encode("true", "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        new PerformSignUpRequest("https://prod.backend.example/api/v1/user/signup", data).execute();

    }

    /**
     * An AsyncTask whose onPreExecute and onPostExecute run on the UI thread and whose
     * doInBackground runs off it. The response string is handed between them through the response
     * field.
     */
    private class PerformSignUpRequest extends AsyncTask<Void, Void, Void> {
        String urlToPass = "";
        String paramsToPass = "";
        String response = "";

        public PerformSignUpRequest(String url, String params) {
            urlToPass = url;
            paramsToPass = params;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("Registering your account please wait..");


        }

        @Override
        protected Void doInBackground(Void... voids) {

            // The raw reply body is kept as a string; it is parsed only in onPostExecute on the UI
            // thread.
            response = Utils.makeHTTPPostRequest(urlToPass, paramsToPass);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            Log.i("SignupActivity", "onPostExecute: loginResponse " + response);
            Gson gson = new Gson();
            try {
                // The reply is parsed as a ResponseModel. A reply that cannot be parsed, or that
                // has no status or message, throws, and the catch below shows the generic alert.
                ResponseModel loginUserStatus = gson.fromJson(response, ResponseModel.class);
                if (loginUserStatus.getStatus().equalsIgnoreCase("success")) {

                    // The stored credential is the email and password joined by a comma;
                    // loginToAccount saves the same value again before logging in.
                    PrefUtils.getInstance().saveUser(mEmailEt.getText().toString().trim() + "," + mPasswordEdt.getText().toString().trim());

                    loginToAccount(mEmailEt.getText().toString().trim(), mPasswordEdt.getText().toString().trim());
                } else {
                    // Only the text before the first comma is shown, so "Email already taken, try
                    // again" appears as "Email already taken".
                    if (loginUserStatus.getMessage().contains(",")) {
                        showAlertMessage(loginUserStatus.getMessage().split(",")[0]);
                    } else {
                        showAlertMessage(loginUserStatus.getMessage());
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again");
            }
        }
    }

    private void showAlertMessage(String alertMessageToShow) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A custom layout replaces the standard dialog body. Its cancel button is hidden, and the
        // OK button is the only way to close it from the layout.
        View alertDialogView = getLayoutInflater().inflate(R.layout.custom_dialog_view, null);
        builder.setView(alertDialogView);

        TextView customDialogHeaderTv = (TextView) alertDialogView.findViewById(R.id.custom_dialog_title_tv);
        TextView customDiablogOkTv = (TextView) alertDialogView.findViewById(R.id.custom_dialog_ok_tv);
        TextView customDialogCancelTv = (TextView) alertDialogView.findViewById(R.id.custom_dialog_cancel_tv);
        AlertDialog alertDialog = builder.create();

        customDialogHeaderTv.setText(alertMessageToShow);
        customDialogCancelTv.setVisibility(View.GONE);
        customDiablogOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        // The transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();


    }

    /**
     * Requires at least one digit, one lower-case letter, one upper-case letter, one of @#$%^&+=,
     * no whitespace, and a length of at least 4. For example, "Ab1@" matches but "ab1@" fails for
     * lack of an upper-case letter.
     */
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /**
     * Logs into the account just created using a JSON login call. Retrofit's enqueue runs the
     * request off the UI thread and delivers the callback on Android's main thread, so the views
     * and dialogs can be touched directly.
     */
    private void loginToAccount(String emailID, String passwordString) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", emailID);
        String userPassWord = emailID + "," + passwordString;
        PrefUtils.getInstance().saveUser(userPassWord);
        params.put("password", passwordString);
        ApiInterface apiService = APIClient.getAPIService();
        showProgressDialog("Your Account created Successfully. Logging into account Please wait..");
        apiService.LoginJson(params, "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                dismissProgress();
                if (response != null && response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // The body arrives as a generic Object, so it is turned back into JSON
                        // text and re-read as a JSONObject. getString throws when status or
                        // message is missing, which lands in the catch.
                        String responseString = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(responseString);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                        if (status.equalsIgnoreCase("success")) {
                            // The session token comes from the "token" response header, not from
                            // the body; only the "data" object is mapped to UserProfile.
                            String jwtHeader = response.headers().get("token");
                            UserProfile loginUserStatus = gson.fromJson(jsonObject.getJSONObject("data").toString(), UserProfile.class);
                            loginUserStatus.setUserNamePass(userPassWord);

                            Logger.d("userProfileDetails", loginUserStatus.toString());
                            PrefUtils.getInstance().savUser();
                            PrefUtils.getInstance().saveUserToken(jwtHeader);
                            // The lists below are filled by reading back from PrefUtils, so these
                            // calls must stay after setUser to pick up the profile just stored.
                            PrefUtils.getInstance().setUser(loginUserStatus);
                            savedUsersInfo.add(PrefUtils.getInstance().getUser());
                            savedUserProfiles.add(PrefUtils.getInstance().getUserDetails());

                            PrefUtils.getInstance().saveMultipleUserInfo(savedUsersInfo);
                            PrefUtils.getInstance().saveMultipleUserProfiles(savedUserProfiles);

                            Logger.d("User----Info---", "" + PrefUtils.getInstance().getMultipleUserInfo());
                            Logger.d("User----Profiles---", "" + PrefUtils.getInstance().getMultipleUserProfiles());

                            Toast.makeText(getApplicationContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getApplicationContext(), HelperActivity.class);
                            // The extra tells HelperActivity which screen to show; finish()
                            // removes sign-up from the back stack once the login succeeds.
                            i.putExtra("fragment_key", 20001);
                            startActivity(i);
                            finish();
                        } else {
                            showAlertMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showAlertMessage("Something went wrong please try again.");

                    }
                } else {
                    // For a non-2xx reply, the error body is parsed as a ResponseModel and its
                    // message is shown. Reading or parsing failures fall back to the generic
                    // alert.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + mError.getMessage());
                        showAlertMessage(mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showAlertMessage("Something went wrong please try again.");

                    }


                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Called when no HTTP response was received, for example on network errors; the
                // progress dialog is closed before the alert appears.
                dismissProgress();
                showAlertMessage("Something went wrong please try again. onFailure");

            }
        });

    }

    /**
     * Shows the password policy menu anchored to the tapped view. Reflection is used first to
     * force menu icons to display.
     */
    public void showPopup(View v) {
        PopupMenu popup = null;
        popup = new PopupMenu(this, v);
        try {
            // Reflection apis to enforce show icon
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                // Finds the PopupMenu's private helper field by name, makes it readable, and calls
                // its setForceShowIcon(true) method. Any reflection failure is only logged, and
                // the menu still opens without forced icons.
                if (POPUP_CONSTANT.equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = cls.getMethod(POPUP_FORCE_SHOW_ICON, boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.password_policy_menu, popup.getMenu());
        popup.show();
    }

    /**
     * size picks the first check to run, and each later case runs in turn until one matches. Size
     * 1 tests upper-case, then lower-case, digit and the final check. Size 4 runs only the final
     * check, and any size outside 1-4 returns false. For example, size 1 with "abc" returns true
     * at the lower-case test.
     */
    private boolean containsUpperCase(String value, int size) {
        // each case falls through to the checks below it
        switch (size) {
            case 1:
                if (value.matches(".*[A-Z].*")) {
                    return true;
                }
            case 2:
                if (value.matches(".*[a-z].*")) {
                    return true;
                }
            case 3:
                if (value.matches(".*[0-9].*")) {
                    return true;
                }
            case 4:
                // matches needs the whole string to match, so the pattern matches only a single
                // non-alphanumeric character. The negation is therefore true for every value
                // except one such character, for example false for "#" but true for "ab".
                if (!value.matches("[^A-Za-z0-9]")) {
                    return true;
                }
        }
        return false;
    }

}
