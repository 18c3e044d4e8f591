/*
 * Drives the chat inbox through the real main screen under Robolectric: each test signs up
 * accounts, seeds chats by calling the chat API as the other users, logs one user in and selects
 * tab 5. It then checks both what the inbox list shows and what the server stores afterwards. The
 * static helpers are shared with ConversationTest. send, chats and chatWith talk to the API, and
 * row lays a RecyclerView out and finds a child by its text. menuOf and choose work the long-press
 * options sheet, waiting for it to open and close so the next step does not find a stale sheet by
 * its tag.
 */
package com.zalvolia.chat;

import static com.zalvolia.feed.MainScreenTest.badgeNumber;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.chat.ChatsListFragment;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.activities.ConversationHomeActivity;
import com.zalvolia.conversation.activities.ConversationListActivity;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.fragments.FollowersFragment;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.viewmodels.ChatBoxViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

/** The chat inbox (tab 5): chats listed, searched, muted, blocked, deleted, a new chat, and unread counts. */
public class ChatInboxTest extends JobTest {

    /**
     * Base of every API call in these tests; paths such as "chat/getAll" are appended to it.
     */
    static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void inboxListsSearchesMutesBlocksDeletesAndStartsChats() throws Exception {
        // Four fresh accounts: two senders fill the inbox, and the logged-in user follows the
        // fourth so the followers sheet has a row to start a new chat from.
        Account asha = signUp("Asha"), bina = signUp("Bina"), chandra = signUp("Chandra"), dev = signUp("Dev");
        // Following goes through the API, so the sheet's list comes from the server and not from
        // any action on screen.
        call(asha, "POST", API + "friends/addOrRemove", new JSONObject().put("userId", dev.id).put("follow", true).toString());
        send(bina, asha, "Hi Asha");
        send(chandra, asha, "Hello there");
        MainActivity main = logIn(asha);
        // The two messages come from two different senders, so the badge reads 2, one per unread
        // chat.
        waitFor("the two unread chats on the chat tab's badge", () -> badgeNumber(main, "chatBadge") == 2);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        ChatInboxFragment inbox = fragment(main, ChatInboxFragment.class);
        RecyclerView list = inbox.getView().findViewById(R.id.recyclerView);
        // row only sees laid-out children, so the condition is checked again until the fetched
        // chats are bound.
        waitFor("both chats in the inbox", () -> row(list, "Hi Asha") != null && row(list, "Hello there") != null);

        inbox.getView().findViewById(R.id.llSearch).performClick();
        ((EditText) inbox.getView().findViewById(R.id.search_et)).setText("bin");
        // "bin" matches only one sender's chat, so the other row must disappear.
        waitFor("only Bina's chat found", () -> row(list, "Hi Asha") != null && row(list, "Hello there") == null);
        // Runs the timed refresh while the search text is still set; the assertion below shows
        // that the refreshed answer does not bring back the chat the filter hid.
        refresh(new ViewModelProvider(inbox).get(ChatBoxViewModel.class));
        assertNull(row(list, "Hello there"));
        // Closing the search drops the filter, and the full list must come back.
        inbox.getView().findViewById(R.id.imgClose).performClick();
        waitFor("the whole inbox back", () -> row(list, "Hello there") != null);

        choose(main, row(list, "Hi Asha"), "Mute");
        waitFor("Bina's chat muted", () -> row(list, "Hi Asha").findViewById(R.id.ivMute).getVisibility() == View.VISIBLE);
        // The icon alone is not enough: the server's copy of the chat, read through chat/getAll,
        // must carry mute=true as well.
        waitFor("the mute stored", () -> chatWith(asha, bina).optBoolean("mute"));

        choose(main, row(list, "Hello there"), "Block");
        // A blocked chat's row shows this notice, so the row is found by the notice text rather
        // than by its message.
        waitFor("Chandra's chat blocked", () -> row(list, "You blocked this user") != null);
        waitFor("the block stored", () -> chatWith(asha, chandra).optBoolean("blocked_by_me"));

        choose(main, row(list, "Hi Asha"), "Delete conversation");
        // Both the row and the server's chat must be gone; chatWith returns null when the other
        // user is not in the first page of chats.
        waitFor("Bina's chat gone", () -> row(list, "Hi Asha") == null && chatWith(asha, bina) == null);
        // Only the blocked chat is left on the server, so the delete removed exactly one chat.
        assertEquals(1, chats(asha).length());

        shadowOf(main).clearNextStartedActivities(); // the permission requests of the main screen
        inbox.getView().findViewById(R.id.llFriends).performClick();
        // The sheet is a child fragment of the inbox, tagged with its class name; it, its view and
        // its list row can each arrive after the click, so all three are checked on every try.
        waitFor("the people Asha follows", () -> {
            FollowersFragment sheet = (FollowersFragment) inbox.getChildFragmentManager().findFragmentByTag(FollowersFragment.class.getName());
            return sheet != null && sheet.getView() != null && row(sheet.getView().findViewById(R.id.recyclerView), "Dev Tester") != null;
        });
        FollowersFragment sheet = (FollowersFragment) inbox.getChildFragmentManager().findFragmentByTag(FollowersFragment.class.getName());
        row(sheet.getView().findViewById(R.id.recyclerView), "Dev Tester").performClick();
        // nextStarted gives the intent that the tap on the followed user started.
        Intent chat = nextStarted(main);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // Robolectric only records a started activity, so the chat screen is started here from
        // that intent.
        ConversationActivity conversation = start(ConversationActivity.class, chat);
        assertEquals("Dev Tester", ((TextView) conversation.findViewById(R.id.tvName)).getText().toString());
        // The chosen user reaches the chat screen as the parcelable "chat_argument" extra, whose
        // fields are checked against the followed account.
        ConversationsListModel.Chat argument = chat.getParcelableExtra("chat_argument");
        assertEquals(dev.id, argument.getUserId().intValue());
        assertEquals(0, argument.getIsOnline().intValue()); // Dev Tester is not online; the chat is active
        assertEquals(1, argument.getIsActive().intValue());
    }

