/*
 * Plays a chat between the logged-in app user and a second user whose side runs on a Partner
 * socket. The test drives the chat screen, while the partner emits socket events and records those
 * it receives; Partner.await waits for an event with a given field value. Server state is checked
 * through ChatInboxTest's API helpers. Pictures go through the gallery result and then through the
 * upload service, which the test starts itself from the intent the chat asked for. One test checks
 * the message adapter directly, with no screen.
 */
package com.zalvolia.chat;

import static com.zalvolia.chat.ChatInboxTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.adapter.ChatConversationAdapter;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.conversation.services.ChatMediaUploadService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * A conversation of the app's user (Asha) with another user (Bina), who acts through a socket
 * of her own: receive, read receipts, typing, send, delivered and seen, reply, forward, unsend, and
 * a picture sent from the gallery.
 */
public class ConversationTest extends JobTest {

    @Test
    public void twoUsersChat() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina"), chandra = signUp("Chandra");
        // The returned data gives the chat id and the first message's id, which are used to match
        // the partner's events.
        JSONObject first = ChatInboxTest.send(bina, asha, "Hi Asha");
        ChatInboxTest.send(chandra, asha, "Hey");
        int chatId = first.getInt("conversationId");
        // The partner joins the chat over its own socket before the app opens it, so it is there
        // for the read receipt.
        Partner b = new Partner(bina, chatId);

        ConversationActivity chat = openChat(asha, "Hi Asha");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor("Bina's message on screen", () -> row(list, "Hi Asha") != null);
        // Opening the chat with the message on screen must send a read receipt for exactly that
        // message id.
        b.await("read-success", "messageId", first.getString("messageId"));

        EditText box = chat.findViewById(R.id.etMessage);
        box.setText("Hello Bina");
        // Typing alone sends a typing event; optString turns a numeric status into "1", so either
        // form matches.
        b.await("typing", "t_status", "1");
        chat.findViewById(R.id.ivSend).performClick();
        // The app sends the text URL-encoded, so the partner receives "Hello+Bina".
        JSONObject hello = b.await("new-message", "message", "Hello+Bina");
        JSONObject receipt = new JSONObject().put("messageId", hello.getString("messageId")).put("conversationId", chatId);
        // The partner reports the message delivered, then read, for that id; the seen label under
        // it must then show.
        b.socket.emit("deliver-message", receipt);
        b.socket.emit("read-message", receipt);
        waitFor("seen under Asha's message", () -> row(list, "Hello Bina").findViewById(R.id.tvMessageSeen).getVisibility() == View.VISIBLE);

        // A typing event from the partner must show the loading dots.
        b.socket.emit("is-typing", new JSONObject().put("name", "Bina").put("t_status", 1).put("conversationId", chatId));
        waitFor("Bina typing", () -> chat.findViewById(R.id.llLoadingDots).getVisibility() == View.VISIBLE);
        // The partner sends its own message with a syncId of its choosing; the server's ack
        // repeats that syncId with the new messageId.
        b.socket.emit("send-message", new JSONObject().put("userId", bina.id).put("to", asha.id).put("conversationId", chatId)
                .put("message", "How+are+you").put("currentTimeMillis", System.currentTimeMillis() / 1000)
                .put("fileType", "0").put("syncId", "b1"));
        String answerId = b.await("ack-message", "syncId", "b1").getString("messageId");
        // The screen shows the encoded "How+are+you" decoded.
        waitFor("Bina's answer on screen", () -> row(list, "How are you") != null);

        // Replies to the partner's message, so the next message sent must carry that message's id
        // as parentMessageId.
        option(chat, row(list, "How are you"), "How are you", "Reply");
        box.setText("Fine");
        chat.findViewById(R.id.ivSend).performClick();
        assertEquals(answerId, b.await("new-message", "message", "Fine").getString("parentMessageId"));

        option(chat, row(list, "Hello Bina"), "Hello Bina", "Forward");
        // The forward sheet is found by tag right after the option; its view and the recent chats
        // list are waited on before use.
        Fragment forward = chat.getSupportFragmentManager().findFragmentByTag("MessageForwardFragment");
        waitFor("the recent chats", () -> forward.getView() != null && row(forward.getView().findViewById(R.id.recyclerView), "Chandra Tester") != null);
        row(forward.getView().findViewById(R.id.recyclerView), "Chandra Tester").performClick();
        forward.getView().findViewById(R.id.tvSend).performClick();
        // The forwarded message reaches the third user's chat in the same encoded form.
        waitFor("Chandra got the message", () -> ChatInboxTest.chatWith(chandra, asha).optString("message").equals("Hello+Bina"));

