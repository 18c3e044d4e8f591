/*
 * Shows a bottom sheet where the user picks up to 10 friends, from recent chats or from a search,
 * and forwards to them. setUpUI wires the views and starts the first recent-friends fetch, and
 * setUpObservers turns view-model LiveData into adapters. Network status events are routed by tag
 * to one of three UI updaters, and scrolling to the end calls loadMore, which pages on the last
 * friend's id. Selection lives in two parallel collections: selectedIds goes to the callback on
 * Send, and selectedFriends feeds the horizontal strip. getAdapter picks which list adapter gets
 * row refreshes.
 */
package com.zalvolia.conversation.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.adapter.ItemSelectedAdapter;
import com.zalvolia.conversation.adapter.MessageForwardFollowersAdapter;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.conversation.interfaces.IItemSelectedAdapter;
import com.zalvolia.conversation.interfaces.IMessageForwardFollowersAdapter;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.viewmodels.MessageForwardFollowersViewModel;
import com.zalvolia.databinding.FragmentMessageForwardBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Acts as the list adapters' click target (IMessageForwardFollowersAdapter) and the selected
 * strip's clear target (IItemSelectedAdapter), so both adapters report taps back here.
 */
public class MessageForwardFragment extends BottomSheetDialogFragment implements IFragment, IMessageForwardFollowersAdapter, IItemSelectedAdapter {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set only by newInstance and not kept in the arguments bundle, so a fragment built through
     * the empty constructor leaves it null; the Send click checks for that before calling it.
     */
    public IMessageForwardFragment iMessageForwardFragment;
    private String mParam1, mParam2;
    private String type = "follows";
    private FragmentMessageForwardBinding binding;
    private MessageForwardFollowersViewModel viewModel;
    private MessageForwardFollowersAdapter adapter;
    private MessageForwardFollowersAdapter searchAdapter;
    /**
     * Recent-chat friends shown in the main list; while more pages may exist its last entry is a
     * null that stands for "more to load".
     */
    private List<ConversationFriendModel> list = new ArrayList<>();
    private List<ConversationFriendModel> searchList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Blocks repeat load-more requests while one is in flight; updateUIForLoadMore clears it on
     * every outcome it handles.
     */
    private boolean isLoadMoreBusy = false;
    /**
     * Ids of the chosen friends, capped at 10 by onClickFriend; handed to the callback on Send and
     * exposed through getSelectedIds.
     */
    private Set<Integer> selectedIds = new ArraySet<>();
    /**
     * Models for the same selection, kept in step with selectedIds and shown by the horizontal
     * strip adapter.
     */
    private List<ConversationFriendModel> selectedFriends = new ArrayList<>();
    private ItemSelectedAdapter selectedAdapter;

    public MessageForwardFragment() {
        // Required empty public constructor
    }

    public static MessageForwardFragment newInstance(IMessageForwardFragment adapter) {
        MessageForwardFragment fragment = new MessageForwardFragment();
        fragment.iMessageForwardFragment = adapter;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // does.
        viewModel = new ViewModelProvider(this).get(MessageForwardFollowersViewModel.class);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_forward, container, false);
        // The binding must be inflated before these two calls, since both touch its views; setUpUI
        // also starts the first fetch.
        setUpUI();
        setUpObservers();
        return binding.getRoot();
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(getActivity(), binding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Expands the sheet fully when it is shown, rather than leaving it at the default peek
        // height.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        bottomSheetDialog.setOnShowListener((dialog) -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return bottomSheetDialog;
    }

