/*
 * Shows the favourite-malls screen: a Men/Women/My Stores spinner, six banner images, a short
 * category list and a three-column grid of malls fetched through FavouriteMallsViewModel. onCreate
 * gets the view model and starts the fetch, then onCreateView inflates the binding and runs setUp,
 * which loads banners and wires LiveData observers to the view lifecycle. Network-status events
 * swap the grid's adapter for loading or empty-state placeholders, and the arriving list replaces
 * it with a FavouriteMallsAdapter. The field selectedItem is shared by the spinner listener,
 * loadDummyData and the inner category adapter. setUp needs both mViewModel and fragmentBinding,
 * so it must run after onCreate and after the inflate.
 */
package com.zalvolia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.Utils.AppUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.adapters.FavouriteMallsAdapter;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;
import com.zalvolia.databinding.FavouriteMallsFragmentBinding;
import com.zalvolia.interfaces.IFavMallsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The grid adapter calls back into this instance for taps and retries, and reaches the host
 * activity through activity().
 */
public class FavouriteMallsFragment extends Fragment implements IFragment, IFavMallsAdapter {

    private FavouriteMallsViewModel mViewModel;
    private FavouriteMallsFragmentBinding fragmentBinding;
    /**
     * Replaced as a whole by each list the view model publishes; it is never appended to here.
     */
    private List<ProfileInfo>        mallsList;
    private FavouriteMallsAdapter    adapter;
    private Boolean                  isLoadMoreBusy;
    private GridLayoutManager gridLayoutManager;
    private static boolean show =false;
    /**
     * Takes no arguments and sets no argument bundle, so a recreated fragment needs no restored
     * state.
     */
    public static FavouriteMallsFragment newInstance() {
        return new FavouriteMallsFragment();
    }

    public FavouriteMallsFragment() {
        mallsList = new ArrayList<>();
        isLoadMoreBusy = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and outlives configuration changes, but
        // onCreate runs again on recreation, so the fetch is issued again each time.
        mViewModel = ViewModelProviders.of(this).get(FavouriteMallsViewModel.class);
        mViewModel.fetechMalls();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        // Each time the fragment is reported as menu-visible, a custom-layout toast is shown
        // centred on screen; hiding it does nothing.
        if (visible) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast_layout,
                    activity().findViewById(R.id.toast_layout_root));

