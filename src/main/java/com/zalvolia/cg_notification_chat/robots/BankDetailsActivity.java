/*
 * Shows, creates and updates the user's bank account record for withdrawals, and checks a typed
 * withdrawal amount against a minimum passed in the launching intent. onCreate reads the balance
 * and minimum, starts fetchAccountDetails and wires the buttons. The fetch callback hands any
 * returned record to updateBanckDetais, which fills the form and sets isEdit and id. On submit,
 * validateFields must pass before requestApiCall runs; it uses isEdit to choose between the update
 * and create endpoints and closes the screen on a "success" status. All network work goes through
 * Retrofit enqueue, so results arrive later in callbacks that share the progressDialog field.
 */
package com.zalvolia.cg_notification_chat.robots;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.databinding.ActivityBanckDetailsBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailsActivity extends AppCompatActivity {
    /**
     * Reassigned by both fetchAccountDetails and requestApiCall; each callback dismisses whichever
     * dialog the field holds when it runs. Both dialogs are non-cancelable, so the screen stays
     * blocked until a response or failure arrives.
     */
    private ProgressDialog progressDialog;
    private ActivityBanckDetailsBinding binding;
    /**
     * Stays false until updateBanckDetais receives a non-null record; requestApiCall reads it to
     * pick updateRobotBankDetails over postRobotBankDetails.
     */
    private boolean isEdit = false;
    /**
     * Server id of the fetched record, sent as the "id" entry only when isEdit is true; it stays 0
     * otherwise.
     */
    private int id = 0;
    private double TotalAmount = 0;
    /**
     * Balance from the intent; it is compared with MinWithdrawAmountForRequest to colour the
     * request button and is shown, formatted to two decimals, as the earning amount.
     */
    private double BalanceAmount = 0;
    /**
     * Minimum whole-rupee amount from the intent; it is shown in the note and is the lower bound
     * the request button checks the typed amount against.
     */
    private int MinWithdrawAmountForRequest = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to every view used below, so it
        // must be set before any view is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banck_details);

        if(getIntent() != null){
            // Missing extras fall back to 0, so with no extras the balance check below is 0 >= 0
            // and the button gets the green background.
            TotalAmount = getIntent().getDoubleExtra("TotalAmount",0);
            BalanceAmount = getIntent().getDoubleExtra("BalanceAmount",0);
            MinWithdrawAmountForRequest = getIntent().getIntExtra("MinWithdrawAmountForRequest", 0);
            binding.note.setText("Min amount to withdraw is Rs." + MinWithdrawAmountForRequest);

            // Example: balance 250.0 with minimum 200 gives the green background, and balance
            // 150.0 the grey one; only the background changes, because the click listener below is
            // attached in both cases.
            if (BalanceAmount >= MinWithdrawAmountForRequest){
                binding.requestAmount.setBackgroundResource(R.drawable.border_state_button); //green button
            }else{
                binding.requestAmount.setBackgroundResource(R.drawable.border_state_button_grey); //disabled button
            }
        }


        // Runs asynchronously; the listeners below are attached before its callback can fill the
        // form.
        fetchAccountDetails();

        // The first failing field stops submission with an inline error; only a fully valid form
        // is sent.
        binding.submitButton.setOnClickListener(v -> {
            if (validateFields()) {
                requestApiCall();
            }
        });

        binding.requestAmount.setOnClickListener(v -> {
            // The amount is parsed as a whole number, so "10.5" or a value past int range is
            // rejected as invalid.
            String amount = binding.amountEdt.getText().toString();
            if (!TextUtils.isEmpty(amount)){
                int iAmount;
                try {
                    iAmount = Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    Utils.getInstance().cusToast(this, "Enter Valid amount.");
                    return;
                }
                // Amounts at or above the minimum reach the "Api call required" toast; anything
                // below gets "Enter Valid amount.".
                if (iAmount >= MinWithdrawAmountForRequest) {
                    Utils.getInstance().cusToast(this, "Api call required");
                }else{
                    Utils.getInstance().cusToast(this, "Enter Valid amount.");
                }
            }else{
                Utils.getInstance().cusToast(this, "Enter Valid amount.");
            }
        });

        binding.backButtonImg.setOnClickListener(v -> {
            finish();
        });

        // Reverses the layout that updateBanckDetais sets for an existing record: editLayout and
        // the editAction button are hidden and detailsView is shown.
        binding.editAction.setOnClickListener(v -> {

            binding.editLayout.setVisibility(View.GONE);
            binding.editAction.setVisibility(View.GONE);
            binding.detailsView.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Builds the request body from trimmed field text plus the profile id as a string; the
     * confirmation field is only checked by validateFields and is not sent.
     */
    private void requestApiCall(){
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("bank_account_holder_name", binding.accountholderEdt.getText().toString().trim()); //Name
        map.put("bank_account_number", binding.accountholderAccNoEdt.getText().toString().trim()); //account number
        map.put("bank_ifsc_code", binding.ifsccodeEdt.getText().toString().trim()); //Ifsc code
        map.put("bank_branch", binding.branchEdt.getText().toString().trim()); //branch name
        map.put("address", binding.branchaddressEdt.getText().toString().trim()); //branch address
        map.put("userId", String.valueOf(ProfileUtils.getProfileID())); //user Id

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("updating Account details please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService = APIClient.getAPIService();

        // isEdit and id come from the last successful fetch; with no existing record the same map
        // is posted as a new entry without an id.
        if (isEdit){

            map.put("id", String.valueOf(id)); //api id

            apiService.updateRobotBankDetails("Bearer  "+ PrefUtils.getInstance().getUserAccessToken(), "application/json", map).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    progressDialog.dismiss();
                    if (response != null && response.isSuccessful()) {
                        try {
                            // The body is an untyped Object, so it is turned back into JSON with
                            // Gson and parsed with JSONObject; getString throws when "status" or
                            // "message" is missing, which lands in the generic toast.
                            String jsonString = new Gson().toJson(response.body());
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // Status is compared ignoring case, so "SUCCESS" also closes the
                            // screen; any other status shows the server's message and leaves the
                            // form open for another try.
                            if (status.equalsIgnoreCase("success")) {

                                Utils.getInstance().cusToast(BankDetailsActivity.this, "Account Details are updated");
                                finish();

                            }else{
                                Utils.getInstance().cusToast(BankDetailsActivity.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                        }
                    } else {
                        // Non-2xx replies carry their reason in the error body, which is read once
                        // as a string and mapped to ResponseModel for its message.
                        Gson gson = new GsonBuilder().create();
                        final ResponseModel mError = new ResponseModel();
                        try {
                            // An error body that is not a ResponseModel can make Gson throw or
                            // yield null; both fall to the generic toast below.
                            ResponseModel model = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                            Utils.getInstance().cusToast(BankDetailsActivity.this, model.getMessage());
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // A network failure only closes the dialog; no message is shown and the form
                    // keeps what was entered.
                    progressDialog.dismiss();
                }
            });

        }else{

            // Same response handling as the update branch, applied to the create endpoint.
            apiService.postRobotBankDetails("Bearer  "+ PrefUtils.getInstance().getUserAccessToken(), "application/json", map).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    progressDialog.dismiss();
                    if (response != null && response.isSuccessful()) {
                        try {
                            String jsonString = new Gson().toJson(response.body());
                            JSONObject jsonObject = new JSONObject(jsonString);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {

                                Utils.getInstance().cusToast(BankDetailsActivity.this, "Account Details are updated");
                                finish();

                            }else{
                                Utils.getInstance().cusToast(BankDetailsActivity.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        final ResponseModel mError = new ResponseModel();
                        try {
                            ResponseModel model = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                            Utils.getInstance().cusToast(BankDetailsActivity.this, model.getMessage());
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                            Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });

        }
    }

    /**
     * Checks fields top to bottom and stops at the first problem, setting its error and focus and
     * returning false; true means every field is non-empty and both account numbers match.
     */
    private boolean validateFields() {
        // This toast shows only when all six fields are empty; execution then continues into the
        // checks below, so the holder name field also gets its error.
        if (TextUtils.isEmpty(binding.accountholderEdt.getText().toString()) && TextUtils.isEmpty(binding.accountholderAccNoEdt.getText().toString()) && TextUtils.isEmpty(binding.confirmaccountholderAccNoEdt.getText().toString()) && TextUtils.isEmpty(binding.ifsccodeEdt.getText().toString()) && TextUtils.isEmpty(binding.branchEdt.getText().toString()) && TextUtils.isEmpty(binding.branchaddressEdt.getText().toString())) {
            Utils.getInstance().cusToast(BankDetailsActivity.this, "Please enter all fields.");
        }

        if (TextUtils.isEmpty(binding.accountholderEdt.getText().toString())) {
            binding.accountholderEdt.setError("Please enter Account Holder name");
            binding.accountholderEdt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.accountholderAccNoEdt.getText().toString())) {
            binding.accountholderAccNoEdt.setError("Please enter Account Number ");
            binding.accountholderAccNoEdt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.confirmaccountholderAccNoEdt.getText().toString())) {
            binding.confirmaccountholderAccNoEdt.setError("Please enter Account Number ");
            binding.confirmaccountholderAccNoEdt.requestFocus();
            return false;
        } else if (!binding.accountholderAccNoEdt.getText().toString().equals(binding.confirmaccountholderAccNoEdt.getText().toString())) {
            binding.confirmaccountholderAccNoEdt.setError("Entered Account Number not matched");
            binding.confirmaccountholderAccNoEdt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.ifsccodeEdt.getText().toString())) {
            binding.ifsccodeEdt.setError("Please enter IFSC code ");
            binding.ifsccodeEdt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.branchEdt.getText().toString())) {
            binding.branchEdt.setError("Please enter branch name ");
            binding.branchEdt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(binding.branchaddressEdt.getText().toString())) {
            binding.branchaddressEdt.setError("Please enter branch address ");
            binding.branchaddressEdt.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Loads the user's saved record; the outcome drives updateBanckDetais, which decides whether
     * the screen works in create or update mode.
     */
    private void fetchAccountDetails(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Fetching details please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService = APIClient.getAPIService();
        // Unlike requestApiCall, this call has a typed response, so the body arrives as a
        // BankAccountDetailsModel rather than an Object.
        apiService.getRobotBankDetails("Bearer  "+ PrefUtils.getInstance().getUserAccessToken(), "application/json").enqueue(new Callback<BankAccountDetailsModel>() {
            @Override
            public void onResponse(Call<BankAccountDetailsModel> call, Response<BankAccountDetailsModel> response) {
                progressDialog.dismiss();

                if (response != null && response.isSuccessful()) {
                    try {
                        if (response.isSuccessful()) {
                            // A missing body or status throws here and ends in the generic toast,
                            // while a status other than "success" changes nothing on screen;
                            // exceptions thrown inside updateBanckDetais are caught by the same
                            // block.
                            BankAccountDetailsModel model = response.body();
                            if (model.getStatus().equalsIgnoreCase("success")){
                                //complete details received over here.
                                updateBanckDetais(model);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    final ResponseModel mError = new ResponseModel();
                    try {
                        ResponseModel model = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Utils.getInstance().cusToast(BankDetailsActivity.this, model.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(BankDetailsActivity.this, "Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<BankAccountDetailsModel> call, Throwable t) {
                // Failure leaves the form empty and isEdit false, so a later submit creates a new
                // record.
                progressDialog.dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateBanckDetais(BankAccountDetailsModel detailsModel){
        if (detailsModel.getData() != null){
            Data data = detailsModel.getData();
            isEdit = true;
            id = data.getId();
            binding.accountholderEdt.setText(data.getBankAccountHolderName());
            binding.accountholderAccNoEdt.setText(data.getBankAccountNumber());
            binding.confirmaccountholderAccNoEdt.setText(data.getBankAccountNumber());
            binding.ifsccodeEdt.setText(data.getBankIfscCode());
            binding.branchEdt.setText(data.getBankBranch());
            binding.branchaddressEdt.setText(data.getAddress());

            SpannableString spannableString =  new SpannableString("Account holder name : " + data.getBankAccountHolderName());
            // Each span end must equal the length of its label prefix so that exactly the label is
            // bold: "Account holder name : " is 22 characters, "Account number : " 17, "Account
            // Ifsc No. : " 19 and "Branch name : " 14; changing a label means changing its number.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.accountholderNameView.setText(spannableString);

            spannableString =  new SpannableString("Account number : " + data.getBankAccountNumber());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.accountNumberView.setText(spannableString);

            spannableString =  new SpannableString("Account Ifsc No. : " + data.getBankIfscCode());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.accountIfscView.setText(spannableString);

            spannableString =  new SpannableString("Branch name : " + data.getBankBranch());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.branchNameView.setText(spannableString);

            spannableString =  new SpannableString("Branch Address : " + data.getAddress());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.branchAddressView.setText(spannableString);

            // Uses the default locale, so 1234.5 shows as "1234.50", or as "1234,50" in locales
            // with a comma separator.
            String balance = String.format("%.2f", BalanceAmount);

            spannableString =  new SpannableString("Earning amount : " + balance);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.balanceAmountView.setText(spannableString);

            // The "NO_ACTION" status hides the amount entry and the request button; a null payment
            // status throws here, and fetchAccountDetails catches it after the fields above were
            // already filled.
            if (data.getPaymentStatus().equalsIgnoreCase("NO_ACTION")){
                binding.amountEdt.setVisibility(View.GONE);
                binding.requestAmount.setVisibility(View.GONE);
                binding.requestAmount.setBackgroundResource(R.drawable.border_state_button_grey);
            }

            // The button text marks update mode; the visibility swap below is undone by the
            // editAction listener.
            binding.submitButton.setText("Update");
            binding.editLayout.setVisibility(View.VISIBLE);
            binding.editAction.setVisibility(View.VISIBLE);
            binding.detailsView.setVisibility(View.GONE);
        }else{
            binding.editLayout.setVisibility(View.GONE);
            binding.detailsView.setVisibility(View.VISIBLE);
            binding.editAction.setVisibility(View.GONE);
        }
    }
}
