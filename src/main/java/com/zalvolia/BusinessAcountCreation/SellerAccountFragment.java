/*
 * Collects a seller-account form, validates it, and posts it as multipart form fields so the
 * signed-in user becomes a seller. newInstance packs an int and a Serializable object into the
 * arguments. onCreate reads that object back as a Datum, and onCreateView uses it to fill both
 * spinners, so the arguments must exist before the view is built. On submit, validate gates
 * onClickSubmitAction. A successful reply leads to PersonalTOBusinessStatus, which stores the
 * returned status in preferences and then asks the user to log in again. The progressDialog field
 * is created in setUp and replaced for each submit.
 */
package com.zalvolia.BusinessAcountCreation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentSellerAccountBinding;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellerAccountFragment extends Fragment {

    private String TAG = SellerAccountFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentSellerAccountBinding binding;

    private static int accountId;
    private Datum datum;
    private ProgressDialog progressDialog;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param managerAccount Parameter 1.
     * @return A new instance of fragment SellerAccountFragment.
     */
    public static SellerAccountFragment newInstance(int managerAccount, Object object) {
        SellerAccountFragment fragment = new SellerAccountFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, managerAccount);
        // The object must implement Serializable or this cast throws ClassCastException. onCreate
        // later reads it back as a Datum, so it must in fact be a Datum.
        args.putSerializable(ARG_PARAM2, (Serializable) object);
        fragment.setArguments(args);
        return fragment;
    }

    public SellerAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the argument is absent.
            accountId = getArguments().getInt(ARG_PARAM1, 0);
            // Stays null without a second argument. loadSubcategories iterates this Datum during
            // onCreateView, so the fragment needs these arguments.
            datum = (Datum) getArguments().getSerializable(ARG_PARAM2);
        }
    }


    public void openLocationSuggesstionsView(View view) {
        // Four place fields are requested from the Places autocomplete screen, but
        // onActivityResult only uses the name; the id is just logged.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getActivity());
        // Request code 1 is the value onActivityResult matches to recognise a place pick.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result other than RESULT_OK returns here, so only a completed pick reaches the
        // switch below.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (requestCode == 1) {
                    if (resultCode == Activity.RESULT_OK) {
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());

                        // The city field receives the place name, not the full address.
                        binding.businessCityEdt.setText(place.getName());
                    } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                        Status status = Autocomplete.getStatusFromIntent(data);
                        Log.i(TAG, status.getStatusMessage());
                    }
                }
                break;
        }
    }


    public void onClickBack() {
        getActivity().onBackPressed();
    }
    /*
     * submit button click listner
     *
     * will check for the all condition and will submit the request to move user as business user
     */

    public void onClickSubmitAction() {
        // validate shows its own error or toast, so a failed check simply ends the click without a
        // request.
        if (validate()) {

            Map<String, RequestBody> params = new HashMap<>();
            params.put("business_name", createPartFromString(binding.businessNameEdt.getText().toString().trim()));
            params.put("account_type", createPartFromString("seller"));
            // The spinners hold Datum.Category and Datum.Type items set by loadSubcategories. The
            // id of the selected item is sent as text.
            params.put("business_category", createPartFromString(String.valueOf(((Datum.Category) binding.spnCategeory.getSelectedItem()).getId())));
            params.put("business_type", createPartFromString(String.valueOf(((Datum.Type) binding.spnBusinessTYpe.getSelectedItem()).getId())));
            params.put("email", createPartFromString(binding.businessEmailEdt.getText().toString().trim()));

            // The yes/no flag is always sent. The notes part is added only when the box is
            // checked, and validate has already required non-blank notes in that case.
            if (binding.sellonCheckBox.isChecked()) {
                params.put("business_with_other_ecom_notes", createPartFromString(binding.sellonEdt.getText().toString().trim()));
                params.put("business_with_other_ecom", createPartFromString("yes"));
            } else {
                params.put("business_with_other_ecom", createPartFromString("no"));
            }
            params.put("business_contact_no", createPartFromString(binding.businessNumberEdt.getText().toString().trim()));
            params.put("city", createPartFromString(binding.businessCityEdt.getText().toString().trim()));

            int selectedId = binding.gstRadioGroup.getCheckedRadioButtonId();
            // -1 means no radio button is checked; validate rejects that earlier. The gst value
            // sent is the visible label text of the checked button.
            if (selectedId != -1) {
                RadioButton radioButton = (RadioButton) binding.getRoot().findViewById(selectedId);
                params.put("gst", createPartFromString(radioButton.getText().toString()));
            }

            params.put("ip_address", createPartFromString("203.0.113.5"));
            // The username part is added only when ProfileUtils returns a non-null value.
            if (ProfileUtils.getUniqueUsername() != null)
                params.put("username", createPartFromString(ProfileUtils.getUniqueUsername()));

            // This list stays empty, so the request carries no file parts.
            ArrayList<MultipartBody.Part> docsbody = new ArrayList<>();

            // A new dialog replaces the one from setUp. It cannot be cancelled, so the screen
            // stays blocked until a callback dismisses it in either path.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Switching your account please wait..");
            progressDialog.setCancelable(false);
            progressDialog.show();

            APIClient.getAPIService().moveToBusinessUserAccount("Bearer  " + PrefUtils.getInstance().getUserAccessToken(),
                    params, docsbody).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    progressDialog.dismiss();
                    // A 2xx body is re-serialized to JSON by Gson and read with JSONObject. A
                    // missing status or message key throws JSONException, which the catch below
                    // turns into a generic toast.
                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            String jsonFormat = gson.toJson(response.body());
                            JSONObject jsonObject = new JSONObject(jsonFormat);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            // The status is compared case-insensitively. Only "success" shows the
                            // server message and goes on to fetch the business status; any other
                            // status only shows the message.
                            if (status.equalsIgnoreCase("success")) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                PersonalTOBusinessStatus();
                            } else {
                                showToast(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Something went wrong please try again.");
                        }

                    } else {
                        // For a non-2xx reply, the error body is parsed into a ResponseModel and
                        // its message is shown.
                        Gson gson = new GsonBuilder().create();
                        ResponseModel mError = new ResponseModel();
                        try {
                            // Any failure reading or parsing the error body, including an empty
                            // body, falls back to a generic message.
                            mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                            Log.i(TAG, "onResponse: message " + mError.getMessage());
                            showToast(mError.getMessage());

                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Something went wrong please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // On a network failure only the dialog is closed; the user sees no message.
                    progressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before setUp, actionListners and loadSubcategories run,
        // because all three use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_account, container, false);
        setUp();
        actionListners();
        loadSubcategories(datum);
        // This is registered after actionListners and replaces the click listener set there on the
        // same view. Tapping the city field therefore opens the place picker.
        binding.businessCityEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLocationSuggesstionsView(binding.businessCityEdt);
            }
        });
        return binding.getRoot();
    }


    public void setUp() {
        binding.title.setTextSize(14);
        binding.title.setText("Switch to Seller Account");
        // setUp creates this dialog; onClickSubmitAction overwrites it with its own before each
        // request.
        progressDialog = new ProgressDialog(getActivity());
        updateTermsCondition();
    }


    /*
     * sets up the click and check listeners for the actions on this screen
     */
    private void actionListners() {
        binding.submitButton.setOnClickListener(v -> onClickSubmitAction());
        binding.backButtonImg.setOnClickListener(v -> onClickBack());
        binding.cancelAction.setOnClickListener(v -> onClickBack());
        // The notes field is visible only while the box is checked, matching the rule in validate
        // that requires notes when it is checked.
        binding.sellonCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                binding.sellonEdt.setVisibility(View.VISIBLE);
            } else {
                binding.sellonEdt.setVisibility(View.GONE);
            }
        });
        // Tapping the city hint only shows a fixed toast.
        binding.cityHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("222222");
            }
        });
        // onCreateView sets another click listener on this same field afterwards, so this toast
        // listener does not stay active.
        binding.businessCityEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("333333");
            }
        });


    }


    private boolean checkForMandatoryFields() {

        // Returns true when at least one of the four fields has non-blank text, so only an
        // entirely blank form fails here. validate checks each field individually afterwards.
        if (binding.businessNameEdt.getText().toString().trim().length() != 0 ||
                binding.businessNumberEdt.getText().toString().trim().length() != 0
                || binding.businessEmailEdt.getText().toString().trim().length() != 0 ||
                binding.businessCityEdt.getText().toString().trim().length() != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    /*
     * at last validation at the time of click on submit action
     *
     * returns true or false
     *
     * validates all the fields and then return value
     */
    private boolean validate() {

        // The checks run in a fixed order, and the first failure marks or toasts and returns
        // false. Example: with a name and a GST choice but an empty phone, it stops at the contact
        // number and never reaches the email check.
        if (!checkForMandatoryFields()) {
            showToast("Please enter all required fields");
            return false;
        } else if (binding.businessNameEdt.getText().toString().trim().length() == 0) {
            binding.businessNameEdt.setError("Business name Required");
            binding.businessNameEdt.requestFocus();
            return false;
        } else if (binding.sellonCheckBox.isChecked() && binding.sellonEdt.getText().toString().trim().length() == 0) {
            binding.sellonEdt.setError("Website sell on Required");
            binding.sellonEdt.requestFocus();
            return false;
        } else if (binding.gstRadioGroup.getCheckedRadioButtonId() == -1) {
            showToast("Please select Gst");
            return false;
        } else if (binding.businessNumberEdt.getText().toString().length() == 0) {
            binding.businessNumberEdt.setError("Contact number Required");
            binding.businessNumberEdt.requestFocus();
            return false;
        } else if (!Utility.validateMobileNumer(binding.businessNumberEdt.getText().toString().intern())) {
            binding.businessNumberEdt.setError("Enter Valid Phone Number");
            binding.businessNumberEdt.requestFocus();
            return false;
        } else if (binding.businessEmailEdt.getText().toString().length() == 0) {
            binding.businessEmailEdt.setError(" Contact Email id Required");
            binding.businessEmailEdt.requestFocus();
            return false;
        } else if (!Utility.isValidMail(binding.businessEmailEdt.getText().toString().trim())) {
            binding.businessEmailEdt.setError("Enter valid Email");
            binding.businessEmailEdt.requestFocus();
            return false;
        } else if (binding.businessCityEdt.getText().toString().trim().length() == 0) {
            binding.businessCityEdt.setError("City Required");
            binding.businessCityEdt.requestFocus();
            return false;
        } else if (!binding.acceptTermsAndConditions.isChecked()) {
            showToast("Please accept Terms and Conditions");
            return false;
        } else {
            return true;
        }
    }


    /*fills the business type and category spinners from the seller entry*/
    private void loadSubcategories(Datum datum) {
        // Scans every entry and acts on each whose name equals the seller enum name, ignoring
        // case. With several matches the last one sets the adapters; with none, the spinners get
        // no adapter. A null datum fails here with NullPointerException.
        for (Datum.Data data : datum.getData()) {
            if (data.getName().equalsIgnoreCase(AppUtils.BusinessType.seller.name())) {
                ArrayAdapter casteAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item, data.getType());
                binding.spnBusinessTYpe.setAdapter(casteAdapter);

                ArrayAdapter locationTypeAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item, data.getCategory());
                binding.spnCategeory.setAdapter(locationTypeAdapter);
            }
        }
    }


    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        // Each value becomes a text part typed multipart/form-data, as the params map for the
        // upload expects.
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }


    /*
     * send the request to get business status of registered user and will store the details to shared prefrences
     *
     * also once this status got updated will ask the user to log in again
     * */
    private void PersonalTOBusinessStatus() {
        // Requests the user's business status with the stored access token and a JSON content
        // type.
        Call<Object> call = APIClient.getAPIService().getpersonalToBusinessStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A null body serializes to "null", which JSONObject rejects. That error, like any
                // other parse failure, is only printed, so the user gets no message and no dialog.
                try {
                    Gson gson = new Gson();
                    String s = gson.toJson(response.body());

                    JSONObject jObj = new JSONObject(s);
                    String status = jObj.getString("status");
                    String message = jObj.getString("message");
                    if (status.equalsIgnoreCase("success")) {
                        // On success, the same JSON text is mapped into BusinessStatusModel and
                        // saved before the logout prompt appears.
                        BusinessStatusModel businessStatusModel = gson.fromJson(s, BusinessStatusModel.class);

                        PrefUtils.getInstance().setBusinessSwitchUser(businessStatusModel);
                        moveToMainActivity();


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });

    }


    private void moveToMainActivity() {

        // The positive action forces a logout. The negative action does nothing, so the stored
        // business status stays in preferences and the user stays signed in until they log in
        // again.
        Utility.openCustomAlertDialog(getActivity(), "Seller Account", "Your Profile had been updated to Seller Account , please re-login again to reflect the changes", true, new ICustomAlertDialog() {
            @Override
            public void doPositiveAction(int id) {
                Utility.doForceLogout(getActivity());
            }

            @Override
            public void doNegativeAction() {

            }
        }, 104);
    }



    /*
      make the text as clickable for the terms and condition  on submit action screen *
     */
    private void updateTermsCondition() {
        // LinkMovementMethod makes taps inside the TextView reach the ClickableSpan; without it
        // the span would not respond.
        binding.acceptTermsAndConditionsTextview.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type is what allows the getText result to be cast to Spannable on
        // the next line.
        binding.acceptTermsAndConditionsTextview.setText("I have read and agree the Terms & Conditions", TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) binding.acceptTermsAndConditionsTextview.getText();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop-terms.example/html/terms.html"));
                startActivity(browserIntent);
                view.invalidate();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn bold and without the default underline.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.acceptTermsAndConditionsTextview.invalidate();
            }
        };
        // A transparent highlight hides the colored flash that a tapped link would otherwise show.
        binding.acceptTermsAndConditionsTextview.setHighlightColor(Color.TRANSPARENT);
        spans.setSpan(clickableSpan, 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new ForegroundColorSpan(Color.parseColor("#619bff")), 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
