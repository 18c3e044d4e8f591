/*
 * Shows the user's conversations in a paged RecyclerView. getChats fetches PAGE_SIZE items per
 * request, and it shares currentPage, isLoading and isLastPage with the PaginationListener and
 * with onRefresh; bindDataToChatList appends rows and a loading footer. A broadcast receiver swaps
 * in updated chats whose id matches a row. Options from a popup menu or a bottom sheet call the
 * mute or block endpoints and, on a "success" status, update that chat's local flag. The static
 * chatDataRefresh is set by setUp and cleared by getChats, so onStart loads page one only while a
 * load is pending.
 */
package com.zalvolia.conversation.activities;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.conversation.adapter.ConversationsListAdapter;
import com.zalvolia.conversation.fragments.BSDConversationOptionsMenuFragment;
import com.zalvolia.conversation.listeners.PaginationListener;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationConstants;
import com.zalvolia.databinding.ActivityConversationListBinding;
import com.zalvolia.interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, BSDConversationOptionsMenuFragment.SingleUserMenuOptionsListener {
    private static final String TAG = "ConversationListAct";
    ConversationsListAdapter adapter;
    ActivityConversationListBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Items per request; a page that returns exactly this many is taken to mean more may follow.
     */
    private final int PAGE_SIZE = 5;
    /**
     * Passed to the adapter at construction. The receiver and the menu handlers read and replace
     * rows in this list by position.
     */
    List<ConversationsListModel.Chat> chats = new ArrayList<>();
    /**
     * Static, so it is visible to every instance of the activity.
     */
    public static boolean chatDataRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_list);

        binding.recyclerView.setBackgroundColor(getColor(R.color.zalvolia_dark_blue));

        ContextCompat.registerReceiver(this, broadCastNewMessage, new IntentFilter("CHAT_LIST_BROADCAST_RECEIVER"), ContextCompat.RECEIVER_NOT_EXPORTED);

        setUp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // setUp raises the flag in onCreate, so the first onStart after creation loads page one
        // through onRefresh.
        if (chatDataRefresh) {
            onRefresh();
        }
    }

    /**
     * Reuses one dialog per activity and updates only its message on each call.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null)
            progressDialog = new ProgressDialog(ConversationListActivity.this);

        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A zero change duration stops the cross-fade when the receiver calls notifyItemChanged on
        // a row.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        adapter = new ConversationsListAdapter(this, chats, this);
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(this);

        binding.llFriends.setOnClickListener(view -> {
        });

        binding.llSearch.setOnClickListener(v -> Toast.makeText(this, getString(R.string.under_development), Toast.LENGTH_SHORT).show());

        binding.tvTitle.setOnClickListener(v -> {
            binding.recyclerView.scrollToPosition(0);
        });

        // The overrides expose this activity's isLoading and isLastPage fields to the listener.
        // loadMoreItems marks a load in progress before requesting the next page.
        binding.recyclerView.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                getChats();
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

        // Triggers the initial load in the onStart that follows onCreate.
        chatDataRefresh = true;
    }

    private void getChats() {
        chatDataRefresh = false;
        ApiInterface apiService = APIClient.getAPIService();

        HashMap<String, Object> params = new HashMap<>();
        // Worked example: page 1 gives offset 0 and page 3 gives (3 - 1) * 5 = 10, each with limit
        // 5.
        params.put("offset", (currentPage - 1) * PAGE_SIZE);    // Offset of the first item on the current page
        params.put("limit", PAGE_SIZE);
        params.put("sort", "all");

        // The blocking dialog appears only for the first page; later pages show the adapter's
        // loading footer instead.
        if (currentPage == 1) {
            showProgressDialog("Loading...");
        }

        // The page advances before the response arrives; a failed request steps it back so that
        // page is retried.
        currentPage++;

        // Sends the stored access token as a Bearer authorization header.
        apiService.getAllConversations("Bearer " + PrefUtils.getInstance().getUserAccessToken(), params, "application/json").enqueue(new Callback<ConversationsListModel>() {
            @Override
            public void onResponse(Call<ConversationsListModel> call, Response<ConversationsListModel> response) {
                try {
                    if (response.isSuccessful()) {
                        ConversationsListModel conversationsListModel = response.body();
                        if (conversationsListModel != null) {
                            // A body with a non-"success" status shows the server message and adds
                            // no rows.
                            if (conversationsListModel.getStatus().equalsIgnoreCase("success")) {
                                bindDataToChatList(conversationsListModel);
                            } else {
                                Toast.makeText(ConversationListActivity.this, conversationsListModel.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }else {
                        // HTTP 400 is read as the end of the list: paging stops and the footer row
                        // is removed.
                        if (response.code() == 400) {
                            isLastPage = true;
                            adapter.removeLoading();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    dismissProgress();
                    binding.swipeRefresh.setRefreshing(false);
                    // Reset in finally so paging resumes after any outcome of onResponse;
                    // onFailure resets it as well.
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<ConversationsListModel> call, Throwable t) {
                dismissProgress();
                binding.swipeRefresh.setRefreshing(false);
                currentPage--;
                isLoading = false;
            }
        });
    }

    private boolean isLoading, isLastPage;
    private int currentPage = 1;

    private void bindDataToChatList(ConversationsListModel conversationsListModel) {
        // getChats has already advanced currentPage when this runs, so during the response to page
        // 1 it reads 2.
        if (currentPage != 1)
            adapter.removeLoading();

        if (conversationsListModel.getData().getChats() != null && conversationsListModel.getData().getChats().size() > 0) {
            adapter.addItems(conversationsListModel.getData().getChats());
            binding.swipeRefresh.setRefreshing(false);

            // Example: 5 items returned adds a footer for another fetch; 3 items marks the last
            // page.
            if (conversationsListModel.getData().getChats().size() == PAGE_SIZE)
                adapter.addLoading();
            else
                isLastPage = true;
        } else {
            // An empty or missing chat list shows the server message instead.
            Toast.makeText(ConversationListActivity.this, conversationsListModel.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: New conversation list item updated");
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Reads the same "chat_argument" key used to pass a chat into the conversation
                // screen.
                ConversationsListModel.Chat receivedChatMessage = (ConversationsListModel.Chat) bundle.get("chat_argument");

                Log.d(TAG, "onReceive: receivedChatMessage : " + receivedChatMessage.toString());

                // Every row with a matching chat id is replaced and refreshed on its own. A chat
                // not already in the list is not inserted.
                for (int i = 0; i < chats.size(); i++) {
                    ConversationsListModel.Chat existingChat = chats.get(i);

                    Log.d(TAG, "onReceive: existing chatModel data : " + existingChat.toString());

                    if (existingChat.getChatId() == receivedChatMessage.getChatId()) {
                        chats.set(i, receivedChatMessage);
                        binding.recyclerView.getAdapter().notifyItemChanged(i);
                    }
                }
            }
        }
    };

    /**
     * With all required permissions granted, opens the gallery for an image unless a
     * FileUploadPost service is already running. Without them, requests the permissions with
     * request code 101.
     */
    private void redirectToNewStoryFeature() {
        // Check for permission
        if (PermissionUtils.hasPermissions(ConversationListActivity.this, PermissionUtils.PERMISSIONS)) {
            if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, ConversationListActivity.this)) {
                Toast.makeText(ConversationListActivity.this, getString(R.string.already_upload_is_in_progress), Toast.LENGTH_SHORT).show();
            } else {
                GalleyViewActivity.isPost = false;
                Intent intent = new Intent(ConversationListActivity.this, GalleyViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "image");
                startActivity(intent);
            }
        } else {
            ActivityCompat.requestPermissions(ConversationListActivity.this, PermissionUtils.PERMISSIONS, 101);
        }
    }

    /**
     * Bottom-sheet alternative to the popup menu. POSITION travels in the arguments so the chosen
     * option can be tied back to this row.
     */
    public void displayChatListOptionsPopUpMenuDialog(int position) {
        FragmentManager fm = getSupportFragmentManager();
        BSDConversationOptionsMenuFragment bsdConversationOptionsMenuFragment = new BSDConversationOptionsMenuFragment();

        // Pass mute and block status to the menu to enable or disable specific items
        Bundle bundle = new Bundle();
        // The bottom sheet reads these flags of the row's chat to decide which option items to
        // enable.
        bundle.putBoolean("MUTE", Boolean.TRUE.equals(chats.get(position).getMute()));
        // Boolean.TRUE.equals treats a null flag as false, so a chat with no mute or block value
        // shows as unmuted and unblocked.
        bundle.putBoolean("BLOCK", Boolean.TRUE.equals(chats.get(position).getBlockedByMe()));
        bundle.putBoolean("REPORT_USER", true);
        // Report and delete are always offered, unlike the mute and block toggles.
        bundle.putBoolean("DELETE_CONVERSATION", true);
        bundle.putInt("POSITION", position);
        bsdConversationOptionsMenuFragment.setArguments(bundle);

        bsdConversationOptionsMenuFragment.show(fm, "BSDConversationOptionsMenuFragment");
    }

    public void displayChatListOptionsPopUpMenu(View moreOptionsIcon, final int position) {
        // Single user menu options moreOptions
        PopupMenu popup = new PopupMenu(ConversationListActivity.this, moreOptionsIcon);
        popup.getMenuInflater().inflate(R.menu.menu_chat_list_options, popup.getMenu());

        // PopupMenu.setGravity exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.setGravity(Gravity.CENTER);
        }

        Menu menu = popup.getMenu();

        // The menu inflates both variants of each toggle; the one that does not apply to the
        // row's chat is removed.
        if (!Boolean.TRUE.equals(chats.get(position).getMute())) {
            // findItem(...).getItemId() returns the same id that was looked up; the call removes
            // that item from the menu.
            menu.removeItem(menu.findItem(R.id.menu_action_unmute).getItemId());
        } else {
            menu.removeItem(menu.findItem(R.id.menu_action_mute).getItemId());
        }

        if (!Boolean.TRUE.equals(chats.get(position).getBlockedByMe())) {
            menu.removeItem(menu.findItem(R.id.menu_action_unblock).getItemId());
        } else {
            menu.removeItem(menu.findItem(R.id.menu_action_block).getItemId());
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Log.d(TAG, "onMenuItemClick: " + item.getTitle());
                // The removed variants cannot be clicked, so each row reaches only the toggle that
                // matches its current flag.
                switch (item.getItemId()) {
                    case R.id.menu_action_mute:
                        muteOrUnMute(true, position);
                        break;
                    case R.id.menu_action_unmute:
                        muteOrUnMute(false, position);
                        break;
                    case R.id.menu_action_block:
                        blockOrUnBlock(true, position);
                        break;
                    case R.id.menu_action_unblock:
                        blockOrUnBlock(false, position);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Sends the row's userId with the new mute state. The row is looked up by pos again when the
     * response arrives, so the flag goes to whichever chat sits at that index at that time.
     */
    public void muteOrUnMute(boolean muteStatus, int pos) {
        Log.d(TAG, "muteOrUnMute() called with: muteStatus = [" + muteStatus + "], pos = [" + pos + "]");

        try {
            ApiInterface apiService = APIClient.getAPIService();

            Map<String, String> header = Utils.getHeaderJsonMap();

            HashMap<String, Object> muteParamValues = new HashMap<>();
            muteParamValues.put("userId", chats.get(pos).getUserId());
            muteParamValues.put("mute", muteStatus);

            // Shown after the request parameters are built, so an invalid pos throws into the
            // outer catch before any dialog appears.
            showProgressDialog(getString(R.string.progressbar_loading_text));

            apiService.muteOrUnmute(header, muteParamValues).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    dismissProgress();
                    if (response != null) {

                        if (response.isSuccessful()) {
                            try {
                                // Retrofit delivers the body as an untyped Object, so it is
                                // re-serialized to JSON text and parsed with JSONObject. A missing
                                // "status" or "message" key throws, and the catch leaves the local
                                // flag unchanged.
                                String data = new Gson().toJson(response.body());
                                JSONObject jsonObject = new JSONObject(data);
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");

                                // Only a case-insensitive "success" updates the chat's flag, which
                                // makes the next menu show the opposite toggle. Any other status
                                // changes nothing and shows no message.
                                if (status.equalsIgnoreCase("success")){
                                    chats.get(pos).setMute(muteStatus);
                                    Toast.makeText(ConversationListActivity.this, message, Toast.LENGTH_SHORT).show();
                                    updateChatList();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                    dismissProgress();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as muteOrUnMute, but the request also names the chat_id, and success updates the
     * blockedByMe flag.
     */
    public void blockOrUnBlock(boolean blockStatus, int pos) {
        Log.d(TAG, "blockOrUnBlock() called with: blockStatus = [" + blockStatus + "], pos = [" + pos + "]");
        try {
            ApiInterface apiService = APIClient.getAPIService();

            Map<String, String> header = Utils.getHeaderJsonMap();

            HashMap<String, Object> muteParamValues = new HashMap<>();
            // The blocked user is the row chat's userId, sent as block_user_id together with
            // is_block.
            muteParamValues.put("chat_id", chats.get(pos).getChatId());
            muteParamValues.put("block_user_id", chats.get(pos).getUserId());
            muteParamValues.put("is_block", blockStatus);

            showProgressDialog(getString(R.string.progressbar_loading_text));
            apiService.blockOrUnBlock(header, muteParamValues).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    dismissProgress();
                    if (response != null){
                        if (response.isSuccessful()){
                            try {
                                String data = new Gson().toJson(response.body());
                                JSONObject jsonObject = new JSONObject(data);
                                String status = jsonObject.getString("status");
                                String message = jsonObject.getString("message");

                                if (status.equalsIgnoreCase("success")){
                                    chats.get(pos).setBlockedByMe(blockStatus);
                                    Toast.makeText(ConversationListActivity.this, message, Toast.LENGTH_SHORT).show();
                                    updateChatList();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                    dismissProgress();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateChatList() {

    }

    /**
     * Returns an empty string for an absent key or a null value, and toString() of anything else.
     */
    private String valueToStringOrEmpty(Map<String, ?> map, String key) {
        Object value = map.get(key);
        if (value == null)
            return "";
        else
            return value.toString();
    }

    /**
     * Receives choices from the bottom sheet. Mute and block reuse the same network calls as the
     * popup menu.
     */
    @Override
    public void singleUserMenuOptionSelected(int optionSelected, int position) {

        Log.d(TAG, "singleUserMenuOptionSelected() called with: optionSelected = [" + optionSelected + "], position = [" + position + "]");

        // actionId of item clicked are obtained from BSDConversationOptionsMenuFragment

        switch (optionSelected){
            case ConversationConstants.OPTION_MUTE:
                muteOrUnMute(true, position);
                break;
            case ConversationConstants.OPTION_UNMUTE:
                muteOrUnMute(false, position);
                break;
            case ConversationConstants.OPTION_BLOCK:
                blockOrUnBlock(true, position);
                break;
            case ConversationConstants.OPTION_UNBLOCK:
                blockOrUnBlock(false, position);
                break;
            case ConversationConstants.OPTION_REPORT_USER:
                Toast.makeText(this, getString(R.string.under_development), Toast.LENGTH_SHORT).show();
                break;
            // Selecting clear chat takes no action.
            case ConversationConstants.OPTION_CLEAR_CHAT:
                break;
            case ConversationConstants.OPTION_DELETE:
                Toast.makeText(this, getString(R.string.under_development), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging before fetching, so getChats requests offset 0 again and the adapter
        // starts empty. Swipe-to-refresh and onStart both come through here.
        currentPage = 1;
        isLastPage = false;
        adapter.clear();
        getChats();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so row updates are received while the activity is
        // in the foreground.
        ContextCompat.registerReceiver(this, broadCastNewMessage, new IntentFilter("CHAT_LIST_BROADCAST_RECEIVER"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadCastNewMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws when the receiver is no longer registered, as after onPause
        // has already removed it. The catch absorbs that.
        try {
            if (broadCastNewMessage != null)
                unregisterReceiver(broadCastNewMessage);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
