/*
 * Shows one chat thread between the signed-in profile and another user, loading history over REST
 * and staying live through a Socket.IO socket taken from the application object. newInstance
 * stores the chat in the arguments, onCreate reads it back, and onCreateView inflates the binding
 * and runs setUp, which wires the toolbar, input and scroll listeners and requests the first page
 * through getChatData. Each REST page is merged into the shared chats list by
 * bindDataToChatConversion, while socket listeners, registered from onResume via
 * checkSocketConnection, insert incoming messages, update delivery and read marks and toggle the
 * typing and online indicators. Sending puts the message at index 0 of chats and emits
 * send-message, and onDestroy disconnects the socket and removes every listener it added. Choices
 * from the options sheet come back through singleUserMenuOptionSelected and start mute, block or
 * clear REST calls that update the flags the sheet is opened with.
 */
package com.zalvolia.conversation.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.conversation.adapter.ConversationAdapter;
import com.zalvolia.conversation.interfaces.IFragment;
import com.zalvolia.conversation.model.ChatInfo;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.model.ReceiverDetails;
import com.zalvolia.conversation.utils.ConversationConstants;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.RedirectUtils;
import com.zalvolia.conversation.utils.TestUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.FragmentConversationBinding;
import com.zalvolia.interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment hands itself to ConversationAdapter as its IFragment and to the options sheet as
 * the target fragment, so both can reach it. The sheet's choices arrive through the
 * SingleUserMenuOptionsListener callback.
 */
public class ConversationFragment extends Fragment implements IFragment, BSDConversationOptionsMenuFragment.SingleUserMenuOptionsListener {
    public static final String ARG_CHAT = "chat_argument";
    private static final String TAG = "ConversationFragment";
    /**
     * Milliseconds without a keystroke before onTypingTimeout sends a stop-typing status. Each
     * text change cancels the pending timeout and schedules it again, so the stop is sent 3000 ms
     * after the last change.
     */
    private static final int TYPING_TIMER_LENGTH = 3000;
    /**
     * Messages are kept newest first. Sent and received messages go in at index 0, and older pages
     * from the server are appended at the end. The list stays null until the first page is bound
     * or the first message is sent.
     */
    List<Conversation> chats;
    /**
     * Recreated by bindDataToChatConversion for every page, so it is null until the first response
     * arrives. Callers check it before notifying.
     */
    ConversationAdapter conversationAdapter;
    FragmentConversationBinding fragmentBinding;
    private ConversationsListModel.Chat chat;
    /**
     * Refreshed on each upward scroll in onScrolled and read by the paging condition there.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    private boolean isUserMuted = false;
    private boolean isUserBlocked = false;
    /**
     * Filled from the server's chat info. The socket payloads use chat.getChatId() rather than
     * this field.
     */
    private int conversationId = 0;
    /**
     * Taken from the application object in establishSocketConnection, so it stays null until the
     * first onResume.
     */
    private Socket mSocket = null;
    /**
     * True while a typing status of 1 has been emitted and no 0 has followed. It keeps every
     * keystroke after the first from emitting 1 again.
     */
    private boolean mTyping = false;
    private ProgressDialog progressDialog;
    /**
     * Schedules onTypingTimeout. The Handler is bound to the looper of the thread that constructs
     * the fragment.
     */
    private Handler mTypingHandler = new Handler();
    /**
     * Switched by the connect and disconnect listeners and otherwise only used for logging.
     */
    private Boolean isConnected = true;
    /**
     * "0" means no incoming message id has been recorded yet. The first id received through
     * onNewMessage replaces it.
     */
    private String lastMessageId = "0";
    /**
     * Page size and starting point for the paging fields below. After each page, limit grows by
     * DEFAULT_LIMIT and offset takes the old limit. For example, 0/20 becomes 20/40, and the
     * request asks for 20 items from offset 20.
     */
    private int DEFAULT_OFFSET = 0;
    private int DEFAULT_LIMIT = 20;
    private int offset = 0;
    private int limit = 20;
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = false; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 2; // The minimum number of items to have below your current scroll position before loading more.
    /**
     * Total message count reported by the server's chat info. While it is 0, scrolling never
     * requests another page.
     */
    private int totalMessages = 0;

