/*
 * Builds a product filter screen with five selectable lists: gender, category, sub-category, size
 * and area. Header taps show one list at a time, and some taps fetch data for the next level.
 * Genders and areas load when the view is created. Categories load from the chosen gender,
 * sub-categories from the chosen category, and sizes from the chosen sub-category. Each list
 * arrives through a view-model LiveData observer and gets its own FiltersAdapter, whose checkbox
 * callbacks fill the id lists. Apply turns those lists into a JSONObject and hands it to the
 * hosting HelperActivity.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentFilterBinding;
import com.zalvolia.modelclasses.ProductDropdownList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapters created here get this fragment as their IFilterAdapter, so every checkbox change in
 * any list comes back through the onClick* and onCategory methods below.
 */
public class FilterFragment extends Fragment implements IFragment, IFilterAdapter {

    private FragmentFilterBinding fragmentBinding;

    private Dialog dialog;

    /**
     * These hold the last checked id as a String and are only used as request arguments when a
     * header is tapped. They are not reset when that row is unchecked.
     */
    private String selectedAreaId;
    private String selectedSubCategoryId;
    private String selectedCategoryId;
    private String selectedGenderId;


    /**
     * Each observer replaces this with a new adapter, so it only refers to whichever list arrived
     * most recently.
     */
    private FiltersAdapter adapter;

    /**
     * These are replaced wholesale by each observer callback, so the initial empty lists only
     * stand until the first result arrives.
     */
    private List<ProductDropdownList> productGenderList = new ArrayList<>();
    private List<ProductDropdownList> productCategoryList = new ArrayList<>();
    private List<ProductDropdownList> productAreasList = new ArrayList<>();
    private List<ProductDropdownList> productSubCategoryList = new ArrayList<>();
    private List<ProductDropdownList> productSizesList = new ArrayList<>();

    private FilterViewModel viewModel;

    /**
     * These are the id lists serialised on apply. cat_1, cat_2, cat_3 and sizes are cleared before
     * each add, so they hold at most one id. area is never cleared, so it can hold several.
     */
    private List<Integer>cat_1=new ArrayList<>();
    private List<Integer>cat_2=new ArrayList<>();
    private List<Integer>cat_3=new ArrayList<>();
    private List<Integer>sizes=new ArrayList<>();
    private List<Integer>area=new ArrayList<>();

