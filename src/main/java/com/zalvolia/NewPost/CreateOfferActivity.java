/*
 * Runs the offer form. initViews resets or keeps the application-wide selections, fills them from
 * the offer in edit mode and wires the listeners; onResume copies the selections back into the
 * form each time the screen returns. Images come from the gallery, either several at once or one
 * through crop and filter. They land in the shared file list, which the image strip shows and
 * edits in place. On submit, validate checks the fields in order, and uploadFileToServer packs
 * them into a CreatePostFormsModel for the upload service before closing.
 */
package com.zalvolia.NewPost;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;
import com.zalvolia.modelclasses.CreatePostFormsModel;
import com.zalvolia.modelclasses.ProductDropdownList;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Creates a business offer, or edits the one passed as "OffersModel". Category, "valid on" and
 * where-to-buy are picked in DropDownSelectionClass, which hands them back through the
 * application-wide selections read in onResume. The offer and its images are sent by the
 * FileUploadPost service ("form_offer" / "edit_form_offer").
 */
public class CreateOfferActivity extends BaseAppCompactActivity {

    private TextView title, goBack, successAddOffer, imageInformationText, counterTextDescription;
    private EditText offerTitle, descriptionOfTheOffer, promoCode, selectOfferCategory, validOn,
            whereToPurchase, webLink, startDate, validUpto;
    private ImageView offerImageSelection;
    private RecyclerView selectedImagesList;
    /**
     * Set only when the starting intent carries a non-null offer. isEdit is true exactly then and
     * switches the title, the request key, the image requirement and the result sent back.
     */
    private OffersModel offersModel;
    private boolean isEdit;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_create_offer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate: findViewById is called here without any setContentView, so
        // the layout from getActivityLayout must already be applied.
        initViews();
    }

    private void initViews() {
        title = findViewById(R.id.title);
        goBack = findViewById(R.id.go_back);
        successAddOffer = findViewById(R.id.success_add_offer);
        offerTitle = findViewById(R.id.offer_title);
        descriptionOfTheOffer = findViewById(R.id.description_of_the_offer);
        counterTextDescription = findViewById(R.id.counterText_description);
        promoCode = findViewById(R.id.promo_code);
        selectOfferCategory = findViewById(R.id.select_offer_category);
        validOn = findViewById(R.id.valid_on);
        whereToPurchase = findViewById(R.id.where_to_purchase);
        webLink = findViewById(R.id.web_link);
        startDate = findViewById(R.id.start_date);
        validUpto = findViewById(R.id.valid_upto);
        offerImageSelection = findViewById(R.id.offer_image_selection);
        selectedImagesList = findViewById(R.id.selected_images_list);
        imageInformationText = findViewById(R.id.image_information_text);

        // A cropped image coming back from the gallery (CLEAR_TOP) continues the offer being
        // made; any other start begins a new one, so the shared selections are reset.
        String croppedImageURL = getIntent().getStringExtra("CroppedimageURL");
        // The reset runs before fillOffer below, so in edit mode the offer's values are written
        // into emptied selections instead of being cleared afterwards.
        if (croppedImageURL == null) {
            ZalvoliaApplication.getInstance().filesArrayProduct.clear();
            ZalvoliaApplication.getInstance().productDropdownList = null;
            ZalvoliaApplication.getInstance().productDropdownListWhereToBuy = null;
            ZalvoliaApplication.getInstance().productValidOn.clear();
        } else {
            Intent goToFilter = new Intent(this, ImageFilterActivity.class);
            goToFilter.putExtra("imageURL", croppedImageURL);
            // Constants.TYPE is set to 1 before every start of ImageFilterActivity in this screen;
            // request code 5 brings the filtered image back to onActivityResult.
            Constants.TYPE = 1;
            startActivityForResult(goToFilter, 5);
        }

        if (getIntent().hasExtra("OffersModel")) {
            offersModel = getIntent().getParcelableExtra("OffersModel");
            // An extra that holds null leaves isEdit false, so the screen acts as a new offer.
            isEdit = offersModel != null;
        }
        if (isEdit) {
            fillOffer();
        }
        // Called in both modes to show the shared list, which starts empty unless this start
        // carries a cropped image.
        loadImageListAdapter();
        allListeners();
    }

    /**
     * Edit mode: the form and the shared selections start from the offer. Its images stay on the
     * server; images picked now are added to them.
     */
    private void fillOffer() {
        title.setText(R.string.edit_offer);
        offerTitle.setText(offersModel.getTitle());
        descriptionOfTheOffer.setText(offersModel.getDescription());
        promoCode.setText(offersModel.getPromoCode());
        startDate.setText(offersModel.getStart_date());
        validUpto.setText(offersModel.getValidUpto());
        webLink.setText(offersModel.getLinks());
        // Only the category's id and name are copied. onResume shows the name and
        // uploadFileToServer sends the id, so validate accepts the offer without the dropdown
        // being reopened.
        if (offersModel.getOfferCategory() != null) {
            ProductDropdownList category = new ProductDropdownList();
            category.setId(offersModel.getOfferCategory().getId());
            category.setName(offersModel.getOfferCategory().getName());
            ZalvoliaApplication.getInstance().productDropdownList = category;
        }
        // The where-to-buy id is checked as well because it can be null; a choice without an id is
        // not set, and no where_to_buy is sent then.
        if (offersModel.getWhereToBuy() != null && offersModel.getWhereToBuy().getId() != null) {
            ProductDropdownList whereToBuy = new ProductDropdownList();
            whereToBuy.setId(offersModel.getWhereToBuy().getId());
            whereToBuy.setName(offersModel.getWhereToBuy().getName());
            ZalvoliaApplication.getInstance().productDropdownListWhereToBuy = whereToBuy;
        }
        if (offersModel.getValidOn() != null) {
            // Valid-on entries carry only names, which is all that onResume and the upload read
            // from them.
            for (String name : offersModel.getValidOn()) {
                ProductDropdownList item = new ProductDropdownList();
                item.setName(name);
                ZalvoliaApplication.getInstance().productValidOn.add(item);
            }
        }
    }

    private void allListeners() {
        goBack.setOnClickListener(v -> onBackPressed());
        successAddOffer.setOnClickListener(v -> checkValidationandSubmit());
        offerImageSelection.setOnClickListener(v -> {
            // Without the permissions only the request is made; the gallery opens on a later tap
            // once they are granted.
            if (PermissionUtils.hasPermissions(this, PermissionUtils.PERMISSIONS)) {
                Intent goToGallery = new Intent(this, GalleyViewActivity.class);
                goToGallery.putExtra("type", "image");
                goToGallery.putExtra("form", "form_offer");
                goToGallery.putExtra("Edit", isEdit);
                // Request code 12 is answered in onActivityResult with the picked paths under
                // SelectedFiles.
                startActivityForResult(goToGallery, 12);
            } else {
                ActivityCompat.requestPermissions(this, PermissionUtils.PERMISSIONS, 101);
            }
        });
        // The dropdown is started without a result; the choice returns through the application
        // fields that onResume reads.
        selectOfferCategory.setOnClickListener(v -> openDropDown("O_CATEGORIES"));
        validOn.setOnClickListener(v -> openDropDown("O_VALID_ON"));
        whereToPurchase.setOnClickListener(v -> openDropDown("P_WHERE_TO_BUY"));
        startDate.setOnClickListener(v -> pickDate(startDate));
        validUpto.setOnClickListener(v -> pickDate(validUpto));
        descriptionOfTheOffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the whole field, e.g. "Hi there" gives 8, including
                // spaces that the trimmed upload drops.
                counterTextDescription.setText(String.valueOf(descriptionOfTheOffer.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void openDropDown(String type) {
        Intent intent = new Intent(this, DropDownSelectionClass.class);
        intent.putExtra("PRODUCT_TYPE", type);
        startActivity(intent);
    }

    /**
     * Fills the given field with the picked day, formatted by Utils.getDateToString; the dialog
     * opens on today.
     */
    private void pickDate(EditText field) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePicker months are 0-based, as Calendar.set expects, so they pass through
            // unchanged; hour and minute stay those of now.
            picked.set(year, month, dayOfMonth);
            field.setText(Utils.getDateToString(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A minimum one second before now keeps today selectable while every earlier day is
        // blocked.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
        dialog.show();
    }

    @Override
    protected void onResume() {
        // Runs on first show and again on each return from DropDownSelectionClass, so the fields
        // mirror the shared selections.
        super.onResume();
        ZalvoliaApplication app = ZalvoliaApplication.getInstance();
        if (app.productDropdownList != null) {
            selectOfferCategory.setText(app.productDropdownList.getName());
        }
        // With no where-to-buy chosen, the link field keeps the visibility it already has.
        if (app.productDropdownListWhereToBuy != null) {
            whereToPurchase.setText(app.productDropdownListWhereToBuy.getName());
            // As in the product form, the link field is for offers bought on the web.
            webLink.setVisibility("web".equalsIgnoreCase(app.productDropdownListWhereToBuy.getName()) ? View.VISIBLE : View.GONE);
        }
        // Joins the valid-on names with commas, e.g. Mon and Tue become "Mon, Tue"; an empty
        // selection sets an empty field.
        StringBuilder names = new StringBuilder();
        for (ProductDropdownList data : app.productValidOn) {
            names.append(names.length() == 0 ? "" : ", ").append(data.getName());
        }
        validOn.setText(names.toString());
    }

    /**
     * Checks in a fixed order and stops at the first failure: title, description, category, end
     * date, then images, which only a new offer needs. Start date, promo code, valid-on and link
     * are optional.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(offerTitle.getText().toString().trim())) {
            offerTitle.setError(getString(R.string.enter_offer_title));
            offerTitle.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(descriptionOfTheOffer.getText().toString().trim())) {
            descriptionOfTheOffer.setError(getString(R.string.enter_offer_description));
            descriptionOfTheOffer.requestFocus();
            return false;
        } else if (ZalvoliaApplication.getInstance().productDropdownList == null) {
            showToast(getString(R.string.select_offer_category));
            return false;
        } else if (TextUtils.isEmpty(validUpto.getText().toString().trim())) {
            showToast(getString(R.string.select_valid_upto));
            return false;
        } else if (!isEdit && ZalvoliaApplication.getInstance().filesArrayProduct.size() == 0) {
            showToast(getString(R.string.select_offer_images));
            return false;
        }
        return true;
    }

    public void checkValidationandSubmit() {
        if (validate()) {
            uploadFileToServer();
        }
    }

    /**
     * Builds the offer form and starts the upload service; the screen closes without waiting.
     */
    private void uploadFileToServer() {
        ZalvoliaApplication app = ZalvoliaApplication.getInstance();
        CreatePostFormsModel createPostFormsModel = new CreatePostFormsModel();
        // The same key names the local post type and is passed to the upload service as its
        // condition.
        String condition = isEdit ? "edit_form_offer" : "form_offer";
        createPostFormsModel.setLocalPostType(condition);
        if (isEdit) {
            // Only an edit carries the offer's id.
            createPostFormsModel.setId(offersModel.getId());
        }
        createPostFormsModel.setPostType("image");
        createPostFormsModel.setTitle(offerTitle.getText().toString().trim());
        createPostFormsModel.setDescription(descriptionOfTheOffer.getText().toString().trim());
        // FileUploadPost sends the product category as the offer's "offer_category".
        createPostFormsModel.setProduct_category(app.productDropdownList.getId());
        createPostFormsModel.setPromo_code(promoCode.getText().toString().trim());
        ArrayList<String> validOnNames = new ArrayList<>();
        for (ProductDropdownList data : app.productValidOn) {
            validOnNames.add(data.getName());
        }
        createPostFormsModel.setValidOn(validOnNames);
        createPostFormsModel.setStart_dateUpto(startDate.getText().toString().trim());
        createPostFormsModel.setValidUpto(validUpto.getText().toString().trim());
        // Left unset when nothing was chosen; the id is sent as text, e.g. 3 becomes "3".
        if (app.productDropdownListWhereToBuy != null) {
            createPostFormsModel.setWhere_to_buy(String.valueOf(app.productDropdownListWhereToBuy.getId()));
        }
        // The link is sent even when the field is hidden, so a link typed before switching away
        // from web still goes out.
        createPostFormsModel.setLinks(webLink.getText().toString().trim());

        // The service receives its own copy of the file list, so clearing the shared list on the
        // next start of this screen does not change the files being sent.
        Utils.getInstance().startFileUploadService(new ArrayList<>(app.filesArrayProduct), getApplicationContext(), createPostFormsModel, condition);
        // Only an edit reports RESULT_OK and sets isEditOfferPage; a new offer finishes with the
        // default canceled result.
        if (isEdit) {
            app.isEditOfferPage = true;
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are dropped, and the list stays as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 12:
                // One picked image goes through crop (203) and the filter (5); several are added
                // as they are.
                ArrayList<String> files = data.getStringArrayListExtra("SelectedFiles");
                // A null list is ignored; an empty one falls to the else branch, adds nothing and
                // only redraws the strip.
                if (files != null && files.size() == 1) {
                    CropImage.activity(Uri.fromFile(new File(files.get(0))))
                            .setInitialCropWindowPaddingRatio(0)
                            .start(this);
                } else if (files != null) {
                    ZalvoliaApplication.getInstance().filesArrayProduct.addAll(files);
                    loadImageListAdapter();
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The cropped file's path, not its Uri, is handed to the filter screen.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Intent goToFilter = new Intent(this, ImageFilterActivity.class);
                goToFilter.putExtra("imageURL", result.getUri().getPath());
                Constants.TYPE = 1;
                startActivityForResult(goToFilter, 5);
                break;
            case 5:
                // The filter returns a Uri string, which is turned into a file path before it
                // joins the list.
                String mediaURL = Utils.getRealPathFromURI(Uri.parse(data.getStringExtra("imageURL")), getApplicationContext());
                ZalvoliaApplication.getInstance().filesArrayProduct.add(mediaURL);
                loadImageListAdapter();
                break;
        }
    }

    public void loadImageListAdapter() {
        // Rebuilds the layout manager and adapter on each call, so every add or removal redraws
        // the whole strip; with no files the strip hides and the hint text shows.
        ArrayList<String> files = ZalvoliaApplication.getInstance().filesArrayProduct;
        imageInformationText.setVisibility(files.size() > 0 ? View.GONE : View.VISIBLE);
        selectedImagesList.setVisibility(files.size() > 0 ? View.VISIBLE : View.GONE);
        selectedImagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedImagesList.setAdapter(new OfferImageListAdapter(files));
    }

    /**
     * Rows of the picked images; the adapter works on the shared list itself, so removing a row
     * also drops the file from the upload.
     */
    private class OfferImageListAdapter extends RecyclerView.Adapter<OfferImageListAdapter.ImageViewHolder> {
        /**
         * The same list object as filesArrayProduct, not a copy.
         */
        private final ArrayList<String> imagesList;

        OfferImageListAdapter(ArrayList<String> imagesList) {
            this.imagesList = imagesList;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_product_image_view_rec, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            Glide.with(CreateOfferActivity.this).load(imagesList.get(position)).into(holder.selectedImage);
            holder.cancelImage.setOnClickListener(v -> {
                // The position is read at click time because removals shift rows after binding;
                // the removal changes the shared list, and the rebuilt adapter then shows what
                // remains.
                imagesList.remove(holder.getAdapterPosition());
                loadImageListAdapter();
            });
        }

        @Override
        public int getItemCount() {
            return imagesList.size();
        }

        class ImageViewHolder extends RecyclerView.ViewHolder {
            final ImageView selectedImage, cancelImage;

            ImageViewHolder(View itemView) {
                super(itemView);
                selectedImage = itemView.findViewById(R.id.selected_image);
                cancelImage = itemView.findViewById(R.id.cancel_image);
            }
        }
    }
}
