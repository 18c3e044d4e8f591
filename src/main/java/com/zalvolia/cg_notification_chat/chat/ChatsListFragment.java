/*
 * Shows the user's chat inbox as a paged list and lets the user mute, unmute, block or unblock a
 * chat from a popup menu. onCreateView builds the list through setUp, which sets the static
 * chatDataRefresh flag so that onStart calls onRefresh and loads page one. Later pages come from
 * the scroll listener calling getChats. getChats, bindDataToChatList and onRefresh share
 * currentPage, isLastPage and isLoading. The same chats list is passed to the adapter and is read
 * by position in the menu methods. Every server call is asynchronous, and each one shows and
 * dismisses the same reused progress dialog.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.zalvolia.cg_notification_chat.chat.adapter.ChatDataAdapter;
import com.zalvolia.cg_notification_chat.chat.listners.PaginationListener;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.conversation.fragments.FollowersFragment;
import com.zalvolia.databinding.FragmentChatInboxBinding;
import com.zalvolia.interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own swipe-refresh listener, registered in setUp, and implements IFragment, whose
 * title and snackbar hooks are left empty here.
 */
public class ChatsListFragment extends Fragment implements IFragment, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "ChatsListFragment";
    private FragmentChatInboxBinding binding;
    ChatDataAdapter chatDataAdapter;
    private ProgressDialog progressDialog;
    /**
     * Because it is static, it is shared by every instance and can be set from other classes, for
     * example by FriendsFragement before it opens a new chat. setUp sets it, onStart reads it, and
     * getChats clears it on each request.
     */
    public static boolean chatDataRefresh = false;
    /**
     * Serves as both the request limit and the full-page test in bindDataToChatList. A page of
     * exactly 30 rows means another page may follow.
     */
    private final int PAGE_SIZE = 30;
    /**
     * Handed to the adapter in setUp. The popup menu and the mute and block calls index it by the
     * position they are given.
     */
    List<AllChatDataModel.Chat> chats = new ArrayList<>();

    /**
     * Set when a page returns fewer than PAGE_SIZE rows or the server answers 400. The scroll
     * listener reads it through isLastPage().
     */
    private boolean isLastPage = false;
    /**
     * Set just before a scroll-triggered request and cleared when that request ends, whether it
     * succeeds or fails. The scroll listener reads it through isLoading().
     */
    private boolean isLoading = false;
    /**
     * This is one-based and is advanced only when a page loads successfully, so a failed request
     * leaves it naming the same page.
     */
    private int currentPage = 1;


    public ChatsListFragment() {
        // Required empty public constructor
    }


    /**
     * Both parameters are ignored, so the fragment is built with no arguments.
     */
    public static ChatsListFragment newInstance(Object param1, Object param2) {
        ChatsListFragment fragment = new ChatsListFragment();
        return fragment;
    }

    /**
     * Runs after onCreateView, so the flag set at the end of setUp makes the first start load page
     * one. Later starts reload only if some other code has set the flag again.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A refresh here resets the paging state, clears the adapter and loads the first page.
        if (chatDataRefresh) {
            onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_inbox,
                container, false);
        // setUp reaches the recycler, swipe layout and buttons through binding, so binding must be
        // assigned before it runs.
        setUp();
        return binding.getRoot();
    }

    @Override
    public void changeTitle(String title) {

    }

    /**
     * One dialog is created on first use and reused after that, so a second call changes the
     * message of the same dialog instead of stacking a new one. The user cannot cancel it.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity());
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so response and failure paths
     * can call it without checking.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called from onCreateView to create the recycler, adapter and listeners.
     */
    private void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A change duration of zero removes the cross-fade the default item animator plays when a
        // row is rebound.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        // The fragment itself is passed along with the shared chats list.
        chatDataAdapter = new ChatDataAdapter(getActivity(), chats, this);
        binding.recyclerView.setAdapter(chatDataAdapter);
        binding.swipeRefresh.setOnRefreshListener(ChatsListFragment.this);

        // Opens FollowersFragment as a dialog in this fragment's child fragment manager.
        binding.llFriends.setOnClickListener(v -> {
            FragmentManager fm = getChildFragmentManager();
            FollowersFragment friendsFragement = FollowersFragment.newInstance(null, null);
            friendsFragement.show(fm, FollowersFragment.class.getName());
        });

        binding.ivSearch.setOnClickListener(view -> {
            Toast.makeText(getActivity(), getString(R.string.under_development), Toast.LENGTH_SHORT).show();
        });

        // loadMoreItems raises isLoading before it calls getChats. The two other overrides report
        // this fragment's own flags to the listener.
        binding.recyclerView.addOnScrollListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                ChatsListFragment.this.isLoading = true;
                getChats();
            }

            @Override
            public boolean isLastPage() {
                return ChatsListFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return ChatsListFragment.this.isLoading;
            }
        });
        // onStart runs after onCreateView, so this flag makes the first onStart call onRefresh,
        // which clears the adapter and fetches page one.
        ChatsListFragment.chatDataRefresh = true;
    }

    /**
     * Builds the offset from the one-based page. For example, page 3 sends offset (3 - 1) * 30 =
     * 60 with limit 30. The blocking dialog appears only for page one; later pages show the
     * adapter's loading row instead.
     */
    private void getChats() {
        // Cleared on every request, so onStart does not reload again unless some code sets the
        // flag anew.
        ChatsListFragment.chatDataRefresh = false;
        ApiInterface apiInterface = APIClient.getAPIService();
        HashMap<String, Object> mapApiData = new HashMap<String, Object>();
        mapApiData.put("offset", (currentPage - 1) * PAGE_SIZE);
        mapApiData.put("limit", PAGE_SIZE);
        mapApiData.put("sort", "all");
        if (currentPage == 1)
            showProgressDialog(getString(R.string.progressbar_loading_text));

        // The bearer token is read from preferences on each call. The callback runs on the main
        // thread, where it touches the adapter and the dialog.
        apiInterface.getAllChats("Bearer " + PrefUtils.getInstance().getUserAccessToken(), mapApiData, "application/json").enqueue(new Callback<AllChatDataModel>() {
            @Override
            public void onResponse(Call<AllChatDataModel> call, Response<AllChatDataModel> response) {
                try {
                    if (response.isSuccessful()) {
                        AllChatDataModel model = response.body();
                        if (model != null) {
                            if (model.getStatus().equalsIgnoreCase("success")) {
                                // The page number advances only once the page has loaded.
                                currentPage++;
                                bindDataToChatList(model);
                            } else {
                                Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // Only a 400 reply is taken to mean there are no more pages. Other error
                        // codes leave isLastPage unchanged, so scrolling can ask again.
                        if (response.code() == 400) {
                            isLastPage = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgress();
                    // The loading flag is cleared here and in onFailure.
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<AllChatDataModel> call, Throwable t) {
                // The dialog is dismissed and the loading flag cleared so paging can continue.
                dismissProgress();
                isLoading = false;
            }
        });
    }


    /**
     * Runs only after currentPage has been incremented, so currentPage is at least 2 here and the
     * removeLoading branch is taken for every page, the first one included.
     */
    private void bindDataToChatList(AllChatDataModel model) {
        if (currentPage != 1)
            chatDataAdapter.removeLoading();
        // When the chat list is null or empty, the server's message is shown and isLastPage is
        // left as it was.
        if (model.getData().getChats() != null && model.getData().getChats().size() > 0) {
            chatDataAdapter.addItems(model.getData().getChats());
            binding.swipeRefresh.setRefreshing(false);
            // A full page adds a loading row for the next fetch. For example, 30 rows add the row,
            // while 12 rows mark the last page.
            if (model.getData().getChats().size() == PAGE_SIZE) {
                chatDataAdapter.addLoading();
            } else {
                isLastPage = true;
            }
        } else {
            Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Opens the gallery in image mode only when the permissions are held and no FileUploadPost
     * service is running. Otherwise it shows a toast, or it requests the permissions.
     */
    private void redirectToNewStoryFeature() {
        if (PermissionUtils.hasPermissions(getActivity(), PermissionUtils.PERMISSIONS)) {
            if (Utils.getInstance().isMyServiceRunning(FileUploadPost.class, getActivity())) {
                Toast.makeText(getActivity(), getString(R.string.already_upload_is_in_progress), Toast.LENGTH_SHORT).show();
            } else {
                GalleyViewActivity.isPost = false;
                Intent intent = new Intent(getActivity(), GalleyViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "image");
                startActivity(intent);
            }
        } else {
            // The answer comes back with request code 101 through the host activity's
            // permission-result callback.
            ActivityCompat.requestPermissions(getActivity(), PermissionUtils.PERMISSIONS,
                    101);
        }
    }

    /**
     * Displaying Menu like unmute, unblock options in chat list options
     *
     * @param view     anchor view of the popup
     * @param position chat list Item position
     */
    public void displayChatListOptionsPopUpMenu(View view, int position) {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(getActivity(), view);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.menu_chat_list_options, popup.getMenu());
        // PopupMenu.setGravity exists only from API 23, so older devices keep the default
        // placement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popup.setGravity(Gravity.CENTER);
        }
        Menu menuItems = popup.getMenu();
        // The menu file holds both options of each pair. One of each pair is removed so the menu
        // shows only the action that applies to the row's chat.
        if (!chats.get(position).getMute()) {
            MenuItem item = menuItems.findItem(R.id.menu_action_unmute);
            menuItems.removeItem(item.getItemId());
        } else {
            MenuItem item = menuItems.findItem(R.id.menu_action_mute);
            menuItems.removeItem(item.getItemId());
        }

        if (!chats.get(position).getBlockedByMe()) {
            MenuItem item = menuItems.findItem(R.id.menu_action_unblock);
            menuItems.removeItem(item.getItemId());
        } else {
            MenuItem item = menuItems.findItem(R.id.menu_action_block);
            menuItems.removeItem(item.getItemId());
        }

        // Mute and block pass true, while unmute and unblock pass false. The position captured
        // here is used again when the server replies.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Log.d(TAG, "onMenuItemClick: " + item.getTitle());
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
                // Returns true for every item, which marks the click as handled.
                return true;
            }
        });
        popup.show(); //showing popup menu

    }

    /**
     * Mute or Unmute of the User
     *
     * @param muteStatus true or false
     * @param pos        chat list Item position
     */
    public void muteOrUnMute(final boolean muteStatus, int pos) {
        Log.d(TAG, "muteOrUnMute() called with: muteStatus = [" + muteStatus + "], pos = [" + pos + "]");
        try {
            ApiInterface apiInterface = APIClient.getAPIService();

            Map<String, String> mapHeader = Utils.getHeaderJsonMap();


            // The request carries only the row's userId and the wanted mute state.
            HashMap<String, Object> mapApiData = new HashMap<String, Object>();
            mapApiData.put("userId", chats.get(pos).getUserId());
            mapApiData.put("mute", muteStatus);
            showProgressDialog(getString(R.string.progressbar_loading_text));

            apiInterface.muteOrUnmute(
                    mapHeader, mapApiData)
                    .enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call,
                                               final Response<Object> response) {


                            // Dismissed first, so the dialog closes whatever the reply holds.
                            dismissProgress();

                            if (response != null) {
                                if (response.isSuccessful()) {
                                    try {
                                        Gson gson = new Gson();
                                        // The untyped body is turned back into JSON with Gson and
                                        // read as a JSONObject. getString throws if "status" or
                                        // "message" is missing, and the catch below then skips the
                                        // update.
                                        String msgReceived = gson.toJson(response.body());

                                        JSONObject jsonObject1 = new JSONObject(msgReceived);
                                        String status = jsonObject1.getString("status");
                                        String message = jsonObject1.getString("message");
                                        if (status.equalsIgnoreCase("success")) {
                                            // The chat's mute state changes only on a "success"
                                            // status. Any other reply leaves the menu options as
                                            // they were.
                                            chats.get(pos).setMute(muteStatus);
                                            updateChatList();
                                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Block Or unBlock the User
     *
     * @param blockStatus true or false
     * @param pos         chat list Item position
     */
    public void blockOrUnBlock(final boolean blockStatus, int pos) {
        Log.d(TAG, "blockOrUnBlock() called with: blockStatus = [" + blockStatus + "], pos = [" + pos + "]");
        try {
            ApiInterface apiInterface = APIClient.getAPIService();

            Map<String, String> mapHeader = Utils.getHeaderJsonMap();

            HashMap<String, Object> mapApiData = new HashMap<String, Object>();
            // Unlike muting, this request names the chat id as well as the user to block or
            // unblock.
            mapApiData.put("chat_id", chats.get(pos).getChatId());
            mapApiData.put("block_user_id", chats.get(pos).getUserId());
            mapApiData.put("is_block", blockStatus);
            showProgressDialog(getString(R.string.progressbar_loading_text));

            apiInterface.blockOrUnBlock(
                    mapHeader, mapApiData)
                    .enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call,
                                               final Response<Object> response) {


                            dismissProgress();

                            if (response != null) {
                                if (response.isSuccessful()) {
                                    try {
                                        Gson gson = new Gson();
                                        String msgReceived = gson.toJson(response.body());

                                        JSONObject jsonObject1 = new JSONObject(msgReceived);
                                        String status = jsonObject1.getString("status");
                                        String message = jsonObject1.getString("message");
                                        if (status.equalsIgnoreCase("success")) {
                                            // Like muting, the flag changes only on a "success"
                                            // status, and that flag decides which menu option
                                            // appears next time.
                                            chats.get(pos).setBlockedByMe(blockStatus);
                                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateChatList() {
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }


    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * The refresh resets the paging state and loads the first page again.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        isLastPage = false;
        // The adapter is cleared before page one is requested, so the new rows do not land after
        // the old ones.
        chatDataAdapter.clear();
        getChats();
    }

}
