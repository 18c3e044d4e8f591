/*
 * Screen for composing a cool-deal post: the user types a subject and description, picks a
 * validity date, and attaches images. Images pass through crop and filter screens before landing
 * in the application-wide filesArrayProduct list. The gallery returns paths under request 12; a
 * single path goes to CropImage, the crop result goes to ImageFilterActivity under request 5, and
 * the filtered path is appended to the shared list and redrawn by loadImageListAdapter. Submitting
 * checks the text fields and that list, collects the extra field values keyed by field name, and
 * passes everything to uploadFileToServer.
 */
package com.zalvolia.NewPost;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.CustomFontEditText;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.ValidationUtils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.adapters.SubCategoryCustomAdapter;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.modelclasses.CoolDealsCategories;
import com.zalvolia.modelclasses.CoolDealsFields;
import com.zalvolia.modelclasses.CreatePostCoolDealsModel;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PostCoolDealActivity extends BaseAppCompactActivity {
    @BindView(R.id.cooldeals_image)
    ImageView cooldeals_image;
    @BindView(R.id.cooldeal_subject)
    EditText cooldeal_subject;
    @BindView(R.id.cooldeals_description)
    EditText cooldeals_description;
    @BindView(R.id.date_validity)
    CustomFontTextView date_validity;
    @BindView(R.id.selected_images_list)
    RecyclerView selectedImagesList;
    @BindView(R.id.submit_succss_cooldeals)
    CustomTextView submit_succss_cooldeals;
    @BindView(R.id.image_information_text)
    TextView imageInformationText;
    @BindView(R.id.scroll_vew_section)
    ScrollView scroll_vew_section;
    @BindView(R.id.sub_categories)
    AppCompatSpinner sub_categories;
    @BindView(R.id.custom_fields)
    LinearLayout custom_fields;

    @BindView(R.id.description_counterText)
    TextView description_counterText;
    @BindView(R.id.subjectcounterText)
    TextView subjectcounterText;

    /**
     * Captions for the extra fields, holding each field's name, one per slot.
     */
    @BindView(R.id.label1)
    CustomFontTextView label1;
    @BindView(R.id.label2)
    CustomFontTextView label2;
    @BindView(R.id.label3)
    CustomFontTextView label3;
    @BindView(R.id.label4)
    CustomFontTextView label4;
    @BindView(R.id.label5)
    CustomFontTextView label5;
    @BindView(R.id.label6)
    CustomFontTextView label6;
    @BindView(R.id.label7)
    CustomFontTextView label7;
    @BindView(R.id.label8)
    CustomFontTextView label8;
    @BindView(R.id.label9)
    CustomFontTextView label9;

    /**
     * Inputs for the extra fields; checkValidationandSubmit reads labelN_value as the value for
     * the field at index N-1 of ZalvoliaApplication's coolDealsFieldsList.
     */
    @BindView(R.id.label1_value)
    CustomFontEditText label1_value;
    @BindView(R.id.label2_value)
    CustomFontEditText label2_value;
    @BindView(R.id.label3_value)
    CustomFontEditText label3_value;
    @BindView(R.id.label4_value)
    CustomFontEditText label4_value;
    @BindView(R.id.label5_value)
    CustomFontEditText label5_value;
    @BindView(R.id.label6_value)
    CustomFontEditText label6_value;
    @BindView(R.id.label7_value)
    CustomFontEditText label7_value;
    @BindView(R.id.label8_value)
    CustomFontEditText label8_value;
    @BindView(R.id.label9_value)
    CustomFontEditText label9_value;

    private int year;
    private int month;
    private int day;
    private DatePickerDialog datePickerDialog;
    /**
     * Holds the last date picked in the dialog; the date picker, its callback and updateDate all
     * share it, so reopening the picker starts on the previous choice.
     */
    private Calendar calendar;
    /**
     * The picked date in yyyy-MM-dd form, set by the date picker callback.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * The picked date plus the current time of day, in the form yyyy-MM-dd kk:mm:ss; this is the
     * text finally placed in date_validity and later submitted as validity.
     */
    private String offerValidtySend = null;
    /**
     * True when the activity is being recreated from saved state; it decides whether the shared
     * image list is kept and whether the launch-time filter and trim screens are started again.
     */
    private boolean isRestored;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setUI, because both setUI and gettingIntentData branch on it.
        isRestored = savedInstanceState != null;
        setUI();

    }

    private void setUI() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The shared image list outlives this activity, so it is emptied on a fresh start; otherwise images
        // picked on an earlier visit would count toward validation and show in the list.
        if (!isRestored) {
            ZalvoliaApplication.getInstance().filesArrayProduct.clear();
        } else {
            // After recreation the shared list still holds the earlier picks, so the list view is
            // rebuilt from it.
            loadImageListAdapter();
        }
        gettingIntentData();

        listeners();

    }



    /**
     * Reads the launching intent. A nonzero CATEGORYID (0 is the default when the extra is absent)
     * is passed on to getCoolDealsSubCategoryList. A CroppedimageURL goes straight to
     * ImageFilterActivity under request 5, skipping the crop step, and a videoPathGalleryCamera
     * opens VideoTrimActivity under request 6.
     */
    private void gettingIntentData() {

        if(getIntent() != null && getIntent().getExtras()!= null){
            int categoryId = getIntent().getIntExtra("CATEGORYID",0);

            if(categoryId !=0){
                getCoolDealsSubCategoryList(categoryId);
            }

            // The isRestored guard keeps a rotation or process restore from opening the filter
            // screen a second time for the same launch extra.
            if (!isRestored && getIntent().getStringExtra("CroppedimageURL") != null) {
                String URL = getIntent().getStringExtra("CroppedimageURL");
                Intent img_filter_intet = new Intent(PostCoolDealActivity.this, ImageFilterActivity.class);
                img_filter_intet.putExtra("imageURL", URL);
                // Constants.TYPE is a shared static, set to 1 right before every
                // ImageFilterActivity launch in this class.
                Constants.TYPE = 1;
                startActivityForResult(img_filter_intet, 5);

            }
            if (!isRestored && getIntent().getStringExtra("videoPathGalleryCamera") != null) {
                final String videoPathGalleryCamera = getIntent().getStringExtra("videoPathGalleryCamera");
                Intent vidOpen = new Intent(PostCoolDealActivity.this, VideoTrimActivity.class);
                vidOpen.putExtra("videoPath", videoPathGalleryCamera);
                startActivityForResult(vidOpen, 6);
            }

        }





    }

    /**
     * Formats the current value of calendar with the given pattern. The en-UK locale makes MMMM
     * produce English month names whatever the device language is.
     */
    private String updateDate(String requiredDateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(requiredDateFormat, new Locale("en", "UK"));
        return sdf.format(calendar.getTime());
    }



    /**
     * Wires up the UI handlers: live character counters, the validity date picker, the image
     * picker and the submit button.
     */
    private void listeners() {

        cooldeal_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the field's full length after every change, so pasted or deleted text
                // updates the counter as well as typing does.
                String size = String.valueOf(cooldeal_subject.length());
                subjectcounterText.setText(size);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        cooldeals_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter logic for the description field.
                String size = String.valueOf(cooldeals_description.length());
                description_counterText.setText(size);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        date_validity.setOnClickListener(v -> {

            // The dialog opens on calendar's date, which is today on first use and the last picked
            // date afterwards.
            datePickerDialog = new DatePickerDialog(this,
                    (view, year, monthOfYear, dayOfMonth) -> {


                        // DatePickerDialog reports months from 0, like Calendar.MONTH, so no shift
                        // is needed: picking March gives monthOfYear 2, stored as 2, and the MM
                        // pattern then prints 03.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        // This human-readable text is replaced a few lines below by
                        // offerValidtySend, so the label ends up showing the machine form.
                        date_validity.setText(updateDate("dd MMMM yyyy"));
                        startDate = updateDate("yyyy-MM-dd");

                        Date d = new Date();
                        d.setHours(d.getHours());
                        System.out.println(d);//24 hour time format
                        // kk is the 1 to 24 hour field, so a time in the hour after midnight
                        // prints as 24, for example 24:15:00 rather than 00:15:00.
                        SimpleDateFormat f24Hours = new SimpleDateFormat("kk:mm:ss");
                        System.out.println(f24Hours.format(d));
                        // Joins the picked date with the current clock time, giving for example a
                        // date part followed by a space and 14:07:09.
                        offerValidtySend = String.valueOf(startDate + " " + f24Hours.format(d));
                        date_validity.setText(offerValidtySend);



                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));


            datePickerDialog.show();
        });

        cooldeals_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery in image mode, tagged for this form, only when every
                // permission in PermissionUtils.PERMISSIONS is granted; otherwise it asks for them
                // under request code 101 and the gallery is not opened on this tap.
                if (PermissionUtils.hasPermissions(PostCoolDealActivity.this, PermissionUtils.PERMISSIONS)) {
                    Intent intent = new Intent(PostCoolDealActivity.this, GalleyViewActivity.class);
                    intent.putExtra("type", "image");
                    intent.putExtra("form", "form_cool_deals");
                    startActivityForResult(intent, 12);
                } else {
                    ActivityCompat.requestPermissions(PostCoolDealActivity.this,
                            PermissionUtils.PERMISSIONS,
                            101);
                }
            }
        });

        submit_succss_cooldeals.setOnClickListener(view -> checkValidationandSubmit());

    }

    private void loadSubcategories(ArrayList<CoolDealsCategories> coolDealsCategoriesList){

        SubCategoryCustomAdapter subCategoryCustomAdapter = new SubCategoryCustomAdapter(PostCoolDealActivity.this,R.layout.adapter_coolseals_sub_categories,coolDealsCategoriesList);
        sub_categories.setAdapter(subCategoryCustomAdapter);
        sub_categories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CoolDealsCategories coolDealsCategories = (CoolDealsCategories) parent.getAdapter().getItem(position);
                getCoolDealsSubCategoryFieldsList(coolDealsCategories.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
}

    private void loadSubCategoryFields(ArrayList<CoolDealsFields> coolDealsFieldsList){

        custom_fields.setVisibility(View.VISIBLE);
        try {
            label1.setVisibility(View.GONE);
            label2.setVisibility(View.GONE);
            label3.setVisibility(View.GONE);
            label4.setVisibility(View.GONE);
            label5.setVisibility(View.GONE);
            label6.setVisibility(View.GONE);
            label7.setVisibility(View.GONE);
            label8.setVisibility(View.GONE);
            label9.setVisibility(View.GONE);

            label1_value.setVisibility(View.GONE);
            label2_value.setVisibility(View.GONE);
            label3_value.setVisibility(View.GONE);
            label4_value.setVisibility(View.GONE);
            label5_value.setVisibility(View.GONE);
            label6_value.setVisibility(View.GONE);
            label7_value.setVisibility(View.GONE);
            label8_value.setVisibility(View.GONE);
            label9_value.setVisibility(View.GONE);

            if(coolDealsFieldsList.get(0)!= null){
                label1.setText(coolDealsFieldsList.get(0).getName());
                label1.setVisibility(View.VISIBLE);
                label1_value.setVisibility(View.VISIBLE);
            }
            if(coolDealsFieldsList.get(1)!= null){
                label2.setText(coolDealsFieldsList.get(1).getName());
                label2.setVisibility(View.VISIBLE);
                label2_value.setVisibility(View.VISIBLE);
            }

            if(coolDealsFieldsList.get(2)!= null){
                label3.setText(coolDealsFieldsList.get(2).getName());
                label3.setVisibility(View.VISIBLE);
                label3_value.setVisibility(View.VISIBLE);
            }
            if(coolDealsFieldsList.get(3)!= null){
                label4.setText(coolDealsFieldsList.get(3).getName());
                label4.setVisibility(View.VISIBLE);
                label4_value.setVisibility(View.VISIBLE);
            }

            if(coolDealsFieldsList.get(4)!= null){
                label5.setText(coolDealsFieldsList.get(4).getName());
                label5.setVisibility(View.VISIBLE);
                label5_value.setVisibility(View.VISIBLE);
            }
            if(coolDealsFieldsList.get(5)!= null){
                label6.setText(coolDealsFieldsList.get(5).getName());
                label6.setVisibility(View.VISIBLE);
                label6_value.setVisibility(View.VISIBLE);
            }

            if(coolDealsFieldsList.get(6)!= null){
                label7.setText(coolDealsFieldsList.get(6).getName());
                label7.setVisibility(View.VISIBLE);
                label7_value.setVisibility(View.VISIBLE);
            }
            if(coolDealsFieldsList.get(7)!= null){
                label8.setText(coolDealsFieldsList.get(7).getName());
                label8.setVisibility(View.VISIBLE);
                label8_value.setVisibility(View.VISIBLE);
            }

            if(coolDealsFieldsList.get(8)!= null){
                label9.setText(coolDealsFieldsList.get(8).getName());
                label9.setVisibility(View.VISIBLE);
                label9_value.setVisibility(View.VISIBLE);
            }

        }catch(Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * All three text fields must pass ValidationUtils.isValidSting after trimming, and at least
     * one image must be in the shared list; otherwise the user only sees a toast.
     */
    private void checkValidationandSubmit() {
        System.out.println("======2" + ValidationUtils.isValidSting(cooldeal_subject.getText().toString().trim()));
        System.out.println("======3" + ValidationUtils.isValidSting(cooldeals_description.getText().toString().trim()));
        System.out.println("======4" + ValidationUtils.isValidSting(date_validity.getText().toString().trim()));

        if (ValidationUtils.isValidSting(cooldeal_subject.getText().toString().trim())
                && ValidationUtils.isValidSting(cooldeals_description.getText().toString().trim())
                && ValidationUtils.isValidSting(date_validity.getText().toString().trim())
                && ZalvoliaApplication.getInstance().filesArrayProduct.size() > 0) {

            // Maps each extra field's name to the trimmed text of the value input in the same
            // slot.
            HashMap<String,Object>coolDealsFieldsValue=new  HashMap<>();

        if(ZalvoliaApplication.getInstance().coolDealsFieldsList != null){
          // Indexes 0 to 8 are read in order; with a shorter list, get throws
          // IndexOutOfBoundsException at the first missing index and the catch ends the loop
          // early. For example, a 3-field list yields 3 entries and stops at get(3). A null entry
          // skips its slot, and a repeated name keeps only the later slot's value.
          try {

            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(0) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(0).getName(),label1_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(1) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(1).getName(),label2_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(2) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(2).getName(),label3_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(3) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(3).getName(),label4_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(4) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(4).getName(),label5_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(5) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(5).getName(),label6_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(6) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(6).getName(),label7_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(7) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(7).getName(),label8_value.getText().toString().trim());
            }
            if(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(8) != null){
                coolDealsFieldsValue.put(ZalvoliaApplication.getInstance().coolDealsFieldsList.get(8).getName(),label9_value.getText().toString().trim());
            }
          } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
          }

        }
            // The image paths, the post type and the field map are passed on even when no fields
            // list is loaded, in which case the map is empty.
            uploadFileToServer(ZalvoliaApplication.getInstance().filesArrayProduct,"image",coolDealsFieldsValue);

        }else {
            Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the trimmed validity, subject and description plus the signed-in user's first name,
     * email and mobile from PrefUtils into a CreatePostCoolDealsModel, tags it with the posting
     * type, then finishes the activity.
     */
    private void uploadFileToServer(final ArrayList<String> filesArrayList, final String UploadingType, HashMap<String, Object> coolDealsFieldsValue) {
        CreatePostCoolDealsModel createPostCoolDealsModel = new CreatePostCoolDealsModel();
        createPostCoolDealsModel.setCategoryId(1);
        createPostCoolDealsModel.setSubcategoryId(1);
        createPostCoolDealsModel.setValidity(date_validity.getText().toString().trim());
        createPostCoolDealsModel.setSubject(cooldeal_subject.getText().toString().trim());
        createPostCoolDealsModel.setDescription(cooldeals_description.getText().toString().trim());
        createPostCoolDealsModel.setOwnerName(PrefUtils.getInstance().getUserDetails().getFirst_name());
        createPostCoolDealsModel.setOwnerEmail(PrefUtils.getInstance().getUserDetails().getEmail());
        createPostCoolDealsModel.setOwnerPhone(PrefUtils.getInstance().getUserDetails().getMobile());
        createPostCoolDealsModel.setPostType(UploadingType);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result from the gallery, crop or filter screens is ignored, so
        // the shared list changes only on success.
        if (resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){

            case 11:
                if (data != null) {
                    data.getBooleanExtra("IsSettingsDone", false);
                }
                break;

            // The gallery result holds paths under SelectedFiles. One path goes to cropping, and
            // several paths are added to the list uncropped.
            case 12:

                if (data != null) {


                    if (data.hasExtra("SelectedFiles")) {
                        // Copied into a new list so the size check and indexing work on a local
                        // copy.
                        ArrayList<String> list = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));

                        if(list.size() ==1){
                            String singlePath = list.get(0);
                            File list_size = new File(list.get(0));
                            // The size is in whole kilobytes by integer division. For example,
                            // 50,000,000 bytes / 1024 = 48828 KB, which is over 40000 and takes
                            // the compression path, while a 3,000,000-byte photo gives 2929 KB and
                            // is cropped directly.
                            long fileSizeInKB = list_size.length() / 1024;
                            System.out.println("========length"+fileSizeInKB);

                            if (fileSizeInKB > 40000) {
                                try {

                                    showProgressDialog("Loading...");
                                    // Large images are scaled to fit within 612 by 816 pixels and
                                    // written as JPEG at quality 100 before cropping. The progress
                                    // dialog shown above is dismissed once a compressed file
                                    // exists; if compression fails it is dismissed and the
                                    // original is cropped.
                                    File compressedImageFile = new Compressor(this)
                                           .setMaxWidth(612)
                                            .setMaxHeight(816)
                                            .setQuality(100)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .compressToFile(list_size);
                                    if (compressedImageFile.getPath() != null) {

                                        dismissProgress();
                                    }
                                        CropImage.activity(Uri.fromFile(new File(compressedImageFile.getPath())))
                                                .setInitialCropWindowPaddingRatio(0).start(this);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dismissProgress();
                                    CropImage.activity(Uri.fromFile(new File(singlePath)))
                                            .setInitialCropWindowPaddingRatio(0).start(this);
                                }
                            } else {
                                // Small images are cropped as picked. A padding ratio of 0 starts
                                // the crop window at the full image.
                                CropImage.activity(Uri.fromFile(new File(singlePath)))
                                        .setInitialCropWindowPaddingRatio(0).start(this);
                            }

                        }else {
                            // For several picks the paths go straight into the shared list, so
                            // they skip the crop and filter screens.
                            ZalvoliaApplication.getInstance().filesArrayProduct.addAll(data.getStringArrayListExtra("SelectedFiles"));

                        }
                     // Runs for both branches. After a single pick the list is unchanged at this
                     // point, because that image is added only when the filter screen returns
                     // under request 5.
                     loadImageListAdapter();

                    }

                }

                break;
            // The cropped image's path is forwarded to ImageFilterActivity, whose result comes
            // back under request 5.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();

                Intent img_filter_intet = new Intent(PostCoolDealActivity.this, ImageFilterActivity.class);
                img_filter_intet.putExtra("imageURL", resultUri.getPath());
                Constants.TYPE = 1;
                startActivityForResult(img_filter_intet, 5);
                break;
            // The filter screen returns a URI string, which Utils.getRealPathFromURI turns into a
            // file path before it joins the shared list that validation and the image list both
            // read.
            case 5:
                if (data != null) {
                    String croppedimageURL = data.getStringExtra("imageURL");

                    String imagePath = Utils.getRealPathFromURI(Uri.parse(croppedimageURL),getApplicationContext());


                    ZalvoliaApplication.getInstance().filesArrayProduct.add(imagePath);
                    loadImageListAdapter();

                }
                break;
        }

    }

    /**
     * Shows the selected images in a horizontal list.
     */
    public void loadImageListAdapter() {

            // The placeholder text is hidden and the list shown only once at least one image
            // exists; an empty list leaves the layout's initial visibility unchanged.
            if (ZalvoliaApplication.getInstance().filesArrayProduct.size() > 0) {
                imageInformationText.setVisibility(View.GONE);
                selectedImagesList.setVisibility(View.VISIBLE);
            }
            // The adapter is given the shared list object itself, so later additions show up after
            // the next call here, which rebuilds the adapter and layout manager every time.
            ProductImageListAdapter mAdapter = new ProductImageListAdapter(ZalvoliaApplication.getInstance().filesArrayProduct);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(PostCoolDealActivity.this, LinearLayoutManager.HORIZONTAL, false);
            selectedImagesList.setLayoutManager(mLayoutManager);
            selectedImagesList.setAdapter(mAdapter);

    }


    private void getCoolDealsSubCategoryList(final int categoryId) {
    }

    private void getCoolDealsSubCategoryFieldsList(final int categoryId) {
    }


    /**
     * Layout resource handed to BaseAppCompactActivity through this override.
     */
    @Override
    public int getActivityLayout() {
        return R.layout.activity_post_cool_deal;
    }

    /**
     * Shows each path in productImagesList as a center-cropped thumbnail loaded by Glide, in list
     * order.
     */
    private class ProductImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> productImagesList = new ArrayList<>();

        public ProductImageListAdapter(ArrayList<String> productImagesList) {
            // The constructor replaces the initial empty list with the caller's list, so the item
            // count and bindings follow that list directly.
            this.productImagesList = productImagesList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_product_image_view, parent, false);
            return new ProductViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            if (holder instanceof ProductViewHolder) {
                final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                // Glide loads from the path string, which works here because the list holds file
                // paths from the gallery and from getRealPathFromURI.
                Glide.with(PostCoolDealActivity.this)
                        .load(productImagesList.get(position))
                        .apply(options)
                        .into(productViewHolder.selectedImage);


            }
        }

        @Override
        public int getItemCount() {
            return productImagesList.size();
        }

        /**
         * Holds the single ImageView from adapter_product_image_view so binding does not look it
         * up again for each row.
         */
        private class ProductViewHolder extends RecyclerView.ViewHolder {
            ImageView selectedImage;

            public ProductViewHolder(View itemView) {
                super(itemView);
                selectedImage = itemView.findViewById(R.id.selected_image);
            }
        }
    }


}
