/*
 * Checks that pushed data maps become notifications and that their actions and the device-token
 * registration reach the server. Each test signs users up and logs one in through the JobTest
 * helpers. Chat, follow and like data are fed straight into
 * AppFirebaseMessagingService.onMessageReceived, and the results are read back from the shadow
 * NotificationManager by notification id. The server side is checked through waitFor conditions.
 * The token test runs HelperService from the AddDevice intent that the main screen started, and
 * stored reads the user record by reflection.
 */
package com.zalvolia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvolia.JobTest;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.services.AppFirebaseMessagingService;
import com.zalvolia.cg_notification_chat.services.HelperService;
import com.zalvolia.conversation.app.SessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import standin.backend.Store;

/**
 * Push: the main screen has HelperService register the device's push token with the server; a
 * chat message and a follow, as the server would push them, become notifications; the chat
 * notification's mark-as-read and reply reach the server through ChatNotificationReceiver.
 */
public class PushTest extends JobTest {

    @Test
    public void chatMessageAndFollowBecomeNotifications() throws Exception {
        // Bina sends a message and follows Asha before Asha logs in, so Asha's inbox already holds
        // one unread row for the push to mirror.
        Account asha = signUp("Asha"), bina = signUp("Bina");
        ChatInboxTest.send(bina, asha, "Hi Asha");
        call(bina, "POST", ChatInboxTest.API + "friends/addOrRemove", new JSONObject().put("userId", asha.id).put("follow", true).toString());
        logIn(asha);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // setupService creates the service through its lifecycle, so onMessageReceived posts into
        // the test application's NotificationManager.
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);