        // Unsends the reply: the partner must get a deleted-messages event for this chat, and
        // optString gives its id as text, hence String.valueOf.
        option(chat, row(list, "Fine"), "Fine", "Unsend");
        b.await("deleted-messages", "conversationId", String.valueOf(chatId));
        waitFor("the message gone", () -> row(list, "Fine") == null);
    }

    @Test
    public void clearAndBlockFromTheChatMenu() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        ChatInboxTest.send(bina, asha, "Hi Asha");
        ConversationActivity chat = openChat(asha, "Hi Asha");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor("Bina's message on screen", () -> row(list, "Hi Asha") != null);

        // Clear chat empties the chat on the app user's side only.
        menu(chat, "Clear chat");
        waitFor("the chat cleared", () -> row(list, "Hi Asha") == null && ChatInboxTest.chatWith(asha, bina) == null);
        // The partner still has the chat and its last message.
        assertEquals("Hi+Asha", ChatInboxTest.chatWith(bina, asha).getString("message"));

        // Block replaces the message box with a notice, and the partner's copy of the chat then
        // shows block=true.
        menu(chat, "Block");
        waitFor("the message box replaced", () -> chat.findViewById(R.id.rlChatBox).getVisibility() == View.GONE);
        TextView notice = chat.findViewById(R.id.tvBlock);
        assertEquals("You blocked this user. Tap to unblock", notice.getText().toString());
        waitFor("the block stored", () -> ChatInboxTest.chatWith(bina, asha).optBoolean("block"));
        // Tapping the notice unblocks: the box comes back and the partner's flag goes false.
        notice.performClick();
        waitFor("the message box back", () -> chat.findViewById(R.id.rlChatBox).getVisibility() == View.VISIBLE);
        waitFor("the block lifted", () -> !ChatInboxTest.chatWith(bina, asha).optBoolean("block"));
    }

    @Test
    public void pictureFromTheGalleryReachesTheOtherUser() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int chatId = ChatInboxTest.send(bina, asha, "Send the photo").getInt("conversationId");
        Partner b = new Partner(bina, chatId);
        ConversationActivity chat = openChat(asha, "Send the photo");
        sendPicture(chat, "beach.jpg");
        // What reaches the partner is a picture (fileType 1) whose media URL is on the CDN.
        assertTrue(b.await("new-message", "fileType", "1").getString("mediaUrl").startsWith("https://cdn.example/media/"));
        // the chat's connection stays open after the picture: Bina's answer shows, a second picture goes
        b.socket.emit("send-message", new JSONObject().put("userId", bina.id).put("to", asha.id).put("conversationId", chatId)
                .put("message", "Nice").put("currentTimeMillis", System.currentTimeMillis() / 1000).put("fileType", "0").put("syncId", "b2"));
        waitFor("Bina's answer on screen", () -> row(chat.findViewById(R.id.recyclerView), "Nice") != null);
        // events holds every event since the partner connected; clearing it makes the next await
        // match the second picture, not the first.
        b.events.clear();
        sendPicture(chat, "hill.jpg");
        b.await("new-message", "fileType", "1");
    }

    @Test
    public void friendTappedWhileTheSearchRunsIsForwardedTo() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina"), chandra = signUp("Chandra");
        ChatInboxTest.send(bina, asha, "Hi Asha");
        ChatInboxTest.send(chandra, asha, "Hey");
        ConversationActivity chat = openChat(asha, "Hi Asha");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor("Bina's message on screen", () -> row(list, "Hi Asha") != null);
        option(chat, row(list, "Hi Asha"), "Hi Asha", "Forward");
        Fragment forward = chat.getSupportFragmentManager().findFragmentByTag("MessageForwardFragment");
        waitFor("the recent chats", () -> forward.getView() != null && row(forward.getView().findViewById(R.id.recyclerView), "Chandra Tester") != null);
        // The row is taken before the search text changes, so the tap below goes to a view bound
        // from the recent chats while the search answer is still pending.
        View chandraRow = row(forward.getView().findViewById(R.id.recyclerView), "Chandra Tester");
        ((EditText) forward.getView().findViewById(R.id.searchEt)).setText("Cha");
        chandraRow.performClick(); // before the search answers
        forward.getView().findViewById(R.id.tvSend).performClick();
        waitFor("Chandra got the message", () -> ChatInboxTest.chatWith(chandra, asha).optString("message").equals("Hi+Asha"));
    }

    @Test
    public void pictureSentJustBeforeLeavingTheChatReachesTheOtherUser() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int chatId = ChatInboxTest.send(bina, asha, "Send the photo").getInt("conversationId");
        Partner b = new Partner(bina, chatId);
        MainActivity main = logIn(asha);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView inbox = ChatInboxTest.fragment(main, ChatInboxFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("the chat in the inbox", () -> row(inbox, "Send the photo") != null);
        shadowOf(main).clearNextStartedActivities();
        row(inbox, "Send the photo").performClick();
        // Built through a controller rather than start, so the screen can be paused, stopped and
        // destroyed later.
        ActivityController<ConversationActivity> screen = Robolectric.buildActivity(ConversationActivity.class, nextStarted(main)).setup();
        // The upload intent is only captured here; the service does not run yet.
        Intent upload = pickPicture(screen.get(), "beach.jpg");
        screen.pause().stop().destroy(); // the chat closes, and with it its connection, before the upload ends
        // The service runs after the chat screen is gone, and its picture must still reach the
        // partner.
        Robolectric.buildService(ChatMediaUploadService.class, upload).create().startCommand(0, 1);
        b.await("new-message", "fileType", "1");
    }

    @Test
    public void answersShowOnceAfterTheConnectionDropped() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int chatId = ChatInboxTest.send(bina, asha, "Hi Asha").getInt("conversationId");
        Partner b = new Partner(bina, chatId);
        ConversationActivity chat = openChat(asha, "Hi Asha");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor("Bina's message on screen", () -> row(list, "Hi Asha") != null);
        Socket socket = ZalvoliaApplication.getInstance().getSocket();
        // Drops the app's connection by hand; the message sent next must still reach the partner.
        socket.disconnect();
        waitFor("the connection down", () -> !socket.connected());
        ((EditText) chat.findViewById(R.id.etMessage)).setText("Back again");
        chat.findViewById(R.id.ivSend).performClick();
        b.await("new-message", "message", "Back+again");
        b.socket.emit("send-message", new JSONObject().put("userId", bina.id).put("to", asha.id).put("conversationId", chatId)
                .put("message", "Welcome+back").put("currentTimeMillis", System.currentTimeMillis() / 1000).put("fileType", "0").put("syncId", "b3"));
        waitFor("Bina's answer on screen", () -> row(list, "Welcome back") != null);
        // Counts every laid-out row holding the answer; 1 means it was not added twice after the
        // drop.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (viewWithText(list.getChildAt(i), "Welcome back") != null) shown++;
        assertEquals(1, shown);
    }

    /** A document that the other user sends shows in the chat with its file name. */
    @Test
    public void documentFromTheOtherUserShowsItsName() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int chatId = ChatInboxTest.send(bina, asha, "Hi Asha").getInt("conversationId");
        Partner b = new Partner(bina, chatId);
        ConversationActivity chat = openChat(asha, "Hi Asha");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor("Bina's message on screen", () -> row(list, "Hi Asha") != null);
        // fileType "4" with empty text and a media URL; the row must show "notes.pdf", the last
        // part of that URL.
        b.socket.emit("send-message", new JSONObject().put("userId", bina.id).put("to", asha.id).put("conversationId", chatId)
                .put("message", "").put("currentTimeMillis", System.currentTimeMillis() / 1000).put("fileType", "4")
                .put("mediaUrl", "https://cdn.example/media/notes.pdf").put("syncId", "b4"));
        waitFor("Bina's document on screen", () -> row(list, "notes.pdf") != null);
    }

    /** The server's acknowledgement of a sent message, its chat time and new id, gives the message that id. */
    @Test
    public void acknowledgedMessageTakesTheServersId() {
        // A message in sending state, with id "0" and a known chat time for the adapter to match
        // on.
        Conversation sent = new Conversation();
        sent.setChatTime(1700000000L);
        sent.setStatus(1);
        sent.setMessageID("0");
        // The adapter gets only the application and a one-message list, with null for the other
        // arguments; an update with the same chat time must replace the id.
        new ChatConversationAdapter(RuntimeEnvironment.getApplication(), null, Collections.singletonList(sent), null)
                .updateMessageId(1700000000L, "m7");
        assertEquals("m7", sent.getMessageID());
    }

    /** A picture picked from the gallery in the chat, sent by the upload service that the chat starts. */
    private static void sendPicture(ConversationActivity chat, String name) throws Exception {
        // Robolectric does not run a started service on its own, so the service is built and given
        // one start command (flags 0, start id 1) with the intent the chat asked for.
        Robolectric.buildService(ChatMediaUploadService.class, pickPicture(chat, name)).create().startCommand(0, 1);
    }

    /** A picture picked from the gallery in the chat: the start of the upload service that the chat asks for. */
    private static Intent pickPicture(ConversationActivity chat, String name) throws Exception {
        // Opens the attach sheet.
        chat.findViewById(R.id.ivAttachements).performClick();
        View galleryButton = chat.findViewById(R.id.llGallery);
        // A positive height means the sheet has laid out its gallery button.
        waitFor("Gallery shown on the attach sheet", () -> galleryButton.getHeight() > 0);
        galleryButton.performClick();
        // The gallery screen the button started, whose intent is needed to send a result back.
        Intent gallery = nextStarted(chat);
        GalleryFile photo = new GalleryFile();
        // A 40 by 30 RGB image is written as JPEG to the app's files dir, so the path in the
        // result points at a real file.
        photo.dataFilePath = new File(chat.getFilesDir(), name).getPath();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo.dataFilePath));
        // Clearing started services makes getNextStartedService below return the one the result
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The gallery's result hands the picked file back under "GalleryFileList".
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("GalleryFileList", new ArrayList<>(Collections.singletonList(photo))));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Log in, tab 5, a tap on the inbox row showing this text: the chat screen the inbox opens. */
    private static ConversationActivity openChat(Account a, String text) throws Exception {
        MainActivity main = logIn(a);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView inbox = ChatInboxTest.fragment(main, ChatInboxFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("the chat in the inbox", () -> row(inbox, text) != null);
        // Clears earlier started activities so nextStarted returns the chat this tap opens.
        shadowOf(main).clearNextStartedActivities();
        row(inbox, text).performClick();
        return start(ConversationActivity.class, nextStarted(main));
    }

    /** An option of the chat screen's menu. */
    private static void menu(ConversationActivity chat, String option) {
        // The chat screen's menu button opens a sheet under the same tag as the inbox's options
        // sheet.
        chat.findViewById(R.id.llMenuOptions).performClick();
        waitFor("the chat menu", () -> chat.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment") != null
                && chat.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment").getView() != null);
        viewWithText(chat.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment").getView(), option).performClick();
        // Waiting for the sheet to leave keeps a later lookup by its tag from finding it.
        waitFor("the menu closed", () -> chat.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment") == null);
    }

    /** Long press on a message, then the option of the message menu. */
    private static void option(ConversationActivity chat, View row, String message, String option) {
        // The long press goes to the view showing the message text inside the row, not to the row
        // itself.
        viewWithText(row, message).performLongClick();
        waitFor("the message menu", () -> chat.getSupportFragmentManager().findFragmentByTag("BSDMessageOptionsFragment") != null
                && chat.getSupportFragmentManager().findFragmentByTag("BSDMessageOptionsFragment").getView() != null);
        viewWithText(chat.getSupportFragmentManager().findFragmentByTag("BSDMessageOptionsFragment").getView(), option).performClick();
        waitFor("the menu closed", () -> chat.getSupportFragmentManager().findFragmentByTag("BSDMessageOptionsFragment") == null);
    }

    /** Another user of the chat server: a socket of its own (forceNew, else IO shares the app's). */
    static class Partner {
        final Socket socket;
        /**
         * Each received event, stored as its name and first argument; a copy-on-write list lets
         * handlers add while await iterates.
         */
        final List<Object[]> events = new CopyOnWriteArrayList<>();

        Partner(Account a, int chatId) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket("https://chat.example:8080/", options);
            // Handlers are registered before connect, so no event that comes right after joining
            // is missed.
            for (String event : new String[]{"new-message", "ack-message", "typing", "read-success", "deleted-messages"}) {
                socket.on(event, args -> events.add(new Object[]{event, args[0]}));
            }
            socket.connect();
            // Announces the account's id, then joins the chat by its id, so the partner gets that
            // chat's events.
            socket.emit("online-ping", a.id);
            socket.emit("enter-conversation", new JSONObject().put("conversationId", chatId));
        }

        /** The first event of that name whose field has that value, once it came. */
        JSONObject await(String event, String field, String value) {
            // A one-slot array lets the lambda hand its result out.
            JSONObject[] found = new JSONObject[1];
            waitFor(event + " with " + field + " " + value, () -> {
                // Each check walks every recorded event, and a later match overwrites an earlier
                // one; optString turns numbers into text, so value is always compared as a string.
                for (Object[] e : events) {
                    if (e[0].equals(event) && value.equals(((JSONObject) e[1]).optString(field))) found[0] = (JSONObject) e[1];
                }
                return found[0] != null;
            });
            return found[0];
        }
    }
}
