/*
 * Runs the business sign-up screen: it loads the category and business-level choices into two
 * spinners, checks the form, posts it to the business-user endpoint, and on success logs in with
 * the same email and password before opening HelperActivity. Every network call is an asynchronous
 * Retrofit call whose callback updates the UI and reads "status" and "message" from the body
 * through Gson and org.json. The shared progressDialog is shown in onCreate and closed by the
 * levels callback, then replaced for sign-up and reused by the login that follows. The mobile
 * number comes from the launching Intent's "MobileNumber" extra.
 */
package com.zalvolia.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.customclasses.BusinessCategoriesModel;
import com.zalvolia.databinding.ActivityBusinessSignUpBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.modelclasses.UserProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the form state in the data-binding object and a single progress dialog that all network
 * callbacks share.
 */
public class BusinessSignUpActivity extends AppCompatActivity {
    private ActivityBusinessSignUpBinding binding;
    /**
     * Log tag used when an error body's message is logged.
     */
    private String TAG = "BusinessSignUpActivity";
    /**
     * Reassigned in doBusinessProfileSignUp, so later callbacks dismiss whichever dialog was
     * created last.
     */
    private ProgressDialog progressDialog;
    /**
     * Tracks whether the password field shows plain text, so each tap on showPassword flips
     * between the two modes.
     */
    boolean isShowPasswordEnabled=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any callback or click handler touches the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_sign_up);
        progressDialog = new ProgressDialog(this);
        // The dialog covers the screen while the spinner lists load. It is dismissed only in
        // getBusinessLevelsList's callbacks, not by the category request.
        progressDialog.show();
        // Both requests run in parallel, and their callbacks may arrive in either order.
        getBusinessCategoryList();
        getBusinessLevelsList();
        binding.showPassword.setOnClickListener(view -> {
            if (isShowPasswordEnabled) {
                // A PasswordTransformationMethod masks the characters again, and the selected
                // state is cleared to match.
                binding.etBusinessPassWord.setTransformationMethod(new PasswordTransformationMethod());
                isShowPasswordEnabled=false;
                binding.showPassword.setSelected(false);
            } else {
                // A null transformation shows the password as typed. The button's selected state
                // mirrors the mode so its drawable can reflect it.
                binding.etBusinessPassWord.setTransformationMethod(null);
                isShowPasswordEnabled=true;
                binding.showPassword.setSelected(true);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first. MobileNumberEntryActivity is then started as a new
        // activity.
        super.onBackPressed();
        startActivity(new Intent(this,MobileNumberEntryActivity.class));
    }

    /**
     * Click handler for the submit button. Checks run top to bottom, and the first failure stops
     * the method, so only one field error appears at a time and doBusinessProfileSignUp runs only
     * when every check passes.
     */
    public void doSignUp(View view) {
        // Rejects the form only when every field is still empty. A partly filled form goes on to
        // the per-field checks.
        if (!checkForMandatoryFields()) {
            showToast("Please enter all required fields");
            return;
        }
        if (binding.etBusinessName.getText().toString().trim().length() == 0) {
            binding.etBusinessName.setError("BusinessName Required");
            binding.etBusinessName.requestFocus();
            return;
        }

        // Trimmed name length must be at least 2, so "A" or " A " is rejected.
        if (binding.etBusinessName.getText().toString().trim().length() < 2) {
            binding.etBusinessName.setError("Enter valid Business Name");
            binding.etBusinessName.requestFocus();
            return;
        }
        if (binding.etBusinessPassWord.getText().toString().trim().length() == 0) {
            binding.etBusinessPassWord.setError("Password Required");
            binding.etBusinessPassWord.requestFocus();
            return;
        }
        // This minimum counts the raw text, including any spaces, while the empty check above uses
        // the trimmed text.
        if (binding.etBusinessPassWord.getText().toString().length() < 8) {
            binding.etBusinessPassWord.setError("The password must be at least 8 characters");
            binding.etBusinessPassWord.requestFocus();
            return;
        }

        // Position 0 is the "Select Category" prompt row. A null selected item covers a spinner
        // whose adapter has not been set yet, because the list request has not returned.
        if (binding.categorySpinner.getSelectedItemPosition() == 0 || binding.categorySpinner.getSelectedItem() == null) {
            showToast("Please select Business Category");
            return;
        }
        // Same rule for the level spinner, whose row 0 is "Select your Business Level".
        if (binding.businessLevelSpinner.getSelectedItemPosition() == 0 || binding.businessLevelSpinner.getSelectedItem() == null) {
            showToast("Please select Business Level");
            return;
        }
        if (binding.etBusinessNumber.getText().toString().length() == 0) {
            binding.etBusinessNumber.setError("Business Number Required");
            binding.etBusinessNumber.requestFocus();
            return;
        }

        // Utility.validateMobileNumer decides the accepted format. The check runs only after the
        // field is known to be non-empty.
        if (!Utility.validateMobileNumer(binding.etBusinessNumber.getText().toString().intern())) {
            binding.etBusinessNumber.setError("Enter Valid Contact Number");
            binding.etBusinessNumber.requestFocus();
            return;
        }

        if (binding.etBusinessEmail.getText().toString().trim().length() == 0) {
            binding.etBusinessEmail.setError("Email Required");
            binding.etBusinessEmail.requestFocus();
            return;
        }

        // Utility.isValidMail decides the accepted email format.
        if (!Utility.isValidMail(binding.etBusinessEmail.getText().toString().trim())) {
            binding.etBusinessEmail.setError("Enter valid Email");
            binding.etBusinessEmail.requestFocus();
            return;
        }
        if (binding.etBusinessAddress.getText().toString().length() == 0) {
            binding.etBusinessAddress.setError("Address Required");
            binding.etBusinessAddress.requestFocus();
            return;
        }
        // Reached only when every check above has passed.
        doBusinessProfileSignUp();

    }

    /**
     * Builds the JSON request body from the form and sends it. On a "success" status it chains
     * straight into loginToAccount with the same trimmed email and password.
     */
    private void doBusinessProfileSignUp() {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("business_name", binding.etBusinessName.getText().toString().trim());
        // Sends the spinner position, not the label. With data [A, B] the adapter holds ["Select
        // Category", A, B], so choosing B sends 2.
        loginMap.put("business_category", binding.categorySpinner.getSelectedItemPosition());
        loginMap.put("email", binding.etBusinessEmail.getText().toString().trim());
        // The password is trimmed here, though the length check measured the untrimmed text.
        loginMap.put("password", binding.etBusinessPassWord.getText().toString().trim());
        loginMap.put("user_role","business_user");
        // getExtras() is non-null only if the launching Intent carried extras, so this screen must
        // be started with "MobileNumber" set.
        loginMap.put("mobile",getIntent().getExtras().getString("MobileNumber"));
        loginMap.put("source","mobile");
        // Also a position, offset by one from the server's data array because of the prompt row.
        loginMap.put("business_level",binding.businessLevelSpinner.getSelectedItemPosition());
        loginMap.put("business_desc",binding.etAboutCompany.getText().toString().trim());
        loginMap.put("business_contact_no",binding.etBusinessNumber.getText().toString().trim());
        loginMap.put("address",binding.etBusinessAddress.getText().toString().trim());
        // A fixed address string is sent, not one read from the device.
        loginMap.put("ip_address","203.0.113.5");

        // Replaces the shared dialog field, so loginToAccount later reuses this instance with a
        // new message.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Registering your account please wait..");
        // Not cancelable, so the user cannot dismiss it while the request is in flight.
        progressDialog.setCancelable(false);
        progressDialog.show();

        retrofit2.Call<Object> call = APIClient.getAPIService().createBusinessUser("application/json", loginMap);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                progressDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    try {
                        // The body arrives as a generic Object tree. It is turned back into JSON
                        // text so org.json can read fields by name.
                        String jsonStr = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // getString throws if "status" or "message" is missing, which lands in the
                        // catch below and shows the generic toast.
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                        if (status.equalsIgnoreCase("success")) {
                            // Reads the fields again at callback time, so edits made during the
                            // request would be used for the login.
                            loginToAccount(binding.etBusinessEmail.getText().toString().trim()
                                    ,binding.etBusinessPassWord.getText().toString().trim());
                        } else {
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                } else {
                    // Non-2xx path. The error body is parsed into ResponseModel and its message is
                    // shown. A read error or malformed JSON falls back to the generic toast.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + mError.getMessage());
                        showToast(mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                // Only the dialog is closed on a transport failure. No message is shown for this
                // request.
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Logs in through LoginJson and, on success, stores the token and profile in PrefUtils and
     * opens HelperActivity.
     */
    private void loginToAccount(String emailText, String passwordText) {
        HashMap<String, Object> loginMap = new HashMap<>();
        loginMap.put("email", emailText);
        String userPassword=emailText+","+passwordText;
        // Saved before the login request, so it stays in preferences even if the login then fails.
        PrefUtils.getInstance().saveUser(userPassword);
        loginMap.put("password", passwordText);
        ApiInterface apiService = APIClient.getAPIService();
        // After sign-up the field already holds a dialog, so this branch only applies if the
        // method is reached another way.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(BusinessSignUpActivity.this);
        }
        progressDialog.setMessage("Your Account created Successfully. Logging into account Please wait..");
        // Shows the same dialog again, which the sign-up callback had just dismissed.
        progressDialog.show();
        retrofit2.Call<Object> call = apiService.LoginJson(loginMap, "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                progressDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    String userDetailsStr;
                    try {
                        Gson gson = new Gson();
                        userDetailsStr = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(userDetailsStr);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            // The session token is taken from the "token" response header, not
                            // from the JSON body. It is null if that header is absent.
                            String token = response.headers().get("token");
                            // The "data" object is mapped onto UserProfile. A missing "data" key
                            // throws and falls to the generic toast.
                            UserProfile userProfileDetails = gson.fromJson(jsonObject.getJSONObject("data").toString(), UserProfile.class);
                            Logger.d("userProfileDetails", userProfileDetails.toString());
                            // The profile carries the same email-comma-password string saved
                            // above.
                            userProfileDetails.setUserNamePass(userPassword);
                            PrefUtils.getInstance().savUser();
                            PrefUtils.getInstance().saveUserToken(token);
                            // The token and the profile are stored before navigation, so the next
                            // screen can read them from PrefUtils.
                            PrefUtils.getInstance().setUser(userProfileDetails);

                            Toast.makeText(getApplicationContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                            Intent returnIntent = new Intent(getApplicationContext(), HelperActivity.class);
                            // HelperActivity reads "fragment_key" to choose its content; 20001 is
                            // the value this screen passes.
                            returnIntent.putExtra("fragment_key", 20001);
                            startActivity(returnIntent);
                            // Finishing removes the sign-up screen, so Back from HelperActivity
                            // does not return to it.
                            finish();
                        } else {
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                } else {
                    // Same error-body handling as the sign-up call.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + mError.getMessage());
                        showToast(mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                progressDialog.dismiss();
                // Unlike the sign-up failure, this path tells the user the request failed.
                showToast("Something went wrong please try again. onFailure");
            }
        });

    }
    // True as soon as at least one of the form fields has been filled in
    private boolean checkForMandatoryFields() {
        if (binding.etBusinessName.getText().toString().trim().length() != 0
                || binding.etBusinessPassWord.getText().toString().trim().length() != 0
                || binding.categorySpinner.getSelectedItemPosition() != 0
                || binding.businessLevelSpinner.getSelectedItemPosition()!=0
                || binding.etBusinessNumber.getText().toString().trim().length() != 0
                || binding.etBusinessEmail.getText().toString().trim().length() != 0
                || binding.etBusinessAddress.getText().toString().trim().length()!=0
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills categorySpinner with a prompt row followed by the names from "data", in server order.
     * This keeps spinner position minus one equal to the index in the server list.
     */
    private void getBusinessCategoryList() {
        retrofit2.Call<Object> call = APIClient.getAPIService().getBusinessCategoryList("application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                if (response != null && response.isSuccessful()) {
                    String userDetailsStr;
                    try {
                        Gson gson = new Gson();
                        userDetailsStr = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(userDetailsStr);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            List<String> categoryList = new ArrayList<>();
                            // Row 0 is the prompt that doSignUp treats as no selection.
                            categoryList.add("Select Category");
                          JSONArray jsonArray=jsonObject.getJSONArray("data");
                          for (int i=0;i<jsonArray.length();i++){
                              // Each array element is turned back into text and mapped with Gson,
                              // and only its name is kept for display.
                              BusinessCategoriesModel m=gson.fromJson(jsonArray.get(i).toString(),BusinessCategoriesModel.class);
                              categoryList.add(m.getName());
                          }
                            // R.layout.simple_list_item gives each row's view. Setting the adapter
                            // on a spinner that was not yet populated also makes getSelectedItem
                            // non-null.
                            ArrayAdapter adapter=new ArrayAdapter(getApplicationContext(),R.layout.simple_list_item,categoryList);
                            binding.categorySpinner.setAdapter(adapter);
                        } else {
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + mError.getMessage());
                        showToast(mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                }
            }

            // The callback is empty, so a failed category load leaves the spinner without an
            // adapter and doSignUp reports that no category is selected.
            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {

            }
        });
    }
    /**
     * Same flow as getBusinessCategoryList, for businessLevelSpinner. This callback also closes
     * the dialog opened in onCreate.
     */
    private void getBusinessLevelsList() {
        retrofit2.Call<Object> call = APIClient.getAPIService().getBusinesslevels("application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(retrofit2.Call<Object> call, Response<Object> response) {
                // Dismissed before parsing, so the loading dialog closes whatever the outcome. A
                // slower category request can still finish after this.
                progressDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    String userDetailsStr;
                    try {
                        Gson gson = new Gson();
                        userDetailsStr = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(userDetailsStr);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        if (status.equalsIgnoreCase("success")) {
                            List<String> businessLevelList = new ArrayList<>();
                            businessLevelList.add("Select your Business Level");
                            JSONArray jsonArray=jsonObject.getJSONArray("data");
                            for (int i=0;i<jsonArray.length();i++){
                                // Level items are parsed with the same BusinessCategoriesModel
                                // type, and only their name is used.
                                BusinessCategoriesModel m=gson.fromJson(jsonArray.get(i).toString(),BusinessCategoriesModel.class);
                                businessLevelList.add(m.getName());
                            }
                            ArrayAdapter adapter=new ArrayAdapter(getApplicationContext(),R.layout.simple_list_item,businessLevelList);
                            binding.businessLevelSpinner.setAdapter(adapter);
                        } else {
                            showToast(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i(TAG, "onResponse: message " + mError.getMessage());
                        showToast(mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Object> call, Throwable t) {
                // On failure the dialog still closes, and the level spinner keeps no adapter,
                // which doSignUp then rejects.
                progressDialog.dismiss();
            }
        });
    }
}
