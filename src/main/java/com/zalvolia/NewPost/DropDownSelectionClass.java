/*
 * Shows a selectable list whose data source and tap behaviour depend on the PRODUCT_TYPE intent
 * extra, and leaves the result in fields of the application object for the calling screen to read.
 * initViews sets the parent id, starts the matching request and resets the stored result, in that
 * order. savingProductDataList turns a successful response into list items and installs a
 * ProductListAdapter over the same list. Category, sub-category and where-to-buy types store the
 * tapped item and close at once, while sizes, areas and valid-on toggle checkboxes that
 * onBackPressed copies out on close.
 */
package com.zalvolia.NewPost;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ProductDropdownList;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick from one server-backed list, chosen by the "PRODUCT_TYPE" extra, and hands
 * the choice back through fields on ZalvoliaApplication rather than through an activity result.
 */
public class DropDownSelectionClass extends BaseAppCompactActivity {
    RecyclerView dropdown_selection;
    CustomTextView go_back, product_type_name, add_product;
    /**
     * Backing list shared by reference with each ProductListAdapter, so checkbox flags toggled in
     * the adapter are the ones onBackPressed later reads; it is cleared before each refill.
     */
    ArrayList<ProductDropdownList> productDropdownLists = new ArrayList<>();
    /**
     * Parent category id sent with the level-2 and level-3 requests; it stays 0 when the matching
     * extra is absent or for any other type.
     */
    private Integer level1Id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_dropdown_selection;
    }

    private void initViews() {
        dropdown_selection = findViewById(R.id.dropdown_selection);
        go_back = findViewById(R.id.go_back);
        product_type_name = findViewById(R.id.product_type_name);
        add_product = findViewById(R.id.add_product);
        // Level-2 requests take their id from P_CATEGORIES_L1ID and level-3 requests from
        // P_CATEGORIES_L2ID, so level1Id must be set before the request below is built.
        if (getIntent() != null && getIntent().getStringExtra("PRODUCT_TYPE") != null) {
            if (getIntent().getStringExtra("PRODUCT_TYPE").equalsIgnoreCase("P_CATEGORIES_L2")) {
                level1Id = getIntent().getIntExtra("P_CATEGORIES_L1ID", 0);
            } else if (getIntent().getStringExtra("PRODUCT_TYPE").equalsIgnoreCase("P_CATEGORIES_L3")) {
                level1Id = getIntent().getIntExtra("P_CATEGORIES_L2ID", 0);
            }
            getProductCategoryList(getIntent().getStringExtra("PRODUCT_TYPE"));
        }
        allClickListeners();
        // Resets the stored result on each open, so a previous visit's picks do not carry over
        // into this one.
        clearPreviousData();
    }

    /**
     * Single-pick categories drop the stored item and hide the done button, since a tap already
     * closes the screen; multi-pick types empty their list and show it. P_CATEGORIES_L2,
     * P_CATEGORIES_L3 and P_WHERE_TO_BUY match no branch, so their stored item and the button's
     * visibility are left as they were.
     */
    private void clearPreviousData() {
        if (getIntent().getStringExtra("PRODUCT_TYPE").equals("P_CATEGORIES")
                || getIntent().getStringExtra("PRODUCT_TYPE").equals("O_CATEGORIES")) {
            ZalvoliaApplication.getInstance().productDropdownList = null;
            add_product.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("PRODUCT_TYPE").equals("P_SIZES")) {
            ZalvoliaApplication.getInstance().productSelectedSizes.clear();
            add_product.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("PRODUCT_TYPE").equals("P_AREAS")) {
            ZalvoliaApplication.getInstance().productSelectedAreas.clear();
            add_product.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("PRODUCT_TYPE").equals("O_VALID_ON")) {
            ZalvoliaApplication.getInstance().productValidOn.clear();
            add_product.setVisibility(View.VISIBLE);
        }
    }

    private void allClickListeners() {
        go_back.setOnClickListener(view -> onBackPressed());
        add_product.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Each type sets the title and enqueues its own ApiInterface call; every response goes to
     * savingProductDataList with the same requestType, and a failed call shows the throwable's
     * message. A type that matches no branch sends nothing and leaves the list empty.
     */
    private void getProductCategoryList(final String requestType) {
        ApiInterface apiService = APIClient.getAPIService();
        if (requestType.equals("P_CATEGORIES")) {
            product_type_name.setText("Select Product Categeory");
            Call<Object> responseCall = apiService.getProductCategoryList("application/json");
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });
        } else if (requestType.equals("P_CATEGORIES_L2")) {
            product_type_name.setText("Select Product Categeory");
            Call<Object> responseCall = apiService.getProductCategoryListL2("application/json", level1Id);
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });

        } else if (requestType.equals("P_CATEGORIES_L3")) {
            product_type_name.setText("Select Product Categeory");
            Call<Object> responseCall = apiService.getProductCategoryListL3("application/json", level1Id);
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });

        } else if (requestType.equals("P_AREAS")) {
            product_type_name.setText("Select Product Areas");
            Call<Object> responseCall = apiService.getProductAreasList("application/json");
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });

        } else if (requestType.equals("P_SIZES")) {
            product_type_name.setText("Select Product Sizes");
            // Sizes are requested for the chosen level-3 category's id; without one the screen
            // closes with a prompt and no request is made.
            if (ZalvoliaApplication.getInstance().productDropdownListLevel3 != null) {
                Call<Object> responseCall = apiService.getProductSizesList("application/json", ZalvoliaApplication.getInstance().productDropdownListLevel3.getId());
                responseCall.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        savingProductDataList(response, requestType);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });

            } else {
                onBackPressed();
                Toast.makeText(this, "Please select the Sub-Category", Toast.LENGTH_SHORT).show();
            }


        } else if (requestType.equals("P_WHERE_TO_BUY")) {
            product_type_name.setText("Select Where To Buy");
            Call<Object> responseCall = apiService.getProductWhereToBuy("application/json");
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });

        } else if (requestType.equals("O_CATEGORIES")) {
            product_type_name.setText("Select Offer Categories");
            Call<Object> responseCall = apiService.getOfferCategoryList("application/json");
            responseCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    savingProductDataList(response, requestType);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    showToast(t.getMessage());
                }
            });

        } else if (requestType.equals("O_VALID_ON")) {
            // Valid-on options are built locally with no request: id 1 named mobile and id 2 named
            // web, shown through the same adapter as the fetched lists.
            product_type_name.setText("Select ValidOn");
            this.productDropdownLists.clear();
            ProductDropdownList productDropdownList_Mobile = new ProductDropdownList();
            productDropdownList_Mobile.setId(1);
            productDropdownList_Mobile.setName("mobile");

            ProductDropdownList productDropdownList_web = new ProductDropdownList();
            productDropdownList_web.setId(2);
            productDropdownList_web.setName("web");

            this.productDropdownLists.add(productDropdownList_Mobile);
            this.productDropdownLists.add(productDropdownList_web);
            ProductListAdapter productListAdapter = new ProductListAdapter(this.productDropdownLists,requestType);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            dropdown_selection.setLayoutManager(layoutManager);
            dropdown_selection.setAdapter(productListAdapter);
        }
    }

    /**
     * The body is re-serialised with Gson and parsed as a JSONObject that must hold string keys
     * status and message; a missing key throws and ends in the generic toast. Only a status of
     * success, in any letter case, replaces the list with each element of data converted to
     * ProductDropdownList; for example a data array of two objects yields two rows. Any other
     * status shows the server message and keeps the current list.
     */
    private void savingProductDataList(Response<Object> response, String requestType) {
        if (response != null && response.isSuccessful()) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                JSONObject jsonObject = new JSONObject(json);
                String status = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                if (status.equalsIgnoreCase("success")) {
                    this.productDropdownLists.clear();
                    JSONArray categoryArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < categoryArray.length(); i++) {
                        this.productDropdownLists.add(gson.fromJson(categoryArray.get(i).toString(), ProductDropdownList.class));
                    }
                    // A fresh adapter and layout manager are attached on every successful load,
                    // over the refilled shared list.
                    ProductListAdapter productListAdapter = new ProductListAdapter(productDropdownLists, requestType);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    dropdown_selection.setLayoutManager(layoutManager);
                    dropdown_selection.setAdapter(productListAdapter);
                } else {
                    showToast(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("Something went wrong please try again.");
            }
        } else {
            // Non-successful responses parse the error body as a ResponseModel and toast its
            // message.
            Gson gson = new GsonBuilder().create();
            ResponseModel responseModel = new ResponseModel();
            try {
                // Any failure here, including a body that is not valid JSON or a null parse
                // result, falls back to a generic toast.
                responseModel = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                Log.i("DropDownSelection", "onResponse: message " + responseModel.getMessage());
                showToast(responseModel.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
                showToast("Something went wrong please try again.");
            }
        }
    }

    // Multi-select lists hand their checked items over to the application before closing
    @Override
    public void onBackPressed() {
        // Example: with three areas where the first and third are checked, those two are appended
        // to productSelectedAreas. Because clearPreviousData emptied that list on open, it ends up
        // holding only this visit's picks. Single-pick types add nothing here.
        if (getIntent() != null && getIntent().getStringExtra("PRODUCT_TYPE").equals("P_AREAS")) {
            for (int i = 0; i < this.productDropdownLists.size(); i++) {
                if (this.productDropdownLists.get(i).isChecked()) {
                    ZalvoliaApplication.getInstance().productSelectedAreas.add(this.productDropdownLists.get(i));
                }
            }
        } else if (getIntent() != null && getIntent().getStringExtra("PRODUCT_TYPE").equals("P_SIZES")) {
            for (int i = 0; i < this.productDropdownLists.size(); i++) {
                if (this.productDropdownLists.get(i).isChecked()) {
                    ZalvoliaApplication.getInstance().productSelectedSizes.add(this.productDropdownLists.get(i));
                }
            }
        } else if (getIntent() != null && getIntent().getStringExtra("PRODUCT_TYPE").equals("O_VALID_ON")) {
            for (int i = 0; i < this.productDropdownLists.size(); i++) {
                if (this.productDropdownLists.get(i).isChecked()) {
                    ZalvoliaApplication.getInstance().productValidOn.add(this.productDropdownLists.get(i));
                }
            }
        }
        // The copy above must finish before the screen closes, since the caller reads the
        // application fields afterwards.
        super.onBackPressed();
    }


    /**
     * Rows show each item's name and a checkbox whose visibility and click effect depend on
     * requestType.
     */
    private class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<ProductDropdownList> productList = new ArrayList<>();
        String requestType = "";

        public ProductListAdapter(ArrayList<ProductDropdownList> productlists, String requestType) {
            this.requestType = requestType;
            this.productList = productlists;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_product_view, parent, false);
            return new ProductViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            if (viewHolder instanceof ProductViewHolder) {
                final ProductViewHolder vIewHolder = (ProductViewHolder) viewHolder;
                vIewHolder.productName.setText(productList.get(position).getName());
                // Top-level category lists hide the checkbox; every bind also restores the box
                // from the model flag, so recycled rows show the right state.
                if (requestType.equals("P_CATEGORIES") || requestType.equals("O_CATEGORIES")) {
                    vIewHolder.selectCheckBox.setVisibility(View.GONE);
                } else {
                    vIewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                }
                vIewHolder.selectCheckBox.setChecked(productList.get(position).isChecked());
                vIewHolder.listDetailSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single-pick types write the tapped item to their own application field
                        // and close; multi-pick types only flip the item's flag and stay open.
                        if (requestType.equals("P_CATEGORIES") || requestType.equals("O_CATEGORIES")) {
                            ZalvoliaApplication.getInstance().productDropdownList = productList.get(position);
                            vIewHolder.selectCheckBox.setChecked(true);
                            onBackPressed();
                        } else if (requestType.equals("P_CATEGORIES_L2")) {
                            ZalvoliaApplication.getInstance().productDropdownListLevel2 = productList.get(position);
                            vIewHolder.selectCheckBox.setChecked(true);
                            onBackPressed();
                        } else if (requestType.equals("P_CATEGORIES_L3")) {
                            ZalvoliaApplication.getInstance().productDropdownListLevel3 = productList.get(position);
                            vIewHolder.selectCheckBox.setChecked(true);
                            onBackPressed();
                        } else if (requestType.equals("P_AREAS")) {
                            boolean checked = vIewHolder.selectCheckBox.isChecked();
                            // The model flag and the checkbox both start from the box's state,
                            // which every bind resets from the model flag.
                            productList.get(position).setChecked(!checked);
                            vIewHolder.selectCheckBox.setChecked(!checked);
                        } else if (requestType.equals("P_SIZES")) {
                            // Example: a tap on an unchecked row sets both model and box to
                            // checked; the next tap clears both.
                            boolean checked = vIewHolder.selectCheckBox.isChecked();
                            productList.get(position).setChecked(!checked);
                            vIewHolder.selectCheckBox.setChecked(!checked);
                        } else if (requestType.equals("P_WHERE_TO_BUY")) {
                            ZalvoliaApplication.getInstance().productDropdownListWhereToBuy = productList.get(position);
                            vIewHolder.selectCheckBox.setChecked(true);
                            onBackPressed();
                        } else if (requestType.equals("O_VALID_ON")) {
                            boolean checked = vIewHolder.selectCheckBox.isChecked();
                            productList.get(position).setChecked(!checked);
                            vIewHolder.selectCheckBox.setChecked(!checked);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the row count follows any refill.
            return this.productList.size();
        }

        private class ProductViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout listDetailSection;
            CustomFontTextView productName;
            CheckBox selectCheckBox;

            public ProductViewHolder(View itemView) {
                super(itemView);
                listDetailSection = itemView.findViewById(R.id.list_detail_section);
                productName = itemView.findViewById(R.id.product_name);
                selectCheckBox = itemView.findViewById(R.id.select_checkBox);
                // Hidden until onBindViewHolder decides its visibility for the request type.
                selectCheckBox.setVisibility(View.GONE);
            }
        }
    }

}
