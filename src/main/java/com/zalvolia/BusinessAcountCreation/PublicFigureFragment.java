/*
 * Runs the form that switches the signed-in user to a public-figure account, then sends it as one
 * multipart upload. onCreate reads an account id and a Datum from the arguments, and onCreateView
 * uses the Datum to fill the sub-category spinner. Images picked through the gallery screen reach
 * updateImage and are kept in filesArray, which each thumbnail's close button also edits. On
 * submit, validate gates the send, compressImage turns filesArray into filesPathsListCompress, and
 * the text fields and those files go out in one request. A "success" reply starts a second request
 * that stores the switch status and then forces a logout through a dialog.
 */
package com.zalvolia.BusinessAcountCreation;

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
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentPublicFigureBinding;
import com.zalvolia.modelclasses.ResponseModel;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicFigureFragment extends Fragment {
    private FragmentPublicFigureBinding binding;
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it and the last onCreate with arguments sets it; submit
     * sends it as business_category.
     */
    private static int accountId;
    private String TAG = CreateBusinessFragment.class.getSimpleName();
    private ProgressDialog progressDialog;
    /**
     * Paths picked by the user, in display order; thumbnails are rebuilt from this list and their
     * close buttons remove entries from it.
     */
    private ArrayList<String> filesArray = new ArrayList<>();
    /**
     * Rebuilt from filesArray on every submit by compressImage; these compressed copies, not the
     * originals, are uploaded.
     */
    private ArrayList<String> filesPathsListCompress = new ArrayList<>();
    private String imageUrlPath;
    private List<Datum.Category> list;
    private  Datum datum;

    public PublicFigureFragment() {
    }

    /**
     * param2 is cast to Serializable, so passing an object that does not implement it throws
     * ClassCastException here rather than later.
     */
    public static Fragment newInstance(int param1, Object param2) {
        PublicFigureFragment fragment = new PublicFigureFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, (Serializable) param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void clickPhotoIdPicker() {
        getImageFromGalley();
    }

    public void updateImage(ArrayList<String> filesArray) {
        setMultipleImagesUI(filesArray);
    }

    /**
     * New paths are appended to the kept list, then the whole thumbnail row is cleared and
     * redrawn, so earlier picks stay visible after a second pick. A null or empty list leaves both
     * the list and the row untouched. Each thumbnail is decoded with a requested size of 150 by
     * 150.
     */
    private void setMultipleImagesUI(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            filesArray.addAll(paths);
            if (filesArray != null && filesArray.size() > 0) {
                binding.linear.removeAllViews();
                for (String path : filesArray) {
                    View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_imageview, binding.linear, false);
                    // The path is stored as the view's tag so the close handler can find the
                    // matching list entry; List.remove(Object) drops only the first equal path if
                    // the same image was picked twice.
                    v.setTag(path);
                    Bitmap mutableBitmap = BitmapUtils.getBitmapFromGallery(getActivity(), Uri.parse(path), 150, 150);
                    ImageView postImageView = v.findViewById(R.id.photoview);
                    postImageView.setImageBitmap(mutableBitmap);
                    ImageView close = v.findViewById(R.id.closeimg);
                    close.setOnClickListener(v1 -> {
                        filesArray.remove(v.getTag());
                        binding.linear.removeView(v);
                        binding.linear.invalidate();
                    });
                    binding.linear.addView(v);
                }
            }
        }
    }

    public void onClickBack() {
        getActivity().onBackPressed();
    }

    /**
     * Compression runs here, on the click's thread, before the request is built; every file must
     * be written before the upload list below is assembled.
     */
    public void onClickSubmitAction() {
        if (validate()) {
            HashMap<String, RequestBody> map = new HashMap<>();
            compressImage();
            map.put("business_name", createPartFromString(binding.businessFullNameEdt.getText().toString().trim()));
            map.put("email", createPartFromString(binding.businessEmailEdt.getText().toString().trim()));
            map.put("account_type", createPartFromString(AppUtils.BusinessType.public_figure.name()));
            // The spinner item is cast straight to Datum.SubCategory, which assumes
            // loadSubcategories has already set an adapter of that type.
            Datum.SubCategory subCategorySpinnerData = (Datum.SubCategory) binding.spnSubCategeory.getSelectedItem();
            map.put("business_category", createPartFromString(String.valueOf(accountId)));
            // other_text is sent only while the free-text box is shown, which the spinner listener
            // in setUp controls.
            if (binding.OthersEdt.getVisibility() == View.VISIBLE) {
                map.put("other_text", createPartFromString(binding.OthersEdt.getText().toString().trim()));
            }
            map.put("business_sub_category", createPartFromString(String.valueOf(subCategorySpinnerData.getId())));
            map.put("business_desc", createPartFromString(binding.businessDescriptionEdt.getText().toString().trim()));
            map.put("business_contact_no", createPartFromString(binding.businessNumberEdt.getText().toString().trim()));
            map.put("address", createPartFromString(binding.businessAddressEdt.getText().toString().trim()));
            map.put("website", createPartFromString(binding.businessWebsiteBlogEdt.getText().toString().trim()));
            map.put("ip_address", createPartFromString("203.0.113.5"));
            // The username part is left out entirely, not sent empty, when ProfileUtils has none.
            if (ProfileUtils.getUniqueUsername() != null) {
                map.put("username", createPartFromString(ProfileUtils.getUniqueUsername()));
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Switching your account please wait..");
            // Not cancelable, so the form stays blocked until one of the two callbacks below
            // dismisses the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            List<MultipartBody.Part> files = new ArrayList<>();
            try {
                // Each compressed path becomes a part named "filesArray[]" because the thumbnail
                // flag is false; an exception here stops the loop and sends only the parts built
                // so far.
                for (int i = 0; i < filesPathsListCompress.size(); i++) {
                    files.add(prepareFilePart("multipart/form-data", filesPathsListCompress.get(i), "image/*", false, i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            APIClient.getAPIService().moveToBusinessUserAccount("Bearer  " + PrefUtils.getInstance().getUserAccessToken(), map, files).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    progressDialog.dismiss();
                    if (response != null && response.isSuccessful()) {
                        try {
                            Gson gson = new Gson();
                            // The body arrives as a generic Object, so it is turned back into JSON
                            // text and read with JSONObject. A missing "status" or "message" key
                            // throws and ends in the generic toast.
                            String jsonInString = gson.toJson(response.body());
                            JSONObject jsonObject = new JSONObject(jsonInString);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                // Only a "success" status moves on to the status request; any
                                // other status just shows the server's message.
                                PersonalTOBusinessStatus();
                            } else {
                                showToast(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Something went wrong please try again.");
                        }
                    } else {
                        Gson gson = new GsonBuilder().create();
                        ResponseModel mErrorResponse = new ResponseModel();
                        try {
                            // A non-2xx reply is read as a ResponseModel so the server's own
                            // message can be shown. If the error body cannot be read or parsed,
                            // this falls back to the generic toast.
                            String errorResponseString = response.errorBody().string();
                            mErrorResponse = gson.fromJson(errorResponseString, ResponseModel.class);
                            Log.i(TAG, "onResponse: message " + mErrorResponse.getMessage());
                            showToast(mErrorResponse.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("Something went wrong please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // A network failure only closes the dialog; the user sees no message and can
                    // submit again.
                    progressDialog.dismiss();
                }
            });
        }
    }

    // True when at least one of the main fields has been filled in.
    private boolean checkForMandatoryFields() {
        return binding.businessFullNameEdt.getText().toString().trim().length() != 0 ||
                binding.businessDescriptionEdt.getText().toString().trim().length() != 0 ||
                binding.businessAddressEdt.getText().toString().trim().length() != 0 ||
                binding.spnSubCategeory.getSelectedItemPosition() != 0 ||
                binding.businessNumberEdt.getText().toString().trim().length() != 0 ||
                binding.businessWebsiteBlogEdt.getText().toString().trim().length() != 0;
    }


    /**
     * Checks run in a fixed order and stop at the first failure, putting an error and focus on
     * that field. For example, a filled name with an empty description passes the any-field check,
     * then fails on description. The website must match Patterns.WEB_URL, so an empty website also
     * fails.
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
        } else if (binding.businessDescriptionEdt.getText().toString().trim().length() == 0) {
            binding.businessDescriptionEdt.setError("Description Required");
            binding.businessDescriptionEdt.requestFocus();
            return false;
        } else if (binding.businessAddressEdt.getText().toString().trim().length() == 0) {
            binding.businessAddressEdt.setError("Address Required");
            binding.businessAddressEdt.requestFocus();
            return false;
        } else if (binding.businessNumberEdt.getText().toString().length() == 0) {
            binding.businessNumberEdt.setError("Phone number Required");
            binding.businessNumberEdt.requestFocus();
            return false;
        }else if (!Utility.validateMobileNumer(binding.businessNumberEdt.getText().toString().intern())){
            binding.businessNumberEdt.setError("Enter Valid Phone Number");
            binding.businessNumberEdt.requestFocus();
            return false;
        } else if (!Patterns.WEB_URL.matcher(binding.businessWebsiteBlogEdt.getText()).matches()) {
            binding.businessWebsiteBlogEdt.setError("Website/ Blog link Required");
            binding.businessWebsiteBlogEdt.requestFocus();
            return false;
        }  else if (binding.OthersEdt.getVisibility() == View.VISIBLE && binding.OthersEdt.getText().toString().length() == 0) {
            binding.OthersEdt.setError("Please enter Subcategory");
            binding.OthersEdt.requestFocus();
            return false;
        } else if (!binding.acceptTermsAndConditions.isChecked()) {
            showToast("Please accept Terms and Conditions");
            return false;
        }
        return true;
    }

    /**
     * With permissions granted, the gallery screen opens in image mode with a limit of 5 and
     * request code 12. Otherwise permissions are requested with code 101, and the gallery is not
     * opened in this call.
     */
    public void getImageFromGalley() {
        if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
            Intent intent = new Intent(getActivity(), GalleyViewActivity.class);
            intent.putExtra("type", "image");
            intent.putExtra("form", "form_public_figure");
            intent.putExtra("limit", 5);
            startActivityForResult(intent, 12);
        } else {
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, accountId keeps its previous static value and datum stays null, and
        // loadSubcategories needs a non-null datum.
        if (getArguments() != null) {
            accountId = getArguments().getInt(ARG_PARAM1, 0);
            datum= (Datum) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setUp runs before loadSubcategories, so the spinner's selection listener is already
        // registered when the adapter is attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_public_figure, container, false);
        setUp();
        actionListners();
        loadSubcategories(datum);
        return binding.getRoot();
    }

    private void actionListners() {
        binding.submitButton.setOnClickListener(v -> onClickSubmitAction());
        binding.backButtonImg.setOnClickListener(v -> onClickBack());
        binding.cancelAction.setOnClickListener(v -> onClickBack());
        binding.addHint.setOnClickListener(v -> clickPhotoIdPicker());
    }

    /**
     * The ProgressDialog made here is replaced by a new one on each submit.
     */
    public void setUp() {
        updateTermsCondition();
        binding.title.setText("Switch to Public Figure");
        progressDialog = new ProgressDialog(getActivity());
        binding.spnSubCategeory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Datum.SubCategory text = (Datum.SubCategory) parent.getItemAtPosition(position);
                // The match is case-sensitive: "View more" shows the extra box, while "Others"
                // with a capital O hides it because it contains neither "more" nor "others".
                if (text.name.contains("more") || text.name.contains("others")) {
                    binding.OthersEdt.setVisibility(View.VISIBLE);
                    binding.otherHint.setVisibility(View.VISIBLE);
                } else {
                    binding.OthersEdt.setVisibility(View.GONE);
                    binding.otherHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Every Data entry whose name equals the public_figure enum name, ignoring case, is used, so
     * if several match, the last one's adapter stays. With no match, or an empty category list,
     * the spinner gets no adapter.
     */
    private void loadSubcategories(Datum dataObject) {
        for (Datum.Data data : dataObject.getData()) {
            if(data.getName().equalsIgnoreCase(AppUtils.BusinessType.public_figure.name())) {
                list=data.getCategory();
                // Only the first category's sub-categories are shown.
                for (Datum.Category category:list) {
                    ArrayAdapter<Datum.SubCategory> adapter = new ArrayAdapter<Datum.SubCategory>(getActivity(),
                            R.layout.simple_list_item, category.getSub_category());
                    binding.spnSubCategeory.setAdapter(adapter);
                    break;
                }
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The output list is cleared first so repeated submits do not pile up paths from earlier
     * attempts. Each image is written as JPEG, within 300 by 300 at quality 100, into the internal
     * "fileUploadTemp" folder. An exception ends the loop and keeps only the files compressed
     * before it.
     */
    private void compressImage() {
        File compressedImageFile = null;
        filesPathsListCompress.clear();
        try {
            for (String path : filesArray) {
                File file = new File(path);
                long size = file.length() / 1024;
                compressedImageFile = new Compressor(getActivity())
                        .setMaxWidth(300)
                        .setMaxHeight(300)
                        .setQuality(100)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Utils.getInstance().createInternalFolder(getActivity(), "fileUploadTemp").getAbsolutePath())
                        .compressToFile(file);
                filesPathsListCompress.add(compressedImageFile.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The file is wrapped in a ProgressRequestBody with position as its request id, so the upload
     * reports progress per file. The part field is "thumbnail" or "filesArray[]" depending on
     * isThumbnail, and the server's field names follow from that flag.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, final String type, boolean isThumbnail,
                                               final int position) {

        File file = new File(fileUri);

        ProgressRequestBody videoBody = new ProgressRequestBody(file, type + "/*",
                new ProgressRequestBody.UploadCallbacks() {
                    @Override
                    public void onProgressUpdate(int percentage, int requestid) {


                    }

                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                        // Runs once per file part, so a submit with three images shows "Done"
                        // three times.
                        Utils.getInstance().cusToast(getActivity(), "Done");

                    }

                }, position);
        if (isThumbnail) {
            return MultipartBody.Part.createFormData("thumbnail", file.getName(), videoBody);
        } else {
            return MultipartBody.Part.createFormData("filesArray[]", file.getName(), videoBody);
        }
    }


    /**
     * Each text field becomes its own part with the multipart/form-data media type, which is what
     * moveToBusinessUserAccount receives in its map.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    /**
     * Only a "success" status stores the parsed BusinessStatusModel in PrefUtils and shows the
     * logout dialog. Any other status, a parse error or a network failure leaves the user on the
     * form with no message. A null body serialises to "null", which JSONObject rejects, so that
     * case ends in the catch.
     */
    private void PersonalTOBusinessStatus() {
        APIClient.getAPIService().getpersonalToBusinessStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    String jsonInString = gson.toJson(response.body());
                    JSONObject jsonObject = new JSONObject(jsonInString);
                    String status = jsonObject.getString("status");
                    String message = jsonObject.getString("message");
                    if (status.equalsIgnoreCase("success")) {
                        BusinessStatusModel businessStatusModel = gson.fromJson(jsonInString, BusinessStatusModel.class);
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
        // Confirming forces a logout so the next login loads the new account type; the negative
        // action does nothing.
        Utility.openCustomAlertDialog(getActivity(),
                "Public Figure Account",
                "Your Profile had been updated to Public Figure Account , please re-login again to reflect the changes",
                true, new ICustomAlertDialog() {
                    @Override
                    public void doPositiveAction(int actionType) {
                        Utility.doForceLogout(getActivity());
                    }

                    @Override
                    public void doNegativeAction() {

                    }
                }, 104);
    }

    private void updateTermsCondition() {
        // LinkMovementMethod is what lets the ClickableSpan below receive taps, and SPANNABLE
        // makes getText return a Spannable so the cast on the next step succeeds.
        binding.acceptTermsAndConditionsTextview.setMovementMethod(LinkMovementMethod.getInstance());
        binding.acceptTermsAndConditionsTextview.setText("I have read and agree the Terms & Conditions",
                TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) binding.acceptTermsAndConditionsTextview.getText();
        // Tapping the span opens the terms page in a browser. The draw override drops the
        // underline and uses bold, so the link differs from the rest only by weight and the colour
        // span.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent termsAndCondition = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.socialapp.example/html/terms.html"));
                startActivity(termsAndCondition);
                widget.invalidate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                binding.acceptTermsAndConditionsTextview.invalidate();
            }
        };
        // A transparent highlight hides the tap highlight LinkMovementMethod would otherwise draw
        // over the span.
        binding.acceptTermsAndConditionsTextview.setHighlightColor(Color.TRANSPARENT);

        // Characters 26..44 are the "Terms & Conditions" part of the text.
        spannable.setSpan(clickableSpan, 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same offsets as the clickable span, so both must change together if the label
        // text changes; offsets past its length make setSpan throw.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#619bff"));

        spannable.setSpan(foregroundColorSpan, 26, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
