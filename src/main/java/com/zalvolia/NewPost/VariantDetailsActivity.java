/*
 * Collects one product variant (chosen colours, at least five images, size and left-pieces pairs,
 * prices and a stock flag) and hands it back to the calling screen as a map. onCreate reads the
 * mode and category from the intent, init loads colours and sizes from the API into the two
 * spinners, and listners wires every input. When the "Addmode" extra is false, the passed map
 * pre-fills the fields, and the colour spinner re-applies its colours only after they load. Images
 * arrive through onActivityResult from the gallery or the cropper into filesArrayProduct, which
 * the image adapter shows and edits in place. On submit the same map also goes into the
 * application-wide map.
 */
package com.zalvolia.NewPost;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.NewPost.Models.DataEntity;
import com.zalvolia.NewPost.Models.ProductColorsEntity;
import com.zalvolia.NewPost.Models.ProductSizesEntity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.databinding.ActivityLayoutVariantDetailsBinding;
import com.zalvolia.databinding.ViewSizesLeftPiecesBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;
import com.zalvolia.widgets.multispinner.CheckableSpinnerAdapter;
import com.zalvolia.widgets.multispinner.Item;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VariantDetailsActivity extends AppCompatActivity {

    ActivityLayoutVariantDetailsBinding detailsBinding;

    HashMap<String,String> hashMap =  new HashMap<>();

    /**
     * Size entries the user has saved, each carrying its left-pieces count; drawn by
     * updateSizesPieces and returned under "sizesPieces".
     */
    List<DataEntity> sizesPiecesEntities =  new ArrayList<>();
    /**
     * Paths of the chosen images. The image adapter holds this same list object, so its remove
     * buttons change it directly, and submit needs at least five entries.
     */
    public ArrayList<String> filesArrayProduct = new ArrayList<>();
    /**
     * The variant being built. In edit mode it starts as the map passed in the intent, and submit
     * writes every field into it before returning it.
     */
    HashMap<String, Object> objectHashMap = new HashMap<>();


    private ProgressDialog progressDialog;
    private boolean isEdit;

    /**
     * category picks which sizes the API returns; position comes from the edit map and is passed
     * back unchanged on submit, staying 0 in add mode.
     */
    int category = 0;
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailsBinding = (ActivityLayoutVariantDetailsBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_layout_variant_details);

        getIntent();
        // isEdit holds the "Addmode" extra, so a false value selects the branch below that loads
        // the passed map and retitles the screen.
        isEdit = getIntent().getExtras().getBoolean("Addmode");
        category = getIntent().getExtras().getInt("category");
        // init shows the blocking dialog and starts both network loads before the listeners are
        // attached.
        init();
        listners();

        if (!isEdit){
            detailsBinding.title.setText("Edit variant");
            // The map must hold colour, files, sizesPieces, offerPrice, actual_price,
            // offer_percentage, stock and position; stock and position are unboxed, so a missing
            // entry throws NullPointerException.
            objectHashMap= (HashMap<String, Object>) getIntent().getExtras().get("object");
            updateEditmode();
        }
    }


    private void updateEditmode() {
        // Colours are not applied here because the multi-select spinner has no items until the
        // colour request returns; updateSpinner(ProductColorsEntity) selects them then.
        ArrayList<Item> colour = (ArrayList<Item>) objectHashMap.get("colour");
        ArrayList<String> files = (ArrayList<String>) objectHashMap.get("files");
        List<DataEntity> sizesPieces = (List<DataEntity>) objectHashMap.get("sizesPieces");
        String offerPrice = (String) objectHashMap.get("offerPrice");
        String actual_price = (String) objectHashMap.get("actual_price");
        String offer_percentage = (String) objectHashMap.get("offer_percentage");
        boolean stock = ( boolean) objectHashMap.get("stock");
         position = (int) objectHashMap.get("position");


        // Appended, so the list starts as the stored files and later picks act on top of them.
        filesArrayProduct.addAll(files);
        loadImageListAdapter();
        sizesPiecesEntities.addAll(sizesPieces);
        updateSizesPieces();
        // Setting the actual price, then the percentage, fires both text watchers, so the offer
        // price is recomputed from these two rather than taken from the stored offerPrice.
        detailsBinding.actualPrice.setText(actual_price);
        detailsBinding.offerPercentage.setText(offer_percentage);
        detailsBinding.checkbox.setChecked(stock);
    }

    private void listners() {
       // Stores the chosen size with the typed count. The DataEntity from the adapter is changed
       // and added as is, so saving the same size twice adds one object twice and both rows show
       // the latest count.
       detailsBinding.saveSizesPieces.setOnClickListener(v -> {

            if (TextUtils.isEmpty(detailsBinding.leftPieces.getText().toString().trim())){
                Utils.getInstance().cusToast(this,"Please enter pieces count");
                return;
            }

            DataEntity selectedItem = (DataEntity) detailsBinding.spnSizes.getSelectedItem();
            // Index 0 is the "--select--" placeholder put in by updateSpinner(ProductSizesEntity),
            // so it counts as no choice.
            if (selectedItem == null || selectedItem.getName().equalsIgnoreCase("--select--")){
                Utils.getInstance().cusToast(this,"Please Sizes");
                return;
            }

            selectedItem.setLeftPieces(detailsBinding.leftPieces.getText().toString().trim());
            sizesPiecesEntities.add(selectedItem);

            detailsBinding.leftPieces.setText("");
            // Resetting to the placeholder readies the form for the next size.
            detailsBinding.spnSizes.setSelection(0);
            updateSizesPieces();
        });



        // Both price fields recompute the offer price on every keystroke.
        detailsBinding.actualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               updateOfferPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        detailsBinding.offerPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateOfferPrice();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // With permissions granted, opens the gallery picker for images with a limit of 5 and
        // request code 12; otherwise it only requests them with code 101.
        detailsBinding.productImageSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionUtils.hasPermissions(VariantDetailsActivity.this,PermissionUtils.PERMISSIONS)){
                    Intent intent = new Intent(VariantDetailsActivity.this, GalleyViewActivity.class);
                    intent.putExtra("type", "image");
                    intent.putExtra("form", "form_product");
                    intent.putExtra("limit", 5);
                    intent.putExtra("Edit", isEdit);
                    startActivityForResult(intent, 12);
                }else {
                    ActivityCompat.requestPermissions(VariantDetailsActivity.this, PermissionUtils.PERMISSIONS, 101);
                }


            }
        });

        // Checks run in order and stop at the first failure with a toast: a colour, any image, at
        // least five images, one size entry, then a non-empty offer price.
        detailsBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Item> colours =detailsBinding.spnItems.getSelectedItems();
                String  offerPrice = detailsBinding.OfferPriceValue.getText().toString();
                String actualPriceText = detailsBinding.actualPrice.getText().toString();
                String offerPercentage = detailsBinding.offerPercentage.getText().toString();

                if (colours.size() == 0){
                    Utils.getInstance().cusToast(VariantDetailsActivity.this,"Please select colour variant.");
                    return;
                }
                if (filesArrayProduct.size()==0){
                    Utils.getInstance().cusToast(VariantDetailsActivity.this,"Please select colour variant files.");
                    return;
                }
                // Five or more images pass; fewer show the toast and return.
                if (filesArrayProduct.size()>=5){
                }else {
                    Utils.getInstance().cusToast(VariantDetailsActivity.this,"Please select 5 colour variant files.");
                    return;
                }
              if (sizesPiecesEntities.size() == 0){
                    Utils.getInstance().cusToast(VariantDetailsActivity.this,"Please enter sizes and left pieces.");
                    return;
                }
               if (TextUtils.isEmpty(offerPrice)){
                    Utils.getInstance().cusToast(VariantDetailsActivity.this,"Please enter offer price.");
                    return;
                }


                // put stores the list objects themselves, so later edits to these lists show up in
                // the map.
                objectHashMap.put("colour",colours);
                objectHashMap.put("files",filesArrayProduct);
                objectHashMap.put("sizesPieces",sizesPiecesEntities);
                objectHashMap.put("offerPrice",offerPrice);
                objectHashMap.put("actual_price",actualPriceText);
                objectHashMap.put("offer_percentage",offerPercentage);
                objectHashMap.put("category",category);
                objectHashMap.put("position",position);
                objectHashMap.put("isEdit",isEdit);
                objectHashMap.put("stock",detailsBinding.checkbox.isChecked());

                // Also merged into the application-wide map; putAll overwrites keys of the same
                // name left there before.
                ZalvoliaApplication.getInstance().objectHashMap.putAll(objectHashMap);

                Intent intent = new Intent();
                // HashMap is Serializable, so the whole map travels as one extra; every value in
                // it must be serializable too for the intent to be delivered.
                intent.putExtra("objectHashMap",objectHashMap);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Offer price is the actual price minus its percentage share, shown with two decimals: 1200 at
     * 15 gives 1200 - 0.15 * 1200 = 1020.00. Empty or unparseable input returns early and leaves
     * the last shown value in place. String.format uses the default locale, so the separator can
     * be a comma.
     */
    private void updateOfferPrice() {
        String percentageText = detailsBinding.offerPercentage.getText().toString().trim();
        String actualPriceText = detailsBinding.actualPrice.getText().toString().trim();
        if (TextUtils.isEmpty(actualPriceText)) {
            return;
        }
        if (TextUtils.isEmpty(percentageText)) {

        } else {
            double percentage;
            double actualPrice;
            try {
                percentage = Double.parseDouble(percentageText);
                actualPrice = Double.parseDouble(actualPriceText);
            } catch (NumberFormatException e) {
                return;
            }
            double offer = (actualPrice - ((percentage / 100) * actualPrice));
            detailsBinding.OfferPriceValue.setText(String.format("%.2f",offer));
        }
    }


    /**
     * Rebuilds every size row from sizesPiecesEntities on each call, so this is where the view is
     * made to match the list after adds, deletes and edit loading.
     */
    private void updateSizesPieces() {
        detailsBinding.llSizesPiecesValue.removeAllViews();
        for(DataEntity entity: sizesPiecesEntities){
            // The heading is shown whenever at least one entry exists; this method does not hide
            // it.
            detailsBinding.sizesPiecesTextview.setVisibility(View.VISIBLE);

            ViewSizesLeftPiecesBinding binding = (ViewSizesLeftPiecesBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(VariantDetailsActivity.this),
                    R.layout.view_sizes_left_pieces,
                    detailsBinding.llSizesPiecesValue,
                    false
            );

            // Each row's delete button carries its entity as the tag; removing that entity and
            // redrawing keeps the rows and the list in step.
            binding.imgDelete.setTag(entity);
            binding.sizesPiecesText.setText(entity.getName()+" : "+entity.getLeftPieces());
            binding.imgDelete.setOnClickListener(view -> {
                DataEntity tag = (DataEntity) binding.imgDelete.getTag();
                detailsBinding.llSizesPiecesValue.removeView(view);
                // remove(Object) drops the first matching entry, so with a size added twice one
                // copy stays.
                sizesPiecesEntities.remove(tag);
                detailsBinding.llSizesPiecesValue.invalidate();
                updateSizesPieces();
            } );
            detailsBinding.llSizesPiecesValue.addView(binding.getRoot());
        }


    }


    /**
     * Shows a non-cancelable dialog and starts two separate requests, colours and sizes, each with
     * the bearer token from PrefUtils. Every callback path of both dismisses the same dialog, so
     * it closes when the first response or failure arrives, not after both.
     */
    public void init() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        ApiInterface apiService = APIClient.getAPIService();

        Call<Object> call = apiService.getProductColors("Bearer " + PrefUtils.getInstance().getUserAccessToken(),"application/json");
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                // Success needs both an HTTP success and a body whose "status" is "success". The
                // body is serialized back to JSON so it can be read as a JSONObject and then
                // parsed as ProductColorsEntity; any exception there gives the generic toast.
                if (response != null && response.isSuccessful()) {

                    try {
                        Gson gsonInstance = new Gson();
                        String json = gsonInstance.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(json);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        if (status.equalsIgnoreCase("success")){
                            ProductColorsEntity data = gsonInstance.fromJson(json, ProductColorsEntity.class);
                            updateSpinner(data);

                        }else {
                            Utils.getInstance().cusToast(VariantDetailsActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                } else {
                    // On an HTTP error the error body is parsed as ResponseModel and its message
                    // shown; a read or parse failure falls back to the generic toast.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mErrorUser = new ResponseModel();
                    try {
                        mErrorUser = gson.fromJson(response.errorBody().string(), ResponseModel.class);

                        Log.i("TAG", "onResponse: message " + mErrorUser.getMessage());
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, mErrorUser.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                progressDialog.dismiss();
                Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
            }
        });


        // The sizes depend on the category from the intent; handling mirrors the colour request
        // but fills the sizes spinner.
        Call<Object> sizeCall = apiService.getProductSizes(category, "Bearer " + PrefUtils.getInstance().getUserAccessToken(),"application/json");
        sizeCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {


                if (response != null && response.isSuccessful()) {

                    try {
                        Gson gsonInstance = new Gson();
                        String json = gsonInstance.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(json);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        if (status.equalsIgnoreCase("success")){
                            ProductSizesEntity data = gsonInstance.fromJson(json, ProductSizesEntity.class);
                            updateSpinner(data);

                        }else {
                            Utils.getInstance().cusToast(VariantDetailsActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                } else {
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mErrorUser = new ResponseModel();
                    try {
                        mErrorUser = gson.fromJson(response.errorBody().string(), ResponseModel.class);

                        Log.i("TAG", "onResponse: message " + mErrorUser.getMessage());
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, mErrorUser.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                progressDialog.dismiss();
                Utils.getInstance().cusToast(VariantDetailsActivity.this, "Something went wrong please try again.");
            }
        });

    }

    /**
     * Gets one entry per colour from updateSpinner(ProductColorsEntity); it is appended to, never
     * cleared.
     */
    private List<CheckableSpinnerAdapter.SpinnerItem<DataEntity>> spinner_items = new ArrayList<>();
    private final Set<DataEntity> selected_items = new HashSet<>();
    /**
     * Turns each colour into an Item of name and id for the multi-select spinner. In edit mode it
     * then re-selects the stored colours, which works only once the items are set.
     */
    private void updateSpinner(ProductColorsEntity data) {

        List<DataEntity> data1 = data.getData();
        List<String> colors = new ArrayList<String>();
        ArrayList<Item> items = new ArrayList<>();
        for (DataEntity colorsListDataModel : data1) {
            spinner_items.add(new CheckableSpinnerAdapter.SpinnerItem<DataEntity>(colorsListDataModel, colorsListDataModel.getName()));

            Item item =new Item(colorsListDataModel.getName(),colorsListDataModel.getId());
            items.add(item);
            colors.add(colorsListDataModel.getName());
        }
        detailsBinding.spnItems.setItems(items);
        if (!isEdit){
            detailsBinding.spnItems.setSelection((ArrayList<Item>) objectHashMap.get("colour"));
        }



    }

    /**
     * Inserts a "--select--" entity at index 0 of the list from getData, changing that list in
     * place. ArrayAdapter shows each entity through its toString.
     */
    private void updateSpinner(ProductSizesEntity data) {

        List<DataEntity> colors = data.getData();
        DataEntity dataEntity=new DataEntity();
        dataEntity.setName("--select--");
        colors.add(0, dataEntity);
        ArrayAdapter<DataEntity> adapter = new ArrayAdapter<>(VariantDetailsActivity.this, R.layout.simple_list_item, colors);
        detailsBinding.spnSizes.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled here: the gallery's (code 12) carrying
        // "SelectedFiles", and the cropper's, whose image is added to the list.
        if (resultCode == RESULT_OK) {
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // getPath turns the crop URI into a plain file path, the same form the gallery
                // returns.
                filesArrayProduct.add(CropImage.getActivityResult(data).getUri().getPath());
                loadImageListAdapter();
            }
            if (requestCode == 12) {
                if (data != null) {
                    if (data.hasExtra("SelectedFiles")) {
                        ArrayList<String> filesArray2 = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));

                        // A single picked image goes to the cropper, whose result is added to the
                        // list. Two or more replace the whole list.
                        if (filesArray2.size() == 1) {
                            String filePath = filesArray2.get(0);

                            File file = new File(filesArray2.get(0));
                            // Size in KiB by integer division; 40000 KiB is about 39 MiB, so only
                            // very large images are compressed before cropping.
                            long lengthkb = (file.length()) / 1024;
                            System.out.println("========length" + lengthkb);

                            if (lengthkb > 40000) {
                                Compressor cprsr = null;
                                try {
                                    // Scales to fit within 612 by 816 as JPEG at quality 100; if
                                    // compression throws, the original file goes to the cropper
                                    // instead.
                                    cprsr = new Compressor(VariantDetailsActivity.this)
                                            .setMaxWidth(612)
                                            .setMaxHeight(816)
                                            .setQuality(100)
                                            .setCompressFormat(Bitmap.CompressFormat.JPEG);
                                    File compressFile = cprsr.compressToFile(file);
                                    String smallImage = compressFile.getPath();
                                    CropImage.activity(Uri.fromFile(new File(compressFile.getPath())))
                                            .setInitialCropWindowPaddingRatio(0)
                                            .start(VariantDetailsActivity.this);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    CropImage.activity(Uri.fromFile(new File(filePath)))
                                            .setInitialCropWindowPaddingRatio(0)
                                            .start(VariantDetailsActivity.this);
                                }
                            } else {
                                CropImage.activity(Uri.fromFile(new File(filePath)))
                                        .setInitialCropWindowPaddingRatio(0)
                                        .start(VariantDetailsActivity.this);
                            }


                        } else {
                            filesArrayProduct.clear();
                            filesArrayProduct.addAll(data.getStringArrayListExtra("SelectedFiles"));
                        }
                        // For a single pick the list is unchanged until the crop returns, so this
                        // redraw still shows the earlier images.
                        loadImageListAdapter();
                    }
                }
            }

        }
    }


    /**
     * Makes a new adapter over filesArrayProduct on each call, so list changes made elsewhere show
     * only after this runs again.
     */
    public void loadImageListAdapter() {


        ProductImageListAdapter imageListAdapter = new ProductImageListAdapter(filesArrayProduct);
        LinearLayoutManager feedManager = new LinearLayoutManager(VariantDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        detailsBinding.selectedImagesList.setLayoutManager(feedManager);
        detailsBinding.selectedImagesList.setAdapter(imageListAdapter);


    }


    /**
     * Shows the selected product images, each with a remove button.
     */
    private class ProductImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list object passed in, not a copy, so removals here change filesArrayProduct.
         */
        ArrayList<String> productImagesList = new ArrayList<>();

        public ProductImageListAdapter(ArrayList<String> orderProductNamesList) {
            this.productImagesList = orderProductNamesList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_image_view_rec, parent, false);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ProductViewHolder) {
                ProductViewHolder productHolder = (ProductViewHolder) holder;
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.centerCrop();
                Glide.with(VariantDetailsActivity.this).load(productImagesList.get(position)).into(productHolder.selectedImage);
                productHolder.cancel_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time; notifyDataSetChanged
                        // rebinds every row, so each listener gets its current position again.
                        productImagesList.remove(position);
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
            ImageView selectedImage;
            ImageView cancel_image;

            public ProductViewHolder(View itemView) {
                super(itemView);
                selectedImage = (ImageView) itemView.findViewById(R.id.selected_image);
                cancel_image = (ImageView) itemView.findViewById(R.id.cancel_image);
            }
        }
    }
}
