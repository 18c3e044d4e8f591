/*
 * Hosts one business's offers list and drives its paging through BusinessProfileViewModel. setUp
 * wires the view: a scroll listener calls loadMore near the end, and LiveData observers react to
 * network statuses (building skeleton, empty-state or offers adapters) and to each first page
 * (building a BFOffersAdapter in LOADED or DONE depending on whether the page was full). Later
 * pages arrive as LOAD_MORE_OFFERS_BY_BUSINESS statuses and are fed into the adapter's slot
 * methods, while isLoadMoreBusy blocks new page requests until a result or a retry clears it. The
 * fragment and the adapter share offersModelList, whose size is passed to fetchMoreOffers, and
 * categotId, picked through OfferCategoryFragment, is sent with both first and later page
 * requests.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalvolia.NewPost.CreateOfferActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.BusinessProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersCategoryModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentBfoffersBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BFOffersFragment extends Fragment implements IFragment, IBPOffersAdapter {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String userId;
    private String mParam2;
    /**
     * Read from the arguments; when true the create button, recommended label and header are
     * hidden, and the flag is passed along with every fetch.
     */
    private boolean isFromMenu =false;

    private FragmentBfoffersBinding fragmentBinding;
    private  List<OffersModel> offersModelList=new ArrayList<>();
    private BusinessProfileViewModel viewModel;

    private LinearLayoutManager linearLayoutManager;
    private BFOffersAdapter adapter;
    private  List<OffersCategoryModel> offersCategoryModelArrayList=new ArrayList<>();

    /**
     * Set when a page is requested and cleared by a page result, a new first page or
     * retryLoadMore, so repeated scroll events don't fetch the same page twice.
     */
    private Boolean isLoadMoreBusy = false;

    private int position=0;


    /**
     * 0 is the category used for the unfiltered first load; a picked category replaces it and is
     * sent with every later page request.
     */
    private Integer categotId=0;

    public BFOffersFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is read back as userId and param2 as isFromMenu in onCreate.
     */
    public static BFOffersFragment newInstance(String param1,boolean param2) {
        BFOffersFragment fragment = new BFOffersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= ViewModelProviders.of(this).get(BusinessProfileViewModel.class);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            isFromMenu = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_bfoffers, container, false);
        setUp();
        // setUp has already issued the first offers request; the categories fetched here feed the
        // filter picker.
        viewModel.getOffersCategories();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        if(isFromMenu){
            fragmentBinding.gotToCreateOffer.setVisibility(View.GONE);
            fragmentBinding.recomendedTv.setVisibility(View.GONE);
            fragmentBinding.headerLayout.setVisibility(View.GONE);
        }

        fragmentBinding.titleTv.setTypeface(fragmentBinding.titleTv.getTypeface(), Typeface.NORMAL);

        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(activity()));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator)  fragmentBinding.recyclerView.getItemAnimator();
        // A zero change duration lets changeToRetry's notifyItemChanged swap the loader for the
        // retry row without a cross-fade.
        itemAnimator.setChangeDuration(0);


        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int totalCount = linearLayoutManager.getChildCount();
                final int totalEntity = linearLayoutManager.getItemCount();
                final int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                final int lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // Example: 20 items, first visible 14 and 6 rows laid out gives 20 >= 20, so a
                // page is requested; loadMore's own guards drop the repeats.
                if ((firstVisible + totalCount >= totalEntity)) {
                    loadMore();
                }

            }
        });

        viewModel.getMessage().observe(this, message -> {
        });

        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Only the two offers tags are handled; statuses with other tags from the shared view
            // model are ignored.
            switch (networkCall.getNetworkTag()) {
                case BusinessProfileViewModel.NetworkTags.GET_OFFERS_BY_BUSINESS:

                    updateUiForOffers(networkCall);
                    break;

                case BusinessProfileViewModel.NetworkTags.LOAD_MORE_OFFERS_BY_BUSINESS:
                    updateUIForLoadMoreOffers(networkCall);
                    break;

            }

        });

        // Each first page, including one after a category change, gets a fresh adapter over the
        // delivered list. A full page (at least limit items) may have more behind it, so the
        // adapter starts LOADED; a shorter page starts it DONE with no paging.
        viewModel.getOffersByBusinessId().observe(this, offersModels -> {
            offersModelList = offersModels;
            {

                if (offersModels != null) {
                    if (offersModels.size() >= viewModel.limit) {

                        fragmentBinding.recyclerView.setAdapter(adapter = new BFOffersAdapter(this,offersModelList, activity(), RController.LOADED));

                    } else {
                        fragmentBinding.recyclerView.setAdapter(adapter = new BFOffersAdapter(this,offersModelList, activity(), RController.DONE));

                    }
                    // Cleared here too, so paging can start on the new list.
                    isLoadMoreBusy = false;
                }
            }
        });
        // Stored for the filter button, which opens nothing while this is null or empty.
        viewModel.getOffersCategory().observe(this, offersCategoryModels -> offersCategoryModelArrayList=offersCategoryModels);

        viewModel.controlRefreshToken().observe(this, integer -> {
            // The value 2 forces a logout; other values are ignored.
            if (integer==2)
                Utility.doForceLogout(activity());
        });

        // First page request, sent with category "0".
        viewModel.getOffersByBusiness(userId,isFromMenu, "0");

        if (userId.equalsIgnoreCase(ProfileUtils.getProfileID() + "")) {
            if(!isFromMenu)
            fragmentBinding.gotToCreateOffer.setVisibility(View.VISIBLE);
        } else {
            fragmentBinding.gotToCreateOffer.setVisibility(View.GONE);
        }

        fragmentBinding.gotToCreateOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), CreateOfferActivity.class));
            }
        });
        // This second check decides the final visibility: the button is shown only for the user's
        // own profile when it is not a personal profile and not opened from the menu.
        if(userId.equalsIgnoreCase(ProfileUtils.getProfileID() + "") &&
                !ProfileUtils.isPersonalProfile()){
            if(!isFromMenu)
                fragmentBinding.gotToCreateOffer.setVisibility(View.VISIBLE);

        }
        else{
            fragmentBinding.gotToCreateOffer.setVisibility(View.GONE);
        }

        fragmentBinding.imvOffer.setOnClickListener(v->{

            if(offersCategoryModelArrayList!=null && offersCategoryModelArrayList.size()>0){
                OfferCategoryFragment.newInstance(offersCategoryModelArrayList, (type, object, isSuccess) -> {

                    OffersCategoryModel offersCategory = (OffersCategoryModel)   object;
                    // Clearing also empties the list the current adapter holds, until the filtered
                    // first page arrives and replaces the adapter.
                    offersModelList.clear();
                    categotId=offersCategory.getId();
                    viewModel.getOffersByBusiness(userId,isFromMenu,categotId+"");

                }).show(getActivity().getSupportFragmentManager(), "OfferCategoryFragment");

            }

        });

    }

    private void loadMore() {
        // Nothing is fetched while a request is pending, before any adapter exists, while
        // skeletons are shown or once paging is DONE.
        if (adapter != null && !isLoadMoreBusy) {
            if (adapter.rController == RController.LOADING ||
                    adapter.rController == RController.DONE) {
                return;
            }
            isLoadMoreBusy = true;

            // The size counts only offers here: the loader slot is added later through a posted
            // call, and onRetry removes its slot before calling back.
            viewModel.fetchMoreOffers(userId, isFromMenu, offersModelList.size(), false,categotId+"");

        }

    }

    private void updateUiForOffers(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // The two nulls are placeholders that the LOADING adapter never reads. Its
                // fixed-size list never reaches the paging methods, because
                // updateUIForLoadMoreOffers skips a LOADING adapter.
                fragmentBinding.recyclerView.setAdapter(adapter = new BFOffersAdapter(this,Arrays.asList(null, null), activity(), RController.LOADING));
                break;
            case NO_DATA:
                // Uses the "content" text when the status carries a bundle, otherwise a default
                // message.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle()!=null?networkCall.getBundle().getString("content"):"No offers available", R.drawable.no_offer, 1));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
        }
    }

    private void updateUIForLoadMoreOffers(NetworkCall networkCall) {
        // Page statuses are ignored before an adapter exists or while the skeleton adapter is
        // shown.
        if (adapter != null && adapter.rController != RController.LOADING) {

            switch (networkCall.getNetworkStatus()) {
                case IN_PROCESS:
                    // Posted so the slot is inserted after the current RecyclerView pass, since
                    // the request can start from onScrolled.
                    fragmentBinding.recyclerView.post(() -> {
                        adapter.addBottomLoader();
                    });
                    break;
                case NO_INTERNET:
                    fragmentBinding.recyclerView.post(() -> {
                        adapter.addRetryOption();
                    });
                    break;
                case ERROR:
                    // ERROR reuses the loader slot appended for IN_PROCESS instead of adding
                    // another one.
                    adapter.changeToRetry();
                    break;
                case SUCCESS:
                    List<OffersModel> moreOffersList = networkCall.getBundle().getParcelableArrayList("AddMore");
                    if (moreOffersList == null || moreOffersList.size() <= 0) {
                        // An empty page ends paging and removes the trailing loader slot.
                        adapter.donePagination();
                        isLoadMoreBusy = false;
                    } else {
                        adapter.loadMore(new ArrayList<>(moreOffersList));
                        isLoadMoreBusy = false;
                        // loadMore left the adapter LOADED; a short page, for example 4 items if
                        // limit were 10, switches it to DONE so scrolling stops requesting.
                        if (moreOffersList.size() < viewModel.limit) {
                            adapter.rController = RController.DONE;
                        }

                    }
                    break;
            }
        }
    }

    private void updateUiForOffersCategory(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:

                break;

            case IN_PROCESS:

                break;

            case NO_DATA:

                break;

            case ERROR:

                break;
        }
    }


    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(),fragmentBinding.coordinatorLayout,snackBarText,type);

    }

    @Override
    public Activity activity() {
        return getActivity();
    }
    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void retryLoadMore() {
        // The busy flag is cleared so loadMore is not blocked by the request that failed.
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void offerDetails(int position, OffersModel offersModel) {
        Intent offerDetails = new Intent(activity(), HelperActivity.class);
        offerDetails.putExtra("fragment_key", 1202);
        offerDetails.putExtra("OFFER_DATA", offersModel);
        activity().startActivity(offerDetails);
    }

    /**
     * Only 1 triggers a reload, which requests the first page with category "0" instead of the
     * current categotId.
     */
    public void networkCall(int i) {
        if(i==1){
            viewModel.getOffersByBusiness(userId,isFromMenu, "0");
        }
    }

    public void refresh() {
        // Registers another observer with the same first-page handling; LiveData gives a new
        // observer its latest value once the fragment is active, so the adapter is rebuilt from
        // the last delivered list.
        viewModel.getOffersByBusinessId().observe(this, offersModels -> {
            offersModelList = offersModels;
            {

                if (offersModels != null) {
                    if (offersModels.size() >= viewModel.limit) {

                        fragmentBinding.recyclerView.setAdapter(adapter = new BFOffersAdapter(this,offersModelList, activity(), RController.LOADED));

                    } else {
                        fragmentBinding.recyclerView.setAdapter(adapter = new BFOffersAdapter(this,offersModelList, activity(), RController.DONE));

                    }
                    isLoadMoreBusy = false;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume; any exception it throws is ignored.
            refresh();
        } catch (Exception ignored) {
        }
    }
}
