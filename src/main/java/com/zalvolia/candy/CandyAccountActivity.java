/*
 * Collects a business-account request: it shows the category and subcategory saved in preferences,
 * validates the contact fields, lets the user attach images picked in a gallery screen, and sends
 * everything as one multipart request. Picked paths build up in filesArray through
 * onActivityResult and setMultipleImagesUI. On submit, validate runs first, then
 * uploadDataToServer compresses those files into filesPathsListCompress and turns them into upload
 * parts. A success reply from either the submit call or the cancel call opens MainActivity and
 * finishes this screen, and updateTermsCondition makes part of the checkbox label a tappable link.
 */
package com.zalvolia.candy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.NewPost.utils.BitmapUtils;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ActivityCandyAccountBinding;
import com.zalvolia.modelclasses.ResponseModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CandyAccountActivity extends AppCompatActivity {

    ActivityCandyAccountBinding binding;
    /**
     * Business state read from preferences in setup; it supplies the category names and ids sent
     * to the server and the status text built in showPendingStatus.
     */
    BusinessStatusModel.DataEntity dataEntity;

    private ProgressDialog progressDialog;
    /**
     * Original paths picked in the gallery, kept across several picks and shrunk by the thumbnail
     * close buttons; compressImage reads this list on submit.
     */
    private ArrayList<String> filesArray = new ArrayList<>();
    /**
     * Paths of the compressed copies, cleared and refilled by compressImage on each submit; these,
     * not filesArray, are what gets uploaded.
     */
    private ArrayList<String> filesPathsListCompress = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_candy_account);
        setup();
    }

    private void setup() {
        updateTermsCondition();
        binding.title.setTextSize(14);
        // Loaded before the category text views below read from it.
        dataEntity = PrefUtils.getInstance().getBusinessSwitchUser();
        // Submission only starts when every check in validate passes.
        binding.submitButton.setOnClickListener(e -> {
            if (validate()) {
                uploadDataToServer();
            }
        });
        // The form starts visible and the status panel hidden. showPendingStatus() is the method
        // that shows the status panel.
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.statusLayout.setVisibility(View.GONE);

        binding.Categorytxt.setText(dataEntity.getBusinessCategoryName());
        binding.SubCategorytxt.setText(dataEntity.getBusinessSubCategoryName());
        binding.addHint.setOnClickListener(v -> getImageFromGalley());
        binding.cancelRequestButton.setOnClickListener(v -> cancelRequest());
        binding.backButtonImg.setOnClickListener(v -> {
            onBackPressed();
        });


    }

    /**
     * Message text comes from the saved movement status; categories 1, 2 and 3 each pick an icon,
     * and any other value leaves the image view as it was.
     */
    private void showPendingStatus() {
        String msg = "Your " + AppUtils.BusinessType.business_account.getValue() + " is " +
                "in " + dataEntity.getAccountmovementstatus() + " Status . \n Please wait till the background verification is done!";
        binding.pendingStatus.setText(msg);

        if (dataEntity.getBusinessCategory() == 1) {
            binding.imgstatus.setImageResource(R.drawable.ic_company);
        } else if (dataEntity.getBusinessCategory() == 2) {
            binding.imgstatus.setImageResource(R.drawable.ic_brand);
        } else if (dataEntity.getBusinessCategory() == 3) {
            binding.imgstatus.setImageResource(R.drawable.ic_entertainment);
        }
        binding.statusLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Checks run top to bottom and return at the first failure, so the user sees one error at a
     * time and focus moves to that field.
     */
    private boolean validate() {
        if (binding.ContactNameEdt.getText().toString().trim().length() == 0) {
            binding.ContactNameEdt.setError("Please enter point of contact");
            binding.ContactNameEdt.requestFocus();
            return false;
        }
        if (binding.ContactNumberEdt.getText().toString().trim().length() == 0) {
            binding.ContactNumberEdt.setError("Please enter Mobile number");
            binding.ContactNumberEdt.requestFocus();
            return false;
        }
        if (!Utility.validateMobileNumer(binding.ContactNumberEdt.getText().toString().intern())) {
            binding.ContactNumberEdt.setError("Enter Valid Mobile Number");
            binding.ContactNumberEdt.requestFocus();
            return false;
        }
        if (binding.EmailEdt.getText().toString().length() == 0) {
            binding.EmailEdt.setError("Support Contact Mail id Required");
            binding.EmailEdt.requestFocus();
            return false;
        }
        if (!Utility.isValidMail(binding.EmailEdt.getText().toString().trim())) {
            binding.EmailEdt.setError("Enter valid Email");
            binding.EmailEdt.requestFocus();
            return false;
        }
        // Counts thumbnail views rather than paths, so tapping every close button makes this check
        // fail again.
        if (binding.linear.getChildCount() <= 0) {
            Utils.getInstance().cusToast(this, "please attach identity proof");
            return false;
        }

        if (!binding.acceptTermsAndConditions.isChecked()) {
            Utils.getInstance().cusToast(this, "Please accept Terms and Conditions");
            return false;
        }
        return true;
    }

    /**
     * Wraps a plain string as a form-data text part for the multipart map.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    private void uploadDataToServer() {
        Map<String, RequestBody> params = new HashMap<>();
        // Must run before the part loop below, which reads only filesPathsListCompress; if
        // compression throws partway, only the files compressed before the error are sent.
        compressImage();

        params.put("account_type", createPartFromString(AppUtils.BusinessType.business_account.name()));
        params.put("email", createPartFromString(binding.EmailEdt.getText().toString().trim()));
        params.put("business_name", createPartFromString(binding.ContactNameEdt.getText().toString().trim()));
        params.put("business_contact_no", createPartFromString(binding.ContactNumberEdt.getText().toString().trim()));
        params.put("business_category", createPartFromString(String.valueOf(dataEntity.getBusinessCategory())));
        params.put("business_sub_category", createPartFromString(String.valueOf(dataEntity.getBusinessSubCategory())));
        // The address part is a fixed literal and is not read from the device.
        params.put("ip_address", createPartFromString("203.0.113.5"));
        // The username part is added only when a unique username is available.
        if (ProfileUtils.getUniqueUsername() != null)
            params.put("username", createPartFromString(ProfileUtils.getUniqueUsername()));

        // Not cancelable, so the form can't be submitted again while the call runs; both callbacks
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Switching your account please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        List<MultipartBody.Part> fileList = new ArrayList<>();
        MultipartBody.Part file = null;
        // A failure while building a part ends the loop, and the parts built before it are still
        // sent.
        try {
            for (int index = 0; index < filesPathsListCompress.size(); index++) {
                file = prepareFilePart("multipart/form-data", filesPathsListCompress.get(index), "image/*", false, index);
                fileList.add(file);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        APIClient.getAPIService().busineessAccountRequest("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), params, fileList).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                progressDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    try {
                        // The body arrives as a generic Object, so it is written back to JSON text
                        // and parsed again with JSONObject to read "status" and "message"; a
                        // missing key throws and lands in the catch with the generic toast.
                        String jsonInString = new Gson().toJson(response.body());
                        JSONObject mJsonObject = new JSONObject(jsonInString);
                        String status = mJsonObject.getString("status");
                        String message = mJsonObject.getString("message");
                        // Compared ignoring case, so "Success" and "SUCCESS" also count as
                        // success.
                        if (status.equalsIgnoreCase("success")) {
                            Toast.makeText(CandyAccountActivity.this, message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(CandyAccountActivity.this, MainActivity.class);
                            intent.putExtra("fragment_key", 20001);
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.getInstance().cusToast(CandyAccountActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(CandyAccountActivity.this, "Something went wrong please try again");
                    }
                } else {
                    // Non-2xx replies are read from errorBody as a ResponseModel, and its message
                    // is shown; a body that can't be parsed falls back to the generic toast.
                    ResponseModel mResponse = new ResponseModel();
                    Gson gson = new GsonBuilder().create();
                    try {
                        mResponse = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        String messageObj = mResponse.getMessage();
                        Utils.getInstance().cusToast(CandyAccountActivity.this, messageObj);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(CandyAccountActivity.this, "Something went wrong please try again");

                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown and the form stays
                // filled for another try.
                progressDialog.dismiss();
            }
        });
    }

    public void getImageFromGalley() {
        // When permissions are missing, it asks for them with request code 101 and does not open
        // the gallery in this call, so the user taps again after granting.
        if (!PermissionUtils.hasPermissions(this, PermissionUtils.PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSIONS, 101);
        } else {
            Intent intent = new Intent(this, GalleyViewActivity.class);
            intent.putExtra("type", "image");
            intent.putExtra("form", "form_Candy");
            // The limit applies to one pick only; earlier picks stay in filesArray, so the total
            // can pass it over several picks.
            intent.putExtra("limit", 5); //send how many images you want to choose from gallery
            // The result returns with request code 12, but onActivityResult does not check the
            // code.
            startActivityForResult(intent, 12);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> selectedFilesPaths;
        // images if take from gallery then this data will not null else it will be null

        if (resultCode != RESULT_OK) {
            return;
        }

        // Any OK result carrying a "SelectedFiles" list is used; the list is copied before being
        // handed to setMultipleImagesUI.
        if (data != null) {
            if (data.hasExtra("SelectedFiles")) {
                selectedFilesPaths = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));
                setMultipleImagesUI(selectedFilesPaths);
            }
        }

    }

    private void setMultipleImagesUI(List<String> listFilePaths) {
        if (listFilePaths == null) {
            return;
        }
        if (listFilePaths.size() <= 0) {
            return;
        }

        // New paths are appended rather than replacing the old ones, and the strip is then rebuilt
        // from the full list; picking 2 images and then 3 shows 5 thumbnails.
        filesArray.addAll(listFilePaths);
        if (filesArray == null || filesArray.size() <= 0) {
            return;
        }
        binding.linear.removeAllViews();

        for (String filePath : filesArray) {
            View imageLinearView = LayoutInflater.from(this).inflate(R.layout.item_imageview, binding.linear, false);
            // The tag holds the path so the close button can find its entry;
            // ArrayList.remove(Object) drops only the first equal path, so a path picked twice
            // loses one copy per tap.
            imageLinearView.setTag(filePath);
            // Decoded within 150 by 150 for the preview only; the file on disk is unchanged until
            // compressImage.
            Bitmap bitmap = BitmapUtils.getBitmapFromGallery(this, Uri.parse(filePath), 150, 150);

            ((ImageView) imageLinearView.findViewById(R.id.photoview)).setImageBitmap(bitmap);
            ((ImageView) imageLinearView.findViewById(R.id.closeimg)).setOnClickListener(v -> {
                filesArray.remove(imageLinearView.getTag());
                binding.linear.removeView(imageLinearView);
                binding.linear.invalidate();
            });
            binding.linear.addView(imageLinearView);
        }

        // Shown once the strip is built and not hidden again here when thumbnails are removed.
        binding.clearimg.setVisibility(View.VISIBLE);


    }

    private void compressImage() {
        // Cleared first so repeated submits don't send earlier compressed copies twice.
        filesPathsListCompress.clear();
        try {
            for (String path : filesArray) {

                File file = new File(path);
                long length = file.length();
                length = length / 1024;

                // Each image is scaled to fit 300 by 300, saved as JPEG at quality 100 in the
                // internal "fileUploadTemp" folder, and the new file's path is kept.
                File compressedImageFile = new Compressor(this)
                        .setMaxWidth(300)
                        .setMaxHeight(300)
                        .setQuality(100)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(
                                Utils.getInstance().createInternalFolder(this, "fileUploadTemp").getAbsolutePath())
                        .compressToFile(file);
                filesPathsListCompress.add(compressedImageFile.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The form field name depends only on isThumbnail; uploadDataToServer always passes false, so
     * each compressed image is sent as a "filesArray[]" entry under its own file name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String mediaFilePath, String spinnerType, boolean isThumbnail, int index) {
        File file = new File(mediaFilePath);

        ProgressRequestBody requestFile = new ProgressRequestBody(file, spinnerType + "/*",
                new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage, int Index) {
                    }

                    @Override
                    public void onError() {


                    }

                    @Override
                    public void onFinish() {
                        // Shows "Done" whenever the request body reports finishing through this
                        // callback.
                        Utils.getInstance().cusToast(CandyAccountActivity.this, "Done");
                    }
                }, index);

        if (isThumbnail) {
            return MultipartBody.Part.createFormData("thumbnail", file.getName(), requestFile);
        } else {
            return MultipartBody.Part.createFormData("filesArray[]", file.getName(), requestFile);
        }
    }

    /**
     * Only a success status acts; a failed call or any other status is ignored without a message.
     * On an HTTP error the body is null, Gson writes it as the text "null", JSONObject rejects it,
     * and the catch swallows it.
     */
    private void cancelRequest() {
        APIClient.getAPIService().cancelBusinessRequest("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    String jsonInString = new Gson().toJson(response.body());
                    JSONObject mJsonObject = new JSONObject(jsonInString);
                    String status = mJsonObject.getString("status");
                    String message = mJsonObject.getString("message");
                    if (status.equalsIgnoreCase("success")) {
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

    /**
     * The saved business state is replaced with an empty model before leaving, and the "Refresh"
     * flag is passed to MainActivity along with fragment_key.
     */
    private void moveToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment_key", 20001);
        intent.putExtra("Refresh", true);
        PrefUtils.getInstance().setBusinessSwitchUser(new BusinessStatusModel());
        startActivity(intent);
        finish();
    }

    private void updateTermsCondition() {
        // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
        binding.acceptTermsAndConditionsTextview.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type makes getText return a Spannable, so the cast on the next line
        // holds.
        binding.acceptTermsAndConditionsTextview.setText("I have read and agree the Terms & Conditions", TextView.BufferType.SPANNABLE);
        Spannable spans = (Spannable) binding.acceptTermsAndConditionsTextview.getText();

        ClickableSpan termsAndCondition = new ClickableSpan() {
            // Opens the terms page in a browser through an ACTION_VIEW intent.
            @Override
            public void onClick(View widget) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.terms.example/html/terms.html"));
                startActivity(browserIntent);

                widget.invalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);  //to remove underline from link
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.acceptTermsAndConditionsTextview.invalidate();

            }
        };
        // A transparent highlight keeps a tap on the link from painting a selection background.
        binding.acceptTermsAndConditionsTextview.setHighlightColor(Color.TRANSPARENT);
        // Offsets 26 to 44 cover "Terms & Conditions": "Terms" starts at index 26 and "Conditions"
        // ends at 43 in the 44-character label, so any change to the label text needs new offsets.
        spans.setSpan(termsAndCondition, 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new ForegroundColorSpan(Color.parseColor("#619bff")), 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

}