            TextView text = layout.findViewById(R.id.text);
            text.setText("This Feature will be available from next version!");
            Toast toast = new Toast(activity());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }

    }

    /**
     * Spinner position, matching the order of the list built in setUp: 0 Men, 1 Women, 2 My
     * Stores. Positions 0 and 2 both choose the men content.
     */
    private int selectedItem = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.favourite_malls_fragment, container, false);
        setUp();

        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // Banners and categories are loaded before the spinner exists, using the default
        // selectedItem of 0.
        loadDummyData();
        List<String> list = new ArrayList<>();
        list.add("Men");
        list.add("Women");
        list.add("My Stores");
        // The order of these three strings fixes the positions stored in selectedItem.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_adapter, list);
        dataAdapter.setDropDownViewResource(R.layout.spinner_adapter);
        fragmentBinding.menuSpinner.setAdapter(dataAdapter);

        fragmentBinding.menuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

               // The position is stored before reloading, because loadDummyData and the new
               // storeTypeAdapter read selectedItem to choose men or women content.
               selectedItem = position;
               loadDummyData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The grid uses three columns, and the manager is also kept in a field.
        fragmentBinding.favoruiteMallsRv.setLayoutManager(gridLayoutManager = new GridLayoutManager(activity(), 3));
        ((SimpleItemAnimator) fragmentBinding.favoruiteMallsRv.getItemAnimator()).setChangeDuration(0);

        mViewModel.getMessage().observe(getViewLifecycleOwner(), message -> {});
        // The lambda parameter shadows the field, so this.mallsList is what stores the new list.
        // getMallsList returns a MutableLiveData, which hands its latest value to an observer when
        // it attaches, so a result posted before setUp still arrives.
        mViewModel.getMallsList().observe(getViewLifecycleOwner(), mallsList -> {
            this.mallsList = mallsList;
            if (mallsList != null) {

                // A full page gets LOADED and a short page gets DONE. With LIMIT 10, a 10-item
                // list gives LOADED and a 7-item list gives DONE.
                if (mallsList.size() >= FavouriteMallsViewModel.LIMIT)
                    fragmentBinding.favoruiteMallsRv.setAdapter(adapter = new FavouriteMallsAdapter(this.mallsList, activity(), FavouriteMallsFragment.this, RController.LOADED));
                else
                    fragmentBinding.favoruiteMallsRv.setAdapter(adapter = new FavouriteMallsAdapter(this.mallsList, activity(), FavouriteMallsFragment.this, RController.DONE));
                isLoadMoreBusy = false;
            }
        });
        mViewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            // Only events tagged MALLS_LIST change this screen; other tags on the same stream are
            // ignored.
            if (networkCall.getNetworkTag() == FavouriteMallsViewModel.NetworkTags.MALLS_LIST){
                updateUIForMalls(networkCall);
            }
        });
        mViewModel.controlRefreshToken().observe(getViewLifecycleOwner(), status -> {
            // 2: the token could not be refreshed, so the user is logged out
            if (status == 2) {
                Utility.doForceLogout(activity());

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Loads six banners through Glide, choosing the men or women set from selectedItem.
     * DiskCacheStrategy.ALL caches both the fetched and the transformed images. It then rebuilds
     * the category list and re-registers the parent click listener, so each call replaces what the
     * previous one set.
     */
    private void loadDummyData() {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Positions 0 and 2 take the first branch and 1 takes the else branch. The third and sixth
        // banners use the same URLs in both branches.
        if (selectedItem == 0 || selectedItem==2) {
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/Men/fav_mall_men_banner_1.png")
                    .apply(options)
                    .into(fragmentBinding.bannerOne);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/Men/fav_mall_men_banner_2.png")
                    .apply(options)
                    .into(fragmentBinding.bannerTwo);
            Glide.with(getActivity()).load("https://img.mallapp.example/image/upload/v1574496376/Stories/Screenshot_2019-11-23_at_13.33.17_mljvdd.png")
                    .apply(options)
                    .into(fragmentBinding.bannerThree);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/Men/fav_mall_men_banner_3.png")
                    .apply(options)
                    .into(fragmentBinding.bannerFour);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/Men/fav_mall_men_banner_4.png")
                    .apply(options)
                    .into(fragmentBinding.bannerFive);
            Glide.with(getActivity()).load("https://img.mallapp.example/image/upload/v1569660098/Stories/stories_2_gbrwwc.jpg")
                    .apply(options)
                    .into(fragmentBinding.bannerSix);
        } else {
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/women/fav_mall_women_banner_1.png")
                    .apply(options)
                    .into(fragmentBinding.bannerOne);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/women/fav_mall_women_banner_2.png")
                    .apply(options)
                    .into(fragmentBinding.bannerTwo);
            Glide.with(getActivity()).load("https://img.mallapp.example/image/upload/v1574496376/Stories/Screenshot_2019-11-23_at_13.33.17_mljvdd.png")
                    .apply(options)
                    .into(fragmentBinding.bannerThree);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/women/fav_mall_women_banner_3.png")
                    .apply(options)
                    .into(fragmentBinding.bannerFour);
            Glide.with(getActivity()).load("https://cdn.mallapp.example/media/image/women/fav_mall_women_banner_4.png")
                    .apply(options)
                    .into(fragmentBinding.bannerFive);
            Glide.with(getActivity()).load("https://img.mallapp.example/image/upload/v1569660098/Stories/stories_2_gbrwwc.jpg")
                    .apply(options)
                    .into(fragmentBinding.bannerSix);
        }
        // A new adapter is needed on each reload because storeTypeAdapter picks its image list
        // only in its constructor.
        fragmentBinding.storeTypeRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentBinding.storeTypeRV.setAdapter(new storeTypeAdapter());

        // Tapping anywhere on the parent layout opens HelperActivity with fragment_key 1205 and
        // the signed-in user's profile id. These are the same extras that goToProductPage sends
        // for a tapped mall.
        fragmentBinding.parentLayout.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            intent.putExtra("fragment_key",1205);
            // Concatenating with an empty string stores the id as a String extra rather than a
            // number.
            intent.putExtra("UserId",""+ProfileUtils.getProfileID());
            startActivity(intent);
        });
    }

    /**
     * Shows circle-cropped category images from AppUtils, labelled by position. The image list is
     * fixed when the adapter is built, from the selectedItem value at that moment.
     */
    private class storeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        ArrayList<String> userProfiles = new ArrayList<>();

        public storeTypeAdapter() {


            if (selectedItem == 0 || selectedItem==2)
                userProfiles = AppUtils.getInstant().getMens();
            else
               userProfiles = AppUtils.getInstant().getWomens();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_store_type,viewGroup,false);
            return new StoreTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof StoreTypeViewHolder) {
                StoreTypeViewHolder holder = (StoreTypeViewHolder) viewHolder;

                // The image URL is taken by position, so userProfiles must hold at least
                // getItemCount() entries or get throws IndexOutOfBoundsException.
                Glide.with(getActivity())
                        .load(userProfiles.get(i))
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.storeImg);
                // Labels depend only on the position, not on whether the men or women list was
                // picked.
                switch (i){
                    case 0:
                        holder.storeTypeTv.setText("Clothing");
                        break;
                    case 1:
                        holder.storeTypeTv.setText("Shoes");
                        break;
                    case 2:
                        holder.storeTypeTv.setText("Accessories");
                        break;
                    case 3:
                        holder.storeTypeTv.setText("Face Body");
                        break;
                    case 4:
                        holder.storeTypeTv.setText("Back in Stock");
                        break;
                    case 5:
                        holder.storeTypeTv.setText("Outlet");
                        break;
                    case 6:
                        holder.storeTypeTv.setText("ASOS DESIGN");
                        break;
                    case 7:
                        holder.storeTypeTv.setText("Trending Now");
                        break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Shows a fixed four rows whatever the size of userProfiles.
            return 4;
        }

        private class StoreTypeViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView storeImg;
            TextView storeTypeTv;

            public StoreTypeViewHolder(@NonNull View itemView) {
                super(itemView);
                storeImg=(SimpleDraweeView) itemView.findViewById(R.id.iv_storeImg);
                storeTypeTv=(TextView)itemView.findViewById(R.id.storeTypeNameTv);
            }
        }
    }
    /**
     * Switches the grid's adapter to match the request state. IN_PROCESS shows a LOADING adapter
     * over a two-element list of nulls. NO_INTERNET and ERROR show fixed messages, and NO_DATA
     * shows the bundle's content string or a default. Any other status, including DONE, leaves the
     * current adapter, and the list observer replaces it when data arrives.
     */
    private void updateUIForMalls(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                fragmentBinding.favoruiteMallsRv.setAdapter(adapter = new FavouriteMallsAdapter(Arrays.asList(new ProfileInfo[]{null, null}), activity(), FavouriteMallsFragment.this, RController.LOADING));
                break;
            case NO_INTERNET:
                fragmentBinding.favoruiteMallsRv.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case ERROR:
                fragmentBinding.favoruiteMallsRv.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
            case NO_DATA:
                // If the bundle exists but has no content key, getString returns null and that
                // null is what the adapter receives.
                fragmentBinding.favoruiteMallsRv.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_notifications, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void changeTitle(String header) {

    }

    @Override
    public void showSnackBar(String msg, int msgType) {

    }

    @Override
    public void goToProductPage(ProfileInfo profileInfo) {
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        intent.putExtra("fragment_key",1205);
        intent.putExtra("UserId",""+profileInfo.getId());
        startActivity(intent);
    }

    @Override
    public void retryLoadMore() {

    }
}
