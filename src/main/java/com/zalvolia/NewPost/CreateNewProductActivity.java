/*
 * Drives the form for creating or editing a product post: it fills the category pickers and lookup
 * spinners from server calls, gathers images and variant maps from other screens, and on submit
 * turns everything into a CreatePostFormsModel that it hands to a file upload service. Much of the
 * state lives on the application singleton: the chosen categories, the where-to-buy choice, the
 * selected sizes and areas, the image paths and the submitted variant list. This screen clears
 * parts of that state on start, writes it from its listeners, and reads it back in onResume,
 * updateCategory and uploadFileToServer. Category loading is chained. getCategory1 builds the
 * top-level radio buttons, a checked button triggers getCategory to fill the level 2 spinner, and
 * a level 2 selection triggers getSubCategory to fill the level 3 spinner. Each variant is a
 * string-keyed map in varaintsMapArrayList, drawn as a row by updateVariantsView and exchanged
 * with the variant details screen under request code 2.
 */
package com.zalvolia.NewPost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalvolia.NewPost.Models.DataEntity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.CustomFontEditText;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.Utils.ValidationUtils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.databinding.VariantViewDetailsBinding;
import com.zalvolia.modelclasses.CreatePostFormsModel;
import com.zalvolia.modelclasses.ProductDropdownList;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;
import com.zalvolia.widgets.multispinner.Item;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate never calls setContentView itself, so initViews depends on the layout named by
 * getActivityLayout already being inflated when super.onCreate returns; otherwise every
 * findViewById below would return null.
 */
public class CreateNewProductActivity extends BaseAppCompactActivity {
    /**
     * spnCategeory holds level 2 categories and spnSubCategeory holds level 3 ones. The top level
     * is the radioGroup, not a spinner.
     */
    private Spinner spnCategeory, spnSubCategeory, spnwhere_to_buy, spnAvailability_areas;
    private ImageView productImageSelection;
    private TextView add_variants;
    private CustomTextView goBack, successAddProduct;
    private CustomFontTextView boostTheProduct, imageInformationText;
    /**
     * selectCategeory, select_category_level2 and select_category_level3 only display the chosen
     * category names, written by onResume and by edit-mode prefill.
     */
    private CustomFontEditText leftPieces, selectCategeory,edt_product_code,edt_keyword_search,
            select_category_level2, select_category_level3,brand_name_title,prod_title,web_link,
            offerPrice, whereToPurchase, availableSizes, availabilityAreas, returnExchangeDays, actualPrice;
    private RecyclerView selectedImagesList;
    private RadioGroup radioGroup;
    private CheckBox checkboxdelivery;
    private EditText subjectAboutTheProduct, descriptionOfTheProduct;
    /**
     * Set only when the launching intent carries a ProductModel extra. When it is non-null,
     * uploadFileToServer sends an edit form carrying its id.
     */
    private ProductsDataModel.ProductsEntity productModel;
    private TextView title,counterTextSubject;
    private TextView counterTextDescription;

    /**
     * These three are filled from the results of the tag friends screen (request 7) and the post
     * settings screen (request 11). postPrivacy starts as public and postValidity starts as 0.
     */
    private ArrayList<Integer> taggedFriends = new ArrayList<>();
    private String postPrivacy = "public";
    private int postValidity = 0;
    /**
     * Top-level categories from getCategory1. Each of these four lists is replaced with a new list
     * on every successful response.
     */
    ArrayList<ProductDropdownList> productDropdownLists = new ArrayList<>();
    /**
     * Level 2 list behind spnCategeory. Index 0 is always the "--Select--" placeholder added by
     * getCategory.
     */
    ArrayList<ProductDropdownList> productCategoryLists = new ArrayList<>();
    /**
     * Level 3 list behind spnSubCategeory. Index 0 is always a "--Select--" placeholder with id 0.
     */
    ArrayList<ProductDropdownList> productSubCategoryLists = new ArrayList<>();
    ArrayList<ProductDropdownList> productDropdownListWhereToBuy = new ArrayList<>();

    /**
     * Each map holds "colour" (list of Item), "files" (list of paths), "sizesPieces" (list of
     * DataEntity), "offerPrice", "actual_price" and "offer_percentage" (Strings), "stock"
     * (Boolean) and "category" (int). updateVariantsView also writes "position". The readers cast
     * each key to these types, so a map with a wrong type fails there.
     */
    private ArrayList<HashMap<String, Object>> varaintsMapArrayList = new ArrayList<>();

    private LinearLayout layout_variant,ll_variants;

