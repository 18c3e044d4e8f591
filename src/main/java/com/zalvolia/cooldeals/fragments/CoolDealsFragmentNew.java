/*
 * Shows a paged list of cool deals fetched from the server ten at a time. setUI binds the views,
 * attaches an adapter over the shared coolDealsList, requests page 0 and registers a scroll
 * listener that requests the next page when the NestedScrollView reaches its bottom.
 * getCoolDealsFromServer posts the page and limit with the stored bearer token through Retrofit,
 * and each successful page is appended to coolDealsList before a fresh adapter over that same list
 * is set. The progress bar is shown by the scroll listener and hidden when a page arrives, parsing
 * fails or the call fails.
 */
package com.zalvolia.cooldeals.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cooldeals.adapters.CoolDealsMainAdapter;
import com.zalvolia.cooldeals.jsonParser.JsonObjectParser;
import com.zalvolia.cooldeals.models.CoolDealsListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoolDealsFragmentNew extends Fragment {
    private View view;
    private Context context;
    private ImageView imgBack;
    private ProgressBar progressBar;
    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    private CoolDealsMainAdapter adapter;
    /**
     * Grows across pages and is never cleared; every adapter created here wraps this same list.
     */
    private ArrayList<CoolDealsListModel> coolDealsList = new ArrayList<>();

    /**
     * Zero-based page index; the scroll listener increments it before each request after the
     * first.
     */
    private int page = 0;
    private int limit = 10;

    public static Fragment newInstance(Object o, Object param2) {
        return new CoolDealsFragmentNew();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_cool_deals_list, container, false);
        context = getActivity();

        setUI();
        return view;
    }

    private void setUI() {
        try {
            imgBack = view.findViewById(R.id.imgBack);
            nestedScrollView = view.findViewById(R.id.nestedScrollView);
            recyclerView = view.findViewById(R.id.recyclerView);
            progressBar = view.findViewById(R.id.progressbar);

            // Bound to the still-empty list so the RecyclerView has an adapter before the first
            // response arrives.
            adapter = new CoolDealsMainAdapter(context, coolDealsList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            getCoolDealsFromServer(page, limit);
            // Load the next page once the scroll reaches the bottom
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height; for example 2400 px of content in a 1600 px view triggers at scrollY
                    // 800, and only that exact value does.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        page = page + 1;
                        progressBar.setVisibility(View.VISIBLE);
                        getCoolDealsFromServer(page, limit);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page and limit parameters shadow the fields, so the request uses the values passed in.
     */
    private void getCoolDealsFromServer(int page, int limit) {
        try {
            JsonObject commonRequestJson = new JsonObject();
            commonRequestJson.addProperty("page", page);
            commonRequestJson.addProperty("limit", limit);
            // Sends the access token from PrefUtils as a Bearer authorization header, with a JSON
            // body such as {"page":1,"limit":10}.
            Call<JsonObject> call = APIClient.getAPIService().getCoolDealsList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json", commonRequestJson);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Only an HTTP 200 body that Utility.isSuccessfully accepts is processed; any
                    // other response changes neither the list nor the progress bar.
                    if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                        progressBar.setVisibility(View.GONE);
                        // The Gson JsonObject is serialised back to text and re-parsed with
                        // org.json so the status string and data array can be read through that
                        // API.
                        String responseJson = new Gson().toJson(response.body());
                        try {
                            JSONObject jsonObj = new JSONObject(responseJson);
                            if (jsonObj.getString("status").equalsIgnoreCase("success")) {
                                JSONArray jArray = jsonObj.getJSONArray("data");
                                JsonObjectParser jsonObjectParser = new JsonObjectParser();
                                ArrayList<CoolDealsListModel> list = jsonObjectParser.parseCoolDealsList(jArray);
                                // A null or empty page adds nothing and keeps the current adapter,
                                // while page has already been advanced by the scroll listener.
                                if (list != null && list.size() > 0) {
                                    coolDealsList.addAll(list);
                                    // The new adapter wraps the same list, which now holds every
                                    // page loaded so far.
                                    adapter = new CoolDealsMainAdapter(context, coolDealsList);
                                    recyclerView.setAdapter(adapter);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
