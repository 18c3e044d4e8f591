/*
 * Handles the two actions on chat notifications: inline reply and mark-as-read. For a reply,
 * onReceive reads the typed text from the RemoteInput results, builds a local Chat record for the
 * current user, refreshes the group notification through AppFirebaseMessagingService, and then
 * posts the message to the chat server with sendChatMessage. For mark-as-read, it cancels the
 * notification whose id is the chatId and posts a read receipt with doMarkAsRead. Both network
 * methods return early without connectivity, build a JSON body, call the Retrofit service with a
 * bearer token, and only log the outcome.
 */
package com.zalvolia.cg_notification_chat.broadcasts;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.network.retrofit2.AppRetrofitAdapter;
import com.zalvolia.cg_notification_chat.services.AppFirebaseMessagingService;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.interfaces.IChatBoxServices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import retrofit2.Response;

public class ChatNotificationReceiver extends BroadcastReceiver {


   @Override public void onReceive(Context context, Intent intent) {

      // The RemoteInput results are read before the action is checked. The bundle is null when the
      // intent carries no inline reply, and that is how the reply branch skips intents without
      // typed text.
      Bundle bundle = RemoteInput.getResultsFromIntent(intent);
      // getAction() is dereferenced directly, so the intent must carry an action. Any action other
      // than these two strings is ignored.
      if (intent.getAction().equals("action_receiver_chat_reply")) {
         if (bundle != null) {


            // Reads the text stored under "reply_key_id", which is the result key the reply
            // action's RemoteInput has to use.
            CharSequence chatReply = bundle.getCharSequence("reply_key_id");

            // The Chat is built on the device so the notification can show the user's own reply at
            // once, before the server answers. Its image is left empty and its time is in Unix
            // seconds.
            ConversationsListModel.Chat chat = new ConversationsListModel.Chat();
            chat.setChatId(intent.getIntExtra("chatId", 0));
            chat.setUserId(intent.getIntExtra("userId", 0));
            chat.setImage("");
            chat.setFirstName(ProfileUtils.getFirstname());
            chat.setLastName(ProfileUtils.getLastName());
            chat.setMessage(chatReply.toString());
            // Millis are divided by 1000 before the int cast, for example 1700000000123 ms becomes
            // 1700000000 s.
            chat.setChatTime((int) (System.currentTimeMillis() / 1000));
            chat.setOwnerId(ProfileUtils.getProfileID());

            // The notification is refreshed before the network call. It therefore updates even
            // when sendChatMessage returns early because there is no network.
            AppFirebaseMessagingService.createChatGroupNotify(context, chat, true);
            sendChatMessage(context, intent.getIntExtra("chatId", 0),
               intent.getIntExtra("userId", 0), intent.getStringExtra("fcmToken"),
               chatReply.toString());
         }
      } else if (intent.getAction().equals("action_receiver_chat_mark_as_read")) {
         // The notification id is taken to be the chatId, so this cancel only matches a
         // notification posted with that id. A missing extra defaults to 0.
         NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
         notificationManager.cancel(intent.getIntExtra("chatId", 0));
         // Cancelling comes first, so the notification disappears even when doMarkAsRead then
         // returns early for lack of network.
         doMarkAsRead(context, intent.getIntExtra("chatId", 0),
            intent.getStringExtra("messageId"), intent.getStringExtra("senderId"),
            intent.getIntExtra("userId", 0));
      }
   }

   /**
    * Posts one reply to the server. There is no queue or retry, so a reply made offline, or one
    * whose request fails, is not resent from here.
    */
   public void sendChatMessage(Context context, int chatId, int userId, String fcmToken,
      String chatReply) {
      if (!Utility.isNetworkAvailable(context)) {
         return;
      }
      // The observer changes no state and only logs. A 200 with a body logs the server message, a
      // 400 is ignored, and anything else logs the error body. onError prints the stack trace.
      Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
         @Override public void onSubscribe(Disposable d) {

         }

         @Override public void onNext(Response<JsonObject> jsonObjectResponse) {
            if (jsonObjectResponse != null
               && jsonObjectResponse.code() == 200
               && jsonObjectResponse.body() != null) {
               Logger.d("MARK AS READ", Utility.getMessage(jsonObjectResponse.body()));
            } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
            } else {
               Logger.d("MARK AS READ", "ERROR: " + Utility.showErrorMessage(
                  jsonObjectResponse.errorBody()));
            }
         }

