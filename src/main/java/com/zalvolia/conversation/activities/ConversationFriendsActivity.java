/*
 * Lists the people the current user follows so a conversation can be started with one of them.
 * Friends are fetched 30 at a time, with the next page triggered by a PaginationListener on the
 * RecyclerView and the list reset by pull-to-refresh. currentPage, isLoading and isLastPage are
 * the shared paging state: the scroll listener reads them and the request callbacks update them.
 * When the adapter calls createChat, a chat is created on the server, then this screen closes and
 * ConversationActivity opens for that chat.
 */
package com.zalvolia.conversation.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.chat.listners.PaginationListener;
import com.zalvolia.cg_notification_chat.chat.model.ChatCreationModel;
import com.zalvolia.conversation.adapter.ConversationFriendsActivityAdapter;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.model.ConversationFriendModel;
import com.zalvolia.conversation.model.ConversationFriendsResponse;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.databinding.ActivityConversationFriendsBinding;
import com.zalvolia.interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationFriendsActivity extends AppCompatActivity implements SwipeRefreshLayout
        .OnRefreshListener, ConversationFriendsActivityAdapter.OnCreateChatLisner {

    ActivityConversationFriendsBinding binding;

    ConversationFriendsActivityAdapter adapter;

    private ProgressDialog progressDialog;

    private final int PAGE_SIZE = 30;
    ArrayList<ConversationFriendModel> friendsList = new ArrayList<>();
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_friends);
        binding.recyclerView.setBackgroundColor(
                getColor(R.color.zalvolia_dark_blue));
        // Stays hidden until the first non-empty page has been added to the adapter.
        binding.recyclerView.setVisibility(View.GONE);
        setUp();
    }

    private void setUp(){
        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter gets this activity both as context and as the createChat callback.
        adapter = new ConversationFriendsActivityAdapter(this, friendsList, this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(new PaginationListener(manager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the request and cleared in both callbacks; the
                // listener reads it through isLoading().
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

    /**
     * A single dialog is created lazily and reused, so repeated calls update its message instead
     * of stacking dialogs.
     */
    public void showProgressDialog(String msg) {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    private void getFriends() {
        ApiInterface apiInterface = APIClient.getAPIService();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "follows");
        // The offset comes from the page number before it is advanced: page 1 asks for offset 0,
        // and page 3 asks for offset 60, each with limit 30.
        params.put("offset", (currentPage - 1) * PAGE_SIZE);
        params.put("limit", PAGE_SIZE);
        params.put("userId", ProfileUtils.getProfileID());
        // Only the first page shows the blocking dialog; later pages rely on the adapter's loading
        // row.
        if (currentPage == 1)
            showProgressDialog(getString(R.string.progressbar_loading_text));
        // The page is advanced before the reply arrives, and onFailure steps it back.
        currentPage = currentPage + 1;
        Call<ConversationFriendsResponse> pCall = apiInterface.getConversationFriendsList("application/json", "Bearer "
                + PrefUtils.getInstance().getUserAccessToken(), params);

        pCall.enqueue(new Callback<ConversationFriendsResponse>() {
            @Override
            public void onResponse(Call<ConversationFriendsResponse> call,
                                   Response<ConversationFriendsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        ConversationFriendsResponse body = response.body();
                        if (body != null && body.getStatus().equalsIgnoreCase("success")) {

                            if (currentPage != 1) adapter.removeLoading();
                            // An empty success page adds nothing and leaves isLastPage as it was.
                            if (body.getData().size() > 0) {
                                adapter.addItems(body.getData());
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.swipeRefresh.setRefreshing(false);
                                // A full page means more items may follow
                                if (body.getData().size() == PAGE_SIZE) {
                                    adapter.addLoading();
                                } else {
                                    // A short page, such as 12 of 30, sets isLastPage, which the
                                    // scroll listener reads through isLastPage().
                                    isLastPage = true;
                                }
                            }
                        }
                    } else {
                        // A 400 reply ends paging and removes the loading row.
                        if (response.code() == 400) {
                            isLastPage = true;
                            adapter.removeLoading();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs for success, error replies and thrown exceptions alike, so the dialog,
                    // the refresh spinner and isLoading are reset once any reply arrives.
                    dismissProgress();
                    binding.swipeRefresh.setRefreshing(false);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<ConversationFriendsResponse> call, Throwable t) {
                // A failure steps the page back and clears isLoading, so scrolling retries that
                // page.
                dismissProgress();
                binding.swipeRefresh.setRefreshing(false);
                currentPage--;
                isLoading = false;
            }
        });
    }

    @Override
    public void createChat(ConversationsListModel.Chat chat) {
        // The static ChatInboxFragment flag is set before the request, so it stays set even if
        // creation fails.
        ChatInboxFragment.chatDataRefresh = true;
        ApiInterface apiInterface = APIClient.getAPIService();
        HashMap<String, Object> param = new HashMap<>();
        param.put("chatuserid", chat.getUserId());
        showProgressDialog("Creating Conversation, Please wait...");
        Call<ChatCreationModel> call = apiInterface.createChat("Bearer " + PrefUtils.getInstance().getUserAccessToken(), param, "application/json");
        call.enqueue(new Callback<ChatCreationModel>() {
            @Override
            public void onResponse(Call<ChatCreationModel> call, Response<ChatCreationModel> response) {
                try {
                    if (response.isSuccessful()) {
                        ChatCreationModel data = response.body();
                        if (data != null) {
                            // The returned chat id is stored on the passed chat object, which is
                            // then sent to ConversationActivity as the chat_argument extra
                            // together with fragment_key 1102.
                            if (data.getStatus().equalsIgnoreCase("success") && data.getData() != null) {
                                chat.setChatId(data.getData().getChatId());
                                finish();
                                Intent intent = new Intent(ConversationFriendsActivity.this, ConversationActivity.class);
                                intent.putExtra("chat_argument", chat);
                                intent.putExtra("fragment_key", 1102);
                                startActivity(intent);
                            } else {
                                // A non-success status shows the server's message. A null body or
                                // an HTTP error reply only dismisses the dialog.
                                Toast.makeText(ConversationFriendsActivity.this, data.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<ChatCreationModel> call, Throwable t) {
                dismissProgress();
                Toast.makeText(ConversationFriendsActivity.this, "Unable to create conversation, please try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Paging state is reset before clearing, so the fetch that follows requests offset 0 and
        // shows the progress dialog again; isLoading is not touched here.
        currentPage = 1;
        isLastPage = false;
        adapter.clear();
        getFriends();
    }
}
