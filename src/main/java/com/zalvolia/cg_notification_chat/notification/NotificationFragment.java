/*
 * Shows the user's notifications in a paged RecyclerView and passes each action taken on a row to
 * NotificationsViewModel. setUp runs from onCreateView: it wires scrolling, pull-to-refresh and
 * the LiveData observers, then starts the first fetch. Observers rebuild or patch
 * NotificationAdapter as statuses arrive, and each network tag goes to its own update method.
 * notificationList, adapter and isLoadMoreBusy are shared by the list observer, the load-more path
 * and the per-row handlers, so rows are addressed by their position in that list. The fields
 * notification, notificationPosition and type carry the row picked in the options sheet through
 * the confirm dialog to the delete result handler.
 */
package com.zalvolia.cg_notification_chat.notification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvolia.R;
import com.zalvolia.Utils.OnResultListener;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.notification.model.Initiator;
import com.zalvolia.cg_notification_chat.notification.model.Notification;
import com.zalvolia.cg_notification_chat.robots.ZalvoliaRobotActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.cg_notification_chat.viewmodels.notifications.NotificationsViewModel;
import com.zalvolia.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationFragment extends Fragment implements IFragment, INotificationAdapter, ICustomAlertDialog {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Replaced whole by each value from getNotifications. Its size is the offset for the next
     * page, and row positions reported by the adapter index into it.
     */
    private List<Notification> notificationList = new ArrayList<>();
    private NotificationAdapter adapter;
    private FragmentNotificationBinding fragmentBinding;
    private NotificationsViewModel viewModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stops the many onScrolled calls near the end from sending duplicate page requests. It is set
     * before fetchMoreNotifications and cleared by a new page, an empty page, a fresh list or
     * retryLoadMore.
     */
    private Boolean isLoadMoreBusy = false;
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment rebuilt through the
     * empty constructor has none; every use checks for null.
     */
    private OnResultListener onResultListener;
    /**
     * Holds the progress dialog of the latest delete or mark-all request so that the matching
     * terminal status can dismiss it.
     */
    private Dialog progressDailog;
    /**
     * The row picked in notificationOptions, kept for turnOffNotification and for doPositiveAction
     * after the confirm dialog.
     */
    private Notification notification;
    /**
     * Either "read" or "delete", set before each readNotification call, because both kinds share
     * the READ_NOTIFICATION result handler.
     */
    private String type;
    /**
     * Position of the row to remove when a delete succeeds.
     */
    private int notificationPosition;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * Hands in the listener that is told when all notifications have been marked read.
     */
    public static NotificationFragment newInstance(OnResultListener onResultListener) {
        NotificationFragment fragment = new NotificationFragment();
        fragment.onResultListener = onResultListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(NotificationsViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        // setUp needs the binding, so it must come after inflation. It also registers the
        // observers and starts a fetch each time the view is created.
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        linearLayoutManager = new LinearLayoutManager(activity());
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) fragmentBinding.recyclerView.getItemAnimator()).setChangeDuration(0);
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                // True once the last laid-out row reaches the end. For example, first visible 15
                // with 5 children and 20 items gives 20 >= 20, so loadMore runs; loadMore itself
                // filters out repeat calls.
                if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });

        /**
         * When use wants to perform pull-to-refresh
         */
        fragmentBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The pull spinner is hidden at once; the LOADING placeholder adapter from the
            // IN_PROCESS status shows progress instead.
            fragmentBinding.swipeRefreshLayout.setRefreshing(false);
            viewModel.fetchNotifications();
        });

        /**
         * LiveDataEvent -> This gets called when simple snack bar messaging needs to be shown to user
         */
        viewModel.getMessage().observe(this, message -> {
            if (message == null) {
                return;
            }
            showSnackBar(message.getMessage(), message.getType());
        });

        /**
         * LiveDataEvent -> This gets called to get result of network call for different operations
         */
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            // Every request reports through this single LiveData. The tag picks the handler, and
            // tags not listed here are ignored.
            switch (networkCall.getNetworkTag()) {
                case NotificationsViewModel.NetworkTags.NOTIFICATIONS_LIST: // fetch notifications
                    updateUiForNotifications(networkCall);
                    break;
                case NotificationsViewModel.NetworkTags.LOAD_MORE_NOTIFICATIONS: // load more
                    updateUIForLoadMore(networkCall);
                    break;
                case NotificationsViewModel.NetworkTags.FRIEND_ACTION: // follow / unfollow action
                    updateUiOfAction(networkCall);
                    break;
                case NotificationsViewModel.NetworkTags.READ_NOTIFICATION: // read or delete notification
                    updateUIForReadORDeleteNotification(networkCall);
                    break;
                case NotificationsViewModel.NetworkTags.READ_ALL_NOTIFICATIONS: // mark all as read
                    updateUIMarkAllRead(networkCall);
                    break;
            }
        });
        /**
         * call the method to fetch the notifications
         */
        viewModel.fetchNotifications();

        /**
         * LiveDataEvent -> This gets called to get the notifications data
         */
        viewModel.getNotifications().observe(this, notifications -> {
            // Each emission replaces the list and builds a new adapter, which resets paging. A
            // full page (size at least viewModel.limit) leaves paging open as LOADED; a shorter
            // one means there is nothing more, so DONE. For example, with limit 10 a list of 7
            // gives DONE.
            notificationList = notifications;
            if (notifications != null) {
                if (notificationList.size() >= viewModel.limit) {
                    adapter = new NotificationAdapter(notificationList, activity(), this, RController.LOADED);
                    fragmentBinding.recyclerView.setAdapter(adapter);
                } else {
                    adapter = new NotificationAdapter(notificationList, activity(), this, RController.DONE);
                    fragmentBinding.recyclerView.setAdapter(adapter);

                }
                // A fresh list ends any pending load-more request.
                isLoadMoreBusy = false;
            }
        });

        viewModel.controlRefreshToken().observe(this, result -> {
            // Only a value of 2 forces a logout; any other value is ignored.
            if (result == 2) {
                Utility.doForceLogout(activity());
            }
        });
    }

    /**
     * Use to update the ui depending upon the status of delete or read notifications API
     */
    private void updateUIForReadORDeleteNotification(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // type may be null if this tag arrives before any read or delete action; every
                // branch checks for that.
                if ("delete".equals(type)) {
                    // Only a delete shows a blocking progress dialog; a read updates without one.
                    progressDailog = Utility.generateProgressDialog(activity());
                }
                break;
            case SUCCESS:
                if (type != null && type.equals("delete")) {
                    if (progressDailog != null) progressDailog.dismiss();
                    // Removes by the position saved in notificationOptions. The range change
                    // rebinds the rows below so the positions they later report shift up by one.
                    // For example, deleting row 3 rebinds rows 3 onward.
                    notificationList.remove(notificationPosition);
                    adapter.notifyItemRemoved(notificationPosition);
                    adapter.notifyItemRangeChanged(notificationPosition, adapter.getItemCount());
                }
                break;
            // Every other outcome of a delete only closes the dialog and leaves the list
            // unchanged.
            case DONE:
                if ("delete".equals(type)) {
                    if (progressDailog != null) progressDailog.dismiss();
                }
                break;
            case NO_DATA:
                if ("delete".equals(type)) {
                    if (progressDailog != null) progressDailog.dismiss();
                }
                break;
            case ERROR:
                if ("delete".equals(type)) {
                    if (progressDailog != null) progressDailog.dismiss();
                }
                break;
        }
    }

    /**
     * Use to update the ui depending upon the status of mark-all as read notifications API
     */
    private void updateUIMarkAllRead(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // Mark-all always shows a progress dialog, whatever the state of the list.
                progressDailog = Utility.generateProgressDialog(activity());
                break;
            case SUCCESS:
                if (progressDailog != null) progressDailog.dismiss();
                // On success the whole list is fetched again rather than patched locally, and the
                // listener receives a "ReadCount" result.
                viewModel.fetchNotifications();
                if (onResultListener != null)
                    onResultListener.onResult("ReadCount", true, true);
                break;
            case DONE:
                if (progressDailog != null) progressDailog.dismiss();
                break;
            case NO_DATA:
                if (progressDailog != null) progressDailog.dismiss();
                break;
            case ERROR:
                if (progressDailog != null) progressDailog.dismiss();
                break;
        }
    }

    /**
     * Use to update the ui depending upon the status of doAction API
     */
    private void updateUiOfAction(NetworkCall networkCall) {
        // The position and the notification as sent come back in the bundle. Both must be present
        // and the position must lie inside the current list; otherwise the status is ignored, for
        // example after a refresh has shrunk the list.
        List<Notification> allNotificationList = notificationList;
        int position = -1;
        Notification action = null;
        if (networkCall.getBundle() != null) {
            position = networkCall.getBundle().getInt("Position");
            action = networkCall.getBundle().getParcelable("Notification");
        }
        if (position != -1 && action != null) {
            if (allNotificationList != null && allNotificationList.size() - 1 >= position) {
                switch (networkCall.getNetworkStatus()) {
                    case IN_PROCESS:
                        // Only the first initiator is followed or unfollowed. Its inProcess flag
                        // drives the row's progress state until a terminal status clears it.
                        allNotificationList.get(position).getInitiator().get(0).setInProcess(true);
                        adapter.notifyItemChanged(position);
                        break;
                    case SUCCESS:
                        allNotificationList.get(position).getInitiator().get(0).setInProcess(false);
                        // The new follow state is the inverse of the state carried in the bundled
                        // notification, not of the row's current value.
                        allNotificationList.get(position).getInitiator().get(0).setFollow(!action.getInitiator().get(0).isFollow());
                        adapter.notifyItemChanged(position);
                        break;
                    case ERROR:
                        allNotificationList.get(position).getInitiator().get(0).setInProcess(false);
                        adapter.notifyItemChanged(position);
                        break;
                    case FAIL:
                        allNotificationList.get(position).getInitiator().get(0).setInProcess(false);
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        }
    }

    /***
     * Use to update the UI depending upon the state of load more API call
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {
        // Load-more statuses that arrive before any list adapter exists are dropped.
        if (adapter == null) {
            return;
        }
        // While the first-load placeholder adapter in LOADING mode is shown, load-more statuses
        // are ignored.
        if (adapter.rController == RController.LOADING) {
            return;
        }
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Posting delays the footer change until the RecyclerView's current pass ends,
                // because load-more starts from onScrolled.
                fragmentBinding.recyclerView.post(() -> adapter.addRetryOption());
                break;
            case IN_PROCESS:
                fragmentBinding.recyclerView.post(() -> adapter.addBottomLoader());
                break;
            case NO_DATA:
                // An empty page ends paging and releases the busy flag.
                adapter.donePagination();
                isLoadMoreBusy = false;
                break;
            case FAIL:
                // FAIL, ERROR and NO_INTERNET leave isLoadMoreBusy set, so scrolling alone will
                // not retry; only retryLoadMore clears it.
                adapter.changeToRetry();
                break;
            case SUCCESS:
                // New rows arrive under "AddMore". A page shorter than the limit marks the adapter
                // DONE so loadMore stops. For example, limit 10 with 4 new rows ends paging.
                List<Notification> notifications = networkCall.getBundle().getParcelableArrayList("AddMore");
                if (notifications != null && notifications.size() > 0) {
                    adapter.loadMore(new ArrayList<>(notifications));
                    isLoadMoreBusy = false;
                    if (notifications.size() < viewModel.limit) {
                        adapter.rController = RController.DONE;
                    }
                } else {
                    adapter.donePagination();
                    isLoadMoreBusy = false;
                }
                break;
            case ERROR:
                adapter.changeToRetry();
                break;
        }
    }

    /**
     * Use to update the ui depending upon the networkStatus of API call for fetching all the notifications
     */
    private void updateUiForNotifications(NetworkCall networkCall) {
        // SUCCESS is not handled here because the list itself arrives through getNotifications.
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                // Two null rows in LOADING mode act as placeholders while the first page loads.
                // The LOADING state also makes loadMore and updateUIForLoadMore stand aside.
                adapter = new NotificationAdapter(Arrays.asList(new Notification[]{null, null}), activity(), this, RController.LOADING);
                fragmentBinding.recyclerView.setAdapter(adapter);
                break;
            case NO_DATA:
                // Uses the bundle's "content" text when a bundle is present; otherwise a fixed
                // message is shown.
                String message = networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available";
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), message, R.drawable.no_notifications, 1));
                break;
            case ERROR:
                fragmentBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
        }
    }

    /**
     * Checks whether load more should called or not and if so call calls view model method
     * fetchMoreNotifications to fetch more data
     */
    private void loadMore() {
        // Asks for the next page, using the current list size as the offset; for example, 20
        // loaded rows asks from 20. Nothing is sent while a request is busy, before a list exists,
        // during the first load or once paging is DONE.
        if (adapter == null) {
            return;
        }
        if (isLoadMoreBusy) return;
        if (adapter.rController != RController.LOADING && adapter.rController != RController.DONE) {
            isLoadMoreBusy = true;
            viewModel.fetchMoreNotifications(notificationList.size(), false);
        }
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        // Anchored to the layout's coordinator so the snack bar appears within this fragment's
        // view.
        Utility.showSnackBar(activity(), fragmentBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String s) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void doAction(Notification notification, int position) {

        // Confirms before following or unfollowing the first initiator. Only the Follow button
        // sends addUserAction, whose statuses come back under FRIEND_ACTION.
        Dialog dailog = new Dialog(activity());
        dailog.setContentView(R.layout.dailog_follow_account);
        dailog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dailog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dailog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        // Not cancelable, so only the two buttons close it.
        dailog.setCancelable(false);
        dailog.show();

        TextView tvUserName = dailog.findViewById(R.id.tvUserName);
        TextView tvCancel = dailog.findViewById(R.id.tvCancel);
        TextView tvFollow = dailog.findViewById(R.id.tvFollow);
        SimpleDraweeView ivUserImage = dailog.findViewById(R.id.ivUserImage);

        // Shows the full name when both parts exist and the first name alone otherwise; with no
        // first name the layout's default text stays.
        if (notification.getInitiator().get(0).getFirstName() != null && notification.getInitiator().get(0).getLastName() != null) {
            tvUserName.setText(Utility.getCamelCase(notification.getInitiator().get(0).getFirstName() + " " + notification.getInitiator().get(0).getLastName()));
        } else if (notification.getInitiator().get(0).getFirstName() != null) {
            tvUserName.setText(Utility.getCamelCase(notification.getInitiator().get(0).getFirstName()));
        }
        // The button names the opposite of the current state: "Unfollow" when already following.
        tvFollow.setText(Utility.getCamelCase(notification.getInitiator().get(0).isFollow() ? "Unfollow" : "Follow"));
        // The image is loaded only for a non-empty URL.
        if (notification.getInitiator().get(0).getImage() != null && !notification.getInitiator().get(0).getImage().isEmpty())
            ivUserImage.setImageURI(Uri.parse(notification.getInitiator().get(0).getImage()));

        tvCancel.setOnClickListener(v -> dailog.dismiss());

        tvFollow.setOnClickListener(v -> {
            dailog.dismiss();
            viewModel.addUserAction(notification, position);
        });
    }

    @Override
    public void readNotification(Notification initiatorNotification, int currentPosition) {
        // Set before the call so the shared READ_NOTIFICATION handler treats this request as a
        // read.
        type = "read";
        viewModel.readNotification(initiatorNotification, type);
    }

    @Override
    public void goToFeedPage(Notification friend, int position) {
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        intent.putExtra("fragment_key", 10002);
        // The post id must be a numeric string, because parseInt throws NumberFormatException
        // otherwise; the parsed value is then sent on as a string again.
        intent.putExtra("post_id","" +Integer.parseInt(friend.getPostId()));
        intent.putExtra("post_name","" + friend.getInitiator().get(0).getFullName());

        startActivity(intent);
    }

    @Override
    public void goToStoryView(Notification friend, int position) {
    }

    @Override
    public void readAllNotifications(Notification initiatorNotification, int currentPosition) {
        // Results come back under READ_ALL_NOTIFICATIONS and are handled by updateUIMarkAllRead.
        viewModel.readAllNotifications(initiatorNotification, currentPosition);
    }

    @Override
    public void notificationOptions(Notification initiatorNotification, int currentPosition, View v) {
        // Saved for the delete and turn-off actions, which run after this sheet has closed.
        this.notification = initiatorNotification;
        this.notificationPosition = currentPosition;
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.Theme_NoWiredStrapInNavigationBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_notification_options);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clears the blur flag so the content behind the sheet is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(true);
        dialog.show();

        TextView tvDeletNotification = dialog.findViewById(R.id.tvDeleteNotification);
        TextView tvTurnoff = dialog.findViewById(R.id.tvTurnoff);

        tvDeletNotification.setOnClickListener(v1 -> {
            dialog.dismiss();
            deleteNotification();
        });
        tvTurnoff.setOnClickListener(v1 -> {
            dialog.dismiss();
            turnOffNotification();
        });
    }

    /**
     * Calling method to turn off on post notifications
     */
    private void turnOffNotification() {
        // Turns off notifications for the post of the row picked in the options sheet.
        viewModel.turnOffOnPostNotification(notification.getPostId(), true);
    }

    /**
     * Calling method to delete notification
     */
    private void deleteNotification() {
        // Ask code 1 links this dialog's positive answer to the delete branch in doPositiveAction.
        Utility.requestDialog(activity(), this, "Delete?",
                "Do you want to delete notification?", 1);
    }

    @Override
    public void retryLoadMore() {
        // Clears the busy flag left by a failed page so that loadMore can send again.
        isLoadMoreBusy = false;
        loadMore();
    }

    @Override
    public void goToFollowersPage(Notification notification, int position) {
        // A single initiator opens that user's profile, while several open the list for the
        // current profile. Business and personal profiles use different fragment keys and user-id
        // extras with different casing.
        if (notification.getInitiator().size() == 1) {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            if (notification.getInitiator().get(0).isBusinessProfile()) {
                intent.putExtra("fragment_key", 1201);
                intent.putExtra("UserId", String.valueOf(notification.getInitiator().get(0).getId()));
            } else {
                intent.putExtra("fragment_key", 1103);
                intent.putExtra("userId", String.valueOf(notification.getInitiator().get(0).getId()));
            }
            activity().startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), HelperActivity.class);
            intent.putExtra("fragment_key", 1108);
            intent.putExtra("UserId", "" + ProfileUtils.getProfileID());
            intent.putExtra("navigationType", "Menu");
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void goToProfile(Notification notification, int position) {
        // Routes like the single-initiator case of goToFollowersPage and also passes the
        // initiator's role.
        Intent intent = new Intent(getActivity(), HelperActivity.class);
        if (notification.getInitiator().get(0).isBusinessProfile()) {
            intent.putExtra("fragment_key", 1201);
            intent.putExtra("UserId", String.valueOf(notification.getInitiator().get(0).getId()));
        } else {
            intent.putExtra("fragment_key", 1103);
            intent.putExtra("userId", String.valueOf(notification.getInitiator().get(0).getId()));
        }
        intent.putExtra("role", notification.getInitiator().get(0).getUser_role());
        activity().startActivity(intent);
    }

    @Override
    public void goToOdceRoboto(Notification friend, int position) {
        Intent intent = new Intent(getActivity(), ZalvoliaRobotActivity.class);
        intent.putExtra("fragment_key", 10004);
        getActivity().startActivity(intent);
    }

    @Override
    public void doPositiveAction(int askCode) {
        // Only code 1, which comes from deleteNotification, is acted on. The delete is sent
        // through readNotification with type "delete" and finishes in
        // updateUIForReadORDeleteNotification.
        if (askCode == 1) {
            type = "delete";
            viewModel.readNotification(notification, type);
        }
    }

    @Override
    public void doNegativeAction() {

    }
}
