/*
 * Signs up users and builds their posts, views and uploads straight through the REST API, then
 * logs one user in and drives the feed rows, post menu and share dialogs of MainActivity. Each
 * result is checked twice: in the views, and in what the dashboard call returns for a user, read
 * through seen. rowWithText lays the feed out tall and polls until a row with the text exists, so
 * tests look rows up again after each action instead of keeping older row views. The static
 * helpers are shared with MainScreenTest and other tests.
 */
package com.zalvolia.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.ActivityMediaPlay;
import com.zalvolia.TextImageFont.team.uptech.motionviews.ui.VideoFullScreen;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The home feed: another user's poll (voted on) and video post (watched once); the post menu; sharing a post.
 * Also the helpers the feed tests share.
 */
public class HomeFeedTest extends JobTest {

    /**
     * Base of every REST call these tests make; MainScreenTest imports it statically.
     */
    static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void voteInAnotherUsersPollAndSeeTheirVideoPost() throws Exception {
        Account bina = signUp("Bina");
        int poll = createPost(bina, new JSONObject().put("type", "poll").put("text", "Tea or coffee?")
                .put("options", new JSONArray().put("Tea").put("Coffee")).put("visible", "public"));
        int video = createPost(bina, new JSONObject().put("type", "video").put("text", "Our trip").put("visible", "public"));
        upload(bina, video, "trip.mp4", "video/mp4");
        Account chen = signUp("Chen");
        // Chen's view of the video post gives the id of its first media item, which the view call
        // needs.
        int clip = seen(chen, video).getJSONArray("post_media").getJSONObject(0).getInt("id");
        // One view at 45 percent is what should make the row read 1 Views below.
        call(chen, "POST", API + "post/addViews", new JSONObject().put("mediaId", clip).put("percentage", "45").toString());
        Account asha = signUp("Asha");
        MainActivity main = logIn(asha);

        View pollRow = rowWithText(feed(main), "Tea or coffee?");
        viewWithText(pollRow, "Coffee").performClick();
        // Option index 1 is Coffee, the second option the poll was made with.
        waitFor("Asha's vote stored", () -> seen(asha, poll).optJSONObject("pollInfo").optJSONArray("options").optJSONObject(1).optBoolean("is_voted"));
        // After the vote the poll row is found again by its vote total.
        View results = rowWithText(feed(main), "1 votes");
        // Asha's is the only vote, so Coffee has 1 of 1 votes: 100 percent.
        assertEquals("100", ((TextView) rowWithText(results.findViewById(R.id.rvPolling), "Coffee").findViewById(R.id.tvPollPercentage)).getText().toString());

        View videoRow = rowWithText(feed(main), "Our trip");
        // A height above zero shows the player was sized rather than left collapsed.
        assertTrue("the player is sized for the video", videoRow.findViewById(R.id.videoPlayerView).getLayoutParams().height > 0);
        assertEquals("1 Views", ((TextView) videoRow.findViewById(R.id.viewsCountTv)).getText().toString());
    }

