/*
 * Shows a bottom sheet that lists categories loaded through CategoryViewModel, lets the user
 * narrow the list by typing, and lets them pick one row. setUpUI wires every listener and observer
 * before it starts the fetch, so the results of that fetch reach the observers already in place.
 * The network-status observer drives the loader and the empty states. The categories observer
 * builds the adapter that both the search box and the close icon feed. A row click stores the
 * choice and reveals Save, which passes the choice to the ISaveCategory callback and dismisses the
 * sheet.
 */
package com.zalvolia.cg_notification_chat.profile.category;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.profile.edit_profile.EditProfileFragment;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.databinding.FragmentProfileCategoryBinding;

import java.util.List;

public class ProfileCategoryFragment extends BottomSheetDialogFragment implements IFragment, ICategoryAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CategoryViewModel viewModel;
    private String mParam1;
    private String mParam2;
    private FragmentProfileCategoryBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The save callback lives only in this field. newInstance sets it but does not keep it in the
     * arguments Bundle, so a fragment recreated by the system has no callback and Save then only
     * dismisses.
     */
    private EditProfileFragment.ISaveCategory iSaveCategory;
    private CategoryAdapter categoryAdapter;
    private List<CategoryModel> list;
    /**
     * Set by onClickCategory and read by Save, which calls getCategory() on it, so a row must be
     * clicked before Save is pressed.
     */
    private CategoryModel selectedCategory;
    public ProfileCategoryFragment() {
        // Required empty public constructor
    }


    /**
     * Only ARG_PARAM2 goes into the arguments, so onCreate reads mParam1 as null for instances
     * built here.
     */
    public static ProfileCategoryFragment newInstance(EditProfileFragment.ISaveCategory iSaveCategory, String mParam2) {
        ProfileCategoryFragment fragment = new ProfileCategoryFragment();
        fragment.iSaveCategory = iSaveCategory;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, mParam2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_category, container, false);
        setUpUI();
        setUpObservers();
        return binding.getRoot();
    }

    private void setUpUI() {
        binding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        binding.imgClose.setOnClickListener(v -> {
            binding.searchEt.setText("");
            binding.imgClose.setVisibility(View.GONE);
            if (categoryAdapter != null) {
                categoryAdapter.filterCategories(null);
            }
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && s.length() > 0) {
                    binding.imgClose.setVisibility(View.VISIBLE);
                    // Get Query String
                    String query = s.toString().trim();
                    // Example: typing "  " leaves s non-empty, so the close icon shows. The
                    // trimmed query is empty, though, so no filter call is made and the adapter
                    // keeps its previous filter.
                    if (query.length() > 0 && categoryAdapter != null) {
                        // forward Query to adapter

                        categoryAdapter.filterCategories(query.toLowerCase());
                    }
                } else {
                    binding.imgClose.setVisibility(View.GONE);
                    if (categoryAdapter != null) {
                        // Passing null to filterCategories is how both this branch and the close
                        // icon ask for the full list.
                        categoryAdapter.filterCategories(null);
                    }

                }
            }
        });

        binding.tvSave.setOnClickListener(v -> {
            if (iSaveCategory != null) {
                iSaveCategory.onSaveCategory(selectedCategory.getCategory());
            }
            dismiss();
        });

        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            switch (networkCall.getNetworkTag()) {
                case CategoryViewModel.NetworkTags.FETCH_USER_CATEGORIES:
                    updateUIForCategories(networkCall);
                    break;
            }
        });

        // Each emission replaces the adapter with a new CategoryAdapter over the new list. Text
        // already in the search box is not sent to the new adapter.
        viewModel.getUserCategories().observe(this, list -> {
            this.list = list;
            binding.recyclerView.setAdapter(categoryAdapter = new CategoryAdapter(list, activity(), this));
        });

        // Runs after both observers are registered, so the status and data from this fetch are
        // delivered to them.
        viewModel.fetchUserCategories();


    }

    private void setUpObservers() {

    }

    /**
     * Maps each status of the category fetch to the loader and the list. IN_PROCESS shows the
     * loader and DONE hides it. The failure cases hide the loader and show a message in place of
     * the list. Any status not listed leaves the UI as it is.
     */
    private void updateUIForCategories(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                binding.progressLoader.setVisibility(View.VISIBLE);
                break;
            case DONE:
                binding.progressLoader.setVisibility(View.GONE);
                break;
            case FAIL:
            case ERROR:
                binding.progressLoader.setVisibility(View.GONE);
                // The message adapter replaces whatever list was shown. categoryAdapter is not
                // cleared, so the search handlers still send queries to the previous adapter.
                binding.recyclerView.setAdapter(new EmptyDataAdapter(getActivity(), "Something Went Wrong", R.drawable.ic_wifi_signal,0));
                break;
            case NO_INTERNET:
                binding.progressLoader.setVisibility(View.GONE);
                binding.recyclerView.setAdapter(new EmptyDataAdapter(getActivity(), "Please Check Internet", R.drawable.ic_wifi_signal,0));
                break;
        }

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());

        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;

            // design_bottom_sheet is the Material container view inside BottomSheetDialog.
            // Expanding it once the dialog is shown opens the sheet at full height instead of its
            // collapsed peek height.
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return dialog;
    }



    /**
     * Callback from CategoryAdapter that records the clicked row as the choice and reveals Save.
     * pos is not used.
     */
    @Override
    public void onClickCategory(CategoryModel categoryModel, int pos) {
        binding.tvSave.setVisibility(View.VISIBLE);
        selectedCategory = categoryModel;
    }
}
