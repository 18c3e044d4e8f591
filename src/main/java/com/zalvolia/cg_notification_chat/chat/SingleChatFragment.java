/*
 * Shows one conversation, taken from the chat passed in the fragment arguments, and lets the user
 * send text messages in it. onCreate reads that chat, onCreateView inflates the data-bound layout,
 * and setUp wires the header, toolbar menu, back arrow, list layout and message box before calling
 * getChatData. getChatData fetches the first page behind a progress dialog, and
 * bindDataToChatConversion swaps in the returned list and a new adapter. Sending puts the message
 * at index 0 of chats and posts it through syncChatMessage without waiting for the reply. The chat
 * field must be set before onCreateView, since setUp and both requests read it.
 */
package com.zalvolia.cg_notification_chat.chat;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.chat.adapter.SingleChatDataAdapter;
import com.zalvolia.cg_notification_chat.chat.model.AllChatDataModel;
import com.zalvolia.cg_notification_chat.chat.model.SingleChatData;
import com.zalvolia.cg_notification_chat.chat.model.SingleUserChatModel;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.databinding.FragmentChatBinding;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.ResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SingleChatFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SingleChatFragment extends Fragment implements IFragment {

    /**
     * Key for the parcelable chat in the arguments bundle; ChatDataAdapter also uses it as the
     * Intent extra key when opening a conversation.
     */
    public static final String ARG_CHAT = "chat_argument";

    /**
     * Supplies the header name and image, plus the chat id and the other user's id sent in both
     * requests; it is set only in onCreate.
     */
    private AllChatDataModel.Chat chat;

    FragmentChatBinding fragmentBinding;
    /**
     * The newest message sits at index 0. The send handler inserts there, and
     * bindDataToChatConversion reassigns the field to the fetched list.
     */
    List<SingleChatData> chats = new ArrayList<>();
    SingleChatDataAdapter singleChatDataAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created lazily by the first showProgressDialog call and reused afterwards.
     */
    private ProgressDialog progressDialog;

    public SingleChatFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param chatData chatData.
     * @return A new instance of fragment SingleChatFragment.
     */
    public static SingleChatFragment newInstance(AllChatDataModel.Chat chatData) {
        SingleChatFragment fragment = new SingleChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHAT,chatData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chat = getArguments().getParcelable(ARG_CHAT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        fragmentBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_chat,container,false);
        setUp();
        return fragmentBinding.getRoot();
    }

    private void setUp(){

        // Only a non-null image string is parsed into a Uri; otherwise the layout's own image
        // stays.
        if(chat.getImage() !=null){
            fragmentBinding.ivUserImage.setImageURI(Uri.parse(chat.getImage()));
        }
        fragmentBinding.tvUserName.setText(chat.getFirstName());

        fragmentBinding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()){
                    case R.id.menu_options:
                        showOptions();
                        break;
                }
                // Returns false for every item, including menu_options after showOptions has run.
                return false;
            }
        });
        fragmentBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity().onBackPressed();
            }
        });

        linearLayoutManager = new LinearLayoutManager(activity());
        // Reverse layout draws item 0 at the bottom, so a message inserted at index 0 appears as
        // the latest line and scrollToPosition(0) brings it into view.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);

        fragmentBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A non-empty box shows the send icon and hides the gallery icon. Clearing the
                // box, including the setText("") after a send, switches them back.
                if(s != null && s.length() > 0){
                    fragmentBinding.ivSend.setVisibility(View.VISIBLE);
                    fragmentBinding.ivgalley.setVisibility(View.GONE);
                }else{
                    fragmentBinding.ivSend.setVisibility(View.GONE);
                    fragmentBinding.ivgalley.setVisibility(View.VISIBLE);
                }

            }
        });

        fragmentBinding.ivSend.setOnClickListener(v->{
            SingleChatData chatData = new SingleChatData();
            chatData.setSenderId(ProfileUtils.getProfileID());
            // The send time is stored in whole seconds: 12,345,678 ms becomes 12,345.
            chatData.setChatTime((int)(Calendar.getInstance().getTimeInMillis() / 1000));
            chatData.setType("text");
            // The text is read here, before setText("") below empties the box.
            chatData.setMessage(fragmentBinding.etMessage.getText().toString());
            // chats starts as an empty list and is replaced once getChatData's response has been
            // bound.
            chats.add(0,chatData);
            // The message stays in the list whatever the server replies; a failure only shows a
            // toast.
            syncChatMessage(chatData);
            fragmentBinding.recyclerView.scrollToPosition(0);
            fragmentBinding.etMessage.setText("");
            if(singleChatDataAdapter !=null){
                singleChatDataAdapter.notifyDataSetChanged();
            }
        });
        getChatData();
    }

    /**
     * Posts one message to the server; a successful HTTP reply whose status is not "success"
     * is reported, and transport failures are reported as well.
     */
    private void syncChatMessage(SingleChatData chatData){
        // Builds a map of the chat id, the other user's id as receiver, the text and its
        // second-based time, and sends it with a Bearer access token from PrefUtils and an
        // application/json content type.
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String,Object> maap = new HashMap<>();
        maap.put("chat_id",chat.getChatId());
        maap.put("receiver_id",chat.getUserId());
        maap.put("message", chatData.getMessage());
        maap.put("chat_time", chatData.getChatTime());
        Call<ResponseModel> responseModelCall = apiService.sendChatMessage("Bearer "+ PrefUtils.getInstance().getUserAccessToken(),maap,"application/json");
        responseModelCall.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if(response.isSuccessful()){
                    ResponseModel responseModel = response.body();
                    // Only a 2xx reply with a body whose status is not "success" (in any case)
                    // shows the server's message. Other HTTP codes and empty bodies pass silently.
                    if(responseModel != null && !responseModel.getStatus().equalsIgnoreCase("success")){
                        Toast.makeText(getContext(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // The reply can arrive after the fragment has left its activity, when getContext()
                // returns null, so the toast is skipped then.
                if(getContext() != null){
                    Toast.makeText(getContext(), "Message not sent", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Reuses the one dialog and updates its text. The user cannot cancel it, so it stays until
     * dismissProgress runs.
     */
    public void showProgressDialog(String cmnt) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity());
        }
        progressDialog.setMessage(cmnt);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so both request callbacks
     * can call it unconditionally.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void getChatData(){
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String,Object> maap = new HashMap<>();
        // Requests only the first page, ten messages from offset 0; nothing here asks for later
        // pages.
        maap.put("offset",0);
        maap.put("limit",10);
        maap.put("chat_id", chat.getChatId());
        showProgressDialog("Loading...");
        Call<SingleUserChatModel> modelCall = apiService.getSingleUserChat("Bearer "+ PrefUtils.getInstance().getUserAccessToken(),maap,"application/json");
        modelCall.enqueue(new Callback<SingleUserChatModel>() {
            @Override
            public void onResponse(Call<SingleUserChatModel> call, Response<SingleUserChatModel> response) {
                // The finally block hides the dialog on every outcome of a received response,
                // including exceptions thrown while binding; onFailure covers transport errors.
                try{
                    if(response.isSuccessful()){
                        SingleUserChatModel chatModel = response.body();
                        if(chatModel != null){
                            // Status is matched ignoring case; any other status shows the server
                            // message instead of updating the list.
                            if(chatModel.getStatus().equalsIgnoreCase("success")){
                                bindDataToChatConversion(chatModel);
                            }else
                                Toast.makeText(getContext(), chatModel.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }finally{
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<SingleUserChatModel> call, Throwable t) {
                dismissProgress();
            }
        });
    }

    private void bindDataToChatConversion(SingleUserChatModel chatModel){
        // A null data object, a null list and an empty list all lead to a fresh empty list, so the
        // adapter always receives a non-null list.
        if(chatModel.getData() != null && chatModel.getData().getChats() != null && chatModel.getData().getChats().size() > 0) {
            chats = chatModel.getData().getChats();
        }else
        chats = new ArrayList<>();
        // A new adapter is created on each successful load from the current chats list and the
        // conversation's chat.
        singleChatDataAdapter = new SingleChatDataAdapter(getActivity(),chat,chats);
        fragmentBinding.recyclerView.setAdapter(singleChatDataAdapter);
    }

    private void showOptions(){

        // Opens the options layout as a full-screen dialog. The transparent window background lets
        // the layout draw its own backdrop, and back closes it.
        final Dialog dialog = new Dialog(activity());
        dialog.setContentView(R.layout.dailog_chat_options);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogStyle;
        dialog.setCancelable(true);

        dialog.show();
    }


    @Override
    public void changeTitle(String title) {

    }

    @Override
    public Activity activity() {
        // Returns the host activity, which is null while the fragment is not attached; setUp, the
        // back arrow and both dialogs go through it.
        return getActivity();
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }
}
