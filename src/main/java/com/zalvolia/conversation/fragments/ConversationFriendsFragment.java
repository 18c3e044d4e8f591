/*
 * Shows the signed-in profile's followed users in a paged list and turns a tapped entry into a
 * chat. setUp wires up the list, pull-to-refresh and a PaginationListener, then loads the first
 * page. getFriends and the scroll and refresh callbacks share currentPage, isLoading and
 * isLastPage to pick the offset to request and to decide when to stop. createChat posts the chosen
 * user's id, stores the returned chat id on the chat object, then finishes the host activity and
 * opens HelperActivity with that chat.
 */
package com.zalvolia.conversation.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.listners.PaginationListener;
import com.zalvolia.cg_notification_chat.chat.model.ChatCreationModel;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.conversation.adapter.ConversationFriendsAdapter;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.model.ConversationFriendsResponse;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.databinding.FragmentFriendsChatBinding;
import com.zalvolia.interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationFriendsFragment extends Fragment implements IFragment, SwipeRefreshLayout.OnRefreshListener, ConversationFriendsAdapter.OnCreateChatLisner {
  FragmentFriendsChatBinding fragmentBinding;
  private ProgressDialog progressDialog;
  /**
   * Also serves as the page-full marker: a response of exactly 30 rows means another page may
   * follow.
   */
  private final int PAGE_SIZE = 30;
  ArrayList<ConversationFriendModel> friendsList = new ArrayList<>();
  ConversationFriendsAdapter adapter;
  private boolean isLastPage = false;
  private boolean isLoading = false;
  /**
   * One-based number of the next page to request; getFriends advances it before its request
   * returns, and onFailure steps it back.
   */
  private int currentPage = 1;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_chat, container, false);
    setUp();
    return fragmentBinding.getRoot();
  }

  private void setUp() {
    fragmentBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity().onBackPressed();
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(activity());
    fragmentBinding.recyclerView.setLayoutManager(layoutManager);
    // The adapter receives friendsList, and every later page is added through adapter calls rather
    // than through this list directly.
    adapter = new ConversationFriendsAdapter(getContext(),friendsList, this);
    fragmentBinding.recyclerView.setAdapter(adapter);
    fragmentBinding.swipeRefresh.setOnRefreshListener(this);

    fragmentBinding.recyclerView.addOnScrollListener(new PaginationListener(layoutManager) {
      @Override
      protected void loadMoreItems() {
        // Set before the request so the listener's isLoading check stops further scroll events
        // from firing duplicate requests until the callback clears it.
        isLoading = true;
        getFriends();
      }

      @Override
      public boolean isLastPage() {
        return isLastPage;
      }

      @Override
      public boolean isLoading() {
        return isLoading;
      }
    });

    getFriends();
  }

  @Override
  public void showSnackBar(String snackBarText, int type) {

  }

  public void showProgressDialog(String msg) {
    // The dialog is created once, lazily, and reused for every later load.
    if (progressDialog == null)
      progressDialog = new ProgressDialog(activity());
    progressDialog.setMessage(msg);
    // Not cancelable, so only dismissProgress closes it.
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(true);
    progressDialog.show();
  }


  public void dismissProgress() {
    if (progressDialog != null && progressDialog.isShowing())
      progressDialog.dismiss();
  }

  private void getFriends() {

    ApiInterface apiService =
            APIClient.getAPIService();

    HashMap<String, Object> requestBody = new HashMap<>();

      requestBody.put("type", "follows");
      // The offset comes from the page number: page 3 gives (3 - 1) * 30 = 60, with a limit of 30.
      requestBody.put("offset", (currentPage - 1) * PAGE_SIZE);
      requestBody.put("limit", PAGE_SIZE);
      requestBody.put("userId", ProfileUtils.getProfileID());

    // Only the first page blocks with a dialog; later pages rely on the adapter's loading row.
    if (currentPage == 1)
      showProgressDialog(getString(R.string.progressbar_loading_text));
    // Advanced now so that the next scroll asks for the following page; the counter is already
    // incremented when the callback runs.
    currentPage++;

    Call<ConversationFriendsResponse> call = apiService.getConversationFriendsList("application/json",
            "Bearer " + PrefUtils.getInstance().getUserAccessToken(), requestBody);

    call.enqueue(new Callback<ConversationFriendsResponse>() {
      @Override
      public void onResponse(Call<ConversationFriendsResponse> call, Response<ConversationFriendsResponse> response) {
        try {

          if (response.isSuccessful()) {
            ConversationFriendsResponse responseModel = response.body();

            if (responseModel != null && responseModel.getStatus().equalsIgnoreCase("success")) {
              if (currentPage != 1)
                adapter.removeLoading();

              if (responseModel.getData().size() > 0) {
                adapter.addItems(responseModel.getData());
                fragmentBinding.swipeRefresh.setRefreshing(false);
                // A full page adds a loading row for the next fetch; a short page, for example 12
                // rows, sets isLastPage so the listener stops calling loadMoreItems.
                if (responseModel.getData().size() == PAGE_SIZE)
                  adapter.addLoading();
                else
                  isLastPage = true;
              }
            }
          } else if (response.code() == 400) {
            // HTTP 400 is treated as the end of the list and removes the pending loading row.
            isLastPage = true;
            adapter.removeLoading();
          }

        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Runs after every response, success or not, so the dialog, the refresh spinner and
          // isLoading never stay set after a reply.
          dismissProgress();
          fragmentBinding.swipeRefresh.setRefreshing(false);
          isLoading = false;
        }
      }

      @Override
      public void onFailure(Call<ConversationFriendsResponse> call, Throwable t) {
        // A failure steps the page back and clears isLoading, so scrolling retries that page.
        dismissProgress();
        fragmentBinding.swipeRefresh.setRefreshing(false);
        currentPage--;
        isLoading = false;
      }
    });

  }

  @Override
  public Activity activity() {
    return getActivity();
  }

  @Override
  public void onRefresh() {
    // Paging is reset to the first page before the adapter is cleared, so the next getFriends call
    // requests offset 0 and shows the dialog again.
    currentPage = 1;
    isLastPage = false;
    adapter.clear();
    getFriends();
  }

  @Override
  public void createChat(ConversationsListModel.Chat chat) {
    // Static flag on ChatInboxFragment, set before the request whatever its outcome.
    ChatInboxFragment.chatDataRefresh = true;
    ApiInterface apiService =
            APIClient.getAPIService();

    HashMap<String, Object> map = new HashMap<>();
    map.put("chatuserid",chat.getUserId());



    showProgressDialog("Loading the Chat, Please wait...");

    Call<ChatCreationModel> call = apiService.createChat("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map,
            "application/json");

    call.enqueue(new Callback<ChatCreationModel>() {
      @Override
      public void onResponse(Call<ChatCreationModel> call, Response<ChatCreationModel> response) {
        try {
          if (response.isSuccessful()) {

            ChatCreationModel responseModel = response.body();

            if (responseModel != null) {

              if (responseModel.getStatus().equalsIgnoreCase("success") && responseModel.getData() != null) {

                // The new chat id is written onto the passed chat before it goes into the intent
                // extras.
                chat.setChatId(responseModel.getData().getChatId());
                // finish runs before HelperActivity is started; the finishing activity is still
                // used as the intent's context and to start it.
                activity().finish();
                Intent intent = new Intent(getActivity(), HelperActivity.class);
                intent.putExtra("chat_argument", chat);
                intent.putExtra("fragment_key", 1102);
                getActivity().startActivity(intent);
              } else {
                // A non-success status or missing data shows the server's message as a toast; the
                // dialog still closes in finally.
                Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          dismissProgress();
        }
      }

      @Override
      public void onFailure(Call<ChatCreationModel> call, Throwable t) {
        dismissProgress();
      }
    });
  }
  @Override
  public void changeTitle(String title) {

  }
}
