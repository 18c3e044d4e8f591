/*
 * Shows one user's products in a two-column grid and fetches further pages as the list is scrolled
 * to its end. setUp wires the scroll listener, the view model's LiveData streams and the sort and
 * filter buttons. Status updates arrive on one stream and are routed by tag to one handler per
 * request type, while each new first page arrives on updateProducts and replaces the whole
 * adapter. productPosition and productModel hold the item last acted on; onMenuClick or saveOffer
 * set them, and they are read again when the save, delete or report result comes back. sortType
 * and filterObject are kept so each later page is fetched with the same sort and filter as the
 * first.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.ProductsViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentBfproductBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Also serves as the product adapter's callback target, so item clicks, menu taps, save toggles
 * and retry requests come back here with the item's adapter position.
 */
public class BFProductFragment extends Fragment implements IFragment, IProductsAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private int mParam2;
    private ProductsViewModel viewModel;
    private LinearLayoutManager linearLayoutManager;
    private FragmentBfproductBinding fragmentBinding;
    private Boolean isLoadMoreBusy = false;
    private ProductsAdapter adapter;
    private List<ProductsDataModel.ProductsEntity> productModelList = new ArrayList<>();
    private int productPosition;
    private String userId;
    private ProductsDataModel.ProductsEntity productModel;


    public MenuItem menuEdit;
    public MenuItem menuShare;
    public MenuItem menuReport;
    public MenuItem menuDelete;
    private String sortType = null;
    private JsonObject filterObject = null;

    public BFProductFragment() {
        // Required empty public constructor
    }

    /**
     * The string argument becomes userId in onCreate, which scopes every fetch and decides which
     * menu items show in onMenuClick.
     */
    public static BFProductFragment newInstance(String param1, int param2) {
        BFProductFragment fragment = new BFProductFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment rather than its view, so its streams outlive
        // view recreation; setUp observes them with the view lifecycle owner so old views stop
        // receiving updates.
        viewModel = ViewModelProviders.of(this).get(ProductsViewModel.class);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setUp reads the binding, so it must run after inflation and before the root is returned.
        fragmentBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_bfproduct, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }


    private void setUp() {

        // GridLayoutManager extends LinearLayoutManager, so the field can hold the grid and the
        // scroll listener can still call findFirstVisibleItemPosition on it.
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new GridLayoutManager(activity(), 2));
        ((SimpleItemAnimator) fragmentBinding.recyclerView.getItemAnimator()).setChangeDuration(0);

        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int firstCompleteVisible = linearLayoutManager.findFirstVisibleItemPosition();
                // Fires once the last adapter position is on screen. For example, with 10 items,
                // first visible position 8 and 2 visible children, 8 + 2 >= 10 calls loadMore. It
                // fires again on every scroll step past that point, so loadMore's busy and state
                // checks keep this to one request.
                if ((firstVisibleItem + visibleItemCount) >= totalItemCount)
                    loadMore();

            }
        });

        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null)
                return;
            showSnackBar(message.getMessage(), message.getType());
        });

        // Each request posts its status under its own tag, so one observer serves all of them;
        // tags not listed here are ignored.
        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case ProductsViewModel.NetworkTags.PRODUCTS:
                    updateUiForProducts(networkCall);
                    break;
                case ProductsViewModel.NetworkTags.LOAD_MORE_PRODUCTS:
                    updateUIForLoadMoreProducts(networkCall);
                    break;
                case ProductsViewModel.NetworkTags.SAVE_PRODUCT:
                    updateUIForSaveProduct(networkCall);
                    break;
                case ProductsViewModel.NetworkTags.REPORT_PRODUCT:
                    updateUIForReposrtProduct(networkCall);
                    break;
                case ProductsViewModel.NetworkTags.DELETE_PRODUCT:
                    updateUIForDeleteProduct(networkCall);
                    break;
            }
        });


        // A new first page always replaces the adapter. A page of at least limit items leaves it
        // LOADED so scrolling may ask for more, and a shorter page marks it DONE, which ends
        // paging. With limit 10, a page of 10 stays LOADED and a page of 7 is DONE.
        viewModel.updateProducts().observe(getViewLifecycleOwner(), productModels -> {
            // The error and empty states swap in a plain LinearLayoutManager, so the grid is
            // restored here before the product adapter returns.
            fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager = new GridLayoutManager(activity(), 2));
            productModelList = new ArrayList<>();
            // This list's size is the offset for the next page, and the save and delete handlers
            // index into it by productPosition.
            productModelList = productModels;
            if (productModels != null) {
                if (productModels.size() >= viewModel.limit) {
                    fragmentBinding.recyclerView.setAdapter(adapter = new ProductsAdapter(userId, this, productModelList, activity(), RController.LOADED));
                } else {
                    fragmentBinding.recyclerView.setAdapter(adapter = new ProductsAdapter(userId, this, productModelList, activity(), RController.DONE));
                }
                isLoadMoreBusy = false;
            }
        });

        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), result -> {
            // 2 means the session must be signed out
            if (result == 2)
                Utility.doForceLogout(activity());
        });

        // Both screens are opened through the host activity, which must be a HelperActivity; the
        // current sortType is passed so the sort page can check the matching option.
        fragmentBinding.llFilterLayout.setOnClickListener(v -> {
            ((HelperActivity) activity()).opneFilters();
        });

        fragmentBinding.llSortLayout.setOnClickListener(v -> {
            ((HelperActivity) activity()).openSortPage(sortType);
        });

    }

    /**
     * Requests the next page only when an adapter exists, no page is in flight, and the adapter is
     * neither in its LOADING placeholder state nor DONE. The offset is the number of products
     * held, and the kept sort and filter are passed so the new page continues the same ordering.
     */
    private void loadMore() {
        if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.LOADING
                && adapter.rController != RController.DONE) {
            // Set before the request so repeated onScrolled calls can't queue the same page twice.
            // It is cleared on a new first page, on any non-empty or empty page result, by
            // retryLoadMore and by refresh.
            isLoadMoreBusy = true;
            viewModel.fetchMoreUserProducts(userId, productModelList.size(), false, sortType, filterObject);
        }
    }


    /**
     * Paging results are ignored while the adapter is the LOADING placeholder built for the first
     * page.
     */
    private void updateUIForLoadMoreProducts(NetworkCall networkCall) {
        if (adapter != null && adapter.rController != RController.LOADING) {
            switch (networkCall.getNetworkStatus()) {
                case NO_INTERNET:
                    // Posting defers the footer change to a later pass of the UI thread, outside
                    // the scroll callback that started the request.
                    fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                    break;
                case ERROR:
                    adapter.changeToRetry();
                    break;
                case IN_PROCESS:
                    fragmentBinding.recyclerView.post(() -> adapter.addBottomLoader());
                    break;
                case SUCCESS:
                    // The new page arrives as a Serializable list under the "AddMore" key of the
                    // call's bundle.
                    List<ProductsDataModel.ProductsEntity> moreProducts = (List<ProductsDataModel.ProductsEntity>) networkCall.getBundle().getSerializable("AddMore");
                    if (moreProducts != null && moreProducts.size() > 0) {
                        adapter.loadMore(new ArrayList<>(moreProducts));
                        isLoadMoreBusy = false;
                        // A short page is the last one. With limit 10, a page of 4 appends those 4
                        // items and sets DONE, so loadMore stops asking.
                        if (moreProducts.size() < viewModel.limit) {
                            adapter.rController = RController.DONE;
                        }
                    } else {
                        // An empty page ends paging through the adapter instead.
                        adapter.donePagination();
                        isLoadMoreBusy = false;
                    }
                    break;
            }
        }
    }


    /**
     * Handles the first-page request status only; the items themselves arrive through
     * updateProducts, so SUCCESS needs no work here.
     */
    private void updateUiForProducts(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // Two null entries act as placeholder cells. The LOADING state also makes loadMore
                // and updateUIForLoadMoreProducts do nothing until updateProducts replaces this
                // adapter.
                fragmentBinding.recyclerView.setAdapter(adapter = new ProductsAdapter(userId, this, Arrays.asList(new ProductsDataModel.ProductsEntity[]{null, null}), activity(), RController.LOADING));
                break;
            case SUCCESS:
                break;
            case NO_DATA:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                // The empty-state text comes from the bundle's "content" when a bundle is sent,
                // and from the default text otherwise.
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No Products available", R.drawable.no_products, 1));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
        }
    }

    /**
     * Works on the item at productPosition, which saveOffer set. The toast reads the flag before
     * it is flipped, so an item that was saved reports un-saved. The local flag is then inverted
     * to match the !isSaved() value that was sent.
     */
    private void updateUIForSaveProduct(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                Utility.showToast(activity(), productModelList.get(productPosition).isSaved() ? "Product un-saved Successfully" : "Product saved Successfully", false);
                productModelList.get(productPosition).setIsSaved(!productModelList.get(productPosition).isSaved());
                adapter.notifyItemChanged(productPosition);
                break;
            case ERROR:
                Utility.showToast(activity(), "Something Went Wrong", false);
                break;
        }
    }

    /**
     * Removes the item at productPosition, set by onMenuClick, and then rebinds every row from
     * that position onward because their positions have shifted down by one.
     */
    private void updateUIForDeleteProduct(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                Utility.showToast(activity(), "Product deleted Successfully", false);
                productModelList.remove(productPosition);
                adapter.notifyItemRemoved(productPosition);
                adapter.notifyItemRangeChanged(productPosition, adapter.getItemCount());
                break;
            case ERROR:
                Utility.showToast(activity(), "Something Went Wrong", false);
                break;

        }
    }

    private void updateUIForReposrtProduct(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                Utility.showToast(activity(), "Your Report added successfully", false);
                break;
            case ERROR:
                Utility.showToast(activity(), "Something Went Wrong", false);
                break;
        }
    }


    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }


    /**
     * Opens HelperActivity with fragment key 1204, passing the product and userId as extras;
     * editProduct reuses this path.
     */
    @Override
    public void onProductClick(ProductsDataModel.ProductsEntity productDataModel, int position) {
        Intent intent = new Intent(activity(), HelperActivity.class);
        intent.putExtra("fragment_key", 1204);
        intent.putExtra("Product", productDataModel);
        intent.putExtra("userId",userId);
        startActivity(intent);
    }

    @Override
    public void addProduct() {

    }

    @Override
    public void contactSeller(ProductsDataModel.ProductsEntity ProductDataModel, int position) {

    }

    @Override
    public void showSettings(ProductsDataModel.ProductsEntity ProductDataModel, int position) {

    }

    /**
     * Stores the tapped item for the delete and report callbacks. The four menu items are then
     * taken by index 0 to 3, so the menu resource must keep the order edit, share, report, delete.
     */
    @Override
    public void onMenuClick(ProductsDataModel.ProductsEntity product, int Position, View view) {
        productPosition = Position;
        productModel = product;
        PopupMenu menu = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            menu = new PopupMenu(activity(), view, Gravity.END);
        } else {
            menu = new PopupMenu(activity(), view);
        }
        menu.inflate(R.menu.menu_offer_details);
        menuEdit = menu.getMenu().getItem(0);
        menuShare = menu.getMenu().getItem(1);
        menuReport = menu.getMenu().getItem(2);
        menuDelete = menu.getMenu().getItem(3);

        // The owner check compares the signed-in profile id, as a string, with userId. The owner
        // sees only edit and delete, and anyone else sees only share and report.
        if (String.valueOf(ProfileUtils.getProfileID()).equals(userId)) {
            menuEdit.setVisible(true);
            menuDelete.setVisible(true);
            menuShare.setVisible(false);
            menuReport.setVisible(false);
        } else {
            menuEdit.setVisible(false);
            menuDelete.setVisible(false);
            menuShare.setVisible(true);
            menuReport.setVisible(true);
        }
        // The edit entry is matched by the id action_save_offer.
        menu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_save_offer:
                    editProduct(product);
                    return true;
                case R.id.action_share_offer:
                    return true;
                case R.id.action_report_offer:
                    reportDialogBox(product);
                    return true;
                case R.id.action_delete:
                    deleteProductDailogBox();
                    return true;
                default:
                    return false;
            }
        });

        menu.show();
    }

    /**
     * The host activity shows the confirmation, and deleteProduct sends the request later, reading
     * productPosition at that time.
     */
    private void deleteProductDailogBox() {

        ((HelperActivity) activity()).deleteProductItemDailogBox();
    }

    public void deleteProduct() {
        // productPosition must still point at the item chosen in onMenuClick.
        viewModel.deleteProduct(productModelList.get(productPosition).getId());
    }

    private void editProduct(ProductsDataModel.ProductsEntity product) {
        onProductClick(productModelList.get(productPosition), productPosition);
    }

    /**
     * The dialog ignores back presses and outside taps, so it closes only through the back arrow
     * or a submit with text.
     */
    private void reportDialogBox(ProductsDataModel.ProductsEntity product) {
        Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_report_product);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(false);

        dialog.show();
        EditText editText = dialog.findViewById(R.id.etReportMessage);
        ImageView ivBack = dialog.findViewById(R.id.ivBackArrow);
        Button button = dialog.findViewById(R.id.btnSubmit);
        ivBack.setOnClickListener(v -> dialog.dismiss());
        button.setOnClickListener(v -> {
            // Empty text leaves the dialog open. The report is sent for productModel, which
            // onMenuClick set.
            if (!editText.getText().toString().isEmpty()) {
                viewModel.reportProduct(productModel.getId(), editText.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the opposite of the current saved flag; the local flag changes only when SUCCESS
     * arrives in updateUIForSaveProduct.
     */
    @Override
    public void saveOffer(ProductsDataModel.ProductsEntity productsEntity, int position) {
        productPosition = position;
        viewModel.saveProduct(productsEntity.getId(), !productsEntity.isSaved());
    }

    @Override
    public void retryLoadMore() {
        // Clearing the flag lets a retry through loadMore's guard, which still refuses while the
        // adapter is LOADING or DONE.
        isLoadMoreBusy = false;
        loadMore();
    }

    /**
     * Keeps the key so later pages use it, then refetches the first page with any filter already
     * applied.
     */
    public void sortTheData(String sortType) {
        this.sortType = sortType;
        if (filterObject != null) {
            viewModel.fetchUserProducts(userId, sortType, filterObject);
            Logger.d("Sort_Filter", sortType + "--------- " + filterObject.toString());
        } else {
            viewModel.fetchUserProducts(userId, sortType, null);
            Logger.d("Sort_Filter", sortType);
        }
    }

    /**
     * Turns the org.json object into a Gson JsonObject by reparsing its text, keeps it for paging,
     * and refetches the first page with the current sort.
     */
    public void applyFilter(JSONObject filterObject) {
        JsonObject obj = (JsonObject) new JsonParser().parse(filterObject.toString());
        this.filterObject = obj;
        if (sortType != null) {
            viewModel.fetchUserProducts(userId, sortType, this.filterObject);
            Logger.d("Sort_Filter", sortType + " " + this.filterObject.toString());
        } else {
            viewModel.fetchUserProducts(userId, null, this.filterObject);
            Logger.d("Sort_Filter", this.filterObject.toString());
        }
    }

    /**
     * This clears both sort and filter for the fetch. The sortType and filterObject fields are
     * cleared too, so later pages match the first.
     */
    public void refresh() {
        isLoadMoreBusy = false;
        sortType = null;
        filterObject = null;
        viewModel.fetchUserProducts(userId,null,null);
    }


    /**
     * Only the value 1 starts a fetch, with no sort and no filter; any other value does nothing.
     */
    public void networkCall(int position) {
        switch (position) {
            case 1:
                viewModel.fetchUserProducts(userId, null,null);
                break;

        }
    }
}
