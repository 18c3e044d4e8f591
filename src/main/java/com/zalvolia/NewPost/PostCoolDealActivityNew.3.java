package com.zalvolia.NewPost;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import com.google.android.material.textview.MaterialTextView;
import com.zalvolia.R;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.GPSLocationActivity;
import com.zalvolia.cooldeals.SubCategoryModel;
import java.util.ArrayList;
import org.json.JSONObject;

public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks {

    private AppCompatSpinner spContactOwner, spVehicleType;
    private AppCompatSpinner spJobType, spJoiningPeriod;
    private AppCompatSpinner spConditionRating;
    private LinearLayout linearCategoriesView;
    private LinearLayout linearDescriptionView, linearSuitableFor;
    private MaterialTextView tvMaxLengthDescription;
    private EditText etTitle, etDescription, etKeywords, etPrice, etLocation, etIncludedWith, etRam, etRom, etBrand, etModel, etSearchKeywords, etEventStartDateTime, etLocation2, etStartDateTime, etVehicleNumber, etColour, etNoOfSeats, etAmenities, etSkillSet, etExperienceYears, etExperienceMonths, etValidUpto, etDealValidity, etWebsiteLink, etCategory;
    private SubCategoryModel selectedSubCategoryModel;
    private Context context;
    public ArrayList<String> selectedImagesList;
    //vehicle fields
    private AppCompatSpinner spConditions, spFuelType;
    private EditText etModelYear, etMileage, etKilometerTravelledTill, etSuitableFor;

    private boolean isUpdateData = false;
    private JSONObject updateObject = null;
    private boolean isFromLocation = false;

    // Inflates the form for the given category and wires its fields to listeners and to the data being edited.
    private void bindSubCategoryFieldsBasedOnCategory(int id) {
        // Ids 1 to 9 each pick one layout. Any other id clears the container and adds nothing.
        try {
            // Removing the old form first keeps one category's form in the container at a time.
            // Fields that the new layout does not look up keep their references to views from the
            // previously shown category, so only the fields reassigned in the matching branch
            // below belong to the visible form.
            if (linearCategoriesView.getChildCount() > 0) {
                linearCategoriesView.removeAllViews();
            }
            if (id == 1) {
                // The selected-image list is replaced on every category switch, so images picked
                // for one category are never posted with another. The tickets, cab and jobs
                // branches reset it too, even though they do not call openImagesIntent.
                selectedImagesList = new ArrayList<>();
                // Inflating with a null parent means the root's XML layout params are not applied.
                // addView then gives the view the container's default params.
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_properties, null);
                // The properties form is looked up and wired inside initializePropertiesVies,
                // unlike the other branches, which do it inline. The view is added only after that
                // set-up returns.
                initializePropertiesVies(view);
                linearCategoriesView.addView(view);
            } else if (id == 2) {
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_electronic_appliances, null);
                // The view is added before its children are looked up. findViewById here searches
                // the inflated view directly, so the order does not matter for the lookups, but a
                // throw later still leaves the view on screen.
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
                // Image picking is wired from the inflated view, so its buttons must exist in this
                // layout.
                openImagesIntent(view);

                // Stored values are bound before any listener is attached, so filling the fields
                // does not trigger the description counter or the per-field change listeners. The
                // length check skips an empty update object, and the inner catch means a bad
                // stored value still leaves the form fully wired.
                if (isUpdateData && updateObject != null && updateObject.length() > 0) {
                    try {
                        bindElectronicsData(updateObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The counter is attached after binding, so on an edit it starts blank until the
                // first keystroke, even when binding filled the description. For example, a
                // 250-character description shows "250/1000" only after the next change.
                etDescription.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // This counts the whole field's characters, not just this change, so it is
                        // correct after pastes and deletions. A field of 37 characters reads
                        // "37/1000". The watcher does not limit length; it only shows the count.
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // This repeats the onTextChanged update with the same result, so the
                        // counter reflects the final text once the edit is applied.
                        tvMaxLengthDescription.setText(etDescription.getText().toString().length() + "/1000");
                    }
                });
                // Location is chosen through a search screen rather than typed in, and the result
                // is written back into etLocation.
                etLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.openLocationSearch(PostCoolDealActivityNew.this);
                    }
                });
                //set text change and spinner listeners
                etTextChangeListener(etTitle);
                // The description is paired with its wrapping layout, so the change listener can
                // act on the container rather than on the EditText alone.
                etTextChangeListenerLayout(etDescription, linearDescriptionView);
                // Spinners use the selection listener that this activity implements, so selections
                // from every category's spinners reach the same callbacks.
                onItemClickListenerForSpinner(spConditionRating);
                etTextChangeListener(etPrice);
                etTextChangeListener(etLocation);
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 3) {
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

                // The sub-category id is stored as a string and parsed here. A missing model or a
                // non-numeric id throws, and that is caught by the outer handler after the vehicle
                // layout is already added. Only sub-category 30 shows the suitable-for section;
                // every other vehicle sub-category hides it.
                if (Integer.parseInt(selectedSubCategoryModel.getId()) == 30) {
                    linearSuitableFor.setVisibility(View.VISIBLE);
                } else {
                    linearSuitableFor.setVisibility(View.GONE);
                }

                // The vehicle form binds stored data only after the suitable-for visibility is
                // set, so the bound value lands in a section that is already shown or hidden.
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
                // The tickets form has no image picker. Its deal validity and event start are both
                // picked values.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_tickets, null);
                linearCategoriesView.addView(view);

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
                // Date fields open a combined date and time picker, which writes its result into
                // the field that was passed in. Each field passes itself so that two pickers on
                // one form do not overwrite each other.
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
                etLocation2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In the tickets form the second location comes from the GPS screen, not
                        // from the shared location search. The result returns under request code
                        // 506, so the result handler must keep that code to route it into
                        // etLocation2.
                        Intent intent = new Intent(context, GPSLocationActivity.class);
                        // Request code 506 must match the code checked when the result comes back,
                        // or the picked location is dropped.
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
                // Every form ends with the contact-owner spinner, so each category reaches the
                // same selection callback.
                onItemClickListenerForSpinner(spContactOwner);
            } else if (id == 6) {
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_cab, null);
                linearCategoriesView.addView(view);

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
                // The cab form's second location uses the shared search, unlike the tickets form,
                // which uses the GPS screen. That is why this branch needs the isFromLocation
                // flag.
                etLocation2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This flag is set only here, before the search opens, so the shared
                        // location-search result can be told apart as the drop location rather
                        // than etLocation. Nothing shown resets it when etLocation is tapped.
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
                // The jobs form has no image picker and no price field. Its only date field is the
                // validity date.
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
                // The validity date is picked rather than typed, so its text always comes from the
                // picker.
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
                // The furniture form uses the same fields as the electronics form under its own
                // layout and its own binder.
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
                // Category 9 adds a free-text category field on top of the furniture-style fields.
                selectedImagesList = new ArrayList<>();
                View view = getLayoutInflater().inflate(R.layout.activity_post_cool_deal_more, null);
                linearCategoriesView.addView(view);
                etTitle = view.findViewById(R.id.etTitle);
                etDescription = view.findViewById(R.id.etDescription);
                linearDescriptionView = view.findViewById(R.id.linearDescriptionView);
                tvMaxLengthDescription = view.findViewById(R.id.tvMaxLengthDescription);
                spConditionRating = view.findViewById(R.id.spConditionRating);
                // The free-text category is listened to like any other required field.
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

}
