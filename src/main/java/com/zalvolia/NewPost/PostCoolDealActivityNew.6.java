package com.zalvolia.NewPost;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import com.zalvolia.R;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.CategoriesModel;
import com.zalvolia.cooldeals.SubCategoryModel;
import java.util.ArrayList;

/**
 * Screen for posting a deal in one of several categories. It listens for spinner selections and
 * upload progress callbacks.
 */
public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks {
    private Context context;
    private AppCompatSpinner spCategory, spSubCategory, spVehicleType, spBedRooms, spConditions, spFuelType, spContactOwner, spFurnishing, spConditionRating, spListedBy, spJobType, spJoiningPeriod;
    private EditText etTitle, etLocation, etAboutDeal, etStartDateTime, etBrand,
            etModelYear, etModel, etDescription, etIncludedWith, etMileage, etKilometerTravelledTill, etLocation2, etPrice,
            etSubjectLine, etVehicleNumber, etNoOfSeats, etValidUpto, etKeywords, etSkillSet, etExperienceYears, etExperienceMonths,
            etCategory, etEventStartDateTime, etSearchKeywords, etDealValidity;
    private LinearLayout linearNoOfRooms, linearDescriptionView, linearFurnishing;
    private SubCategoryModel selectedSubCategoryModel;
    private CategoriesModel selectedCategoryModel;
    /**
     * Paths of the picked images. Some categories require at least one before the form counts as
     * valid.
     */
    public ArrayList<String> selectedImagesList;
    /**
     * Selects which validation branch in isValidData applies, with values 1 to 9.
     */
    private int categoryId;
    private ScrollView scrollView;

    /**
     * Checks the form for the current categoryId and returns true only when every required field
     * is filled. Each failing field gets an error background and is queued so the screen can
     * scroll to the first one. Error backgrounds are only set here and never cleared, so a field
     * marked once stays marked until other code resets it.
     */
    private boolean isValidData()
    {
        boolean isValidData = true;
        try {
            // Views are added in check order, and the same view can appear once per check that
            // fails. Only index 0 is used.
            ArrayList<View> viewsToBeFocused=new ArrayList<>();

            // "Select" is the placeholder entry in the spinners and is matched without regard to
            // case. This line assumes selectedCategoryModel is non-null; otherwise the catch
            // returns true, because no check has failed yet.
            if(selectedCategoryModel.getName().equalsIgnoreCase("Select"))
            {
                isValidData=false;
                spCategory.setBackgroundResource(R.drawable.spinner_error_background);
                viewsToBeFocused.add(spCategory);
            }
            // Same placeholder rule for the subcategory. It assumes selectedSubCategoryModel is
            // non-null.
            if(selectedSubCategoryModel.getName().equalsIgnoreCase("Select"))
            {
                isValidData=false;
                spSubCategory.setBackgroundResource(R.drawable.spinner_error_background);
                viewsToBeFocused.add(spSubCategory);
            }

            // The name is read again so the per-category checks can be skipped while the
            // placeholder is still chosen. The only error then shown is on spCategory.
            String category=selectedCategoryModel.getName();
            //Lets proceed with further validations......
            if(!TextUtils.isEmpty(category) && !category.equalsIgnoreCase("Select"))
            {
                // The branch is chosen by the int field categoryId, not by the selected category's
                // name. Any id outside 1 to 9 gets only the two spinner checks above.
                if(categoryId==1)
                {
                    // Bedrooms are required only while the rooms row is shown. A hidden row means
                    // the chosen subcategory does not use that field.
                    if(linearNoOfRooms.getVisibility()==View.VISIBLE)
                    {
                        // Integer.parseInt throws NumberFormatException if the subcategory id is
                        // not numeric, and the catch below then decides the result. A subcategory
                        // with id 4 never needs a bedroom count, even when the rooms row is
                        // visible.
                        if(Integer.parseInt(selectedSubCategoryModel.getId())!=4 && spBedRooms.getSelectedItem().toString().equalsIgnoreCase("Select"))
                        {
                            isValidData=false;
                            spBedRooms.setBackgroundResource(R.drawable.spinner_error_background);
                            viewsToBeFocused.add(spBedRooms);
                        }
                    }

                    // Furnishing follows the same rule: it is checked only while linearFurnishing
                    // is visible.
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
                    // The price is only checked for being non-blank after trimming. Its format is
                    // not checked here.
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
                        // The description error is drawn on the container linearDescriptionView,
                        // while the EditText itself is queued for focus. Changing one without the
                        // other splits the highlight from the scroll target.
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etAboutDeal);
                    }
                    // In this category the map prompt text counts as an empty location. Other
                    // categories accept that text as a filled location.
                    if(TextUtils.isEmpty(etLocation.getText().toString().trim()) || etLocation.getText().toString().trim().equalsIgnoreCase("Choose Address from Map"))
                    {
                        isValidData=false;
                        etLocation.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etLocation);
                    }
                    // The image check runs only after every field check in this branch has passed.
                    // That way the image toast never appears alongside highlighted fields.
                    // Categories 4, 5, 6 and 7 have no image check at all.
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
                        // The description error goes on the shared container, the same way it does
                        // in the other branches.
                        linearDescriptionView.setBackgroundResource(R.drawable.et_error_style);
                        viewsToBeFocused.add(etDescription);
                    }


                    // Spinners are compared by their selected item's toString. getSelectedItem
                    // returns null for an empty adapter, which throws here and ends in the catch.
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
                    // Images are required here only when no field failed. Null and an empty list
                    // are both rejected with a toast.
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
                    // This category needs brand, model year, condition, mileage, fuel type,
                    // distance travelled, price, location and owner contact, followed by the image
                    // rule.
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
                    // This category has no image requirement. It needs model and the included
                    // items instead of year and mileage.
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
                    // This category needs two location fields, search keywords, an event start
                    // time and a deal validity, and it has no image requirement.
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
                    // This category needs both locations, a start time, vehicle type, vehicle
                    // number and seat count, and has no image requirement. The field values are
                    // only checked for emptiness, not parsed.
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
                    // This category needs job type, skill set, keywords, experience in years and
                    // months, joining period and a valid-until date, with no image requirement.
                    // Zero experience passes, since only empty text is rejected.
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
                    // This category needs condition rating and keywords along with price, and it
                    // ends with the image rule.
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
                    // This category needs the free-text category field and keywords, and it ends
                    // with the image rule.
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
                    // Only here is the spinner text trimmed before comparing it to the
                    // placeholder. An entry padded with spaces is treated as unselected in this
                    // category but as selected in the others.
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
                // Only the first queued view is scrolled to, so the order of the checks above sets
                // which field the user sees first. For example, with an empty title and an empty
                // price in category 2, the scroll goes to etTitle.
                focusOnView(scrollView, viewsToBeFocused.get(0));
            }

        }
        catch (Exception e)
        {
            // Any exception is printed and swallowed, and the method returns whatever isValidData
            // held when it was thrown. A null selectedCategoryModel, a null spinner selection or a
            // non-numeric subcategory id can therefore return true without the later checks
            // running.
            e.printStackTrace();
        }

        // True only if no check set the flag to false. That includes the path where an exception
        // was thrown before any failure was recorded.
        return isValidData;

    }


}
