package com.zalvolia.NewPost;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalvolia.R;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.SubCategoryModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks {

    private Context context;
    private LinearLayout linearNoOfRooms, linearFurnishing, linearConstructionStatus;
    private LinearLayout linearDescriptionView;
    private SubCategoryModel selectedSubCategoryModel;
    private boolean isUpdateData = false;
    private JSONObject updateObject = null;

    // For Images
    private RecyclerView rvSelectedImages;
    public ArrayList<String> selectedImagesList;

//  For Properties
    private AppCompatSpinner spBedRooms,spFurnishing,spConstructionStatus,spBathRooms,spListedBy;
    private EditText etBuiltUpArea, etMaintenanceCharges, etTotalFloors, etFloorNo, etAmenities, etFacing, etPrice, etSubjectLine, etDealStartDate, etDealEndDate, etAboutDeal, etLocation;
    private AppCompatSpinner spContactOwner;

    private EditText etTitle, etDescription, etDealValidity, etLocation2;

//  For Electronics
    private AppCompatSpinner spConditionRating;
    private EditText etKeywords;

//  For Vehicles
    private EditText etBrand,etModelYear,etMileage,etKilometerTravelledTill,etSuitableFor;
    private AppCompatSpinner spConditions,spFuelType;

//  For Mobiles
    private EditText etModel,etIncludedWith,etRam,etRom;

//    For Tickets
    private EditText etSearchKeywords, etEventStartDateTime;

//  For Cabs
    private EditText etStartDateTime, etVehicleNumber, etColour, etNoOfSeats;
    private AppCompatSpinner spVehicleType;

//  For Jobs
    private AppCompatSpinner spJobType,spJoiningPeriod;
    private EditText etSkillSet,etExperienceYears,etExperienceMonths,etValidUpto,etWebsiteLink;


    private String latitude1, longitude1, latitude2, longitude2;
    private MaterialTextView tvMaxLengthDeal, tvMaxLengthDescription;

    /**
     * Finds the property form's views, shows or hides rows by sub-category, prefills in update
     * mode, then attaches the listeners. Any exception is logged and the rest of the setup is
     * skipped.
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

            openImagesIntent(view);

            // The sub-category id arrives as a string; a non-numeric or null id throws here, and
            // the outer catch skips the visibility switch, the update binding and every listener
            // below, leaving the form without click or text handlers.
            int subCategoryId = Integer.parseInt(selectedSubCategoryModel.getId());
            // Sub-categories 3, 4 and 5 hide the rooms, furnishing and construction-status rows;
            // every other id shows them. This runs before binding, so hidden spinners are still
            // filled from the update data.
            if (subCategoryId == 3 || subCategoryId == 4 || subCategoryId == 5) {
                linearNoOfRooms.setVisibility(View.GONE);
                linearFurnishing.setVisibility(View.GONE);
                linearConstructionStatus.setVisibility(View.GONE);
            } else {
                linearNoOfRooms.setVisibility(View.VISIBLE);
                linearFurnishing.setVisibility(View.VISIBLE);
                linearConstructionStatus.setVisibility(View.VISIBLE);
            }

            // Prefilling only happens in update mode with a non-empty object. It runs before the
            // listeners below are attached, so the setText calls in binding do not fire those
            // watchers, and the deal counter is set directly inside bindPropertiesData instead.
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

            etAboutDeal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter shows the current length against 1000, e.g. "245/1000". It is
                    // updated in both callbacks, so it stays current after pastes and deletions
                    // too.
                    tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");
                }
            });

            etDealStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Each date field opens the picker on click. Failures are caught and
                        // logged so that a bad stored date cannot crash the form.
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

            onItemClickListenerForSpinner(spBedRooms);
            onItemClickListenerForSpinner(spFurnishing);

            onItemClickListenerForSpinner(spListedBy);

            // These watchers are attached after binding, so prefilled values do not trigger them.
            etTextChangeListener(etDealStartDate);
            etTextChangeListener(etDealEndDate);
            etTextChangeListener(etPrice);
            etTextChangeListener(etSubjectLine);
            // The description watcher also takes the surrounding layout, so it can react on the
            // whole block and not only the text field.
            etTextChangeListenerLayout(etAboutDeal, linearDescriptionView);
            etTextChangeListener(etLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the image list view and the button that opens the gallery picker, subject to the image
     * limit and the storage permissions.
     */
    private void openImagesIntent(View view) {
        rvSelectedImages = view.findViewById(R.id.rvSelectedImages);

        CustomFontTextView tvGoToPhotos = view.findViewById(R.id.tvGoToPhotos);
        try {
            tvGoToPhotos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At most 10 images may be picked; the gallery opens only while fewer than 10
                    // are selected. A null list also shows the limit message, so the list has to
                    // be created before this click can open the gallery.
                    if (selectedImagesList != null && selectedImagesList.size() < 10) {
                        // Without the permissions, only the request (code 101) is made and the
                        // gallery is not opened. The user must tap again once the permissions are
                        // granted.
                        if (PermissionUtils.hasPermissions(context, PermissionUtils.PERMISSIONS)) {
                            Intent intMyData = new Intent(context, GalleyViewActivity.class);
                            intMyData.putExtra("type", "image");
                            intMyData.putExtra("form", "form_cool_deals");
                            intMyData.putExtra("isPost", true);
                            // Request code 507 has to match the code checked when the gallery
                            // result comes back, or the picked images are not handled.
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
     * Fills the property form from a stored deal. Top-level keys are read first; anything after a
     * failing step is left empty, because one catch covers the whole method.
     */
    private void bindPropertiesData(JSONObject data) {
        try {
            String subject = getKeyData(data, "subject");
            etSubjectLine.setText(subject);

            String description = getKeyData(data, "description");
            etAboutDeal.setText(description);
            // The counter is set by hand because the text watcher on etAboutDeal is attached only
            // after binding has run.
            tvMaxLengthDeal.setText(etAboutDeal.getText().toString().length() + "/1000");

            // In the properties form the server's "validity" fills the deal end date field, while
            // the tickets form puts it in the deal-validity field.
            String validity = getKeyData(data, "validity");
            etDealEndDate.setText(validity);

            //Update Images
            updateImages(data);

            // The coordinates are kept in fields rather than shown, so on submit the stored
            // location matches the address text even if the user does not touch it.
            latitude1 = getKeyData(data, "latitude");
            longitude1 = getKeyData(data, "longitude");
            String address = getKeyData(data, "address");
            etLocation.setText(address);

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            // getJSONObject throws JSONException when "additionalInfo" is missing or is not an
            // object, so the null check below never sees null. The outer catch then skips every
            // category-specific field, while the fields set above stay filled.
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

                // The key is "builtupArea" with a lower-case "u", unlike the field name.
                String builtUpArea = getKeyData(additionalInfo, "builtupArea");
                etBuiltUpArea.setText(builtUpArea);

                // The key is spelled "maintanaceCharges" to match the stored data; correcting the
                // spelling here alone would leave the field empty.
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

                // The deal start date is read and set a second time with the same key, so the
                // field ends with the same value as the earlier assignment.
                dealStartDate = getKeyData(additionalInfo, "dealStartDate");
                etDealStartDate.setText(dealStartDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the electronics form. The subject goes to the title field, and the condition rating,
     * keywords and price come from additionalInfo.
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
     * Fills the vehicles form; no subject is read for this category.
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

                // The model-year field is filled from the "model" key, the same key mobiles use
                // for the model name.
                String modelYear = getKeyData(additionalInfo, "model");
                etModelYear.setText(modelYear);

                // The spinner is selected by the singular key "condition".
                String conditions = getKeyData(additionalInfo, "condition");
                selectSpinnerItemByValue(spConditions, conditions);

                String mileage = getKeyData(additionalInfo, "mileage");
                etMileage.setText(mileage);

                String fuelType = getKeyData(additionalInfo, "fuelType");
                selectSpinnerItemByValue(spFuelType, fuelType);

                // The key is the plural "kilometersTravelled".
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
     * Fills the mobiles form, including RAM and ROM, from additionalInfo; no subject is read.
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
     * Tickets bind no images, unlike the other categories.
     */
    private void bindTicketsData(JSONObject data) {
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

                // For tickets, the second coordinate pair and location field hold the seller's
                // place, not a destination.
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
     * Cabs bind no subject or top-level location; both locations come from additionalInfo.
     */
    private void bindCabsData(JSONObject data) {
        try {

            String description = getKeyData(data, "description");
            etDescription.setText(description);
            tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");

            String contactType = getKeyData(data, "contactType");
            selectSpinnerItemByValue(spContactOwner, contactType);

            JSONObject additionalInfo = data.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {

                // Cabs store the route in additionalInfo, not at the top level: "from" goes to the
                // first location pair and field, "to" to the second. If additionalInfo is absent,
                // no location is restored at all.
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
     * Fills the jobs form. The experience string is split into separate years and months fields.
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

                // Experience is stored as "years-months"
                String experience = getKeyData(additionalInfo, "experience");
                // Experience is read as "years-months", e.g. "3-6" gives 3 years and 6 months. A
                // value with no dash throws ArrayIndexOutOfBoundsException on the months index,
                // and a null value throws on split; either way the outer catch stops binding, so
                // joining period, valid-upto and website link stay empty.
                String[] experienceStr = experience.split("-");
                String yearsStr = experienceStr[0];
                String monthsStr = experienceStr[1];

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


}
