/*
 * Lets a user pick a business profile type and opens the matching setup form. On creation it shows
 * a blocking progress dialog, fetches category data with the stored access token, keeps it in
 * datum and fills two lists from it: the top-level choices and a hidden list of business
 * sub-roles. Tapping an item either reveals the sub-role list or swaps a form fragment into
 * frameLayoutProfiles, passing the item id and datum. Back removes that fragment and restores the
 * main layout. A cancel button asks the server to cancel the business request and, on success,
 * clears the saved switch status and returns to MainActivity.
 */
package com.zalvolia.BusinessAcountCreation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.databinding.ActivitySwitchProfilesBinding;
import com.zalvolia.interfaces.IItemClick;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives taps from both SwitchAccountsAdapter lists through IItemClick, so onItemClick handles
 * top-level and sub-role entries alike.
 */
public class SwitchProfileActivity extends AppCompatActivity implements IItemClick {
    private static final String TAG = SwitchProfileActivity.class.getCanonicalName();
    ActivitySwitchProfilesBinding binding;
    private ProgressDialog progressDialog = null;
    /**
     * Set just before loadCategories builds the lists, so items only become tappable after it
     * holds the server response; every form fragment receives this same object.
     */
    private Datum datum = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_profiles);
        setup();
    }

    private void setup() {
        progressDialog = new ProgressDialog(this);
        // Start with the selection view shown and the request-status view hidden.
        binding.subLayout.setVisibility(View.VISIBLE);
        binding.statusLayout.setVisibility(View.GONE);
        // The lists stay empty until this asynchronous call returns successfully.
        getBusinessCategoryList();
        binding.cancelRequestButton.setOnClickListener(v -> cancelRequest());
    }

    @Override
    public void onItemClick(int pos, Object data) {
        SwitchProfileModel switchProfileModel = ((SwitchProfileModel) data);
        // The item with id 2 and subid 0 is the parent entry for business roles: instead of
        // opening a form it reveals the sub-role list that loadCategories left hidden. Any other
        // item goes straight to a form.
        if (switchProfileModel.getId() == 2 && switchProfileModel.getSubid() == 0) {
            binding.switchSubProfilesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            openFragmentView(switchProfileModel);

        }
    }

    public void openFragmentView(SwitchProfileModel switchProfileModel) {
        // Picks the form by id and subid: (1,0) opens SellerAccountFragment, (3,0)
        // PublicFigureFragment, and anything else, including any entry with a nonzero subid,
        // CreateBusinessFragment. Example: id 3, subid 0 gives PublicFigureFragment.newInstance(3,
        // datum).
        if(switchProfileModel.getId() == 1 && switchProfileModel.getSubid() == 0){
            // replace keeps at most one form in frameLayoutProfiles; commitAllowingStateLoss lets
            // the commit go through even after state was saved, at the price that the change can
            // be lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_dialog,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_down)
                    .replace(R.id.frameLayoutProfiles, SellerAccountFragment.newInstance(switchProfileModel.getId(), datum))
                    .commitAllowingStateLoss();
            binding.frameLayoutProfiles.setVisibility(View.VISIBLE);

        } else if(switchProfileModel.getId() == 3 && switchProfileModel.getSubid() == 0){
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_dialog,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_down)
                    .replace(R.id.frameLayoutProfiles, PublicFigureFragment.newInstance(switchProfileModel.getId(), datum))
                    .commitAllowingStateLoss();
            binding.frameLayoutProfiles.setVisibility(View.VISIBLE);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_up_dialog,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_down)
                    .replace(R.id.frameLayoutProfiles, CreateBusinessFragment.newInstance(switchProfileModel.getId(), datum))
                    .commitAllowingStateLoss();
            binding.frameLayoutProfiles.setVisibility(View.VISIBLE);
        }
        // Hide the chooser and sub-role list so only the form shows; onBackPressed restores
        // mainLayout but not the sub-role list, which reappears only when its parent entry is
        // tapped again.
        binding.mainLayout.setVisibility(View.GONE);
        binding.switchSubProfilesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Returns whatever fragment sits in frameLayoutProfiles, or null when none has been added.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.frameLayoutProfiles);
    }

    @Override
    public void onBackPressed() {
        // The container's visibility serves as the "form open" flag set by openFragmentView; while
        // it is visible, Back closes the form and shows the chooser instead of leaving the
        // activity.
        if (binding.frameLayoutProfiles.getVisibility() == View.VISIBLE) {
            getSupportFragmentManager().beginTransaction().remove(getCurrentFragment()).commitAllowingStateLoss();
            binding.frameLayoutProfiles.setVisibility(View.GONE);
            binding.mainLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    //Get Business Category list
    private void getBusinessCategoryList() {
        // The dialog is not cancelable, so the screen stays blocked until a callback below
        // dismisses it; every success, error and failure path does so.
        progressDialog = new ProgressDialog(this);
        // Set the progress dialog message
        progressDialog.setMessage("Loading please wait..");
        // Set the progress dialog cancelable (optional)
        progressDialog.setCancelable(false);
        // Show the progress dialog
        progressDialog.show();
        // The token from PrefUtils is sent with a "Bearer " prefix; the result arrives later
        // through the Callback, not on this call.
        APIClient.getAPIService()
                .getSubCategoryFieldsList("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json")
                .enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response != null && response.isSuccessful()) {
                    try {
                        // The body arrives as a plain Object, so it is turned back into JSON text,
                        // read with JSONObject for status and message, then mapped onto Datum from
                        // that same text.
                        Gson gson = new Gson();
                        String responseMessage = gson.toJson(response.body());
                        JSONObject jsonObject = new JSONObject(responseMessage);
                        // getString throws when status or message is absent, which lands in the
                        // catch and shows the generic toast.
                        String status = jsonObject.getString("status");
                        String message = jsonObject.getString("message");
                        // Only a case-insensitive "success" stores datum and builds the lists; any
                        // other status shows the server's message and leaves the lists empty.
                        if (status.equalsIgnoreCase("success")) {
                            datum = gson.fromJson(responseMessage, Datum.class);
                            loadCategories(datum);
                        } else {
                            Utils.getInstance().cusToast(SwitchProfileActivity.this, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(SwitchProfileActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                } else {
                    // Reached for non-2xx responses; the message shown comes from the error body
                    // parsed as ResponseModel.
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        // errorBody() is read once as a stream here; a null body or a JSON parse
                        // error also lands in this catch.
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Log.i("TAG", "onResponse: message " + mError.getMessage());
                        Utils.getInstance().cusToast(SwitchProfileActivity.this, mError.getMessage());
                    } catch (Exception e) {
                        // handle failure to read error
                        e.printStackTrace();
                        Utils.getInstance().cusToast(SwitchProfileActivity.this, "Something went wrong please try again.");
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                // Network or conversion failure: nothing is stored, so the lists stay empty.
                progressDialog.dismiss();
                Utils.getInstance().cusToast(SwitchProfileActivity.this, "Something went wrong please try again.");
            }
        });
    }

    private void loadCategories(Datum businessCategory) {
        // AppUtils derives both the top-level entries and the business sub-roles from the same
        // data; the two adapters differ in their second argument (0 here, 1 below) and both report
        // taps back to this activity.
        ArrayList<SwitchProfileModel> switchProfilesnames = AppUtils.getInstant().getSwitchProfilesnames(businessCategory.getData());
        SwitchAccountsAdapter SwitchProfilesAdapter = new SwitchAccountsAdapter(this, 0, this, switchProfilesnames);
        binding.switchProfilesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.switchProfilesRecyclerView.setAdapter(SwitchProfilesAdapter);

        ArrayList<SwitchProfileModel> businessRoles = AppUtils.getInstant().getSwitchProfileBusinesssnames(businessCategory.getData());
        SwitchAccountsAdapter subsSwitchProfilesAdapter = new SwitchAccountsAdapter(this, 1, this, businessRoles);
        binding.switchSubProfilesRecyclerView.setAdapter(subsSwitchProfilesAdapter);
        // Hidden until the parent entry with id 2 and subid 0 is tapped.
        binding.switchSubProfilesRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; the paths in the SelectedFiles extra go to the open form cast
        // as PublicFigureFragment, and any exception from the cast or update, such as when another
        // form or none is open, is caught and only printed.
        switch (resultCode) {
            case RESULT_OK:
                try {
                    if (data != null && data.hasExtra("SelectedFiles")) {
                        final ArrayList<String> mMediaFiles = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));
                        PublicFigureFragment fragment = ((PublicFigureFragment) getCurrentFragment());
                        fragment.updateImage(mMediaFiles);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Runs when cancelRequestButton is tapped. Only a "success" status moves on; a missing body,
     * another status or a network failure leaves the user on this screen without a message.
     */
    private void cancelRequest() {
        APIClient.getAPIService()
                .cancelBusinessRequest("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json")
                .enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    Gson gson = new Gson();
                    String responseMessage = gson.toJson(response.body());
                    JSONObject jsonObject = new JSONObject(responseMessage);
                    String status = jsonObject.getString("status");
                    // The value is discarded, but the call still throws when message is missing,
                    // so such a body is treated like a non-success reply.
                    jsonObject.getString("message");
                    if (status.equalsIgnoreCase("success")) {
                        moveToMainActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
            }
        });
    }

    /**
     * Opens MainActivity with fragment_key 20001 and Refresh set, resets the stored
     * business-switch state to an empty BusinessStatusModel, and finishes this activity so Back
     * does not return here.
     */
    private void moveToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment_key", 20001);
        intent.putExtra("Refresh", true);
        PrefUtils.getInstance().setBusinessSwitchUser(new BusinessStatusModel());
        startActivity(intent);
        finish();
    }
}