    @Test
    public void postMenuSavesMutesCopiesHidesSnoozesAndChangesOrDeletesOwnPost() throws Exception {
        Account bina = signUp("Bina");
        int walk = createPost(bina, new JSONObject().put("text", "Walk in the hills").put("visible", "public"));
        createPost(bina, new JSONObject().put("text", "Lake at dawn").put("visible", "public"));
        Account asha = signUp("Asha");
        int notes = createPost(asha, new JSONObject().put("text", "Notes to self").put("visible", "public"));
        // Asha is tagged here so that her menu on this post can remove the tag.
        int picnic = createPost(bina, new JSONObject().put("text", "Picnic with Asha").put("visible", "public")
                .put("tag_people", new JSONArray().put(asha.id)));
        MainActivity main = logIn(asha);

        menuOf(main, "Picnic with Asha").findViewById(R.id.removeTag).performClick();
        waitFor("Asha's tag removed", () -> seen(asha, picnic).optJSONArray("tag_people").length() == 0);

        menuOf(main, "Walk in the hills").findViewById(R.id.savePostLayout).performClick();
        waitFor("the post saved", () -> seen(asha, walk).optBoolean("is_saved"));
        // Each try opens a new menu and dismisses it while the label still reads the old state, so
        // the menu that passes stays open and is used by the next step.
        waitFor("the menu offering to unsave it", () -> {
            Dialog menu = menuOf(main, "Walk in the hills");
            if ("Unsave Post".contentEquals(((TextView) menu.findViewById(R.id.savePostTv)).getText())) return true;
            menu.dismiss();
            return false;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.turnOffNotifications).performClick();
        // The default true makes a missing field count as notifications still on.
        waitFor("its notifications off", () -> !seen(asha, walk).optBoolean("notificationStatus", true));
        menuOf(main, "Walk in the hills").findViewById(R.id.copyLinkLayout).performClick();
        // The copied text must start with the post redirection address on the app's host.
        assertTrue(main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("https://www.app-host.example/Redirection/PostID/"));

        menuOf(main, "Walk in the hills").findViewById(R.id.hideFromTimeLine).performClick();
        // Hiding asks for confirmation first; the Undo row then takes the post's place in the
        // feed.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok_tv).performClick();
        rowWithText(feed(main), "Undo");
        assertNull("hidden from Asha's feed", seen(asha, walk));

        menuOf(main, "Lake at dawn").findViewById(R.id.snooze).performClick();
        rowWithText(feed(main), "Un Snooze");
        // Snoozing acts on the author, so it is checked on Bina's profile as Asha sees it.
        assertTrue(call(asha, "GET", API + "user/profile/" + bina.id, null).getJSONObject("data").getBoolean("is_snoozed"));

        menuOf(main, "Notes to self").findViewById(R.id.editPrivacy).performClick();
        // Ticking only-me in the privacy dialog makes the post private, which must also take it
        // out of Bina's feed.
        ShadowDialog.getLatestDialog().findViewById(R.id.onlyMeCheckBox).performClick();
        waitFor("the post private", () -> "private".equals(seen(asha, notes).optString("visible")));
        assertNull("Bina no longer sees it", seen(bina, notes));
        menuOf(main, "Notes to self").findViewById(R.id.delete_post_layout).performClick();
        // Deleting also asks for confirmation before the post leaves Asha's feed.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok_tv).performClick();
        waitFor("the post deleted", () -> seen(asha, notes) == null);
    }

    @Test
    public void shareAnotherUsersPostNowAndWithText() throws Exception {
        Account bina = signUp("Bina");
        int sunset = createPost(bina, new JSONObject().put("text", "Sunset at the pier").put("visible", "public"));
        MainActivity main = logIn(signUp("Asha"));

        View row = rowWithText(feed(main), "Sunset at the pier");
        // art compares resource ids, so the row must show exactly these drawables.
        assertEquals("the row's Comment control says so", R.drawable.button_comment, art(((ImageView) row.findViewById(R.id.commentImage)).getDrawable()));
        assertEquals("the row's Share control says so while nothing was shared", R.drawable.button_share, art(row.findViewById(R.id.postShared).getBackground()));
        row.findViewById(R.id.postShared).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shareNowTv).performClick();
        // sharedCount is compared as a string, as the response holds it.
        waitFor("the share counted", () -> seen(bina, sunset).optString("sharedCount").equals("1"));

        rowWithText(feed(main), "Sunset at the pier").findViewById(R.id.postShared).performClick();
        // Share with text starts HelperActivity instead of sharing at once; the test captures that
        // intent and starts the screen itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.shareTv).performClick();
        Intent share = nextStarted(main);
        assertEquals(1106, share.getIntExtra("fragment_key", 0));
        HelperActivity helper = start(HelperActivity.class, share);
        waitFor("the share screen", () -> helper.findViewById(R.id.post_edt) != null);
        ((EditText) helper.findViewById(R.id.post_edt)).setText("Look at this");
        helper.findViewById(R.id.sharePost).performClick();
        waitFor("the share screen closed", helper::isFinishing);
        // Read once with no wait: the share screen finishing is taken as the share being stored,
        // so the count must already be 2.
        assertEquals("2", seen(bina, sunset).getString("sharedCount"));
        View shared = rowWithText(feed(main), "Look at this");
        // The shared post's row holds the original post's text inside it.
        assertNotNull("the shared post shown inside", viewWithText(shared, "Sunset at the pier"));
    }