         @Override public void onError(Throwable e) {
            e.printStackTrace();
         }

         @Override public void onComplete() {

         }
      };

      JsonObject jsonObject = new JsonObject();
      // The time is sent in whole seconds, for example 1700000000123 ms gives 1700000000.
      Long currentTimeSeconds = System.currentTimeMillis() / 1000;
      // A fresh random UUID is sent as syncId, so each call to this method carries a different id.
      String id = UUID.randomUUID().toString();
      // The reply text goes through ConversationUtils.encodeMessage, and only the encoded form is
      // sent as "message".
      String message = ConversationUtils.encodeMessage(chatReply);
      jsonObject.addProperty("userId", ProfileUtils.getProfileID());
      jsonObject.addProperty("senderName",
         ProfileUtils.getFirstname() + " " + ProfileUtils.getLastName());
      jsonObject.addProperty("conversationId", chatId);
      jsonObject.addProperty("to", userId);
      jsonObject.addProperty("message", message);
      jsonObject.addProperty("currentTimeMillis", currentTimeSeconds);
      jsonObject.addProperty("fileType", "0");
      jsonObject.addProperty("syncId", id);
      jsonObject.addProperty("fcmToken", fcmToken);

      // subscribeOn(io) runs the request off the main thread wherever it appears in the chain.
      // observeOn(mainThread) delivers the observer callbacks on the main thread.
      AppRetrofitAdapter.getRetrofit()
         .create(IChatBoxServices.class)
         .sendNewChatMessage("Bearer " + PrefUtils.getInstance().getUserAccessToken(), jsonObject)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .subscribe(observer);
   }

   /**
    * Posts a read receipt for one message. It has the same early return when offline and the same
    * log-only observer as sendChatMessage.
    */
   public void doMarkAsRead(Context context, int chatId, String messageId, String senderId,
      int userId) {
      if (!Utility.isNetworkAvailable(context)) {
         return;
      }
      Observer<Response<JsonObject>> observer = new Observer<Response<JsonObject>>() {
         @Override public void onSubscribe(Disposable d) {

         }

         @Override public void onNext(Response<JsonObject> jsonObjectResponse) {

            if (jsonObjectResponse != null
               && jsonObjectResponse.code() == 200
               && jsonObjectResponse.body() != null) {
               Logger.d("MARK AS READ", Utility.getMessage(jsonObjectResponse.body()));
            } else if (jsonObjectResponse != null && jsonObjectResponse.code() == 400) {
            } else {
               Logger.d("MARK AS READ", "ERROR: " + Utility.showErrorMessage(
                  jsonObjectResponse.errorBody()));
            }
         }

         @Override public void onError(Throwable e) {
            e.printStackTrace();
         }

         @Override public void onComplete() {

         }
      };

      // senderUserId is sent as the string extra, receiverUserId as an int, and currentTimeMillis
      // in milliseconds. The last differs from sendChatMessage, which sends seconds under the same
      // key.
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("messageId", messageId);
      jsonObject.addProperty("conversationId", chatId);
      jsonObject.addProperty("senderUserId", senderId);
      jsonObject.addProperty("receiverUserId", userId);
      jsonObject.addProperty("currentTimeMillis", System.currentTimeMillis());

      AppRetrofitAdapter.getRetrofit()
         .create(IChatBoxServices.class)
         .markAsReadMessage("Bearer " + PrefUtils.getInstance().getUserAccessToken(), jsonObject)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .subscribe(observer);
   }
}
