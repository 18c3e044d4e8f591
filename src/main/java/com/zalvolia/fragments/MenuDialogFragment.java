/*
 * Builds a grid menu with a profile header, trimming the menu entries according to the stored
 * account type. Each onCreateView starts an asynchronous request for the personal-to-business
 * status, which only updates stored preferences. Next it takes the name and icon lists, removes
 * entries by name for business, seller, public-figure or personal accounts, and shows them in a
 * three-column grid. The header shows the user's name and pictures and opens the profile screen
 * when tapped. A "RefreshProfile" broadcast, registered in onCreateView and unregistered in
 * onDestroy, redraws the first grid item.
 */
package com.zalvolia.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.zalvolia.BusinessAcountCreation.BusinessStatusModel;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.adapters.MenuItemsAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuDialogFragment extends Fragment {

    private final String TAG = "MenuDialogFragment";

    private MenuItemsAdapter adapter;

    private View menuView;
    private LinearLayout mProfileView;
    private com.facebook.drawee.view.SimpleDraweeView profile_img;
    private TextView viewMyProfileTv;
    private ImageView profileCoverPic;
    private TextView mProfileNameTv;
    RecyclerView menuRecyclerView;

    public MenuDialogFragment() {
    
    }

    public static MenuDialogFragment newInstance() {
        MenuDialogFragment fragment = new MenuDialogFragment();

        return fragment;
    }

    /**
     * Fetches the business status with the stored access token as a bearer header and saves it to
     * preferences only when the reply's status is "success" in any case. Network failures leave
     * the stored value unchanged.
     */
    private void PersonalTOBusinessStatus() {

        APIClient.getAPIService().getpersonalToBusinessStatus("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json").enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {

                    // The untyped body is turned back into JSON text with Gson so that JSONObject
                    // can read "status". A missing key throws JSONException, which the catch below
                    // absorbs, and nothing is stored.
                    Gson gson = new Gson();
                    String json = gson.toJson(response.body());
                    JSONObject jsonObject = new JSONObject(json);
                    String status = jsonObject.getString("status");
                    jsonObject.getString("message");

                    if (status.equalsIgnoreCase("success")) {

                        // The same JSON text is mapped onto BusinessStatusModel, so its field
                        // names must match the reply's keys.
                        BusinessStatusModel businessStatusModel = gson.fromJson(json, BusinessStatusModel.class);

                        PrefUtils.getInstance().setBusinessSwitchUser(businessStatusModel);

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view and its child references are found only once and kept. Later calls reuse them
        // but still rebuild the menu and adapter below.
        if (menuView == null) {

            menuView = inflater.inflate(R.layout.fragment_menu_dialog, container, false);
            menuRecyclerView = menuView.findViewById(R.id.menuRecyclerView);
            mProfileView = menuView.findViewById(R.id.view_profile_layout);
            profile_img = menuView.findViewById(R.id.profile_img);
            viewMyProfileTv = menuView.findViewById(R.id.viewMyProfileTV);
            profileCoverPic = menuView.findViewById(R.id.profileCoverPic);
            mProfileNameTv = menuView.findViewById(R.id.profile_name_tv);
        }

        // enqueue returns at once, so the menu built in this call uses whatever business status
        // was stored earlier. The reply only affects later builds.
        PersonalTOBusinessStatus();

        // Names and icons are parallel lists: index i of one matches index i of the other. Every
        // removal below therefore deletes the same index from both, and the two lists must start
        // with equal length.
        ArrayList<String> mMenuItemsNames = AppUtils.getInstant().getMenuItemsname();
        ArrayList<Integer> mMenuItemIcons = AppUtils.getInstant().getMenuIconsList();
        //remove the Menu views
        if (PrefUtils.getInstance().isBusinessAccountProfile()) {

            removeBusinessUserViewForms(mMenuItemsNames, mMenuItemIcons);

        } else if (PrefUtils.getInstance().isSellerProfile()) {

            removeSellerViewForms(mMenuItemsNames, mMenuItemIcons);

        } else if (PrefUtils.getInstance().isPublicFigureProfile()) {

            removePublicViewForms(mMenuItemsNames, mMenuItemIcons);

        } else {

            //for personal
            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                // Each loop removes only the first case-insensitive match and then breaks. For
                // example, with names ["Home", "get candy", "Games"], index 1 is removed from both
                // lists, leaving ["Home", "Games"]. A name that is absent leaves both lists
                // unchanged.
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Get Candy")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Zalvolia Robot")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Switch Profile")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

        }

        // Three columns, so entries fill rows left to right in list order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        menuRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MenuItemsAdapter(getActivity(), mMenuItemsNames,
                mMenuItemIcons);
        menuRecyclerView.setAdapter(adapter);
        updateProfile();
        mProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile screen by passing HelperActivity the key 1103 and the current
                // profile id as a string.
                Intent intent = new Intent(getActivity(), HelperActivity.class);
                intent.putExtra("fragment_key", 1103);
                intent.putExtra("userId", String.valueOf(ProfileUtils.getProfileID()));
                getActivity().startActivity(intent);
            }
        });

        // Runs on every onCreateView, so a refresh broadcast can reach the adapter built in that
        // call.
        registerReceiver();
        return menuView;
    }

    /**
     * Business accounts always lose "Switch Profile", "News feed filter" and "Games". "Zalvolia
     * Robot", "Favourite Malls" and "Cool Deals" are also removed unless the stored business
     * subcategory is "Creator" in any case.
     */
    private void removeBusinessUserViewForms(ArrayList<String> mMenuItemsNames, ArrayList<Integer> mMenuItemIcons) {

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Switch Profile")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("News feed filter")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Games")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        // Reads the subcategory from the status saved in preferences by an earlier
        // PersonalTOBusinessStatus reply.
        String catName = PrefUtils.getInstance().getBusinessSwitchUser().getBusinessSubCategoryName();
        Log.d("catName", catName);

        if (!catName.equalsIgnoreCase("Creator")) {

            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Zalvolia Robot")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Favourite Malls")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

            for (int i = 0; i < mMenuItemsNames.size(); i++) {
                if (mMenuItemsNames.get(i).equalsIgnoreCase("Cool Deals")) {
                    mMenuItemsNames.remove(i);
                    mMenuItemIcons.remove(i);
                    break;
                }
            }

        }

    }

    /**
     * Seller accounts lose "News feed filter", "Games", "Get Candy", "Switch Profile" and
     * "Zalvolia Robot", each matched by name without regard to case.
     */
    private void removeSellerViewForms(ArrayList<String> mMenuItemsNames, ArrayList<Integer> mMenuItemIcons) {

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("News feed filter")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Games")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Get Candy")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Switch Profile")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Zalvolia Robot")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

    }

    /**
     * Public-figure accounts lose the most entries, including "Offers" and "Cool Deals" as well as
     * the ones sellers lose.
     */
    private void removePublicViewForms(ArrayList<String> mMenuItemsNames, ArrayList<Integer> mMenuItemIcons) {

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Switch Profile")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("News feed filter")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Games")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Games")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Get Candy")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Offers")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Cool Deals")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

        for (int i = 0; i < mMenuItemsNames.size(); i++) {
            if (mMenuItemsNames.get(i).equalsIgnoreCase("Zalvolia Robot")) {
                mMenuItemsNames.remove(i);
                mMenuItemIcons.remove(i);
                break;
            }
        }

    }

    /**
     * Does nothing until profile data is available. Otherwise it fills the header from
     * ProfileUtils.
     */
    private void updateProfile() {
        if (ProfileUtils.isUserDataAvailable()) {
            // White text is used when a cover picture URL exists and black when it is null or
            // empty, so the text stays readable over a photo or over the placeholder.
            if (ProfileUtils.getProfileCoverPicURL() != null && ProfileUtils.getProfileCoverPicURL().length() != 0) {
                viewMyProfileTv.setTextColor(Color.WHITE);
                mProfileNameTv.setTextColor(Color.WHITE);
            } else {
                mProfileNameTv.setTextColor(Color.BLACK);
                viewMyProfileTv.setTextColor(Color.BLACK);
            }

            // Business profiles show the business name in place of the user name.
            if (ProfileUtils.isBusinessProfile()) {
                mProfileNameTv.setText(ProfileUtils.getBusinessname());
            } else {
                mProfileNameTv.setText(ProfileUtils.getUserName());
            }
            if (ProfileUtils.getProfilePicURL() != null) {
                profile_img.setImageURI(Uri.parse(ProfileUtils.getProfilePicURL()));
            } else {
                profile_img.setImageResource(R.drawable.ic_empty_prifile_pic);
            }
            // Glide shows the empty-cover placeholder while the image loads and in place of a
            // missing URL.
            Glide.with(getActivity()).load(ProfileUtils.getProfileCoverPicURL()).placeholder(R.drawable.ic_empty_cover_photo).into(profileCoverPic);
        }
    }

    /**
     * Reacts only to the "RefreshProfile" action. A null intent or action returns early, before
     * the switch, which would throw on a null string.
     */
    public BroadcastReceiver refreshProfile = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: called and");
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            Log.i(TAG, "onReceive: called and  action  ===  " + action);
            switch (action) {
                case "RefreshProfile":
                    // Only the first grid item is redrawn, and only if an adapter has already been
                    // created.
                    if (adapter != null)
                        adapter.notifyItemChanged(0);
                    break;
            }
        }
    };

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RefreshProfile");
        getActivity().registerReceiver(refreshProfile, intentFilter);
    }

    /**
     * The catch absorbs the IllegalArgumentException Android throws when the receiver is not
     * currently registered.
     */
    private void unregisterReceiver() {
        try {
            if (refreshProfile != null)
                getActivity().unregisterReceiver(refreshProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters in onDestroy to pair with the registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }
}
