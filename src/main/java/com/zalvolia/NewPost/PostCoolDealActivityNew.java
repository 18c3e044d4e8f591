/*
 * Lets a user post a new classified deal in one of nine categories, or edit an existing one.
 * Category and sub-category lists are fetched from the server into two spinners, and each list
 * starts with a "Select" entry. Picking a sub-category inflates that category's form into
 * linearCategoriesView and points the shared EditText and spinner fields at the new views. In edit
 * mode the intent's JSON drives a chain: updateCategoriesData selects the category, its listener
 * fetches sub-categories, updateSubCategoriesData selects the sub-category, and that listener
 * inflates and fills the form. On submit, isValidData checks the visible form, a per-category
 * method builds a model and JSON body, sendCategoriesDataToServer creates or updates the deal, and
 * local images are then uploaded as multipart parts before the screen finishes with RESULT_OK.
 */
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
import android.widget.Toast;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cooldeals.models.PostCoolDealCabModel;
import com.zalvolia.cooldeals.models.PostCoolDealFurnitureModel;
import com.zalvolia.cooldeals.models.PostCoolDealJobsModel;
import com.zalvolia.cooldeals.models.PostCoolDealMoreModel;
import com.zalvolia.cooldeals.models.PostCoolDealTicketsModel;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;
import java.io.File;
import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.text.Editable;
import android.text.TextWatcher;
import com.zalvolia.cooldeals.GPSLocationActivity;
import androidx.core.app.ActivityCompat;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.Utils.PermissionUtils;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.modelclasses.PostMedium;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.zalvolia.Utils.Constants;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;

/**
 * Activity that hosts the deal form. It also implements the spinner selection callbacks and
 * ProgressRequestBody.UploadCallbacks, so every image part built in prepareFilePart reports its
 * progress back to this instance. Most view fields are reassigned each time a sub-category form is
 * inflated. A field therefore points at a live view only if the current category's branch looked
 * it up.
 */
