/*
 * Shows the ratings and reviews of the profile whose id arrives as the first argument, and turns
 * the list's callbacks into view-model requests. setUp runs from onCreateView, registers observers
 * on the view model and starts the first fetch. Network statuses then swap the list's adapter
 * between skeleton, empty-state and loaded states; the loaded ReviewAdapter is built only when the
 * review data itself arrives. A successful add, edit or delete ends in a fresh fetch, so the list
 * is rebuilt from fetched data rather than patched in place.
 */
package com.zalvolia.cg_notification_chat.business_profile.review;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.ICustomEditReviewAlertDialog;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.BusinessProfileViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.rating_model.RatingModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.databinding.FragmentBfreviewBinding;

import org.apache.commons.lang3.StringEscapeUtils;

public class BFReviewFragment extends Fragment implements IFragment, IReviewAdapter {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * userId is the profile whose reviews are shown and is sent with each fetch, add, rating and
     * recommendation call; it stays null when no arguments were set.
     */
    private String
            userId,
            mParam2;
    private FragmentBfreviewBinding fragmentBinding;
    private ReviewAdapter adapter;
    BusinessProfileViewModel viewModel;
    private RatingModel ratingModel;
    /**
     * Progress dialog opened when a delete or edit starts, kept here so a later status of the same
     * request can close it.
     */
    private Dialog dialog;
    private int deleteReviewPosition = 0;


    public BFReviewFragment() {
        // Required empty public constructor
    }


