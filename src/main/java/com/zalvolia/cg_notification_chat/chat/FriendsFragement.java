/*
 * Lists the profiles returned for type "follows" and the current profile id, one page at a time,
 * and starts a chat with one picked from the list. setUp wires the back arrow, the adapter and a
 * scroll listener, then loads page one at once. onRefresh and the scroll listener call getFriends
 * again, sharing currentPage, isLastPage and isLoading with it. createChat, reached through the
 * adapter's listener, asks the server for a chat id. It then closes the host activity and opens
 * HelperActivity with that chat.
 */
package com.zalvolia.cg_notification_chat.chat;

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
import com.zalvolia.cg_notification_chat.chat.adapter.FriendsAdapter;
import com.zalvolia.cg_notification_chat.chat.listners.PaginationListener;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.cg_notification_chat.chat.model.ChatCreationModel;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.databinding.FragmentFriendsChatBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.FollowersResponse;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's chat-creation listener and as the swipe-refresh listener.
 */
public class FriendsFragement extends Fragment implements IFragment, SwipeRefreshLayout.OnRefreshListener, FriendsAdapter.OnCreateChatLisner {
    FragmentFriendsChatBinding fragmentBinding;
    FriendsAdapter friendsAdapter;
    ArrayList<FriendsModel> friendsList = new ArrayList<>();
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = 1;
    private final int PAGE_SIZE = 30;
    private ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_chat, container, false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp() {
        fragmentBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity().onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity());
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);
        friendsAdapter = new FriendsAdapter(getContext(), friendsList, this);
        fragmentBinding.recyclerView.setAdapter(friendsAdapter);
        fragmentBinding.swipeRefresh.setOnRefreshListener(this);
        fragmentBinding.recyclerView.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                FriendsFragement.this.isLoading = true;
                getFriends();
            }

            @Override
            public boolean isLastPage() {
                return FriendsFragement.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return FriendsFragement.this.isLoading;
            }
        });

        // The first page loads straight from setUp here, rather than waiting for a static flag and
        // onStart.
        getFriends();
    }

    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    @Override
    public void onRefresh() {
        // A refresh fetches page 1 straight away.
        currentPage = 1;
        isLastPage = false;
        friendsAdapter.clear();
        getFriends();
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * The offset comes from currentPage before it is incremented, so page 1 sends offset 0 and
     * page 2 sends offset 30.
     */
    private void getFriends() {
        ApiInterface apiInterface = APIClient.getAPIService();
        HashMap<String, Object> mapApiData = new HashMap<String, Object>();
        mapApiData.put("type", "follows");
        mapApiData.put("offset", (currentPage - 1) * PAGE_SIZE);
        mapApiData.put("limit", PAGE_SIZE);
        mapApiData.put("userId", ProfileUtils.getProfileID());
        if (currentPage == 1)
            showProgressDialog("Loading...");
        // currentPage advances when the request is sent, whatever the outcome. Inside the callback
        // it is therefore already at least 2.
        currentPage++;

        apiInterface.getFollowerList("application/json", "Bearer " + PrefUtils.getInstance().getUserAccessToken(), mapApiData).enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        FollowersResponse followersResponse = response.body();
                        if (followersResponse != null) {
                            // Returning early on a non-success status still runs the finally
                            // block, which dismisses the dialog and clears isLoading.
                            if (!followersResponse.getStatus().equalsIgnoreCase("success")) {
                                return;
                            }
                        }
                        // currentPage is at least 2 here, so removeLoading runs for every page.
                        if (currentPage != 1)
                            friendsAdapter.removeLoading();
                        if (followersResponse.getData().size() > 0) {
                            friendsAdapter.addItems(followersResponse.getData());
                            fragmentBinding.swipeRefresh.setRefreshing(false);
                            // A full page of 30 adds a loading row, and any shorter page marks the
                            // end.
                            if (followersResponse.getData().size() == PAGE_SIZE) {
                                friendsAdapter.addLoading();
                            } else {
                                isLastPage = true;
                            }
                        }

                    } else {
                        if (response.code() == 400) {
                            isLastPage = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgress();
                    // The swipe spinner stops on every response that reaches onResponse, including
                    // an empty page.
                    fragmentBinding.swipeRefresh.setRefreshing(false);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {
                // isLoading is cleared here, so paging can retry after a failed request.
                dismissProgress();
                isLoading = false;
            }
        });
    }

    /**
     * Sets the inbox's reload flag before the request is sent, so ChatsListFragment reloads on its
     * next onStart even if creation fails.
     */
    @Override
    public void createChat(AllChatDataModel.Chat data) {
        ChatsListFragment.chatDataRefresh = true;
        ApiInterface apiInterface = APIClient.getAPIService();
        HashMap<String, Object> mapApiData = new HashMap<String, Object>();
        mapApiData.put("chatuserid", data.getUserId());
        showProgressDialog("Loading the Chat, Please wait...");

        apiInterface.createChat("Bearer " + PrefUtils.getInstance().getUserAccessToken(), mapApiData, "application/json").enqueue(new Callback<ChatCreationModel>() {
            @Override
            public void onResponse(Call<ChatCreationModel> call, Response<ChatCreationModel> response) {
                try {
                    if (response.isSuccessful()) {
                        ChatCreationModel model = response.body();
                        if (model != null) {
                            if (model.getStatus().equalsIgnoreCase("success") && model.getData() != null) {
                                // The new chat id is written into the Chat object the adapter
                                // passed in, and that object then travels as the chat_argument
                                // extra.
                                data.setChatId(model.getData().getChatId());
                                // The host activity is finished first, and then HelperActivity is
                                // started with the chat and fragment_key 1102.
                                activity().finish();
                                Intent intent = new Intent(getActivity(), HelperActivity.class);
                                intent.putExtra("chat_argument", data);
                                intent.putExtra("fragment_key", 1102);
                                getActivity().startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgress();
                }

            }

            // onFailure dismisses the dialog started above after a network failure.
            @Override
            public void onFailure(Call<ChatCreationModel> call, Throwable t) {
                dismissProgress();
            }
        });
    }


}
