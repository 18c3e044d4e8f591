/*
 * Runs a foreground service that takes chat media upload requests from start intents, sends the
 * files as multipart requests with the user's bearer token, and passes each returned message to
 * the shared chat data manager. Each request adds its work id to workIds and maps its chat id to
 * that work id in the static hashMap, while uploads for that chat are switched off.
 * verifyIsCompleted undoes both and stops the service once no work id is left. After a successful
 * response, the message ids go out as a "push-message" socket event. The application's socket is
 * connected just for that emit when it was not already connected. Responses are observed on the
 * main thread, so the callbacks and the socket setup run there.
 */
package com.zalvolia.conversation.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.core.app.NotificationCompat;

import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.JsonObject;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.model.ChannelConstants;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.interfaces.IChatBoxServices;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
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

public class ChatMediaUploadService extends Service {

    private Socket socket;
    /** Whether this service connected the socket; a connection the app already had stays open. */
    private boolean connectedHere;
    /**
     * The same id is used by startForeground and by manager.notify in getNotification, so both
     * refer to one notification.
     */
    private int NOTIFY_ID = 7891;
    /**
     * Used both for the builder and for the NotificationChannel created on Android O and later, so
     * the notification is posted to the channel that was just created.
     */
    private String CHANNEL_ID = "ZALVOLIA_NOTIFY_MEDIA_UPLOAD_CHANNEL_ID";
    private String CHANNEL_NAME = "Uploads";
    /**
     * Pending uploads of this service instance; the service stops when this set becomes empty.
     * ArraySet keeps one entry per id, so a duplicate work id is tracked once and removed by the
     * first completion.
     */
    private Set<String> workIds = new ArraySet<>();
    /**
     * Static so checkChatMediaUploadIsExist can answer without a service instance. It is keyed by
     * chat id, so a second upload for the same chat overwrites the first one's work id, and the
     * first completion removes the entry for both.
     */
    private static HashMap<Integer, String> hashMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Enters the foreground at once with an indeterminate progress notification.
        // getNotification also creates the channel on Android O and later before posting.
        startForeground(NOTIFY_ID, getNotification("Uploading", "In queue process", android.R.drawable.stat_sys_upload));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system delivers when it recreates a START_STICKY service after
        // killing it. The new instance has an empty workIds, so it stops straight away.
        if (intent == null) {
            if (workIds.isEmpty()) {
                stopForeground(true);
                stopSelf();
            }
            // This branch returns the superclass's value instead of START_STICKY.
            return super.onStartCommand(intent, flags, startId);
        } else {
            // A missing ActionType reads as 0. Any value that matches none of the three cases goes
            // to the default branch, which stops the service.
            int actionType = intent.getIntExtra("ActionType", 0);

            switch (actionType) {

                case ChannelConstants.Actions.UPLOAD_MEDIA_FILE: {
                    uploadSingleMediaFile(intent);
                    break;
                }

                case ChannelConstants.Actions.UPLOAD_MULTIPLE_IMAGE_MEDIA_FILE: {
                    uploadMultipleMediaFiles(intent);
                    break;
                }

                case ChannelConstants.Actions.UPLOAD_DOC_MEDIA_FILE: {
                    uploadDocMediaFile(intent);
                    break;
                }

                default: {
                    stopForeground(true);
                    stopSelf();
                    break;
                }
            }
        }
        super.onStartCommand(intent, flags, startId);
        // START_STICKY makes the system recreate the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY;
    }

    /**
     * Reads the WorkId, FilePath, Chat and FileType extras and registers the work before
     * compression and the request start, so the chat stays blocked for their whole duration. Then
     * it builds the form fields and a single "file" part and subscribes. The work is released from
     * onComplete or onError, whichever ends the stream.
     */
    private void uploadSingleMediaFile(Intent intent) {
        String workId = intent.getStringExtra("WorkId");
        workIds.add(workId);
        String filePath = intent.getStringExtra("FilePath");
        File originalFile = new File(filePath);
        ConversationsListModel.Chat chat = intent.getParcelableExtra("Chat");
        int fileType = intent.getIntExtra("FileType", 0);
        // Registration happens here and is undone only in verifyIsCompleted; the two must stay
        // paired or the chat remains blocked.
        hashMap.put(chat.getChatId(), workId);
        SharedDataManager.getManager().setAllowMediaUpload(chat.getChatId(), false);

        // Falls back to the original file when compression fails
        File file = originalFile;
        // Only fileType 1 files larger than 40000 KB are compressed, and integer division
        // truncates the size. For example, 45,000,000 bytes gives 43945 KB and is compressed to a
        // JPEG of at most 612x816 at quality 100. A file of 30,000,000 bytes gives 29296 KB and is
        // sent unchanged.
        if (fileType == 1) {
            long kb = originalFile.length() / 1024;
            if (kb > 40000) {
                try {
                    file = new Compressor(this)
                            .setMaxWidth(612)
                            .setMaxHeight(816)
                            .setQuality(100)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(originalFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Whole seconds since the epoch; for example, 1,234,567 ms becomes 1234.
        long chatTime = System.currentTimeMillis() / 1000L;
        // Each key becomes a multipart field name, and each value is sent as plain form text.
        HashMap<String, RequestBody> body = new HashMap<>();
        body.put("chat_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getChatId())));
        body.put("receiver_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getUserId())));
        body.put("chat_time", RequestBody.create(MultipartBody.FORM, String.valueOf(chatTime)));
        body.put("fileType", RequestBody.create(MultipartBody.FORM, String.valueOf(fileType)));

        // img stays null when fileType is none of 1 to 4 (including the default 0), and that null
        // is what uploadMediaItem receives.
        MultipartBody.Part img = null;

        if (fileType == 1) {
            RequestBody mPhoto = RequestBody.create(MediaType.parse("image/*"), file);
            img = MultipartBody.Part.createFormData("file", file.getName(), mPhoto);
        } else if (fileType == 4) {
            RequestBody mPhoto = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            img = MultipartBody.Part.createFormData("file", file.getName(), mPhoto);
        } else if (fileType == 2) {
            RequestBody mPhoto = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            img = MultipartBody.Part.createFormData("file", file.getName(), mPhoto);
        } else if (fileType == 3) {
            RequestBody mPhoto = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            img = MultipartBody.Part.createFormData("file", file.getName(), mPhoto);
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // the callbacks on it. This matters because emitToUserAsPushMessage builds a plain
        // Handler, which binds to the calling thread's looper.
        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class).uploadMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(), body, img)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<JsonObject> jsonObjectResponse) {
                        // With a Response wrapper, HTTP errors also arrive here rather than in
                        // onError. A failed check only shows a notice, and onComplete still
                        // releases the work afterwards.
                        if (jsonObjectResponse.code() == 200 && jsonObjectResponse.body() != null && Utility.isSuccessfully(jsonObjectResponse.body())) {
                            try {
                                // The Gson "data" object is turned into text and re-parsed as
                                // org.json so the opt getters can be used.
                                JSONObject jsonObject = new JSONObject(jsonObjectResponse.body().get("data").toString());
                                // cTime is the time the response is handled, which is separate
                                // from the chat_time that was sent.
                                String cTime = System.currentTimeMillis() / 1000L + "";
                                String messageID = jsonObject.optString("messageID");
                                String senderId = jsonObject.optString("sender_id");
                                String message = jsonObject.optString("message");
                                // optInt returns 0 when the key is missing, so a response without
                                // conversationId passes the check below.
                                int conversationId = jsonObject.optInt("conversationId");
                                String type = jsonObject.optString("fileType");
                                String mediaUrl = jsonObject.optString("mediaUrl");

                                String finalMessage = "";

                                // Ignore responses that belong to another conversation
                                if (conversationId !=0 & conversationId != chat.getChatId()){
                                    return;
                                } else if (!TextUtils.isEmpty(message)){
                                    finalMessage = ConversationUtils.decodeMessage(message);
                                }

                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(messageID);

                                // The receiver is notified over the socket before the message is
                                // handed to the local store.
                                emitToUserAsPushMessage(chat.getUserId(), jsonArray);

                                updateUI(chat.getUserId(), finalMessage, mediaUrl, cTime, type, messageID, senderId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only a notice; onComplete still runs verifyIsCompleted.
                            Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                        // The stream ends with either onError or onComplete, never both, so each
                        // request releases its work exactly once.
                        verifyIsCompleted(workId, chat.getChatId());
                    }

                    @Override
                    public void onComplete() {
                        verifyIsCompleted(workId, chat.getChatId());
                    }
                });
    }

    /**
     * Registers the work like the single upload, then compresses every path into the internal
     * "fileUploadTemp" folder as a JPEG of at most 300x300. This happens whatever the file's size
     * or fileType. All files are sent as "file[]" parts in one request, and a single socket emit
     * carries every returned id.
     */
    private void uploadMultipleMediaFiles(Intent intent) {
        String workId = intent.getStringExtra("WorkId");
        workIds.add(workId);
        List<String> mediaList = intent.getStringArrayListExtra("FilePaths");
        ConversationsListModel.Chat chat = intent.getParcelableExtra("Chat");
        int fileType = intent.getIntExtra("FileType", 0);
        hashMap.put(chat.getChatId(), workId);
        SharedDataManager.getManager().setAllowMediaUpload(chat.getChatId(), false);

        // Covers both a missing and an empty list. The service is stopped, and verifyIsCompleted
        // releases the chat; it may call stop again if workIds is empty.
        if (mediaList == null || mediaList.size() == 0) {
            stopForeground(true);
            stopSelf();
            verifyIsCompleted(workId, chat.getChatId());
            return;
        }

        long chatTime = System.currentTimeMillis() / 1000L;
        HashMap<String, RequestBody> body = new HashMap<>();
        body.put("chat_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getChatId())));
        body.put("receiver_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getUserId())));
        body.put("chat_time", RequestBody.create(MultipartBody.FORM, String.valueOf(chatTime)));
        body.put("fileType", RequestBody.create(MultipartBody.FORM, String.valueOf(fileType)));

        List<String> paths = new ArrayList<>();
        for (String path : mediaList) {

            File file = new File(path);
            long kb = file.length() / 1024;

            try {
                // A file whose compression throws is only logged and left out of paths, so fewer
                // parts than inputs can be sent.
                File compressedImgFile = new Compressor(this)
                        .setMaxWidth(300)
                        .setMaxHeight(300)
                        .setQuality(100)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(Utils.getInstance().createInternalFolder(this, "fileUploadTemp").getAbsolutePath())
                        .compressToFile(file);
                paths.add(compressedImgFile.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // photos is empty when every compression failed, and the request is still made with only
        // the form fields.
        List<MultipartBody.Part> photos = new ArrayList<>();
        try {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                RequestBody mPhoto = RequestBody.create(MediaType.parse("image/*"), file);
                // The shared "file[]" field name lets the server read the parts as one array.
                MultipartBody.Part img = MultipartBody.Part.createFormData("file[]", file.getName(), mPhoto);
                photos.add(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class).uploadMultipleMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(), body, photos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<JsonObject> jsonObjectResponse) {
                        if (jsonObjectResponse.code() == 200 && jsonObjectResponse.body() != null && Utility.isSuccessfully(jsonObjectResponse.body())) {
                            try {
                                // Here "data" is an array with one message object per uploaded
                                // file.
                                JSONArray jsonArray = new JSONArray(jsonObjectResponse.body().get("data").toString());
                                JSONArray jsonArrayId = new JSONArray();
                                // Each entry is stored through updateUI as soon as it is read,
                                // while its id is collected for the single emit after the loop.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String cTime = System.currentTimeMillis() / 1000L + "";

                                    String messageID = jsonObject.optString("messageID");
                                    String senderId = jsonObject.optString("sender_id");
                                    String message = jsonObject.optString("message");
                                    int conversationId = jsonObject.optInt("conversationId");
                                    String type = jsonObject.optString("fileType");
                                    String mediaUrl = jsonObject.optString("mediaUrl");

                                    String finalMessage = "";

                                    // Ignore responses that belong to another conversation
                                    if (conversationId !=0 & conversationId != chat.getChatId()){
                                        // This return leaves onNext entirely, so the entries after
                                        // the mismatching one and the emit after the loop do not
                                        // run.
                                        return;
                                    } else if (!TextUtils.isEmpty(message)){
                                        finalMessage = ConversationUtils.decodeMessage(message);
                                    }

                                    jsonArrayId.put(messageID);

                                    updateUI(chat.getUserId(), finalMessage, mediaUrl, cTime, type, messageID, senderId);
                                }

                                // One emit carries every collected id.
                                emitToUserAsPushMessage(chat.getUserId(), jsonArrayId);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                        verifyIsCompleted(workId, chat.getChatId());
                    }

                    @Override
                    public void onComplete() {
                        verifyIsCompleted(workId, chat.getChatId());
                    }
                });
    }

    /**
     * Reads a document through a content Uri instead of a file path, loads it fully into memory
     * and uploads the bytes under the FileName extra. All steps sit inside one try block, so an
     * exception thrown while preparing goes to the catch, which releases the work when the chat
     * can be read.
     */
    private void uploadDocMediaFile(Intent intent) {
        try {
            String workId = intent.getStringExtra("WorkId");
            workIds.add(workId);
            ConversationsListModel.Chat chat = intent.getParcelableExtra("Chat");
            int fileType = intent.getIntExtra("FileType", 0);
            String fileName = intent.getStringExtra("FileName");
            Uri uri = Uri.parse(intent.getStringExtra("Uri"));

            hashMap.put(chat.getChatId(), workId);
            SharedDataManager.getManager().setAllowMediaUpload(chat.getChatId(), false);

            // Opened read-only through the content resolver, which works for content Uris that
            // have no file path.
            ParcelFileDescriptor fd = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fdp = fd.getFileDescriptor();
            FileInputStream inFile = new FileInputStream(fdp);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            // Reads the whole document into memory in small chunks
            int bufferSize = 100;
            byte[] buffer = new byte[4096];
            int len = 0;
            // Each read asks for at most bufferSize bytes, and the loop ends when read returns -1
            // at end of stream (or 0). For example, a 250-byte document takes reads of 100, 100
            // and 50 bytes before -1, giving three writes.
            while ((len = inFile.read(buffer, 0, bufferSize)) > 0) {
                byteBuffer.write(buffer, 0, len);
            }
            // The whole document is held as one byte array, so memory use grows with the
            // document's size.
            byte[] buf = byteBuffer.toByteArray();
            if (buf == null) return;

            long chatTime = System.currentTimeMillis() / 1000L;
            HashMap<String, RequestBody> body = new HashMap<>();
            body.put("chat_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getChatId())));
            body.put("receiver_id", RequestBody.create(MultipartBody.FORM, String.valueOf(chat.getUserId())));
            body.put("chat_time", RequestBody.create(MultipartBody.FORM, String.valueOf(chatTime)));
            body.put("fileType", RequestBody.create(MultipartBody.FORM, String.valueOf(fileType)));

            // The in-memory bytes become the part body, labelled multipart/form-data.
            RequestBody mPhoto = RequestBody.create(MediaType.parse("multipart/form-data"), buf);
            // The filename comes from the FileName extra, since a content Uri has no File to take
            // a name from.
            MultipartBody.Part img = MultipartBody.Part.createFormData("file", fileName, mPhoto);

            AppRetrofitAdapter.getRetrofit().create(IChatBoxServices.class).uploadMediaItem("Bearer " + PrefUtils.getInstance().getUserAccessToken(), body, img)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Response<JsonObject> jsonObjectResponse) {
                            if (jsonObjectResponse.code() == 200 && jsonObjectResponse.body() != null && Utility.isSuccessfully(jsonObjectResponse.body())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(jsonObjectResponse.body().get("data").toString());
                                    String cTime = System.currentTimeMillis() / 1000L + "";
                                    String messageID = jsonObject.optString("messageID");
                                    String senderId = jsonObject.optString("sender_id");
                                    String message = jsonObject.optString("message");
                                    int conversationId = jsonObject.optInt("conversationId");
                                    String type = jsonObject.optString("fileType");
                                    String mediaUrl = jsonObject.optString("mediaUrl");

                                    String finalMessage = "";

                                    // Ignore responses that belong to another conversation
                                    if (conversationId !=0 & conversationId != chat.getChatId()){
                                        return;
                                    } else if (!TextUtils.isEmpty(message)){
                                        finalMessage = ConversationUtils.decodeMessage(message);
                                    }

                                    JSONArray jsonArray = new JSONArray();
                                    jsonArray.put(messageID);

                                    emitToUserAsPushMessage(chat.getUserId(), jsonArray);

                                    updateUI(chat.getUserId(), finalMessage, mediaUrl, cTime, type, messageID, senderId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Utility.notifyMessage(ChatMediaUploadService.this, null, "Failed to uplaod media item. Please try again", false);
                            verifyIsCompleted(workId, chat.getChatId());
                        }

                        @Override
                        public void onComplete() {
                            verifyIsCompleted(workId, chat.getChatId());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The extras are read again because the try block's locals are out of scope here.
            String workId = intent.getStringExtra("WorkId");
            ConversationsListModel.Chat chat = intent.getParcelableExtra("Chat");
            // Without a readable chat there is no chat id, so verifyIsCompleted is not called.
            if (chat != null) verifyIsCompleted(workId, chat.getChatId());
        }
    }

    /**
     * Opens the socket if needed, sends the message ids to the receiver, then, on the next
     * main-loop pass, disconnects the socket if this service connected it.
     */
    private void emitToUserAsPushMessage(int receiverId, JSONArray idArray) {
        // Starts the connection before the payload is built, so the posted check below sees the
        // current state.
        createAndOpenSocket();
        JSONObject conversationObject = new JSONObject();
        try {
            // Payload: the current profile id as sender, the receiver id, and the array of message
            // ids. A JSONException is only logged, which can leave the payload partly filled.
            conversationObject.put("userId", ProfileUtils.getProfileID());

            conversationObject.put("receiverId", receiverId);
            conversationObject.put("messageIds", idArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posting defers the emit until after the current message; if the socket is not yet
        // connected, the emit and closeSocket wait for the connect event.
        new Handler().post(() -> {
            if (socket.connected()) {
                sendPushMessage(conversationObject);
            } else {
                // once removes itself after the first connect. The listener runs on the socket's
                // own thread, not the main thread.
                socket.once(Socket.EVENT_CONNECT, args -> sendPushMessage(conversationObject));
            }
        });
    }

    private void sendPushMessage(JSONObject conversationObject) {
        // The event is sent on whatever thread calls this: the main thread, or the socket thread
        // after a deferred connect.
        socket.emit("push-message", conversationObject);
        Logger.d("CHAT_EMIT_USER_PUSH_MESSAGE_WITH_MEDIA_SERVICE", conversationObject.toString());
        // Uses the main looper explicitly because this can run on the socket thread, where a plain
        // Handler would have no looper. Posting also lets the emit go out before closeSocket runs.
        new Handler(Looper.getMainLooper()).post(this::closeSocket);
    }

    /**
     * Turns one uploaded item into a Conversation for the shared data manager; items without a
     * mediaUrl are skipped. senderId and cTime must be numeric text, because parseInt and
     * parseLong throw NumberFormatException otherwise.
     */
    private void updateUI(int receiverUserId, String msg, String mediaUrl, String cTime, String type, String messageID, String senderId) {
        if (TextUtils.isEmpty(mediaUrl)) {
            return;
        }
        // Each stored message gets a fresh random sync id.
        String sync_id = UUID.randomUUID().toString();
        String message = ConversationUtils.decodeMessage(msg);
        Conversation conversation = new Conversation();
        conversation.setMessageID(messageID);
        conversation.setSenderId(Integer.parseInt(senderId));
        conversation.setChatTime(Long.parseLong(cTime));
        // The same server value is used for both the type and the fileType.
        conversation.setType(type);
        conversation.setFileType(type);
        conversation.setMessage(message);
        conversation.setMediaUrl(mediaUrl);
        conversation.setSyncId(sync_id);

        // Stored under the receiver's user id, which is the same key the uploads send as
        // receiver_id.
        SharedDataManager.getManager().setNewMessageFromService(receiverUserId, conversation);
    }

    /**
     * Only logs. It is registered in makeSocketConnection and removed in closeSocket.
     */
    private final Emitter.Listener onConnect = args -> {
        Logger.d("SERVICE_SOCKET_ACTION", "ON-CONNECT");
    };

    public void createAndOpenSocket() {
        // The application's socket is fetched once and reused by later emits.
        if (socket == null) socket = ZalvoliaApplication.getInstance().getSocket();
        makeSocketConnection();
    }

    private void makeSocketConnection() {
        // An already connected socket is left alone, and connectedHere keeps its current value.
        boolean isConnected = socket.connected();
        if (isConnected) return;
        // Set before connecting so closeSocket knows this service owns the connection.
        connectedHere = true;
        socket.on(Socket.EVENT_CONNECT, onConnect);
        socket.connect();
    }

    /**
     * Disconnects the shared application socket obtained in createAndOpenSocket only if this
     * service connected it, so the open chat keeps its connection.
     */
    public void closeSocket() {
        if (socket == null) return;
        // Removing the listener keeps repeated emits from piling up copies of onConnect.
        socket.off(Socket.EVENT_CONNECT, onConnect);
        if (connectedHere) socket.disconnect();
        // Reset so the next emit decides again whether it owns the connection.
        connectedHere = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /**
     * Builds an ongoing, high-priority notification with an indeterminate progress bar and posts
     * it under NOTIFY_ID. It is returned so onCreate can pass it to startForeground.
     */
    private Notification getNotification(String title, String message, int smallIconResId) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(smallIconResId)
                .setProgress(100, 0, true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(false);

        // A null title gets a fixed default title only on Android M and earlier; later versions
        // show none.
        if (title != null) notification.setContentTitle(title);
        else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                notification.setContentTitle("Zalvolia");
            }
        }
        if (message != null) {
            notification.setContentText(message);
        }
        notification.setColor(Color.parseColor("#007aff"));
        notification.setChannelId(CHANNEL_ID);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating one with an existing id does not duplicate
        // it, so repeated calls do no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        Notification notifyNote = notification.build();
        // Assigning the flags replaces any that build() set, leaving FLAG_NO_CLEAR so the user
        // cannot swipe the notification away.
        notifyNote.flags = Notification.FLAG_NO_CLEAR;
        manager.notify(NOTIFY_ID, notifyNote);

        return notifyNote;
    }

    /**
     * Releases one upload: it removes the work id, clears the chat's entry and lets the chat
     * upload again. The service stops once no work id remains. For example, with uploads A and B
     * running, finishing A leaves {B} and the service keeps going; finishing B empties the set and
     * stops it.
     */
    private void verifyIsCompleted(String workId, int chatId) {

        if (workIds != null && workIds.size() > 0) {
            workIds.remove(workId);
        }

        if (hashMap != null) {
            hashMap.remove(chatId);
            // Uploads for the chat are re-enabled even if the map entry had already been removed
            // or replaced by another work id.
            SharedDataManager.getManager().setAllowMediaUpload(chatId, true);
        }

        if (workIds != null && workIds.size() == 0){
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * True from the moment an upload for this chat is registered until verifyIsCompleted removes
     * its entry.
     */
    public static boolean checkChatMediaUploadIsExist(int chatId){
        return hashMap.containsKey(chatId);
    }
}
