/*
 * Runs a one-time-code confirmation screen that serves either sign-up or a forgotten password,
 * chosen by the ForSignUp intent extra. The typed code is form-encoded with otpId and email and
 * posted to a verify endpoint. On success, the sign-up path opens an account-type dialog that
 * leads to a business or personal sign-up screen. The password path instead swaps the code layout
 * for a new-password layout, whose submission posts a password change. Three AsyncTask classes
 * make these posts off the main thread and handle the JSON reply on it. Resend stays disabled for
 * sixty seconds, shown by an on-screen countdown, and a second runnable clears the stored code
 * after two minutes; a successful resend restarts both.
 */
package com.zalvolia.registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.modelclasses.ResponseModel;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MobileConfirmationActivity extends BaseAppCompactActivity {

    @BindView(R.id.btn_next)
    Button mButtonNext;

    @BindView(R.id.et_otp)
    EditText mOTPEdt;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.resend_tv)
    TextView tvResend;

    @BindView(R.id.timer_tv)
    TextView timerTV;

    /**
     * Taken from the MobileNumber extra; when it is empty, the info text and the
     * forgotten-password resend use email instead.
     */
    private String MobileNumber;
    private RelativeLayout mOTPLayout;

    private EditText mNewPasswordEdt;
    private RelativeLayout mNewPasswordLayout;

    /**
     * Starts from the OTP extra, defaulting to 0, is replaced on each successful resend, and is
     * set to 0 by the validity runnable unless isResendClicked is true.
     */
    private int OTPNumber = 0;
    /**
     * Selects sign-up or forgotten-password behaviour for verify, resend and the success step; it
     * is true when the extra is absent.
     */
    private boolean cameForSignUp = true;
    private String TAG = MobileConfirmationActivity.class.getSimpleName();

    /**
     * Server identifier of the issued code, sent with every verify request and replaced from each
     * successful resend response.
     */
    private String otpId;
    private String email;
    private Handler mTimerHandler = new Handler();
    /**
     * Sixty seconds, the same length as the 60000 ms CountDownTimer, so the label clears at about
     * the time resend is enabled again.
     */
    private int resendInterval = 60 * 1000;
    /**
     * Enables the resend control once the interval has passed; the null check covers tvResend
     * having been set to null by unbind.
     */
    private Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "run: timer completed enabled resend");
            if (tvResend != null) {
                tvResend.setEnabled(true);
            }
            // Removes any other pending post of this runnable, so if a resend queued a second
            // copy, whichever fires first also cancels the other.
            mTimerHandler.removeCallbacks(mTimerRunnable);
        }
    };
    private Handler mValidityHandler = new Handler();
    /**
     * Two minutes, measured from screen entry or from the last successful resend.
     */
    private int validityInterval = 2 * 60 * 1000;
    private Runnable mValidityRunnable = new Runnable() {
        @Override
        public void run() {
            //reset OTP number
            if (!isResendClicked) {
                OTPNumber = 0;
                Log.i(TAG, "run: otp value reseted");
            }
        }
    };

    private PrefUtils prefUtils = PrefUtils.getInstance();
    private boolean isResendClicked;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_otp;
    }

    /**
     * The default back handling runs first, and then the mobile-number entry screen is opened
     * through goToActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goToActivity(MobileNumberEntryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mOTPLayout = findViewById(R.id.otpConfirmationLayout);

        mNewPasswordLayout = findViewById(R.id.new_password_layout);

        mNewPasswordEdt = findViewById(R.id.et_new_password);

        // All flow state comes from intent extras, so whichever screen launches this one must
        // supply OTP, ForSignUp, MobileNumber or email, and otpId.
        OTPNumber = getIntent().getIntExtra("OTP", 0);
        cameForSignUp = getIntent().getBooleanExtra("ForSignUp", true);
        MobileNumber = getIntent().getStringExtra("MobileNumber");
        this.email = getIntent().getStringExtra("email");
        // otpId is passed for both forgot password and signup
        otpId = getIntent().getStringExtra("otpId");
        if (!TextUtils.isEmpty(MobileNumber))
            tvInfo.setText("Enter the 4-digit code we sent to\n" + MobileNumber);
        else
            tvInfo.setText("Enter the 4-digit code we sent to\n" + email);


        // Both timers start as soon as the screen opens; resend is disabled here and is only
        // enabled again by mTimerRunnable.
        mTimerHandler.postDelayed(mTimerRunnable, resendInterval);
        mValidityHandler.postDelayed(mValidityRunnable, validityInterval);
        tvResend.setEnabled(false);
        // Counts down 60 seconds in one-second ticks; integer division drops the remainder, so
        // 45999 ms and 45000 ms both show as 45 sec.
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (timerTV != null)
                    timerTV.setText("Resend OTP After " + millisUntilFinished / 1000 + " sec");
            }

            public void onFinish() {
                if (timerTV != null)
                    timerTV.setText("");
            }

        }.start();
    }

    /**
     * Shows a full-screen, titleless dialog on a transparent background that offers a business or
     * a personal profile. Either choice dismisses it, opens the matching sign-up activity with the
     * original MobileNumber extra, and finishes this screen so that back does not return here.
     */
    private void showAccountType() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_account_type);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Clears the blur-behind flag so the screen behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        LinearLayout businessLayout = dialog.findViewById(R.id.businessProfileLayout);
        LinearLayout personalLayout = dialog.findViewById(R.id.personalProfileLayout);

        businessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(MobileConfirmationActivity.this, BusinessSignUpActivity.class);
                    intent.putExtra("MobileNumber", getIntent().getStringExtra("MobileNumber"));
                    startActivity(intent);
                    finish();
                }
            }
        });

        personalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    Intent intent = new Intent(MobileConfirmationActivity.this, SignupActivity.class);
                    intent.putExtra("MobileNumber", getIntent().getStringExtra("MobileNumber"));
                    startActivity(intent);
                    finish();
                }
            }
        });

        dialog.show();
    }


    /**
     * After trimming, an empty code and any code shorter than four characters are rejected with an
     * error on the field; anything of four or more characters is sent. The body is a set of
     * URL-encoded key=value pairs joined by &.
     */
    public void performValidation(View view) {
        String OTP = mOTPEdt.getText().toString().trim();
        if (OTP.length() == 0) {
            mOTPEdt.setError("Please enter OTP");
        } else if (OTP.length() < 4) {
            mOTPEdt.setError("Please enter Valid OTP");
        } else {
            try {
                // The empty-string prefix turns a null otpId into the text null, so null is never
                // passed to encode.
                String data = URLEncoder.encode("otpId", "UTF-8") + "=" + URLEncoder.encode("" + otpId, "UTF-8");
                data += "&" + URLEncoder.encode("otp", "UTF-8") + "=" + URLEncoder.encode("" + OTP, "UTF-8");
                data += "&" + URLEncoder.encode("email", "UTF-8") + "=" + URLEncoder.encode(email, "UTF-8");
                if (cameForSignUp) {
                    data += "&" + URLEncoder.encode("for", "UTF-8") + "=" + URLEncoder.encode("register", "UTF-8");//registration verify otp
                } else {
                    data += "&" + URLEncoder.encode("for", "UTF-8") + "=" + URLEncoder.encode("password", "UTF-8");//set password for forgot screen
                }

                new VerifyOtpRequest("https://api.signup-service.example/api/v1/user/verifyOtp", data).execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the verify body on a background thread and handles the reply on the main thread;
     * response stays empty until doInBackground assigns it.
     */
    private class VerifyOtpRequest extends AsyncTask<Void, Void, Void> {

        String urlToPass = "";
        String paramsToPass = "";
        String response = "";

        public VerifyOtpRequest(String urlToPass, String paramsToPass) {
            this.urlToPass = urlToPass;
            this.paramsToPass = paramsToPass;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showProgressDialog("Sending Message Please wait.");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only the reply string is stored here, because views may be touched only from
            // onPostExecute on the main thread.
            response = Utils.makeHTTPPostRequest(urlToPass, paramsToPass);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The progress dialog is dismissed before parsing, so it closes whatever the outcome.
            dismissProgress();

            Log.i(TAG, "onPostExecute: loginResponse " + response);

            try {

                // For an empty reply Gson returns null, and a missing status leaves getStatus
                // null; either way the exception that follows lands in the catch and shows the
                // generic alert.
                ResponseModel signUpResponse = new Gson().fromJson(response,ResponseModel.class);

                // Status is compared case-insensitively; any other value shows the server message
                // in an alert and changes no state.
                if (signUpResponse.getStatus().equalsIgnoreCase("success")) {
                    if (cameForSignUp) { // 1:mobile verification is done for signup so ask for the account type, which opens its sign up screen
                        showAccountType();

                    } else {// 2:mobile verification is done for forgot password so show next screen to create new passord
                        // The password path stays on this activity, hiding the code form and
                        // showing the new-password form in its place.
                        mOTPLayout.setVisibility(View.GONE);
                        mNewPasswordLayout.setVisibility(View.VISIBLE);
                    }
                    // The server message is shown as a toast on both success paths.
                    Toast.makeText(getApplicationContext(), signUpResponse.getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    showAlertMessage(signUpResponse.getMessage());
                }

                Log.i(TAG, "onPostExecute: json " + signUpResponse.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again.");
            }
        }
    }

    /**
     * Shows a one-button alert whose title is the message, with the cancel control hidden. OK
     * dismisses it. When the message equals the password-success text (compared
     * case-insensitively), OK also opens login and finishes this screen, which is how
     * NewPasswordRequest ends the flow.
     */
    private void showAlertMessage(final String alertMessage) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        View customView = getLayoutInflater().inflate(R.layout.custom_dialog_view, null);
        builder1.setView(customView);
        TextView title = customView.findViewById(R.id.custom_dialog_title_tv);
        TextView okTV = customView.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = customView.findViewById(R.id.custom_dialog_cancel_tv);
        final AlertDialog alertDialog = builder1.create();

        title.setText(alertMessage);
        cancel.setVisibility(View.GONE);
        okTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null)
                    alertDialog.dismiss();

                if (alertMessage.equalsIgnoreCase("Your New Password created successfully")) {
                    goToActivity(LoginActivity.class);
                    finish();
                }
            }
        });

        // A transparent window background, so only the custom layout is drawn.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    /**
     * Requests a fresh code. For sign-up it posts the original MobileNumber extra as mobile. For a
     * forgotten password it posts the number, or the email when the number is empty, as
     * emailOrMobile. Both replies are handled by PerformSignUpRequest.
     */
    public void resendOTP(View view) {

        try {
            if (cameForSignUp) { //this OTP request is for SignUp user
                String data = URLEncoder.encode("mobile", "UTF-8") + "=" + URLEncoder.encode(getIntent().getStringExtra("MobileNumber"), "UTF-8");
                new PerformSignUpRequest("https://api.signup-service.example/api/v1/user/mobile/verify", data).execute();
            } else {
                // this is for forgot password do a api call here
                String data = "";
                // If encoding fails here, data stays empty and the request is still sent with an
                // empty body.
                try {
                    if (!TextUtils.isEmpty(MobileNumber))
                        data = URLEncoder.encode("emailOrMobile", "UTF-8") + "=" + URLEncoder.encode(MobileNumber, "UTF-8");
                    else
                        data = URLEncoder.encode("emailOrMobile", "UTF-8") + "=" + URLEncoder.encode(email, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new PerformSignUpRequest("https://api.signup-service.example/api/v1/user/forgotPwd", data).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a code request and, on success, adopts the new code and otpId from the reply's data
     * object, then restarts the resend lockout, the validity timer and the countdown.
     */
    private class PerformSignUpRequest extends AsyncTask<Void, Void, Void> {

        String urlToPass = "";
        String paramsToPass = "";
        String response = "";

        public PerformSignUpRequest(String urlToPass, String paramsToPass) {
            this.urlToPass = urlToPass;
            this.paramsToPass = paramsToPass;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showProgressDialog("Sending Message Please wait.");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            response = Utils.makeHTTPPostRequest(urlToPass, paramsToPass);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            dismissProgress();

            Log.i(TAG, "onPostExecute: loginResponse " + response);

            try {

                ResponseModel signUpResponse = new Gson().fromJson(response,ResponseModel.class);

                if (signUpResponse.getStatus().equalsIgnoreCase("success")) {
                    // The reply is parsed again as raw JSON to read otp and otpId. Both are
                    // strings parsed to int, so a non-numeric value throws into the catch before
                    // any field is changed.
                    JSONObject dataObject = new JSONObject(response).getJSONObject("data");
                    Log.i(TAG, "onPostExecute: " + dataObject);
                    int OTP = Integer.parseInt(dataObject.getString("otp"));
                    int otpID = Integer.parseInt(dataObject.getString("otpId"));

                    Log.i(TAG, "onPostExecute: otp " + signUpResponse.getData());

                    OTPNumber = OTP;
                    // Stored back as a string after the int round-trip, so an otpId of "0042" is
                    // stored as "42".
                    otpId = otpID + "";

                    tvResend.setEnabled(false);

                    // Only the validity runnable is cancelled first, so its two-minute window
                    // restarts from now; the resend runnable is simply posted again.
                    mTimerHandler.postDelayed(mTimerRunnable, resendInterval);
                    mValidityHandler.removeCallbacks(mValidityRunnable);
                    mValidityHandler.postDelayed(mValidityRunnable, validityInterval);

                    // Runs the same 60-second countdown as onCreate, starting from the successful
                    // resend.
                    new CountDownTimer(60000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            if (timerTV != null)
                                timerTV.setText("Resend OTP After " + millisUntilFinished / 1000 + " sec");

                        }

                        public void onFinish() {
                            if (timerTV != null)
                                timerTV.setText("");
                        }

                    }.start();
                } else {
                    showAlertMessage(signUpResponse.getMessage());
                }

                Log.i(TAG, "onPostExecute: json " + signUpResponse.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again.");
            }
        }
    }

    /**
     * this METHOD IS TO CREATE NEW PASSWORD AND API CALL IS CHANGE PASSWORD IN WITH OTP
     */
    public void createNewPassWord(View view) {

        // The trimmed password must have at least 8 characters; for example, "  abc12345 " trims
        // to eight characters and passes.
        String newPassword = mNewPasswordEdt.getText().toString().trim();
        if (newPassword.length() == 0) {
            mNewPasswordEdt.setError("Please enter Password");
        } else if (newPassword.length() < 8) {
            mNewPasswordEdt.setError("The password must be at least 8 characters");
        } else {
            try {
                // The body carries only email and new_pwd; neither otpId nor the code is part of
                // it.
                String data = URLEncoder.encode("email", "UTF-8") + "=" + URLEncoder.encode("" + email, "UTF-8");
                data += "&" + URLEncoder.encode("new_pwd", "UTF-8") + "=" + URLEncoder.encode("" + newPassword, "UTF-8");

                new NewPasswordRequest("https://api.signup-service.example/api/v1/user/changePasswordWithOtp", data).execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the password change and reports both outcomes through showAlertMessage.
     */
    private class NewPasswordRequest extends AsyncTask<Void, Void, Void> {

        String urlToPass = "";
        String paramsToPass = "";
        String response = "";

        public NewPasswordRequest(String urlToPass, String paramsToPass) {
            this.urlToPass = urlToPass;
            this.paramsToPass = paramsToPass;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            showProgressDialog("Resetting Password Please wait.");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            response = Utils.makeHTTPPostRequest(urlToPass, paramsToPass);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            dismissProgress();

            Log.i(TAG, "onPostExecute: loginResponse " + response);

            try {

                ResponseModel signUpResponse = new Gson().fromJson(response,ResponseModel.class);

                if (signUpResponse.getStatus().equalsIgnoreCase("success")) {
                    // This text must stay identical to the string compared in showAlertMessage, or
                    // OK will no longer move on to login.
                    showAlertMessage("Your New Password created successfully");
                } else {
                    showAlertMessage(signUpResponse.getMessage());
                }

                Log.i(TAG, "onPostExecute: json " + signUpResponse.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again.");
            }
        }
    }

    /**
     * this method is to validate your password requirement
     * <p>
     * Method is not used for now we have password validated as minimum 8 chars
     */
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // Requires a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=, no
        // whitespace, and a length of at least four; for example, Ab1@ matches but ab1@ does not.
        final String PASSWORD_PATTERN =
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();
    }

    /**
     * Click target that opens login and finishes this screen, so back does not return here.
     */
    public void openSignIn(View view) {
        goToActivity(LoginActivity.class);
        finish();
    }

    /**
     * Click target that opens the reset-password screen and finishes this one.
     */
    public void openResetScreen(View view) {
        goToActivity(ResetPasswordActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both pending runnables so neither runs after the activity is destroyed.
        mValidityHandler.removeCallbacks(mValidityRunnable);
        mTimerHandler.removeCallbacks(mTimerRunnable);
    }
}