    @Test
    public void singleImageOfAPostBelowTheFirstOpensAtThatImage() throws Exception {
        Account mira = signUp("Mira");
        int photo = createPost(mira, new JSONObject().put("type", "image").put("text", "Harbour lights").put("visible", "public"));
        upload(mira, photo, "harbour.jpg", "image/jpeg");
        createPost(mira, new JSONObject().put("text", "Back home").put("visible", "public"));
        MainActivity main = logIn(mira);

        rowWithText(feed(main), "Harbour lights").findViewById(R.id.postedImage).performClick();
        Intent media = nextStarted(main);
        assertEquals(ActivityMediaPlay.class.getName(), media.getComponent().getClassName());
        // The post has a single image, so the viewer must open at position 0; the default -1 would
        // mean the extra was not set.
        assertEquals(0, media.getIntExtra("position", -1));
    }

    @Test
    public void notificationsTurnedOffOnAPostAboveOthersShowInItsMenu() throws Exception {
        Account bina = signUp("Bina");
        createPost(bina, new JSONObject().put("text", "Bread from the oven").put("visible", "public"));
        createPost(bina, new JSONObject().put("text", "Jam from the garden").put("visible", "public"));
        MainActivity main = logIn(signUp("Asha"));

        menuOf(main, "Jam from the garden").findViewById(R.id.turnOffNotifications).performClick();
        waitFor("its menu offering to turn them on", () -> {
            Dialog menu = menuOf(main, "Jam from the garden");
            // The menu must now show the post_notifications label for its notification entry.
            if (main.getString(R.string.post_notifications).contentEquals(((TextView) menu.findViewById(R.id.notificationitemTv)).getText())) return true;
            menu.dismiss();
            return false;
        });
    }

    /** The feed reloaded after a poll was deleted: the rows of the other polls are not left collapsed. */
    @Test
    public void pollShownWhereADeletedPollWasIsNotCollapsed() throws Exception {
        Account asha = signUp("Asha");
        JSONArray options = new JSONArray().put("Yes").put("No");
        createPost(asha, new JSONObject().put("type", "poll").put("text", "Picnic on Sunday?").put("options", options).put("visible", "public"));
        createPost(asha, new JSONObject().put("type", "poll").put("text", "Barbecue on Saturday?").put("options", options).put("visible", "public"));
        MainActivity main = logIn(asha);

        menuOf(main, "Barbecue on Saturday?").findViewById(R.id.delete_post_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok_tv).performClick();
        waitFor("its row collapsed", () -> {
            // The feed is laid out again on each try so a removed row is dropped from the children
            // before the check.
            feed(main).layout(0, 0, 1080, 20000);
            return viewWithText(feed(main), "Barbecue on Saturday?") == null;
        });
        createPost(asha, new JSONObject().put("type", "poll").put("text", "Quiz on Friday?").put("options", options).put("visible", "public"));
        // The RefreshPage broadcast reloads the feed, so the new poll can land in a row the
        // deleted one used.
        main.sendBroadcast(new Intent("RefreshPage"));
        for (String poll : new String[]{"Quiz on Friday?", "Picnic on Sunday?"}) {
            // A height of 1 or less would be a row left collapsed from the deleted poll.
            assertTrue(poll + " shown", rowWithText(feed(main), poll).getHeight() > 1);
        }
    }

