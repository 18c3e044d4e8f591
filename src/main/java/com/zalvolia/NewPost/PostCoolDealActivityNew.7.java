package com.zalvolia.NewPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProgressRequestBody;
import com.zalvolia.Utils.Utils;
import com.zalvolia.baseui.BaseAppCompactActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cooldeals.CategoriesModel;
import com.zalvolia.cooldeals.SubCategoryModel;
import com.zalvolia.cooldeals.adapters.CategoriesAdapter;
import com.zalvolia.cooldeals.adapters.SubCategoriesAdapter;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCoolDealActivityNew extends BaseAppCompactActivity implements AdapterView.OnItemSelectedListener, ProgressRequestBody.UploadCallbacks {

    private CategoriesAdapter categoriesAdapter;
    private SubCategoriesAdapter subCategoriesAdapter;
    private ProgressBar progressBar;
    private ImageSelectionAdapter imagesAdapter;
    private Context context;
    private AppCompatSpinner spFurnishing, spListedBy, spBedRooms;

    private RecyclerView rvSelectedImages;
    private ArrayList<CategoriesModel> categoryArrayList;
    private ArrayList<SubCategoryModel> subCategoriesArrayList;

    private EditText etLocation, etLocation2;

    private String latitude1, longitude1, address1;
    private String latitude2, longitude2, address2;
    private boolean isFromLocation = false;

    public ArrayList<String> selectedImagesList;

    private void getCategoriesFromServer() {
        progressBar.setVisibility(View.VISIBLE);
        APIClient.getAPIService().getCoolDealsCateogories("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        Log.e("resp: > ", response.toString());
                        progressBar.setVisibility(View.GONE);
                        if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                            Gson gson = new Gson();

                            // The Gson body is serialized back to text so it can be read with
                            // org.json; a missing "status" or "data" key throws JSONException,
                            // which the catch below swallows, leaving the spinner as it was.
                            String dataObj = gson.toJson(response.body());

                            try {
                                JSONObject jsonObject = new JSONObject(dataObj);

                                String response_status = jsonObject.getString("status");

                                if (response_status.equalsIgnoreCase("success")) {

                                    JSONArray jsonArray_category = jsonObject.getJSONArray("data");

                                    // The list is cleared before refilling so repeated loads do
                                    // not duplicate entries; this relies on the list having been
                                    // created already, as add is called on it below without a null
                                    // check.
                                    if (categoryArrayList != null && categoryArrayList.size() > 0) {
                                        categoryArrayList.clear();
                                    }

                                    // Index 0 always holds the "Select" placeholder with id "0",
                                    // so real categories start at index 1 and an id of 0 means
                                    // nothing was chosen.
                                    CategoriesModel categoriesModel = new CategoriesModel();

                                    categoriesModel.setId("0");
                                    categoriesModel.setName("Select");
                                    categoryArrayList.add(categoriesModel);

                                    for (int i = 0; i < jsonArray_category.length(); i++) {

                                     categoriesModel = new CategoriesModel();

                                        categoriesModel.setId(jsonArray_category.getJSONObject(i).getString("id"));

                                        categoriesModel.setName(jsonArray_category.getJSONObject(i).getString("name"));

                                        categoryArrayList.add(categoriesModel);
                                    }

                                    if (categoryArrayList != null && categoryArrayList.size() > 0) {
                                        updateCategoriesData();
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
    }

    private void getSubCategoriesFromServer(int catId) {
        progressBar.setVisibility(View.VISIBLE);
        // This result is unused; the token is read again for the header on the next line.
        PrefUtils.getInstance().getUserAccessToken();

        APIClient.getAPIService().getCoolDealsSubCategoryList("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json", catId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        Log.e("resp: > ", response.toString());
                        progressBar.setVisibility(View.GONE);
                        if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                            Gson gson = new Gson();

                            String dataObj = gson.toJson(response.body());

                            try {
                                JSONObject jsonObject = new JSONObject(dataObj);

                                String response_status = jsonObject.getString("status");

                                if (response_status.equalsIgnoreCase("success")) {

                                    JSONArray jsonArray_category = jsonObject.getJSONArray("data");

                                    if (subCategoriesArrayList != null && subCategoriesArrayList.size() > 0) {
                                        subCategoriesArrayList.clear();
                                    }

                                    // Same layout as categories: a "Select" entry with id "0" at
                                    // index 0, then the server list.
                                    SubCategoryModel subCategoriesModel = new SubCategoryModel();

                                   subCategoriesModel.setId("0");
                                   subCategoriesModel.setName("Select");
                                    subCategoriesArrayList.add(subCategoriesModel);

                                    for (int i = 0; i < jsonArray_category.length(); i++) {

                                        subCategoriesModel = new SubCategoryModel();

                                        subCategoriesModel.setId(jsonArray_category.getJSONObject(i).getString("id"));

                                        subCategoriesModel.setName(jsonArray_category.getJSONObject(i).getString("name"));

                                        subCategoriesArrayList.add(subCategoriesModel);
                                    }

                                    if (subCategoriesArrayList != null && subCategoriesArrayList.size() > 0) {
                                        updateSubCategoriesData();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }

                });
    }

    public static void focusOnView(final ScrollView scrollViewParent, final View view) {
        // Posted so the offset is measured after the pending layout pass; reading child positions
        // right away can give stale values.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    Point lefttopOfTheViewDeepChild = new Point();
                    getDeepChildOffset(scrollViewParent, view.getParent(), view, lefttopOfTheViewDeepChild);
                    scrollViewParent.smoothScrollTo(0, lefttopOfTheViewDeepChild.y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        try {
            ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            // Each level of the walk subtracts 30 px, so a view nested three levels below the
            // ScrollView ends up 90 px above its real top.
            accumulatedOffset.y += child.getTop() - 30;

            // The recursion stops only when it reaches the ScrollView passed in; if the view is
            // not inside it, the walk runs up to a parent that is not a ViewGroup and the cast
            // exception is caught and printed, leaving a partial offset.
            if (parentGroup.equals(mainParent)) {
                return;
            }

            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void changeSpinnerBackground(AppCompatSpinner spinner) {
        // Only a real choice switches to the normal background; going back to "Select" leaves
        // whatever background the spinner already has.
        if (!spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            spinner.setBackgroundResource(R.drawable.spinner_background);
        }
    }

    public static void etTextChangeListener(final EditText et) {
        try {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The normal style is restored as soon as the field has text; clearing it
                    // again does not switch it back.
                    if (charSequence.length() != 0) {
                        et.setBackgroundResource(R.drawable.et_style_normal);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void etTextChangeListenerLayout(final EditText et, final LinearLayout layout) {
        try {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Same rule as etTextChangeListener, but the background change goes on the
                    // surrounding layout, not the EditText.
                    if (s.length() != 0) {
                        layout.setBackgroundResource(R.drawable.et_style_normal);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        switch (adapterView.getId()) {

            case R.id.spFurnishing:
                try {
                    changeSpinnerBackground(spFurnishing);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.spListedBy:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            case R.id.spBedRooms:
                try {
                    changeSpinnerBackground(spBedRooms);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // This case and the next restyle spListedBy, not the spinner that raised the event.
            case R.id.spContactOwner:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;



            case R.id.spConditionRating:
                try {
                    changeSpinnerBackground(spListedBy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {


            // Result of the Places autocomplete screen; isFromLocation chooses which field and
            // coordinate pair get filled.
            case 1:
                if (requestCode != 1)
                    return;
                try {
                    if (resultCode == RESULT_OK) {
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        Log.i("Postcool", "Place: " + place.getName() + ", " + place.getId());

                        // The flag is reset after a second-location pick or a cancel so the next
                        // pick goes to the first field by default.
                        if (isFromLocation) {
                            etLocation2.setText("" + place.getName());

                            latitude2 = String.valueOf(place.getLatLng().latitude);
                            longitude2 = String.valueOf(place.getLatLng().longitude);
                            address2 = place.getAddress();

                            isFromLocation = false;
                            return;
                        } else {
                            etLocation.setText("" + place.getName());

                            latitude1 = String.valueOf(place.getLatLng().latitude);
                            longitude1 = String.valueOf(place.getLatLng().longitude);
                            address1 = place.getAddress();
                            return;
                        }

                    } else if (resultCode == 2) {
                        Status status = Autocomplete.getStatusFromIntent(data);
                        Log.i("Postcool", status.getStatusMessage());
                    } else if (resultCode == RESULT_CANCELED) {
                        // The user canceled the operation.
                        isFromLocation = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Multi-pick result: a string list of file paths under "SelectedFiles".
            case 507:
                try {
                    if (data != null && data.hasExtra("SelectedFiles")) {

                        ArrayList<String> array_list = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));

                        if (array_list.size() > 0) {

                            for (int i = 0; i < array_list.size(); i++) {
                                // At most 10 picks are kept in total; extra files returned by the
                                // picker are dropped in order without notice.
                                if (selectedImagesList != null && selectedImagesList.size() < 10) {
                                    selectedImagesList.add(array_list.get(i));
                                }
                            }
                        }
                        updateImagesListAdapter();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;


            case 203:
                try {
                    // Crop output goes to the filter screen, whose result comes back with request
                    // code 5; Constants.TYPE is set to 1 before it starts.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    Uri resultUri = result.getUri();
                    Intent activityIntent = new Intent(context, ImageFilterActivity.class);
                    activityIntent.putExtra("imageURL", resultUri.getPath());
                    Constants.TYPE = 1;
                    startActivityForResult(activityIntent, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    if (!(data == null)) {
                        String imagePath = data.getStringExtra("imageURL");
                        String realPath = Utils.getRealPathFromURI(Uri.parse(imagePath), context);

                        // Images coming back from the filter screen are appended without the
                        // 10-item cap applied to picker results, so this path can push the list
                        // past 10.
                        selectedImagesList.add(realPath);
                        updateImagesListAdapter();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    if (!(data == null)) {
                        data.getBooleanExtra("IsSettingsDone", false);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Request codes 505 and 506 return a chosen place for the first and second location
            // fields.
            case 505:
                try {
                    if (data != null) {
                        latitude1 = data.getStringExtra("latitude");
                        longitude1 = data.getStringExtra("longitude");
                        address1 = data.getStringExtra("address");
                        etLocation.setText(data.getStringExtra("address"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 506:
                try {
                    if (data != null) {
                        latitude2 = data.getStringExtra("latitude");
                        longitude2 = data.getStringExtra("longitude");
                        address2 = data.getStringExtra("address");
                        etLocation2.setText(data.getStringExtra("address"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }


    public void updateImagesListAdapter() {

        // The adapter and layout manager are rebuilt on every call instead of only notifying; the
        // size check stops a rebuild once the list holds 11 or more entries.
        if (selectedImagesList != null && selectedImagesList.size() < 11) {
            imagesAdapter = new ImageSelectionAdapter(PostCoolDealActivityNew.this, selectedImagesList);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PostCoolDealActivityNew.this, LinearLayoutManager.HORIZONTAL, false);
            rvSelectedImages.setLayoutManager(layoutManager);
            rvSelectedImages.setAdapter(imagesAdapter);
            imagesAdapter.notifyDataSetChanged();
        }
    }


    public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<String> coolDealsList;
        private Activity activity;
        private ProgressDialog progressDialog;

        public ImageSelectionAdapter(Activity activity, ArrayList<String> coolDealsList2) {
            this.activity = activity;
            this.coolDealsList = coolDealsList2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cool_deals_view_pager_item, parent, false);
            return new ViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            if (viewHolder instanceof ViewHolder) {
                final ViewHolder holderQuestion = (ViewHolder) viewHolder;

                String imgUrl = coolDealsList.get(position);
                int image_id = 0;

                // Images already on the server carry their media id after the "SERVER" marker
                if (imgUrl.contains("SERVER")) {
                    String nw[] = imgUrl.split("SERVER");
                    imgUrl = nw[0];
                    // An entry is "<url>SERVER<id>": the part before the marker is loaded and the
                    // part after becomes the media id, so a stored id that is not an integer
                    // throws NumberFormatException out of binding.
                    image_id = Integer.parseInt(nw[1]);
                } else {
                    imgUrl = coolDealsList.get(position);
                }


                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.uvv_common_ic_loading_icon);
                options.error(R.drawable.uvv_common_ic_loading_icon);
                options.centerCrop();

                Glide.with(activity)
                        .load(imgUrl)
                        .apply(options)
                        .into(holderQuestion.imgCategory);

                holderQuestion.linearDelete.setVisibility(View.VISIBLE);
                // The tag carries the media id to the delete click: 0 means a local pick that is
                // only dropped from the list, any positive value means the image is deleted on the
                // server first.
                holderQuestion.linearDelete.setTag(image_id);

                holderQuestion.linearDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int tag = (Integer) view.getTag();

                        if (tag > 0) {
                            try {
                                deleteImageRequestToServer(tag, position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Removes by the bound position captured in the listener, so it is
                            // only right while the list has not changed since binding; the full
                            // notifyDataSetChanged rebinds every row so each listener gets its
                            // current position again.
                            selectedImagesList.remove(position);
                            imagesAdapter.notifyDataSetChanged();
                        }


                    }
                });


                holderQuestion.imgCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Utils.getInstance().startActivityMediaPlay(context, loadImagesData(coolDealsList), "TAG", "AllFolders", position);

                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            return coolDealsList == null ? 0 : coolDealsList.size();
        }

        /**
         * The dialog is created once and reused, and it cannot be cancelled by the user, so
         * dismissProgress has to be called to close it.
         */
        public void showProgressDialog(String message) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }

            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        public void dismissProgress() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgCategory;
            private LinearLayout linearDelete;

            public ViewHolder(View itemView) {
                super(itemView);

                imgCategory = (ImageView) itemView.findViewById(R.id.imageView);
                linearDelete = (LinearLayout) itemView.findViewById(R.id.linearDelete);
            }
        }

    }


    /**
     * Returns "" for a missing or JSON-null key, so callers cannot tell an absent value from an
     * empty string.
     */
    private String getKeyData(JSONObject jsonObject, String key) {

        try {
            if (!jsonObject.isNull(key))
                return jsonObject.getString(key).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Returns 0 for a missing or null key, which the spinner selectors below treat as "nothing to
     * select".
     */
    private int getKeyDataInt(JSONObject jsonObject, String key) {

        try {
            if (!jsonObject.isNull(key))
                return jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 0;

    }


    private void selectCategorySpinner(Spinner spinner, int id) {

        try {
            // An id of 0 matches the "Select" placeholder, so it leaves the current selection
            // untouched.
            if (id == 0 || this.categoriesAdapter == null) {
                return;
            }


            for (int i = 0; i < this.categoriesAdapter.getCount(); i++) {
                CategoriesModel item = this.categoriesAdapter.getSelectedObject(i);
                // Model ids are strings; one that is not numeric throws, and the catch ends the
                // search with no selection made.
                if (Integer.parseInt(item.getId()) == id) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectSubCategorySpinner(Spinner spinner, int id) {

        try {
            if (id == 0 || this.subCategoriesAdapter == null) {
                return;
            }


            for (int i = 0; i < this.subCategoriesAdapter.getCount(); i++) {
                SubCategoryModel item = this.subCategoriesAdapter.getSelectedObject(i);
                if (Integer.parseInt(item.getId()) == id) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectSpinnerItemByValue(Spinner spinner, String value) {

        try {
            if (value == null || spinner.getAdapter() == null) {
                return;
            }

            // Assumes a spinner backed by an ArrayAdapter of strings; any other adapter fails in
            // the cast or comparison and is caught.
            ArrayAdapter<String> aa = (ArrayAdapter<String>) spinner.getAdapter();
            for (int i = 0; i < aa.getCount(); i++) {
                // Case-insensitive match; the first equal item wins.
                if (aa.getItem(i).equalsIgnoreCase(value)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_post_cool_deal_new;
    }

    @Override
    public void onProgressUpdate(int percentage, int reqType) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

}
