/*
 * Lets a signed-in user ask to turn a personal account into a business account. It fills a
 * sub-category spinner from the category tree passed in, collects business details in a form,
 * checks them and posts them as multipart form parts. An int argument (1, 2 or 3) chooses which
 * category is shown and which category id is sent. The address field opens a Places autocomplete
 * screen, and onActivityResult writes its result back into the field. Once the server accepts the
 * request, a second call fetches the switch status, stores it in preferences and shows a dialog
 * whose confirm action forces a logout.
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
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentCreateBusinessBinding;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateBusinessFragment extends Fragment {
    private String TAG = CreateBusinessFragment.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentCreateBusinessBinding binding;
    /**
     * Static, so every instance of this fragment shares it. Each onCreate with arguments
     * overwrites it, and both the spinner filter and the Others hint read it.
     */
    private static int accountId ;
    /**
     * The category tree handed in through newInstance. loadSubcategories reads it without a null
     * check, so the fragment must be created with arguments.
     */
    private Datum datum;
    /**
     * Set by loadSubcategories and read on submit for business_category. Because the loop breaks
     * on a match, it holds the matched category. If nothing matches, it holds the last category
     * visited.
     */
    private Datum.Category category;
    private ProgressDialog progressDialog;
    /**
     * Categories of the business_account entry, kept from the last such entry found in datum.
     */
    private List<Datum.Category> list;

    public CreateBusinessFragment() {
    }
    /**
     * Packs the account kind and the category tree into the arguments bundle so they survive
     * re-creation. datum is cast to Serializable here, so an object that is not Serializable fails
     * with ClassCastException at this point.
     */
    public static Fragment newInstance(int businessAccountModel, Object datum) {
        CreateBusinessFragment fragment = new CreateBusinessFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, businessAccountModel);
        args.putSerializable(ARG_PARAM2, (Serializable) datum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when missing. 0 matches none of the kinds 1 to 3, so no spinner
            // adapter is set.
            accountId = getArguments().getInt(ARG_PARAM1, 0);
            datum = (Datum) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the helpers below run, because all of them reach views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_business, container, false);
        // The selection listener is attached before the adapter is set, so the selection the
        // spinner makes once it has items also goes through onItemSelected.
        setUp();
        actionListners();
        loadSubcategories(datum);
        // Asks for the soft keyboard to be shown when this screen's window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Tapping the address field opens the Places picker. onActivityResult puts the chosen
        // address into the field.
        binding.businessAddressEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLocationSuggesstionsView(binding.businessAddressEdt);
            }
        });


        return binding.getRoot();
    }

    public void openLocationSuggesstionsView(View view) {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getActivity());
        // Request code 1 is the code onActivityResult checks. Only the address of the returned
        // place is written to the form.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results return here and leave the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (requestCode == 1) {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the Place that the autocomplete screen put in the result intent. Only
                    // its address goes into the field; its name and id are just logged.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId());
                    binding.businessAddressEdt.setText(place.getAddress());

                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Log.i(TAG, status.getStatusMessage());

                }
            }
        }
    }
    /**
     * Wires the buttons. Back and cancel share onClickBack, and the photo hint starts the gallery
     * picker.
     */
    private void actionListners() {
        binding.submitButton.setOnClickListener(v -> onClickSubmitAction());
        binding.backButtonImg.setOnClickListener(v-> onClickBack());
        binding.cancelAction.setOnClickListener(v -> onClickBack());
        binding.addHint.setOnClickListener(v->clickPhotoIdPicker());
        binding.spnSubCategeory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are Datum.SubCategory objects because every adapter is built from
                // getSub_category() or a sub-category from it.
                Datum.SubCategory subCategory = (Datum.SubCategory)adapterView.getItemAtPosition(i);
                // contains is case-sensitive. A sub-category named "Others", or one whose name
                // contains "more", shows the extra text field, but "others" in lower case does
                // not. The field's visibility later decides whether it is validated and sent as
                // other_text.
                if(subCategory.name.contains("more") || subCategory.name.contains("Others")){
                    // For kind 3 the extra field is relabelled as Creators, and that label stays
                    // for later selections.
                    if(accountId==3){
                        binding.OthersEdt.setHint("Please enter Creators");
                        binding.otherHint.setText("Creators");
                    }
                    binding.OthersEdt.setVisibility(View.VISIBLE);
                    binding.otherHint.setVisibility(View.VISIBLE);
                }else{
                    binding.OthersEdt.setVisibility(View.GONE);
                    binding.otherHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Creates a progress dialog and styles the terms line. onClickSubmitAction replaces this
     * dialog with a new one before each request.
     */
    public void setUp() {
        progressDialog = new ProgressDialog(getActivity());
        updateTermsCondition();
    }
    /**
     * Finds the entry named business_account (ignoring case), then the category for the account
     * kind. Kind 1 picks "Company, Organization or Institution", kind 2 picks "Brand or Product"
     * and kind 3 picks "Entertainment". Kinds 1 and 2 list all of that category's sub-categories;
     * kind 3 lists only the one named "Creator". The title becomes "Switch to " plus the category
     * name.
     */
    private void loadSubcategories(Datum datum) {
                    binding.title.setTextSize(14);
                    // Throws NullPointerException if datum or its data list is null.
                    for(Datum.Data businessAccount : datum.getData()){
                        if(businessAccount.getName().equalsIgnoreCase(AppUtils.BusinessType.business_account.name())){
                            list = businessAccount.getCategory();
                            for(Datum.Category category : list){
                                // Assigned before the name test, so every visited category passes
                                // through this field until the break.
                                this.category = category;
                                if(accountId ==1){
                                    if(category.getName().equalsIgnoreCase("Company, Organization or Institution")){
                                        binding.title.setText(MessageFormat.format("Switch to {0}", category.getName()));
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item, category.getSub_category());
                                        binding.spnSubCategeory.setAdapter(spinnerArrayAdapter);
                                        break;
                                    }
                                }else if(accountId ==2){
                                    if(category.getName().equalsIgnoreCase("Brand or Product")){
                                        binding.title.setText(MessageFormat.format("Switch to {0}", category.getName()));
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item, category.getSub_category());
                                        binding.spnSubCategeory.setAdapter(spinnerArrayAdapter);
                                        break;
                                    }
                                }else if(accountId ==3){
                                    if(category.getName().equalsIgnoreCase("Entertainment")){
                                        binding.title.setText(MessageFormat.format("Switch to {0}", category.getName()));
                                        for (Datum.SubCategory subCategory : category.getSub_category()){
                                            if(subCategory.name.equalsIgnoreCase("Creator")){
                                                // Kind 3 gets a one-item list. If no sub-category is
                                                // named Creator, no adapter is set, the spinner has
                                                // no selection and submit stops at the category
                                                // check.
                                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_list_item, Arrays.asList(subCategory));
                                                binding.spnSubCategeory.setAdapter(spinnerArrayAdapter);
                                            }
                                        }
                                        // Leaves the category loop, so category stays on
                                        // Entertainment.
                                        break;
                                    }
                                }
                            }
                        }
                    }
            }

    public void clickPhotoIdPicker() {
        getImageFromGalley();
    }
    /**
     * Hands control to the activity's back handling.
     */
    public void onClickBack(){
        getActivity().onBackPressed();
    }

    public void onClickSubmitAction(){
         if(validate()){
             // Keys are the server's form field names. Each value is trimmed field text sent as a
             // form part.
             HashMap<String ,RequestBody> params = new HashMap<>();
             params.put("business_name",createPartFromString(binding.businessFullNameEdt.getText().toString().trim()));
             params.put("email",createPartFromString(binding.businessEmailEdt.getText().toString().trim()));
             params.put("account_type",createPartFromString(AppUtils.BusinessType.business_account.name()));
             // The selected item is cast to SubCategory. If nothing is selected, nothing is sent.
             Datum.SubCategory subCategory = ((Datum.SubCategory)binding.spnSubCategeory.getSelectedItem());
             // Reached after three parts are already built. Those parts are dropped and no request
             // is sent.
             if (subCategory == null) {
                 showToast("Please select a category");
                 return;
             }
             // category is the one loadSubcategories left behind: the category the spinner was
             // filled from, or the last one visited when none matched.
             params.put("business_category",createPartFromString(String.valueOf(category.getId())));
             params.put("business_sub_category",createPartFromString(String.valueOf(subCategory.getId())));
             params.put("business_desc",createPartFromString(binding.businessDescriptionEdt.getText().toString().trim()));
             params.put("business_contact_no",createPartFromString(binding.businessNumberEdt.getText().toString().trim()));
             params.put("address",createPartFromString(binding.businessAddressEdt.getText().toString().trim()));
             // other_text is sent only while the extra field is shown, matching the check in
             // validate.
             if (binding.OthersEdt.getVisibility() == View.VISIBLE){
                 params.put("other_text",createPartFromString(binding.OthersEdt.getText().toString().trim()));
             }
             params.put("website",createPartFromString(binding.businessWebsiteBlogEdt.getText().toString().trim()));
             params.put("ip_address",createPartFromString("203.0.113.5"));
             // The username part is left out when ProfileUtils returns null.
             if(ProfileUtils.getUniqueUsername()!=null){
                 params.put("username",createPartFromString(ProfileUtils.getUniqueUsername()));
             }
             // Sent empty, so the request carries only text parts.
             ArrayList<MultipartBody.Part> uploadFiles = new ArrayList<>();
             // Not cancelable, so the screen stays blocked until a callback dismisses it.
             // onResponse and onFailure both do.
             progressDialog = new ProgressDialog(getActivity());
             progressDialog.setMessage("Switching your account please wait..");
             progressDialog.setCancelable(false);
             progressDialog.show();
             // Sends the stored access token with a Bearer prefix, together with the form parts.
             Call<Object> call = APIClient.getAPIService().moveToBusinessUserAccount("Bearer  "+ PrefUtils.getInstance().getUserAccessToken(),params,uploadFiles);
             call.enqueue(new Callback<Object>() {
                 @Override
                 public void onResponse(Call<Object> call, Response<Object> response) {
                     progressDialog.dismiss();
                     if(response!=null && response.isSuccessful()){
                         try {
                             // The body arrives as a plain Object, so it is turned back into JSON
                             // text to read status and message. If either key is missing,
                             // getString throws JSONException and the catch shows the generic
                             // toast.
                             Gson gson = new Gson();
                             String json = gson.toJson(response.body());
                             JSONObject obj = new JSONObject(json);
                             String status = obj.getString("status");
                             String message = obj.getString("message");
                             // Compared ignoring case. On success the status request follows; any
                             // other status shows the server's message.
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
                     }else {
                         // Non-2xx replies are read as ResponseModel so the server's own message
                         // can be shown.
                         Gson gson = new GsonBuilder().create();
                         ResponseModel mError=new ResponseModel();
                         try {
                             // The error body can be read only once. A read failure, a JSON parse
                             // failure or an empty body ends in the generic toast.
                             mError= gson.fromJson(response.errorBody().string(), ResponseModel.class);
                             Log.i(TAG, "onResponse: message "+ mError.getMessage());
                             showToast(mError.getMessage());
                         } catch (Exception e) {
                             e.printStackTrace();
                             showToast("Something went wrong please try again.");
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
    // True when at least one of the required fields has been filled in.
    private boolean checkForMandatoryFields() {
        // Example: if only the email is filled, this returns true, and validate then stops at the
        // empty full name.
        return binding.businessFullNameEdt.getText().toString().trim().length() != 0
                || binding.businessDescriptionEdt.getText().toString().trim().length() != 0
                || binding.businessAddressEdt.getText().toString().trim().length() != 0
                || binding.businessNumberEdt.getText().toString().trim().length() != 0
                || binding.businessEmailEdt.getText().toString().trim().length() != 0
                || binding.businessWebsiteBlogEdt.getText().toString().trim().length() != 0;
    }
    /**
     * Checks fields top to bottom and stops at the first problem, so only one field at a time gets
     * an error and focus. The order is: any field filled, full name, description, address, phone,
     * email, website, the extra field when shown, then the terms box.
     */
    private boolean validate() {
        if (!checkForMandatoryFields()) {
            showToast("Please enter all required fields");
            return false;
        }
        if (binding.businessFullNameEdt.getText().toString().trim().length() == 0) {
            binding.businessFullNameEdt.setError("Full name Required");
            binding.businessFullNameEdt.requestFocus();
            return false;
        }
        if (binding.businessDescriptionEdt.getText().toString().trim().length() == 0) {
            binding.businessDescriptionEdt.setError("Description Required");
            binding.businessDescriptionEdt.requestFocus();
            return false;
        }
        if (binding.businessAddressEdt.getText().toString().trim().length() == 0) {
            binding.businessAddressEdt.setError("Address Required");
            binding.businessAddressEdt.requestFocus();
            return false;
        }
        // This emptiness test does not trim, so text made only of spaces moves on to
        // Utility.validateMobileNumer, which decides.
        if (binding.businessNumberEdt.getText().toString().length() == 0) {
            binding.businessNumberEdt.setError("Phone number Required");
            binding.businessNumberEdt.requestFocus();
            return false;
        } else if (!Utility.validateMobileNumer(binding.businessNumberEdt.getText().toString().intern())) {
            binding.businessNumberEdt.setError("Enter Valid Phone Number");
            binding.businessNumberEdt.requestFocus();
            return false;
        }
        // The emptiness test is untrimmed, while isValidMail gets the trimmed text.
        if (binding.businessEmailEdt.getText().toString().length() == 0) {
            binding.businessEmailEdt.setError("Support Contact Mail id Required");
            binding.businessEmailEdt.requestFocus();
            return false;
        } else if (!Utility.isValidMail(binding.businessEmailEdt.getText().toString().trim())) {
            binding.businessEmailEdt.setError("Enter valid Email");
            binding.businessEmailEdt.requestFocus();
            return false;
        }
        if (binding.businessWebsiteBlogEdt.getText().toString().length() == 0) {
            binding.businessWebsiteBlogEdt.setError("Website/ Blog link Required");
            binding.businessWebsiteBlogEdt.requestFocus();
            return false;
        }
        else if (!Patterns.WEB_URL.matcher(binding.businessWebsiteBlogEdt.getText()).matches()) {
            binding.businessWebsiteBlogEdt.setError("Website/ Blog link Required");
            binding.businessWebsiteBlogEdt.requestFocus();
            return false;
        }
        // The extra field is required only while it is visible, and its emptiness test does not
        // trim.
        if (binding.OthersEdt.getVisibility() == View.VISIBLE && binding.OthersEdt.getText().toString().length() == 0) {
            binding.OthersEdt.setError("Please enter Others");
            binding.OthersEdt.requestFocus();
            return false;
        }
        else if(!binding.acceptTermsAndConditions.isChecked()){
          showToast("Please accept Terms and Conditions");
           return false;
        }
        return true;
    }

    /**
     * If every permission in PermissionUtils.PERMISSIONS is granted, opens the in-app gallery for
     * images with request code 12. Otherwise it asks the activity to request them with code 101
     * and opens nothing yet.
     */
    public void getImageFromGalley(){
        if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)){
            Intent i = new Intent(getActivity(), GalleyViewActivity.class);
            i.putExtra("type", "image");
            startActivityForResult(i, 12);
        }else {
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
        }
    }
    public void showToast(String msg){
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }
    /**
     * MultipartBody.FORM is the multipart/form-data media type, so each value travels as plain
     * form text.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }
    /**
     * Runs after a successful submit. On a success status it parses the whole body into
     * BusinessStatusModel, saves it to preferences and shows the logout dialog. Parse errors and
     * network failures end silently.
     */
    private void PersonalTOBusinessStatus() {
        Call<Object> call = APIClient.getAPIService().getpersonalToBusinessStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(),"application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    BusinessStatusModel businessStatusModel ;
                    String json = gson.toJson(response.body());
                    JSONObject obj = new JSONObject(json);
                    String status = obj.getString("status");
                    // The value is discarded, but getString throws when "message" is missing,
                    // which skips the save and the dialog.
                    obj.getString("message");
                    if (status.equalsIgnoreCase("success")) {
                        // Parses the same JSON text whose status was just checked.
                        businessStatusModel = gson.fromJson(json, BusinessStatusModel.class);
                        //save the data in local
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
    private void moveToMainActivity(){

        // Confirming (request code 104) forces a logout, as the dialog text asks, so the next
        // login reflects the new account type. The negative action does nothing.
        Utility.openCustomAlertDialog(getActivity(), "Business Account",
                "Your Profile had been updated to Business Account , please re-login again to reflect the changes", true,
                new ICustomAlertDialog() {
                    @Override
                    public void doPositiveAction(int requestCode) {
                        Utility.doForceLogout(getActivity());
                    }

                    @Override
                    public void doNegativeAction() {
                    }

                }, 104);

    }
    /**
     * Makes the "Terms & Conditions" part of the checkbox label tappable, bold and coloured.
     */
    private void updateTermsCondition (){
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        binding.acceptTermsAndConditionsTextview.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds.
        binding.acceptTermsAndConditionsTextview.setText("I have read and agree the Terms & Conditions", TextView.BufferType.SPANNABLE);
        Spannable spannableText = (Spannable) binding.acceptTermsAndConditionsTextview.getText();

        ClickableSpan clickableSpanTermsConditions = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the terms page in an external viewer, then redraws the tapped label.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appvendor.example/html/terms.html"));
                startActivity(browserIntent);
                view.invalidate();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // No underline and bold text. The colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.acceptTermsAndConditionsTextview.invalidate();
            }
        };
        // Hides the highlight that would otherwise show while the link is pressed.
        binding.acceptTermsAndConditionsTextview.setHighlightColor(Color.TRANSPARENT);
        spannableText.setSpan(clickableSpanTermsConditions,  /*start index*/26, /*end index*/44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#619bff")), 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