    @Test
    public void feedVideoOpensFullScreenAfterTheScreenIsMadeAgain() throws Exception {
        Account asha = signUp("Asha");
        int video = createPost(asha, new JSONObject().put("type", "video").put("text", "Lake clip").put("visible", "private"));
        upload(asha, video, "lake.mp4", "video/mp4");
        // The feed and the studio keep video thumbnails they have fetched in files/HOME_FEED and
        // files/OD_Studio and show them again from there through ImageDecoder, which this JVM refuses:
        // plain files in the folders' place keep the thumbnails on the fetch path.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "HOME_FEED").createNewFile());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "OD_Studio").createNewFile());
        // Built through a controller rather than start, so this same screen can be recreated
        // below; its intent is the one the log-in screen started.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                nextStarted(typeCredentials(asha.email, asha.password))).setup();

        // a configuration change makes the screen, and the feed page in it, again from saved state
        screen.recreate();
        // After recreate the controller holds the new instance, so the screen is fetched from it
        // again.
        MainActivity main = screen.get();
        rowWithText(feed(main), "Lake clip").findViewById(R.id.full_screen).performClick();
        assertEquals(VideoFullScreen.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The drawable resource that a control shows, 0 for none. */
    static int art(Drawable d) {
        // Null gives 0; otherwise Robolectric's shadow tells which resource the drawable was made
        // from.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** Opens the post menu of the feed row that shows the text. */
    private static Dialog menuOf(MainActivity main, String text) {
        rowWithText(feed(main), text).findViewById(R.id.ivMenuoptions).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The save entry proves the latest dialog is the post menu and not one left over from an
        // earlier step.
        assertNotNull(menu.findViewById(R.id.savePostLayout));
        return menu;
    }

    static int createPost(Account a, JSONObject post) throws Exception {
        // post/create answers with data.postId, the id every later call in a test uses.
        return call(a, "POST", API + "post/create", post.toString()).getJSONObject("data").getInt("postId");
    }

    /** Uploads a small file to the user's post, as the app's upload service does. */
    public static void upload(Account a, int postId, String fileName, String type) throws Exception {
        // The boundary follows the post id, e.g. post 7 gives feedtest7, so it does not occur in
        // the fixed file text.
        String boundary = "feedtest" + postId;
        HttpURLConnection c = (HttpURLConnection) new URL(API + "post/fileUpload").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + a.token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Two parts, the postId field and one file under filesArray[], with CRLF line ends and the
        // closing boundary ending in two dashes.
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"postId\"\r\n\r\n" + postId + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"filesArray[]\"; filename=\"" + fileName
                + "\"\r\nContent-Type: " + type + "\r\n\r\nnot really a video\r\n--" + boundary + "--\r\n";
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request; anything but 200 fails the test here.
        assertEquals(200, c.getResponseCode());
    }

    /** The post as the user's home feed lists it, or null when the feed leaves it out. */
    static JSONObject seen(Account a, int postId) {
        try {
            // One page of up to 1000 posts covers everything a test creates, so a missing post
            // means the feed leaves it out, e.g. hidden, private to another user or deleted.
            JSONArray feed = call(a, "POST", API + "user/dashboard", new JSONObject().put("offset", 0).put("limit", 1000).toString()).getJSONArray("data");
            for (int i = 0; i < feed.length(); i++) {
                if (feed.getJSONObject(i).getInt("id") == postId) return feed.getJSONObject(i);
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions become AssertionError so waitFor lambdas can call seen directly.
            throw new AssertionError(e);
        }
    }

    static RecyclerView feed(MainActivity main) {
        // The feed's RecyclerView sits inside the SuperRecyclerView wrapper.
        return ((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    /** The row of the list that shows the text, once it does. */
    public static View rowWithText(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        View[] row = new View[1];
        waitFor("\"" + text + "\" in a list", () -> {
            rv.measure(0, 0);
            // A 20000 pixel tall layout lets the list bind far more rows than a phone screen
            // holds, so rows lower in the feed are found too.
            rv.layout(0, 0, 1080, 20000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The last child showing the text wins, and since row[0] is never cleared, a row
                // found once stays found on later tries.
                if (viewWithText(rv.getChildAt(i), text) != null) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }
}
