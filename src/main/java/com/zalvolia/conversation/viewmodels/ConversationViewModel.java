/*
 * Connects one open chat screen to a Socket.IO server and to REST endpoints, and reports
 * everything back to the screen through LiveData. Incoming socket events land in the
 * Emitter.Listener fields, are filtered against the current chat's id, and are published either
 * with postValue or, through the injected Handler, with setValue. Outgoing actions such as send,
 * reply, forward, delete, typing and read receipts are emitted as JSON, and each send first
 * publishes a local copy tagged with a random syncId that a later ack-message pairs with the
 * server's messageId. Media goes up as multipart REST calls, and each server reply is turned into
 * a push-message emit plus a local message. setChat, and setHandler for the handler-based
 * listeners, must run before createAndOpenSocket, because almost every path reads
 * chat.getChatId().
 */
package com.zalvolia.conversation.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonObject;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.NetworkStatus;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.BaseViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.Message;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationModel;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.interfaces.IChatBoxServices;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * ViewModel for one conversation; the fields set by the setters are shared by all listeners,
 * emitters and REST callbacks below, and a single instance serves one chat at a time.
 */
public class ConversationViewModel extends BaseViewModel {

    /**
     * Socket in use; set through setSocket or taken from the application in createAndOpenSocket,
     * and null until then, in which case most emit methods return without doing anything.
     */
    private Socket socket;
    /**
     * Handler used to move listener results onto its thread before calling setValue; setValue is a
     * main-thread-only LiveData call, so this handler has to be bound to the main looper.
     */
    private Handler handler;
    /**
     * Chat being shown; its chat id filters incoming events and is sent as conversationId or
     * chat_id in every request, and its user id is the receiver.
     */
    private ConversationsListModel.Chat chat;
    /**
     * Last active flag received from the server for the other user; it is written only by
     * onUserActiveStatus.
     */
    private boolean isActive;
    private ArrayList<String> mediaUrls = new ArrayList<>();

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public void setChat(ConversationsListModel.Chat chat) {
        this.chat = chat;
    }

    public ConversationsListModel.Chat getChat() {
        return chat;
    }

    /**
     * Other user's active flag as reported by the ACTIVE_STATUS event.
     */
    private MutableLiveData<Boolean> activeLiveData = new MutableLiveData<>();
    /**
     * Block flag set optimistically by actionUserBlock before its request is sent, so the screen
     * reacts without waiting for the server.
     */
    private MutableLiveData<Boolean> liveBlockData = new MutableLiveData<>();

    /**
     * Pairs of (syncId, server messageId) that let the screen replace the id "0" of a locally
     * added message with the id the server assigned.
     */
    private MutableLiveData<Pair<String, String>> ackMessageLiveData = new MutableLiveData<>();
    private MutableLiveData<Conversation> newMessageLiveData = new MutableLiveData<>();
    private MutableLiveData<Conversation> newMediaItemMessageLiveData = new MutableLiveData<>();
    /**
     * Page of conversation history from fetchConversationOfChat; only bodies whose status passes
     * Utility.isSuccessfully are published.
     */
    private MutableLiveData<ConversationModel> chatLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> connectionStatusLiveData = new MutableLiveData<>();
    /**
     * Typing status of the other side as the raw t_status integer, 0 when the field is absent.
     */
    private MutableLiveData<Integer> senderIsTypingLiveData = new MutableLiveData<>();
    /**
     * Pairs of (messageId, time) for delivery receipts; the time is whatever number the server
     * sent in currentTimeMillis.
     */
    private MutableLiveData<Pair<String, Long>> updateDeliveredLiveData = new MutableLiveData<>();
    private MutableLiveData<Pair<String, Long>> updateReadMessageLiveData = new MutableLiveData<>();
    private MutableLiveData<String> deleteMessageLiveData = new MutableLiveData<>();


    /**
     * True after a connect event, false after disconnect, connect error or connect timeout;
     * closeSocket removes these listeners before disconnecting, so a manual close does not post
     * false here.
     */
    public LiveData<Boolean> getIsSocketConnect() {
        return connectionStatusLiveData;
    }

    public LiveData<ConversationModel> getUserConversation() {
        return chatLiveData;
    }

    public LiveData<Boolean> getIsActiveStatus() {
        return activeLiveData;
    }

    public LiveData<Conversation> getNewMessage() {
        return newMessageLiveData;
    }

    public LiveData<Conversation> getNewMediaItemMessage() {
        return newMediaItemMessageLiveData;
    }

    public LiveData<Integer> getSenderTyping() {
        return senderIsTypingLiveData;
    }

    public LiveData<Pair<String, Long>> updateDeliveredMessage() {
        return updateDeliveredLiveData;
    }

    public LiveData<Pair<String, Long>> updateReadSuccessMessage() {
        return updateReadMessageLiveData;
    }

    /**
     * Exposes ackMessageLiveData; observers receive syncId as first and messageId as second.
     */
    public LiveData<Pair<String, String>> updateAckMessage() {
        return ackMessageLiveData;
    }

    public LiveData<String> getDeleteMessage() {
        return deleteMessageLiveData;
    }

    /**
     * Exposes the block flag posted by actionUserBlock; it reflects the requested state, not the
     * server's answer.
     */
    public LiveData<Boolean> getBlockStatus() {
        return liveBlockData;
    }

    /**
     * Connection listeners run on the socket client's thread, which is why they use postValue
     * instead of setValue.
     */
    private final Emitter.Listener onConnect = args -> {
        Logger.d("SOCKET_ACTION", "ON-CONNECT-CVM");
        connectionStatusLiveData.postValue(true);
    };

    private final Emitter.Listener onDisconnect = args -> {
        Logger.d("SOCKET_ACTION", "ON-DISCONNECT-CVM");
        connectionStatusLiveData.postValue(false);
    };

    /**
     * A failed connect attempt and a timeout are both reported as disconnected, the same as an
     * actual disconnect.
     */
    private final Emitter.Listener onConnectionError = args -> {
        Logger.d("SOCKET_ACTION", "ON-CONNECTION-ERROR-CVM");
        connectionStatusLiveData.postValue(false);
    };

