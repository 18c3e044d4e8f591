/*
 * Shows one offer received as a Parcelable: the poster's avatar, the first media image, title,
 * promo code, valid days, end date and description. onCreate reads the offer, then onCreateView
 * inflates the binding and calls setUp, which fills the views and attaches every click handler.
 * Ownership decides the actions: the poster gets edit and delete, while anyone else gets a
 * grab-deal button that may open a web link through startOpenWebPage. Delete asks for confirmation
 * first, then doDeleteAction calls the API and closes the host activity on success.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalvolia.databinding.FragmentBfofferDetailsBinding;
import com.zalvolia.modelclasses.ResponseModel;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BFOfferDetailsFragment extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set only in onCreate. When it is null, setUp fills no views and attaches no listeners.
     */
    private OffersModel offersModel;
    /**
     * Collects the joined valid-day text in setUp; it starts empty so the result begins with the
     * first day.
     */
    private String validonData = "";
    private FragmentBfofferDetailsBinding fragmentBinding;

    public BFOfferDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 The offer to show.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BFOfferDetailsFragment.
     */
    public static BFOfferDetailsFragment newInstance(OffersModel param1, String param2) {
        BFOfferDetailsFragment fragment = new BFOfferDetailsFragment();
        Bundle args = new Bundle();
        // The offer travels as a Parcelable so it is restored along with the arguments when the
        // fragment is re-created.
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here, before onCreateView, because setUp depends on it being set.
            offersModel = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffer_details, container, false);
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
            // Loads the poster's image cropped to a circle, with disk caching; a failed load shows
            // the empty-profile drawable instead.
            Glide.with(getActivity()).load(offersModel.getPostedUser().getImage()).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_empty_prifile_pic).into(fragmentBinding.dealImg);
            // Only the first media entry is shown, and only when its URL is non-empty; otherwise
            // the image view keeps whatever the layout gives it.
            if (offersModel.getOfferMedia() != null && offersModel.getOfferMedia().size() > 0) {
                if (offersModel.getOfferMedia().get(0).getUrl() != null && !offersModel.getOfferMedia().get(0).getUrl().isEmpty()) {
                    Uri imageUri = Uri.parse(offersModel.getOfferMedia().get(0).getUrl());
                    fragmentBinding.ivOfferImage.setImageURI(imageUri);
                }
            }

            // Joins the valid days, each passed through Utility.getCamelCase, with " , " between
            // entries and " and " before the last. For example, A, B, C gives "A , B and C", and
            // A, B gives "A and B".
            if (offersModel.getValidOn() != null && offersModel.getValidOn().size() > 0) {
                for (int j = 0; j < offersModel.getValidOn().size(); j++) {
                    String lastElementFormatString = " and ";
                    String startElementFormatString = "";
                    String intermidiateElementFormatString = " , ";
                    // j == 0 is tested first, so a one-entry list (where 0 is also the last index)
                    // gets no separator and shows just that entry.
                    String formatString = j == 0 ? startElementFormatString : j == offersModel.getValidOn().size() - 1 ? lastElementFormatString : intermidiateElementFormatString;
                    validonData += formatString + Utility.getCamelCase(offersModel.getValidOn().get(j));
                }
                fragmentBinding.tvValidOn.setText(validonData);
            }
            if (offersModel.getTitle() != null && !offersModel.getTitle().isEmpty()) {
                fragmentBinding.tvOfferTitle.setText(Utility.getCamelCase(offersModel.getTitle()));
            }
            if (offersModel.getPromoCode() != null && !offersModel.getPromoCode().isEmpty()) {
                // toUpperCase() with no argument uses the device's default locale.
                fragmentBinding.tvOfferCode.setText(offersModel.getPromoCode().toUpperCase());
            }
            if (offersModel.getValidUpto() != null && !offersModel.getValidUpto().isEmpty()) {
                fragmentBinding.tvValidTill.setText(Utils.getDateStampforOffers(offersModel.getValidUpto()));
            }
            if (offersModel.getDescription() != null && !offersModel.getDescription().isEmpty()) {
                fragmentBinding.tvAboutOffer.setText(Utility.getCamelCase(offersModel.getDescription()));
            }
            // Opens the poster's profile in HelperActivity. The fragment key and the extra's name
            // both depend on profile type: "userId" for a personal profile, "UserId" otherwise.
            // The receiving screen must read the matching key.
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
                // Back closes the whole host activity, not only this fragment.
                getActivity().finish();
            });

            fragmentBinding.editOffer.setOnClickListener(v -> {
                // Starts the offer editor with the current offer under request code 2000 from the
                // host activity, then finishes that activity straight away.
                getActivity().startActivityForResult(new Intent(getActivity(), CreateOfferActivity.class)
                        .putExtra("OffersModel", offersModel), 2000);
                getActivity().finish();
            });

            fragmentBinding.deleteOffer.setOnClickListener(v -> {
                // Deletion runs only from the dialog's positive action; the negative action does
                // nothing.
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

            // All three actions start hidden, so the ownership check below alone decides which
            // ones become visible.
            fragmentBinding.deleteOffer.setVisibility(View.GONE);
            fragmentBinding.editOffer.setVisibility(View.GONE);
            fragmentBinding.grabDealOffer.setVisibility(View.GONE);

            // Owners may edit or delete the offer; everyone else can grab the deal
            if (offersModel.getPostedUser().getId() == PrefUtils.getInstance().getUserDetails().getId()) {
                fragmentBinding.deleteOffer.setVisibility(View.VISIBLE);
                fragmentBinding.editOffer.setVisibility(View.VISIBLE);
            }
            else{
                fragmentBinding.grabDealOffer.setVisibility(View.VISIBLE);
                // The click acts only when the offer has a where-to-buy entry with id 1 and a
                // non-empty link; in every other case it does nothing.
                fragmentBinding.grabDealOffer.setOnClickListener(v -> {
                            if (offersModel.getWhereToBuy()!= null && offersModel.getWhereToBuy().getId()!=null && offersModel.getWhereToBuy().getId() == 1 && !TextUtils.isEmpty(offersModel.getLinks())) {
                                startOpenWebPage(offersModel.getLinks());
                            }

                        }
                );
            }
        }
    }

    public void startOpenWebPage(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws when no app can open the link. An http URL is then retried once as
        // https. Because the retried URL starts with https, a second failure ends quietly instead
        // of recursing again.
        try {
            startActivity(intent);
        } catch (Exception e) {
            if(url.startsWith("http://"))
               startOpenWebPage(url.replace("http://","https://"));
        }
    }

    public void doDeleteAction() {
        // The user cannot cancel the dialog. It stays up until Retrofit reports a response or a
        // failure, and both callbacks dismiss it.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setMessage("please wait..");
        mDialog.setCancelable(false);
        mDialog.show();


        // Sends the offer's id together with the stored access token as a Bearer authorization
        // header.
        Call<ResponseModel> call = APIClient.getAPIService().deleteOffer(offersModel.getId(), "Bearer  " + PrefUtils.getInstance().getUserAccessToken(), "application/json");
        // enqueue runs the request in the background, and on Android Retrofit delivers these
        // callbacks on the main thread, so they can touch views.
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                mDialog.dismiss();
                if (response != null && response.isSuccessful()) {
                    try {
                        Gson gson = new Gson();
                        ResponseModel career = response.body();
                        // The body is turned back into JSON so its "status" and "message" can be
                        // read with JSONObject. If either is missing, getString throws, and the
                        // generic toast is shown instead of closing the screen.
                        String json = gson.toJson(career);
                        JSONObject jsonObject = new JSONObject(json);
                        String message = jsonObject.getString("status");
                        String message1 = jsonObject.getString("message");
                        Utils.getInstance().cusToast(getActivity(), message1);
                        // Sets the application-wide isEditOfferPage flag before the host activity
                        // is closed.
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
                        // The error body is parsed as a ResponseModel and its message is shown;
                        // a body that cannot be read or parsed shows the generic error toast.
                        mError = gson.fromJson(response.errorBody().string(), ResponseModel.class);
                        // A body of JSON null leaves mError null; the NullPointerException that
                        // follows is caught below like any parse failure.
                        Utils.getInstance().cusToast(getActivity(), mError.getMessage());
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        Utils.getInstance().cusToast(getActivity(), "Something went wrong please try again.");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network failure only closes the progress dialog; no message is shown and the
                // screen stays open.
                mDialog.dismiss();

            }
        });
    }


    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Uses the binding, so it works only after onCreateView.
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
