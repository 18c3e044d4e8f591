/*
 * Shows the signed-in user's chat inbox as a paged list, backed by ChatBoxViewModel, and refetches
 * it on pull-to-refresh, on a chat-list broadcast, on resume and every 5 seconds. setUp runs once
 * the view is inflated. It registers observers tied to the view lifecycle. The status observer
 * swaps in placeholder or empty-state adapters. The list observers install or refresh a
 * ChatBoxAdapter. The adapter's rController (LOADING, LOADED, DONE) and isLoadMoreBusy together
 * decide whether scrolling to the end asks for another page. Row callbacks and bottom-sheet menu
 * choices act on chatBoxList by row position, send the change to the view model and update the row
 * right away.
 */
package com.zalvolia.conversation.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.adapter.ChatBoxAdapter;
import com.zalvolia.conversation.interfaces.IChatBoxAdapter;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationConstants;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.viewmodels.ChatBoxViewModel;
import com.zalvolia.databinding.FragmentChatInboxBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Acts as the row callback target for ChatBoxAdapter and as the listener that
 * BSDConversationOptionsMenuFragment calls back through its target fragment.
 */
public class ChatInboxFragment extends Fragment implements
        IFragment, IChatBoxAdapter, BSDConversationOptionsMenuFragment.SingleUserMenuOptionsListener {

    public static boolean chatDataRefresh = false;
    private static final String TAG = "ChatInboxFragment";
    /**
     * Rows currently shown, replaced by reference whenever the normal or search observer delivers
     * a list; positions from the adapter and the options menu index into it, and its size is the
     * offset for the next page.
     */
    List<ConversationsListModel.Chat> chatBoxList = new ArrayList<>();
    private FragmentChatInboxBinding binding;
    private ChatBoxViewModel viewModel;
    private ChatBoxAdapter adapter;
    boolean isUserBlocked = false;

    /**
     * Created in onCreate and drives the 5-second refresh loop; onDestroy clears every callback on
     * it, which ends that loop.
     */
    private Handler handler;

    /**
     * Set when a page request goes out and cleared when a list or page arrives or on retry, so the
     * many onScrolled events near the end send only one request.
     */
    private Boolean isLoadMoreBusy = false;

    public ChatInboxFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment takes no arguments.
     */
    public static ChatInboxFragment newInstance(Object param1, Object param2) {
        return new ChatInboxFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the refresh runnable touches the view model on that thread.
        handler = new Handler();
        viewModel = new ViewModelProvider(this).get(ChatBoxViewModel.class);
        // Refetches the list when another component sends this broadcast; onPause unregisters it
        // and onResume registers it again.
        getActivity().registerReceiver(broadCastNewMessage, new IntentFilter(
                "CHAT_LIST_BROADCAST_RECEIVER"));
        if (viewModel != null) {
            viewModel.getUnReadChatInboxCount();
        }

        //refresh the chat list every 5 seconds
        handler.postDelayed(runnable, 5000);
    }

    //refreshes the chat list and reschedules itself every 5 seconds
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Passes false, as the broadcast and onResume do, while the first load and swipe
            // refresh pass true.
            viewModel.fetchChatBox(false);
            if (handler != null) {
                handler.postDelayed(this, 5000);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_inbox, container, false);


        setUp();
        return binding.getRoot();
    }

    private void setUp() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A zero change duration lets rows refreshed in place (mute, block, setList) redraw
        // without the default cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The last row is in view when first visible position plus visible child count
                // reaches the item count, e.g. 12 + 8 >= 20 with 20 items; this fires on every
                // scroll event, and loadMore's guards drop the repeats.
                int total = linearLayoutManager.getChildCount();
                int totalItem = linearLayoutManager.getItemCount();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                linearLayoutManager.findFirstVisibleItemPosition();

                if (firstVisibleItem + total >= totalItem) {
                    loadMore();
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Clearing the search text first closes the search through the TextWatcher, so the
            // getChatBox observer, which ignores lists while text is present, accepts the
            // refreshed list.
            binding.searchEt.setText("");
            binding.swipeRefresh.setRefreshing(false);
            viewModel.fetchChatBox(true);
        });

        binding.llFriends.setOnClickListener(v -> {
            // The child fragment manager keeps the followers dialog scoped to this fragment.
            FragmentManager fragmentManager = getChildFragmentManager();
            FollowersFragment
                    .newInstance(null, null)
                    .show(fragmentManager, FollowersFragment.class.getName());
        });

        binding.llSearch.setOnClickListener(v -> {
            binding.rlSearch.setVisibility(View.VISIBLE);
        });

        // Leaving search hides the bar and clears the text, which brings back the full list
        // through the TextWatcher, then hides the keyboard.
        binding.llBackNavigator.setOnClickListener(v -> {
            binding.rlSearch.setVisibility(View.GONE);
            binding.searchEt.setText("");
            Utility.hideKeyboard(activity());
        });

        binding.imgClose.setOnClickListener(v -> {
            binding.searchEt.setText("");
            Utility.hideKeyboard(activity());

        });

        binding.tvTitle.setOnClickListener(v -> {
            binding.recyclerView.scrollToPosition(0);
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stops the spinner and search calls; any other change sends the whole
                // current text to searchText and shows the spinner until results arrive.
                if (s.length() == 0) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imgClose.setVisibility(View.GONE);
                    viewModel.closeSearchCalls();
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.imgClose.setVisibility(View.VISIBLE);
                    viewModel.searchText(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> showSnackBar(message.getMessage(), message.getType()));

        viewModel.getNetworkCallStatus().observe(getViewLifecycleOwner(), networkCall -> {
            // Only the first-page and load-more tags are handled; any other tag is ignored.
            int loadTag = networkCall.getNetworkTag();

            switch (loadTag) {

                case ChatBoxViewModel.NetworkTags.CHAT_BOX_LIST:
                    updateUiForChatBox(networkCall);
                    break;
                case ChatBoxViewModel.NetworkTags.LOAD_MORE_CHAT_BOX_LIST:
                    updateUiForChatBoxLoadMore(networkCall);
                    break;

            }

        });

        viewModel.getChatBox().observe(getViewLifecycleOwner(), list -> {
            // Search results on screen stay until the search is closed, which shows the list
            // again.
            if (binding.searchEt.length() > 0) return;
            chatBoxList = list;

            if (list != null) {

                // A full page means more may exist on the server, so paging stays open (LOADED). A
                // shorter page ends it (DONE). With a limit of 20, 20 rows gives LOADED and 12
                // rows gives DONE. A list that refreshes the rows on screen goes to their adapter,
                // so the scroll position stays.
                if (adapter != null && adapter == binding.recyclerView.getAdapter() && adapter.rController != RController.LOADING)
                    adapter.setList(chatBoxList, list.size() >= viewModel.limit ? RController.LOADED : RController.DONE);
                else if (list.size() >= viewModel.limit)
                    binding.recyclerView.setAdapter(adapter = new ChatBoxAdapter(
                            activity(),
                            chatBoxList,
                            RController.LOADED,
                            ChatInboxFragment.this
                    ));
                else
                    binding.recyclerView.setAdapter(adapter = new ChatBoxAdapter(
                            activity(),
                            chatBoxList,
                            RController.DONE,
                            ChatInboxFragment.this
                    ));

                // Reopens paging once a full list has been applied; a null list leaves the flag as
                // it was.
                isLoadMoreBusy = false;
            }


        });

        // Search results get a fresh adapter in DONE, so scrolling during a search never asks for
        // more pages; an empty result shows an EmptyDataAdapter without replacing the adapter
        // field.
        viewModel.getSearchChatBox().observe(getViewLifecycleOwner(), list -> {
            chatBoxList = list;
            binding.progressBar.setVisibility(View.GONE);
            binding.imgClose.setVisibility(View.VISIBLE);

            if (list.size() == 0) {
                binding.recyclerView.setAdapter(new EmptyDataAdapter(
                        activity(),
                        "No results found. Please try another query",
                        R.drawable.no_followers,
                        1
                ));
            } else {
                binding.recyclerView.setAdapter(adapter = new ChatBoxAdapter(
                        activity(),
                        list,
                        RController.DONE,
                        ChatInboxFragment.this
                ));
            }

            isLoadMoreBusy = false;
        });


        // A result of 2 forces logout; other values change nothing here.
        viewModel.controlRefreshToken().observe(getViewLifecycleOwner(), res -> {

            switch (res) {

                case 2: {
                    Utility.doForceLogout(activity());
                }
                break;
            }


        });

        // Runs after every observer is registered, so the first result reaches them.
        viewModel.fetchChatBox(true);
    }

    private void updateChatList() {

    }

    /**
     * Handles first-page status only; SUCCESS has no case here because rows are shown by the
     * getChatBox observer.
     */
    private void updateUiForChatBox(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case IN_PROCESS:
                // Two null rows in LOADING act as placeholders; while this adapter is current,
                // loadMore does nothing and the getChatBox observer builds a new adapter instead
                // of calling setList on it.
                binding.recyclerView.setAdapter(adapter = new ChatBoxAdapter(
                        activity(),
                        Arrays.asList(new ConversationsListModel.Chat[]{null, null}),
                        RController.LOADING,
                        this
                ));
                break;

            case NO_INTERNET:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(
                        activity(),
                        "Please Check Internet",
                        R.drawable.ic_wifi_signal,
                        0
                ));
                break;

            case ERROR:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(
                        activity(),
                        "Something Went Wrong",
                        R.drawable.ic_wifi_signal,
                        1
                ));
                break;

            case NO_DATA:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(
                        activity(),
                        networkCall.getBundle() != null ? networkCall.getBundle().getString("content")
                                : "No data available",
                        R.drawable.no_data_available,
                        1
                ));
                break;
        }
    }

    /**
     * Page results are applied only to a real list adapter, not the loading placeholder. ERROR and
     * NO_INTERNET leave isLoadMoreBusy set, so scrolling asks for nothing until retryLoadMore
     * clears it.
     */
    private void updateUiForChatBoxLoadMore(NetworkCall networkCall) {
        if (adapter != null && adapter.rController != RController.LOADING) {
            switch (networkCall.getNetworkStatus()) {
                case IN_PROCESS:
                    // Posted so the footer change runs after the current scroll or layout pass,
                    // since this status can arrive from inside onScrolled.
                    binding.recyclerView.post(() -> adapter.addBottomLoader());
                    break;

                case ERROR:
                    adapter.changeToRetry();
                    break;

                case SUCCESS:
                    Bundle bundle = networkCall.getBundle();

                    ArrayList<ConversationsListModel.Chat> followerList =
                            bundle.getParcelableArrayList("AddMore");

                    if (followerList != null && followerList.size() > 0) {
                        // The page is appended as a copy; a short page ends paging, e.g. with a
                        // limit of 20 a page of 7 rows is added and rController becomes DONE,
                        // while a page of 20 keeps it open.
                        adapter.loadMore(new ArrayList<>(followerList));
                        isLoadMoreBusy = false;
                        if (followerList.size() < viewModel.limit) {
                            adapter.rController = RController.DONE;
                        }
                    } else {
                        // A null or empty page ends pagination.
                        adapter.donePagination();
                        isLoadMoreBusy = false;
                    }
                    break;

                case NO_INTERNET:
                    binding.recyclerView.post(() -> adapter.addRetryOption());
                    break;
            }
        }
    }

    private void loadMore() {
        // Paging needs an adapter, no request in flight, and neither the placeholder nor a
        // finished list.
        if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.LOADING
                && adapter.rController != RController.DONE) {

            isLoadMoreBusy = true;
            // The current row count is the offset, e.g. 20 rows shown gives fetchMoreChatBox(20,
            // false).
            viewModel.fetchMoreChatBox(chatBoxList.size(), false);
        }
    }

    /**
     * With the required permissions granted, it either warns that an upload service is already
     * running or opens the gallery in image mode with isPost cleared; otherwise it asks for the
     * permissions under request code 101 through the host activity.
     */
    private void redirectToNewStoryFeature() {

        if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {

            if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, getActivity())) {
                Toast.makeText(getActivity(), getString(R.string.already_upload_is_in_progress),
                        Toast.LENGTH_SHORT).show();

            } else {

                GalleyViewActivity.isPost = false;
                Intent intent = new Intent(getActivity(), GalleyViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "image");
                startActivity(intent);

            }

        } else {
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS, 101);
        }

    }

    /**
     * A missing key or a null value both give an empty string; any other value gives its toString
     * result.
     */
    private String valueToStringOrEmpty(Map<String, ?> map, String key) {
        Object value = map.get(key);
        if (value == null) {
            return "";
        } else {
            return value.toString();
        }
    }


    BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d(TAG, "onReceive: New conversation list item updated");
            // The broadcast's extras are not used; any broadcast causes a full refetch.
            intent.getExtras();
            viewModel.fetchChatBox(false);
        }

    };


    @Override
    public void changeTitle(String toolbarTitle) {

    }


    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    /**
     * Each option checks the network first and, when offline, shows a toast and changes nothing.
     * It then sends the request and updates the local row at once, without waiting for the result.
     * The position is the one chatOptions put in the menu's arguments.
     */
    @Override
    public void singleUserMenuOptionSelected(int selectedOption, int position) {

        Log.d(TAG, "singleUserMenuOptionSelected() called with: optionSelected = [" + selectedOption + "], position = [" + position + "]");

        switch (selectedOption) {
            case ConversationConstants.OPTION_MUTE:
                if (!Utility.isNetworkAvailable(activity())) {
                    Utility.showToast(activity(), "Please Check Internet", false);
                    return;
                }
                viewModel.actionUserMute(chatBoxList.get(position).getUserId(), true);
                chatBoxList.get(position).setMute(true);
                adapter.notifyItemChanged(position);
                break;

            case ConversationConstants.OPTION_UNMUTE:
                if (!Utility.isNetworkAvailable(activity())) {
                    Utility.showToast(activity(), "Please Check Internet", false);
                    return;
                }
                viewModel.actionUserMute(chatBoxList.get(position).getUserId(), false);
                chatBoxList.get(position).setMute(false);
                adapter.notifyItemChanged(position);
                break;

            case ConversationConstants.OPTION_BLOCK:

                if (!Utility.isNetworkAvailable(activity())) {
                    Utility.showToast(activity(), "Please Check Internet", false);
                    return;
                }

                viewModel.actionUserBlock(chatBoxList.get(position), true);
                // Both block flags are set; the menu reads blockedByMe when it reopens.
                chatBoxList.get(position).setBlock(true);
                chatBoxList.get(position).setBlockedByMe(true);
                adapter.notifyItemChanged(position);

                break;
            case ConversationConstants.OPTION_UNBLOCK:

                if (!Utility.isNetworkAvailable(activity())) {
                    Utility.showToast(activity(), "Please Check Internet", false);
                    return;
                }
                viewModel.actionUserBlock(chatBoxList.get(position), false);
                chatBoxList.get(position).setBlock(false);
                chatBoxList.get(position).setBlockedByMe(false);
                adapter.notifyItemChanged(position);

                break;

            case ConversationConstants.OPTION_DELETE:
                if (!Utility.isNetworkAvailable(activity())) {
                    Utility.showToast(activity(), "Please Check Internet", false);
                    return;
                }
                viewModel.actionUserDeleteChat(chatBoxList.get(position));
                // The row is removed locally and the adapter is told of the removal at the same
                // position.
                chatBoxList.remove(position);
                adapter.notifyItemRemoved(position);
                break;
        }


    }

    @Override
    public Activity activity() {
        return getActivity();
    }


    public void onResume() {
        super.onResume();
        // Re-registers the receiver that onPause removed, then refetches the list and unread count
        // missed while paused.
        getActivity().registerReceiver(broadCastNewMessage, new IntentFilter(
                "CHAT_LIST_BROADCAST_RECEIVER"));
        viewModel.fetchChatBox(false);
        viewModel.getUnReadChatInboxCount();
    }

    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(broadCastNewMessage);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (handler != null) {
                // A null token removes every pending callback, including the self-reposting
                // refresh runnable.
                handler.removeCallbacksAndMessages(null);
            }

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch logs it, so destroy completes.
            if (broadCastNewMessage != null)
                getActivity().unregisterReceiver(broadCastNewMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void gotoUserProfile(ConversationsListModel.Chat chat, int position) {

        // The profile screen takes the user id as a string along with the user's role.
        RedirectUtils.redirectToUserProfile(activity(), String.valueOf(chat.getUserId()), chat.getUserRole());
    }

    @Override
    public void chatOptions(ConversationsListModel.Chat chat, int positon) {

        // The sheet reports the choice back through its target fragment. The flags set its initial
        // mute and block labels and the options it offers. POSITION carries the row index that
        // singleUserMenuOptionSelected receives.
        BSDConversationOptionsMenuFragment bsdConversationOptionsMenuFragment =
                new BSDConversationOptionsMenuFragment();

        bsdConversationOptionsMenuFragment.setTargetFragment(this, 0);

        Bundle bundle = new Bundle();
        bundle.putBoolean("MUTE", chat.getMute());
        bundle.putBoolean("BLOCK", chat.getBlockedByMe());
        bundle.putBoolean("REPORT_USER", true);
        bundle.putBoolean("DELETE_CONVERSATION", true);
        bundle.putInt("POSITION", positon);
        bsdConversationOptionsMenuFragment.setArguments(bundle);

        if (getActivity().getSupportFragmentManager() != null) {
            bsdConversationOptionsMenuFragment.show(getActivity().
                    getSupportFragmentManager(), "BSDConversationOptionsMenuFragment");
        }

    }

    @Override
    public void gotoConversations(ConversationsListModel.Chat chat, int positon) {
        // Opens the conversation with the chat object as an extra and a fixed fragment key read by
        // ConversationActivity.
        Intent intent = new Intent(activity(), ConversationActivity.class);
        intent.putExtra("chat_argument", chat);
        intent.putExtra("fragment_key", 1102);
        activity().startActivity(intent);
    }

    @Override
    public void retryLoadMore() {
        // Clears the busy flag left by a failed page; loadMore still refuses if the adapter is
        // LOADING or DONE.
        isLoadMoreBusy = false;
        loadMore();
    }
}
