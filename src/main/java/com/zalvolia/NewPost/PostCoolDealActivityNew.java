package com.zalvolia.NewPost;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonObject;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.CategoriesModel;
import com.zalvolia.cooldeals.SubCategoryModel;
import com.zalvolia.cooldeals.adapters.CategoriesAdapter;
import com.zalvolia.cooldeals.adapters.SubCategoriesAdapter;
import com.zalvolia.cooldeals.jsonParser.JsonObjectBuilder;
import com.zalvolia.cooldeals.models.PostCoolDealElectronicsModel;
import com.zalvolia.cooldeals.models.PostCoolDealMobilesModel;
import com.zalvolia.cooldeals.models.PostCoolDealPropertiesModel;
import com.zalvolia.cooldeals.models.PostCoolDealVehiclesModel;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks{

    private AppCompatSpinner spCategory, spSubCategory, spListedBy, spBedRooms, spBathRooms, spFurnishing,
            spConstructionStatus, spDealValidity, spContactOwner, spConditionRating, spConditions,
            spFuelType, spJobType, spJoiningPeriod, spVehicleType;

    private ImageView imgBack;
    private MaterialTextView tvMaxLengthDeal, tvMaxLengthDescription, tvPostCoolDeal;
    private LinearLayout linearFurnishing, linearCategoriesView,
            linearSuitableFor, linearDescriptionView, linearNoOfRooms, linearConstructionStatus;
    private EditText etCategory, etPrice, etTitle, etDescription, etKeywords,
            etLocation, etLocation2, etBuiltUpArea, etMaintenanceCharges, etTotalFloors, etFloorNo;
    private ScrollView scrollView;
    private ProgressBar progressBar;
    String formattedDate;
    private String address1, address2, latitude1, longitude1, latitude2, longitude2;
    private boolean isFromLocation = false;
    private ArrayList<CategoriesModel> categoryArrayList;
    private ArrayList<SubCategoryModel> subCategoriesArrayList;
    private CategoriesAdapter categoriesAdapter;
    private SubCategoriesAdapter subCategoriesAdapter;
    private CategoriesModel selectedCategoryModel;
    private SubCategoryModel selectedSubCategoryModel;
    private int categoryId;
    private int day, month, year;

    private boolean isUpdateData = false;
    private JSONObject updateObject = null;
    private int dealId = 0;
    private Context context;
    private String formattedStartDate, formattedEndDate;
    private ImageSelectionAdapter imagesAdapter;
    private RecyclerView rvSelectedImages;
    public ArrayList<String> selectedImagesList;
    private Calendar mCalender;
    int selected_hours, selected_min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            context = PostCoolDealActivityNew.this;


            Intent intent = getIntent();
            if(intent != null){
                if(intent.getBooleanExtra("updateData", false)){
                    // The extras are read only when "updateData" is true, so a plain launch keeps
                    // isUpdateData false, dealId 0 and updateObject null.
                    isUpdateData = intent.getBooleanExtra("updateData", false);
                    dealId = intent.getIntExtra("dealId", 0);
                    String updateObjectString = intent.getStringExtra("responseObject");
                    // JSONObject throws on a missing or malformed "responseObject"; the exception
                    // lands in the catch below, so setUI is not reached in that case.
                    updateObject = new JSONObject(updateObjectString);
                }
            }

            setUI();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private EditText etSkillSet, etExperienceYears, etExperienceMonths, etNoOfSeats, etDealStartDate = null,
            etDealEndDate = null, etAboutDeal, etFacing, etAmenities, etVehicleNumber, etModelYear,
            etSubjectLine, etIncludedWith, etModel, etBrand, etMileage, etEventStartDateTime = null,
            etWebsiteLink, etRom, etRam, etSearchKeywords, etColour, etKilometerTravelledTill,
            etStartDateTime = null, etValidUpto = null, etSuitableFor, etDealValidity;


    private void setUI() {
        try {

            progressBar = findViewById(R.id.progressBar);
            imgBack = findViewById(R.id.imgBack);
            tvPostCoolDeal = findViewById(R.id.tvPostCoolDeal);
            scrollView = findViewById(R.id.scrollView);
            spCategory = findViewById(R.id.spCategory);
            spSubCategory = findViewById(R.id.spSubCategory);
            linearCategoriesView = findViewById(R.id.linearCategoriesView);

            categoryArrayList = new ArrayList<>();
            subCategoriesArrayList = new ArrayList<>();


            // The "Select" entry with id "0" is always at index 0, before server categories are
            // loaded, so the spinner has a default row even when the request fails or returns
            // nothing.
            CategoriesModel model = new CategoriesModel();
            model.setId("0");
            model.setName("Select");
            categoryArrayList.add(model);
            updateCategoriesData();

            // Same placeholder rule for sub-categories: index 0 is "Select" with id "0" until real
            // data replaces it.
            SubCategoryModel subCategoryModel = new SubCategoryModel();
            subCategoryModel.setId("0");
            subCategoryModel.setName("Select");
            subCategoriesArrayList.add(subCategoryModel);
            updateSubCategoriesData();

            getCategoriesFromServer();


            spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        selectedCategoryModel = categoriesAdapter.getSelectedObject(position);

                        if(selectedCategoryModel != null){
                            // Ids arrive as strings, so they are trimmed before parsing; a
                            // non-numeric id throws and is swallowed by the catch, leaving
                            // categoryId at its previous value.
                            categoryId = Integer.parseInt(selectedCategoryModel.getId().trim());
                            // Id 0 is the "Select" placeholder added in setUI, so choosing it
                            // never triggers a sub-category request.
                            if(categoryId != 0){
                                getSubCategoriesFromServer(categoryId);
                            }
                        }

                        // following code will remove added views
                        if(linearCategoriesView.getChildCount() > 0){
                            linearCategoriesView.removeAllViews();
                        }

                        changeSpinnerBackground(spCategory);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            spSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        selectedSubCategoryModel = subCategoriesAdapter.getSelectedObject(position);

                        if(selectedSubCategoryModel != null){
                            String selectedString = selectedSubCategoryModel.getName();
                            // Category-specific fields are bound only for a real sub-category; the
                            // "Select" placeholder, or an empty name, leaves the form as it is.
                            if(!TextUtils.isEmpty(selectedString) && !selectedString.equalsIgnoreCase("Select")){
                                // categoryId is the value stored by the category listener, so the
                                // fields follow the last parsed category, not this sub-category.
                                bindSubCategoryFieldsBasedOnCategory(categoryId);
                            }
                        }

                        changeSpinnerBackground(spSubCategory);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            tvPostCoolDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isValidData()){
                        try{

                            // Category ids 1 to 9 each map to one upload method; any other id,
                            // including 0, falls through and nothing is sent.
                            switch (categoryId) {
                                case 1:
                                    sendPropertiesDataToServer();
                                    break;

                                case 2:
                                    sendElectronicsDataToServer();
                                    break;

                                case 3:
                                    sendVehiclesDataToServer();
                                    break;

                                case 4:
                                    sendMobileDataToServer();
                                    break;

                                case 5:
                                    sendTicketsDataToServer();
                                    break;

                                case 6:
                                    sendCabPoolingDataToServer();
                                    break;

                                case 7:
                                    sendJobsDataToServer();
                                    break;

                                case 8:
                                    sendFurnituresDataToServer();
                                    break;

                                case 9:
                                    sendMoreDataToServer();
                                    break;
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });

            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{

                        finish();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the properties payload from the visible form; hidden sections send fixed defaults
     * instead of spinner values.
     */
    private void sendPropertiesDataToServer() {

        try{

            PostCoolDealPropertiesModel model = new PostCoolDealPropertiesModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());

            // Bedroom and bathroom spinners are read only when their row is visible; otherwise
            // both go out as the literal string "null", not a JSON null.
            if(linearNoOfRooms.getVisibility() == View.VISIBLE){
                model.setBedRooms(spBedRooms.getSelectedItem().toString().trim());
                String bathroomSelectedString = spBathRooms.getSelectedItem().toString().trim();
                // Only the bathroom value is checked against the "Select" placeholder; the bedroom
                // value is sent as selected.
                if(!TextUtils.isEmpty(bathroomSelectedString) && !bathroomSelectedString.equalsIgnoreCase("Select")){
                    model.setBathrooms(spBathRooms.getSelectedItem().toString().trim());
                }else{
                    model.setBathrooms("null");
                }
            }else{
                model.setBedRooms("null");
                model.setBathrooms("null");
            }

            if(linearFurnishing.getVisibility() == View.VISIBLE){
                model.setFurnishing(spFurnishing.getSelectedItem().toString().trim());
            }else{
                // When the furnishing row is hidden the payload always says "Furnished" rather
                // than "null".
                model.setFurnishing("Furnished");
            }

            if(linearConstructionStatus.getVisibility() == View.VISIBLE){
                model.setConstructionStatus(spConstructionStatus.getSelectedItem().toString().trim());

            }else{
                // A hidden construction-status row sends the string "null".
                model.setConstructionStatus("null");

            }


            model.setListedBy(spListedBy.getSelectedItem().toString().trim());
            model.setBuiltupArea(etBuiltUpArea.getText().toString().trim());
            model.setMaintanaceCharges(etMaintenanceCharges.getText().toString().trim());
            model.setTotalFloors(etTotalFloors.getText().toString().trim());
            model.setFloorNo(etFloorNo.getText().toString().trim());
            model.setAmenities(etAmenities.getText().toString().trim());
            model.setFacing(etFacing.getText().toString().trim());
            model.setPrice(etPrice.getText().toString().trim());
            model.setSubject(etSubjectLine.getText().toString().trim());
            // etDealEndDate feeds the deal-validity field, so validity is the end date text, not a
            // duration.
            model.setDealStartDate(etDealStartDate.getText().toString().trim());
            model.setDealValidity(etDealEndDate.getText().toString().trim());
            model.setDescription(etAboutDeal.getText().toString().trim());

            // The count is sent as a string; a null or empty image list gives "0", three images
            // give "3".
            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            // Only the first location pair is sent; latitude2 and longitude2 are not part of this
            // payload.
            model.setLatitude(latitude1);
            model.setLongitude(longitude1);
            // The address comes from the text field, so it may differ from the place that produced
            // latitude1 and longitude1 if the user edited it.
            model.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            // A "Select" contact type falls back to "Call", so the payload never carries the
            // placeholder.
            if(!contactType.equalsIgnoreCase("Select")){
                model.setContactType(contactType);
            }else{
                model.setContactType("Call");
            }

            // Owner details come from the stored user profile, not from the form.
            model.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            model.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            model.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());


            JsonObjectBuilder builder = new JsonObjectBuilder();
            // dealId is 0 for a new post and the intent value when updating; the builder receives
            // it either way.
            JsonObject jsonObject = builder.getPropertiesJsonObject(model, dealId);
            sendCategoriesDataToServer(jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Electronics payload: empty text fields are sent as "", while an unset condition rating is
     * sent as the string "null".
     */
    private void sendElectronicsDataToServer() {

        try{

            PostCoolDealElectronicsModel model = new PostCoolDealElectronicsModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());


            String titleString = etTitle.getText().toString().trim();
            // Both branches end with a string, so the title is never null; an empty field gives
            // "".
            if(!TextUtils.isEmpty(titleString)){
                model.setTitle(titleString);
            }else{
                model.setTitle("");
            }


            String descriptionString = etDescription.getText().toString().trim();
            if(!TextUtils.isEmpty(descriptionString)){
                model.setDescription(descriptionString);
            }else{
                model.setDescription("");
            }


            String conditionRatingString = spConditionRating.getSelectedItem().toString().trim();
            // The rating spinner's "Select" placeholder is replaced by the string "null".
            if(!conditionRatingString.equalsIgnoreCase("Select")){
                model.setConditionRating(conditionRatingString);
            }else{
                model.setConditionRating("null");
            }


            String keyWordsString = etKeywords.getText().toString().trim();
            if(!TextUtils.isEmpty(keyWordsString)){
                model.setKeywords(keyWordsString);
            }else{
                model.setKeywords("");
            }

            String priceString = etPrice.getText().toString().trim();
            if(!TextUtils.isEmpty(priceString)){
                model.setPrice(priceString);
            }else{
                model.setPrice("");
            }

            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            model.setLatitude(latitude1);
            model.setLongitude(longitude1);
            model.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if(!contactType.equalsIgnoreCase("Select")){
                model.setContactType(contactType);
            }else{
                model.setContactType("Call");
            }

            model.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            model.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            model.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());


            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonObject jsonObject = builder.getElectronicAppliancesJsonObject(model, dealId);
            sendCategoriesDataToServer(jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Vehicle text fields are sent untrimmed, unlike the properties and electronics payloads.
     */
    private void sendVehiclesDataToServer() {

        try{

            PostCoolDealVehiclesModel model = new PostCoolDealVehiclesModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());


            model.setBrand(etBrand.getText().toString());
            // The vehicle model value is taken from the model-year field.
            model.setModel(etModelYear.getText().toString());
            model.setDescription(etDescription.getText().toString());

            String conditionString = spConditions.getSelectedItem().toString().trim();
            // Unset condition and fuel type are sent as the string "null" rather than the
            // placeholder.
            if(!conditionString.equalsIgnoreCase("Select")){
                model.setCondition(conditionString);
            }else{
                model.setCondition("null");
            }

            model.setMileage(etMileage.getText().toString());

            String fuelTypeString = spFuelType.getSelectedItem().toString().trim();
            if(!fuelTypeString.equalsIgnoreCase("Select")){
                model.setFuelType(fuelTypeString);
            }else{
                model.setFuelType("null");
            }

            model.setKilometerTravelledTill(etKilometerTravelledTill.getText().toString());
            model.setSuitableFor(etSuitableFor.getText().toString());
            model.setPrice(etPrice.getText().toString());

            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            model.setLatitude(latitude1);
            model.setLongitude(longitude1);
            model.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if(!contactType.equalsIgnoreCase("Select")){
                model.setContactType(contactType);
            }else{
                model.setContactType("Call");
            }

            model.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            model.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            model.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonObject jsonObject = builder.getVehiclesJsonObject(model, dealId);
            sendCategoriesDataToServer(jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Mobile payload: text fields are untrimmed; only the rating and contact-type spinners get
     * placeholder handling.
     */
    private void sendMobileDataToServer() {

        try{

            PostCoolDealMobilesModel model = new PostCoolDealMobilesModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());

            model.setBrand(etBrand.getText().toString());
            model.setModel(etModel.getText().toString());
            model.setDescription(etDescription.getText().toString());

            String conditionRatingString = spConditionRating.getSelectedItem().toString().trim();
            // A "Select" rating becomes the string "null", matching the electronics payload.
            if(!conditionRatingString.equalsIgnoreCase("Select")){
                model.setConditionRating(conditionRatingString);
            }else{
                model.setConditionRating("null");
            }

            model.setIncludedWith(etIncludedWith.getText().toString());

            // Photo count follows the same rule as the other categories: the list size as a
            // string, or "0" when null or empty.
            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            model.setPrice(etPrice.getText().toString());
            model.setRam(etRam.getText().toString());
            model.setRom(etRom.getText().toString());

            model.setLatitude(latitude1);
            model.setLongitude(longitude1);
            model.setAddress(etLocation.getText().toString().trim());

            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if(!contactType.equalsIgnoreCase("Select")){
                model.setContactType(contactType);
            }else{
                model.setContactType("Call");
            }

            model.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            model.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            model.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonObject jsonObject = builder.getMobilesJsonObject(model, dealId);
            sendCategoriesDataToServer(jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }



}
