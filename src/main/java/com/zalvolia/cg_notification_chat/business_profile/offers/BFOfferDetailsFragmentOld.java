/*
 * Shows one offer received as a Parcelable, including the poster's business name and avatar, the
 * first media image, title, promo code, valid days, end date and description. onCreate reads the
 * offer, then onCreateView inflates the binding and runs setUp, which fills the views and attaches
 * the click handlers. The llLayout container is shown only when the logged-in user posted the
 * offer. Delete goes through a confirmation dialog to doDeleteAction, which calls the API and
 * closes the host activity when the server accepts the request.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvolia.NewPost.CreateOfferActivity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;
import com.zalvolia.databinding.FragmentBfofferDetailsOldBinding;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BFOfferDetailsFragmentOld extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only in onCreate; without it setUp leaves the layout untouched.
     */
    private OffersModel offersModel;
    /**
     * Holds the valid-day text built in setUp; it starts empty so the joined text begins with the
     * first day.
     */
    private String validonData = "";
    private String mParam1;
    private String mParam2;
    private FragmentBfofferDetailsOldBinding fragmentBinding;

    public BFOfferDetailsFragmentOld() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 The offer to show.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BFOfferDetailsFragmentOld.
     */
    public static BFOfferDetailsFragmentOld newInstance(OffersModel param1, String param2) {
        BFOfferDetailsFragmentOld fragment = new BFOfferDetailsFragmentOld();
        Bundle args = new Bundle();
        // Storing the offer in the arguments lets it come back automatically when the framework
        // re-creates the fragment.
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            offersModel = getArguments().getParcelable(ARG_PARAM1);
            // With no arguments both the offer and mParam2 stay null.
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details_old, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void refreshData() {

    }

    private void setUp() {

        if (offersModel != null) {
            // setUp reads the posted user without a null check, so every offer shown here is
            // expected to carry one.
            fragmentBinding.nameTv.setText(offersModel.getPostedUser().getBusinessName());
            // The avatar is circle-cropped and disk-cached, with the empty-profile drawable as the
            // fallback on error.
            Glide.with(getActivity()).load(offersModel.getPostedUser().getImage()).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_empty_prifile_pic).into(fragmentBinding.dealImg);
            if (offersModel.getOfferMedia() != null && offersModel.getOfferMedia().size() > 0) {
                // Only the first media URL is used, and only when it is non-empty.
                if (offersModel.getOfferMedia().get(0).getUrl() != null && !offersModel.getOfferMedia().get(0).getUrl().isEmpty()) {
                    Uri imageUri = Uri.parse(offersModel.getOfferMedia().get(0).getUrl());
                    fragmentBinding.ivOfferImage.setImageURI(imageUri);
                }
            }

            // Builds text such as "A , B and C" for three days, "A and B" for two and "A" for one.
            // Each day passes through Utility.getCamelCase, and the separator is chosen by
            // position.
            if (offersModel.getValidOn() != null && offersModel.getValidOn().size() > 0) {
                for (int j = 0; j < offersModel.getValidOn().size(); j++) {
                    String lastElementFormatString = " and ";
                    String startElementFormatString = "";
                    String intermidiateElementFormatString = " , ";
                    // Position 0 is checked before the last-index test, so a single day never gets
                    // the " and " prefix.
                    String formatString = j == 0 ? startElementFormatString : j == offersModel.getValidOn().size() - 1 ? lastElementFormatString : intermidiateElementFormatString;
                    validonData += formatString + Utility.getCamelCase(offersModel.getValidOn().get(j));
                }
                fragmentBinding.tvValidOn.setText(validonData);
            }
            if (offersModel.getTitle() != null && !offersModel.getTitle().isEmpty()) {
                fragmentBinding.tvOfferTitle.setText(Utility.getCamelCase(offersModel.getTitle()));
            }
            if (offersModel.getPromoCode() != null && !offersModel.getPromoCode().isEmpty()) {
                // The promo code is upper-cased with the default locale.
                fragmentBinding.tvOfferCode.setText(offersModel.getPromoCode().toUpperCase());
            }
            if (offersModel.getValidUpto() != null && !offersModel.getValidUpto().isEmpty()) {
                fragmentBinding.tvValidTill.setText(Utils.getDateStampforOffers(offersModel.getValidUpto()));
            }
            if (offersModel.getDescription() != null && !offersModel.getDescription().isEmpty()) {
                fragmentBinding.tvAboutOffer.setText(Utility.getCamelCase(offersModel.getDescription()));
            }
            // The extra's name changes with profile type ("userId" for a personal profile,
            // "UserId" otherwise), alongside a different fragment key for HelperActivity.
            fragmentBinding.dealImg.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), HelperActivity.class);
                if (ProfileUtils.isPersonalProfile()) {
                    intent.putExtra("fragment_key", 1103);
                    intent.putExtra("userId", String.valueOf(offersModel.getPostedUser().getId()));
                } else {
                    intent.putExtra("fragment_key", 1201);
                    intent.putExtra("UserId", String.valueOf(offersModel.getPostedUser().getId()));
                }
                startActivity(intent);
            });

            fragmentBinding.backImg.setOnClickListener(v -> {
                // Back finishes the host activity.
                getActivity().finish();
            });

            fragmentBinding.editOffer.setOnClickListener(v -> {
                // The editor is started from the host activity with request code 2000, and that
                // activity is finished immediately after.
                getActivity().startActivityForResult(new Intent(getActivity(), CreateOfferActivity.class)
                        .putExtra("OffersModel", offersModel), 2000);
                getActivity().finish();
            });

            fragmentBinding.deleteOffer.setOnClickListener(v -> {
                // The request is made only when the user confirms; declining does nothing.
                Utility.openCustomAlertDialog(getActivity(), "Delete ?", "Aru you sure want Delete ?",
                        true, new ICustomAlertDialog() {
                            @Override
                            public void doPositiveAction(int id) {
                                doDeleteAction();
                            }

                            @Override
                            public void doNegativeAction() {
                            }
                        }, 104, false);
            });
            // Only the owner of the offer sees the edit/delete actions
            if (offersModel.getPostedUser().getId() == PrefUtils.getInstance().getUserDetails().getId()) {
                // Visibility is set in both branches, so the container's layout default never
                // decides it.
                fragmentBinding.llLayout.setVisibility(View.VISIBLE);
            } else {
                fragmentBinding.llLayout.setVisibility(View.GONE);
            }
        }
    }

    public void doDeleteAction() {
        // The dialog is non-cancellable and is dismissed by whichever Retrofit callback arrives
        // first.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage("please wait..");
        mDialog.setCancelable(false);
        mDialog.show();


        // The delete request carries the offer's id and the stored access token in a Bearer
        // header.
        Call<ResponseModel> call = APIClient.getAPIService().deleteOffer(offersModel.getId(), "Bearer  " + PrefUtils.getInstance().getUserAccessToken(), "application/json");
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                mDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel career = response.body();
                        // The response body is re-serialised so JSONObject can read "status" and
                        // "message". If a field is missing, getString throws and the generic toast
                        // appears instead.
                        String json = gson.toJson(career);
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.getString("status");
                        String message1 = jsonObject.getString("message");
                        Utils.getInstance().cusToast(getActivity(), message1);
                        // Sets the application-wide isEditOfferPage flag, then closes the host
                        // activity.
                        ZalvoliaApplication.getInstance().isEditOfferPage = true;
                        getActivity().finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(getActivity(), "Something went wrong please try again.");
                    }
                } else {
                    Gson gson = new GsonBuilder().create();
                    ResponseModel mError = new ResponseModel();
                    try {
                        // Parses the error body as a ResponseModel and shows its message. Any
                        // failure to read or parse it, including a null body, falls to the generic
                        // toast.
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        Utils.getInstance().cusToast(getActivity(), mError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(getActivity(), "Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network failure closes the dialog without telling the user, and the screen
                // stays open.
                mDialog.dismiss();

            }
        });
    }


    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Depends on the binding created in onCreateView.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void changeTitle(String title) {

    }
}
