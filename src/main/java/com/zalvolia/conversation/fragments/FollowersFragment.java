/*
 * Bottom-sheet list of the profile's followed users with search, paging and chat creation, driven
 * by FollowersViewModel through LiveData. setUpUI starts the first fetch and routes search text to
 * the view model. setUpObservers turns each result and each tagged network status into a new
 * adapter or a change in the progress views. The unfiltered rows live in list, ending in a null
 * footer while more pages remain; that list is shared by the friends observer, the scroll
 * listener, loadMore and updateUIForLoadMore. Tapping a row either opens the profile or asks the
 * view model for a chat, whose result starts ConversationActivity.
 */
package com.zalvolia.conversation.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvolia.R;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.adapter.FollowersAdapter;
import com.zalvolia.conversation.interfaces.IFollowersAdapter;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.viewmodels.FollowersViewModel;
import com.zalvolia.databinding.FragmentFollowersBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FollowersFragment extends BottomSheetDialogFragment implements IFragment, IFollowersAdapter {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  /**
   * type is sent as the list kind on every friends fetch; mParam1 and mParam2 are only read back
   * from the arguments.
   */
  private String mParam1, mParam2, type = "follows";
  private FragmentFollowersBinding binding;
  private FollowersViewModel viewModel;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Cached unfiltered list: the friends observer replaces it, and updateUIForLoadMore appends to
   * it.
   */
  private List<ConversationFriendModel> list = new ArrayList<>();
  private FollowersAdapter adapter;
  /**
   * Set by loadMore and cleared by every handled load-more outcome, so only one page request runs
   * at a time.
   */
  private boolean isLoadMoreBusy = false;

  public FollowersFragment() {
    // Required empty public constructor
  }

  /**
   * The values go into the arguments Bundle so they survive the fragment being recreated; onCreate
   * reads them back.
   */
  public static FollowersFragment newInstance(String param1, String param2) {
    FollowersFragment fragment = new FollowersFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment, so the view model and its LiveData outlive view re-creation for as
    // long as the fragment lives.
    viewModel = new ViewModelProvider(this).get(FollowersViewModel.class);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followers, container, false);
    setUpUI();
    setUpObservers();
    return binding.getRoot();
  }

  private void setUpUI() {
    binding.recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getActivity()));
    // Clearing the text re-enters afterTextChanged with an empty string, which restores the
    // unfiltered list.
    binding.imgClose.setOnClickListener(v -> binding.searchEt.setText(""));
    binding.searchEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Empty query: pending search and friends calls are closed. The cached list is then shown
        // in a fresh adapter that keeps the old adapter's paging state, or the first page is
        // fetched again if nothing is cached.
        if (s.length() == 0) {
          binding.progressBar.setVisibility(View.GONE);
          binding.imgClose.setVisibility(View.GONE);
          viewModel.closeSearchNetworkCalls();
          viewModel.closeFriendsNetworkCalls();
          if (list.size() > 0 && adapter != null)
            binding.recyclerView.setAdapter(adapter = new FollowersAdapter(list, activity(), FollowersFragment.this, adapter.rController));
          else
            viewModel.fetchFriends(type, ProfileUtils.getProfileID());
        } else {
          // Each change cancels pending friends calls and starts a search for the whole current
          // text.
          viewModel.closeFriendsNetworkCalls();
          viewModel.fetchSearchFriends(s.toString());
        }
      }
    });

    // Runs before setUpObservers attaches; LiveData passes its latest value to observers once they
    // become active, so an early result is still shown.
    viewModel.fetchFriends(type, ProfileUtils.getProfileID());
  }

  private void setUpObservers() {
      viewModel.getMessage().observe(this, message -> {
          if (message == null)
              return;
          showSnackBar(message.getMessage(), message.getType());
      });

    viewModel.getSearchResult().observe(this, conversationFriendModels -> {
      // Search results get no paging: DONE stops loadMore, which also refuses while the search box
      // holds text.
      binding.recyclerView.setAdapter(new FollowersAdapter(conversationFriendModels, activity(), this, RController.DONE));
    });
    viewModel.getFriends().observe(this, conversationFriendModels -> {
      // A fresh copy, so the footer null and later pages never change the list the view model
      // delivered.
      list = new ArrayList<>();
      list.addAll(conversationFriendModels);
      // a trailing null entry is the loading footer for the next page
      if (list.size() == viewModel.limit)
        list.add(null);
      // With a limit of 10, a page of 10 becomes 11 entries and LOADED; a page of 7 stays at 7 and
      // DONE, so loadMore never fires.
      binding.recyclerView.setAdapter(adapter = new FollowersAdapter(list, activity(), this, list.size() >= viewModel.limit ? RController.LOADED : RController.DONE));
    });
    viewModel.getChat().observe(this, chat -> {
      Intent intent = new Intent(activity(), ConversationActivity.class);
      intent.putExtra("chat_argument", chat);
      intent.putExtra("fragment_key", 1102);
      activity().startActivity(intent);
    });
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are checked; loadMore runs when the last visible row is the final
        // entry of list, normally the footer null.
        if (dy > 0) {
          LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
          if (layoutManager != null) {
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            if (lastVisiblePosition == list.size() - 1)
              loadMore();
          }
        }
      }
    });
    // tags: 1 friends, 2 create chat box, 3 friends load more, 4 search
    viewModel.getNetworkCallStatus().observe(this, networkCall -> {
      switch (networkCall.getNetworkTag()) {
        case FollowersViewModel.NetworkTags.LOAD_MORE_FRIENDS:
          updateUIForLoadMore(networkCall);
          break;
        case FollowersViewModel.NetworkTags.FRIEND_LIST:
          updateUiForFriends(networkCall);
          break;
        case FollowersViewModel.NetworkTags.CREATE_CHAT_BOX:
          updateUiForCreateChatBox(networkCall);
          break;
        case FollowersViewModel.NetworkTags.SEARCH_FRIEND_LIST:
          updateUiForSearchFriends(networkCall);
          break;
      }
    });
  }

  /**
   * synchronized plus the busy flag block a second request while one is pending; search text or a
   * DONE adapter also blocks it.
   */
  private synchronized void loadMore() {
    if (adapter != null && !isLoadMoreBusy && adapter.rController != RController.DONE && binding.searchEt.getText().length() == 0) {
      isLoadMoreBusy = true;
      // list.size() - 1 leaves out the footer null: 10 rows plus the footer passes 10 as the count
      // already loaded.
      viewModel.fetchFriendsMore(list.size() - 1, type, ProfileUtils.getProfileID(), false);
    }
  }

  private void updateUiForCreateChatBox(NetworkCall networkCall) {
    switch (networkCall.getNetworkStatus()) {
      case IN_PROCESS:
        binding.progressBarLoader.setVisibility(View.VISIBLE);
        break;
      case NO_INTERNET:
        showSnackBar("Please Check Internet", 2);
        binding.progressBarLoader.setVisibility(View.GONE);
        break;
      case ERROR:
        binding.progressBarLoader.setVisibility(View.GONE);
        break;
      case NO_DATA:
      case DONE:
        binding.progressBarLoader.setVisibility(View.GONE);
        break;
    }
  }

  private void updateUiForSearchFriends(NetworkCall networkCall) {
    switch (networkCall.getNetworkStatus()) {
      case IN_PROCESS:
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.imgClose.setVisibility(View.GONE);
        break;
      case NO_INTERNET:
        showSnackBar("Please Check Internet", 2);
        binding.progressBar.setVisibility(View.GONE);
        break;
      case ERROR:
        binding.progressBar.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.VISIBLE);
        break;
      case NO_DATA:
        binding.progressBar.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.VISIBLE);
        // Uses the "content" text from the bundle when there is one, or else a fixed message.
        binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No results found. Please try another query", R.drawable.no_followers, 1));
        break;
      case DONE:
        binding.progressBar.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.VISIBLE);
        break;
    }
  }

  private void updateUiForFriends(NetworkCall networkCall) {
    switch (networkCall.getNetworkStatus()) {
      case IN_PROCESS:
        // Seven null rows in LOADING state act as placeholders until the friends observer installs
        // the real adapter.
        binding.recyclerView.setAdapter(adapter = new FollowersAdapter(Arrays.asList(null, null, null, null, null, null, null), activity(), this, RController.LOADING));
        break;
      case NO_INTERNET:
        binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Please Check Internet", R.drawable.ic_wifi_signal, 0));
        break;
      case NO_DATA:
        binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), networkCall.getBundle() != null ? networkCall.getBundle().getString("content") : "No data available", R.drawable.no_followers, 1));
        break;
      case ERROR:
        binding.recyclerView.setAdapter(new EmptyDataAdapter(activity(), "Something Went Wrong", R.drawable.ic_wifi_signal, 1));
        break;
    }
  }

  private void updateUIForLoadMore(NetworkCall networkCall) {
    switch (networkCall.getNetworkStatus()) {
      case SUCCESS:
        // The new page arrives in the bundle under "AddMore".
        List<ConversationFriendModel> friendModels = networkCall.getBundle().getParcelableArrayList("AddMore");
        if (friendModels == null || friendModels.size() <= 0) {
          // An empty page ends paging; the footer null stays in list, and the adapter is not
          // notified here.
          adapter.rController = RController.DONE;
          isLoadMoreBusy = false;
        } else {
          // The footer is dropped before appending, so new rows follow the old ones directly; a
          // full page gets a fresh footer after them.
          list.remove(null);
          list.addAll(friendModels);
          isLoadMoreBusy = false;
          if (friendModels.size() < viewModel.limit) {
            adapter.rController = RController.DONE;
          } else
            list.add(null);
          adapter.notifyDataSetChanged();
        }
        break;
      case NO_INTERNET:
      case FAIL:
      case ERROR:
        // Failures only release the busy flag, so the next downward scroll to the end retries the
        // same offset.
        isLoadMoreBusy = false;
        break;
    }
  }

  @Override
  public void showSnackBar(String snackBarText, int type) {
    Utility.showSnackBar(activity(), binding.constraintLayout, snackBarText, type);
  }

  @Override
  public Activity activity() {
    return getActivity();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
    // On show, the sheet is forced fully expanded instead of starting collapsed.
    dialog.setOnShowListener(dialog1 -> {
      BottomSheetDialog d = (BottomSheetDialog) dialog1;
      FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return dialog;
  }

  @Override
  public void goToProfile(ConversationFriendModel conversationFriendModel, int position) {
    // The numeric id is passed as a string along with the user's role.
    RedirectUtils.redirectToUserProfile(activity(), String.valueOf(conversationFriendModel.getId()), conversationFriendModel.getUserRole());
  }

  @Override
  public void gotoChatRoom(ConversationFriendModel conversationFriendModel, int position) {
    // Only requests the chat: CREATE_CHAT_BOX statuses toggle the loader meanwhile, and the
    // getChat observer opens ConversationActivity when the chat arrives.
    viewModel.createChatBox(conversationFriendModel);
  }

  @Override
  public void changeTitle(String title) {

  }
}