        // The chat message: the fields of Asha's inbox row, as the server pushes them.
        JSONObject row = ChatInboxTest.chatWith(asha, bina);
        // The count must be 1 here, because the mark-as-read step below waits for it to drop to 0.
        assertEquals(1, row.getInt("totalUnreadMessages"));
        Map<String, String> data = new HashMap<>();
        // Every inbox field is copied as a string, since RemoteMessage data holds only string
        // pairs. The puts that follow add the keys the service reads under other names, for
        // example chat_id copied to chatid.
        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, row.getString(key));
        }
        data.put("conversation", "1");
        data.put("receiverId", String.valueOf(asha.id));
        data.put("userid", row.getString("user_id"));
        data.put("chatid", row.getString("chat_id"));
        data.put("messageId", row.getString("messageID"));
        data.put("image", "");
        data.put("last_replied", "0");
        data.put("last_to_read", "0");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        // The chat notification is posted under the chat id, so it is looked up by that number.
        int chatId = row.getInt("chat_id");
        Notification chat = shadowOf(manager).getNotification(chatId);
        assertNotNull("a chat notification", chat);
        // The text comes from the first bundle of EXTRA_MESSAGES, the messaging-style history, not
        // from EXTRA_TEXT.
        assertEquals("Hi Asha", ((Bundle) chat.extras.getParcelableArray(Notification.EXTRA_MESSAGES)[0]).getCharSequence("text").toString());
        // The actions are checked in a fixed order, index 0 for reply and index 1 for
        // mark-as-read, because the steps below send them by index.
        assertEquals("Reply", chat.actions[0].title.toString());
        assertEquals("Mark as read", chat.actions[1].title.toString());

        // One send must do two things: clear the unread count on the server and cancel the
        // notification. The next two lines check both.
        chat.actions[1].actionIntent.send();
        waitFor("Asha's chat read", () -> ChatInboxTest.chatWith(asha, bina).optInt("totalUnreadMessages") == 0);
        assertNull(shadowOf(manager).getNotification(chatId));

        Intent typed = new Intent();
        Bundle reply = new Bundle();
        reply.putCharSequence("reply_key_id", "On my way");
        // The text is attached under "reply_key_id" against the action's own RemoteInputs, as a
        // real inline reply would fill it.
        RemoteInput.addResultsToIntent(chat.actions[0].getRemoteInputs(), typed, reply);
        // The send overload that takes a fill-in intent merges the typed results into the action's
        // intent before delivery.
        chat.actions[0].actionIntent.send(context, 0, typed);
        // Bina's inbox row shows the reply form-encoded, so "On my way" is compared as
        // "On+my+way".
        waitFor("Asha's reply reaches Bina", () -> ChatInboxTest.chatWith(bina, asha).optString("message").equals("On+my+way"));

        // The follow: Bina started following Asha.
        Map<String, String> follow = new HashMap<>();
        follow.put("receiverId", String.valueOf(asha.id));
        follow.put("initiatorId", String.valueOf(bina.id));
        follow.put("notifyType", "FOLLOW");
        follow.put("title", "New follower");
        follow.put("message", "Bina Tester started following you");
        // The follow notification takes its id from notificationId, so it is read back at 7.
        follow.put("notificationId", "7");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(follow).build());
        Notification followed = shadowOf(manager).getNotification(7);
        assertNotNull("a follow notification", followed);
        assertEquals("Bina Tester started following you", followed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped by the content PendingIntent. Tapping must
        // open HelperActivity with fragment_key 1108.
        Intent open = shadowOf(followed.contentIntent).getSavedIntent();
        assertEquals(HelperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1108, open.getIntExtra("fragment_key", 0));
    }

    @Test
    public void eachPostNotificationOpensItsOwnPost() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        logIn(asha);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        // This test sends likes for posts 11 and 12 under notification ids 21 and 22 (post + 10).
        // If both PendingIntents ended up with the same extras, one of the checks below would
        // fail.
        for (int post = 11; post <= 12; post++) {
            Map<String, String> like = new HashMap<>();
            like.put("receiverId", String.valueOf(asha.id));
            like.put("initiatorId", String.valueOf(bina.id));
            like.put("notifyType", "LIKE");
            like.put("postId", String.valueOf(post));
            like.put("message", "Bina Tester liked your post");
            like.put("notificationId", String.valueOf(post + 10));
            service.onMessageReceived(new RemoteMessage.Builder("app").setData(like).build());
        }
        // Notification 21 must open post 11, and notification 22 must open post 12.
        assertEquals(11, shadowOf(shadowOf(manager).getNotification(21).contentIntent).getSavedIntent().getIntExtra("postID", 0));
        assertEquals(12, shadowOf(shadowOf(manager).getNotification(22).contentIntent).getSavedIntent().getIntExtra("postID", 0));
    }

    @Test
    public void mainScreenRegistersTheDeviceToken() throws Exception {
        Account asha = signUp("Asha");
        logIn(asha);
        Context context = RuntimeEnvironment.getApplication();
        Intent add;
        // Started services are drained in order until the one with AddDevice true is found. If
        // none is found, getNextStartedService returns null and the loop fails with a
        // NullPointerException.
        do add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!add.getBooleanExtra("AddDevice", false));

        // Offline, the registration is skipped.
        online(false);
        // The run uses start id 1 while offline. Idling the main looper lets posted work finish
        // before the check that no token was saved in the session.
        Robolectric.buildService(HelperService.class, add).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SessionManager.getInstance(context).getStringData("deviceToken"));

        online(true);
        // The second run uses start id 2 while online. The token saved locally must then equal the
        // one the server stores, with device "android".
        Robolectric.buildService(HelperService.class, add).create().startCommand(0, 2);
        waitFor("the token registered", () -> !stored(asha, "deviceToken").isEmpty());
        assertEquals(SessionManager.getInstance(context).getStringData("deviceToken"), stored(asha, "deviceToken"));
        assertEquals("android", stored(asha, "device"));
    }

    /** A field of the user as the servers store it (they run in the system class loader's copy of the stand-ins). */
    private static String stored(Account account, String field) {
        try {
            // Class.forName with the system loader returns the Store copy that the server writes
            // to. Its get() and the fields are read reflectively, since that copy cannot be cast
            // to the test's Store type.
            Object store = Class.forName(Store.class.getName(), true, ClassLoader.getSystemClassLoader()).getMethod("get").invoke(null);
            Object user = ((Map<?, ?>) store.getClass().getField("users").get(store)).get(account.id);
            return (String) user.getClass().getField(field).get(user);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError so callers, including waitFor lambdas,
            // need not declare checked exceptions.
            throw new AssertionError(e);
        }
    }
}