    private final Emitter.Listener onTimeOutError = args -> {
        Logger.d("SOCKET_ACTION", "ON-TIMEOUT-ERROR");
        connectionStatusLiveData.postValue(false);
    };

    /**
     * Handles a new incoming message: it checks that the message belongs to this chat, reports it
     * back as delivered and read, converts it into a Conversation and publishes it on the main
     * thread.
     */
    private final Emitter.Listener onNewMessageReceived = args -> {
        Logger.d("SOCKET_ACTION", "ON-NEW-MESSAGE-RECEIVED");
        // Assumes the first argument is a JSONObject; any other payload type throws a
        // ClassCastException out of the listener.
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_RECEIVE_NEW_MESSAGE", object.toString());

        String senderName = object.optString("senderName");
        String senderId = object.optString("userId");
        String message = object.optString("message");
        String messageId = object.optString("messageId");
        String currentTimeMillis = object.optString("currentTimeMillis");
        int conversationId = object.optInt("conversationId");
        String fileType = object.optString("fileType");
        String mediaUrl = object.optString("mediaUrl");
        String parentMessageId = object.optString("parentMessageId");
        String parentMessage = object.optString("parentMessage");

        // The condition is true when conversationId is 0 (missing, since optInt defaults to 0) or
        // equals the current chat id; with chat id 42, an incoming 42 or 0 is accepted and 17 goes
        // to the else branch and is only logged.
        if (!(conversationId != 0 & conversationId != chat.getChatId())) {
            if (!TextUtils.isEmpty(senderId)) {

                // Receipt payload for emitUserIsReadMessage; it echoes the sender, message id and
                // time, and names the current chat and its user as receiver.
                JSONObject data = new JSONObject();
                try {
                    data.put("messageId", messageId);
                    data.put("conversationId", chat.getChatId());
                    data.put("senderUserId", senderId);
                    data.put("receiverUserId", chat.getUserId());
                    data.put("currentTimeMillis", currentTimeMillis);
                    data.put("fileType", fileType);
                    data.put("mediaUrl", mediaUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every accepted message is acknowledged as both delivered and read before it is
                // shown, because emitUserIsReadMessage emits the same payload twice.
                emitUserIsReadMessage(data);

                // Incoming text is stored encoded and is decoded here, mirroring
                // ConversationUtils.encodeMessage on the send side.
                String decodedMessage = ConversationUtils.decodeMessage(message);

                Conversation conversation = new Conversation();
                // senderId was checked only for emptiness and currentTimeMillis not at all, so
                // non-numeric values throw NumberFormatException here, after the receipt has
                // already been emitted.
                conversation.setSenderId(Integer.parseInt(senderId));
                conversation.setChatTime(Long.parseLong(currentTimeMillis));
                conversation.setType(fileType);
                conversation.setFileType(fileType);
                conversation.setMessage(decodedMessage);
                conversation.setMessageID(messageId);
                conversation.setMediaUrl(mediaUrl);
                conversation.setParentMessageId(parentMessageId);
                conversation.setParentMessage(parentMessage);

                // Keeps the media list in step with the chat while it is open; only fileType "1"
                // with a non-empty URL is added.
                if (mediaUrls != null)
                    if (fileType.equals("1")) if (!TextUtils.isEmpty(mediaUrl)) mediaUrls.add(mediaUrl);

                // Posted through the handler because setValue must run on the main thread and this
                // listener runs on the socket thread.
                handler.post(() -> newMessageLiveData.setValue(conversation));
            } else Logger.d("CHAT_ON_RECEIVE_NEW_MESSAGE", "SENDER ID IS EMPTY");
        } else {
            Logger.d("CHAT_ON_RECEIVE_NEW_MESSAGE", "MESSAGE FROM ANOTHER CHAT BOX");
            Logger.d("onNewMessage: Chat Id - " + chat.getChatId() + " & ConversationId - " + conversationId);
        }
    };

    /**
     * Matches a server acknowledgement to a locally sent message through its syncId and publishes
     * the (syncId, messageId) pair.
     */
    private final Emitter.Listener onAckMessageReceived = args -> {
        Logger.d("SOCKET_ACTION", "ON-ACK-MESSAGE-RECEIVED");
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_RECEIVE_ACK_MESSAGE", object.toString());

        int conversationId = object.optInt("conversationId");
        String syncId = object.optString("syncId");
        String messageId = object.optString("messageId");

        // The outer test accepts 0 or the current chat id, but the inner test then needs an exact
        // match, so a payload without conversationId is dropped unless the chat id itself is 0.
        if (!(conversationId != 0 & (conversationId != chat.getChatId()))) {
            if (chat.getChatId().intValue() == conversationId) {
                handler.post(() -> ackMessageLiveData.setValue(Pair.create(syncId, messageId)));
            }
        } else {
            Logger.d("CHAT_ON_RECEIVE_NEW_MESSAGE", "MESSAGE FROM ANOTHER CHAT BOX");
            Logger.d("onNewMessage: Chat Id - " + chat.getChatId() + " & ConversationId - " + conversationId);
        }
    };

    /**
     * Handles a deletion made by either side and publishes the id to remove from the list.
     */
    private final Emitter.Listener onMessageDeleteReceived = args -> {
        Logger.d("SOCKET_ACTION", "ON-DELETE-MESSAGE-RECEIVED");
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_DELETE_MESSAGE", object.toString());

        String userId = object.optString("userId");
        int conversationId = object.optInt("conversationId");
        JSONArray messageIds = object.optJSONArray("messageIds");

        // Only events for the current chat are handled; events for other chats are ignored without
        // being logged.
        if (chat.getChatId().intValue() == conversationId) {
            if (messageIds != null && messageIds.length() > 0) {
                // Only the first id of messageIds is published, so a payload such as ["m1","m2"]
                // removes only m1 from the screen.
                handler.post(() -> deleteMessageLiveData.setValue(messageIds.optString(0)));
            }
        }
    };

    /**
     * Read receipts publish only when currentTimeMillis parses as a long; -1 is the "no time"
     * marker.
     */
    private final Emitter.Listener onReadSuccess = args -> {
        Logger.d("SOCKET_ACTION", "ON-READ-SUCCESS");
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_RECEIVE_READ_SUCCESS_MESSAGE", object.toString());

        String messageId = object.optString("messageId");
        // Starts at -1 so that an empty or unparsable time leaves the marker in place; "abc"
        // throws inside the try and is printed, "12345" becomes 12345.
        long currentTimeMillis = -1;
        try {
            String string = object.optString("currentTimeMillis");
            if (!TextUtils.isEmpty(string)) currentTimeMillis = Long.parseLong(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A receipt without a usable time is dropped instead of being published with -1.
        if (currentTimeMillis != -1) {
            // messageId may be an empty string here, because optString returns "" when the key is
            // missing.
            updateReadMessageLiveData.postValue(new Pair<>(messageId, currentTimeMillis));
        }
    };

    private final Emitter.Listener onDeliverSuccess = args -> {
        Logger.d("SOCKET_ACTION", "ON-DELIVER-SUCCESS");
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_RECEIVE_DELIVER_SUCCESS_MESSAGE", object.toString());

        String messageId = object.optString("messageId");
        long currentTimeMillis = -1;
        try {
            String string = object.optString("currentTimeMillis");
            if (!TextUtils.isEmpty(string)) currentTimeMillis = Long.parseLong(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentTimeMillis != -1) {
            updateDeliveredLiveData.postValue(new Pair<>(messageId, currentTimeMillis));
        }
    };

    /**
     * Stores the active flag in isActive and posts it; optBoolean yields false when activeStatus
     * is missing or not a boolean.
     */
    private final Emitter.Listener onUserActiveStatus = args -> {
        Logger.d("SOCKET_ACTION", "ON-USER-ACTIVE-STATUS");
        JSONObject object = (JSONObject) args[0];
        Logger.d("CHAT_ON_RECEIVE_ACTIVE_STATUS", object.toString());
        int userId = object.optInt("userId");
        isActive = object.optBoolean("activeStatus");
        activeLiveData.postValue(isActive);
    };

    /**
     * Publishes the other side's typing status from the TYING event.
     */
    private final Emitter.Listener onSenderTyping = args -> {
        Logger.d("SOCKET_ACTION", "ON-SENDER-TYPING");
        try {
            // Parses args[0].toString(), so the payload may arrive as a JSONObject or as a JSON
            // string; anything that does not parse is printed and dropped.
            JSONObject object = new JSONObject(args[0].toString());
            senderIsTypingLiveData.postValue(object.optInt("t_status", 0));
            Logger.d("CHAT_ON_RECEIVE_SENDER_TYPING", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    };


    /**
     * Takes the application-wide socket if none has been set, then registers listeners and
     * connects.
     */
    public void createAndOpenSocket() {
        if (socket == null) {
            socket = ZalvoliaApplication.getInstance().getSocket();
        }
        makeSocketConnection();
    }

    /**
     * Registers every listener, connects, and announces this client online, in this conversation
     * and to the other user.
     */
    private void makeSocketConnection() {
        if (socket == null) return;

        // A chat blocked in either direction never registers listeners or connects, so all later
        // emits from this screen are either skipped or go to an unconnected socket.
        if (checkUserBlockStatus()) {
            return;
        }

        // Listeners are registered before connect() so the connect event itself is observed.
        // Each listener is removed before it is added, because on() adds rather than replaces,
        // so calling this twice keeps a single registration.
        socket.off(Socket.EVENT_CONNECT, onConnect).on(Socket.EVENT_CONNECT, onConnect);
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect).on(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectionError).on(Socket.EVENT_CONNECT_ERROR, onConnectionError);
        socket.off(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError).on(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError);
        socket.off(SocketActions.ACTIVE_STATUS, onUserActiveStatus).on(SocketActions.ACTIVE_STATUS, onUserActiveStatus);
        socket.off(SocketActions.TYING, onSenderTyping).on(SocketActions.TYING, onSenderTyping);

        socket.off(SocketActions.NEW_MESSAGE, onNewMessageReceived).on(SocketActions.NEW_MESSAGE, onNewMessageReceived);
        socket.off(SocketActions.ACK_MESSAGE, onAckMessageReceived).on(SocketActions.ACK_MESSAGE, onAckMessageReceived);
        socket.off(SocketActions.DELETE_MESSAGES_RECEIVE, onMessageDeleteReceived).on(SocketActions.DELETE_MESSAGES_RECEIVE, onMessageDeleteReceived);
        socket.off(SocketActions.READ_SUCCESS, onReadSuccess).on(SocketActions.READ_SUCCESS, onReadSuccess);
        socket.off(SocketActions.DELIVER_SUCCESS, onDeliverSuccess).on(SocketActions.DELIVER_SUCCESS, onDeliverSuccess);

        // connect() only starts the connection; the real outcome arrives later through onConnect
        // or the error listeners.
        socket.connect();

        // These three emits are made right after connect() is started, in this order: the online
        // ping, joining the room for chat.getChatId(), and then the active check for
        // chat.getUserId().
        emitOnlinePing();
        emitJoinToConversation();
        emitUserIsActive();

        // This message is posted whether or not the connection has come up yet;
        // connectionStatusLiveData carries the actual state.
        message.postValue(new Message("Socket connected", 1));
    }

    /**
     * Removes exactly the listeners added by makeSocketConnection and then disconnects; because
     * onDisconnect is removed first, this close does not post false to connectionStatusLiveData.
     */
    public void closeSocket() {
        if (socket == null) return;
        socket.off(Socket.EVENT_CONNECT, onConnect);
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect);
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectionError);
        socket.off(Socket.EVENT_CONNECT_TIMEOUT, onTimeOutError);
        socket.off(SocketActions.NEW_MESSAGE, onNewMessageReceived);
        socket.off(SocketActions.ACK_MESSAGE, onAckMessageReceived);
        socket.off(SocketActions.DELETE_MESSAGES_RECEIVE, onMessageDeleteReceived);
        socket.off(SocketActions.READ_SUCCESS, onReadSuccess);
        socket.off(SocketActions.DELIVER_SUCCESS, onDeliverSuccess);
        socket.off(SocketActions.TYING, onSenderTyping);
        socket.off(SocketActions.ACTIVE_STATUS, onUserActiveStatus);

        // Disconnects the socket object this ViewModel holds, which is the shared application
        // socket when createAndOpenSocket supplied it.
        socket.disconnect();

        // Status message shown on the screen, independent of whether the socket was connected.
        message.postValue(new Message("Disconnected", 1));
    }

    /**
     * Sends only the profile id as the payload of the online ping.
     */
    public void emitOnlinePing() {
        if (socket == null) return;
        socket.emit(SocketActions.ONLINE_PING, ProfileUtils.getProfileID());
    }

    /**
     * Joins the room of the current chat by sending the user's first name and conversationId; it
     * needs chat to be set, and a null chat raises an exception that the catch below prints.
     */
    public void emitJoinToConversation() {
        if (socket == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("name", ProfileUtils.getFirstname());
            data.put("conversationId", chat.getChatId());

            socket.emit(SocketActions.ENTER_CONVERSATION, data);
            Logger.d("CHAT_EMIT_USER_IS_JOIN_TO_CONVERSATION", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server about the other user's active status; the answer comes back through the
     * ACTIVE_STATUS listener.
     */
    public void emitUserIsActive() {
        if (socket == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("sender_id", ProfileUtils.getProfileID());
            data.put("receiver_id", chat.getUserId());

            socket.emit(SocketActions.IS_ACTIVE, data);
            Logger.d("CHAT_EMIT_USER_IS_ACTIVE", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts this user's typing status to the conversation; the other side receives the same
     * t_status value through its TYING listener.
     */
    public void emitUserIsTyping(int status) {
        if (socket == null) return;
        try {
            JSONObject data = new JSONObject();
            data.put("name", ProfileUtils.getFirstname());
            data.put("t_status", status);
            data.put("conversationId", chat.getChatId());

            socket.emit(SocketActions.IS_TYING, data);
            Logger.d("CHAT_EMIT_USER_IS_TYPING", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends delivered and read receipts for one message chosen by the screen, building the same
     * payload as onNewMessageReceived minus fileType and mediaUrl.
     */
    public void emitUserIsReadMessageOnDetails(String messageId, String senderUserId, String currentTimeMillis) {
        if (socket == null) return;
        JSONObject data = new JSONObject();
        try {
            data.put("messageId", messageId);
            data.put("conversationId", chat.getChatId());
            data.put("senderUserId", senderUserId);
            data.put("receiverUserId", chat.getUserId());
            data.put("currentTimeMillis", currentTimeMillis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            socket.emit(SocketActions.DELIVER_MESSAGE, data);
            socket.emit(SocketActions.READ_MESSAGE, data);
            Logger.d("CHAT_EMIT_USER_IS_READ_MESSAGE", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the same payload as a deliver receipt and then as a read receipt, so one call marks a
     * message both delivered and read.
     */
    public void emitUserIsReadMessage(JSONObject data) {
        if (socket == null) return;
        try {
            socket.emit(SocketActions.DELIVER_MESSAGE, data);
            socket.emit(SocketActions.READ_MESSAGE, data);
            Logger.d("CHAT_EMIT_USER_IS_READ_MESSAGE", data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completes a media upload: it tells the server to push the uploaded message to the receiver,
     * then adds the matching message to the local list.
     */
    private void emitUserPushMessageWithMedia(String message, String mediaUrl, String currentTimeMillis,
                                              String fileType, String messageId, String senderId) {
        // A server reply without a mediaUrl ends here, so nothing is pushed and nothing is shown.
        if (TextUtils.isEmpty(mediaUrl)) return;

        // The syncId is only attached locally and is not part of the push payload, so no
        // ack-message is matched against it.
        String syncId = UUID.randomUUID().toString();

        JSONObject messageObject = new JSONObject();
        try {
            messageObject.put("userId", ProfileUtils.getProfileID());
            messageObject.put("receiverId", chat.getUserId());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(messageId);
            messageObject.put("messageIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The push names only the receiver and the single message id returned by the upload; the
        // message content itself is already on the server.
        socket.emit(SocketActions.PUSH_MESSAGE, messageObject);
        Logger.d("CHAT_EMIT_USER_PUSH_MESSAGE_WITH_MEDIA", messageObject.toString());

        String decodedMessage = ConversationUtils.decodeMessage(message);
        Conversation conversation = new Conversation();
        conversation.setMessageID(messageId);
        conversation.setSenderId(Integer.parseInt(senderId));
        conversation.setChatTime(Long.parseLong(currentTimeMillis));
        conversation.setType(fileType);
        conversation.setFileType(fileType);
        conversation.setMessage(decodedMessage);
        conversation.setMediaUrl(mediaUrl);
        conversation.setSyncId(syncId);
        if (mediaUrls != null)
            if (fileType.equals("1")) if (!TextUtils.isEmpty(mediaUrl)) mediaUrls.add(mediaUrl);

        // setValue without the handler is used here because every caller is an upload observer
        // that observes on the main thread.
        newMessageLiveData.setValue(conversation);
    }

    /**
     * Sends a text message: it publishes a local copy at once, with id "0" and status 1, then
     * emits the encoded text with the same syncId so the later ack can assign the real id.
     */
    public void emitUserSendMessage(String message, long currentTimeMillis, String fcmToken) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Reconnects if needed before sending; a blocked chat skips connecting, and the emit below
        // then goes to an unconnected socket.
        if (!isSocketConnected()) {
            createAndOpenSocket();
        }

        // A fresh UUID links the local copy to the server's ack-message (see updateAckMessage).
        final String syncId = UUID.randomUUID().toString();

        final Conversation conversation = new Conversation();
        conversation.setSenderId(ProfileUtils.getProfileID());
        conversation.setMessageID("0");
        conversation.setChatTime(currentTimeMillis);
        conversation.setType("0");
        conversation.setFileType("0");
        conversation.setMessage(message);
        conversation.setStatus(1);
        conversation.setSyncId(syncId);

        // The local copy keeps the plain text, while the server receives the encoded form built on
        // the next line.
        newMessageLiveData.postValue(conversation);

        // The text is encoded before sending; receivers decode it with
        // ConversationUtils.decodeMessage in onNewMessageReceived.
        final String encodeMessage = ConversationUtils.encodeMessage(message);

        JSONObject data = new JSONObject();
        try {
            data.put("userId", ProfileUtils.getProfileID());
            data.put("senderName", ProfileUtils.getFirstname());
            data.put("conversationId", chat.getChatId());
            data.put("to", chat.getUserId());
            data.put("message", encodeMessage);
            data.put("currentTimeMillis", currentTimeMillis);
            data.put("fileType", "0");
            data.put("syncId", syncId);
            data.put("fcmToken", fcmToken);

            socket.emit(SocketActions.SEND_MESSAGE, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("CHAT_EMIT_USER_SEND_MESSAGE", data.toString());
    }

    /**
     * Sends a sticker by URL, following the same local-copy-then-emit sequence as
     * emitUserSendMessage, with fileType "5", an empty message and the URL as mediaUrl.
     */
    public void emitUserSendSticker(String url, long currentTimeMillis) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!isSocketConnected()) {
            createAndOpenSocket();
        }

        final String syncId = UUID.randomUUID().toString();
        final Conversation conversation = new Conversation();
        conversation.setSenderId(ProfileUtils.getProfileID());
        conversation.setMessageID("0");
        conversation.setChatTime(currentTimeMillis);
        conversation.setType("5");
        conversation.setFileType("5");
        conversation.setMediaUrl(url);
        conversation.setMessage("");
        conversation.setStatus(1);
        conversation.setSyncId(syncId);

        newMessageLiveData.postValue(conversation);

        JSONObject data = new JSONObject();
        try {
            data.put("userId", ProfileUtils.getProfileID());
            data.put("senderName", ProfileUtils.getFirstname());
            data.put("conversationId", chat.getChatId());
            data.put("to", chat.getUserId());
            data.put("message", "");
            data.put("mediaUrl", url);
            data.put("currentTimeMillis", currentTimeMillis);
            data.put("fileType", "5");
            data.put("syncId", syncId);

            socket.emit(SocketActions.SEND_MESSAGE, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("CHAT_EMIT_USER_SEND_MESSAGE", data.toString());
    }

    /**
     * Sends a text reply to currentConversation; the parent is serialized as a small JSON string
     * that both the local copy and the server receive, so the reply can display its quote without
     * looking the parent up.
     */
    public void emitUserSendReplyMessage(String message, long currentTimeMillis,
                                         Conversation currentConversation) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (!isSocketConnected()) {
            createAndOpenSocket();
        }

        final String syncId = UUID.randomUUID().toString();

        // Parent snapshot with message, fileType, mediaUrl and sender_id copied from the message
        // being replied to.
        JSONObject parentMessageObject = new JSONObject();
        try {
            parentMessageObject.put("message", currentConversation.getMessage());
            parentMessageObject.put("fileType", currentConversation.getFileType());
            parentMessageObject.put("mediaUrl", currentConversation.getMediaUrl());
            parentMessageObject.put("sender_id", currentConversation.getSenderId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored as a string, not a nested object, matching how onNewMessageReceived reads
        // parentMessage back with optString.
        final String parentMessage = parentMessageObject.toString();

        final Conversation conversation = new Conversation();
        conversation.setSenderId(ProfileUtils.getProfileID());
        conversation.setMessageID("0");
        conversation.setChatTime(currentTimeMillis);
        conversation.setType("0");
        conversation.setFileType("0");
        conversation.setMessage(message);
        conversation.setStatus(1);
        conversation.setSyncId(syncId);
        // The parent's id is copied as it stands, so replying to a local message still waiting for
        // its ack sends "0" as parentMessageId.
        conversation.setParentMessageId(currentConversation.getMessageID());
        conversation.setParentMessage(parentMessage);

        newMessageLiveData.postValue(conversation);

        final String encodeMessage = ConversationUtils.encodeMessage(message);

        JSONObject data = new JSONObject();
        try {
            data.put("userId", ProfileUtils.getProfileID());
            data.put("senderName", ProfileUtils.getFirstname());
            data.put("conversationId", chat.getChatId());
            data.put("to", chat.getUserId());
            data.put("message", encodeMessage);
            data.put("currentTimeMillis", currentTimeMillis);
            data.put("fileType", "0");
            data.put("parentMessageId", currentConversation.getMessageID());
            data.put("parentMessage", parentMessage);
            data.put("syncId", syncId);

            socket.emit(SocketActions.SEND_REPLY_MESSAGE, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("CHAT_EMIT_USER_SEND_REPLY_MESSAGE", data.toString());
    }

    /**
     * Asks the server to delete one message by id; nothing is removed locally here, the list
     * changes only when the DELETED-messages event comes back through onMessageDeleteReceived.
     */
    public void emitUserDeleteMessage(Conversation currentConversation) {
        if (currentConversation == null) {
            return;
        }

        JSONObject data = new JSONObject();
        try {
            data.put("userId", ProfileUtils.getProfileID());
            data.put("conversationId", chat.getChatId());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(currentConversation.getMessageID());
            data.put("messageIds", jsonArray);

            socket.emit(SocketActions.DELETE_MESSAGE, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("CHAT_EMIT_USER_DELETE_MESSAGE", data.toString());
    }

    /**
     * Forwards one existing message to a set of user ids, sent as the "to" array.
     */
    public void emitForwardMessages(Conversation currentConversation, Set<Integer> selectedUsers) {
        if (currentConversation == null) {
            return;
        }

        JSONObject data = new JSONObject();
        try {
            final String syncId = UUID.randomUUID().toString();

            data.put("conversationId", chat.getChatId());
            data.put("messageId", currentConversation.getMessageID());
            data.put("userId", ProfileUtils.getProfileID());
            data.put("syncId", syncId);
            // The set becomes a JSON array of user ids in the set's iteration order; an empty set
            // produces an empty array.
            JSONArray jsonArray = new JSONArray(selectedUsers);
            data.put("to", jsonArray);

            // A local copy appears only when the current chat's user is one of the recipients,
            // because only that forward belongs in the list on screen.
            if (selectedUsers.contains(chat.getUserId())) {

                final Conversation conversation = new Conversation();
                conversation.setSenderId(ProfileUtils.getProfileID());
                conversation.setMessageID("0");
                // Forwarded copies take their time in seconds, the same unit the uploads use for
                // chat_time, whereas typed messages use whatever currentTimeMillis the caller
                // passes.
                conversation.setChatTime((System.currentTimeMillis() / 1000));
                conversation.setType(currentConversation.getType());
                conversation.setFileType(currentConversation.getFileType());
                conversation.setMessage(currentConversation.getMessage());
                conversation.setMediaUrl(currentConversation.getMediaUrl());
                conversation.setStatus(1);
                conversation.setSyncId(syncId);

                newMessageLiveData.postValue(conversation);
            }

            socket.emit(SocketActions.FORWARD_MESSAGE, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("CHAT_EMIT_USER_FORWARD_MESSAGE", data.toString());
    }

    /**
     * False both when no socket exists and when it exists but is not connected.
     */
    public boolean isSocketConnected() {
        return socket != null && socket.connected();
    }

    /**
     * Loads one page of history for the current chat; offset and limit are passed through
     * unchanged, and progress is reported on networkCall under FETCH_CHAT_CONVERSATION.
     */
    public void fetchConversationOfChat(int offset, int limit) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            networkCall.postValue(new NetworkCall(NetworkTags.FETCH_CHAT_CONVERSATION,
                    NetworkStatus.NO_INTERNET));
            return;
        }
        // IN_PROCESS is posted but no later DONE or ERROR is posted for this tag, so observers
        // must rely on chatLiveData for completion.
        networkCall.postValue(new NetworkCall(NetworkTags.FETCH_CHAT_CONVERSATION,
                NetworkStatus.IN_PROCESS));

        Observer<Response<ConversationModel>> observer = new Observer<Response<ConversationModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<ConversationModel> response) {
                // A response is published only if it is HTTP-successful, has code 200, has a body,
                // and its status passes Utility.isSuccessfully; any other outcome is silently
                // dropped.
                if (response != null && response.isSuccessful()) {
                    if (response.code() == 200 && response.body() != null) {
                        if (Utility.isSuccessfully(response.body().getStatus())) {
                            chatLiveData.postValue(response.body());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object = new JsonObject();
        object.addProperty("chat_id", chat.getChatId());
        object.addProperty("offset", offset);
        object.addProperty("limit", limit);

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);
        Observable<Response<ConversationModel>> userConversationObservable = services
                .getUserConversation("Bearer " + PrefUtils.getInstance().getUserAccessToken(), object);
        // The request runs on the IO scheduler and the observer runs on the main thread; the
        // subscribe order of observeOn and subscribeOn does not change that.
        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Sets or clears mute for a user id on the server; on success only a log line is written and
     * no LiveData changes.
     */
    public void actionUserMute(int userId, boolean dndStatus) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("Mute", Utility.getMessage(response.body()));
                } else if (response != null && response.code() == 400) {
                    // a 400 response is not reported
                } else {
                    // Any code other than 200 or 400 shows the server's error body as a message of
                    // type 0.
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object = new JsonObject();
        object.addProperty("mute", dndStatus);
        object.addProperty("userId", userId);

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);
        Observable<Response<JsonObject>> userConversationObservable = services
                .muteOrUnMuteUser(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Blocks or unblocks the current chat's user; the chat id and user id come from chat, and only
     * the flag is taken from the caller.
     */
    public void actionUserBlock(boolean blockStatus) {
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        // The flag is posted before the request is made, so a failed request still leaves the
        // screen showing the requested state.
        liveBlockData.postValue(blockStatus);

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("Block", Utility.getMessage(response.body()));

                } else if (response != null && response.code() == 400) {
                    // a 400 response is not reported
                } else {
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object = new JsonObject();
        object.addProperty("chat_id", chat.getChatId());
        object.addProperty("block_user_id", chat.getUserId());
        object.addProperty("is_block", blockStatus);

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);
        Observable<Response<JsonObject>> userConversationObservable = services
                .blockOrUnBlockUser(object, "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Asks the server to clear the current chat's history.
     */
    public void clearUserChat() {
        // The media list is emptied before the network check, so it is cleared even when offline
        // and the request is never sent.
        if (mediaUrls != null) mediaUrls.clear();
        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }

        Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response != null && response.code() == 200 && response.body() != null) {
                    Logger.d("CLEAR", Utility.getMessage(response.body()));
                } else if (response != null && response.code() == 400) {
                    // a 400 response is not reported
                } else {
                    message.postValue(new Message(Utility.showErrorMessage(response.errorBody()), 0));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };

        JsonObject object = new JsonObject();
        object.addProperty("chat_id", chat.getChatId());

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);
        Observable<Response<JsonObject>> userConversationObservable = services
                .clearUserChat("Bearer " + PrefUtils.getInstance().getUserAccessToken(), object);
        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Uploads one file for the current chat as a multipart request; on success the reply is turned
     * into a push-message and a local message through emitUserPushMessageWithMedia.
     */
    public void uploadMediaItem(File file, int fileType) {
        if (file == null) return;

        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                NetworkStatus.IN_PROCESS));

        // chat_time is in seconds: 12,345,678 ms becomes 12,345.
        long chatTime = System.currentTimeMillis() / 1000;
        HashMap<String, RequestBody> data = new HashMap<String, RequestBody>();

        data.put("chat_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getChatId())));

        data.put("receiver_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getUserId())));

        data.put("chat_time", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chatTime)));

        data.put("fileType", RequestBody.create(
                MultipartBody.FORM, String.valueOf(fileType)));

        MultipartBody.Part sendMedia = null;
        if (fileType == 1) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            sendMedia = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        } else if (fileType == 4) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            sendMedia = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        } else if (fileType == 2) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            sendMedia = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        } else if (fileType == 3) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            sendMedia = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        }

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);

        Observable<Response<JsonObject>> userConversationObservable = services
                .uploadMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        data, sendMedia);

        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // DONE is posted for every response, including non-200 ones; only exceptions
                // raised by the call reach onError and post ERROR.
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                        NetworkStatus.DONE));

                if (response.code() == 200 && response.body() != null) {
                    if (Utility.isSuccessfully(response.body())) {
                        try {
                            // The "data" member is re-parsed with org.json; a missing "data"
                            // member makes get return null and throws a NullPointerException,
                            // which this catch does not handle.
                            JSONObject jsonObject = new JSONObject(response.body().get("data").toString());
                            // The local message time is taken when the reply arrives, in seconds,
                            // not from chat_time sent with the request.
                            String currentTimeMillis = System.currentTimeMillis() / 1000 + "";
                            String messageId = jsonObject.optString("messageID");
                            String senderId = jsonObject.optString("sender_id");
                            String message = jsonObject.optString("message");
                            int conversationId = jsonObject.optInt("conversationId");
                            String fileType = jsonObject.optString("fileType");
                            String mediaUrl = jsonObject.optString("mediaUrl");

                            // Same filter as the socket listeners: accepted when conversationId is
                            // 0 or equals the current chat id, otherwise the uploaded item is
                            // neither pushed nor shown.
                            if (!(conversationId != 0 & (conversationId != chat.getChatId()))) {

                                // An empty message stays empty; otherwise it is decoded here and
                                // passed on to emitUserPushMessageWithMedia.
                                String decodedMessage = TextUtils.isEmpty(message)?"":ConversationUtils.decodeMessage(message);

                                emitUserPushMessageWithMedia(decodedMessage, mediaUrl,
                                        currentTimeMillis, fileType, messageId, senderId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                        NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Same flow as uploadMediaItem, but the file content comes from a byte array with the given
     * name, and every fileType is sent as multipart/form-data.
     */
    public void uploadMediaItemByes(byte[] bytes, String fileName, int fileType) {
        if (bytes == null) return;

        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                NetworkStatus.IN_PROCESS));

        long chatTime = System.currentTimeMillis() / 1000;
        HashMap<String, RequestBody> data = new HashMap<String, RequestBody>();

        data.put("chat_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getChatId())));

        data.put("receiver_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getUserId())));

        data.put("chat_time", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chatTime)));

        data.put("fileType", RequestBody.create(
                MultipartBody.FORM, String.valueOf(fileType)));

        // Unlike uploadMediaItem, fileType does not change the part, so the request always has
        // exactly one file part.
        MultipartBody.Part sendMedia = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), bytes));

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);

        Observable<Response<JsonObject>> userConversationObservable = services
                .uploadMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        data, sendMedia);

        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                        NetworkStatus.DONE));

                if (response.code() == 200 && response.body() != null) {
                    if (Utility.isSuccessfully(response.body())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().get("data").toString());
                            String currentTimeMillis = System.currentTimeMillis() / 1000 + "";
                            String messageId = jsonObject.optString("messageID");
                            String senderId = jsonObject.optString("sender_id");
                            String message = jsonObject.optString("message");
                            int conversationId = jsonObject.optInt("conversationId");
                            String fileType = jsonObject.optString("fileType");
                            String mediaUrl = jsonObject.optString("mediaUrl");

                            if (!(conversationId != 0 & (conversationId != chat.getChatId()))) {

                                String decodedMessage = TextUtils.isEmpty(message)?"":ConversationUtils.decodeMessage(message);

                                emitUserPushMessageWithMedia(decodedMessage, mediaUrl,
                                        currentTimeMillis, fileType, messageId, senderId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                        NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Uploads audio with fileType 3; only the first GalleryFile is used, and the rest of the list
     * is ignored.
     */
    public void pushAudioFiles(ArrayList<GalleryFile> galleryFiles) {
        if (galleryFiles != null && galleryFiles.size() > 0) {
            GalleryFile galleryFile = galleryFiles.get(0);
            File file = new File(galleryFile.getDataFilePath());
            uploadMediaItem(file, 3);
        }
    }

    /**
     * Compresses a list of image paths and uploads them in one request, then pushes and shows each
     * message the server returns.
     */
    public void uploadMultipleMediaItem(ArrayList<String> multipleItem, int fileType, Context mContext) {
        if (multipleItem == null || multipleItem.size() == 0) return;

        if (!isNetworkAvailable()) {
            message.postValue(new Message("Please Check Internet", 2));
            return;
        }
        networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MULTIPLE_MEDIA_ITEMS,
                NetworkStatus.IN_PROCESS));

        // One chat_time, in seconds, is shared by all files of the batch.
        long chatTime = System.currentTimeMillis() / 1000;
        HashMap<String, RequestBody> data = new HashMap<String, RequestBody>();

        data.put("chat_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getChatId())));

        data.put("receiver_id", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chat.getUserId())));

        data.put("chat_time", RequestBody.create(
                MultipartBody.FORM, String.valueOf(chatTime)));

        data.put("fileType", RequestBody.create(
                MultipartBody.FORM, String.valueOf(fileType)));

        // compress each image into a temporary folder
        List<String> compressedItems = new ArrayList<>();
        try {
            for (String itemFile : multipleItem) {
                File file = new File(itemFile);
                long originalImageSize = file.length() / 1024;

                // Each image is reduced to fit within 300 by 300 pixels as JPEG at quality 100 and
                // written to the internal "fileUploadTemp" folder; the file's path is collected
                // for the upload.
                String compressFilePath = new Compressor(mContext).setMaxWidth(300).setMaxHeight(300)
                        .setQuality(100)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Utils.getInstance()
                                .createInternalFolder(mContext, "fileUploadTemp").getAbsolutePath())
                        .compressToFile(file).getPath();

                // An exception on any file stops the loop, so only the files compressed before it
                // are uploaded; if the first one fails, the request is sent with no file parts.
                compressedItems.add(compressFilePath);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // add the compress files to the requestBody
        List<MultipartBody.Part> itemsList = new ArrayList<>();
        try {
            for (int i = 0; i < compressedItems.size(); i++) {
                File file = new File(compressedItems.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                itemsList.add(MultipartBody.Part.createFormData("file[]", file.getName(), fileBody));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        IChatBoxServices services = AppRetrofitAdapter.getRetrofit()
                .create(IChatBoxServices.class);

        Observable<Response<JsonObject>> userConversationObservable = services
                .uploadMultipleMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                        data, itemsList);

        userConversationObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Response<JsonObject> response) {
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MULTIPLE_MEDIA_ITEMS,
                        NetworkStatus.DONE));

                // Each element of the "data" array describes one uploaded message and is processed
                // in order.
                if (response.code() == 200 && response.body() != null) {
                    if (Utility.isSuccessfully(response.body())) {
                        try {
                            JSONArray jsonArray = new JSONArray(response.body().get("data").toString());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String currentTimeMillis = System.currentTimeMillis() / 1000 + "";
                                String messageId = jsonObject.optString("messageID");
                                String senderId = jsonObject.optString("sender_id");
                                String message = jsonObject.optString("message");
                                int conversationId = jsonObject.optInt("conversationId");
                                String fileType = jsonObject.optString("fileType");
                                String mediaUrl = jsonObject.optString("mediaUrl");

                                // Same conversation filter as the single upload.
                                if (!(conversationId != 0 & (conversationId != chat.getChatId()))) {

                                    String decodedMessage = TextUtils.isEmpty(message)?"":ConversationUtils.decodeMessage(message);

                                    emitUserPushMessageWithMedia(decodedMessage, mediaUrl,
                                            currentTimeMillis, fileType, messageId, senderId);
                                } else {
                                    // The first element that belongs to another chat ends the
                                    // whole loop, so later elements are neither pushed nor shown
                                    // even if they match.
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors are posted under UPLOAD_MEDIA_ITEM, while progress and completion used
                // UPLOAD_MULTIPLE_MEDIA_ITEMS, so an observer of the multiple-upload tag sees
                // IN_PROCESS and never sees ERROR.
                networkCall.postValue(new NetworkCall(NetworkTags.UPLOAD_MEDIA_ITEM,
                        NetworkStatus.ERROR));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Rebuilds the media list from a full list of conversations on the IO scheduler; the emitter
     * never emits or completes, so subscribing serves only to run this block.
     */
    public void updateMediaUrls(List<Conversation> items) {
        Observable<List<Conversation>> mediaObservable = Observable.create(emitter -> {

            // A new list replaces the field instead of clearing the old one, so a list obtained
            // earlier from getMediaUrls keeps its old content and no longer receives additions.
            mediaUrls = new ArrayList<>();
            for (final Conversation conversation : items) {
                if (conversation != null) {

                    if (conversation.getFileType() != null)
                        if (conversation.getFileType().equals("1"))
                            if (!TextUtils.isEmpty(conversation.getMediaUrl()))
                                mediaUrls.add(conversation.getMediaUrl());
                }
            }
        });

        // Runs in the background, so getMediaUrls called right after this method may still return
        // the previous list.
        mediaObservable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Returns the list the ViewModel itself keeps adding to, not a copy, or an empty list when the
     * field is null.
     */
    public ArrayList<String> getMediaUrls() {
        return mediaUrls == null ? new ArrayList<>() : mediaUrls;
    }

    /**
     * Adds one message's URL with the same rule as the listeners, fileType "1" and a non-empty
     * URL; a null fileType throws here, unlike in updateMediaUrls.
     */
    public void addMediaItems(Conversation conversation) {
        if (mediaUrls != null)
            if (conversation.getFileType().equals("1"))
                if (!TextUtils.isEmpty(conversation.getMediaUrl()))
                    mediaUrls.add(conversation.getMediaUrl());
    }

    /**
     * Reports a block only if chat and all three of its block fields are present; any of them
     * being null gives false, even when another field says blocked.
     */
    public boolean checkUserBlockStatus() {
        if (chat != null && chat.getBlockedByMe() != null && chat.getBlock() != null &&
                chat.getIsBlock() != null) {
            // True if any flag is set: blockedByMe false, block false and isBlock 1 gives true,
            // while isBlock 0 with both booleans false gives false.
            return chat.getBlockedByMe() || chat.getBlock() || (chat.getIsBlock() != null && chat.getIsBlock() == 1);
        }
        return false;
    }

    public void makeForwardMessage(Conversation conversation) {
    }

    public void setEmitters() {
    }

    /**
     * Integer tags attached to NetworkCall posts so observers can tell which request a status
     * refers to; the values must stay distinct.
     */
    public static final class NetworkTags {
        public static final int FETCH_CHAT_CONVERSATION = 1;
        public static final int MUTE_OR_UN_MUTE_CONVERSATION = 2;
        public static final int CLEAR_CONVERSATION = 3;
        public static final int BLOCK_CONVERSATION = 4;
        public static final int UPLOAD_MEDIA_ITEM = 5;
        public static final int UPLOAD_MULTIPLE_MEDIA_ITEMS = 6;
    }

    /**
     * Socket.IO event names used for emit and on; they are matched exactly against the server's
     * names, so the strings themselves, not the constant names, define the protocol.
     */
    public static class SocketActions {
        public static final String CHAT_INBOXES = "chat_inboxes";
        public static final String NOTIFICATIONS = "notifications";
        public static final String IS_TYING = "is-typing";
        public static final String TYING = "typing";
        public static final String NEW_MESSAGE = "new-message";
        public static final String SEND_MESSAGE = "send-message";
        public static final String SEND_REPLY_MESSAGE = "send-reply-message";
        public static final String PUSH_MESSAGE = "push-message";
        public static final String FORWARD_MESSAGE = "forward-message";
        public static final String ACK_MESSAGE = "ack-message";
        public static final String DELETE_MESSAGE = "delete-messages";
        public static final String DELETE_MESSAGES_RECEIVE = "deleted-messages";
        public static final String DELIVER_MESSAGE = "deliver-message";
        public static final String READ_MESSAGE = "read-message";
        public static final String DELIVER_SUCCESS = "deliver-success";
        public static final String READ_SUCCESS = "read-success";
        public static final String IS_ACTIVE = "isActive";
        public static final String ACTIVE_STATUS = "activeStatus";
        public static final String ENTER_CONVERSATION = "enter-conversation";
        public static final String ONLINE_PING = "online-ping";
    }
}