    public FilterFragment() {
        // Required empty public constructor
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FilterFragment.
     */
    public static FilterFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle rather than in fields, so the framework
        // restores them when it recreates the fragment, and onCreate reads them back.
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same FilterViewModel instance and its LiveData survive
        // configuration changes while the fragment does.
        viewModel = ViewModelProviders.of(this).get(FilterViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);

        // Must run after the binding is inflated, because setUp reads every view through
        // fragmentBinding.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        // Layout managers are set before any adapter is attached by the observers below.
        fragmentBinding.areaRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        fragmentBinding.sizesRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        fragmentBinding.genderRecyclerview.setLayoutManager(new LinearLayoutManager(activity()));
        fragmentBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        fragmentBinding.subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));

        // Only these two lists are requested up front. Category, sub-category and size requests
        // wait for a header tap and a parent selection.
        viewModel.getProductGenders();
        viewModel.getProductAreas();


        // The type code passed to FiltersAdapter differs per list: 0 gender, 2 areas, 1
        // categories, 3 sub-categories, 4 sizes. A null emission is ignored and keeps the current
        // adapter.
        viewModel.getGendersList().observe(this, new Observer<List<ProductDropdownList>>() {
            @Override
            public void onChanged(List<ProductDropdownList> lists) {
                if (lists != null) {
                    productGenderList = lists;
                    adapter = new FiltersAdapter(FilterFragment.this,activity(), productGenderList, 0);
                    fragmentBinding.genderRecyclerview.setAdapter(adapter);
                }
            }
        });


        viewModel.getProductAreasList().observe(this, new Observer<List<ProductDropdownList>>() {
            @Override
            public void onChanged(List<ProductDropdownList> lists) {
                if (lists != null) {
                    productAreasList = lists;
                    adapter = new FiltersAdapter(FilterFragment.this,activity(), productAreasList, 2);
                    fragmentBinding.areaRecyclerView.setAdapter(adapter);
                }
            }
        });

        // Fires after the category header tap calls getProductCategories. Each new emission
        // rebuilds the adapter, so earlier checkbox state in the old adapter is not carried over.
        viewModel.getCategoriesList().observe(this, new Observer<List<ProductDropdownList>>() {
            @Override
            public void onChanged(List<ProductDropdownList> lists) {
                if (lists != null) {
                    productCategoryList = lists;
                    adapter = new FiltersAdapter(FilterFragment.this,activity(), productCategoryList, 1);
                    fragmentBinding.categoryRecyclerView.setAdapter(adapter);
                }
            }
        });

        viewModel.getSubCategoryList().observe(this, new Observer<List<ProductDropdownList>>() {
            @Override
            public void onChanged(List<ProductDropdownList> lists) {
                if (lists != null) {
                    productSubCategoryList = lists;
                    adapter = new FiltersAdapter(FilterFragment.this,activity(), productSubCategoryList, 3);
                    fragmentBinding.subCategoryRecyclerView.setAdapter(adapter);
                }
            }
        });

        viewModel.getSizesList().observe(this, new Observer<List<ProductDropdownList>>() {
            @Override
            public void onChanged(List<ProductDropdownList> lists) {
                if (lists != null) {
                    productSizesList = lists;
                    adapter = new FiltersAdapter(FilterFragment.this,activity(), productSizesList, 4);
                    fragmentBinding.sizesRecyclerView.setAdapter(adapter);
                }
            }
        });

        // All five tags go to the same progress-dialog handling. Any other tag is ignored.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case FilterViewModel.NetworkTags.PRODUCT_SUB_CATEGORY:
                    updateUI(networkCall);
                    break;
                case FilterViewModel.NetworkTags.PRODUCT_AREAS:
                    updateUI(networkCall);
                    break;
                case FilterViewModel.NetworkTags.PRODUCT_GENDER:
                    updateUI(networkCall);
                    break;
                case FilterViewModel.NetworkTags.PRODUCT_CATEGORY:
                    updateUI(networkCall);
                    break;
                case FilterViewModel.NetworkTags.PRODUCT_SIZE:
                    updateUI(networkCall);
                    break;
            }
        });

        // Only a result of 2 triggers a forced logout. Every other value is ignored.
        viewModel.controlRefreshToken().observe(this, result -> {
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });


        // Each header listener follows the same pattern: it shows its own list, hides the other
        // four, highlights itself and clears the other headers' backgrounds. The gender header
        // uses a different border drawable from the rest.
        fragmentBinding.rlGenders.setOnClickListener(v -> {
            fragmentBinding.genderRecyclerview.setVisibility(View.VISIBLE);
            fragmentBinding.areaRecyclerView.setVisibility(View.GONE);
            fragmentBinding.sizesRecyclerView.setVisibility(View.GONE);
            fragmentBinding.categoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.subCategoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.rlGenders.setBackground(ContextCompat.getDrawable(activity(), R.drawable.filter_border_grey));
            fragmentBinding.rlSizes.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlArea.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlCategories.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlSubCatelogies.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
        });

        fragmentBinding.rlSizes.setOnClickListener(v -> {
            fragmentBinding.genderRecyclerview.setVisibility(View.GONE);
            fragmentBinding.areaRecyclerView.setVisibility(View.GONE);
            fragmentBinding.categoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.subCategoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.sizesRecyclerView.setVisibility(View.VISIBLE);
            fragmentBinding.rlSizes.setBackground(ContextCompat.getDrawable(activity(), R.drawable.filter_top_bottom_border_grey));
            fragmentBinding.rlGenders.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlArea.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlCategories.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlSubCatelogies.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));


            // The sizes request is passed the sub-category id, and the call only happens once a
            // sub-category has been picked.
            if (selectedSubCategoryId != null) {
                viewModel.getProductSubSizes(selectedSubCategoryId);
            }
        });

        fragmentBinding.rlArea.setOnClickListener(v -> {
            fragmentBinding.genderRecyclerview.setVisibility(View.GONE);
            fragmentBinding.areaRecyclerView.setVisibility(View.VISIBLE);
            fragmentBinding.sizesRecyclerView.setVisibility(View.GONE);
            fragmentBinding.categoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.subCategoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.rlArea.setBackground(ContextCompat.getDrawable(activity(), R.drawable.filter_top_bottom_border_grey));
            fragmentBinding.rlSizes.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlGenders.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlCategories.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlSubCatelogies.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));


        });

        // A request is sent on every tap once a gender has been chosen. The response reaches the
        // category observer above, which swaps in a fresh adapter.
        fragmentBinding.rlCategories.setOnClickListener(v -> {
            fragmentBinding.genderRecyclerview.setVisibility(View.GONE);
            fragmentBinding.areaRecyclerView.setVisibility(View.GONE);
            fragmentBinding.sizesRecyclerView.setVisibility(View.GONE);
            fragmentBinding.categoryRecyclerView.setVisibility(View.VISIBLE);
            fragmentBinding.subCategoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.rlCategories.setBackground(ContextCompat.getDrawable(activity(), R.drawable.filter_top_bottom_border_grey));
            fragmentBinding.rlSizes.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlArea.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlGenders.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlSubCatelogies.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));



            if (selectedGenderId != null) {
                viewModel.getProductCategories(selectedGenderId);
            }
        });

        // The request is keyed by the last checked category id, and the result arrives through the
        // sub-category observer.
        fragmentBinding.rlSubCatelogies.setOnClickListener(v -> {
            fragmentBinding.genderRecyclerview.setVisibility(View.GONE);
            fragmentBinding.areaRecyclerView.setVisibility(View.GONE);
            fragmentBinding.sizesRecyclerView.setVisibility(View.GONE);
            fragmentBinding.categoryRecyclerView.setVisibility(View.GONE);
            fragmentBinding.subCategoryRecyclerView.setVisibility(View.VISIBLE);
            fragmentBinding.rlSubCatelogies.setBackground(ContextCompat.getDrawable(activity(), R.drawable.filter_top_bottom_border_grey));
            fragmentBinding.rlSizes.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlArea.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlGenders.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));
            fragmentBinding.rlCategories.setBackground(ContextCompat.getDrawable(activity(), R.color.transparent));


            if (selectedCategoryId != null) {
                viewModel.getProductSubCategory(selectedCategoryId);
            }

        });

        // Closes the host activity without building or sending any filter object.
        fragmentBinding.tvCancelFilters.setOnClickListener(v -> {
            activity().finish();
        });

        // Every key is always written, and an empty list becomes an empty array. For example,
        // gender 3 and areas 5 and 7 checked gives cat_1 [3], area [5,7], and empty cat_2, cat_3
        // and sizes.
        fragmentBinding.tvApplyFilters.setOnClickListener(v -> {
            JSONObject object=new JSONObject();

            try {
                if (cat_1!=null && cat_1.size()>0){
                    object.put("cat_1",new JSONArray(cat_1));
                }else{
                    object.put("cat_1",new JSONArray(cat_1));
                }

                if (cat_2!=null && cat_2.size()>0){
                    object.put("cat_2",new JSONArray(cat_2));
                }else{
                    object.put("cat_2",new JSONArray(cat_2));
                }

                if (cat_3!=null && cat_3.size()>0){
                    object.put("cat_3",new JSONArray(cat_3));
                }else{
                    object.put("cat_3",new JSONArray(cat_3));
                }

                if (sizes!=null && sizes.size()>0){
                    object.put("sizes",new JSONArray(sizes));
                }else{
                    object.put("sizes",new JSONArray(sizes));
                }


                if (area!=null && area.size()>0){
                    object.put("area",new JSONArray(area));
                }else{
                    object.put("area",new JSONArray(area));
                }


            }catch (Exception e){
                e.printStackTrace();
            }
            // Navigates back first, then passes the object on. The cast requires the host to be a
            // HelperActivity. If a put threw, the partly filled object is still passed on.
            activity().onBackPressed();
            ((HelperActivity)activity()).applyFilters(object);


        });

    }

    /**
     * IN_PROCESS creates the dialog only when the field is null, and every other status only
     * closes it. The field is never set back to null, so at most one dialog is created per
     * fragment instance.
     */
    private void updateUI(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                if (dialog == null) {
                    dialog = Utility.generateProgressDialog(activity());
                }
                break;
            case SUCCESS:
                if (dialog != null) {
                    Utility.closeProgressDialog(dialog);
                }
                break;

            case DONE:
                if (this.dialog != null) {
                    Utility.closeProgressDialog(this.dialog);
                }
                break;

            case NO_DATA:

                if (this.dialog != null) {
                    Utility.closeProgressDialog(this.dialog);
                }
                break;
            case ERROR:
                if (this.dialog != null) {
                    Utility.closeProgressDialog(this.dialog);
                }
                break;
            case FAIL:
                if (this.dialog != null) {
                    Utility.closeProgressDialog(this.dialog);
                }
                break;
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Shown in the binding's coordinator layout, so it only works while the view is inflated.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        // This returns getActivity, which is null while the fragment is detached. Every listener
        // and adapter above takes its context from here.
        return getActivity();
    }

    @Override
    public void changeTitle(String title) {

    }

    /**
     * Single select: checking replaces cat_1 with just this id and records it for the category
     * request. Unchecking empties cat_1 but leaves selectedGenderId as it was.
     */
    @Override
    public void onClickGender(int position, ProductDropdownList productDropdownList, boolean ischecked) {
        if (ischecked) {
            selectedGenderId = String.valueOf(productDropdownList.getId());
            cat_1.clear();
            cat_1.add(productDropdownList.getId());


        } else {
            cat_1.clear();
        }
    }

    /**
     * Size keeps at most one id. Unchecking any size row empties the list, whichever row was
     * unchecked.
     */
    @Override
    public void onClickSize(int position, ProductDropdownList productDropdownList, boolean ischecked) {
        if (ischecked) {
            sizes.clear();
            sizes.add(productDropdownList.getId());
        } else {
            sizes.clear();
        }
    }

    /**
     * Area is multi-select. Checking appends the id, and unchecking scans for it by value. Because
     * i is an int, area.remove(i) removes by index, not by Integer value.
     */
    @Override
    public void onClickCity(int position, ProductDropdownList productDropdownList, boolean ischecked) {
        if (ischecked) {
            selectedAreaId = String.valueOf(productDropdownList.getId());
            area.add(productDropdownList.getId());
        } else{
          for (int i=0;i<area.size();i++){
              if (productDropdownList.getId()==area.get(i).intValue()){
                  area.remove(i);
              }
          }
        }
    }

    /**
     * Also called by FilterSubCategoryAdapter, so its rows fill cat_2 and selectedCategoryId.
     * Checking replaces cat_2 with the one id, and unchecking empties it.
     */
    @Override
    public void onCategory(int position, ProductDropdownList productDropdownList, boolean ischecked) {
        if (ischecked) {
            selectedCategoryId = String.valueOf(productDropdownList.getId());
            cat_2.clear();
            cat_2.add(productDropdownList.getId());

        } else {
            cat_2.clear();
        }
    }

    /**
     * Same single-select rule as gender and category. The recorded id is what the size header
     * sends as its request argument.
     */
    @Override
    public void onClickSubCategory(int position, ProductDropdownList productDropdownList, boolean ischecked) {
        if (ischecked) {
            selectedSubCategoryId = String.valueOf(productDropdownList.getId());
            cat_3.clear();
            cat_3.add(productDropdownList.getId());
        } else {
            cat_3.clear();
        }
    }
}
