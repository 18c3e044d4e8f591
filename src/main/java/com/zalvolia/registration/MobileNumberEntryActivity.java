/*
 * Validates a typed mobile number, prefixes the chosen dial code and posts it form-encoded from an
 * AsyncTask. The picker updates mDialCode through onActivityResult, and the Next button runs
 * sendOtp. sendOtp checks emptiness, then digits and length, then the network, before starting
 * SendOtpRequest. On a "success" status the task reads otp and otpId from the JSON data object,
 * opens the confirmation screen for sign-up and finishes this one. Any other status or parse error
 * shows a one-button dialog.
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
 * First step of sign-up: the user picks a country and enters a mobile number, a code is sent to
 * it, and the code screen opens with the OTP id.
 */
public class MobileNumberEntryActivity extends BaseAppCompactActivity {

    /**
     * Passed as the request code when the country picker opens.
     */
    private static final int COUNTRY_PICKER_REQUEST = 101;
    private final String TAG = MobileNumberEntryActivity.class.getSimpleName();

    private TextView tvCountryCode;
    private EditText mMobileNumberEdt;
    private Button mButtonNext;
    /**
     * The default dial code, shown until the picker returns another; it is joined to the number
     * with no separator.
     */
    private String mDialCode = "+91";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_mobile_number_entry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCountryCode = findViewById(R.id.tv_country_code);
        mMobileNumberEdt = findViewById(R.id.et_mobileNumber);
        mButtonNext = findViewById(R.id.btn_next);

        tvCountryCode.setText(mDialCode);
        tvCountryCode.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryPickerActivity.class), COUNTRY_PICKER_REQUEST));
        // A method reference works here because sendOtp takes the clicked View.
        mButtonNext.setOnClickListener(this::sendOtp);
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            goToActivity(LoginActivity.class);
            // Finishing lets the login screen replace this one instead of stacking on top of it.
            finish();
        });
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

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the selection screen opens.
        super.onBackPressed();
        goToActivity(LoginSelectionActivity.class);
    }

    public void sendOtp(View view) {
        String number = mMobileNumberEdt.getText().toString().trim();
        // Emptiness is checked first, so an empty field gets its own message.
        if (number.length() == 0) {
            mMobileNumberEdt.setError("Please enter Mobile Number");
            mMobileNumberEdt.requestFocus();
            return;
        }
        // The text must pass LoginActivity.isNumeric and have at least 7 characters; for example,
        // six digits fail on length.
        if (!LoginActivity.isNumeric(number) || number.length() < 7) {
            mMobileNumberEdt.setError("Please enter valid Mobile Number");
            mMobileNumberEdt.requestFocus();
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Network Available.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: dial code "+91" and "1234567" give "+911234567".
        String mobileNumber = mDialCode + number;
        try {
            // The body is one form field, mobile=<encoded>; encoding turns the leading + into %2B,
            // so it is not read as a space.
            String data = URLEncoder.encode("mobile", "UTF-8") + "=" + URLEncoder.encode(mobileNumber, "UTF-8");
            new SendOtpRequest("https://api.signup-service.example/api/v1/user/mobile/verify", data, mobileNumber).execute();
        } catch (Exception e) {
            // The failure is only printed; no request starts and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so it can call the activity's progress, dialog and navigation
     * methods.
     */
    private class SendOtpRequest extends AsyncTask<Void, Void, Void> {

        String urlToPass;
        String paramsToPass;
        String mobileNumber;
        /**
         * Empty until doInBackground stores the reply; onPostExecute reads it afterwards on the UI
         * thread.
         */
        String response = "";

        SendOtpRequest(String urlToPass, String paramsToPass, String mobileNumber) {
            this.urlToPass = urlToPass;
            this.paramsToPass = paramsToPass;
            this.mobileNumber = mobileNumber;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("Sending Message Please wait.");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread; the reply goes into a field because the task's result type
            // is Void.
            response = Utils.makeHTTPPostRequest(urlToPass, paramsToPass);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            Log.i(TAG, "onPostExecute: response " + response);
            try {
                // For an empty reply Gson returns null, and a missing status makes getStatus
                // return null; either way the next call throws and the catch shows the generic
                // alert.
                ResponseModel otpResponse = new Gson().fromJson(response, ResponseModel.class);
                if (otpResponse.getStatus().equalsIgnoreCase("success")) {
                    // The reply is parsed again with org.json because ResponseModel holds data as
                    // a JsonElement; data must be an object with otp and otpId.
                    JSONObject dataObject = new JSONObject(response).getJSONObject("data");
                    Intent intent = new Intent(MobileNumberEntryActivity.this, MobileConfirmationActivity.class);
                    // otp is read as a string and parsed to an int, so a non-numeric or
                    // out-of-range value throws, and the generic alert shows.
                    intent.putExtra("OTP", Integer.parseInt(dataObject.getString("otp")));
                    intent.putExtra("otpId", dataObject.getString("otpId"));
                    intent.putExtra("ForSignUp", true);
                    intent.putExtra("MobileNumber", mobileNumber);
                    // the code check sends an email field; a mobile sign-up has none yet
                    intent.putExtra("email", "");
                    startActivity(intent);
                    // Finishing keeps this screen from sitting under the confirmation screen.
                    finish();
                } else {
                    showAlertMessage(otpResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                showAlertMessage("Something went wrong please try again.");
            }
        }
    }

    private void showAlertMessage(String alertMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent, because the dialog supplies its own container.
        View customView = getLayoutInflater().inflate(R.layout.custom_dialog_view, null);
        builder.setView(customView);
        TextView title = customView.findViewById(R.id.custom_dialog_title_tv);
        TextView okTV = customView.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = customView.findViewById(R.id.custom_dialog_cancel_tv);
        AlertDialog alertDialog = builder.create();
        title.setText(alertMessage);
        // Only OK is shown: cancel is hidden, and OK just dismisses.
        cancel.setVisibility(View.GONE);
        okTV.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }
}
