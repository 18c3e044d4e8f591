/*
 * Lets a user who forgot the password ask for a reset code by email or mobile number.
 * sendResetCode validates the field, checks the network and prefixes a numeric entry with the dial
 * code chosen in the country picker. It then posts the value form-encoded on a background
 * AsyncTask. On a "success" status the task opens MobileConfirmationActivity with the code and its
 * id and finishes this screen; any other status, or any parse error, shows an alert with a single
 * OK button.
 */
package com.zalvolia.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.activities.CountryPickerActivity;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.ResponseModel;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Forgot password: the user enters the email or mobile number of the account (a mobile number with
 * the country picked, as at sign-up), a code is sent, and the code screen opens to check it and set
 * a new password.
 */
public class ResetPasswordActivity extends BaseAppCompactActivity {

    private final String TAG = ResetPasswordActivity.class.getSimpleName();

    private EditText mEmailOrMobileEdt;
    private Button mButtonReset;
    private TextView tvCountryCode;
    /**
     * Used until the country picker returns another code; it is also prefixed to numbers when the
     * user never opens the picker.
     */
    private String mDialCode = "+91";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEmailOrMobileEdt = findViewById(R.id.et_email_or_mobile);
        mButtonReset = findViewById(R.id.btn_reset);
        mButtonReset.setOnClickListener(this::sendResetCode);
        tvCountryCode = findViewById(R.id.tv_country_code);
        // Request code 101; onActivityResult below matches on the result code instead.
        tvCountryCode.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryPickerActivity.class), 101));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the picker answers with result code 101
        if (resultCode == 101 && data != null && data.getStringExtra("country_dialcode") != null) {
            mDialCode = data.getStringExtra("country_dialcode");
            tvCountryCode.setText(mDialCode);
        }
    }

    public void sendResetCode(View view) {
        // Only outer spaces are removed; the field must not be empty after trimming.
        String emailOrMobile = mEmailOrMobileEdt.getText().toString().trim();
        if (emailOrMobile.length() == 0) {
            mEmailOrMobileEdt.setError("Please enter Email or Mobile Number");
            mEmailOrMobileEdt.requestFocus();
            return;
        }
        // The numeric test decides both the validation path and whether the dial code is prefixed
        // later.
        boolean isMobileNumber = LoginActivity.isNumeric(emailOrMobile);
        // The entry is refused only when it is neither numeric nor a valid email.
        if (!isMobileNumber && !Utils.isValidMail(emailOrMobile)) {
            mEmailOrMobileEdt.setError("Please enter valid Email or Mobile Number");
            mEmailOrMobileEdt.requestFocus();
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Network Available.", Toast.LENGTH_SHORT).show();
            return;
        }
        // a mobile number gets the picked dial code, as at sign-up
        if (isMobileNumber) {
            // For example, "9876543210" with the default code becomes "+919876543210".
            emailOrMobile = mDialCode + emailOrMobile;
        }
        try {
            // Encoding turns "+" into "%2B", so "+919876543210" is sent as
            // emailOrMobile=%2B919876543210 and the server does not read the plus as a space.
            String data = URLEncoder.encode("emailOrMobile", "UTF-8") + "=" + URLEncoder.encode(emailOrMobile, "UTF-8");
            // AsyncTask runs onPreExecute and onPostExecute on the main thread and the HTTP post
            // in doInBackground off it.
            new ForgotPasswordRequest("https://api.signup-service.example/api/v1/user/forgotPwd", data, emailOrMobile, isMobileNumber).execute();
        } catch (Exception e) {
            // If building the request fails, the error is only printed: no dialog is shown and the
            // task is not started.
            e.printStackTrace();
        }
    }

    private class ForgotPasswordRequest extends AsyncTask<Void, Void, Void> {

        String urlToPass;
        String paramsToPass;
        String emailOrMobile;
        boolean isMobileNumber;
        /**
         * The request result, set in doInBackground and read in onPostExecute.
         */
        String response = "";

        ForgotPasswordRequest(String urlToPass, String paramsToPass, String emailOrMobile, boolean isMobileNumber) {
            this.urlToPass = urlToPass;
            this.paramsToPass = paramsToPass;
            this.emailOrMobile = emailOrMobile;
            this.isMobileNumber = isMobileNumber;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stays up until onPostExecute calls dismissProgress, for both success and failure.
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
            Log.i(TAG, "onPostExecute: response " + response);
            try {
                // An empty or unparsable response ends in the catch block below, which shows the
                // generic alert.
                ResponseModel resetResponse = new Gson().fromJson(response, ResponseModel.class);
                // The comparison ignores case, so "Success" and "SUCCESS" pass as well.
                if (resetResponse.getStatus().equalsIgnoreCase("success")) {
                    // The response is parsed a second time to read the data object, which the
                    // typed model does not expose here.
                    JSONObject dataObject = new JSONObject(response).getJSONObject("data");
                    Intent intent = new Intent(ResetPasswordActivity.this, MobileConfirmationActivity.class);
                    // A non-numeric otp throws NumberFormatException, which the catch block turns
                    // into the generic alert.
                    intent.putExtra("OTP", Integer.parseInt(dataObject.getString("otp")));
                    intent.putExtra("otpId", dataObject.getString("otpId"));
                    // Marks the code screen as a password reset rather than a sign-up.
                    intent.putExtra("ForSignUp", false);
                    if (isMobileNumber) {
                        // Only numeric entries pass MobileNumber, already prefixed with the dial
                        // code.
                        intent.putExtra("MobileNumber", emailOrMobile);
                    }
                    // the code check and the new password name the account by this field
                    intent.putExtra("email", emailOrMobile);
                    startActivity(intent);
                    // Finishing means Back from the code screen does not return to this form.
                    finish();
                } else {
                    // Shows the server's own message for a non-success status.
                    showAlertMessage(resetResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again.");
            }
        }
    }

    private void showAlertMessage(String alertMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customView = getLayoutInflater().inflate(R.layout.custom_dialog_view, null);
        builder.setView(customView);
        TextView title = customView.findViewById(R.id.custom_dialog_title_tv);
        TextView okTV = customView.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = customView.findViewById(R.id.custom_dialog_cancel_tv);
        // The dialog is created first so the OK listener can capture it and dismiss it.
        AlertDialog alertDialog = builder.create();
        title.setText(alertMessage);
        // Hides Cancel so the alert has a single OK button.
        cancel.setVisibility(View.GONE);
        okTV.setOnClickListener(v -> alertDialog.dismiss());
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }
}