    /**
     * True only when the intent carried a ProductModel. It changes the image picker extras, the
     * radio button preselection and the upload type.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Initialize the screen views
     */
    private void initViews() {
        // Clears the application-wide variant list, because checkValidationandSubmit appends to it
        // rather than replacing it.
        ZalvoliaApplication.getInstance().mVaraintsMapArrayList.clear();
        selectCategeory = findViewById(R.id.select_categeory);
        layout_variant = findViewById(R.id.layout_variant);
        add_variants = findViewById(R.id.add_variants);
        select_category_level2 = findViewById(R.id.select_category_level2);
        select_category_level3 = findViewById(R.id.select_category_level3);
        productImageSelection = findViewById(R.id.product_image_selection);
        subjectAboutTheProduct = findViewById(R.id.subject_about_the_product);
        descriptionOfTheProduct = findViewById(R.id.description_of_the_product);
        returnExchangeDays = findViewById(R.id.return_exchange_days);
        availableSizes = findViewById(R.id.available_sizes);
        leftPieces = findViewById(R.id.left_pieces);
        availabilityAreas = findViewById(R.id.availability_areas);
        whereToPurchase = findViewById(R.id.where_to_purchase);
        boostTheProduct = findViewById(R.id.boost_the_product);
        counterTextSubject = findViewById(R.id.counterText_subject);
        counterTextDescription = findViewById(R.id.counterText_description);
        goBack = findViewById(R.id.go_back);
        successAddProduct = findViewById(R.id.success_add_product);
        selectedImagesList = findViewById(R.id.selected_images_list);
        imageInformationText = findViewById(R.id.image_information_text);

        spnCategeory = findViewById(R.id.spnCategeory);
        spnSubCategeory = findViewById(R.id.spnSubCategeory);
        spnwhere_to_buy = findViewById(R.id.spnwhere_to_buy);
        spnAvailability_areas = findViewById(R.id.spnAvailability_areas);
        ll_variants = findViewById(R.id.ll_variants);
        radioGroup = findViewById(R.id.radioGroup);
        web_link = findViewById(R.id.web_link);
        title = findViewById(R.id.title);
        checkboxdelivery = findViewById(R.id.checkboxdelivery);
        brand_name_title = findViewById(R.id.brand_name_title);
        prod_title = findViewById(R.id.prod_title);
        edt_product_code = findViewById(R.id.edt_product_code);
        edt_keyword_search = findViewById(R.id.edt_keyword_search);

        // Starts the shared image list empty. It is refilled by updateModelList, image picks and
        // updateVariantsView.
        ZalvoliaApplication.getInstance().filesArrayProduct.clear();

        if (getIntent().hasExtra("ProductModel")) {
                // Read before the lookups start. Their callbacks run later on the main thread,
                // where createRadioButton needs productModel to preselect the saved category.
                productModel = (ProductsDataModel.ProductsEntity) getIntent().getExtras().get("ProductModel");
        }

        // The three requests run concurrently and their responses may arrive in any order. Two of
        // them call updateCategory, so each one reselects whatever lists have loaded by then.
        getWheretoBuy();
        getCategory1();
        getAvailabilityAreas();

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A cropped image passed in goes straight to the filter screen under request 5, whose
            // result appends it to the shared image list.
            if (getIntent().getStringExtra("CroppedimageURL") != null) {
                //For Image Only
                String imageURLCroped = getIntent().getStringExtra("CroppedimageURL");
                Intent goToFilter = new Intent(this, ImageFilterActivity.class);
                goToFilter.putExtra("imageURL", imageURLCroped);
                // Constants.TYPE is set to 1 before every launch of the filter screen, both here
                // and in the crop result branch.
                Constants.TYPE = 1;
                startActivityForResult(goToFilter, 5);
            }
            // A video path goes to the trim screen under request 6. onActivityResult has no case
            // for 6, so that result changes nothing here.
            if (getIntent().getStringExtra("videoPathGalleryCamera") != null) {
                String videoPathCroped = getIntent().getStringExtra("videoPathGalleryCamera");
                Intent goToFilter = new Intent(this, VideoTrimActivity.class);
                goToFilter.putExtra("videoPath", videoPathCroped);
                startActivityForResult(goToFilter, 6);
            }

            if (getIntent().hasExtra("ProductModel")) {
                // Any null along a getProductInfo chain throws and is caught here. The fields
                // after that point are left blank and updateModelList does not run, so no variant
                // is preloaded.
                try {
                    {
                        isEdit = true;
                        title.setText("Edit Product");

                        selectCategeory.setText(productModel.getProductInfo().getProductLevel1Category().getName());
                        select_category_level2.setText(productModel.getProductInfo().getProductLevel2Category().getName());
                        select_category_level3.setText(productModel.getProductInfo().getProductLevel3Category().getName());
                        prod_title.setText(productModel.getProductInfo().getTitle());
                        brand_name_title.setText(productModel.getProductInfo().getBrandName());
                        descriptionOfTheProduct.setText(productModel.getProductInfo().getDescription());
                        subjectAboutTheProduct.setText(productModel.getProductInfo().getSubjectLine());
                        edt_product_code.setText(productModel.getProductInfo().getProductCode());
                        edt_keyword_search.setText(productModel.getProductInfo().getSearchKeywords());
                        returnExchangeDays.setText(productModel.getProductInfo().getExchangeDays());
                        // Only the value 1 ticks the delivery box. Any other value leaves it at
                        // its layout default.
                        if (productModel.getProductInfo().getDeliveryAvailable() == 1){
                            checkboxdelivery.setChecked(true);
                        }
                        // A null link leaves the field empty.
                        web_link.setText(productModel.getProductInfo().getLinks() != null ? String.valueOf(productModel.getProductInfo().getLinks()) : "");
                        if (productModel.getProductInfo().getWhereToBuy() != null && !TextUtils.isEmpty(productModel.getProductInfo().getWhereToBuy().getName())) {
                            whereToPurchase.setText(productModel.getProductInfo().getWhereToBuy().getName());
                        }
                        // Copies the saved categories into the shared selections and turns the
                        // saved product into a single variant map.
                        updateModelList();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        allListeners();

        add_variants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both casts read the current spinner selections: level 2 from spnCategeory and
                // level 3 from spnSubCategeory.
                ProductDropdownList pref1 = (ProductDropdownList) spnCategeory.getSelectedItem();
                ProductDropdownList pref2 = (ProductDropdownList) spnSubCategeory.getSelectedItem();
                if (pref1 != null && pref2 != null) {
                    // equalsIgnoreCase lets this lowercase text match the "--Select--" placeholder
                    // that getCategory and getSubCategory put at index 0.
                    if (pref1.getName() != null && pref1.getName().equalsIgnoreCase("--select--")) {
                        Toast.makeText(CreateNewProductActivity.this, "Please Select Category", Toast.LENGTH_SHORT).show();
                        return;
                    }else if (pref2.getName() != null && pref2.getName().equalsIgnoreCase("--select--")) {
                        Toast.makeText(CreateNewProductActivity.this, "Please Select Sub Category", Toast.LENGTH_SHORT).show();
                        return;
                    }else if (spnSubCategeory.getSelectedItem() != null) {
                        Intent goToVaraints = new Intent(CreateNewProductActivity.this, VariantDetailsActivity.class);
                        // The variant screen receives the level 3 category id, from the spinner's
                        // selected entry rather than from the shared selection.
                        goToVaraints.putExtra("category",pref2.getId());
                        goToVaraints.putExtra("Addmode", true);
                        startActivityForResult(goToVaraints, 2);
                    }
                } else {
                    // Reached while either spinner has no adapter or no selection yet, for example
                    // before the level 2 or level 3 list has loaded.
                    Toast.makeText(CreateNewProductActivity.this, "Please Select Category", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
    }


    /**
     * Replaces all four shared selections with new objects built from the saved product, so
     * onResume and updateCategory show and reselect the saved names. The where-to-buy object gets
     * only a name; its id keeps its default until a spinner selection replaces the object.
     */
    public void updateModelList() {
        ZalvoliaApplication.getInstance().productDropdownList= new ProductDropdownList();
        ZalvoliaApplication.getInstance().productDropdownListLevel2= new ProductDropdownList();
        ZalvoliaApplication.getInstance().productDropdownListLevel3= new ProductDropdownList();
        ZalvoliaApplication.getInstance().productDropdownListWhereToBuy= new ProductDropdownList();
        ZalvoliaApplication.getInstance().productDropdownList.setId(productModel.getProductInfo().getProductLevel1Category().getId());
        ZalvoliaApplication.getInstance().productDropdownList.setName(productModel.getProductInfo().getProductLevel1Category().getName());
        ZalvoliaApplication.getInstance().productDropdownListLevel2.setId(productModel.getProductInfo().getProductLevel2Category().getId());
        ZalvoliaApplication.getInstance().productDropdownListLevel2.setName(productModel.getProductInfo().getProductLevel2Category().getName());
        ZalvoliaApplication.getInstance().productDropdownListLevel3.setId(productModel.getProductInfo().getProductLevel3Category().getId());
        ZalvoliaApplication.getInstance().productDropdownListLevel3.setName(productModel.getProductInfo().getProductLevel3Category().getName());
        if (productModel.getProductInfo().getWhereToBuy() != null){
            ZalvoliaApplication.getInstance().productDropdownListWhereToBuy.setName(productModel.getProductInfo().getWhereToBuy().getName());
        }
        List<Item> colourslist = new ArrayList<>();
        // Saved colours become Item(name, id) pairs, the same type that the variant maps and
        // uploadFileToServer read under "colour".
        for(ProductsDataModel.Product_colorsEntity data : productModel.getProductColors()){
            colourslist.add(new Item(data.getName(), data.getId()));
        }
        // Saved variant media URLs are appended to the shared image list, which starts empty after
        // initViews cleared it.
        for(ProductsDataModel.VariantMedia data : productModel.getVariantMedia()){
            ZalvoliaApplication.getInstance().filesArrayProduct.add(data.getUrl());
        }
        List<DataEntity> sizes = new ArrayList<>();
        // Saved sizes keep only a name and a left-pieces count. The id that uploadFileToServer
        // sends as size_id is never set here.
        for(ProductsDataModel.Sizes_with_quantityEntity data : productModel.getSizesWithQuantity()){
            DataEntity dataEntity = new DataEntity();
            dataEntity.setName(data.getSize_name());
            dataEntity.setLeftPieces(data.getLeft_pieces());
            sizes.add(dataEntity);
        }

        // Builds the one variant map in the layout described on varaintsMapArrayList, so edit mode
        // starts with exactly one variant row.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("colour",colourslist);
        hashMap.put("files",ZalvoliaApplication.getInstance().filesArrayProduct);
        hashMap.put("sizesPieces",sizes);
        // Stored exactly as getOfferPrice returns it. Both readers cast this key to String.
        hashMap.put("offerPrice",productModel.getOfferPrice());
        // Concatenating with "" turns the price and percentage into Strings, because both readers
        // cast these keys to String.
        hashMap.put("actual_price",""+productModel.getActualPrice());
        hashMap.put("offer_percentage",""+productModel.getOfferPercentage());
        // Stored as a Boolean, true only when the saved flag is 1.
        hashMap.put("stock",productModel.getIsStockAvailable() == 1 ? true : false);
        // The variant screen and updateVariantsView read the variant's level 3 category.
        hashMap.put("category",productModel.getProductInfo().getProductLevel3Category().getId());
        // Adds the map and redraws the rows, and that redraw assigns the map its "position".
        varaintsMapArrayList.add(hashMap);
        updateVariantsView();
    }

    /**
     * For each list, walks it with a running index and selects the entry whose name matches the
     * shared selection, ignoring case. The loop does not break, so the last match wins. Example:
     * productCategoryLists [--Select--, Shirts, Shoes] with a saved level 2 name "shoes" calls
     * setSelection(2). A list that has not loaded yet is empty and selects nothing. An exception,
     * such as an entry with a null name, is caught and skips the remaining lists.
     */
    private void updateCategory() {
        try {
            int pos=0;
            if (ZalvoliaApplication.getInstance().productDropdownListLevel2 != null) {
                for(ProductDropdownList data : productCategoryLists){
                    if(data.getName().equalsIgnoreCase(ZalvoliaApplication.getInstance().productDropdownListLevel2.getName())){
                        spnCategeory.setSelection(pos);
                    }
                    pos++;
                }

            }
            // The index is reset before each list because each spinner position is counted from 0.
            pos=0;

            if (ZalvoliaApplication.getInstance().productDropdownListLevel3 != null) {
                for(ProductDropdownList data : productSubCategoryLists){
                    if(data.getName().equalsIgnoreCase(ZalvoliaApplication.getInstance().productDropdownListLevel3.getName())){
                        spnSubCategeory.setSelection(pos);
                    }
                    pos++;
                }
            }
            pos=0;

            if (ZalvoliaApplication.getInstance().productDropdownListWhereToBuy != null) {
                for(ProductDropdownList data : productDropdownListWhereToBuy){
                    if(data.getName().equalsIgnoreCase(ZalvoliaApplication.getInstance().productDropdownListWhereToBuy.getName())){
                        spnwhere_to_buy.setSelection(pos);
                    }
                    pos++;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves directly only when ValidationUtils.isValidSting accepts the subject, the
        // where-to-purchase text and the description, and neither category spinner has a selected
        // item. In every other case the user is asked to confirm discarding.
        if (ValidationUtils.isValidSting(subjectAboutTheProduct.getText().toString().trim())
                && ValidationUtils.isValidSting(whereToPurchase.getText().toString().trim())
                && spnCategeory.getSelectedItem() == null
                && spnSubCategeory.getSelectedItem() == null
                && ValidationUtils.isValidSting(descriptionOfTheProduct.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            closePost();
        }
    }

    @Override
    protected void onResume() {
        // The shared selections may have been changed by DropDownSelectionClass, which is started
        // without a request code, so they are re-read every time the screen returns.
        super.onResume();

        // The checks run from level 1 down to level 3, and each level blanks the levels below it
        // before they are refilled. Example: with only level 1 set, both lower fields end up
        // empty.
        if (ZalvoliaApplication.getInstance().productDropdownList != null) {
            selectCategeory.setText(ZalvoliaApplication.getInstance().productDropdownList.getName());
            select_category_level2.setText("");
            select_category_level3.setText("");
        }

        if (ZalvoliaApplication.getInstance().productDropdownListLevel2 != null) {
            select_category_level2.setText(ZalvoliaApplication.getInstance().productDropdownListLevel2.getName());
            select_category_level3.setText("");
        }

        if (ZalvoliaApplication.getInstance().productDropdownListLevel3 != null) {
            select_category_level3.setText(ZalvoliaApplication.getInstance().productDropdownListLevel3.getName());
        }

        if (ZalvoliaApplication.getInstance().productDropdownListWhereToBuy != null) {
            whereToPurchase.setText(ZalvoliaApplication.getInstance().productDropdownListWhereToBuy.getName());
        }

        if (ZalvoliaApplication.getInstance().productSelectedSizes != null && ZalvoliaApplication.getInstance().productSelectedSizes.size() > 0) {
            String list = "";
            for (ProductDropdownList data : ZalvoliaApplication.getInstance().productSelectedSizes) {
                list += data.getName() + ", ";
            }
            // Drops the trailing ", " from the joined names. Example: sizes S and M give "S, M, ",
            // which becomes "S, M". The size > 0 guard means at least two characters exist to cut.
            list = list.substring(0, list.length() - 2);
            availableSizes.setText(list);
        }

        // Names can repeat here, because the areas spinner listener appends to
        // productSelectedAreas on every selection.
        if (ZalvoliaApplication.getInstance().productSelectedAreas != null && ZalvoliaApplication.getInstance().productSelectedAreas.size() > 0) {
            String list = "";
            for (ProductDropdownList data : ZalvoliaApplication.getInstance().productSelectedAreas) {
                list += data.getName() + ", ";
            }
            list = list.substring(0, list.length() - 2);
            availabilityAreas.setText(list);
        }
    }

    /**
     * Check validation of input form
     */
    public boolean validate() {

        // The checks run in order and stop at the first failure. Only the two text fields get an
        // inline error and focus; an empty variant list shows a toast instead.
        if (TextUtils.isEmpty(subjectAboutTheProduct.getText().toString().trim())) {
            subjectAboutTheProduct.setError("Please enter About the Product");
            subjectAboutTheProduct.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(descriptionOfTheProduct.getText().toString().trim())) {
            descriptionOfTheProduct.setError("Please enter description  product");
            descriptionOfTheProduct.requestFocus();
            return false;
        }else if (varaintsMapArrayList.size() == 0) {
             Toast.makeText(this,"Please add variants",Toast.LENGTH_LONG).show();
            return false;
        }else {
            return true;
        }
    }

    /**
     * Initialize all listeners to the elements
     */
    private void allListeners() {
        subjectAboutTheProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the field's current character count. No limit is enforced
                // here.
                String currentLengthText = String.valueOf(subjectAboutTheProduct.length());
                counterTextSubject.setText(currentLengthText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        descriptionOfTheProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String currentLengthText = String.valueOf(descriptionOfTheProduct.length());
                counterTextDescription.setText(currentLengthText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        productImageSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With permissions granted, the gallery opens under request 12 and is told the
                // form type and whether this is an edit. Without them, only the permission request
                // with code 101 is made.
                if (PermissionUtils.hasPermissions(CreateNewProductActivity.this, PermissionUtils.PERMISSIONS)) {
                    Intent goToGallery = new Intent(CreateNewProductActivity.this, GalleyViewActivity.class);
                    goToGallery.putExtra("type", "image");
                    goToGallery.putExtra("form", "form_product");
                    goToGallery.putExtra("Edit",isEdit);
                    startActivityForResult(goToGallery, 12);
                } else {
                    ActivityCompat.requestPermissions(CreateNewProductActivity.this, PermissionUtils.PERMISSIONS, 101);
                }
            }
        });
        goBack.setOnClickListener(v -> {
            // Uses the same test as onBackPressed except the where-to-purchase check. When it
            // passes, onBackPressed still applies that check and may show the dialog anyway.
            if (ValidationUtils.isValidSting(subjectAboutTheProduct.getText().toString().trim())
                    && spnCategeory.getSelectedItem() == null
                    && spnSubCategeory.getSelectedItem() == null
                    && ValidationUtils.isValidSting(descriptionOfTheProduct.getText().toString().trim())) {
                onBackPressed();
            } else {
                closePost();
            }
        });

        successAddProduct.setOnClickListener(v -> {
            checkValidationandSubmit();
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // createRadioButton gives each button the category id as its view id, so the checked
            // button's id is the level 1 category id. A checkedId of -1 means the group was
            // cleared.
            RadioButton checkedRadioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
            if (checkedRadioButton != null && checkedId > -1) {
                ProductDropdownList productDropdownList = new ProductDropdownList();
                productDropdownList.setId(checkedRadioButton.getId());
                productDropdownList.setName(checkedRadioButton.getText().toString().trim());
                // Becomes the level 1 selection that uploadFileToServer sends and that
                // selectProductCategoryL2 requires. Then the level 2 list for this id is loaded.
                ZalvoliaApplication.getInstance().productDropdownList = productDropdownList;
                getCategory(checkedRadioButton.getId());
            }
        });

        spnwhere_to_buy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProductDropdownList pref = (ProductDropdownList) parent.getItemAtPosition(position);
                ZalvoliaApplication.getInstance().productDropdownListWhereToBuy = pref;
                // Shows the link field only for an entry named "web", ignoring case. The
                // whereToPurchase text watcher applies the same rule, and whichever runs last
                // decides.
                if (pref.getName().equalsIgnoreCase("web")){
                    web_link.setVisibility(View.VISIBLE);
                }else {
                    web_link.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnCategeory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProductDropdownList pref = (ProductDropdownList) parent.getItemAtPosition(position);
                // Fires for the "--Select--" placeholder too. That placeholder has no id set, so
                // getSubCategory is then called with its default id.
                ZalvoliaApplication.getInstance().productDropdownListLevel2 = pref;
                getSubCategory(pref.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSubCategeory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProductDropdownList pref = (ProductDropdownList) parent.getItemAtPosition(position);
                // Also stores the placeholder, whose id is 0, when index 0 is selected.
                ZalvoliaApplication.getInstance().productDropdownListLevel3 = pref;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnAvailability_areas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProductDropdownList pref = (ProductDropdownList) parent.getItemAtPosition(position);
                // Appends without checking for duplicates, so choosing the same area twice sends
                // its id twice.
                ZalvoliaApplication.getInstance().productSelectedAreas.add(pref);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        whereToPurchase.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the whole text, so "web" matches but "web shop" does not.
                if (whereToPurchase.getText().toString().equalsIgnoreCase("web")){
                    web_link.setVisibility(View.VISIBLE);
                }else {
                    web_link.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * this function sends the intent to PostSettingsActivity to set all the settings
     * of post
     */
    public void openPostSettingsScreen(View view) {
        // Started for request 11. Its result sets postPrivacy, postValidity and taggedFriends only
        // when IsSettingsDone is true.
        Intent goToGallery = new Intent(this, PostSettingsActivity.class);
        startActivityForResult(goToGallery, 11);
    }

    /**
     * this function sends the intent to TagFriendsActivity to set tag friends on post
     */
    public void getTagFriends(View view) {
        // Started for request 7. Its result replaces taggedFriends.
        Intent goToGallery = new Intent(this, TagFriendsActivity.class);
        startActivityForResult(goToGallery, 7);
    }


    public void checkValidationandSubmit() {
        ProductDropdownList pref1 = (ProductDropdownList) spnCategeory.getSelectedItem();
        ProductDropdownList pref2 = (ProductDropdownList) spnSubCategeory.getSelectedItem();

        // validate runs first, then the spinner checks: no selection, placeholder selections, an
        // empty image list, and a missing where-to-buy choice, in that order. Only the first
        // failing check shows a message.
        if (validate()) {

            if (pref1 == null ) {
                Toast.makeText(this, "Please Select Category", Toast.LENGTH_SHORT).show();
            } else if (pref2 == null) {
                Toast.makeText(this, "Please Select Sub Category", Toast.LENGTH_SHORT).show();
            }else if (pref1.getName() != null && pref1.getName().equalsIgnoreCase("--Select--")) {
                Toast.makeText(this, "Please Select Category", Toast.LENGTH_SHORT).show();
            }else if (pref2.getName() != null && pref2.getName().equalsIgnoreCase("--Select--")) {
                Toast.makeText(this, "Please Select Sub Category", Toast.LENGTH_SHORT).show();
            }else if (ZalvoliaApplication.getInstance().filesArrayProduct.size() == 0) {
                Toast.makeText(this, "Please Select images", Toast.LENGTH_SHORT).show();
            } else if (spnwhere_to_buy.getSelectedItem() == null) {
                Toast.makeText(this, "Please Select where to buy", Toast.LENGTH_SHORT).show();
            } else {
                // Appends the local variant maps to the application list that uploadFileToServer
                // attaches to the form. That list was cleared only in initViews.
                ZalvoliaApplication.getInstance().mVaraintsMapArrayList.addAll(varaintsMapArrayList);
                if (isEdit){
                    // Both branches make the same call. The edit path just skips repeating the
                    // image count check.
                    uploadFileToServer(ZalvoliaApplication.getInstance().mVaraintsMapArrayList, "form_product");
                }else {
                    if (ZalvoliaApplication.getInstance().filesArrayProduct.size() > 0) {
                        uploadFileToServer(ZalvoliaApplication.getInstance().mVaraintsMapArrayList, "form_product");
                    } else {
                        Toast.makeText(this, "Please fill all required fields", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    /**
     * Builds the product form from the entered data and variants and starts the file upload service
     *
     * @param mVaraintsMapArrayList, list of variant maps
     * @param UploadingType, type of the upload
     */
    private void uploadFileToServer(final ArrayList<HashMap<String,Object>> mVaraintsMapArrayList, final String UploadingType) {

        // A non-null productModel turns this into an edit form typed "edit_form_product" that
        // carries the product id.
        final CreatePostFormsModel createPostFormsModel = new CreatePostFormsModel();
        if (productModel != null) {
            createPostFormsModel.setLocalPostType("edit_form_product");
            createPostFormsModel.setId(productModel.getId());
        } else {
            createPostFormsModel.setLocalPostType("form_product");
        }
        // The link is sent even when the link field is hidden, in which case it holds whatever
        // text was last entered.
        createPostFormsModel.setLinks(web_link.getText().toString().trim());
        createPostFormsModel.setPostType("image");
        createPostFormsModel.setTitle(subjectAboutTheProduct.getText().toString().trim());
        createPostFormsModel.setDescription(descriptionOfTheProduct.getText().toString().trim());

        // All three shared category selections must be non-null here. For example, level 1 stays
        // null until a radio button is checked or edit data is loaded.
        createPostFormsModel.setProduct_level1_category(ZalvoliaApplication.getInstance().productDropdownList.getId());
        createPostFormsModel.setProduct_level2_category(ZalvoliaApplication.getInstance().productDropdownListLevel2.getId());
        createPostFormsModel.setProduct_level3_category(ZalvoliaApplication.getInstance().productDropdownListLevel3.getId());

        ArrayList<Integer> list = new ArrayList<>();
        // Area ids are sent in selection order, with any duplicates the areas spinner added.
        for (ProductDropdownList productDropdownList : ZalvoliaApplication.getInstance().productSelectedAreas) {
            list.add(productDropdownList.getId());
        }
        createPostFormsModel.setProduct_areas(list);

        List<CreatePostFormsModel.Variant> variantEntities = new ArrayList<>();
        ArrayList<String> fileList = new ArrayList<>();


        createPostFormsModel.setmVaraintsFiles(mVaraintsMapArrayList);

        // The local list is read here, while the application list is what gets attached to the
        // form by setmVaraintsFiles above.
        for(HashMap<String,Object> maps : varaintsMapArrayList){
            // Each cast assumes the map layout described on varaintsMapArrayList. A map without
            // "stock" fails when the null is unboxed.
            ArrayList<Item> selectedColours = (ArrayList<Item>) maps.get("colour");
            ArrayList<String> files = (ArrayList<String>) maps.get("files");
            List<DataEntity> sizes = (List<DataEntity>) maps.get("sizesPieces");
            String offerPrice = (String) maps.get("offerPrice");
            String actual_price = (String) maps.get("actual_price");
            String offerPercentage = (String) maps.get("offer_percentage");
            boolean isStock = (Boolean) maps.get("stock");
            // Every variant's files are concatenated in variant order. This combined list is what
            // the upload service receives.
            fileList.addAll(files);
            List<CreatePostFormsModel.SizesWithLeftPiece> sizesData = new ArrayList<>();
            List<Integer> coloursData = new ArrayList<>();
            CreatePostFormsModel.Variant variantEntity = new CreatePostFormsModel.Variant();
            // Each size becomes a size id plus its left-pieces count.
            for(DataEntity  dataEntity : sizes){
                CreatePostFormsModel.SizesWithLeftPiece sizesWithLeftPiece = new CreatePostFormsModel.SizesWithLeftPiece();
                sizesWithLeftPiece.left_pieces = dataEntity.getLeftPieces();
                sizesWithLeftPiece.size_id = dataEntity.getId();
                sizesData.add(sizesWithLeftPiece);
            }
            for (Item data : selectedColours){
                coloursData.add(data.getId());
            }
            // Prices are copied as the Strings stored in the map, with no parsing.
            variantEntity.actual_price = actual_price;
            variantEntity.offer_price = offerPrice;
            variantEntity.offer_percentage = offerPercentage;
            variantEntity.is_stock_available = isStock;
            variantEntity.product_colors = coloursData;
            variantEntity.sizes_with_left_pieces = sizesData;
            variantEntities.add(variantEntity);
        }
        createPostFormsModel.variants = variantEntities;
        createPostFormsModel.setDelivery_available(checkboxdelivery.isChecked() ? 1 : 0);
        createPostFormsModel.setBrand_name(brand_name_title.getText().toString());
        createPostFormsModel.setProduct_code(edt_product_code.getText().toString());
        // This overwrites the title set from the subject above, so the product title field
        // wins.
        createPostFormsModel.setTitle(prod_title.getText().toString());
        // The whole keyword field is sent as a single element and is not split into separate
        // words.
        ArrayList<String> list1 = new ArrayList<>();
         list1.add(edt_keyword_search.getText().toString().trim());
        createPostFormsModel.setSearch_keywords(list1);
        createPostFormsModel.setSubject_line(subjectAboutTheProduct.getText().toString().trim());

        // Reuses list for the selected size ids, in the order they appear in the shared selection.
        list = new ArrayList<>();
        for (ProductDropdownList productDropdownList : ZalvoliaApplication.getInstance().productSelectedSizes) {
            list.add(productDropdownList.getId());
        }
        createPostFormsModel.setProduct_sizes(list);


        // The empty check uses the raw text, but parseInt uses the trimmed text. Any text that is
        // not a whole number makes parseInt throw.
        if (!TextUtils.isEmpty(returnExchangeDays.getText().toString())){
            createPostFormsModel.setExchange_days(Integer.parseInt(returnExchangeDays.getText().toString().trim()));
        }


        // The where-to-buy id is sent as a String. The shared where-to-buy selection must be
        // non-null here.
        createPostFormsModel.setWhere_to_buy(String.valueOf(ZalvoliaApplication.getInstance().productDropdownListWhereToBuy.getId()));

        if (isEdit){
            Utils.getInstance().startFileUploadService(fileList, getApplicationContext(), createPostFormsModel, "edit_form_product");
            // The application flag is set after the service has started, so other screens can tell
            // that an edit was submitted.
            ZalvoliaApplication.getInstance().isEditProductPage=true;
        }else {
            Utils.getInstance().startFileUploadService(fileList, getApplicationContext(), createPostFormsModel, "form_product");
        }

        // The screen closes straight away, while the upload continues in the service started
        // above.
        finish();
    }

    /**
     * this function sends the intent to DropDownSelection class to open
     * the Dialog box and select the product category
     */
    public void selectProductCategoryL1(View view) {
        // Started without a request code, so the choice comes back only through the shared
        // selections that onResume re-reads.
        Intent intent = new Intent(this, DropDownSelectionClass.class);
        intent.putExtra("PRODUCT_TYPE", "P_CATEGORIES");
        startActivity(intent);
    }

    public void selectProductCategoryL2(View view) {
        // Level 2 choices need a level 1 selection, whose id is passed to filter them.
        if (ZalvoliaApplication.getInstance().productDropdownList != null) {
            Intent intent = new Intent(this, DropDownSelectionClass.class);
            intent.putExtra("PRODUCT_TYPE", "P_CATEGORIES_L2");
            intent.putExtra("P_CATEGORIES_L1ID", ZalvoliaApplication.getInstance().productDropdownList.getId());
            startActivity(intent);
        } else {
            Toast.makeText(this, "Please Select the Category", Toast.LENGTH_SHORT).show();
        }
    }

    public void selectProductCategoryL3(View view) {
        // Level 3 choices need a level 2 selection, whose id is passed in the same way.
        if (ZalvoliaApplication.getInstance().productDropdownListLevel2 != null) {
            Intent intent = new Intent(this, DropDownSelectionClass.class);
            intent.putExtra("PRODUCT_TYPE", "P_CATEGORIES_L3");
            intent.putExtra("P_CATEGORIES_L2ID", ZalvoliaApplication.getInstance().productDropdownListLevel2.getId());
            startActivity(intent);
        } else {
            Toast.makeText(this, "Please Select the Sub-Category", Toast.LENGTH_SHORT).show();
        }
    }

    public void selectProductAreas(View view) {
        Intent intent = new Intent(this, DropDownSelectionClass.class);
        intent.putExtra("PRODUCT_TYPE", "P_AREAS");
        startActivity(intent);
    }

    public void selectProductSizes(View view) {
        Intent intent = new Intent(this, DropDownSelectionClass.class);
        intent.putExtra("PRODUCT_TYPE", "P_SIZES");
        startActivity(intent);
    }


    public void selectWhereToBuy(View view) {
        Intent intent = new Intent(this, DropDownSelectionClass.class);
        intent.putExtra("PRODUCT_TYPE", "P_WHERE_TO_BUY");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    if (data != null) {
                        // The filter screen returns a URI string, which is converted to a file
                        // path before it joins the shared image list.
                        String mediaURL = Utils.getRealPathFromURI(Uri.parse(data.getStringExtra("imageURL")), getApplicationContext());
                        ZalvoliaApplication.getInstance().filesArrayProduct.add(mediaURL);
                        loadImageListAdapter();
                    }
                    break;

                case 7:
                    // Unlike the other cases, this one does not check data for null.
                    taggedFriends = (ArrayList) data.getSerializableExtra("TaggedFriends");
                    break;

                case 11:
                    if (data != null) {
                        if (data.getBooleanExtra("IsSettingsDone", false)) {
                            postPrivacy = data.getStringExtra("postPrivacy");
                            postValidity = data.getIntExtra("validity", 0);
                            taggedFriends = (ArrayList) data.getSerializableExtra("TaggedFriends");
                        }

                    }
                    break;

                case 12:
                    if (data != null && data.hasExtra("SelectedFiles")) {
                        ArrayList<String> filesArray = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));

                        // A single picked file goes through cropping, then the filter screen, and
                        // is added in case 5. Several picked files are added as they are, with no
                        // crop or filter.
                        if (filesArray.size() == 1) {
                            String profilePic = filesArray.get(0);
                            File filerece = new File(filesArray.get(0));
                            // The size is in KB, so the threshold of 40000 means about 40,000 KB.
                            // Example: a 50,000,000 byte file gives 48828, which gets compressed.
                            long length = filerece.length() / 1024; // Size in KB
                            System.out.println("========length" + length);
                            if (length > 40000) {
                                try {
                                    showProgressDialog("Loading...");
                                    // Compresses on the current thread to a JPEG of at most 612 by
                                    // 816 pixels before cropping. A progress dialog is shown while
                                    // it runs.
                                    File strfile = new Compressor(this)
                                            .setMaxWidth(612)
                                            .setMaxHeight(816)
                                            .setQuality(100)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                            .compressToFile(filerece);

                                    if (strfile.getPath() != null) {
                                        dismissProgress();
                                    }
                                    CropImage.activity(Uri.fromFile(new File(strfile.getPath())))
                                            .setInitialCropWindowPaddingRatio(0.0f)
                                            .start(this);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    dismissProgress();
                                    // Crops the uncompressed original, with the same zero initial
                                    // padding ratio as the compressed path.
                                    CropImage.activity(Uri.fromFile(new File(profilePic)))
                                            .setInitialCropWindowPaddingRatio(0.0f)
                                            .start(this);
                                }
                            } else {
                                CropImage.activity(Uri.fromFile(new File(profilePic)))
                                        .setInitialCropWindowPaddingRatio(0.0f)
                                        .start(this);

                            }
                        } else {
                            ZalvoliaApplication.getInstance().filesArrayProduct.addAll(data.getStringArrayListExtra("SelectedFiles"));

                        }
                        // Runs right after the crop screen starts, so for a single file it shows
                        // the list without the new image; the image is added when case 5 returns.
                        loadImageListAdapter();
                    }
                    break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result2 = CropImage.getActivityResult(data);
                    // The crop result's URI is assumed to be present. Its path is passed on to the
                    // filter screen, which returns under request 5.
                    Uri resultUri2 = result2.getUri();
                    Intent goToFilter2 = new Intent(this, ImageFilterActivity.class);
                    goToFilter2.putExtra("imageURL", resultUri2.getPath());
                    Constants.TYPE = 1;
                    startActivityForResult(goToFilter2, 5);
                    break;
                case 2:
                    // A variant map from the details screen, either new or edited. This is the
                    // last case, so no break is needed.
                    HashMap<String,Object> objectHashMap =  (HashMap<String, Object>) data.getExtras().get("objectHashMap");
                    updateVariantDetails(objectHashMap);
            }
        }
    }

    public void loadImageListAdapter() {
        // The view only switches to the list when it is non-empty; it is not switched back when
        // the list becomes empty.
        if (ZalvoliaApplication.getInstance().filesArrayProduct.size() > 0) {
            imageInformationText.setVisibility(View.GONE);
            selectedImagesList.setVisibility(View.VISIBLE);
        }

        // Builds a new adapter each time over the shared list itself, so removals in the adapter
        // change the shared image list directly.
        ProductImageListAdapter productImageListAdapter = new ProductImageListAdapter(ZalvoliaApplication.getInstance().filesArrayProduct);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        selectedImagesList.setLayoutManager(layoutManager);
        selectedImagesList.setAdapter(productImageListAdapter);
    }

    private class ProductImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<String> productImagesList = new ArrayList<>();

        public ProductImageListAdapter(ArrayList<String> imagesList) {
            // Keeps the passed list reference rather than a copy, which is why cancel_image
            // removals reach the shared list.
            this.productImagesList = imagesList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adapter_product_image_view_rec, viewGroup, false);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            if (viewHolder instanceof ProductViewHolder) {
                final ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;

                RequestOptions options = new RequestOptions()
                        .centerCrop();

                // Use Glide to load the image
                Glide.with(CreateNewProductActivity.this).load(productImagesList.get(i)).into(productViewHolder.selectedImage);

                productViewHolder.cancel_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // notifyDataSetChanged rebinds every row, so each click listener is
                        // recreated with that row's current position.
                        productImagesList.remove(i);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return productImagesList.size();
        }

        private class ProductViewHolder extends RecyclerView.ViewHolder {
            ImageView selectedImage, cancel_image;

            public ProductViewHolder(View itemView) {
                super(itemView);
                this.selectedImage = itemView.findViewById(R.id.selected_image);
                this.cancel_image = itemView.findViewById(R.id.cancel_image);
            }
        }
    }

    public void getCategory1() {
        // Loads the top-level categories, which become radio buttons rather than a spinner.
        APIClient.getAPIService().getProductCategoryList("application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    productDropdownLists = new ArrayList<>();

                    // Re-serializes the parsed body and reads it with org.json, expecting status,
                    // message and a data array. A null body becomes "null", which JSONObject
                    // rejects, so the catch shows the generic toast.
                    String resultJson = gson.toJson(response.body());
                    JSONObject object = new JSONObject(resultJson);

                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProductDropdownList productDropdownList = gson.fromJson(jsonArray.get(i).toString(), ProductDropdownList.class);
                            productDropdownLists.add(productDropdownList);
                        }
                        createRadioButton(productDropdownLists);
                    } else {
                        showToast(message);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("Something went wrong please try again.");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    private void createRadioButton(ArrayList<ProductDropdownList> productDropdownLists) {
        // Each button's view id is set to the category id, which the radio group listener relies
        // on. The label gets a leading space, which that listener trims.
        RadioButton[] rb = new RadioButton[productDropdownLists.size()];
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < productDropdownLists.size(); i++) {
            rb[i] = new RadioButton(this);
            rb[i].setText(" " + productDropdownLists.get(i).getName());
            rb[i].setId(productDropdownLists.get(i).getId());
            rb[i].setTextSize(12F);

            // In edit mode, the button whose name matches the saved level 1 category is checked
            // and its level 2 list is requested directly.
            if (isEdit) {
                if (productModel != null) {
                    if (productModel.getProductInfo().getProductLevel1Category().getName().equalsIgnoreCase(productDropdownLists.get(i).getName())) {
                        rb[i].setChecked(true);
                        getCategory(productModel.getProductInfo().getProductLevel1Category().getId());
                    }
                }
            }
            radioGroup.addView(rb[i]);
        }
    }

    public void getCategory(int id) {

        // The level 2 list always starts with an unnumbered "--Select--" placeholder. Example: a
        // reply with A and B gives [--Select--, A, B].
        APIClient.getAPIService().getProductCategoryListL2("application/json", id).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    productCategoryLists = new ArrayList<>();
                    ProductDropdownList productDropdownList = new ProductDropdownList();
                    productDropdownList.setName("--Select--");
                    productCategoryLists.add(productDropdownList);

                    String resultJson = gson.toJson(response.body());
                    JSONObject object = new JSONObject(resultJson);

                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            productDropdownList = gson.fromJson(jsonArray.get(i).toString(), ProductDropdownList.class);
                            productCategoryLists.add(productDropdownList);
                        }

                        ArrayAdapter<ProductDropdownList> dataAdapter1 = new ArrayAdapter<ProductDropdownList>(CreateNewProductActivity.this, R.layout.simple_list_item, productCategoryLists);
                        spnCategeory.setAdapter(dataAdapter1);
                        // Reselects the saved level 2 name, if any. That selection fires the
                        // spinner listener, which loads the level 3 list.
                        updateCategory();
                    } else {
                        showToast(message);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("Something went wrong please try again.");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    public void getSubCategory(int id) {
        APIClient.getAPIService().getProductCategoryListL3("application/json", id).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    productSubCategoryLists = new ArrayList<>();
                    ProductDropdownList productDropdownList = new ProductDropdownList();
                    productDropdownList.setId(0);
                    productDropdownList.setName("--Select--");
                    productSubCategoryLists.add(productDropdownList);

                    // Unlike the other lookups, a non-success HTTP status ends here silently,
                    // without any toast.
                    if (response.isSuccessful()) {
                        String resultJson = gson.toJson(response.body());
                        JSONObject object = new JSONObject(resultJson);

                        String status = object.getString("status");
                        String message = object.getString("message");

                        if (status.equalsIgnoreCase("success")) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                productDropdownList = gson.fromJson(jsonArray.get(i).toString(), ProductDropdownList.class);
                                productSubCategoryLists.add(productDropdownList);
                            }

                            ArrayAdapter<ProductDropdownList> dataAdapter1 = new ArrayAdapter<ProductDropdownList>(CreateNewProductActivity.this, R.layout.simple_list_item, productSubCategoryLists);
                            spnSubCategeory.setAdapter(dataAdapter1);
                            // Reselects the saved level 3 name once its list exists.
                            updateCategory();
                        } else {
                            showToast(message);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("Something went wrong please try again.");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    public void getAvailabilityAreas() {
        APIClient.getAPIService().getProductAreasList("application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    // The areas list has no placeholder and no reselection, so the spinner's first
                    // entry is selected.
                    ArrayList<ProductDropdownList> productDropdownList1 = new ArrayList<>();

                    String resultJson = gson.toJson(response.body());
                    JSONObject object = new JSONObject(resultJson);

                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProductDropdownList productDropdownList = gson.fromJson(jsonArray.get(i).toString(), ProductDropdownList.class);
                            productDropdownList1.add(productDropdownList);
                        }

                        ArrayAdapter<ProductDropdownList> dataAdapter2 = new ArrayAdapter<ProductDropdownList>(CreateNewProductActivity.this, R.layout.simple_list_item, productDropdownList1);
                        spnAvailability_areas.setAdapter(dataAdapter2);
                    } else {
                        showToast(message);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("Something went wrong please try again.");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    public void getWheretoBuy() {
        APIClient.getAPIService().getProductWhereToBuy("application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    // The where-to-buy list also has no placeholder. Once its adapter is set,
                    // updateCategory reselects the saved name in edit mode.
                    productDropdownListWhereToBuy = new ArrayList<>();

                    String resultJson = gson.toJson(response.body());
                    JSONObject object = new JSONObject(resultJson);

                    String status = object.getString("status");
                    String message = object.getString("message");

                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProductDropdownList productDropdownList = gson.fromJson(jsonArray.get(i).toString(), ProductDropdownList.class);
                            productDropdownListWhereToBuy.add(productDropdownList);
                        }

                        ArrayAdapter<ProductDropdownList> dataAdapter3 = new ArrayAdapter<ProductDropdownList>(CreateNewProductActivity.this, R.layout.simple_list_item, productDropdownListWhereToBuy);
                        spnwhere_to_buy.setAdapter(dataAdapter3);
                        updateCategory();
                    } else {
                        showToast(message);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast("Something went wrong please try again.");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_create_new_product;
    }



    // Asks before discarding the product being created
    public void closePost() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialog_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clears the blur-behind flag on the dialog window.
        wlp.flags = wlp.flags & ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        TextView title = dialog.findViewById(R.id.custom_dialog_title_tv);
        TextView ok = dialog.findViewById(R.id.custom_dialog_ok_tv);
        TextView cancel = dialog.findViewById(R.id.custom_dialog_cancel_tv);

        ok.setText("Continue");
        cancel.setText("Discard");

        title.setText("Are you sure want cancel ?");
        ok.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }


    public void updateVariantDetails(HashMap<String,Object> map){
        // A map whose "isEdit" is false replaces the stored map with the same "position". The old
        // map is removed and the new one appended, so the edited variant moves to the end.
        // Example: with positions 0, 1 and 2, editing 1 gives old 0, old 2, edited. Maps without
        // the key, or with true, are appended.
        if (map.containsKey("isEdit") && !(boolean)map.get("isEdit")) {
            int index = 0;
            for(HashMap<String,Object> mapdata : varaintsMapArrayList){
                if (mapdata.get("position").equals(map.get("position"))){
                    break;
                }
                index++;
            }
            varaintsMapArrayList.remove(index);
            varaintsMapArrayList.add(map);
        }else {
            varaintsMapArrayList.add(map);
        }
        // Redraws every row, which also renumbers the positions from 0.
        updateVariantsView();
    }
private void updateVariantsView(){
    ll_variants.removeAllViews();
    // The shared image list is rebuilt from the variants on every redraw, so afterwards it holds
    // exactly the concatenation of each variant's files.
    ZalvoliaApplication.getInstance().filesArrayProduct.clear();
    int position = 0;
    for(HashMap<String, Object> maps : varaintsMapArrayList){
        ArrayList<Item> selectedColours = (ArrayList<Item>) maps.get("colour");
        ArrayList<String> files = (ArrayList<String>) maps.get("files");
        List<DataEntity> sizes = (List<DataEntity>) maps.get("sizesPieces");
        String offerPrice = (String) maps.get("offerPrice");
        String actual_price = (String) maps.get("actual_price");
        String offerPercentage = (String) maps.get("offer_percentage");
        // "category" must be a non-null Integer; a missing key fails when it is unboxed.
        int category = (int) maps.get("category");
        // "stock" must be a Boolean, as stored by updateModelList and by the variant screen.
        boolean isStock = (Boolean) maps.get("stock");
        // Writes the row index into the map itself. updateVariantDetails later matches edits on
        // this value, so a value from a previous redraw only stays valid until the next redraw.
        maps.put("position",position++);
        final VariantViewDetailsBinding valueBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.variant_view_details, ll_variants, false);
        // The tag carries the map itself, which the click listener sends to the details screen and
        // the delete button uses to find the entry.
        valueBinding.getRoot().setTag(maps);
        valueBinding.checkboxStock.setChecked(isStock);
        StringBuilder sizesBulider = new StringBuilder();
        StringBuilder colours = new StringBuilder();
        ZalvoliaApplication.getInstance().filesArrayProduct.addAll(files);
        // Joins sizes as "name - pieces", separated by commas. Example: S with 3 and M with 5 give
        // "S - 3, M - 5".
        for(DataEntity dataEntity : sizes){
            if (TextUtils.isEmpty(sizesBulider.toString())){
                sizesBulider.append(dataEntity.getName()+" - "+dataEntity.getLeftPieces());
            }else {
                sizesBulider.append(", " + dataEntity.getName()+" - "+dataEntity.getLeftPieces());
            }
        }

        for(Item item : selectedColours){
            if (TextUtils.isEmpty(colours.toString())){
                colours.append(item.getName());
            }else {
                colours.append(", " + item.getName());
            }
        }
        valueBinding.sizesLeftPieces.setText(sizesBulider.toString());
        // The offer price is shown with " /-" appended. A null value shows as "null /-".
        valueBinding.offerPrice.setText(offerPrice+" /-");
        valueBinding.getRoot().setOnClickListener(view -> {
            Intent goToVaraints = new Intent(this, VariantDetailsActivity.class);
            // HashMap is Serializable, so the whole variant map travels in the intent. It opens in
            // edit mode and its result arrives under request 2.
            goToVaraints.putExtra("object",(Serializable) valueBinding.getRoot().getTag());
            goToVaraints.putExtra("Addmode", false);
            goToVaraints.putExtra("category",category);
            startActivityForResult(goToVaraints, 2);
        });
        valueBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // List.remove(Object) compares maps by content. Each map's distinct "position"
                // makes it match only its own entry.
                varaintsMapArrayList.remove(valueBinding.imgDelete.getTag());
                updateVariantsView();
            }
        });
        // The tag is set before any click can happen, so the delete listener always finds this
        // row's map.
        valueBinding.imgDelete.setTag(maps);

        ll_variants.addView(valueBinding.getRoot());
    }
}
}