    private void setUpUI() {
        binding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
        binding.selectedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        binding.imgClose.setOnClickListener((view) -> {
            // Clearing the text runs afterTextChanged with an empty query, which restores the
            // recent-friends list.
            binding.searchEt.setText("");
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
                // Empty query: cancel search and friends calls, then show the cached list if there
                // is one. The new adapter copies the old adapter's rController so paging state
                // carries over; otherwise the first page is fetched again.
                if (s.length() == 0) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imgClose.setVisibility(View.GONE);
                    viewModel.closeSearchNetworkCalls();
                    viewModel.closeFriendsNetworkCalls();
                    if (list.size() > 0) {
                        binding.recyclerView.setAdapter(adapter = new MessageForwardFollowersAdapter(list, activity(), MessageForwardFragment.this, adapter.rController));
                    } else {
                        viewModel.fetchRecentChatFriends();
                    }
                } else {
                    // Non-empty query: stop any friends paging and start a search for the current
                    // text on every edit.
                    viewModel.closeFriendsNetworkCalls();
                    viewModel.fetchSearchFriends(s.toString());
                }
            }
        });

        // Hands over the live id set itself, not a copy, then closes the sheet.
        binding.tvSend.setOnClickListener((view) -> {
            if (iMessageForwardFragment != null) {
                iMessageForwardFragment.forwardTo(selectedIds);
            }
            dismiss();
        });

        viewModel.fetchRecentChatFriends();
    }

    private void setUpObservers() {
        // Null messages are skipped so that no empty snackbar is shown.
        viewModel.getMessage().observe(this, message -> {
            if (message == null) {
                return;
            }
            showSnackBar(message.getMessage(), message.getType());
        });

        viewModel.getSearchResult().observe(this, conversationFriendModels -> {
            // Search results replace the list with a DONE adapter, so search results are never
            // paged; searchList keeps the shown results.
            binding.recyclerView.setAdapter(searchAdapter = new MessageForwardFollowersAdapter(searchList = conversationFriendModels, activity(), this, RController.DONE));
        });

        viewModel.getFriends().observe(this, conversationFriendModels -> {
            // Rebuilds the list as a copy. A full page gets a trailing null and LOADED; for
            // example, with limit 20, 20 friends give 21 entries and LOADED, while 15 friends give
            // DONE.
            list = new ArrayList<>();
            list.addAll(conversationFriendModels);
            if (list.size() == viewModel.limit)
                list.add(null);
            binding.recyclerView.setAdapter(adapter = new MessageForwardFollowersAdapter(list, activity(), this, list.size() >= viewModel.limit ? RController.LOADED : RController.DONE));
        });

        // Opens ConversationActivity with the returned chat and a fragment key.
        viewModel.getChat().observe(this, (chat) -> {
            Intent intent = new Intent(activity(), ConversationActivity.class);
            intent.putExtra("chat_argument", chat);
            intent.putExtra("fragment_key", 1102);
            activity().startActivity(intent);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only on downward scrolls, and only when the last visible row is the final index
                // of list, which is the null entry when more may exist.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == list.size() - 1) {
                        loadMore();
                    }
                }
            }
        });
        // One status stream serves all three requests; the tag says which part of the UI the
        // status belongs to.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            int tag = networkCall.getNetworkTag();
            switch (tag) {
                case MessageForwardFollowersViewModel.NetworkTags.RECENT_CHAT_FRIEND_LIST:
                    updateUiForFriends(networkCall);
                    break;
                case MessageForwardFollowersViewModel.NetworkTags.RECENT_CHAT_LOAD_MORE_FRIENDS:
                    updateUIForLoadMore(networkCall);
                    break;
                case MessageForwardFollowersViewModel.NetworkTags.SEARCH_FRIEND_LIST:
                    updateUiForSearchFriends(networkCall);
                    break;

            }
        });
    }

    private synchronized void loadMore() {
        // Pages only when an adapter exists, no request is in flight, paging isn't DONE, and the
        // search box is empty.
        if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.DONE
                && binding.searchEt.getText().length() == 0) {
            isLoadMoreBusy = true;
            // The cursor is the id of the last real friend: with 21 entries and a null at index
            // 20, index 19 is used.
            int lastIndex = list.size() - 1;
            // skip the trailing loading placeholder
            if (list.get(lastIndex) == null && lastIndex > 0) {
                lastIndex--;
            }
            viewModel.fetchRecentChatFriendsMore(list.get(lastIndex).getId(), false);
        }
    }

    /**
     * SUCCESS does nothing here because the results arrive through getSearchResult instead.
     */
    private void updateUiForSearchFriends(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Type 2 is passed straight to Utility.showSnackBar.
                showSnackBar("Please Check Internet", 2);
                binding.progressBar.setVisibility(View.GONE);
                break;
            case IN_PROCESS:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.imgClose.setVisibility(View.GONE);
                break;
            case DONE:
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                break;
            case NO_DATA:
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                // NO_DATA replaces the list with an empty view, using the bundle's "content" text
                // when a bundle is present.
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content")
                        : "No results found. Please try another query", R.drawable.no_followers, 1));
                break;
            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                binding.imgClose.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                break;
        }
    }

    private void updateUiForFriends(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case NO_INTERNET:
                // Errors while loading the first page replace the whole list with an empty view
                // carrying a message.
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
                break;
            case IN_PROCESS:
                ConversationFriendModel friend = null;
                // While the first page loads, the adapter gets seven null entries in LOADING
                // state; list itself is left unchanged.
                binding.recyclerView.setAdapter(adapter = new MessageForwardFollowersAdapter(Arrays.asList(friend, friend, friend, friend, friend, friend, friend), activity(), this, RController.LOADING));
                break;
            case NO_DATA:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content")
                        : "No data available", R.drawable.no_followers, 1));
                break;
            case ERROR:
                binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
                break;
        }
    }

    /**
     * Failures only clear the busy flag, so the next scroll to the end tries again.
     */
    private void updateUIForLoadMore(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case ERROR:
                isLoadMoreBusy = false;
                break;
            case NO_INTERNET:
                isLoadMoreBusy = false;
                break;
            case FAIL:
                isLoadMoreBusy = false;
                break;
            case SUCCESS:
                List<ConversationFriendModel> moreFriends = networkCall.getBundle().getParcelableArrayList("AddMore");
                // With limit 20: a full page of 20 has its null re-appended after the new items; a
                // page of 7 sets DONE; an empty page also sets DONE.
                if (moreFriends != null && moreFriends.size() > 0) {
                    // Drops the trailing null so the new items follow the last real friend.
                    list.remove(null);
                    list.addAll(moreFriends);
                    isLoadMoreBusy = false;
                    if (moreFriends.size() < viewModel.limit) {
                        adapter.rController = RController.DONE;
                    } else {
                        list.add(null);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.rController = RController.DONE;
                    isLoadMoreBusy = false;
                }
                break;
        }
    }

    @Override
    public void goToProfile(ConversationFriendModel model, int position) {
        // The user id is passed as a string along with the role.
        RedirectUtils.redirectToUserProfile(activity(), String.valueOf(model.getId()), model.getUserRole());
    }

    @Override
    public void onClickFriend(ConversationFriendModel model, int position) {
        // Deselect path: the whole list is refreshed only when the count drops from the cap of 10;
        // otherwise just the tapped row is refreshed at the end.
        if (selectedIds.contains(model.getId())) {
            boolean showUi = false;
            if (selectedIds.size() >= 10) {
                showUi = true;
            }
            selectedIds.remove(model.getId());
            // When contains finds no matching model, for example when the friend is tapped in the
            // other list, the entry is found by id instead.
            if (!selectedFriends.contains(model)) {
                for (int i = 0; i < selectedFriends.size(); i++) {
                    if (selectedFriends.get(i).getId() == model.getId()) {
                        selectedFriends.remove(i);
                        break;
                    }
                }
            } else {
                selectedFriends.remove(model);
            }
            if (showUi) {
                getAdapter().notifyDataSetChanged();
            }
        } else {
            // Refuses an eleventh pick with a snackbar and leaves both collections unchanged.
            if (selectedIds.size() >= 10) {
                showSnackBar("Max you can forward upto 10 persons", 2);
                return;
            }
            selectedIds.add(model.getId());
            selectedFriends.add(model);
            // Reaching 10 refreshes every row, the same as dropping below 10 does on deselect.
            if (selectedIds.size() >= 10) {
                getAdapter().notifyDataSetChanged();
            }
        }
        // Always refreshes the tapped row in whichever adapter getAdapter returns.
        getAdapter().notifyItemChanged(position);
        updateSendUI();
    }

    /**
     * Creates the strip adapter once, on first use, over selectedFriends itself, so later changes
     * only need a notify. Send and the strip are visible only while at least one id is selected.
     */
    public void updateSendUI() {
        if (selectedAdapter == null) {
            binding.selectedRecyclerView.setAdapter(selectedAdapter = new ItemSelectedAdapter(this, selectedFriends));
        }
        selectedAdapter.notifyDataSetChanged();
        binding.tvSend.setVisibility(selectedIds.size() > 0 ? View.VISIBLE : View.GONE);
        binding.selectedRecyclerView.setVisibility(selectedIds.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public void onClearItem(ConversationFriendModel model, int position) {
        selectedIds.remove(model.getId());
        selectedFriends.remove(model);
        getAdapter().notifyDataSetChanged();
        updateSendUI();
    }

    /**
     * Returns the search adapter while a query is typed and search results exist; otherwise the
     * recent-friends adapter.
     */
    public MessageForwardFollowersAdapter getAdapter() {
        if (binding.searchEt.getText().length() == 0 || searchAdapter == null) {
            return adapter;
        } else {
            return searchAdapter;
        }
    }

    /**
     * Receives the selected id set when Send is pressed.
     */
    public interface IMessageForwardFragment {
        void forwardTo(Set<Integer> integerSet);
    }
}
