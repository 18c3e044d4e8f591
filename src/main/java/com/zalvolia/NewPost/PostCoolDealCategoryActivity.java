/*
 * Fetches cool-deal categories from the server, shows them as a vertical list, and opens
 * PostCoolDealActivity when one is tapped. onCreate starts the request through setUI. The async
 * callback parses the response and, on success, passes the list to loadCategories, which installs
 * the adapter and the click handler. filterRecyclerView is a @BindView field, and it must be bound
 * before the callback uses it.
 */
package com.zalvolia.NewPost;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cooldeals.adapters.CoolDealsCategoryAdapter;
import com.zalvolia.modelclasses.CoolDealsCategories;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCoolDealCategoryActivity extends BaseAppCompactActivity {

    @BindView(R.id.filterRecyclerView)
    RecyclerView filterRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUI();
    }

    private void setUI() {
        getCoolDealsCategoryList();
    }

    private void loadCategories(ArrayList<CoolDealsCategories> categoryList){
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),1,false));
        filterRecyclerView.setAdapter(new CoolDealsCategoryAdapter(getApplicationContext(), categoryList, new CoolDealsCategoryAdapter.categoryClickInterface() {
            @Override
            public void onClick(int pos) {
                // pos is the tapped row's position in categoryList, passed as is under the
                // CATEGORYID key. Request code 12 tags the result that PostCoolDealActivity sends
                // back.
                Intent intent = new Intent(PostCoolDealCategoryActivity.this, PostCoolDealActivity.class);
                intent.putExtra("CATEGORYID", pos);
                startActivityForResult(intent, 12);
            }
        }));
    }

    private void getCoolDealsCategoryList() {

        // The user's access token goes in as a Bearer header, and the second argument is passed as
        // the content type string.
        Call<JsonObject> call = APIClient.getAPIService().getCoolDealsCateogories("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response != null && response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        // The Gson JsonObject body is written back to text and reparsed with
                        // org.json so status, message and data can be read with JSONObject
                        // getters. getString and getJSONArray throw if a key is missing, which
                        // lands in the catch and shows the generic toast.
                        String strResponse = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(strResponse);
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");

                        // Status is compared case-insensitively, so "SUCCESS" also counts. Any
                        // other status shows the server's message and leaves the list as it was.
                        if (status.equalsIgnoreCase("success")) {
                            ArrayList<CoolDealsCategories> categoriesList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Each array element is turned back into text and mapped onto
                            // CoolDealsCategories by Gson field names. An empty data array still
                            // calls loadCategories, which shows an empty list.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Object jsonElement = jsonArray.get(i);
                                String categoryJson = jsonElement.toString();
                                CoolDealsCategories categories = gson.fromJson(categoryJson, CoolDealsCategories.class);
                                categoriesList.add(categories);
                            }
                            loadCategories(categoriesList);
                        } else {
                            showToast(message);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                } else {
                    // Unsuccessful HTTP statuses come here: the error body is read as a
                    // ResponseModel and its message is shown.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel errorResponse = new ResponseModel();
                    try {
                        // A body that cannot be read, is not valid JSON or parses to null shows
                        // the generic toast.
                        errorResponse = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i("TAG", "onResponse: message " + errorResponse.getMessage());
                        showToast(errorResponse.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        showToast("Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
    @Override
    public int getActivityLayout() {
        return R.layout.activity_post_cool_deal_category;
    }
}