    @Test
    public void openingAChatReadsItsEarlierMessagesToo() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        // Two messages in one chat, so the inbox shows one row with an unread count of 2.
        send(bina, asha, "Are you there?");
        send(bina, asha, "Call me");
        MainActivity main = logIn(asha);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        RecyclerView list = fragment(main, ChatInboxFragment.class).getView().findViewById(R.id.recyclerView);
        // The row is found by the newest message, which is the one the inbox shows; its unread
        // counter must read "2".
        waitFor("2 unread in the inbox", () -> row(list, "Call me") != null
                && "2".contentEquals(((TextView) row(list, "Call me").findViewById(R.id.unread_count_tv)).getText()));
        // Clears earlier started activities so nextStarted returns the chat screen this tap opens.
        shadowOf(main).clearNextStartedActivities();
        row(list, "Call me").performClick();
        RecyclerView messages = start(ConversationActivity.class, nextStarted(main)).findViewById(R.id.recyclerView);
        waitFor("the messages on screen", () -> row(messages, "Are you there?") != null);
        // The default of -1 keeps a missing field from passing; 0 means the server counts the
        // earlier message as read too, not only the newest.
        waitFor("both messages read", () -> chatWith(asha, bina).optInt("totalUnreadMessages", -1) == 0);
    }

    @Test
    public void refreshKeepsTheLoadedPagesAndTheScroll() throws Exception {
        Account asha = signUp("Asha"), zed = signUp("Zed");
        send(zed, asha, "First of all");
        // 30 more senders after the first make 31 chats; the first sender's chat is the oldest and
        // lands on the second page the inbox loads.
        for (int i = 0; i < 30; i++) send(signUp("Friend" + i), asha, "Message " + i);
        MainActivity main = logIn(asha);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        ChatInboxFragment inbox = fragment(main, ChatInboxFragment.class);
        // This is the same ViewModel instance the fragment uses, so refresh watches the data the
        // list shows.
        ChatBoxViewModel model = new ViewModelProvider(inbox).get(ChatBoxViewModel.class);
        RecyclerView list = inbox.getView().findViewById(R.id.recyclerView);
        waitFor("the oldest chat, on the second page, scrolled to", () -> {
            // Each try scrolls to the current last item; when the next page arrives the count
            // grows and the next try scrolls further, until the oldest chat is laid out.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row(list, "First of all") != null;
        });

        // The mute is made through the API and not on screen, so only the refresh can bring it to
        // the list.
        call(asha, "POST", API + "user/muteOrUnmute", new JSONObject().put("userId", zed.id).put("mute", true).toString());
        refresh(model);
        // The refreshed data reached the already loaded second page: the oldest chat's row now
        // shows the mute icon.
        assertEquals(View.VISIBLE, row(list, "First of all").findViewById(R.id.ivMute).getVisibility());
        // The newest chat sits at the top; while the list stays scrolled to the bottom its row is
        // not laid out, so null shows the scroll was kept.
        assertNull(row(list, "Message 29"));
    }

    @Test
    public void muteOfOneChatLeavesTheMenuOfAnotherAsItWas() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina"), chandra = signUp("Chandra");
        send(bina, asha, "Hi Asha");
        send(chandra, asha, "Hello there");
        logIn(asha);
        // No screen of the app opens this list; it is started as the manifest declares it.
        ConversationListActivity conversations = start(ConversationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        RecyclerView list = conversations.findViewById(R.id.recyclerView);
        waitFor("both chats", () -> row(list, "Hi Asha") != null && row(list, "Hello there") != null);
        // choose works on this activity's fragment manager, where this screen adds its options
        // sheet.
        choose(conversations, row(list, "Hello there"), "Mute");
        // Here the toast is the sign that the first chat was muted.
        waitFor("Chandra's chat muted", () -> "Chat muted".equals(ShadowToast.getTextOfLatestToast()));

        // Reopens the sheet for the other, unmuted chat: it must offer Mute and hide Unmute, not
        // carry over the state of the chat muted before it.
        View menu = menuOf(conversations, row(list, "Hi Asha"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tvMute).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.tvUnmute).getVisibility());
        // This tap does not go through choose, so the test waits only on the server's mute flag.
        viewWithText(menu, "Mute").performClick();
        waitFor("Bina's chat muted", () -> chatWith(asha, bina).optBoolean("mute"));
    }

    @Test
    public void muteOfOneChatLeavesThePopupOfAnotherAsItWas() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina"), chandra = signUp("Chandra");
        send(bina, asha, "Hi Asha");
        send(chandra, asha, "Hello there");
        logIn(asha);
        // No screen of the app opens this list; ConversationHomeActivity shows it for key 1112.
        ConversationHomeActivity home = start(ConversationHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ConversationHomeActivity.class).putExtra("fragment_key", 1112));
        RecyclerView list = fragment(home, ChatsListFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("both chats", () -> row(list, "Hi Asha") != null && row(list, "Hello there") != null);
        // On this screen a long press opens a PopupMenu rather than a sheet; Robolectric's shadow
        // keeps the latest one.
        row(list, "Hello there").performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the mute item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_action_mute));
        waitFor("Chandra's chat muted", () -> "Chat muted".equals(ShadowToast.getTextOfLatestToast()));

        // A new popup for the other chat must again hold the mute item and no unmute item.
        row(list, "Hi Asha").performLongClick();
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_action_mute));
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_action_unmute));
    }

    /** Runs the inbox's five-second refresh and waits until its answer is handed to the screen. */
    private static void refresh(ChatBoxViewModel model) {
        // shown is the list object from before the refresh; the wait below compares by reference,
        // so a null start ends it on any non-null answer.
        List<ConversationsListModel.Chat> shown = model.getChatBox().getValue();
        // Advancing the main looper's clock by five seconds runs the timed refresh task that is
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the refreshed inbox", () -> model.getChatBox().getValue() != shown);
    }

    /** A message from one user to another, sent as the app's notification reply sends it. */
    static JSONObject send(Account from, Account to, String text) throws Exception {
        // Asks the server for the chat with the receiver and takes its chat_id, which newMessage
        // needs as conversationId.
        int chatId = call(from, "POST", API + "chat/create", new JSONObject().put("chatuserid", to.id).toString())
                .getJSONObject("data").getInt("chat_id");
        // The text is URL-encoded, so "Hi Asha" is stored as "Hi+Asha", the form the tests compare
        // server fields with. The time is sent in seconds (millis / 1000), and fileType "0" is
        // what these tests use for text. The returned data carries the conversationId and
        // messageId that the tests read.
        return call(from, "POST", API + "chat/newMessage", new JSONObject().put("conversationId", chatId)
                .put("to", to.id).put("message", URLEncoder.encode(text, "UTF-8"))
                .put("currentTimeMillis", System.currentTimeMillis() / 1000).put("fileType", "0").toString())
                .getJSONObject("data");
    }

    /**
     * The first page of the user's chats, at most 30, as the data.chats array.
     */
    static JSONArray chats(Account a) throws Exception {
        return call(a, "POST", API + "chat/getAll", new JSONObject().put("offset", 0).put("limit", 30).toString())
                .getJSONObject("data").getJSONArray("chats");
    }

    /**
     * Finds the other user's chat by user_id within that first page and returns null when it is
     * not there.
     */
    static JSONObject chatWith(Account a, Account other) {
        try {
            JSONArray chats = chats(a);
            for (int i = 0; i < chats.length(); i++) {
                if (chats.getJSONObject(i).getInt("user_id") == other.id) return chats.getJSONObject(i);
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions become AssertionError so callers, the waitFor conditions among
            // them, need not handle them.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first top-level fragment of the activity that is an instance of type; child
     * fragments are not searched, and finding none fails the test.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of a list showing this text, after laying the list out as a screen would. */
    static View row(RecyclerView list, String text) {
        // Lays the list out at an exact 1080 by 1920 size before every search, so the RecyclerView
        // binds rows for its current data; a row scrolled outside that area is not a child and
        // counts as absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the whole row, the first child whose subtree has a view showing this text.
            if (viewWithText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Long press on a chat row: the menu sheet it opens. */
    private static View menuOf(FragmentActivity main, View row) {
        row.performLongClick();
        // The sheet is looked up by tag; its view exists only once the fragment is created, so
        // both are waited on.
        waitFor("the chat menu", () -> main.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment").getView();
    }

    /** Long press on a chat row, then the option of the menu sheet. */
    private static void choose(FragmentActivity main, View row, String option) {
        viewWithText(menuOf(main, row), option).performClick();
        // Waiting for the sheet's removal keeps the next menuOf from finding this closing sheet
        // under the same tag.
        waitFor("the menu closed", () -> main.getSupportFragmentManager().findFragmentByTag("BSDConversationOptionsMenuFragment") == null);
    }
}