    /**
     * param1 becomes userId, the profile to show; param2 is kept as mParam2.
     */
    public static BFReviewFragment newInstance(String param1, String param2) {
        BFReviewFragment fragment = new BFReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the review data lives and dies with this fragment rather
        // than the activity; its observers follow the fragment's view.
        viewModel = ViewModelProviders
                .of(this)
                .get(BusinessProfileViewModel.class);

        // Without arguments both fields stay null, and the first fetch in setUp is made with a
        // null id.
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfreview, container, false);
        // setUp needs fragmentBinding already inflated, since it reads the recycler view and,
        // through showSnackBar, the coordinator layout.
        setUp();
        return fragmentBinding.getRoot();
    }


    private void setUp() {

        fragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        // Observers are tied to the view's lifecycle, so they stop when the view is destroyed and
        // are registered again, with a new fetch, each time onCreateView runs.
        viewModel.getMessage()
                .observe(getViewLifecycleOwner(), (Message message)
                        -> showSnackBar(message.getMessage(), message.getType()));

        viewModel.getNetworkCallStatus()
                .observe(getViewLifecycleOwner(), (NetworkCall networkCall) -> {
                    // Each request kind is routed by its tag. EDIT_REVIEW shares the delete
                    // handler, so an edit also shows a progress dialog and refetches on success;
                    // tags not listed are ignored.
                    switch (networkCall.getNetworkTag()) {
                        case BusinessProfileViewModel.NetworkTags.BUSINESS_REVIEW:
                            updateUIForReviewInfo(networkCall);
                            break;

                        case BusinessProfileViewModel.NetworkTags.DELETE_REVIEW:
                            deleteReviewInfo(networkCall);
                            break;
                        case BusinessProfileViewModel.NetworkTags.ADD_REVIEW:
                        updateAddReviewInfo(networkCall);
                            break;
                    case BusinessProfileViewModel.NetworkTags.EDIT_REVIEW:
                            deleteReviewInfo(networkCall);
                        break;

                    }
                });

        // A successful fetch is not drawn in updateUIForReviewInfo; the list appears here, when
        // new data replaces the skeleton with a DONE adapter over that model.
        viewModel.getReviewInfo().observe(getViewLifecycleOwner(), data -> {
            ratingModel = data;
            fragmentBinding.recyclerView.setAdapter(adapter = new ReviewAdapter(BFReviewFragment.this, activity(), ratingModel, RController.DONE, userId));
        });
        viewModel.controlRefreshToken()
                .observe(getViewLifecycleOwner(), (Integer result) -> {
                    // Only a value of 2 acts, forcing a logout; other values are ignored.
                    if (result == 2) {
                        Utility.doForceLogout(activity());
                    }
                });
        // First load: the "Review" tab's reload reaches this page only once the pager has made it.
        viewModel.fetchReviewInfo(userId);

    }


    /**
     * Serves both delete and edit. IN_PROCESS opens the dialog; SUCCESS closes it and refetches so
     * the edited or removed review shows; DONE, NO_DATA and ERROR only close it. Statuses not
     * listed change nothing.
     */
    private void deleteReviewInfo(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                dialog = Utility.generateProgressDialog(activity());
                break;
            case SUCCESS:
                if (dialog != null) {
                    Utility.closeProgressDialog(dialog);
                }
                viewModel.fetchReviewInfo(userId);
                break;
            case DONE:
                if (dialog != null) {
                    Utility.closeProgressDialog(dialog);
                }
                break;
            case NO_DATA:// Network done with no data
                if (dialog != null) {
                    Utility.closeProgressDialog(dialog);
                }
                break;
            case ERROR:
                if (dialog != null) {
                    Utility.closeProgressDialog(dialog);
                }
                break;
        }
    }

    /**
     * An added review or reply gets no progress dialog; only SUCCESS acts, refetching so the new
     * entry appears.
     */
    private void updateAddReviewInfo(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case SUCCESS:
                viewModel.fetchReviewInfo(userId);
                break;

        }
    }

    /**
     * Each status swaps the whole adapter. NO_INTERNET and ERROR show fixed messages, and NO_DATA
     * shows the bundle's "content" text or a default. IN_PROCESS shows a ReviewAdapter in LOADING
     * mode with a null model, which draws fifteen skeleton rows.
     */
    private void updateUIForReviewInfo(NetworkCall networkCall) {

        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding
                        .recyclerView
                        .setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;

            case IN_PROCESS:
                fragmentBinding
                        .recyclerView
                        .setAdapter(adapter = new ReviewAdapter(BFReviewFragment.this, activity(), null, RController.LOADING, userId));
                break;

            case NO_DATA:
                fragmentBinding
                        .recyclerView
                        .setAdapter(new EmptyDataAdapter(activity()
                                , networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_notifications, 1));
                break;

            case ERROR:
                fragmentBinding
                        .recyclerView
                        .setAdapter(new EmptyDataAdapter(activity(),
                                "Sorry, This user is not a Business profile", R.drawable.no_media_posts, 1));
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
     * reviewId is null for a new top-level review and the parent review's id for a reply. The text
     * is Java-escaped before sending, so a line break travels as a backslash and an n;
     * ReviewItemAdapter reverses this with unescapeJava on display.
     */
    @Override
    public void addReview(int position, String review, String reviewId) {
        viewModel.addReview(userId, StringEscapeUtils.escapeJava(review), reviewId);
    }

    /**
     * Opens the delete and edit menu anchored at the tapped view, aligned to its end on KitKat and
     * newer. itemId is the review's id as text. Delete sends it at once; edit first opens a dialog
     * titled "Edit Review" with the given review text and sends the escaped new text only on the
     * positive action.
     */
    @Override
    public void reviewOptions(int position, String itemId, View view, String review) {
        this.deleteReviewPosition = position;
        PopupMenu optionsMenu;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            optionsMenu = new PopupMenu(activity(), view, Gravity.END);
        else
            optionsMenu = new PopupMenu(activity(), view);
        optionsMenu.inflate(R.menu.review_options);
        optionsMenu.setOnMenuItemClickListener((item) -> {
            switch (item.getItemId()) {
                case R.id.nav_delete:
                    viewModel.deleteReview(itemId);
                    return true;
                case R.id.nav_edit:
                    Utility.editReviewDialog(getActivity(),
                            new ICustomEditReviewAlertDialog() {
                                @Override
                                public void doPositiveAction(String message) {
                                    viewModel.editReview(itemId, StringEscapeUtils.escapeJava(message));
                                }
                                @Override
                                public void doNegativeAction() {
                                }
                            }, "Edit Review",review , 1);
                    return true;
                // Any other menu item is left unhandled by returning false.
                default:
                    return false;
            }
        });
        optionsMenu.show();
    }

    @Override
    public void addRating(float rating, int position) {
        // The rating is sent as text, so a three-star tap goes as "3.0"; the header's step size of
        // 1 keeps it to whole stars.
        viewModel.addRating(userId, String.valueOf(rating));
    }

    @Override
    public void isRecommended(int position, boolean isRecommended) {
        viewModel.updateBusinessRecommendation(userId, isRecommended);
    }

    /**
     * Only 1 is handled, reloading the reviews; any other id does nothing.
     */
    public void networkCall(int itemId) {
        switch (itemId) {
            case 1:
                viewModel.fetchReviewInfo(userId);
                break;
        }
    }
}