    /**
     * This emitter is used to get active status of user
     */
    private Emitter.Listener onUserActiveStatus = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Socket.IO calls listeners off the main thread, so every handler here posts its work
            // to the UI thread before touching views or the chats list.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The payload is read from args[0] as a JSONObject. optInt and optBoolean fall
                    // back to 0 and false when a key is absent.
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onUserActiveStatus: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    int userId = data.optInt("userId");
                    boolean activeStatus = data.optBoolean("activeStatus");
                    Log.d(TAG, "onUserActiveStatus: userId : " + userId + " # ProfileID : " + ProfileUtils.getProfileID() + "# activeStatus : " + activeStatus);
                    // The online dot shows only when the reported userId equals the signed-in
                    // profile id and activeStatus is true. Any other userId, or a false status,
                    // hides it.
                    fragmentBinding.ivOnlineOffline.setVisibility(userId == ProfileUtils.getProfileID() && activeStatus ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    /**
     * This emitter is used to receive the new message listen event through socket
     */
    private Emitter.Listener onNewMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TestUtils.getFCMtoken(getActivity());
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onNewMessage: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    data.optString("senderName");
                    String user_id = data.optString("userId");
                    String message = data.optString("message");
                    String messageId = data.optString("messageId");
                    String currentTimeMillis = data.optString("currentTimeMillis");
                    // This local conversationId shadows the field. A missing key reads as 0 and is
                    // accepted, and so is a value equal to this chat's id. For example, with chat
                    // id 12, a payload carrying 0 or 12 is shown, while 57 returns early.
                    int conversationId = data.optInt("conversationId");

                    if (conversationId != 0 & conversationId != chat.getChatId()) {
                        Log.d(TAG, "onNewMessage: Chat Id - " + chat.getChatId() + " & Conversation Id - " + conversationId + "< ~~~~~~~~~ NOT MATCHING ~~~~~~~~~~~~~~~ >");
                        return;
                    } else {
                        Log.d(TAG, "onNewMessage: Chat Id - " + chat.getChatId() + " & Conversation Id - " + conversationId + "< ############## MATCHING ############## >");
                    }
                    // Decode the received message
                    message = ConversationUtils.decodeMessage(message);

                    // Acknowledgement payload that names the incoming sender as senderUserId and
                    // the other chat party as receiverUserId. readSocketMessage builds the same
                    // shape.
                    JSONObject msg = new JSONObject();
                    try {
                        msg.put("messageId", messageId);
                        msg.put("conversationId", chat.getChatId());
                        msg.put("senderUserId", user_id);
                        msg.put("receiverUserId", chat.getUserId());
                        msg.put("currentTimeMillis", currentTimeMillis);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Log.d(TAG, "Listener - JSON : onNewMessage : " + msg);
                    // Deliver and read acknowledgements are emitted together right away, because
                    // the message lands in the conversation that is open on screen.
                    mSocket.emit("deliver-message", msg);
                    mSocket.emit("read-message", msg);

                    // A message without a userId is acknowledged but not shown. parseInt and
                    // parseLong throw NumberFormatException on a non-numeric userId or timestamp.
                    if (!TextUtils.isEmpty(user_id)) {
                        Conversation conversation = new Conversation();
                        conversation.setSenderId(Integer.parseInt(user_id));
                        conversation.setChatTime(Long.parseLong(currentTimeMillis));
                        conversation.setType("0");
                        conversation.setMessage(message);
                        conversation.setMessageID(messageId);
                        // Index 0 is the newest slot, and with the reversed layout it sits at the
                        // bottom. Scrolling to position 0 brings the new message into view.
                        chats.add(0, conversation);
                        fragmentBinding.recyclerView.scrollToPosition(0);
                        if (conversationAdapter != null) {
                            conversationAdapter.notifyDataSetChanged();
                        }
                        // Only the first incoming id is stored. Later messages leave lastMessageId
                        // unchanged.
                        if (lastMessageId.equals("0")) {
                            lastMessageId = messageId;
                        }

                        lastMessageId.equals(messageId);
                    }
                }
            });
        }
    };

    /**
     * This emitter is used to receive online-ping listen event through socket
     */
    private Emitter.Listener onOnlinePing = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onOnlinePing: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                }
            });
        }
    };

    /**
     * This emitter is used to receive on-receiver-typing listen event through socket
     */
    private Emitter.Listener onReceiverTyping = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onReceiverTyping: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                }
            });
        }
    };

    /**
     * This emitter is used to receive on-sender-typing listen event through socket
     */
    private Emitter.Listener onSenderTyping = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onSenderTyping: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    data.optString("senderName");
                    int t_status = data.optInt("t_status");
                    int conversationId = data.optInt("conversationId");
                    isTypingReceived(conversationId, t_status);
                }
            });
        }
    };

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isConnected) {
                        isConnected = true;
                        Log.i(TAG, "Listener - onConnect @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    }
                }
            });
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "Listener - onDisconnect @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                        isConnected = false;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "Listener - onConnectError @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * This emitter is used to recieve read-success listen event through socket
     */
    private Emitter.Listener onReadSuccess = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onReadSuccess: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    String messageId = data.optString("messageId");

                    Log.d(TAG, "onReadSuccess < : chats.get(0).getMessageID().equals(messageId) : " + chats.get(0).getMessageID().equals(messageId));
                    Log.d(TAG, "onReadSuccess < : messageId : " + messageId);
                    Log.d(TAG, "onReadSuccess < : chats.get(0).getMessageID() : " + chats.get(0).getMessageID());
                    Log.d(TAG, "onReadSuccess < : chats.get(0).getChatTime() : " + chats.get(0).getChatTime());

                    // -1 marks "no usable timestamp". It is kept when currentTimeMillis is empty
                    // or cannot be parsed, and in that case nothing is marked read.
                    long millis = -1;
                    try {
                        String currentTimeMillis = data.optString("currentTimeMillis");
                        Log.d(TAG, "onReadSuccess: millis : " + currentTimeMillis);
                        if (!TextUtils.isEmpty(currentTimeMillis)) {
                            millis = Long.parseLong(currentTimeMillis);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The message is marked read only when the acknowledged time equals the chat
                    // time of the newest item at index 0. Acknowledgements for older messages
                    // change nothing here.
                    if (millis != -1 && millis == chats.get(0).getChatTime()) {
                        conversationAdapter.handleMessageRead(messageId);
                    }
                }
            });
        }
    };

    /**
     * This emitter is used to receive deliver-success listen event through socket
     */
    private Emitter.Listener onDeliverSuccess = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onDeliverSuccess: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                    String messageId = data.optString("messageId");
                    long millis = -1;
                    try {
                        String currentTimeMillis = data.optString("currentTimeMillis");
                        Log.d(TAG, "run: millis : " + currentTimeMillis);
                        if (!TextUtils.isEmpty(currentTimeMillis)) {
                            millis = Long.parseLong(currentTimeMillis);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The adapter receives the echoed send time together with the server's message
                    // id. Messages sent from this screen are created with id "0" and carry that
                    // send time.
                    if (millis != -1) {
                        conversationAdapter.updateMessageId(millis, messageId);
                    }
                }
            });
        }
    };


    /**
     * This emitter is used to receive read-message listen event through socket
     */
    private Emitter.Listener onReadMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onReadMessage: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                }
            });
        }
    };

    /**
     * This emitter is used to receive deliver-Message listen event through socket
     */
    private Emitter.Listener onDeliverMessage = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = (JSONObject) args[0];
                    Log.d(TAG, "Listener - onDeliverMessage: " + data.toString() + " @ " + System.currentTimeMillis() + " # " + TimerUtils.convertSecondsToHMmSs(System.currentTimeMillis()));
                }
            });
        }
    };

    /**
     * Runs TYPING_TIMER_LENGTH after the last keystroke. The guard means nothing is sent when
     * afterTextChanged has already emitted 0 and cleared mTyping because the input became empty.
     */
    private Runnable onTypingTimeout = new Runnable() {
        @Override
        public void run() {
            if (!mTyping) {
                return;
            }

            mTyping = false;
            isSenderTyping(0);
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The chat
     * data travels in the arguments bundle instead.
     */
    public ConversationFragment() {

    }

    /**
     * @param chat contains data/objects which is used to render data to fragment
     * @return A new instance of fragment
     */
    public static ConversationFragment newInstance(ConversationsListModel.Chat chat) {
        // The chat is stored as a Parcelable argument, so onCreate can read it back again after
        // the fragment is recreated.
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CHAT, chat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Without arguments, chat stays null. setUp and every socket and REST payload
            // dereference it.
            chat = getArguments().getParcelable(ARG_CHAT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, container, false);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the input row and
        // the newest messages visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setUp();
        return fragmentBinding.getRoot();
    }

    /**
     * Runs once per onCreateView, after the binding exists. It attaches every view listener and
     * finally requests the first page with the current offset and limit.
     */
    private void setUp() {
        // Set And Update ToolBar
        fragmentBinding.toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentBinding.toolbar);

        // Set the USER IMAGE
        if (chat.getImage() != null) {
            Utils.getInstance().setOfflineImage(getActivity(), chat.getImage(), fragmentBinding.ivUserImage, null, null, true);
        }

        // Set the USER NAME
        if (!TextUtils.isEmpty(chat.getFirstName()) && !TextUtils.isEmpty(chat.getLastName())) {
            // The full name is shown only when both parts are non-empty. Otherwise the first name
            // is shown alone.
            fragmentBinding.tvName.setText(chat.getFirstName() + " " + chat.getLastName());
        } else {
            fragmentBinding.tvName.setText(chat.getFirstName());
        }

        // On Back Pressed Of Home Activity - Container Of Fragments
        fragmentBinding.llBackNavigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through the IFragment activity() accessor to the host activity's back
                // handling.
                activity().onBackPressed();
            }
        });

        // On Search
        fragmentBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), getString(R.string.under_development), Toast.LENGTH_SHORT).show();
            }
        });

        // On Overflow Menu Item Click
        fragmentBinding.llMenuOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the bottom sheet with the current mute and block flags.
                displayChatListOptionsPopUpMenuDialog();
            }
        });

        fragmentBinding.ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar and the name both open the other user's profile with that user's id
                // and role.
                RedirectUtils.redirectToUserProfile(getActivity(), String.valueOf(chat.getUserId()), chat.getUserRole());
            }
        });

        fragmentBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RedirectUtils.redirectToUserProfile(getActivity(), String.valueOf(chat.getUserId()), chat.getUserRole());
            }
        });



        // Chat Conversation
        linearLayoutManager = new LinearLayoutManager(activity());
        // Reverse layout with stack-from-end draws position 0 at the bottom. The newest message,
        // at index 0 of chats, appears at the bottom, older pages extend upward, and
        // scrollToPosition(0) shows the latest message.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        fragmentBinding.recyclerView.setLayoutManager(linearLayoutManager);

        fragmentBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Typing events are only emitted while the socket is connected. Edits made offline
                // change the field but send no typing status.
                if (!mSocket.connected()) {
                    return;
                }

                Log.d(TAG, "onTextChanged() called with: text = [" + text + "], start = [" + start + "], before = [" + before + "], count = [" + count + "]");
                Log.d(TAG, "onTextChanged: mTyping : " + mTyping);
                String msg = fragmentBinding.etMessage.getText().toString();
                // A leading space is removed with trim, which also drops trailing spaces, so " hi
                // " becomes "hi". The setText call re-enters this watcher with the trimmed text.
                if (msg.startsWith(" ")) {
                    fragmentBinding.etMessage.setText(msg.trim());
                }
                // The first change of a typing burst emits status 1 once. Later changes only push
                // the timeout back.
                if (!mTyping) {
                    mTyping = true;
                    isSenderTyping(1);
                }
                mTypingHandler.removeCallbacks(onTypingTimeout);
                mTypingHandler.postDelayed(onTypingTimeout, TYPING_TIMER_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field sends stop-typing at once instead of waiting for the timeout.
                if (fragmentBinding.etMessage.getText().length() == 0) {
                    isSenderTyping(0);
                    mTyping = false;
                }
                // The send icon is shown only while the field holds at least one character.
                fragmentBinding.ivSend.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Send message to receiver
        fragmentBinding.ivSend.setOnClickListener(view -> {
            // A send can happen before the first page arrives, so the list is created here on
            // demand. bindDataToChatConversion appends to it later.
            if (chats == null) {
                chats = new ArrayList<>();
            }

            String encoded_message = ConversationUtils.encodeMessage(fragmentBinding.etMessage.getText().toString());
            Log.d(TAG, "Send Message : " + encoded_message);

            // The empty check runs on the encoded text. emitSocketMessage trims and checks it
            // again before anything goes out.
            if (TextUtils.isEmpty(encoded_message)) {
                fragmentBinding.etMessage.setText("");
                return;
            }

            // The time is stored in whole seconds. For example, 12345 ms becomes 12. The same
            // value goes out as currentTimeMillis, so deliver-success can echo it back to the
            // adapter.
            final long createTime = System.currentTimeMillis() / 1000;
            final Conversation conversation = new Conversation();
            conversation.setSenderId(ProfileUtils.getProfileID());
            // "0" is the placeholder id until the server's id arrives with deliver-success.
            conversation.setMessageID("0");
            conversation.setChatTime(createTime);
            conversation.setType("text");
            conversation.setMessage(fragmentBinding.etMessage.getText().toString());
            conversation.setStatus(1);
            chats.add(0, conversation);

            // The message is emitted before the input is cleared, and the displayed copy keeps the
            // unencoded text.
            emitSocketMessage(encoded_message, String.valueOf(createTime));

            fragmentBinding.recyclerView.scrollToPosition(0);
            fragmentBinding.etMessage.setText("");
            if (conversationAdapter != null) {
                conversationAdapter.notifyDataSetChanged();
            }

            // With the test flag on, TestUtils.testMessagesCount further messages are sent through
            // sendMessageNow.
            if (TestUtils.isSendTestMessagesEnabled) {
                // Sending test messages
                sendTestMessages(fragmentBinding.etMessage.getText().toString(), TestUtils.testMessagesCount);
            }
        });

        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, int dy) {
                // Only scrolls with dy <= 0 can trigger loading older pages.
                if (dy > 0) {
                    return;
                }

                // These counts come from the layout manager. With the reversed layout, higher
                // positions are older messages higher up the screen.
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                Log.d(TAG, "onScrolled: findLastCompletelyVisibleItemPosition : " + linearLayoutManager.findLastCompletelyVisibleItemPosition());
                Log.d(TAG, "onScrolled: findLastVisibleItemPosition : " + linearLayoutManager.findLastVisibleItemPosition());
                Log.d(TAG, "onScrolled: chats.size() : " + (chats.size() - 1));

                int lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition();
                int chatSize = chats.size() - 1;


                Log.d(TAG, "onScrolled: visibleItemCount : " + visibleItemCount);
                Log.d(TAG, "onScrolled: totalItemCount : " + totalItemCount);
                Log.d(TAG, "onScrolled: firstVisibleItem : " + firstVisibleItem);
                Log.d(TAG, "---------------- onScrolled ----------------------");
                Log.d(TAG, "onScrolled: (firstVisibleItem + visibleThreshold) : " + (firstVisibleItem + visibleThreshold));
                Log.d(TAG, "onScrolled: (totalItemCount - visibleItemCount) : " + (totalItemCount - visibleItemCount));
                Log.d(TAG, "onScrolled: loading : " + loading);
                Log.d(TAG, "onScrolled: Scroll condition : " + ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)));


                // Fewer items than one page: nothing more to load
                if (totalItemCount < DEFAULT_LIMIT) {
                    return;
                }
                // The lock is held on this scroll listener instance. It stops two scroll callbacks
                // from both passing the check before loading is set.
                synchronized (this) {
                    // Worked example: 20 items, 8 visible, first visible at 10 gives 20 - 8 = 12
                    // <= 10 + 2, so the next page is requested. While loading is true, further
                    // scrolls are ignored.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        // offset and limit move on before the totalMessages check. For example,
                        // 0/20 becomes 20/40, and the request fetches DEFAULT_LIMIT items starting
                        // at 20.
                        offset = limit;
                        limit = limit + DEFAULT_LIMIT;

                        Log.d(TAG, "onScrolled: totalItemCount : " + totalItemCount);
                        Log.d(TAG, "onScrolled: totalMessages : " + totalMessages);

                        // A request is made only while the server-reported total exceeds the items
                        // loaded. For example, with 45 messages and 40 loaded one more page is
                        // fetched, and with 45 loaded paging stops.
                        if (totalMessages > 0 && (totalItemCount < totalMessages)) {
                            // Load data
                            getChatData(offset, DEFAULT_LIMIT);
                            // The flag is cleared in getChatData's onResponse and onFailure.
                            loading = true;
                        }
                    }
                }
            }


        });

        // The unblock bar always sends an unblock request, whatever the current block flag.
        fragmentBinding.llUnblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blockOrUnBlock(false);
            }
        });


        // Get the CHAT CONVERSATION
        getChatData(offset, limit);
    }

    /**
     * Posts the other user's id and the wanted mute state. Only a response whose status is
     * "success" updates isUserMuted, which the options sheet reads the next time it opens.
     */
    public void muteOrUnMute(final boolean muteStatus) {
        Log.d(TAG, "muteOrUnMute() called with: muteStatus = [" + muteStatus + "]");
        try {
            // Get API service
            ApiInterface apiService = APIClient.getAPIService();
            Map<String, String> headerJson = Utils.getHeaderJsonMap();
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", chat.getUserId());
            params.put("mute", muteStatus);

            // Show progress dialog
            showProgressDialog(getString(R.string.progressbar_loading_text));
            // Retrofit delivers enqueue callbacks on Android's main thread, so the dialog and
            // toast can be touched here directly.
            apiService.muteOrUnmute(headerJson, params).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    // Dismiss progress bar
                    dismissProgress();

                    if (response == null) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            // The untyped body is serialized back to JSON with Gson so org.json
                            // can read it. A missing status or message key throws JSONException,
                            // which is caught below and leaves the flag unchanged.
                            String strResponse = new Gson().toJson(response.body());
                            JSONObject object = new JSONObject(strResponse);
                            String status = object.getString("status");
                            String strMessage = object.getString("message");

                            if (status.equalsIgnoreCase("success")) {
                                isUserMuted = muteStatus;
                                updateOverflowMenu();
                                // Show Toast Message
                                Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                    // On a network failure only the dialog is dismissed, and isUserMuted keeps its
                    // old value.
                    dismissProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chat id, the other user's id and the wanted block state. isUserBlocked changes
     * only after a "success" status, in the same way as muteOrUnMute.
     */
    public void blockOrUnBlock(final boolean blockStatus) {
        Log.d(TAG, "blockOrUnBlock() called with: blockStatus = [" + blockStatus + "]");
        try {
            // Get API service
            ApiInterface apiService = APIClient.getAPIService();
            Map<String, String> headerJson = Utils.getHeaderJsonMap();
            HashMap<String, Object> params = new HashMap<>();
            params.put("chat_id", chat.getChatId());
            params.put("block_user_id", chat.getUserId());
            params.put("is_block", blockStatus);

            // Show progress dialog
            showProgressDialog(getString(R.string.progressbar_loading_text));
            apiService.blockOrUnBlock(headerJson, params).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    // Dismiss progress bar
                    dismissProgress();

                    if (response == null) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            String strResponse = new Gson().toJson(response.body());
                            JSONObject object = new JSONObject(strResponse);
                            String status = object.getString("status");
                            String strMessage = object.getString("message");

                            if (status.equalsIgnoreCase("success")) {
                                // Show Toast Message
                                isUserBlocked = blockStatus;
                                Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                                updateOverflowMenu();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Asks the server to clear this chat without showing a progress dialog. On success it empties
     * the local list and reloads from the first page.
     */
    public void clearChat() {
        Log.d(TAG, "clearChat() called");
        try {
            // Get API service
            ApiInterface apiService = APIClient.getAPIService();
            Map<String, String> headerJson = Utils.getHeaderJsonMap();
            HashMap<String, Object> params = new HashMap<>();
            params.put("chat_id", chat.getChatId());

            apiService.clearChat(headerJson, params).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    if (response == null) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            String strResponse = new Gson().toJson(response.body());
                            JSONObject object = new JSONObject(strResponse);
                            String status = object.getString("status");
                            String strMessage = object.getString("message");

                            if (status.equalsIgnoreCase("success")) {
                                // Show Toast Message
                                Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                                chats.clear();
                                conversationAdapter.notifyDataSetChanged();
                                // Paging goes back to 0/20, so the reload behaves like the first
                                // page fetched when the screen opened.
                                offset = DEFAULT_OFFSET;
                                limit = DEFAULT_LIMIT;
                                getChatData(offset, limit);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Log.i(TAG, "onFailure: called and Message = " + t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One dialog is created lazily and reused for every request. Making it non-cancelable stops
     * the user from dismissing it while a call is pending.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity());
        }

        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so callbacks can call it
     * unconditionally.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The offset and limit parameters shadow the fields of the same names. The request sends them
     * together with the chat id, and the response goes to bindDataToChatConversion.
     */
    private void getChatData(final int offset, int limit) {
        Log.d(TAG, " getChatData() : <<<<<< onScrolled >>>>>> called with: offset = [" + offset + "], limit = [" + limit + "]");
        ApiInterface mAPIService = APIClient.getAPIService();
        HashMap<String, Object> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("chat_id", chat.getChatId());

        // Show progress dialog
        showProgressDialog(getString(R.string.progressbar_loading_text));
        // The stored access token is sent with a "Bearer " prefix.
        mAPIService.getSingleUserConversation("Bearer " + PrefUtils.getInstance().getUserAccessToken(), params, "application/json").enqueue(new Callback<ConversationModel>() {
            @Override
            public void onResponse(Call<ConversationModel> call, Response<ConversationModel> response) {
                try {


                    // loading is cleared first, so the next scroll can page again even if handling
                    // this response throws.
                    loading = false;

                    if (response.isSuccessful()) {
                        ConversationModel conversationModel = response.body();
                        if (conversationModel != null) {
                            // SUCCESS
                            if (conversationModel.getStatus().equalsIgnoreCase("success")) {
                                // Bind Data To ChatConversion
                                bindDataToChatConversion(conversationModel);
                            } else {
                                // Provide StatusMessage
                                Toast.makeText(getContext(), conversationModel.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block dismisses the dialog on every path through onResponse,
                    // including exceptions and non-success statuses.
                    dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<ConversationModel> call, Throwable t) {
                loading = false;
                dismissProgress();
            }
        });
    }

    /**
     * Copies the chat flags and total count from the chat info, shows the receiver's username,
     * then merges the page into chats and rebuilds the adapter.
     */
    private void bindDataToChatConversion(ConversationModel conversationModel) {


        if (conversationModel.getData() != null && conversationModel.getData().getChatInfo() != null) {
            ChatInfo chatInfo = conversationModel.getData().getChatInfo();
            Log.d(TAG, "bindDataToChatConversion: chatInfo : " + chatInfo);
            int chat_id = chatInfo.getChatId();
            chatInfo.isFavorite();
            chatInfo.getIsBlocked();
            boolean blocked_by_me = chatInfo.isBlockedByMe();
            boolean is_muted = chatInfo.isMuted();
            // The total stored here gates further paging in onScrolled.
            totalMessages = chatInfo.getTotalMessages();
            isUserBlocked = blocked_by_me;
            isUserMuted = is_muted;
            updateOverflowMenu();

            Log.d(TAG, "bindDataToChatConversion: chat_id : " + chat_id);
            Log.d(TAG, "bindDataToChatConversion: blocked_by_me : " + blocked_by_me);
            Log.d(TAG, "bindDataToChatConversion: is_muted : " + is_muted);
            Log.d(TAG, "bindDataToChatConversion: totalMessages : " + totalMessages);

            if (conversationModel.getData().getChatInfo() != null) {
                // The username shown in the header comes from the receiver details block of the
                // response.
                ReceiverDetails receiverDetails = conversationModel.getData().getReceiverDetails();
                int id = receiverDetails.getId();
                String username = receiverDetails.getUsername();
                String email = receiverDetails.getEmail();

                Log.d(TAG, "bindDataToChatConversion: id : " + id);
                Log.d(TAG, "bindDataToChatConversion: username : " + username);
                Log.d(TAG, "bindDataToChatConversion: email : " + email);

                // Set USER NAME
                fragmentBinding.tvUserName.setText(username);
            }

            conversationId = chat_id;
            isUserMuted = is_muted;
            isUserBlocked = blocked_by_me;

            // Update PopUp MENU ITEMS
            updateOverflowMenu();

        }

        // Bind chat data to chat conversion
        if (conversationModel.getData() != null && conversationModel.getData().getChats() != null && conversationModel.getData().getChats().size() > 0) {
            List<Conversation> cs1 = conversationModel.getData().getChats();

            // The first page adopts the response list itself. Later pages append older messages at
            // the end, and the reversed layout shows them above.
            if (chats == null) {
                chats = cs1;
            } else {
                chats.addAll(cs1);
                Log.d(TAG, "bindDataToChatConversion: chats size : " + chats.size());
            }

        } else {
            Log.d(TAG, "bindDataToChatConversion: No Chat Available");
            if (chats == null)
                chats = new ArrayList<>();
        }

        // A new adapter is attached for every page. It receives this fragment as its IFragment.
        conversationAdapter = new ConversationAdapter(getActivity(), chat, chats, this);
        fragmentBinding.recyclerView.setAdapter(conversationAdapter);
        Log.d(TAG, "bindDataToChatConversion: scrollToPosition : " + offset);

        // Uses the paging field, not the parameter. After the second page, for example, offset is
        // 20, so the view lands on the first of the newly loaded older messages. After the first
        // page it lands on position 0.
        fragmentBinding.recyclerView.scrollToPosition(offset);

    }

    /**
     * Builds the send-message payload with sender id and name, chat id, recipient, message and
     * time. The fcmToken is added only when the test flag asks for it. Text that is empty after
     * trimming sends nothing.
     */
    private void emitSocketMessage(String composed_message, String chat_time) {
        String msg = composed_message.trim();
        Log.d(TAG, "emitSocketMessage: message : " + msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("userId", ProfileUtils.getProfileID());
            object.put("senderName", ProfileUtils.getFirstname());
            object.put("conversationId", chat.getChatId());
            object.put("to", chat.getUserId());
            object.put("message", msg);
            object.put("currentTimeMillis", chat_time);

            if (TestUtils.sendFCMToken) {
                object.put("fcmToken", TestUtils.getFCMtoken(getActivity()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "emitSocketMessage: msg : " + object);
        mSocket.emit("send-message", object);
    }

    /**
     * Handlers are registered before connect, so events that arrive right after connecting are
     * handled. Then online-ping, enter-conversation, isActive and getUserActiveStatus are emitted,
     * in that order.
     */
    private void establishSocketConnection() {
        Log.d(TAG, "checkSocketConnection: ESTABLISHING SOCKET CONNECTION");
        mSocket = ((ZalvoliaApplication) getActivity().getApplication()).getSocket();
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        // A connect timeout is routed to the same handler as a connect error, which only logs.
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.on("online-ping", onOnlinePing);
        mSocket.on("new-message", onNewMessage);
        mSocket.on("read-success", onReadSuccess);
        mSocket.on("deliver-success", onDeliverSuccess);
        mSocket.on("read-message", onReadMessage);
        mSocket.on("deliver-message", onDeliverMessage);
        // The own typing status goes out as is-typing, and incoming is-typing events are only
        // logged. The typing indicator is driven by the "typing" event.
        mSocket.on("is-typing", onReceiverTyping);
        mSocket.on("typing", onSenderTyping);
        mSocket.on("activeStatus", onUserActiveStatus);
        mSocket.connect();
        mSocket.emit("online-ping", ProfileUtils.getProfileID());
        joinChat();
        sendUserIsActive();
        checkUserIsActive();
    }

    /**
     * Announces entry into this conversation with the first name and the chat id. A JSONException
     * is printed, and the payload is still logged.
     */
    private void joinChat() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", ProfileUtils.getFirstname());
            msg.put("conversationId", chat.getChatId());
            mSocket.emit("enter-conversation", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "joinChat: " + msg.toString());
    }

    private void checkSocketConnection() {
        // A missing socket runs the full setup. A disconnected socket keeps its handlers and is
        // only connected and announced again.
        if (mSocket == null) {
            Log.d(TAG, "checkSocketConnection: SOCKET CONNECTION IS NOT AVAILABLE");
            establishSocketConnection();
            return;
        }
        // An already-connected socket needs no further emits.
        if (mSocket.connected()) {
            Log.d(TAG, "checkSocketConnection: SOCKET CONNECTION IS AVAILABLE");
        } else {
            mSocket.connect();
            mSocket.emit("online-ping", ProfileUtils.getProfileID());
            joinChat();
            sendUserIsActive();
            checkUserIsActive();
            return;
        }


    }

    /**
     * Emits isActive with sender_id and receiver_id. checkUserIsActive sends the same pair as
     * getUserActiveStatus.
     */
    private void sendUserIsActive() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("sender_id", ProfileUtils.getProfileID());
            msg.put("receiver_id", chat.getUserId());
            mSocket.emit("isActive", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "isUserAvailable: " + msg);
    }

    private void checkUserIsActive() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("sender_id", ProfileUtils.getProfileID());
            msg.put("receiver_id", chat.getUserId());
            mSocket.emit("getUserActiveStatus", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "checkUserIsActive: " + msg);
    }

    /**
     * t_status 1 means typing started and 0 means it stopped. The value is sent together with the
     * first name and the chat id.
     */
    private void isSenderTyping(int typing_status) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("name", ProfileUtils.getFirstname());
            msg.put("t_status", typing_status);
            msg.put("conversationId", chat.getChatId());
            mSocket.emit("is-typing", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "isTyping: " + msg);
    }

    /**
     * conversationId is only logged. The dots follow typing_status alone: 1 shows them and any
     * other value hides them.
     */
    private void isTypingReceived(int conversationId, int typing_status) {
        Log.d(TAG, "isTypingReceived() conversationId = [" + conversationId + "], ChatId = [" + chat.getChatId() + "], typing_status = [" + typing_status + "]");
        Utils.getInstance().setOfflineImage(getActivity(), chat.getImage(), fragmentBinding.ivProfilePic, null, null, true);
        fragmentBinding.llLoadingDots.setVisibility(typing_status == 1 ? View.VISIBLE : View.GONE);
        // Scrolling to position 0 keeps the dots, which sit below the newest message, on screen.
        fragmentBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Sends n numbered copies. For example, n = 3 with text "x" sends "x -> 0", "x -> 1" and "x ->
     * 2".
     */
    private void sendTestMessages(String messsage, int n) {
        for (int i = 0; i < n; i++) {
            // Send Message
            sendMessageNow(messsage + " -> " + i);
        }
    }

    /**
     * Unlike the send button, this stores the time in milliseconds and sets no message id or
     * status. The displayed text is read from the input field, not from the argument.
     */
    private void sendMessageNow(String message) {
        // Emit Socket Message
        String encoded_message = ConversationUtils.encodeMessage(message);
        Log.d(TAG, "Send Message : " + encoded_message);

        long createTime = System.currentTimeMillis();
        final Conversation conversation = new Conversation();
        conversation.setSenderId(ProfileUtils.getProfileID());
        conversation.setChatTime(createTime);
        conversation.setType("text");
        conversation.setMessage(fragmentBinding.etMessage.getText().toString());
        chats.add(0, conversation);

        emitSocketMessage(encoded_message, String.valueOf(createTime));


        fragmentBinding.recyclerView.scrollToPosition(0);
        fragmentBinding.etMessage.setText("");
        if (conversationAdapter != null) {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    private void setUpOverflowMenu() {
        // Tints the toolbar's overflow icon black.
        fragmentBinding.toolbar.getOverflowIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
    }

    private void updateOverflowMenu() {

    }

    public void displayChatListOptionsPopUpMenuDialog() {
        // The sheet gets the current mute and block flags. Clear chat is always offered, while
        // report and delete are always switched off.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        BSDConversationOptionsMenuFragment bsdMenuOptions = new BSDConversationOptionsMenuFragment();
        // Registering this fragment as the target lets the sheet reach it for the selected option.
        bsdMenuOptions.setTargetFragment(this, 0);
        Bundle args = new Bundle();
        args.putBoolean("MUTE", isUserMuted);
        args.putBoolean("BLOCK", isUserBlocked);
        args.putBoolean("CLEAR_CHAT", true);
        args.putBoolean("REPORT_USER", false);
        args.putBoolean("DELETE_CONVERSATION", false);
        bsdMenuOptions.setArguments(args);
        bsdMenuOptions.show(fm, "BSDConversationOptionsMenuFragment");
    }


    /**
     * Emits deliver and read acknowledgements for the given message through the socket
     *
     * @param messageId
     */
    public void readSocketMessage(String messageId, String sender_id, String currentTimeMillis) {
        // Builds the same deliver and read acknowledgement as onNewMessage, for a message
        // identified by the caller.
        Log.d(TAG, "readSocketMessage() called with: messageId = [" + messageId + "], sender_id = [" + sender_id + "], currentTimeMillis = [" + currentTimeMillis + "]");
        JSONObject msg = new JSONObject();
        try {
            msg.put("messageId", messageId);
            msg.put("conversationId", chat.getChatId());
            msg.put("senderUserId", sender_id);
            msg.put("receiverUserId", chat.getUserId());
            msg.put("currentTimeMillis", currentTimeMillis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "readSocketMessage: msg : " + msg);
        mSocket.emit("deliver-message", msg);
        mSocket.emit("read-message", msg);
    }

    public void scrollToBottom() {
        Log.d(TAG, "scrollToBottom() called");
        // Position 0 is the newest message because the layout is reversed.
        fragmentBinding.recyclerView.scrollToPosition(0);
    }

    public void closeKeyboard(final EditText ed) {
        // Switches the window to keep the keyboard hidden and hides it using the field's window
        // token. It then scrolls to the newest message.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed.getWindowToken(), 0);
        scrollToBottom();
    }

    public void showKeyboard(final EditText ed) {
        // The window is set to keep the keyboard visible. The view is looked up by id in the
        // activity, and focus and showSoftInput run 100 ms later.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getActivity().findViewById(ed.getId()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ed.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }


    @Override
    public void changeTitle(String title) {

    }

    @Override
    public void showSnackBar(String snackBarText, int type) {

    }

    @Override
    public Activity activity() {
        // Returns null once the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public void singleUserMenuOptionSelected(int optionSelected, int position) {
        Log.d(TAG, "singleUserMenuOptionSelected() called with: optionSelected = [" + optionSelected + "], position = [" + position + "]");
        // position is only logged. Codes not listed here do nothing, and report user only shows
        // the under-development toast.
        switch (optionSelected) {
            case ConversationConstants.OPTION_MUTE:
                muteOrUnMute(true);
                break;
            case ConversationConstants.OPTION_UNMUTE:
                muteOrUnMute(false);
                break;
            case ConversationConstants.OPTION_BLOCK:
                blockOrUnBlock(true);
                break;
            case ConversationConstants.OPTION_UNBLOCK:
                blockOrUnBlock(false);
                break;
            case ConversationConstants.OPTION_REPORT_USER:
                Toast.makeText(getActivity(), getString(R.string.under_development), Toast.LENGTH_SHORT).show();
                break;
            case ConversationConstants.OPTION_CLEAR_CHAT:
                clearChat();
                break;
            default:
                break;

        }
    }

    private void addDeviceToken() {
        // Starts HelperService with the AddDevice extra. onResume calls this on every resume.
        Intent intent = new Intent(getActivity(), HelperService.class);
        intent.putExtra("AddDevice", true);
        getActivity().startService(intent);
    }

    @Override
    public void onResume() {
        // The socket is checked or created before the device-token service starts, then the
        // superclass resume runs.
        checkSocketConnection();
        addDeviceToken();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The socket belongs to the application object. Disconnecting it and removing exactly the
        // handlers registered in establishSocketConnection detaches this fragment from it.
        mSocket.disconnect();
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
        mSocket.off("online-ping", onOnlinePing);
        mSocket.off("new-message", onNewMessage);
        mSocket.off("read-success", onReadSuccess);
        mSocket.off("deliver-success", onDeliverSuccess);
        mSocket.off("read-message", onReadMessage);
        mSocket.off("deliver-message", onDeliverMessage);
        mSocket.off("is-typing", onReceiverTyping);
        mSocket.off("typing", onSenderTyping);
        mSocket.off("activeStatus", onUserActiveStatus);
        super.onDestroy();
    }
}
