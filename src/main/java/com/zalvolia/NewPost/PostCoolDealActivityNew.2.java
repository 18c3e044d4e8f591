package com.zalvolia.NewPost;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import com.google.gson.JsonObject;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.CategoriesModel;
import com.zalvolia.cooldeals.SubCategoryModel;
import com.zalvolia.cooldeals.jsonParser.JsonObjectBuilder;
import com.zalvolia.cooldeals.models.PostCoolDealCabModel;
import com.zalvolia.cooldeals.models.PostCoolDealFurnitureModel;
import com.zalvolia.cooldeals.models.PostCoolDealJobsModel;
import com.zalvolia.cooldeals.models.PostCoolDealMoreModel;
import com.zalvolia.cooldeals.models.PostCoolDealTicketsModel;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for posting or editing a cool deal. Each category has its own send method, which copies
 * the form into a category model, turns it into JSON and passes it to sendCategoriesDataToServer.
 * After the deal is saved, any local images are uploaded as a separate multipart request. Upload
 * progress is reported through ProgressRequestBody.UploadCallbacks.
 */
public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener,
        ProgressRequestBody.UploadCallbacks {

    private Context context;
    private EditText etAmenities;
    private EditText etCategory;
    private EditText etColour;
    private EditText etDealValidity;
    private EditText etDescription;
    private EditText etEventStartDateTime;
    private EditText etExperienceMonths;
    private EditText etExperienceYears;
    private EditText etKeywords;
    private EditText etLocation;
    private EditText etLocation2;
    private EditText etNoOfSeats;
    private EditText etPrice;
    private EditText etSearchKeywords;
    private EditText etSkillSet;
    private EditText etStartDateTime;
    private EditText etTitle;
    private EditText etValidUpto;
    private EditText etVehicleNumber;
    private EditText etWebsiteLink;
    private String latitude1;
    private String latitude2;
    private String longitude1;
    private String longitude2;
    private ProgressBar progressBar;
    private AppCompatSpinner spConditionRating;
    private AppCompatSpinner spContactOwner;
    private AppCompatSpinner spJobType;
    private AppCompatSpinner spJoiningPeriod;
    private AppCompatSpinner spVehicleType;

    private boolean isUpdateData = false;
    private JSONObject updateObject = null;
    private int dealId = 0;

    private CategoriesModel selectedCategoryModel;
    private SubCategoryModel selectedSubCategoryModel;
    public ArrayList<String> selectedImagesList;

    private void sendTicketsDataToServer() {
        try {
            PostCoolDealTicketsModel ticketsModel = new PostCoolDealTicketsModel();
            // The category and subcategory must both be selected before this runs. If either is
            // null, the exception is caught below and nothing is sent; the progress bar is not
            // shown, because that happens only in sendCategoriesDataToServer.
            ticketsModel.setCategory(selectedCategoryModel.getName());
            ticketsModel.setCategoryId(selectedCategoryModel.getId());
            ticketsModel.setSubCategory(selectedSubCategoryModel.getName());
            ticketsModel.setSubCategoryId(selectedSubCategoryModel.getId());

            String title = etTitle.getText().toString().trim();
            if (!TextUtils.isEmpty(title)) {
                ticketsModel.setTitle(title);
            } else {
                ticketsModel.setTitle("");
            }

            String description = etDescription.getText().toString().trim();
            if (!TextUtils.isEmpty(description)) {
                ticketsModel.setDescription(description);
            } else {
                ticketsModel.setDescription("");
            }

            String searchKeywords = etSearchKeywords.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKeywords)) {
                ticketsModel.setSearchKeywords(searchKeywords);
            } else {
                ticketsModel.setSearchKeywords("");
            }

            String dateString = etEventStartDateTime.getText().toString().trim();
            if (!TextUtils.isEmpty(dateString)) {
                ticketsModel.setEventStartDateTime(dateString);
            } else {
                ticketsModel.setEventStartDateTime("");
            }

            // Location 1 is the event place and location 2 is the seller's place. The coordinates
            // are sent as they are, so they may be null if no place was picked.
            ticketsModel.setEventLatitude(latitude1);
            ticketsModel.setEventLongitude(longitude1);
            ticketsModel.setEventAddress(etLocation.getText().toString().trim());

            ticketsModel.setSellerLatitude(latitude2);
            ticketsModel.setSellerLongitude(longitude2);
            ticketsModel.setSellerAddress(etLocation2.getText().toString().trim());

            String dealValidityDateTime = etDealValidity.getText().toString().trim();
            if (!TextUtils.isEmpty(dealValidityDateTime)) {
                ticketsModel.setDealValidityDateTime(dealValidityDateTime);
            } else {
                ticketsModel.setDealValidityDateTime("");
            }

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if (!contactType.equalsIgnoreCase("Select")) {
                ticketsModel.setContactType(contactType);
            } else {
                // When no contact option is chosen, the contact type defaults to "Call". Every
                // category does the same.
                ticketsModel.setContactType("Call");
            }

            // Owner name, email and phone always come from the stored user details, not from the
            // form.
            ticketsModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            ticketsModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            ticketsModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getTicketsJsonObject(ticketsModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendCabPoolingDataToServer() {
        try {
            PostCoolDealCabModel cabModel = new PostCoolDealCabModel();
            cabModel.setCategory(selectedCategoryModel.getName());
            cabModel.setCategoryId(selectedCategoryModel.getId());
            cabModel.setSubCategory(selectedSubCategoryModel.getName());
            cabModel.setSubCategoryId(selectedSubCategoryModel.getId());

            // For cab pooling, location 1 is the start point and location 2 is the destination.
            cabModel.setFromLatitude(latitude1);
            cabModel.setFromLongitude(longitude1);
            cabModel.setFromAddress(etLocation.getText().toString().trim());

            cabModel.setToLatitude(latitude2);
            cabModel.setToLongitude(longitude2);
            cabModel.setToAddress(etLocation2.getText().toString().trim());

            String dateString = etStartDateTime.getText().toString().trim();
            if (!TextUtils.isEmpty(dateString)) {
                cabModel.setStartDateTime(dateString);
            } else {
                cabModel.setStartDateTime("");
            }

            String vehicleType = spVehicleType.getSelectedItem().toString().trim();
            if (!vehicleType.equalsIgnoreCase("Select")) {
                cabModel.setVehicleType(vehicleType);
            } else {
                cabModel.setVehicleType("");
            }

            String price = etPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(price)) {
                cabModel.setPrice(price);
            } else {
                cabModel.setPrice("");
            }

            String vehicleNumber = etVehicleNumber.getText().toString().trim();
            if (!TextUtils.isEmpty(vehicleNumber)) {
                cabModel.setVehicleNumber(vehicleNumber);
            } else {
                cabModel.setVehicleNumber("");
            }

            String colour = etColour.getText().toString().trim();
            if (!TextUtils.isEmpty(colour)) {
                cabModel.setColour(colour);
            } else {
                cabModel.setColour("");
            }

            String noOfSeats = etNoOfSeats.getText().toString().trim();
            if (!TextUtils.isEmpty(noOfSeats)) {
                cabModel.setNoOfSeats(noOfSeats);
            } else {
                cabModel.setNoOfSeats("");
            }

            // Amenities and description are sent untrimmed here, unlike the other cab fields.
            cabModel.setAmenities(etAmenities.getText().toString());
            cabModel.setDescription(etDescription.getText().toString());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if (!contactType.equalsIgnoreCase("Select")) {
                cabModel.setContactType(contactType);
            } else {
                cabModel.setContactType("Call");
            }

            cabModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            cabModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            cabModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getCabJsonObject(cabModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendJobsDataToServer() {
        try {
            PostCoolDealJobsModel jobsModel = new PostCoolDealJobsModel();
            jobsModel.setCategory(selectedCategoryModel.getName());
            jobsModel.setCategoryId(selectedCategoryModel.getId());
            jobsModel.setSubCategory(selectedSubCategoryModel.getName());
            jobsModel.setSubCategoryId(selectedSubCategoryModel.getId());

            jobsModel.setTitle(etTitle.getText().toString());
            jobsModel.setJobDescription(etDescription.getText().toString());

            String jobType = spJobType.getSelectedItem().toString().trim();
            if (!jobType.equalsIgnoreCase("Select")) {
                jobsModel.setJobType(jobType);
            } else {
                // For job type, the "Select" placeholder is sent as the text "null", not as an
                // empty string. Joining period and the furniture condition rating do the same,
                // while cab vehicle type and the "More" condition rating send "".
                jobsModel.setJobType("null");
            }

            jobsModel.setSkillSet(etSkillSet.getText().toString());
            jobsModel.setKeywords(etKeywords.getText().toString());
            // Years and months are joined as "years-months Yrs". For example, 2 and 6 give "2-6
            // Yrs", and two blank fields give "- Yrs".
            jobsModel.setExperience(etExperienceYears.getText().toString().trim()
                    + "-" + etExperienceMonths.getText().toString().trim() + " Yrs");

            String joiningPeriodString = spJoiningPeriod.getSelectedItem().toString().trim();
            if (!joiningPeriodString.equalsIgnoreCase("Select")) {
                jobsModel.setJoiningPeriod(joiningPeriodString);
            } else {
                jobsModel.setJoiningPeriod("null");
            }

            jobsModel.setValidUpto(etValidUpto.getText().toString());

            jobsModel.setWebsiteLink(etWebsiteLink.getText().toString().trim());

            jobsModel.setLatitude(latitude1);
            jobsModel.setLongitude(longitude1);
            jobsModel.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if (!contactType.equalsIgnoreCase("Select")) {
                jobsModel.setContactType(contactType);
            } else {
                jobsModel.setContactType("Call");
            }

            jobsModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            jobsModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            jobsModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getJobsJsonObject(jobsModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void sendFurnituresDataToServer() {
        try {
            PostCoolDealFurnitureModel furnitureModel = new PostCoolDealFurnitureModel();
            furnitureModel.setCategory(selectedCategoryModel.getName());
            furnitureModel.setCategoryId(selectedCategoryModel.getId());
            furnitureModel.setSubCategory(selectedSubCategoryModel.getName());
            furnitureModel.setSubCategoryId(selectedSubCategoryModel.getId());

            String title = etTitle.getText().toString().trim();
            if (!TextUtils.isEmpty(title)) {
                furnitureModel.setTitle(title);
            } else {
                furnitureModel.setTitle("");
            }

            String description = etDescription.getText().toString().trim();
            if (!TextUtils.isEmpty(description)) {
                furnitureModel.setDescription(description);
            } else {
                furnitureModel.setDescription("");
            }

            String conditionRating = spConditionRating.getSelectedItem().toString().trim();
            if (!conditionRating.equalsIgnoreCase("Select")) {
                furnitureModel.setConditionRating(conditionRating);
            } else {
                furnitureModel.setConditionRating("null");
            }

            String keywords = etKeywords.getText().toString().trim();
            if (!TextUtils.isEmpty(keywords)) {
                furnitureModel.setKeywords(keywords);
            } else {
                furnitureModel.setKeywords("");
            }

            String price = etPrice.getText().toString().trim();
            if (!TextUtils.isEmpty(price)) {
                furnitureModel.setPrice(price);
            } else {
                furnitureModel.setPrice("");
            }

            if (selectedImagesList != null && selectedImagesList.size() > 0) {
                // This counts every selected entry, including remote URLs that will not be
                // uploaded again. For example, 2 remote and 1 local image give "3".
                furnitureModel.setPhotosCount(selectedImagesList.size() + "");
            } else {
                furnitureModel.setPhotosCount("0");
            }

            furnitureModel.setLatitude(latitude1);
            furnitureModel.setLongitude(longitude1);
            furnitureModel.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if (!contactType.equalsIgnoreCase("Select")) {
                furnitureModel.setContactType(contactType);
            } else {
                furnitureModel.setContactType("Call");
            }

            furnitureModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            furnitureModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            furnitureModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getFurnitureJsonObject(furnitureModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMoreDataToServer() {
        try {
            PostCoolDealMoreModel moreModel = new PostCoolDealMoreModel();
            moreModel.setCategory(selectedCategoryModel.getName());
            moreModel.setCategoryId(selectedCategoryModel.getId());
            moreModel.setSubCategory(selectedSubCategoryModel.getName());
            moreModel.setSubCategoryId(selectedSubCategoryModel.getId());

            // In the "More" category, title, description, category, keywords and price are sent
            // without trimming. etCategory holds free text, separate from the selected category
            // model.
            moreModel.setTitle(etTitle.getText().toString());
            moreModel.setDescription(etDescription.getText().toString());

            String conditionRating = spConditionRating.getSelectedItem().toString().trim();
            if (!conditionRating.equalsIgnoreCase("Select")) {
                moreModel.setConditionRating(conditionRating);
            } else {
                moreModel.setConditionRating("");
            }

            moreModel.setMoreCategory(etCategory.getText().toString());
            moreModel.setKeywords(etKeywords.getText().toString());
            moreModel.setPrice(etPrice.getText().toString());

            if (selectedImagesList != null && selectedImagesList.size() > 0) {
                moreModel.setPhotosCount(selectedImagesList.size() + "");
            } else {
                moreModel.setPhotosCount("0");
            }

            moreModel.setLatitude(latitude1);
            moreModel.setLongitude(longitude1);
            moreModel.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if (!contactType.equalsIgnoreCase("Select")) {
                moreModel.setContactType(contactType);
            } else {
                moreModel.setContactType("Call");
            }

            moreModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            moreModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            moreModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getMoreJsonObject(moreModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress bar is shown before either request. Every response branch hides it again, apart
     * from the update path with dealId 0 and the create path with a missing id.
     */
    private void sendCategoriesDataToServer(JsonObject jsonObject) {
        ApiInterface apiService = APIClient.getAPIService();
        progressBar.setVisibility(View.VISIBLE);
        // The update endpoint is used only when isUpdateData is set and updateObject holds at
        // least one key. In every other case a new deal is created, even if dealId is non-zero.
        if (isUpdateData && updateObject != null && updateObject.length() > 0) {
            try {
                // The update request is sent only for a non-zero dealId. With dealId 0, no call is
                // made and the progress bar shown above stays visible.
                if (dealId != 0) {
                    Call<ResponseModel> call = apiService.updateDeal(
                            "Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                            "application/json",
                            jsonObject);
                    call.enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                            if (response.isSuccessful()) {
                                ResponseModel response1 = response.body();
                                if (response1 != null) {
                                    // The status is compared case-insensitively with "success".
                                    // Any other status shows the server's message and keeps the
                                    // screen open for another try.
                                    if (response1.getStatus().equalsIgnoreCase("success")) {
                                        Object object = response1.getData();
                                        try {
                                            // parsed only to check that the data is a JSON object
                                            new JSONObject(object.toString());

                                            if (selectedImagesList != null && selectedImagesList.size() > 0) {
                                                // On update, images are attached to the existing
                                                // dealId field, because the update response is not
                                                // read for an id.
                                                uploadImagesToServer(String.valueOf(dealId), response1.getMessage());
                                            } else {
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                                                // RESULT_OK tells the caller that the deal was
                                                // saved, so it can refresh.
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    } else {
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getContext(),
                                        response.message(),
                                        Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseModel> call, Throwable t) {
                            // A network failure only hides the progress bar. No message is shown
                            // and the screen stays open.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }

        } else {
            try {
                apiService.createCoolDeals("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        "application/json",
                        jsonObject).enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        if (response.isSuccessful()) {
                            ResponseModel response1 = response.body();
                            if (response1 != null) {
                                if (response1.getStatus().equalsIgnoreCase("success")) {
                                    Object object = response1.getData();
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(object.toString());

                                        // This local dealId hides the field of the same name. It
                                        // comes from the create response, and getString throws
                                        // JSONException when the key is missing, which lands in
                                        // the catch below.
                                        String dealId = jsonObject1.getString("dealId");
                                        // The server may send the literal text "null". Both that
                                        // and an empty id skip the upload and the finish, so the
                                        // screen stays open with the progress bar still visible.
                                        if (!TextUtils.isEmpty(dealId) && !dealId.equalsIgnoreCase("null")) {
                                            if (selectedImagesList != null && selectedImagesList.size() > 0) {
                                                uploadImagesToServer(dealId, response1.getMessage());
                                            } else {
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        progressBar.setVisibility(View.GONE);
                                    }
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getContext(), response.message(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(),
                                    response.message(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void uploadImagesToServer(String dealId, String message) {
        try {
            Call<ResponseModel> call = getFormFileUploadCall(dealId);
            if (call != null) {
                call.enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        if (response.isSuccessful()) {
                            ResponseModel response1 = response.body();
                            progressBar.setVisibility(View.GONE);
                            // Success is judged by the HTTP status alone, and the body's message
                            // is shown without checking its status field.
                            Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            String errorBody = "";
                            try {
                                errorBody = response.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty or unreadable error body falls back to a generic message,
                            // so the user always sees some text.
                            errorBody = errorBody.isEmpty() ? "Something went wrong, try again." : errorBody;
                            Utils.getInstance().cusToast(context, errorBody);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Utils.getInstance().cusToast(context, "Upload Error : " + t.getMessage());
                    }
                });
            } else {
                // A null call means no local file needed uploading, or building the call failed.
                // Both cases count as a completed save and show the save message passed in.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    private RequestBody createPartFromString(String descriptionString) {
        // Plain text parts use the multipart form media type, as the multipart upload request
        // expects.
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    // Helper Methods for Multiple image upload
    private MultipartBody.Part prepareFilePart(String partName, String mFilePath, String passingMediaType,
                                               boolean isThumbNail, int position) {
        File mFile = new File(mFilePath);

        // create RequestBody instance from file
        RequestBody requestFile =
                //ProgressRequestBody is a subclass of RequestBody
                new ProgressRequestBody(mFile, passingMediaType, this, position);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(isThumbNail ? "thumbnail" : "filesArray[]",
                mFile.getName(),
                requestFile);
    }

    /**
     * Returns null when there is no local image or when building the request throws.
     * uploadImagesToServer treats both cases as nothing to upload.
     */
    private Call<ResponseModel> getFormFileUploadCall(String dealId) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        // The loop index is passed as the position, so progress callbacks can tell which image
        // they refer to.
        for (int i = 0; i < selectedImagesList.size(); i++) {
            String eachFilePath = selectedImagesList.get(i);
            // only local files are uploaded; remote URLs are already on the server
            if (!eachFilePath.contains("https") && !eachFilePath.contains("http")) {
                MultipartBody.Part eachImagePart = prepareFilePart(
                        "multipart/form-data",
                        eachFilePath, "image/*",
                        false, i);
                partList.add(eachImagePart);
            }
        }
        try {
            if (partList.size() > 0) {
                // The upload sends two text parts, the fixed type "image" and the deal id,
                // followed by the file parts.
                RequestBody requestBody1 = createPartFromString("image");
                RequestBody requestBody = createPartFromString(dealId + "");
                return APIClient.getAPIServiceForMultiPart().uploadFilesForPostCoolDeals(
                        "Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        requestBody1, requestBody, partList);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
