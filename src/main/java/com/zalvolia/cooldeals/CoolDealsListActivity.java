/*
 * Shows a paged list of deals with a horizontal row of filter buttons above it, asking the server
 * for 10 items per page and appending each page to one shared list. Three modes choose the
 * request: unfiltered, one category, or the signed-in user's own deals. The flags isFilterData and
 * isOwnData, together with categoryId, record the mode. Scrolling to the bottom, a returning
 * result and a restart all use them to repeat the same query. FilterAdapter switches modes and
 * resets paging, and the title resets to unfiltered. Both fetch methods parse the reply, update
 * isLastPage and isLoading, and rebuild the list adapter over the shared list.
 */
package com.zalvolia.cooldeals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvolia.NewPost.PostCoolDealActivityNew;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cooldeals.adapters.CoolDealsMainAdapter;
import com.zalvolia.cooldeals.jsonParser.JsonObjectParser;
import com.zalvolia.cooldeals.models.CoolDealsListModel;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.databinding.AdapterCoolsealsFiltersBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoolDealsListActivity extends AppCompatActivity {

    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView;
    private RecyclerView filterRecyclerView;
    private ProgressBar progressBar;
    private CustomTextView tvTitle;
    private Context context;
    /**
     * The one list that every page is appended to. Each non-empty response builds a new
     * CoolDealsMainAdapter over this same instance. Reloads clear the list only once a non-empty
     * page arrives, except the unfiltered reloads, which clear it beforehand.
     */
    private ArrayList<CoolDealsListModel> coolDealsList = new ArrayList<>();
    /**
     * page is zero-based and only the scroll listener advances it; every mode switch and reload
     * puts it back to 0. limit never changes, so each request asks for 10 items.
     */
    private int page = 0, limit = 10;
    private CoolDealsMainAdapter adapter;
    /**
     * The shown code sets only three combinations: both false for all deals, isFilterData alone
     * for a category taken from categoryId, and both true for the user's own deals. The scroll
     * listener, onActivityResult and onRestart branch on them.
     */
    private boolean isFilterData = false, isOwnData = false;
    /**
     * Category id sent in filtersData, taken from the tapped filter position minus one. It is read
     * only while isFilterData is true and isOwnData is false.
     */
    private int categoryId = 0;
    /**
     * isLoading blocks another scroll-triggered request until a response or failure arrives. Each
     * successful response sets isLastPage to whether its page came back empty, which then stops
     * scroll loads.
     */
    private boolean isLoading = false, isLastPage = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_deals_list);
        try {
            // Must be set before initViews, because both adapters created there keep this
            // reference.
            context = this;
            initViews();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Binds the views and attaches the filter row and an adapter over the still-empty shared list.
     * It then asks for unfiltered page 0 with isClearData false and installs the scroll and title
     * listeners.
     */
    private void initViews() {
        try {
            nestedScrollView = findViewById(R.id.nestedScrollView);
            recyclerView = findViewById(R.id.recyclerView);
            progressBar = findViewById(R.id.progressbar);
            tvTitle = findViewById(R.id.tvTitle);

            // For Filter Recyclerview
            filterRecyclerView = findViewById(R.id.filterRecyclerView);
            // Horizontal and not reversed, so the filter buttons scroll sideways above the
            // vertical deal list.
            filterRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            filterRecyclerView.setAdapter(new FilterAdapter(context));

            adapter = new CoolDealsMainAdapter(context, coolDealsList);
            recyclerView.setLayoutManager(new LinearLayoutManager(CoolDealsListActivity.this));
            recyclerView.setAdapter(adapter);

            getCoolDealsFromServer(page, limit, false);

            // Load the next page once scrolled to the bottom
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fires only when the scroll lands exactly on the bottom edge (content height
                    // minus viewport height); nothing is requested while a page is loading or
                    // after an empty page.
                    if (!isLoading && !isLastPage && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // Example: content 2400 px tall in an 1800 px viewport triggers only at
                        // scrollY 600. isLoading is set first, so later scroll events are ignored
                        // until a callback clears it.
                        isLoading = true;
                        // The field is advanced before the request, so the new number is what gets
                        // sent. A failed request does not roll it back.
                        page = page + 1;
                        // Shown only here and hidden again by the fetch callbacks.
                        progressBar.setVisibility(View.VISIBLE);

                        // Rebuilds the filter of the current mode. For example, category mode with
                        // categoryId 3 at page 2 sends
                        // {"page":2,"limit":10,"filtersData":{"categoryId":3}}.
                        if (isFilterData && !isOwnData) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("categoryId", categoryId);
                            getCoolDealsFromServer(page, limit, jsonObject, false);
                        }else if (isFilterData && isOwnData){
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("userId", PrefUtils.getInstance().getUserDetails().getId());
                            getCoolDealsFromServer(page, limit, jsonObject, false);
                        } else {
                            getCoolDealsFromServer(page, limit, false);
                        }
                    }
                }
            });

            // Returns to unfiltered mode from page 0. Old items are cleared only once the first
            // non-empty page arrives.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        page = 0;
                        getCoolDealsFromServer(page, limit,true);
                        // The flags change right after the request is enqueued. Its response is
                        // handled later on the main thread, so scroll loads from then on see
                        // unfiltered mode.
                        isFilterData = false;
                        isOwnData = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one unfiltered page, sending the stored access token as a Bearer header. The
     * response must be a 200, pass Utility.isSuccessfully and have a status reading "success" (any
     * case). Then the data array is parsed and appended, after clearing the list if isClearData is
     * true.
     */
    private void getCoolDealsFromServer(int page, int limit, boolean isClearData) {
        try {
            JsonObject filterObject = new JsonObject();
            // offset stays 0 here and is absent from the filtered variant; only page varies
            // between calls.
            filterObject.addProperty("offset", 0);
            filterObject.addProperty("page", page);
            filterObject.addProperty("limit", limit);

            APIClient.getAPIService().getCoolDealsList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json", filterObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Cleared on every response, including non-200 ones, so a later scroll can try
                    // again.
                    isLoading = false;
                    if (response != null && response.code() == 200) {
                        if (com.zalvolia.cg_notification_chat.utils.Utility.isSuccessfully(response.body())) {
                            progressBar.setVisibility(View.GONE);

                            // The Gson tree is written back to text and reparsed with org.json so
                            // the parser can take a JSONArray. If status or data is missing,
                            // getString or getJSONArray throws into the catch below.
                            String result = new Gson().toJson(response.body());
                            try {
                                JSONObject dataObject = new JSONObject(result);
                                if (dataObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONArray jsonArray = dataObject.getJSONArray("data");
                                    ArrayList<CoolDealsListModel> coolDealList = new JsonObjectParser().parseCoolDealsList(jsonArray);
                                    // A null or empty page marks the end. With isClearData true it
                                    // also leaves the earlier items in place, because clearing
                                    // happens only inside the non-empty branch.
                                    isLastPage = coolDealList == null || coolDealList.size() == 0;
                                    if (coolDealList != null && coolDealList.size() > 0) {
                                        if (isClearData) {
                                            coolDealsList.clear();
                                        }

                                        coolDealsList.addAll(coolDealList);
                                        if (coolDealsList.size() > 0) {
                                            // A new adapter over the same list object replaces the
                                            // previous one on every non-empty page.
                                            adapter = new CoolDealsMainAdapter(context, coolDealsList);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            recyclerView.setAdapter(new EmptyDataAdapter(CoolDealsListActivity.this, "No deals found", R.drawable.no_followers, 1));
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport or conversion failure hides the spinner and allows another
                    // attempt.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Filtered variant that puts filterObject1 ({"categoryId":n} or {"userId":id}) under
     * filtersData next to page and limit, with no offset. It handles responses like the unfiltered
     * method, except that an empty page shows a "No Deals." toast.
     */
    private void getCoolDealsFromServer(int page, int limit, JsonObject filterObject1, boolean isClearData) {
        try {
            JsonObject filterObject = new JsonObject();
            filterObject.addProperty("page", page);
            filterObject.addProperty("limit", limit);
            filterObject.add("filtersData", filterObject1);

            APIClient.getAPIService().getCoolDealsList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json", filterObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    isLoading = false;
                    if (response != null && response.code() == 200) {
                        if (com.zalvolia.cg_notification_chat.utils.Utility.isSuccessfully(response.body())) {
                            progressBar.setVisibility(View.GONE);

                            String result = new Gson().toJson(response.body());
                            try {
                                JSONObject dataObject = new JSONObject(result);
                                if (dataObject.getString("status").equalsIgnoreCase("success")) {
                                    JSONArray jsonArray = dataObject.getJSONArray("data");
                                    ArrayList<CoolDealsListModel> coolDealList = new JsonObjectParser().parseCoolDealsList(jsonArray);
                                    // When the empty page is the first page of a newly chosen
                                    // filter, the previous mode's items stay visible beside the
                                    // toast, since the list is cleared only for a non-empty page.
                                    isLastPage = coolDealList == null || coolDealList.size() == 0;
                                    if (coolDealList != null && coolDealList.size() > 0) {
                                        if (isClearData) {
                                            coolDealsList.clear();
                                        }

                                        coolDealsList.addAll(coolDealList);
                                        adapter = new CoolDealsMainAdapter(context, coolDealsList);
                                        recyclerView.setAdapter(adapter);

                                    } else {
                                        Toast.makeText(CoolDealsListActivity.this, "No Deals.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads page 0 of the current mode when a screen started with UPDATE_COOL_DEALS_REQUEST
     * returns RESULT_OK. Any other request code or result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.UPDATE_COOL_DEALS_REQUEST && resultCode == RESULT_OK) {
            try {
                // isLastPage is left as it was; the response to page 0 recomputes it.
                page = 0;

             if (isFilterData && !isOwnData){
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("categoryId", categoryId);
                    getCoolDealsFromServer(page, limit,jsonObject,true);
                } else if (isFilterData && isOwnData){
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("userId", PrefUtils.getInstance().getUserDetails().getId());
                    getCoolDealsFromServer(page, limit,jsonObject,true);
                } else{
                    // Only the unfiltered branch empties the list and notifies the adapter up
                    // front, so old items vanish before the response. Filtered reloads keep them
                    // until a non-empty page replaces them.
                    if (coolDealsList != null && coolDealsList.size() > 0) {
                        coolDealsList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    getCoolDealsFromServer(page, limit, true);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Runs the same page-0 reload as onActivityResult whenever the stopped screen comes back. That
     * includes returning from the posting screen that filter position 0 opens with a plain
     * startActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            page = 0;
            if (isFilterData && !isOwnData){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("categoryId", categoryId);
                getCoolDealsFromServer(page, limit,jsonObject,true);
            } else if (isFilterData && isOwnData){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", PrefUtils.getInstance().getUserDetails().getId());
                getCoolDealsFromServer(page, limit,jsonObject,true);
            } else{
                if (coolDealsList != null && coolDealsList.size() > 0) {
                    coolDealsList.clear();
                    adapter.notifyDataSetChanged();
                }
                getCoolDealsFromServer(page, limit, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-static inner class, so its click handlers can change the activity's mode fields and call
     * its fetch methods directly. Icons and labels come from AppUtils as two parallel lists. The
     * item count follows the icon list, so the label list must be at least as long.
     */
    public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private ArrayList<Integer> filterList = new ArrayList<>();
        private ArrayList<String> filterNamesList = new ArrayList<>();

        public FilterAdapter(Context context) {
            this.context = context;
            filterList = AppUtils.getInstant().getCoolDealsFilterImages();
            filterNamesList = AppUtils.getInstant().getCoolDealsFilters();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new com.zalvolia.cooldeals.CoolDealsListActivity.FilterAdapter.FilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_coolseals_filters, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof com.zalvolia.cooldeals.CoolDealsListActivity.FilterAdapter.FilterViewHolder) {
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                filterViewHolder.binding.filterImg.setImageResource(filterList.get(position));
                filterViewHolder.binding.filterNameTv.setText(filterNamesList.get(position));

                // The listener keeps the bind-time position, which stays correct because this
                // adapter never alters its lists after construction.
                filterViewHolder.binding.filterImg.setOnClickListener(view -> {
                    // Position 0 opens the posting screen and resets both flags without reloading
                    // here. Any reload comes from onRestart and is then unfiltered.
                    if (position==0) {
                        Intent intent = new Intent(context, PostCoolDealActivityNew.class);
                        context.startActivity(intent);
                        isFilterData = false;
                        isOwnData = false;
                    } else if (position == 1) {
                        // Position 1 lists the signed-in user's own deals, filtered by the user id
                        // from PrefUtils.
                        isFilterData = true;
                        isOwnData = true;
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("userId", PrefUtils.getInstance().getUserDetails().getId());
                        page=0;
                        getCoolDealsFromServer(page, limit,jsonObject,true);
                    } else {
                        // The remaining positions map to category ids by subtracting one: position
                        // 2 is categoryId 1, and position 5 is 4. The value is stored so paging
                        // and reloads send it again.
                        categoryId = position - 1;
                        isFilterData = true;
                        isOwnData = false;
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("categoryId", position - 1);
                        page=0;
                        getCoolDealsFromServer(page, limit,jsonObject,true);

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return filterList.size();
        }

        private class FilterViewHolder extends RecyclerView.ViewHolder {
            private AdapterCoolsealsFiltersBinding binding;

            public FilterViewHolder(AdapterCoolsealsFiltersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
