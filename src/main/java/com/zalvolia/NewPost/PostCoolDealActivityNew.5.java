package com.zalvolia.NewPost;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cooldeals.CategoriesModel;
import com.zalvolia.cooldeals.SubCategoryModel;
import com.zalvolia.cooldeals.adapters.CategoriesAdapter;
import com.zalvolia.cooldeals.adapters.SubCategoriesAdapter;
import com.zalvolia.modelclasses.PostMedium;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCoolDealActivityNew extends BaseAppCompactActivity implements
        AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks {

    public ArrayList<String> selectedImagesList;

    private boolean isUpdateData = false;

    private JSONObject updateObject = null;
    private ImageSelectionAdapter imagesAdapter;

    private ProgressBar progressBar;
    private AppCompatSpinner spCategory;
    private AppCompatSpinner spSubCategory;


    private CategoriesAdapter categoriesAdapter;
    private SubCategoriesAdapter subCategoriesAdapter;

    private ArrayList<CategoriesModel> categoryArrayList;
    private ArrayList<SubCategoryModel> subCategoriesArrayList;

    private int categoryId;

    private EditText etTitle;
    private EditText etPrice;
    private EditText etDescription;

    private EditText etLocation;

    private RecyclerView rvSelectedImages;

    private String latitude1;

    private String longitude1;

    private EditText etKeywords;
    private AppCompatSpinner spConditionRating;
    private EditText etCategory;

    private MaterialTextView tvMaxLengthDescription;

    private AppCompatSpinner spContactOwner;

    private Context context;

    private void bindFurnitureData(JSONObject myObject)
    {
        try {
            String title = getKeyData(myObject, "subject");
            etTitle.setText(title);

            String description = getKeyData(myObject, "description");
            etDescription.setText(description);
            // The counter shows the current length against a 1000-character limit and has to match
            // the limit on the description field.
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

            // getJSONObject throws if "additionalInfo" is missing. The catch below then skips it,
            // but the fields set above stay filled.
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

            // A missing "additionalInfo" throws here, so category, keywords, price and condition
            // stay unset while the earlier fields are already bound.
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

    private void updateImages(JSONObject imageObject)
    {
        try {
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
            // Server images are appended, so images already in the list stay ahead of them. If
            // this is called twice, entries are duplicated.
            selectedImagesList.addAll(tmpList);


            // With no images at all, the adapter is not created, and imagesAdapter stays null.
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
     * Each path, including tagged server entries, becomes a PostMedium with only the url set.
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
     * The position must index selectedImagesList and is used as-is when the server reports
     * success.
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
                            // A non-200 response, or a body that Utility.isSuccessfully rejects,
                            // falls through with no toast and leaves the progress bar visible.
                            if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body()) ) {
                                String exp = new Gson().toJson(response.body());
                                try {
                                    JSONObject mainObject = new JSONObject(exp);
                                    if (mainObject.getString("status").equalsIgnoreCase("success"))
                                    {
                                        String message = mainObject.getString("message");
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                                        // The position is removed only after the server confirms
                                        // success, so the list and the server stay in step. If the
                                        // list changes while the call is in flight, this index may
                                        // point at a different entry.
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
     * Selecting any item only restyles the spinner. The chosen value is read elsewhere.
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

    private Calendar mCalender;
    private int day, month, year;

    private void showDatePicker(EditText editText)
    {
        try
        {
            mCalender = Calendar.getInstance();
            int localCurrentDay = mCalender.get(Calendar.DAY_OF_MONTH);
            int currentMonth = mCalender.get(Calendar.MONTH);
            int currentYear = mCalender.get(Calendar.YEAR);

            Calendar futureCal = Calendar.getInstance();
            // Calendar rolls month overflow into the next year, so currentMonth + 1 in December
            // gives January of the following year. The range the picker allows is therefore today
            // through one month ahead.
            futureCal.set(currentYear, currentMonth + 1, localCurrentDay);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.MyTimePickerDialogStyle, (view, chosenYear, chosenMonth, chosenDay) -> {
                try {
                    // The month is zero-based from the picker, so one is added before formatting.
                    // Parsing and re-formatting makes the text always yyyy-MM-dd with two-digit
                    // month and day.
                    Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(String.format("%4d-%02d-%02d", chosenYear, (chosenMonth + 1), chosenDay));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String dob1 = sdf.format(date1);
                    editText.setText(dob1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }, localCurrentDay, currentMonth, currentYear);

            // The date shown comes from the year, month and day fields, not from the values passed
            // to the constructor. The min and max dates below then limit what can be picked.
            datePickerDialog.updateDate(year, month, day);
            // The minimum is the current instant, including the time of day, taken when the dialog
            // opens.
            datePickerDialog.getDatePicker().setMinDate(mCalender.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(futureCal.getTimeInMillis());
            datePickerDialog.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    String formattedDate;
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
                // The date is only held in formattedDate here. The EditText is filled after a time
                // is chosen, so cancelling the time dialog leaves the field unchanged.
                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(String.format("%4d-%02d-%02d", chosenYear, (chosenMonth + 1), chosenDay));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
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

    int selected_hours;
    int selected_min;
    private void showTimePickerDialog(EditText editText) {

        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;

               mTimePicker = new TimePickerDialog(context,R.style.MyTimePickerDialogStyle, ((timePicker, selectedHour, selectedMinute) -> {
                   selected_hours = selectedHour;
                   // selected_min holds the chosen minute plus one, and updateTime below subtracts
                   // the one again. Any other code that reads selected_min has to undo the same
                   // offset.
                   selected_min = selectedMinute+1;
                   // The date part comes from formattedDate, which the date picker callback set
                   // just before it opened this dialog. For example, date 2024-03-05 with 14:07
                   // gives "2024-03-05, 02:07 PM" under an English default locale.
                   editText.setText(String.format("%s, %s", formattedDate, Convert24to12(selectedHour + ":" + selectedMinute)));
        }), hour, minute, false);

        // On the first call, selected_hours and selected_min still hold their default zeros, so
        // this overrides the current-time values passed to the constructor.
        mTimePicker.updateTime(selected_hours, selected_min-1);
        mTimePicker.show();
    }

    /**
     * Takes "H:mm" or "HH:mm" in 24-hour form and returns 12-hour text with an AM/PM marker in the
     * default locale. If parsing fails, it returns an empty string.
     */
    public static String Convert24to12(String time){
        String convertedTime = "";
        try {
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


    public void updateCategoriesData()
    {
        try
        {
            // An empty or null list leaves the previous category adapter in place.
            if (categoryArrayList!=null && categoryArrayList.size()>0)
            {
                categoriesAdapter = new CategoriesAdapter(context, categoryArrayList);
                spCategory.setAdapter(categoriesAdapter);
            }

            // Preselection only happens when editing an existing post. A categoryId of 0 is
            // treated as "none", and nothing is selected.
            if (isUpdateData && updateObject!=null && updateObject.length()>0)
            {
                try
                {
                    final int categoryId = getKeyDataInt(updateObject,"categoryId");
                    if(categoryId!=0)
                    {
                        // The selection is posted to run after the spinner has processed its new
                        // adapter. Selecting right away, before the adapter is laid out, may not
                        // take effect.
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


    public void updateSubCategoriesData()
    {
        try
        {
            // An empty or null list keeps whatever adapter the spinner already had instead of
            // clearing it.
            if (subCategoriesArrayList!=null && subCategoriesArrayList.size()>0)
            {
                subCategoriesAdapter = new SubCategoriesAdapter(context, subCategoriesArrayList);
                spSubCategory.setAdapter(subCategoriesAdapter);
            }

            if (isUpdateData && updateObject!=null && updateObject.length()>0)
            {
                try
                {
                    // The key here is "subcategoryId", all lower case after "sub", unlike
                    // "categoryId". Renaming it must match the server payload.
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

}