public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks{

    /**
     * Spinners shared by all category forms. Each form layout supplies only some of them. Every
     * one has a first entry "Select", which the validators, the send methods and
     * changeSpinnerBackground all treat as no choice.
     */
    private AppCompatSpinner spCategory, spSubCategory, spListedBy, spBedRooms, spBathRooms, spFurnishing,
            spConstructionStatus, spDealValidity, spContactOwner, spConditionRating, spConditions,
            spFuelType, spJobType, spJoiningPeriod, spVehicleType;

    private ImageView imgBack;
    /**
     * Description counters and the submit button. tvMaxLengthDeal belongs to the property form;
     * tvMaxLengthDescription is looked up again by every other category branch.
     */
    private MaterialTextView tvMaxLengthDeal, tvMaxLengthDescription, tvPostCoolDeal;
    /**
     * Row containers of the inflated forms. linearDescriptionView is the box around the
     * description text, where isValidData draws the error style. The three property rows are shown
     * or hidden by sub-category, and that visibility later decides what is validated and sent.
     */
    private LinearLayout linearFurnishing, linearCategoriesView,
            linearSuitableFor, linearDescriptionView, linearNoOfRooms, linearConstructionStatus;
    /**
     * Text fields reused across forms. etPrice, etLocation and etDescription are looked up again
     * by several category branches, so after a sub-category change they point at the newest form's
     * views.
     */
    private EditText etCategory, etPrice, etTitle, etDescription, etKeywords,
            etLocation, etLocation2, etBuiltUpArea, etMaintenanceCharges, etTotalFloors, etFloorNo;
    /**
     * Scroll container of the whole screen; focusOnView scrolls it to the first field that failed
     * validation.
     */
    private ScrollView scrollView;
    /**
     * Shown while any request runs and hidden again by that request's callbacks.
     */
    private ProgressBar progressBar;
    /**
     * Date part chosen in showDateAndTimePicker, in yyyy-MM-dd form. It is kept here until the
     * time picker's callback joins it with the chosen time.
     */
    String formattedDate;
    /**
     * Coordinates and addresses for the first and second location fields. The first set serves
     * each form's main location. The second set serves the seller location for tickets and the
     * destination for cab pooling. They are strings because they go straight into the models. They
     * are filled by onActivityResult, or by the bind methods in edit mode, and stay null until
     * then.
     */
    private String address1, address2, latitude1, longitude1, latitude2, longitude2;
    /**
     * Set just before the cab form's second place search opens. The autocomplete branch of
     * onActivityResult reads it to send the place to etLocation2 and the second coordinate set,
     * then clears it. A cancelled search clears it as well.
     */
    private boolean isFromLocation = false;
    /**
     * Backing lists for the two spinner adapters. Each always starts with a "Select" entry whose
     * id is "0". The fetch methods clear and refill these same list objects instead of replacing
     * them.
     */
    private ArrayList<CategoriesModel> categoryArrayList;
    private ArrayList<SubCategoryModel> subCategoriesArrayList;
    private CategoriesAdapter categoriesAdapter;
    private SubCategoriesAdapter subCategoriesAdapter;
    /**
     * Models under the current spinner positions, set by the two spinner listeners. The send
     * methods and isValidData read their names and ids, so they must be set before the post button
     * is pressed.
     */
    private CategoriesModel selectedCategoryModel;
    private SubCategoryModel selectedSubCategoryModel;
    /**
     * Numeric id of the selected category, parsed from selectedCategoryModel; 0 means the "Select"
     * entry. It chooses both the form branch in bindSubCategoryFieldsBasedOnCategory and the send
     * method on submit, so the two must agree on the numbering from 1 to 9.
     */
    private int categoryId;
    private int day, month, year;

    /**
     * True only when the launching intent carried updateData=true. Every edit-mode branch also
     * requires updateObject to be non-null and non-empty.
     */
    private boolean isUpdateData = false;
    /**
     * Existing deal from the intent's responseObject extra. The bind methods read top-level keys
     * such as subject, description, latitude and media, plus an additionalInfo object. The spinner
     * update methods read categoryId and subcategoryId from it.
     */
    private JSONObject updateObject = null;
    /**
     * Id of the deal being edited, from the dealId extra; 0 for a new deal. It goes into every
     * JsonObjectBuilder call, and in edit mode a non-zero value is required before the update
     * request is sent.
     */
    private int dealId = 0;
    /**
     * The activity itself, kept for dialogs, intents, adapters and toasts created inside
     * listeners.
     */
    private Context context;
    private String formattedStartDate, formattedEndDate;
    /**
     * Current adapter of rvSelectedImages. It is recreated whenever the list is bound again and
     * holds the same selectedImagesList instance, so a removal through either reference shows on
     * the next notify.
     */
    private ImageSelectionAdapter imagesAdapter;
    /**
     * Image strip of the current form, looked up by openImagesIntent. updateImages and
     * updateImagesListAdapter attach their adapters to it.
     */
    private RecyclerView rvSelectedImages;
    /**
     * Paths or URLs of the current form's images, capped at 10 on the gallery route. Local file
     * paths are uploaded after the deal is saved. Server images are stored as url + "SERVER" +
     * mediaId, so the adapter can tell them apart and delete them remotely. Each category branch
     * creates a new list when it inflates a form.
     */
    public ArrayList<String> selectedImagesList;
    /**
     * Calendar taken when a date picker opens; its time in milliseconds becomes the picker's
     * minimum date.
     */
    private Calendar mCalender;
    /**
     * Last time chosen in the time picker. The minute is stored one higher and updateTime
     * subtracts one, so a reopened picker shows the minute chosen before.
     */
    int selected_hours, selected_min;

    /**
     * Reads the edit-mode extras before calling setUI. This order matters because setUI's first
     * calls to updateCategoriesData and updateSubCategoriesData already look at isUpdateData and
     * updateObject. Every exception, including a JSONException from parsing responseObject, is
     * only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            context = PostCoolDealActivityNew.this;


            Intent intent = getIntent();
            if(intent != null){
                // Only a true flag leads to reading dealId and the deal JSON. Otherwise the screen
                // stays in create mode with dealId 0 and updateObject null.
                if(intent.getBooleanExtra("updateData", false)){
                    isUpdateData = intent.getBooleanExtra("updateData", false);
                    dealId = intent.getIntExtra("dealId", 0);
                    String updateObjectString = intent.getStringExtra("responseObject");
                    updateObject = new JSONObject(updateObjectString);
                }
            }

            setUI();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fields of the per-category forms. The four set to null are the date fields that open
     * pickers. Like the rest, they only point at views after their form has been inflated.
     */
    private EditText etSkillSet, etExperienceYears, etExperienceMonths, etNoOfSeats, etDealStartDate = null,
            etDealEndDate = null, etAboutDeal, etFacing, etAmenities, etVehicleNumber, etModelYear,
            etSubjectLine, etIncludedWith, etModel, etBrand, etMileage, etEventStartDateTime = null,
            etWebsiteLink, etRom, etRam, etSearchKeywords, etColour, etKilometerTravelledTill,
            etStartDateTime = null, etValidUpto = null, etSuitableFor, etDealValidity;


    /**
     * Finds the fixed views and gives both spinners a "Select" placeholder, so each has an adapter
     * before any network reply arrives. It then starts the category download and wires the
     * spinner, submit and back listeners. The sub-category list holds only the placeholder until a
     * category with a non-zero id is chosen.
     */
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


            // Placeholder entry with id "0". The category listener treats id 0 as no choice and
            // skips the sub-category request, and isValidData rejects the name "Select".
            CategoriesModel model = new CategoriesModel();
            model.setId("0");
            model.setName("Select");
            categoryArrayList.add(model);
            // Builds the first adapter from the placeholder list only. In edit mode it also posts
            // a selection attempt, which finds no match until getCategoriesFromServer refills the
            // list and calls this method again.
            updateCategoriesData();

            // Same placeholder for sub-categories, so the second spinner shows "Select" and its
            // listener skips form inflation until real entries arrive.
            SubCategoryModel subCategoryModel = new SubCategoryModel();
            subCategoryModel.setId("0");
            subCategoryModel.setName("Select");
            subCategoriesArrayList.add(subCategoryModel);
            updateSubCategoriesData();

            // Runs asynchronously. On success the list is rebuilt from the server and the adapter
            // is recreated, which in edit mode also selects the saved category.
            getCategoriesFromServer();


            // On a category change this resolves the model at the new position and fetches its
            // sub-categories when the id is not 0. It then clears any form inflated for the
            // previous category, so an old form never stays on screen after the category changes.
            spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        selectedCategoryModel = categoriesAdapter.getSelectedObject(position);

                        if(selectedCategoryModel != null){
                            // Ids arrive as strings, so the placeholder's "0" parses to 0 and
                            // skips the fetch below.
                            categoryId = Integer.parseInt(selectedCategoryModel.getId().trim());
                            if(categoryId != 0){
                                getSubCategoriesFromServer(categoryId);
                            }
                        }

                        // following code will remove added views
                        if(linearCategoriesView.getChildCount() > 0){
                            linearCategoriesView.removeAllViews();
                        }

                        // Clears a red error background left by isValidData once a real category
                        // is picked; picking "Select" leaves the background as it is.
                        changeSpinnerBackground(spCategory);

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // On a sub-category change this inflates the form for the current categoryId, but only
            // for a real entry. Choosing "Select" again leaves the previous form in place. The
            // form branches read selectedSubCategoryModel to decide which property or vehicle rows
            // to show, so it is assigned before bindSubCategoryFieldsBasedOnCategory runs.
            spSubCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        selectedSubCategoryModel = subCategoriesAdapter.getSelectedObject(position);

                        if(selectedSubCategoryModel != null){
                            String selectedString = selectedSubCategoryModel.getName();
                            // An empty name or the placeholder name "Select", in any letter case,
                            // inflates no form.
                            if(!TextUtils.isEmpty(selectedString) && !selectedString.equalsIgnoreCase("Select")){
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

            // Nothing is sent unless isValidData passes. The category id then picks the send
            // method that builds the matching model.
            tvPostCoolDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isValidData()){
                        try{

                            // Ids outside 1 to 9 match no case, so a valid form in another
                            // category sends nothing.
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

            // Closes the screen without calling setResult, so the caller receives RESULT_CANCELED.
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
     * Collects the property form into a PostCoolDealPropertiesModel and hands the JSON built by
     * JsonObjectBuilder to sendCategoriesDataToServer. Fields in rows hidden for sub-categories 3,
     * 4 and 5 are sent as the string "null", except furnishing, which falls back to "Furnished".
     * Any exception is only printed, and then nothing is sent.
     */
    private void sendPropertiesDataToServer() {

        try{

            PostCoolDealPropertiesModel model = new PostCoolDealPropertiesModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());

            // Visibility set in initializePropertiesVies decides whether the room spinners are
            // read. Bedrooms is sent as displayed, while a bathroom choice of "Select" becomes the
            // literal string "null".
            if(linearNoOfRooms.getVisibility() == View.VISIBLE){
                model.setBedRooms(spBedRooms.getSelectedItem().toString().trim());
                String bathroomSelectedString = spBathRooms.getSelectedItem().toString().trim();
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
                // A hidden furnishing row still sends a value: "Furnished" rather than "null".
                model.setFurnishing("Furnished");
            }

            // Construction status is read only while its row shows; for sub-categories 3, 4 and 5
            // it is sent as "null".
            if(linearConstructionStatus.getVisibility() == View.VISIBLE){
                model.setConstructionStatus(spConstructionStatus.getSelectedItem().toString().trim());

            }else{
                model.setConstructionStatus("null");

            }


            // Listed-by, area, charges, floors, amenities, facing, price and subject are sent
            // trimmed and unchecked here. isValidData has already required listed-by, price and
            // subject.
            model.setListedBy(spListedBy.getSelectedItem().toString().trim());
            model.setBuiltupArea(etBuiltUpArea.getText().toString().trim());
            model.setMaintanaceCharges(etMaintenanceCharges.getText().toString().trim());
            model.setTotalFloors(etTotalFloors.getText().toString().trim());
            model.setFloorNo(etFloorNo.getText().toString().trim());
            model.setAmenities(etAmenities.getText().toString().trim());
            model.setFacing(etFacing.getText().toString().trim());
            model.setPrice(etPrice.getText().toString().trim());
            model.setSubject(etSubjectLine.getText().toString().trim());
            // Both dates come from the date-only picker as yyyy-MM-dd text. The end date is sent
            // as the deal validity, and bindPropertiesData reads it back from the validity key
            // into the end-date field.
            model.setDealStartDate(etDealStartDate.getText().toString().trim());
            model.setDealValidity(etDealEndDate.getText().toString().trim());
            model.setDescription(etAboutDeal.getText().toString().trim());

            // The count covers every entry in the list, both local and already on the server, as a
            // decimal string; three entries give "3".
            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            // Coordinates come from the last place pick or the edit-mode bind and may still be
            // null if neither happened. The address is whatever text the location field shows.
            model.setLatitude(latitude1);
            model.setLongitude(longitude1);
            model.setAddress(etLocation.getText().toString().trim());

            // A contact type left on "Select" is sent as "Call".
            String contactType = spContactOwner.getSelectedItem().toString().trim();
            if(!contactType.equalsIgnoreCase("Select")){
                model.setContactType(contactType);
            }else{
                model.setContactType("Call");
            }

            // Owner name, email and phone come from the stored user profile, not from the form.
            model.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            model.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            model.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());


            // dealId is 0 for a new deal and the existing id in edit mode;
            // sendCategoriesDataToServer decides between create and update.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonObject jsonObject = builder.getPropertiesJsonObject(model, dealId);
            sendCategoriesDataToServer(jsonObject);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the electronics model. Text fields are trimmed, and an empty title, description,
     * keywords or price is sent as "". A condition rating left on "Select" becomes "null".
     * Location, photos count, contact type and owner details follow the same rules as the property
     * form.
     */
    private void sendElectronicsDataToServer() {

        try{

            PostCoolDealElectronicsModel model = new PostCoolDealElectronicsModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());


            String titleString = etTitle.getText().toString().trim();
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


            // Compared ignoring case, so only the placeholder entry turns into "null"; any real
            // rating is sent as shown.
            String conditionRatingString = spConditionRating.getSelectedItem().toString().trim();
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
     * Builds the vehicle model. Unlike most forms, brand, model year, description, mileage,
     * kilometres, suitable-for and price are taken untrimmed. Condition and fuel type left on
     * "Select" become "null". Location, contact type and owner details follow the shared rules.
     */
    private void sendVehiclesDataToServer() {

        try{

            PostCoolDealVehiclesModel model = new PostCoolDealVehiclesModel();

            model.setCategory(selectedCategoryModel.getName());
            model.setCategoryId(selectedCategoryModel.getId());
            model.setSubCategory(selectedSubCategoryModel.getName());
            model.setSubCategoryId(selectedSubCategoryModel.getId());


            // The model-year field feeds setModel. This matches bindVehiclesData, which reads the
            // model key back into etModelYear, so the value survives an edit unchanged.
            model.setBrand(etBrand.getText().toString());
            model.setModel(etModelYear.getText().toString());
            model.setDescription(etDescription.getText().toString());

            // Condition and fuel type are both required by isValidData, so the "null" branches are
            // only reached if validation is bypassed.
            String conditionString = spConditions.getSelectedItem().toString().trim();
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
            // Suitable-for is read even when its row is hidden for sub-categories other than 30;
            // the field then holds whatever text it had.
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
     * Builds the mobile model. Brand, model, description, included items, price, RAM and ROM are
     * taken untrimmed. RAM and ROM are not checked by isValidData, so they may be empty. A
     * condition rating on "Select" becomes "null".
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
            if(!conditionRatingString.equalsIgnoreCase("Select")){
                model.setConditionRating(conditionRatingString);
            }else{
                model.setConditionRating("null");
            }

            model.setIncludedWith(etIncludedWith.getText().toString());

            if(selectedImagesList != null && selectedImagesList.size() > 0){
                model.setPhotosCount(selectedImagesList.size() +"");
            }else{
                model.setPhotosCount("0");
            }

            // Price, RAM and ROM go out as entered text; no number parsing happens here, so
            // formatting is left to the server.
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

    /**
     * Builds the tickets model from two places: the first location set is the event place and the
     * second is the seller's. No photos count is set, because the ticket branch never wires the
     * image picker. Empty text fields are sent as "".
     */
    private void sendTicketsDataToServer() {
        try {
            PostCoolDealTicketsModel ticketsModel = new PostCoolDealTicketsModel();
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

            // Event start is the text written by showDateAndTimePicker, a date and a 12-hour time
            // joined by a comma.
            String dateString = etEventStartDateTime.getText().toString().trim();
            if (!TextUtils.isEmpty(dateString)) {
                ticketsModel.setEventStartDateTime(dateString);
            } else {
                ticketsModel.setEventStartDateTime("");
            }

            // The event place uses the first coordinate set, filled by the place search on
            // etLocation or by bindTicketsData.
            ticketsModel.setEventLatitude(latitude1);
            ticketsModel.setEventLongitude(longitude1);
            ticketsModel.setEventAddress(etLocation.getText().toString().trim());

            // The seller place uses the second set, filled by the request-506 result of
            // GPSLocationActivity or by the edit-mode bind.
            ticketsModel.setSellerLatitude(latitude2);
            ticketsModel.setSellerLongitude(longitude2);
            ticketsModel.setSellerAddress(etLocation2.getText().toString().trim());

            // Deal validity is the combined date-and-time text; the edit-mode bind reads it from
            // the top-level validity key.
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
                ticketsModel.setContactType("Call");
            }

            ticketsModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
            ticketsModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
            ticketsModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());

            JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
            sendCategoriesDataToServer(objectBuilder.getTicketsJsonObject(ticketsModel, dealId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cab-pooling model, with the first location as the pick-up point and the second as
     * the destination. A vehicle type left on "Select" becomes "" here, not "null" as in other
     * forms. Amenities and description are untrimmed, and colour is optional because isValidData
     * does not check it.
     */
    private void sendCabPoolingDataToServer() {
        try {
            PostCoolDealCabModel cabModel = new PostCoolDealCabModel();
            cabModel.setCategory(selectedCategoryModel.getName());
            cabModel.setCategoryId(selectedCategoryModel.getId());
            cabModel.setSubCategory(selectedSubCategoryModel.getName());
            cabModel.setSubCategoryId(selectedSubCategoryModel.getId());

            // The pick-up place uses the first coordinate set, from the place search on
            // etLocation.
            cabModel.setFromLatitude(latitude1);
            cabModel.setFromLongitude(longitude1);
            cabModel.setFromAddress(etLocation.getText().toString().trim());

            // The destination uses the second set, which the place result fills only because the
            // etLocation2 tap set isFromLocation first.
            cabModel.setToLatitude(latitude2);
            cabModel.setToLongitude(longitude2);
            cabModel.setToAddress(etLocation2.getText().toString().trim());

            String dateString = etStartDateTime.getText().toString().trim();
            if (!TextUtils.isEmpty(dateString)) {
                cabModel.setStartDateTime(dateString);
            } else {
                cabModel.setStartDateTime("");
            }

            // Vehicle type is required by isValidData, so the empty-string branch is only a
            // fallback.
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

            // No photos count is set for cab deals, since the cab branch has no image picker.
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

    /**
     * Builds the jobs model. Job type and joining period left on "Select" become "null". Title,
     * description, skills, keywords and valid-upto are untrimmed; the website link is trimmed and
     * optional.
     */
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
                jobsModel.setJobType("null");
            }

            jobsModel.setSkillSet(etSkillSet.getText().toString());
            jobsModel.setKeywords(etKeywords.getText().toString());
            // Experience is sent as years-months followed by " Yrs"; years 3 and months 6 give
            // "3-6 Yrs". bindJobsData splits this text on the dash, so neither part may contain a
            // dash if an edit is to restore it.
            jobsModel.setExperience(etExperienceYears.getText().toString().trim()
                    + "-" + etExperienceMonths.getText().toString().trim() + " Yrs");

            String joiningPeriodString = spJoiningPeriod.getSelectedItem().toString().trim();
            if (!joiningPeriodString.equalsIgnoreCase("Select")) {
                jobsModel.setJoiningPeriod(joiningPeriodString);
            } else {
                jobsModel.setJoiningPeriod("null");
            }

            // Valid-upto is the combined date and 12-hour time text from showDateAndTimePicker.
            jobsModel.setValidUpto(etValidUpto.getText().toString());

            // Optional; isValidData does not check it, so an empty string may be sent.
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

    /**
     * Builds the furniture model with the same shape as electronics: trimmed text with "" for
     * empty fields, "null" for an unchosen condition rating, the image count, location, contact
     * type and owner details.
     */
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

            // Furniture requires at least one image in isValidData, so this count is at least "1"
            // when sending after validation.
            if (selectedImagesList != null && selectedImagesList.size() > 0) {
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

    /**
     * Builds the catch-all model, whose own category text comes from etCategory. An unchosen
     * condition rating becomes "" here, and isValidData does not check the rating for this
     * category. Title, description, category, keywords and price are taken untrimmed.
     */
    private void sendMoreDataToServer() {
        try {
            PostCoolDealMoreModel moreModel = new PostCoolDealMoreModel();
            moreModel.setCategory(selectedCategoryModel.getName());
            moreModel.setCategoryId(selectedCategoryModel.getId());
            moreModel.setSubCategory(selectedSubCategoryModel.getName());
            moreModel.setSubCategoryId(selectedSubCategoryModel.getId());

            moreModel.setTitle(etTitle.getText().toString());
            moreModel.setDescription(etDescription.getText().toString());

            String conditionRating = spConditionRating.getSelectedItem().toString().trim();
            if (!conditionRating.equalsIgnoreCase("Select")) {
                moreModel.setConditionRating(conditionRating);
            } else {
                moreModel.setConditionRating("");
            }

            // Free-text category typed by the user, sent next to the fixed category and
            // sub-category ids.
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
     * Shows the progress bar, then sends either an update (edit mode with a non-zero dealId) or a
     * create request, each with the stored access token as a Bearer header. On success with images
     * in the list it hands over to uploadImagesToServer, which then hides the bar and finishes.
     * Otherwise it finishes here with RESULT_OK and the server's message. A non-success status
     * shows the server message and keeps the form open for another try.
     */
    private void sendCategoriesDataToServer(JsonObject jsonObject) {
        ApiInterface apiService = APIClient.getAPIService();
        progressBar.setVisibility(View.VISIBLE);
        // Edit mode needs both the flag and a non-empty deal object; an edit launched with an
        // empty object is sent as a create.
        if (isUpdateData && updateObject != null && updateObject.length() > 0) {
            try {
                if (dealId != 0) {
                    Call<ResponseModel> call = apiService.updateDeal(
                            "Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                            "application/json",
                            jsonObject);
                    // Callbacks run on the main thread, so the progress bar and toasts can be
                    // updated directly.
                    call.enqueue(new Callback<ResponseModel>() {
                        @Override
                        public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                            if (response.isSuccessful()) {
                                ResponseModel response1 = response.body();
                                if (response1 != null) {
                                    // The status is compared ignoring case, so "Success" also
                                    // counts.
                                    if (response1.getStatus().equalsIgnoreCase("success")) {
                                        Object object = response1.getData();
                                        try {
                                            // parsed only to check that the data is a JSON object
                                            new JSONObject(object.toString());

                                            // An update keeps the deal's id, so images are
                                            // uploaded against the dealId field. In the create
                                            // branch the id comes from the response instead.
                                            if (selectedImagesList != null && selectedImagesList.size() > 0) {
                                                uploadImagesToServer(String.valueOf(dealId), response1.getMessage());
                                            } else {
                                                progressBar.setVisibility(View.GONE);
                                                Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // The server refused the update; its message is shown and
                                        // the form stays filled.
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

                        // A network failure only hides the progress bar. No message is shown and
                        // the form stays filled for another attempt.
                        @Override
                        public void onFailure(Call<ResponseModel> call, Throwable t) {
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
                // Create request; the response must carry the new deal's id so that images can be
                // uploaded against it.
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
                                        // The new id is read from data.dealId. getString turns a
                                        // numeric id such as 57 into "57". A missing key throws
                                        // JSONException, which only hides the bar.
                                        JSONObject jsonObject1 = new JSONObject(object.toString());

                                        // This local dealId shadows the field, and the field stays
                                        // 0 for a created deal.
                                        String dealId = jsonObject1.getString("dealId");
                                        // An empty id or the text "null" ends the flow here
                                        // without a message.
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

                    // As with updates, a network failure only hides the bar.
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

    /**
     * Uploads the local images of the saved deal and finishes with RESULT_OK when the upload
     * succeeds. The message argument is the save response's text and is shown only when nothing
     * needs uploading. On an upload error the screen stays open with the error body or a fallback
     * text, even though the deal itself is already saved.
     */
    private void uploadImagesToServer(String dealId, String message) {
        try {
            Call<ResponseModel> call = getFormFileUploadCall(dealId);
            // A null call means every entry was a server URL, or building the request failed, so
            // the save counts as complete.
            if (call != null) {
                call.enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        if (response.isSuccessful()) {
                            ResponseModel response1 = response.body();
                            progressBar.setVisibility(View.GONE);
                            // The toast shows the upload response's message, replacing the save
                            // message.
                            Toast.makeText(getContext(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // The error body is read as text, once; a read failure leaves it
                            // empty.
                            String errorBody = "";
                            try {
                                errorBody = response.errorBody().string();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // An empty or unreadable error body is replaced by a generic retry
                            // text.
                            errorBody = errorBody.isEmpty() ? "Something went wrong, try again." : errorBody;
                            Utils.getInstance().cusToast(context, errorBody);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        // On a transport failure the throwable's message is appended to "Upload
                        // Error : " and the form stays open.
                        progressBar.setVisibility(View.GONE);
                        Utils.getInstance().cusToast(context, "Upload Error : " + t.getMessage());
                    }
                });
            } else {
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

    /**
     * Wraps plain text as a form-data part. It is used for the upload type and the deal id fields
     * of the multipart request.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    // Helper Methods for Multiple image upload
    private MultipartBody.Part prepareFilePart(String partName, String mFilePath, String passingMediaType,
                                               boolean isThumbNail, int position) {
        // Each file becomes a part named "filesArray[]", or "thumbnail" when isThumbNail is true,
        // carrying its own file name. ProgressRequestBody streams it with the given media type and
        // reports progress for this position to the activity's upload callbacks.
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
     * Builds the multipart upload for every local entry of selectedImagesList, skipping anything
     * whose text contains "http". Server images tagged by updateImages are therefore never
     * uploaded again. It returns null when no local file remains or building the call throws, and
     * uploadImagesToServer treats null as nothing to upload.
     */
    private Call<ResponseModel> getFormFileUploadCall(String dealId) {
        List<MultipartBody.Part> partList = new ArrayList<>();
        // With a gallery path, a cropped file path and an http URL tagged "SERVER7", in that
        // order, parts are made for positions 0 and 1 only.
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
            // Only a non-empty part list produces a request; an all-server list returns null.
            if (partList.size() > 0) {
                // Besides the files, the request carries the upload type "image" and the deal id
                // as text parts.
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

    // Inflates the form for the given category and wires its fields to listeners and to the data being edited.
    private void bindSubCategoryFieldsBasedOnCategory(int id) {
        // Each branch first gives selectedImagesList a new list, so images of an earlier form are
        // dropped. It then inflates its layout, looks up its fields, fills them from updateObject
        // in edit mode and only then attaches listeners. Because filling comes first, the
        // description watcher does not see the edit text, which is why every bind method sets the
        // counter itself.
        try {
            // Clearing here also covers a sub-category change inside the same category, which does
            // not pass through the category listener.
            if (linearCategoriesView.getChildCount() > 0) {
                linearCategoriesView.removeAllViews();
            }
            // Category 1 leaves its view lookup, row visibility, binding and listeners to
            // initializePropertiesVies.
            if (id == 1) {
                selectedImagesList = new ArrayList<>();
                // Inflated with no parent, so the root's layout attributes are not turned into
                // layout params; addView then gives it the container's default params.
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_properties, null);
                initializePropertiesVies(view);
                linearCategoriesView.addView(view);
            } else if (id == 2) {
                // Electronics form: title, description, condition rating, keywords, price,
                // location, contact type and images.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_electronic_appliances, null);
                linearCategoriesView.addView(view);

                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditionRating = view.findViewById(R.id.spConditionRating);
                etKeywords = view.findViewById(R.id.etKeywords);
                etPrice = view.findViewById(R.id.etPrice);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);
                // Must run before bindElectronicsData, because updateImages attaches its adapter
                // to the rvSelectedImages found here.
                openImagesIntent(view);

                // Edit-mode data is bound only for the branch matching the chosen category, so a
                // user who switches category gets an empty form.
                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindElectronicsData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Live counter "n/1000" for the description; both callbacks write the same value.
                // The 1000 is only displayed here.
                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                // Tapping the location opens the place search instead of typing. The chosen place
                // arrives in onActivityResult and fills etLocation and the first coordinate set,
                // since isFromLocation is false.
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                // These watchers only turn a red error background back to normal once a field has
                // text or a real item is picked; isValidData is what marks errors.
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spConditionRating);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 3) {
                // Vehicle form: brand, model year, description, condition, mileage, fuel type,
                // kilometres, suitable-for, price, location, contact type and images.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_vehicles, null);
                linearCategoriesView.addView(view);
                etBrand = view.findViewById(R.id.etBrand);
                etModelYear = view.findViewById(R.id.etModelYear);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditions = view.findViewById(R.id.spConditions);
                etMileage = view.findViewById(R.id.etMileage);
                spFuelType = view.findViewById(R.id.spFuelType);
                etKilometerTravelledTill = view.findViewById(R.id.etKilometerTravelledTill);
                etSuitableFor = view.findViewById(R.id.etSuitableFor);
                etPrice = view.findViewById(R.id.etPrice);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);
                openImagesIntent(view);

                linearSuitableFor = view.findViewById(R.id.linearSuitableFor);

                // Sub-category id 30 is the only one that shows the suitable-for row. The id text
                // must parse as an int, or the outer catch ends the branch before any listener is
                // attached.
                if (Integer.parseInt(selectedSubCategoryModel.getId()) == 30) {
                    linearSuitableFor.setVisibility(View.VISIBLE);
                } else {
                    linearSuitableFor.setVisibility(View.GONE);
                }

                // Binding happens after the suitable-for visibility is set, so a saved value is
                // filled even into a hidden row.
                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindVehiclesData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });

                //set text change and spinner listeners
                etTextChangeListener(etBrand);
                etTextChangeListener(etModelYear);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spConditions);
                etTextChangeListener(etMileage);
                onItemClickListenerForSpinner(spFuelType);
                etTextChangeListener(etKilometerTravelledTill);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 4) {
                // Mobile form: brand, model, description, condition rating, included items, price,
                // RAM, ROM, location, contact type and images.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_mobiles, null);
                linearCategoriesView.addView(view);
                etBrand = view.findViewById(R.id.etBrand);
                etModel = view.findViewById(R.id.etModel);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditionRating = view.findViewById(R.id.spConditionRating);
                etIncludedWith = view.findViewById(R.id.etIncludedWith);
                etPrice = view.findViewById(R.id.etPrice);
                etRam = view.findViewById(R.id.etRam);
                etRom = view.findViewById(R.id.etRom);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);
                openImagesIntent(view);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindMobilesData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etBrand);
                etTextChangeListener(etModel);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spConditionRating);
                etTextChangeListener(etIncludedWith);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 5) {
                // Ticket form: title, description, search keywords, event start, event place,
                // seller place, deal validity and contact type.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_tickets, null);
                linearCategoriesView.addView(view);

                // The ticket form never wires an image picker, so selectedImagesList stays empty
                // and isValidData asks for no images here.
                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);

                etSearchKeywords = view.findViewById(R.id.etSearchKeywords);
                etEventStartDateTime = view.findViewById(R.id.etEventStartDateTime);
                etLocation = view.findViewById(R.id.etLocation);
                etLocation2 = view.findViewById(R.id.etLocation2);
                etDealValidity = view.findViewById(R.id.etDealValidity);
                spContactOwner = view.findViewById(R.id.spContactOwner);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindTicketsData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                // Both date fields open the combined date and time picker, which writes its result
                // straight into the tapped field.
                etEventStartDateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDateAndTimePicker(etEventStartDateTime);
                    }
                });
                etDealValidity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDateAndTimePicker(etDealValidity);
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                // The seller location uses GPSLocationActivity with request code 506, whose result
                // fills etLocation2 and the second coordinate set.
                etLocation2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GPSLocationActivity.class);
                        startActivityForResult(intent, 506);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                etTextChangeListener(etSearchKeywords);
                etTextChangeListener(etEventStartDateTime);
                etTextChangeListener(etLocation);
                etTextChangeListener(etLocation2);
                etTextChangeListener(etDealValidity);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 6) {
                // Cab form: pick-up and destination places, start date-time, vehicle type, price,
                // vehicle number, colour, seats, amenities, description and contact type.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_cab, null);
                linearCategoriesView.addView(view);

                // No image picker is wired for cabs. Colour and amenities get no watcher, matching
                // that isValidData does not require them.
                etLocation = view.findViewById(R.id.etLocation);
                etLocation2 = view.findViewById(R.id.etLocation2);
                etStartDateTime = view.findViewById(R.id.etStartDateTime);
                spVehicleType = view.findViewById(R.id.spVehicleType);
                etPrice = view.findViewById(R.id.etPrice);
                etVehicleNumber = view.findViewById(R.id.etVehicleNumber);
                etColour = view.findViewById(R.id.etColour);
                etNoOfSeats = view.findViewById(R.id.etNoOfSeats);
                etAmenities = view.findViewById(R.id.etAmenities);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spContactOwner = view.findViewById(R.id.spContactOwner);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindCabsData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etStartDateTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDateAndTimePicker(etStartDateTime);
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                // Setting isFromLocation before the search routes the place result into the
                // destination field instead of the pick-up field.
                etLocation2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFromLocation = true;
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });

                //set text change and spinner listeners
                etTextChangeListener(etLocation);
                etTextChangeListener(etLocation2);
                etTextChangeListener(etStartDateTime);
                onItemClickListenerForSpinner(spVehicleType);
                etTextChangeListener(etPrice);
                etTextChangeListener(etVehicleNumber);
                etTextChangeListener(etNoOfSeats);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 7) {
                // Job form: title, description, job type, skills, keywords, experience years and
                // months, joining period, valid-upto, website link, location and contact type,
                // with no image picker.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_jobs, null);
                linearCategoriesView.addView(view);

                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spJobType = view.findViewById(R.id.spJobType);
                etSkillSet = view.findViewById(R.id.etSkillSet);
                etKeywords = view.findViewById(R.id.etKeywords);
                etExperienceYears = view.findViewById(R.id.etExperienceYears);
                etExperienceMonths = view.findViewById(R.id.etExperienceMonths);
                spJoiningPeriod = view.findViewById(R.id.spJoiningPeriod);
                // Valid-upto opens the combined date and time picker, not the date-only one.
                etValidUpto = view.findViewById(R.id.etValidUpto);
                etWebsiteLink = view.findViewById(R.id.etWebsiteLink);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindJobsData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etValidUpto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDateAndTimePicker(etValidUpto);
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spJobType);
                etTextChangeListener(etSkillSet);
                etTextChangeListener(etKeywords);
                etTextChangeListener(etExperienceYears);
                etTextChangeListener(etExperienceMonths);
                onItemClickListenerForSpinner(spJoiningPeriod);
                etTextChangeListener(etValidUpto);
                etTextChangeListener(etWebsiteLink);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);

            } else if (id == 8) {
                // Furniture form, field for field like electronics: title, description, condition
                // rating, keywords, price, location, contact type and images.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_furniture, null);
                linearCategoriesView.addView(view);
                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditionRating = view.findViewById(R.id.spConditionRating);
                etKeywords = view.findViewById(R.id.etKeywords);
                etPrice = view.findViewById(R.id.etPrice);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);
                openImagesIntent(view);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindFurnitureData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                onItemClickListenerForSpinner(spConditionRating);
                etTextChangeListener(etKeywords);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 9) {
                // Catch-all form: like furniture plus a free-text category field in etCategory.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_more, null);
                linearCategoriesView.addView(view);
                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditionRating = view.findViewById(R.id.spConditionRating);
                // The free-text category is required by isValidData and restored from
                // additionalInfo.category in edit mode.
                etCategory = view.findViewById(R.id.etCategory);
                etKeywords = view.findViewById(R.id.etKeywords);
                etPrice = view.findViewById(R.id.etPrice);
                etLocation = view.findViewById(R.id.etLocation);
                spContactOwner = view.findViewById(R.id.spContactOwner);
                openImagesIntent(view);

                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindMoreOthersData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                etTextChangeListener(etCategory);
                etTextChangeListener(etKeywords);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the property form's views, decides which rows show for the sub-category, fills them
     * in edit mode and attaches listeners. Sub-categories 3, 4 and 5 hide rooms, furnishing and
     * construction status. Both isValidData and sendPropertiesDataToServer later read that
     * visibility. The description here is etAboutDeal with the counter tvMaxLengthDeal, not
     * etDescription.
     */
    private void initializePropertiesVies(View view) {
        try {
            spBedRooms = view.findViewById(R.id.spBedRooms);
            spFurnishing = view.findViewById(R.id.spFurnishing);
            spConstructionStatus = view.findViewById(R.id.spConstructionStatus);
            spBathRooms = view.findViewById(R.id.spBathRooms);
            spListedBy = view.findViewById(R.id.spListedBy);

            etBuiltUpArea = view.findViewById(R.id.etBuiltUpArea);
            etMaintenanceCharges = view.findViewById(R.id.etMaintenanceCharges);
            etTotalFloors = view.findViewById(R.id.etTotalFloors);
            etFloorNo = view.findViewById(R.id.etFloorNo);
            etAmenities = view.findViewById(R.id.etAmenities);
            etFacing = view.findViewById(R.id.etFacing);
            etPrice = view.findViewById(R.id.etPrice);
            etSubjectLine = view.findViewById(R.id.etSubjectLine);
            etDealStartDate = view.findViewById(R.id.etDealStartDate);
            etDealEndDate = view.findViewById(R.id.etDealEndDate);
            etAboutDeal = view.findViewById(R.id.etAboutDeal);
            linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
            tvMaxLengthDeal = view.findViewById(R.id.tvMaxLengthDeal);
            etLocation = view.findViewById(R.id.etLocation);
            spContactOwner = view.findViewById(R.id.spContactOwner);

            linearNoOfRooms = view.findViewById(R.id.linearNoOfRooms);
            linearFurnishing = view.findViewById(R.id.linearFurnishing);
            linearConstructionStatus = view.findViewById(R.id.linearConstructionStatus);

            // Finds rvSelectedImages, which updateImages needs during bindPropertiesData below.
            openImagesIntent(view);

            // Parsed from the string id of the sub-category chosen just before this form was
            // inflated.
            int subCategoryId = Integer.parseInt(selectedSubCategoryModel.getId());
            if (subCategoryId == 3 || subCategoryId == 4 || subCategoryId == 5) {
                linearNoOfRooms.setVisibility(View.GONE);
                linearFurnishing.setVisibility(View.GONE);
                linearConstructionStatus.setVisibility(View.GONE);
            } else {
                linearNoOfRooms.setVisibility(View.VISIBLE);
                linearFurnishing.setVisibility(View.VISIBLE);
                linearConstructionStatus.setVisibility(View.VISIBLE);
            }

            // Filled before the listeners below are attached, so the description counter is set
            // inside bindPropertiesData.
            if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                try {
                    bindPropertiesData(updateObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            etLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.openLocationSearch(PostCoolDealActivityNew.this);
                }
            });

            // Counter for the property description, in the same "n/1000" form as the other forms.
            etAboutDeal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");
                }
            });

            // Start and end dates use the date-only picker, limited to today through one month
            // ahead, and written as yyyy-MM-dd.
            etDealStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showDatePicker(etDealStartDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            etDealEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showDatePicker(etDealEndDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Background-reset listeners go on bedrooms, furnishing and listed-by; bathrooms and
            // construction status are not checked by isValidData.
            onItemClickListenerForSpinner(spBedRooms);
            onItemClickListenerForSpinner(spFurnishing);

            onItemClickListenerForSpinner(spListedBy);

            etTextChangeListener(etDealStartDate);
            etTextChangeListener(etDealEndDate);
            etTextChangeListener(etPrice);
            etTextChangeListener(etSubjectLine);
            etTextChangeListenerLayout(etAboutDeal, linearDescriptionView);
            etTextChangeListener(etLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the form's image strip and makes its photos button open the gallery picker with
     * request 507 while fewer than 10 images are selected. Without the permissions in
     * PermissionUtils.PERMISSIONS it requests them with code 101 instead. At 10 images, or when
     * the list is null, it shows the limit message.
     */
    private void openImagesIntent(View view) {
        rvSelectedImages = view.findViewById(R.id.rvSelectedImages);

        CustomFontTextView tvGoToPhotos = view.findViewById(R.id.tvGoToPhotos);
        try {
            tvGoToPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit is checked when the button is tapped; the 507 result handler
                    // checks it again for each returned file.
                    if (selectedImagesList != null && selectedImagesList.size() < 10) {
                        if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
                            Intent intMyData = new Intent(context, GalleyViewActivity.class);
                            intMyData.putExtra("type", "image");
                            intMyData.putExtra("form", "form_cool_deals");
                            intMyData.putExtra("isPost", true);
                            startActivityForResult(intMyData, 507);
                        } else {
                            ActivityCompat.requestPermissions(PostCoolDealActivityNew.this, PermissionUtils.PERMISSIONS, 101);
                        }
                    } else {
                        Toast.makeText(context, "You reached maximum limit", Toast.LENGTH_LONG).show();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the property form from the deal JSON. Top-level keys give subject, description,
     * validity (shown as the end date), media, coordinates, address and contact type, and
     * additionalInfo gives the property details. getKeyData turns missing or null keys into "",
     * which leaves text empty and matches no spinner item. If additionalInfo is absent,
     * getJSONObject throws and the catch ends binding after the top-level fields.
     */
    private void bindPropertiesData(JSONObject data) {
        try {
            String subject = getKeyData(data, "subject");
            etSubjectLine.setText(subject);

            String description = getKeyData(data, "description");
            etAboutDeal.setText(description);
            // The description watcher is attached after this bind, so the counter is set here by
            // hand.
            tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");

            // The top-level validity goes into the end-date field, the one sent as deal validity.
            String validity = getKeyData(data, "validity");
            etDealEndDate.setText(validity);

            //Update Images
            updateImages(data);

            // The stored coordinates are restored so an unchanged location is sent back on update;
            // without them latitude1 and longitude1 would stay null.
            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            // getJSONObject throws for a missing or non-object key, so in practice only the length
            // check filters here, and an empty object leaves the details unset.
            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {
                String bedRooms = getKeyData(additionalInfo, "bedRooms");
                selectSpinnerItemByValue(spBedRooms, bedRooms);

                String bathrooms = getKeyData(additionalInfo, "bathrooms");
                selectSpinnerItemByValue(spBathRooms, bathrooms);

                String furnishing = getKeyData(additionalInfo, "furnishing");
                selectSpinnerItemByValue(spFurnishing, furnishing);

                String constructionStatus = getKeyData(additionalInfo, "constructionStatus");
                selectSpinnerItemByValue(spConstructionStatus, constructionStatus);

                String listedBy = getKeyData(additionalInfo, "listedBy");
                selectSpinnerItemByValue(spListedBy, listedBy);

                String dealStartDate = getKeyData(additionalInfo, "dealStartDate");
                etDealStartDate.setText(dealStartDate);

                String builtUpArea = getKeyData(additionalInfo, "builtupArea");
                etBuiltUpArea.setText(builtUpArea);

                String maintenanceCharges = getKeyData(additionalInfo, "maintanaceCharges");
                etMaintenanceCharges.setText(maintenanceCharges);

                String totalFloors = getKeyData(additionalInfo, "totalFloors");
                etTotalFloors.setText(totalFloors);

                String floorNo = getKeyData(additionalInfo, "floorNo");
                etFloorNo.setText(floorNo);

                String amenities = getKeyData(additionalInfo, "amenities");
                etAmenities.setText(amenities);

                String facing = getKeyData(additionalInfo, "facing");
                etFacing.setText(facing);

                String price = getKeyData(additionalInfo, "price");
                etPrice.setText(price);

                dealStartDate = getKeyData(additionalInfo, "dealStartDate");
                etDealStartDate.setText(dealStartDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern for electronics: subject becomes the title, and condition rating, keywords and
     * price come from additionalInfo.
     */
    private void bindElectronicsData(JSONObject data) {
        try {
            String subject = getKeyData(data, "subject");
            etTitle.setText(subject);

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            //Update Images
            updateImages(data);

            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {
                String conditionRating = getKeyData(additionalInfo, "conditionRating");
                selectSpinnerItemByValue(spConditionRating, conditionRating);

                String keywords = getKeyData(additionalInfo, "keywords");
                etKeywords.setText(keywords);

                String price = getKeyData(additionalInfo, "price");
                etPrice.setText(price);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Vehicles have no title. The additionalInfo keys model and kilometersTravelled map to the
     * model-year and kilometre fields, and condition and fuel type select spinner items by text.
     */
    private void bindVehiclesData(JSONObject data) {
        try {

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            //Update Images
            updateImages(data);

            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {
                String brand = getKeyData(additionalInfo, "brand");
                etBrand.setText(brand);

                // The key is "model" even though the field is the model year;
                // sendVehiclesDataToServer writes the same field through setModel.
                String modelYear = getKeyData(additionalInfo, "model");
                etModelYear.setText(modelYear);

                String conditions = getKeyData(additionalInfo, "condition");
                selectSpinnerItemByValue(spConditions, conditions);

                String mileage = getKeyData(additionalInfo, "mileage");
                etMileage.setText(mileage);

                String fuelType = getKeyData(additionalInfo, "fuelType");
                selectSpinnerItemByValue(spFuelType, fuelType);

                // Stored as kilometersTravelled, with an s, unlike the field name.
                String kilometerTravelledTill = getKeyData(additionalInfo, "kilometersTravelled");
                etKilometerTravelledTill.setText(kilometerTravelledTill);

                String suitableFor = getKeyData(additionalInfo, "suitableFor");
                etSuitableFor.setText(suitableFor);

                String price = getKeyData(additionalInfo, "price");
                etPrice.setText(price);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mobiles bind brand, model, condition rating, included items, price, RAM and ROM from
     * additionalInfo, after the shared description, images, location and contact type.
     */
    private void bindMobilesData(JSONObject data) {
        try {

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            //Update Images
            updateImages(data);

            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {
                String brand = getKeyData(additionalInfo, "brand");
                etBrand.setText(brand);

                String model = getKeyData(additionalInfo, "model");
                etModel.setText(model);

                String conditionRating = getKeyData(additionalInfo, "conditionRating");
                selectSpinnerItemByValue(spConditionRating, conditionRating);

                String includedWith = getKeyData(additionalInfo, "includedWith");
                etIncludedWith.setText(includedWith);

                String price = getKeyData(additionalInfo, "price");
                etPrice.setText(price);

                String ram = getKeyData(additionalInfo, "ram");
                etRam.setText(ram);

                String rom = getKeyData(additionalInfo, "rom");
                etRom.setText(rom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tickets bind no images. The event place comes from the top-level coordinates and address,
     * and the seller place from sellerLatitude, sellerLongitude and sellerAddress inside
     * additionalInfo.
     */
    private void bindTicketsData(JSONObject data) {
        try {
            String subject = getKeyData(data, "subject");
            etTitle.setText(subject);

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            // Event coordinates go into the first set, as sendTicketsDataToServer reads them from
            // there.
            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String validity = getKeyData(data, "validity");
            etDealValidity.setText(validity);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {
                String searchKeywords = getKeyData(additionalInfo, "searchKeywords");
                etSearchKeywords.setText(searchKeywords);

                String eventStartDateTime = getKeyData(additionalInfo, "eventStartDateTime");
                etEventStartDateTime.setText(eventStartDateTime);

                // The seller place fills the second set, matching the send side.
                latitude2 = getKeyData(additionalInfo, "sellerLatitude");
                longitude2 = getKeyData(additionalInfo, "sellerLongitude");
                String sellerAddress = getKeyData(additionalInfo, "sellerAddress");
                etLocation2.setText(sellerAddress);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cab deals keep both places inside additionalInfo rather than at top level, and have no
     * images to bind.
     */
    private void bindCabsData(JSONObject data) {
        try {

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            // Without additionalInfo, getJSONObject throws and neither place is restored;
            // description and contact type are already set by then.
            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {

                // The pick-up place goes into the first set and etLocation, with
                // fromSelectableLocation as the shown text.
                latitude1 = getKeyData(additionalInfo, "fromLatitude");
                longitude1 = getKeyData(additionalInfo, "fromLongitude");
                String address = getKeyData(additionalInfo, "fromSelectableLocation");
                etLocation.setText(address);

                latitude2 = getKeyData(additionalInfo, "toLatitude");
                longitude2 = getKeyData(additionalInfo, "toLongitude");
                String address2 = getKeyData(additionalInfo, "toSelectableLocation");
                etLocation2.setText(address2);

                String startDateTime = getKeyData(additionalInfo, "startDateTime");
                etStartDateTime.setText(startDateTime);

                String vehicleType = getKeyData(additionalInfo, "vehicleType");
                selectSpinnerItemByValue(spVehicleType, vehicleType);

                String price = getKeyData(additionalInfo, "price");
                etPrice.setText(price);

                String vehicleNumber = getKeyData(additionalInfo, "vehicleNumber");
                etVehicleNumber.setText(vehicleNumber);

                String colour = getKeyData(additionalInfo, "colour");
                etColour.setText(colour);

                String noOfSeats = getKeyData(additionalInfo, "noOfSeats");
                etNoOfSeats.setText(noOfSeats);

                String amenities = getKeyData(additionalInfo, "amenities");
                etAmenities.setText(amenities);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jobs bind subject as title, then job type, skill, keywords, experience, joining period,
     * valid-upto and website link from additionalInfo.
     */
    private void bindJobsData(JSONObject data) {
        try {
            String subject = getKeyData(data, "subject");
            etTitle.setText(subject);

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {

                String jobType = getKeyData(additionalInfo, "jobType");
                selectSpinnerItemByValue(spJobType, jobType);

                String skill = getKeyData(additionalInfo, "skill");
                etSkillSet.setText(skill);

                String keywords = getKeyData(additionalInfo, "keywords");
                etKeywords.setText(keywords);

                // Experience is stored as "years-months Yrs"
                String experience = getKeyData(additionalInfo, "experience");
                // Experience is read as "years-months Yrs", e.g. "3-6 Yrs" gives 3 years and 6
                // months, the " Yrs" dropped from the months. A value with no dash throws
                // ArrayIndexOutOfBoundsException on the months index, and a null value throws on
                // split; either way the outer catch stops binding, so joining period, valid-upto
                // and website link stay empty.
                String[] experienceStr = experience.split("-");
                String yearsStr = experienceStr[0];
                String monthsStr = experienceStr[1].replace(" Yrs", "").trim();

                etExperienceYears.setText(yearsStr);
                etExperienceMonths.setText(monthsStr);

                String joiningPeriod = getKeyData(additionalInfo, "joiningPeriod");
                selectSpinnerItemByValue(spJoiningPeriod, joiningPeriod);

                String validUpto = getKeyData(additionalInfo, "validUpto");
                etValidUpto.setText(validUpto);

                String websiteLink = getKeyData(additionalInfo, "websiteLink");
                etWebsiteLink.setText(websiteLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as bindElectronicsData for the furniture form: subject as title, description with its
     * counter, images, location and contact type, then condition rating, keywords and price from
     * additionalInfo.
     */
    private void bindFurnitureData(JSONObject myObject)
    {
        try {
            String title = getKeyData(myObject, "subject");
            etTitle.setText(title);

            String description = getKeyData(myObject, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            // Adds the server images to the list this form branch just created.
            updateImages(myObject);

            latitude1 = getKeyData(myObject, "latitude");
            longitude1 = getKeyData(myObject, "longitude");
            String locationAddress = getKeyData(myObject, "address");
            etLocation.setText(locationAddress);

            // Contact Type
            {
                String contactOwner = getKeyData(myObject, "contactType");
                selectSpinnerItemByValue(spContactOwner, contactOwner);
            }

            JSONObject additionalInfoObject = myObject.getJSONObject("additionalInfo");
            if (additionalInfoObject != null && additionalInfoObject.length() > 0)
            {
                // Condition Rating
                {
                    String conditionRating = getKeyData(additionalInfoObject, "conditionRating");
                    selectSpinnerItemByValue(spConditionRating, conditionRating);
                }

                // Furniture Keywords
                String furnitureKeywords = getKeyData(additionalInfoObject, "keywords");
                etKeywords.setText(furnitureKeywords);

                // Price
                String priceRange = getKeyData(additionalInfoObject, "price");
                etPrice.setText(priceRange);

            }

        }
        catch (Exception ex) { ex.printStackTrace(); }
    }

    /**
     * Same as the furniture bind, plus the free-text category from additionalInfo.category.
     */
    private void bindMoreOthersData(JSONObject myObject)
    {
        try {
            String title = getKeyData(myObject, "subject");
            etTitle.setText(title);

            String description = getKeyData(myObject, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            updateImages(myObject);

            latitude1 = getKeyData(myObject, "latitude");
            longitude1 = getKeyData(myObject, "longitude");
            String locationAddress = getKeyData(myObject, "address");
            etLocation.setText(locationAddress);

            // Contact Type
            {
                String contactOwner = getKeyData(myObject, "contactType");
                selectSpinnerItemByValue(spContactOwner, contactOwner);
            }

            JSONObject additionalInfoObject = myObject.getJSONObject("additionalInfo");
            if (additionalInfoObject != null && additionalInfoObject.length() > 0)
            {
                // Condition Rating
                {
                    String conditionRating = getKeyData(additionalInfoObject, "conditionRating");
                    selectSpinnerItemByValue(spConditionRating, conditionRating);
                }

                // Category
                String category = getKeyData(additionalInfoObject, "category");
                etCategory.setText(category);

                // Furniture Keywords
                String furnitureKeywords = getKeyData(additionalInfoObject, "keywords");
                etKeywords.setText(furnitureKeywords);

                // Price
                String priceRange = getKeyData(additionalInfoObject, "price");
                etPrice.setText(priceRange);

            }

        }
        catch (Exception ex) { ex.printStackTrace(); }
    }

    /**
     * Appends the deal's server images to selectedImagesList and, if the list is then non-empty,
     * attaches a new horizontal adapter to the form's image strip. A missing or empty media array
     * adds nothing. A media object with mediaId 12 gives "<url>SERVER12"; a missing mediaId gives
     * "SERVER0", which the adapter then treats as a local image.
     */
    private void updateImages(JSONObject imageObject)
    {
        try {
            // Entries are collected first and added together, so a bad media object stops the
            // method before any are added.
            ArrayList<String> tmpList = new ArrayList<String>();
            JSONArray mediaJsonArray = imageObject.optJSONArray("media");
            if (mediaJsonArray != null && mediaJsonArray.length()>0)
            {
                for (int x=0; x < mediaJsonArray.length(); x++)
                {
                    JSONObject mediaObject = mediaJsonArray.getJSONObject(x);
                    // Server images are tagged with their media id so they can be deleted remotely
                    String url = getKeyData(mediaObject,"url")+"SERVER"+getKeyDataInt(mediaObject,"mediaId");
                    tmpList.add(url);
                }
            }
            // Appends rather than replaces, relying on the category branch having just created an
            // empty list.
            selectedImagesList.addAll(tmpList);


            // With no images, no adapter is attached until the user picks some.
            if (selectedImagesList.size()>0)
            {
                imagesAdapter = new ImageSelectionAdapter(PostCoolDealActivityNew.this, selectedImagesList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(PostCoolDealActivityNew.this, LinearLayoutManager.HORIZONTAL, false);
                rvSelectedImages.setLayoutManager(layoutManager);
                rvSelectedImages.setAdapter(imagesAdapter);
                imagesAdapter.notifyDataSetChanged();
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Wraps each string of the list in a PostMedium with only its url set, in order, for the media
     * viewer opened from the adapter. An empty list gives an empty result.
     */
    private List<PostMedium> loadImagesData(ArrayList<String> tmpList)
    {
        List<PostMedium> allImagesList = new ArrayList<>();

        for (String imagePath : tmpList)
        {
            PostMedium postMedium = new PostMedium();
            postMedium.setUrl(imagePath);
            allImagesList.add(postMedium);
        }

        return allImagesList;
    }


    /**
     * Deletes one server image by its media id, then removes the entry at position from
     * selectedImagesList and refreshes the adapter. The list changes only after the server reports
     * success, so a failed delete leaves the thumbnail in place. position is the adapter position
     * captured when the row was bound.
     */
    private void deleteImageRequestToServer(int imageId, int position)
    {
        try
        {
            progressBar.setVisibility(View.VISIBLE);
            APIClient.getAPIService()
                    .deleteImage ( imageId,"Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json")
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse (@NonNull Call < JsonObject > call, @NonNull Response < JsonObject > response){
                            // The reply must be HTTP 200 and pass Utility.isSuccessfully; it is
                            // then turned back into text with Gson so org.json can read status and
                            // message.
                            if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body()) ) {
                                String exp = new Gson().toJson(response.body());
                                try {
                                    JSONObject mainObject = new JSONObject(exp);
                                    if (mainObject.getString("status").equalsIgnoreCase("success"))
                                    {
                                        String message = mainObject.getString("message");
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        // Removal by index goes through the shared list, and the
                                        // current adapter redraws every row with fresh positions.
                                        selectedImagesList.remove(position);
                                        imagesAdapter.notifyDataSetChanged();

                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(getContext(), "Something Went Wrong, Please try Later...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure (@NonNull Call < JsonObject > call, @NonNull Throwable t){
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), "Something Went Wrong, Please try Later...", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Something Went Wrong, Please try Later...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sets a listener on the spinner that clears an error background when a real item is chosen;
     * it never marks errors. It replaces any earlier selection listener on that spinner.
     */
    private void onItemClickListenerForSpinner(AppCompatSpinner spinner)
    {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    changeSpinnerBackground(spinner);
                }
                catch (Exception ex){ ex.printStackTrace(); }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Opens a date-only picker limited from now to one month ahead and writes the chosen date as
     * yyyy-MM-dd into editText. The upper bound uses Calendar.set with month + 1, which rolls into
     * the next year from the last month. Being lenient, day 31 in a month followed by a 30-day
     * month rolls over into the month after that.
     */
    private void showDatePicker(EditText editText)
    {
        try
        {
            mCalender = Calendar.getInstance();
            int localCurrentDay = mCalender.get(Calendar.DAY_OF_MONTH);
            int currentMonth = mCalender.get(Calendar.MONTH);
            int currentYear = mCalender.get(Calendar.YEAR);

            Calendar futureCal = Calendar.getInstance();
            // The upper bound keeps the current day of the month and the current time of day.
            futureCal.set(currentYear, currentMonth + 1, localCurrentDay);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyTimePickerDialogStyle, (view, chosenYear, chosenMonth, chosenDay) -> {
                try {
                    // The chosen month is zero-based, so it is raised by one before formatting;
                    // month index 0 with day 5 ends in "-01-05". Parsing and formatting again
                    // returns the same yyyy-MM-dd text.
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(String.format("%4d-%02d-%02d", chosenYear, (chosenMonth + 1), chosenDay));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dob1 = sdf.format(date1);
                    editText.setText(dob1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }, localCurrentDay, currentMonth, currentYear);

            datePickerDialog.updateDate(year, month, day);
            // The minimum is the moment the picker opened, so today stays selectable and earlier
            // days do not.
            datePickerDialog.getDatePicker().setMinDate(mCalender.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(futureCal.getTimeInMillis());
            datePickerDialog.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
    /**
     * Uses the same date bounds as showDatePicker, but instead of writing the date it stores it in
     * formattedDate and opens the time picker, which writes the combined text. Cancelling the time
     * picker leaves the field unchanged while formattedDate keeps the new date.
     */
    private void showDateAndTimePicker(EditText editText)
    {
        mCalender = Calendar.getInstance();
        int localCurrentDay = mCalender.get(Calendar.DAY_OF_MONTH);
        int currentMonth = mCalender.get(Calendar.MONTH);
        int currentYear = mCalender.get(Calendar.YEAR);

        Calendar futureCal = Calendar.getInstance();
        futureCal.set(currentYear, currentMonth+1, localCurrentDay);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,R.style.MyTimePickerDialogStyle, (view, chosenYear, chosenMonth, chosenDay) -> {
            try{
                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(String.format("%4d-%02d-%02d", chosenYear, (chosenMonth + 1), chosenDay));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                 // Kept in a field because the time picker's callback, which runs later, needs it.
                 formattedDate = sdf.format(date1);
                 showTimePickerDialog(editText);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        },localCurrentDay, currentMonth, currentYear);

        datePickerDialog.updateDate(year, month, day);
        datePickerDialog.getDatePicker().setMinDate(mCalender.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(futureCal.getTimeInMillis());
        datePickerDialog.show();

    }
    /**
     * Shows a time picker in 12-hour mode and writes "formattedDate, hh:mm aa" into editText. A
     * choice of 14:05 after a date d gives "d, 02:05 PM" in an English locale.
     */
    private void showTimePickerDialog(EditText editText) {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;

               // The picker starts at the current hour and minute, then updateTime below moves it
               // to the time chosen last.
               mTimePicker = new TimePickerDialog(context,R.style.MyTimePickerDialogStyle, ((timePicker, selectedHour, selectedMinute) -> {
                   selected_hours = selectedHour;
                   selected_min = selectedMinute+1;
                   // The time is passed as "H:m" without padding, for example "14:5", which the
                   // HH:mm parse still accepts.
                   editText.setText(String.format("%s, %s", formattedDate, Convert24to12(selectedHour + ":" + selectedMinute)));
        }), hour, minute, false);

        mTimePicker.updateTime(selected_hours, selected_min-1);
        mTimePicker.show();
    }

    /**
     * Converts "HH:mm" text to 12-hour "hh:mm aa" in the device locale; "14:05" becomes "02:05 PM"
     * in English. It returns "" when the text cannot be parsed. It is static, so it needs no
     * activity.
     */
    public static String Convert24to12(String time){
        String convertedTime = "";
        try {
            // The AM/PM marker follows Locale.getDefault, so its text varies with the device
            // language.
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Date date = parseFormat.parse(time);

            convertedTime = displayFormat.format(date);
            System.out.println("convertedTime : " + convertedTime);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return convertedTime;
    }


    /**
     * Attaches a new adapter over categoryArrayList and, in edit mode, posts a selection of the
     * deal's categoryId. Posting puts the selection behind the adapter change in the spinner's
     * message queue. The selection fires the category listener, which continues the edit chain by
     * fetching sub-categories. It is called once with only the placeholder and again when the
     * server list arrives.
     */
    public void updateCategoriesData()
    {
        try
        {
            // The list always holds at least the placeholder, so an adapter is attached on every
            // call.
            if (categoryArrayList!=null && categoryArrayList.size()>0)
            {
                categoriesAdapter = new CategoriesAdapter(context, categoryArrayList);
                spCategory.setAdapter(categoriesAdapter);
            }

            // Each call in edit mode posts the selection again, so the saved category is
            // re-selected whenever the list is rebuilt.
            if (isUpdateData && updateObject!=null && updateObject.length()>0)
            {
                try
                {
                    // This local categoryId shadows the field; the field is set later by the
                    // category listener.
                    final int categoryId = getKeyDataInt(updateObject,"categoryId");
                    if(categoryId!=0)
                    {
                        // Deferred with post so the spinner has processed its new adapter before
                        // selectCategorySpinner looks for the row.
                        spCategory.post(new Runnable() {
                            @Override
                            public void run() {
                                selectCategorySpinner(spCategory, categoryId);
                            }
                        });
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Same as updateCategoriesData for sub-categories, keyed by subcategoryId. Its selection fires
     * the sub-category listener, which inflates and fills the form and ends the edit chain. The
     * saved id stays in updateObject, so it is selected again whenever a new list contains it.
     */
    public void updateSubCategoriesData()
    {
        try
        {
            if (subCategoriesArrayList!=null && subCategoriesArrayList.size()>0)
            {
                subCategoriesAdapter = new SubCategoriesAdapter(context, subCategoriesArrayList);
                spSubCategory.setAdapter(subCategoriesAdapter);
            }

            if (isUpdateData && updateObject!=null && updateObject.length()>0)
            {
                try
                {
                    // The key here is all lower case, subcategoryId, unlike categoryId above.
                    final int subCategoryId = getKeyDataInt(updateObject,"subcategoryId");
                    if(subCategoryId!=0)
                    {
                        spSubCategory.post(new Runnable() {
                            @Override
                            public void run() {
                                selectSubCategorySpinner(spSubCategory, subCategoryId);
                            }
                        });
                    }
                }
                catch (Exception ex) { ex.printStackTrace(); }
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the form of the current category, puts an error background on each failing field,
     * scrolls to the first one and returns whether all passed. Categories 1, 2, 3, 8 and 9 also
     * need at least one image, checked only once every field has passed so the image toast never
     * comes with field errors. Categories 4 to 7 need no image. An exception is printed and the
     * value reached so far is returned.
     */
    private boolean isValidData()
    {
        boolean isValidData = true;
        try {
            // Collected in check order, so the scroll goes to the first failing field in form
            // order.
            ArrayList<View> viewsToBeFocused=new ArrayList<>();

            // Both spinners are checked first, so a missing sub-category is marked even when the
            // category is set.
            if(selectedCategoryModel.getName().equalsIgnoreCase("Select"))
            {
                isValidData=false;
                spCategory.setBackgroundResource(R.drawable.spinner_error_background);
                viewsToBeFocused.add(spCategory);
            }
            if(selectedSubCategoryModel.getName().equalsIgnoreCase("Select"))
            {
                isValidData=false;
                spSubCategory.setBackgroundResource(R.drawable.spinner_error_background);
                viewsToBeFocused.add(spSubCategory);
            }

            // Per-category checks run only once a real category is chosen; with "Select" only the
            // two spinner marks apply.
            String category=selectedCategoryModel.getName();
            //Lets proceed with further validations......
            if(!TextUtils.isEmpty(category) && !category.equalsIgnoreCase("Select"))
            {
                if(categoryId==1)
                {
                    // Bedrooms are required only while the rooms row shows and the sub-category id
                    // is not 4.
                    if(linearNoOfRooms.getVisibility()==View.VISIBLE)
                    {
                        if(Integer.parseInt(selectedSubCategoryModel.getId())!=4 && spBedRooms.getSelectedItem().toString().equalsIgnoreCase("Select"))
                        {
                            isValidData=false;
                            spBedRooms.setBackgroundResource(R.drawable.spinner_error_background);
                            viewsToBeFocused.add(spBedRooms);
                        }
                    }

                    if(linearFurnishing.getVisibility()==View.VISIBLE &&spFurnishing.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spFurnishing.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spFurnishing);
                    }
                    if(spListedBy.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spListedBy.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spListedBy);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etSubjectLine.getText().toString().trim()))
                    {
                        isValidData=false;
                        etSubjectLine.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etSubjectLine);
                    }
                    if(TextUtils.isEmpty(etAboutDeal.getText().toString().trim()))
                    {
                        isValidData=false;
                        // Description errors are drawn on the surrounding linearDescriptionView,
                        // while the scroll targets the text field itself.
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etAboutDeal);
                    }
                    // The property location also rejects the literal text "Choose Address from
                    // Map", as if it were empty.
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()) || etLocation.getText().toString().trim().equalsIgnoreCase("Choose Address from Map"))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    // The image check runs only when the field checks passed, so the toast is the
                    // only message when images are all that is missing.
                    if(isValidData)
                    {
                        if(selectedImagesList!=null && selectedImagesList.size()>0)
                        {
                            isValidData=true;
                        }
                        else
                        {
                            isValidData=false;
                            Toast.makeText(context, "Please Select at least one image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                else if(categoryId==2)
                {
                    if(TextUtils.isEmpty(etTitle.getText().toString().trim()))
                    {
                        isValidData=false;
                        etTitle.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etTitle);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }


                    if(spConditionRating.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spConditionRating.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spConditionRating);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }

                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }


                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                    if(isValidData)
                    {
                        if(selectedImagesList!=null && selectedImagesList.size()>0)
                        {
                            isValidData=true;
                        }
                        else
                        {
                            isValidData=false;
                            Toast.makeText(context, "Please Select at least one image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                else if(categoryId==3)
                {
                    if(TextUtils.isEmpty(etBrand.getText().toString().trim()))
                    {
                        isValidData=false;
                        etBrand.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etBrand);
                    }
                    if(TextUtils.isEmpty(etModelYear.getText().toString().trim()))
                    {
                        isValidData=false;
                        etModelYear.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etModelYear);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(spConditions.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spConditions.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spConditions);
                    }
                    if(TextUtils.isEmpty(etMileage.getText().toString().trim()))
                    {
                        isValidData=false;
                        etMileage.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etMileage);
                    }
                    if(spFuelType.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spFuelType.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spFuelType);
                    }
                    if(TextUtils.isEmpty(etKilometerTravelledTill.getText().toString().trim()))
                    {
                        isValidData=false;
                        etKilometerTravelledTill.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etKilometerTravelledTill);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }

                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                    if(isValidData)
                    {
                        if(selectedImagesList!=null && selectedImagesList.size()>0)
                        {
                            isValidData=true;
                        }
                        else
                        {
                            isValidData=false;
                            Toast.makeText(context, "Please Select at least one image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                else if(categoryId==4)
                {
                    // Mobiles need brand, model, description, condition rating, included items,
                    // price, location and contact type, but no image.
                    if(TextUtils.isEmpty(etBrand.getText().toString().trim()))
                    {
                        isValidData=false;
                        etBrand.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etBrand);
                    }
                    if(TextUtils.isEmpty(etModel.getText().toString().trim()))
                    {
                        isValidData=false;
                        etModel.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etModel);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(spConditionRating.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spConditionRating.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spConditionRating);
                    }
                    if(TextUtils.isEmpty(etIncludedWith.getText().toString().trim()))
                    {
                        isValidData=false;
                        etIncludedWith.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etIncludedWith);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }

                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                }


                else if(categoryId==5)
                {
                    // Tickets need title, description, keywords, event start, both places, deal
                    // validity and contact type.
                    if(TextUtils.isEmpty(etTitle.getText().toString().trim()))
                    {
                        isValidData=false;
                        etTitle.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etTitle);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(TextUtils.isEmpty(etSearchKeywords.getText().toString().trim()))
                    {
                        isValidData=false;
                        etSearchKeywords.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etSearchKeywords);
                    }
                    if(TextUtils.isEmpty(etEventStartDateTime.getText().toString().trim()))
                    {
                        isValidData=false;
                        etEventStartDateTime.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etEventStartDateTime);
                    }
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    if(TextUtils.isEmpty(etLocation2.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation2.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation2);
                    }

                    if(TextUtils.isEmpty(etDealValidity.getText().toString().trim()))
                    {
                        isValidData=false;
                        etDealValidity.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDealValidity);
                    }
                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                }
                else if(categoryId==6)
                {
                    // Cab pooling needs both places, start time, vehicle type, price, vehicle
                    // number, seats, description and contact type; colour and amenities are
                    // optional.
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    if(TextUtils.isEmpty(etLocation2.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation2.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation2);
                    }
                    if(TextUtils.isEmpty(etStartDateTime.getText().toString().trim()))
                    {
                        isValidData=false;
                        etStartDateTime.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etStartDateTime);
                    }
                    if(spVehicleType.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spVehicleType.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spVehicleType);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etVehicleNumber.getText().toString().trim()))
                    {
                        isValidData=false;
                        etVehicleNumber.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etVehicleNumber);
                    }
                    if(TextUtils.isEmpty(etNoOfSeats.getText().toString().trim()))
                    {
                        isValidData=false;
                        etNoOfSeats.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etNoOfSeats);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                }

                else if(categoryId==7)
                {
                    // Jobs need title, description, job type, skills, keywords, both experience
                    // parts, joining period, valid-upto, location and contact type; the website
                    // link is optional.
                    if(TextUtils.isEmpty(etTitle.getText().toString().trim()))
                    {
                        isValidData=false;
                        etTitle.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etTitle);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(spJobType.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spJobType.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spJobType);
                    }

                    if(TextUtils.isEmpty(etSkillSet.getText().toString().trim()))
                    {
                        isValidData = false;
                        etSkillSet.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etSkillSet);
                    }
                    if(TextUtils.isEmpty(etKeywords.getText().toString().trim()))
                    {
                        isValidData = false;
                        etKeywords.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etKeywords);
                    }
                    // Years and months are both required, so the experience text sent later always
                    // has two halves around its dash.
                    if(TextUtils.isEmpty(etExperienceYears.getText().toString().trim()))
                    {
                        isValidData = false;
                        etExperienceYears.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etExperienceYears);
                    }
                    if(TextUtils.isEmpty(etExperienceMonths.getText().toString().trim()))
                    {
                        isValidData = false;
                        etExperienceMonths.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etExperienceMonths);
                    }

                    if(spJoiningPeriod.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spJoiningPeriod.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spJoiningPeriod);
                    }


                    if(TextUtils.isEmpty(etValidUpto.getText().toString().trim()))
                    {
                        isValidData = false;
                        etValidUpto.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etValidUpto);
                    }

                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }
                }

                else if(categoryId==8)
                {
                    // Furniture needs title, description, condition rating, keywords, price,
                    // location, contact type and, after those pass, an image.
                    if(TextUtils.isEmpty(etTitle.getText().toString().trim()))
                    {
                        isValidData=false;
                        etTitle.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etTitle);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }
                    if(spConditionRating.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spConditionRating.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spConditionRating);
                    }
                    if(TextUtils.isEmpty(etKeywords.getText().toString().trim()))
                    {
                        isValidData = false;
                        etKeywords.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etKeywords);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    if(spContactOwner.getSelectedItem().toString().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }

                    if(isValidData)
                    {
                        if(selectedImagesList!=null && selectedImagesList.size()>0)
                        {
                            isValidData=true;
                        }
                        else
                        {
                            isValidData=false;
                            Toast.makeText(context, "Please Select at least one image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                else if(categoryId==9)
                {
                    // The catch-all category checks title, description, its free-text category,
                    // keywords, price, location and contact type, then an image; condition rating
                    // is not checked.
                    if(TextUtils.isEmpty(etTitle.getText().toString().trim()))
                    {
                        isValidData=false;
                        etTitle.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etTitle);
                    }
                    if(TextUtils.isEmpty(etDescription.getText().toString().trim()))
                    {
                        isValidData=false;
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }

                    // The free-text category is specific to this form and sent as moreCategory.
                    if(TextUtils.isEmpty(etCategory.getText().toString().trim()))
                    {
                        isValidData=false;
                        etCategory.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etCategory);
                    }
                    if(TextUtils.isEmpty(etKeywords.getText().toString().trim()))
                    {
                        isValidData = false;
                        etKeywords.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etKeywords);
                    }
                    if(TextUtils.isEmpty(etPrice.getText().toString().trim()))
                    {
                        isValidData=false;
                        etPrice.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etPrice);
                    }
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    if(spContactOwner.getSelectedItem().toString().trim().equalsIgnoreCase("Select"))
                    {
                        isValidData=false;
                        spContactOwner.setBackgroundResource(R.drawable.spinner_error_background);
                        viewsToBeFocused.add(spContactOwner);
                    }

                    if(isValidData)
                    {
                        if(selectedImagesList!=null && selectedImagesList.size()>0)
                        {
                            isValidData=true;
                        }
                        else
                        {
                            isValidData=false;
                            Toast.makeText(context, "Please Select at least one image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }
            // Scroll to the first field that failed validation
            if(viewsToBeFocused.size()>0)
            {
                // When only the image check failed, the list is empty and the screen does not
                // scroll.
                focusOnView(scrollView, viewsToBeFocused.get(0));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The result stays true unless a check set it false, including when a check throws part
        // way through.
        return isValidData;

    }

    /**
     * Downloads the category list and rebuilds categoryArrayList as "Select" followed by the
     * server entries in order, then recreates the adapter. A non-200 reply, an unsuccessful body
     * or a parse error leaves the list as it was. Both callbacks hide the progress bar.
     */
    private void getCategoriesFromServer() {
        progressBar.setVisibility(View.VISIBLE);
        APIClient.getAPIService().getCoolDealsCateogories("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        Log.e("resp: > ", response.toString());
                        progressBar.setVisibility(View.GONE);
                        // Accepted only with HTTP 200 and a body that passes
                        // Utility.isSuccessfully; anything else is ignored without a message.
                        if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                            Gson gson = new Gson();

                            // The Gson JsonObject is written out as text so it can be walked with
                            // org.json.
                            String dataObj = gson.toJson(response.body());

                            try {
                                JSONObject jsonObject = new JSONObject(dataObj);

                                String response_status = jsonObject.getString("status");

                                if (response_status.equalsIgnoreCase("success")) {

                                    JSONArray jsonArray_category = jsonObject.getJSONArray("data");

                                    // Cleared in place rather than replaced, and the placeholder
                                    // is added back first so position 0 stays "Select".
                                    if (categoryArrayList != null && categoryArrayList.size() > 0) {
                                        categoryArrayList.clear();
                                    }

                                    // Placeholder id "0" keeps the category listener from fetching
                                    // sub-categories for it.
                                    CategoriesModel categoriesModel = new CategoriesModel();

                                    categoriesModel.setId("0");
                                    categoriesModel.setName("Select");
                                    categoryArrayList.add(categoriesModel);

                                    // Each entry needs id and name keys that can be read as
                                    // strings; a missing key throws and skips the adapter refresh.
                                    for (int i = 0; i < jsonArray_category.length(); i++) {

                                     categoriesModel = new CategoriesModel();

                                        categoriesModel.setId(jsonArray_category.getJSONObject(i).getString("id"));

                                        categoriesModel.setName(jsonArray_category.getJSONObject(i).getString("name"));

                                        categoryArrayList.add(categoriesModel);
                                    }

                                    if (categoryArrayList != null && categoryArrayList.size() > 0) {
                                        updateCategoriesData();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                        progressBar.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * Same flow as getCategoriesFromServer for the sub-categories of catId, passed as a request
     * parameter. Each successful reply replaces the previous category's entries, so the new
     * adapter starts the second spinner on "Select". That initial selection fires the sub-category
     * listener, which inflates no form for the placeholder.
     */
    private void getSubCategoriesFromServer(int catId) {
        progressBar.setVisibility(View.VISIBLE);
        PrefUtils.getInstance().getUserAccessToken();

        APIClient.getAPIService().getCoolDealsSubCategoryList("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json", catId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        Log.e("resp: > ", response.toString());
                        progressBar.setVisibility(View.GONE);
                        if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                            Gson gson = new Gson();

                            String dataObj = gson.toJson(response.body());

                            try {
                                JSONObject jsonObject = new JSONObject(dataObj);

                                String response_status = jsonObject.getString("status");

                                if (response_status.equalsIgnoreCase("success")) {

                                    JSONArray jsonArray_category = jsonObject.getJSONArray("data");

                                    // The old category's sub-categories are dropped before the new
                                    // ones are added.
                                    if (subCategoriesArrayList != null && subCategoriesArrayList.size() > 0) {
                                        subCategoriesArrayList.clear();
                                    }

                                    SubCategoryModel subCategoriesModel = new SubCategoryModel();

                                   subCategoriesModel.setId("0");
                                   subCategoriesModel.setName("Select");
                                    subCategoriesArrayList.add(subCategoriesModel);

                                    for (int i = 0; i < jsonArray_category.length(); i++) {

                                        subCategoriesModel = new SubCategoryModel();

                                        subCategoriesModel.setId(jsonArray_category.getJSONObject(i).getString("id"));

                                        subCategoriesModel.setName(jsonArray_category.getJSONObject(i).getString("name"));

                                        subCategoriesArrayList.add(subCategoriesModel);
                                    }

                                    if (subCategoriesArrayList != null && subCategoriesArrayList.size() > 0) {
                                        updateSubCategoriesData();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * Scrolls scrollViewParent so view sits near the top. The work is posted so it runs after the
     * current pass, when the error backgrounds are applied and positions are known. new Handler()
     * binds to the calling thread's looper, so this has to be called from a thread with one, here
     * the UI thread.
     */
    public static void focusOnView(final ScrollView scrollViewParent, final View view) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Point lefttopOfTheViewDeepChild = new Point();
                    getDeepChildOffset(scrollViewParent, view.getParent(), view, lefttopOfTheViewDeepChild);
                    scrollViewParent.smoothScrollTo(0, lefttopOfTheViewDeepChild.y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Walks from child up to mainParent, adding each level's left and top offsets, with 30 pixels
     * taken off the top at every level. A field at top 120 in a container at top 400, inside the
     * scroll view's own child at top 0, gives (120 - 30) + (400 - 30) + (0 - 30) = 430.
     */
    private static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        try {
            ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            // The 30-pixel margin is applied once per level, so deeper fields get a larger total
            // margin.
            accumulatedOffset.y += child.getTop() - 30;

            // Stops once the parent is the scroll view; the offset is then relative to its
            // content.
            if (parentGroup.equals(mainParent)) {
                return;
            }

            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Restores the normal spinner background once a real item is chosen. Choosing "Select" leaves
     * the current background, so an error mark stays until a real choice is made.
     */
    private void changeSpinnerBackground(AppCompatSpinner spinner) {
        if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            spinner.setBackgroundResource(R.drawable.spinner_background);
        }
    }

    /**
     * Adds a watcher that restores the normal field background as soon as the field holds any
     * text. It never puts back the error style, so clearing the field keeps the normal look until
     * the next validation. Each call adds another watcher rather than replacing earlier ones.
     */
    public static void etTextChangeListener(final EditText et) {
        try {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any non-empty text counts, even spaces, although isValidData trims before
                    // checking.
                    if (charSequence.length() != 0) {
                        et.setBackgroundResource(R.drawable.et_style_normal);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as etTextChangeListener, but restores the background of an enclosing layout, used where
     * the description error is drawn on linearDescriptionView.
     */
    public static void etTextChangeListenerLayout(final EditText et, final LinearLayout layout) {
        try {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (s.length() != 0) {
                        layout.setBackgroundResource(R.drawable.et_style_normal);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity-level spinner callback that restores a spinner's background, chosen by the id of
     * the spinner that fired. Spinners given their own listener by onItemClickListenerForSpinner
     * do not come here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Switches on resource ids; ids with no case are ignored.
        switch (adapterView.getId()) {

            case R.id.spFurnishing:
                try {
                    changeSpinnerBackground(spFurnishing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.spListedBy:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            case R.id.spBedRooms:
                try {
                    changeSpinnerBackground(spBedRooms);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.spContactOwner:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;



            case R.id.spConditionRating:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Handles each result by request code: 1 is the place-autocomplete result for one of the two
     * location fields and 507 the gallery picker. The crop result goes on to ImageFilterActivity,
     * 5 is the filtered image, and 505 and 506 are location screens for the first and second
     * fields. Each branch catches its own exceptions, so a malformed result leaves the form
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {


            case 1:
                if (requestCode != 1)
                    return;
                try {
                    if (resultCode == RESULT_OK) {
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        Log.i("Postcool", "Place: " + place.getName() + ", " + place.getId());

                        // isFromLocation picks the field that receives the place; it is true only
                        // after the cab form's destination tap. The field shows the place name,
                        // while the full address goes to address1 or address2.
                        if (isFromLocation) {
                            etLocation2.setText("" + place.getName());

                            latitude2 = String.valueOf(place.getLatLng().latitude);
                            longitude2 = String.valueOf(place.getLatLng().longitude);
                            address2 = place.getAddress();

                            isFromLocation = false;
                            return;
                        } else {
                            etLocation.setText("" + place.getName());

                            latitude1 = String.valueOf(place.getLatLng().latitude);
                            longitude1 = String.valueOf(place.getLatLng().longitude);
                            address1 = place.getAddress();
                            return;
                        }

                    } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                        // On an autocomplete error the status is only logged and isFromLocation
                        // keeps its value.
                        Status status = Autocomplete.getStatusFromIntent(data);
                        Log.i("Postcool", status.getStatusMessage());
                    } else if (resultCode == RESULT_CANCELED) {
                        // The user canceled the operation.
                        isFromLocation = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 507:
                try {
                    // Gallery picks arrive as SelectedFiles paths. They are appended one by one
                    // while the list holds fewer than 10, so with 8 images and 5 picks only the
                    // first 2 are kept.
                    if (data != null && data.hasExtra("SelectedFiles")) {

                        // Copied into a new list; a null extra would throw here and be caught.
                        ArrayList<String> array_list = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));

                        if (array_list.size() > 0) {

                            for (int i = 0; i < array_list.size(); i++) {
                                if (selectedImagesList != null && selectedImagesList.size() < 10) {
                                    selectedImagesList.add(array_list.get(i));
                                }
                            }
                        }
                        updateImagesListAdapter();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;


            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                try {
                    // A cropped image is not added directly. Its path goes to ImageFilterActivity
                    // with Constants.TYPE set to 1, and the filtered result returns under request
                    // 5.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    Uri resultUri = result.getUri();
                    Intent activityIntent = new Intent(context, ImageFilterActivity.class);
                    activityIntent.putExtra("imageURL", resultUri.getPath());
                    Constants.TYPE = 1;
                    startActivityForResult(activityIntent, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    if (!(data == null)) {
                        // The returned imageURL is resolved to a file path and appended without
                        // the 10-image check used for gallery picks. updateImagesListAdapter
                        // redraws only while the list holds at most 10.
                        String imagePath = data.getStringExtra("imageURL");
                        String realPath = Utils.getRealPathFromURI(Uri.parse(imagePath), context);

                        selectedImagesList.add(realPath);
                        updateImagesListAdapter();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    if (!(data == null)) {
                        data.getBooleanExtra("IsSettingsDone", false);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Location screen result for the first field: coordinates and address come back as
            // string extras, and the address is shown as it is.
            case 505:
                try {
                    if (data != null) {
                        latitude1 = data.getStringExtra("latitude");
                        longitude1 = data.getStringExtra("longitude");
                        address1 = data.getStringExtra("address");
                        etLocation.setText(data.getStringExtra("address"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Same for the second field, used by the ticket form's seller location.
            case 506:
                try {
                    if (data != null) {
                        latitude2 = data.getStringExtra("latitude");
                        longitude2 = data.getStringExtra("longitude");
                        address2 = data.getStringExtra("address");
                        etLocation2.setText(data.getStringExtra("address"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }


    /**
     * Builds a new horizontal adapter over selectedImagesList while it holds 10 or fewer entries
     * (size < 11). With 11 or more, the current adapter is left as it is.
     */
    public void updateImagesListAdapter() {

        // A null list, before any form is inflated, skips the rebuild.
        if (selectedImagesList != null && selectedImagesList.size() < 11) {
            imagesAdapter = new ImageSelectionAdapter(PostCoolDealActivityNew.this, selectedImagesList);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PostCoolDealActivityNew.this, LinearLayoutManager.HORIZONTAL, false);
            rvSelectedImages.setLayoutManager(layoutManager);
            rvSelectedImages.setAdapter(imagesAdapter);
            imagesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Horizontal list of selected images. It keeps a reference to the list it is given,
     * selectedImagesList, so removals through either reference affect both. Each row shows the
     * image through Glide, a delete button and a tap that opens the media viewer.
     */
    public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Same list object as selectedImagesList, not a copy.
         */
        ArrayList<String> coolDealsList;
        private Activity activity;
        private ProgressDialog progressDialog;

        public ImageSelectionAdapter(Activity activity, ArrayList<String> coolDealsList2) {
            this.activity = activity;
            this.coolDealsList = coolDealsList2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cool_deals_view_pager_item, parent, false);
            return new ViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            if (viewHolder instanceof ViewHolder) {
                final ViewHolder holderQuestion = (ViewHolder) viewHolder;

                // For "<url>SERVER42" the row loads the url part and records 42 as the media id. A
                // plain path keeps id 0. The id becomes the delete button's tag.
                String imgUrl = coolDealsList.get(position);
                int image_id = 0;

                // Images already on the server carry their media id after the "SERVER" marker
                if (imgUrl.contains("SERVER")) {
                    String nw[] = imgUrl.split("SERVER");
                    imgUrl = nw[0];
                    image_id = Integer.parseInt(nw[1]);
                } else {
                    imgUrl = coolDealsList.get(position);
                }


                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.uvv_common_ic_loading_icon);
                options.error(R.drawable.uvv_common_ic_loading_icon);
                options.centerCrop();

                // Glide loads either a remote URL or a local file path from the same string. The
                // placeholder and error images are the same loading icon, centre-cropped.
                Glide.with(activity)
                        .load(imgUrl)
                        .apply(options)
                        .into(holderQuestion.imgCategory);

                // Every row shows the delete button, both for server and for local images.
                holderQuestion.linearDelete.setVisibility(View.VISIBLE);
                holderQuestion.linearDelete.setTag(image_id);

                holderQuestion.linearDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A positive tag marks a server image, deleted remotely first; tag 0 marks
                        // a local pick, removed from the list at once. position was captured at
                        // bind time, which holds because notifyDataSetChanged binds every row
                        // again after each removal.
                        int tag = (Integer) view.getTag();

                        if (tag > 0) {
                            try {
                                deleteImageRequestToServer(tag, position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            selectedImagesList.remove(position);
                            imagesAdapter.notifyDataSetChanged();
                        }


                    }
                });


                // Opens the media viewer over the whole list, starting at the tapped position.
                holderQuestion.imgCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Utils.getInstance().startActivityMediaPlay(context, loadImagesData(coolDealsList), "TAG", "AllFolders", position);

                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the strip shows no rows.
            return coolDealsList == null ? 0 : coolDealsList.size();
        }

        /**
         * Creates one ProgressDialog on first use and reuses it; it cannot be cancelled and shows
         * no percentage.
         */
        public void showProgressDialog(String message) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }

            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        /**
         * Dismisses only when showing, so it may be called when no dialog was shown.
         */
        public void dismissProgress() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }


        /**
         * Holds the image and delete views of one row, found once per inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgCategory;
            private LinearLayout linearDelete;

            public ViewHolder(View itemView) {
                super(itemView);

                imgCategory = (ImageView) itemView.findViewById(R.id.imageView);
                linearDelete = (LinearLayout) itemView.findViewById(R.id.linearDelete);
            }
        }

    }


    /**
     * Returns the value under key as a string, or "" when the key is missing or holds JSON null,
     * since isNull is true for both. getString converts numbers and booleans to text, so {"price":
     * 500} gives "500". It never returns null, so callers set the result on fields directly.
     */
    private String getKeyData(JSONObject jsonObject, String key) {

        try {
            if (!jsonObject.isNull(key))
                return jsonObject.getString(key).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Returns the value under key as an int, or 0 when it is missing, null or not convertible.
     * getInt accepts numbers and numeric strings, so "7" and 7.9 both give 7, while "abc" throws
     * JSONException and gives 0. Callers treat 0 as no value.
     */
    private int getKeyDataInt(JSONObject jsonObject, String key) {

        try {
            if (!jsonObject.isNull(key))
                return jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 0;

    }


    /**
     * Selects the first adapter row whose id parses to id. Id 0 or a missing adapter does nothing,
     * and no match leaves the selection as it is. A row id that is not numeric throws, and the
     * catch stops the search.
     */
    private void selectCategorySpinner(Spinner spinner, int id) {

        try {
            if (id == 0 || this.categoriesAdapter == null) {
                return;
            }


            for (int i = 0; i < this.categoriesAdapter.getCount(); i++) {
                CategoriesModel item = this.categoriesAdapter.getSelectedObject(i);
                if (Integer.parseInt(item.getId()) == id) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same search over the sub-category adapter; selecting a row fires the sub-category listener,
     * which inflates the form in edit mode.
     */
    private void selectSubCategorySpinner(Spinner spinner, int id) {

        try {
            if (id == 0 || this.subCategoriesAdapter == null) {
                return;
            }


            for (int i = 0; i < this.subCategoriesAdapter.getCount(); i++) {
                SubCategoryModel item = this.subCategoriesAdapter.getSelectedObject(i);
                if (Integer.parseInt(item.getId()) == id) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the first item equal to value ignoring case, so "call" matches "Call". It assumes
     * the spinner's adapter is an ArrayAdapter whose items are Strings; anything else throws
     * ClassCastException, caught here, and the spinner keeps its selection. An empty value matches
     * nothing unless the list has an empty item.
     */
    private void selectSpinnerItemByValue(Spinner spinner, String value) {

        try {
            if (value == null || spinner.getAdapter() == null) {
                return;
            }

            // The cast is unchecked; a wrong item type only fails when getItem's result is used as
            // a String below.
            ArrayAdapter<String> aa = (ArrayAdapter<String>) spinner.getAdapter();
            for (int i = 0; i < aa.getCount(); i++) {
                if (aa.getItem(i).equalsIgnoreCase(value)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout resource this activity reports to its base class; setUI looks up the fixed views in
     * it.
     */
    @Override
    public int getActivityLayout() {
        return R.layout.activity_post_cool_deal_new;
    }

    /**
     * Progress of each ProgressRequestBody arrives here as a percentage and request type and is
     * not shown.
     */
    @Override
    public void onProgressUpdate(int percentage, int reqType) {

    }

    /**
     * Per-part upload errors are ignored here; the Retrofit callback in uploadImagesToServer
     * reports the outcome.
     */
    @Override
    public void onError() {

    }

    /**
     * Per-part completion is ignored as well; the screen finishes from the upload's Retrofit
     * callback.
     */
    @Override
    public void onFinish() {

    }
}
