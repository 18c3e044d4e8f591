/*
 * Shows a list of offer categories in a bottom sheet that opens fully expanded; picking an entry
 * passes the picked object to the caller's listener and then closes the sheet. The caller must
 * supply the list and listener through newInstance before the sheet is shown. onCreate checks that
 * the list is present, onCreateView inflates the layout and wires the adapter, and onCreateDialog
 * forces the expanded state.
 */
package com.zalvolia.cg_notification_chat.business_profile.offers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersCategoryModel;
import com.zalvolia.databinding.FragmentOffersCategoryBinding;

import java.util.List;

public class OfferCategoryFragment extends BottomSheetDialogFragment {

    private FragmentOffersCategoryBinding binding;
    private OnResultListener onResultListener;
    private List<OffersCategoryModel> offersCategoryModelList;

    public static OfferCategoryFragment newInstance(List<OffersCategoryModel> offersCategoryModelList,
                                                    OnResultListener onResultListener) {
        // The list and listener live only in fields, not in arguments, so a fragment recreated by
        // the system after a configuration change or process death has both null and dismisses
        // itself in onCreate.
        OfferCategoryFragment f = new OfferCategoryFragment();
        f.offersCategoryModelList = offersCategoryModelList;
        f.onResultListener = onResultListener;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (offersCategoryModelList == null)
            dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_category, container, false);
        setUpUI();
        return binding.getRoot();
    }

    private void setUpUI(){
        binding.rcvCategory.setAdapter(new OfferCategoryAdapter(getActivity(), offersCategoryModelList,
                (type, obj, isSuccess) -> {
                        // The adapter's type and success values are dropped: the caller always
                        // receives an empty type string and true, with the picked object passed
                        // through unchanged.
                        onResultListener.onResult("", obj, true);
                        // Dismissing only after the listener returns lets the caller act on the
                        // choice while the sheet is still attached.
                        dismiss();
                }, RController.DONE));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // The state is set once the dialog is shown, when the design_bottom_sheet container holds
        // the laid-out content, so the sheet opens at full height instead of the default peek
        // height.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

}
