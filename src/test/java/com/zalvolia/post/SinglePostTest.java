/*
 * Opens the single post page, HelperActivity with fragment key 10002, from a notification tap,
 * directly through openPost, and through the media pager, and checks what it shows. It covers
 * photos and their viewer, the video player, comments, a shared post and a mention in the text.
 * Posts are created over the API, image files go up through upload, which builds a multipart body
 * by hand, and a video goes up through HomeFeedTest.upload. Started intents without a component
 * are skipped as permission requests before the fragment_key is checked.
 */
package com.zalvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.zalvolia.R;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.chat.ImageViewFragment;
import com.zalvolia.feed.HomeFeedTest;
import com.zalvolia.modelclasses.Datum;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A notification opens the single post (HelperActivity 10002); its photos open in the viewer; a comment there. */
public class SinglePostTest extends PostJobTest {

    /**
     * Decoded once and sent as the content of every file that upload sends.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);

    @Test
    public void notificationOpensSinglePostWithPhotosAndComments() throws Exception {
        Account bina = signUp("Bina");
        Account asha = signUp("Asha");
        int postId = call(bina, "POST", API + "post/create", new JSONObject().put("text", "Two views of the bay").put("type", "image")
                .put("visible", "public").put("is_commentable", true).toString()).getJSONObject("data").getInt("postId");
        // Two files are uploaded, and the page is later expected to show two photos.
        upload(bina, postId, "bay1.png", "bay2.png");
        // The second account's like gives the page its like count of 1 and gives the notification
        // something to be about.
        call(asha, "POST", API + "post/likeDislike", new JSONObject().put("postId", postId).put("is_like", true).toString());

        MainActivity main = logIn(bina);
        // the tap on the push notification of Asha's like (AppFirebaseMessagingService.sendNotification)
        Intent tap = new Intent(main, MainActivity.class).putExtra("postID", postId).putExtra("type", "LIKE")
                .putExtra("Tittle", "Asha Tester liked your post");
        // MainActivity is started with the tap's extras and is expected to start the single post
        // page itself.
        MainActivity tapped = start(MainActivity.class, tap);
        Intent single = nextStarted(tapped);
        while (single.getComponent() == null) single = nextStarted(tapped); // skips its permission request
        // The post page's key is checked only after the permission request has been skipped.
        assertEquals(10002, single.getIntExtra("fragment_key", 0));
        HelperActivity helper = start(HelperActivity.class, single);
        View page = helper.getWindow().getDecorView();
        waitFor("the post", () -> viewWithText(page, "Two views of the bay") != null);
        // The message is shown if the video player is visible on a photo post.
        assertEquals("a photo post's page shows no video player", View.GONE, helper.findViewById(R.id.videoPlayerView).getVisibility());
        assertEquals("1", ((TextView) helper.findViewById(R.id.likePostTV)).getText().toString());
        ViewGroup photos = helper.findViewById(R.id.multiplePhotosLayout);
        // One child per uploaded file.
        assertEquals(2, photos.getChildCount());
        // The second photo is tapped to show that any photo, not only the first, opens the viewer.
        photos.getChildAt(1).performClick();
        // The viewer is placed in frameLayoutHelper, and that container must then be visible.
        waitFor("the photo viewer", () -> helper.getSupportFragmentManager().findFragmentById(R.id.frameLayoutHelper) instanceof ImageViewFragment);
        assertEquals(View.VISIBLE, helper.findViewById(R.id.frameLayoutHelper).getVisibility());

        ((EditText) helper.findViewById(R.id.etMessage)).setText("Which beach is this?");
        helper.findViewById(R.id.iv_Send).performClick();
        rowWithText(page, "Which beach is this?");
        // The comment written on the page is read back from the server as the first comment.
        assertEquals("Which beach is this?", comments(asha, postId).getJSONObject(0).getString("text"));
    }

    /** A video post's page shows its player. */
    @Test
    public void videoPostShowsItsPlayer() throws Exception {
        Account bina = signUp("Bina");
        int postId = call(bina, "POST", API + "post/create", new JSONObject().put("text", "Our trip").put("type", "video")
                .put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        // The video is uploaded with its own MIME type through the feed test's helper.
        HomeFeedTest.upload(bina, postId, "trip.mp4", "video/mp4");
        MainActivity main = logIn(bina);
        HelperActivity helper = openPost(main, postId);
        waitFor("the post", () -> viewWithText(helper.getWindow().getDecorView(), "Our trip") != null);
        // On a video post the player is shown, the opposite of the photo post case.
        assertEquals(View.VISIBLE, helper.findViewById(R.id.videoPlayerView).getVisibility());
    }

    /** The media pager (HelperActivity 20003) as a gallery of posts opens it: page by page, at the tapped post. */
    @Test
    public void mediaPagerOpensAtTheTappedPost() throws Exception {
        Account bina = signUp("Bina");
        Account asha = signUp("Asha");
        // Each post gets one uploaded photo through imagePost.
        int first = imagePost(bina, "Morning at the bay"), second = imagePost(bina, "Evening at the bay");
        MainActivity main = logIn(asha);
        // The two posts are read from the server and turned into the app's Datum list through
        // Gson; the TypeToken carries the generic list type.
        List<Datum> gallery = new Gson().fromJson(new JSONArray().put(post(asha, first)).put(post(asha, second)).toString(),
                new TypeToken<List<Datum>>() { }.getType());
        // Index 1 selects the second post, so the pager must open at "Evening at the bay".
        Utils.getInstance().openFeedMediaPosts(main, "TIMELINE_PHOTOS", 1, gallery, "bay");
        Intent pager = nextStarted(main);
        while (pager.getComponent() == null) pager = nextStarted(main); // skips the main screen's permission request
        assertEquals(20003, pager.getIntExtra("fragment_key", 0));
        HelperActivity helper = start(HelperActivity.class, pager);
        RecyclerView pages = helper.findViewById(R.id.recyclerView);
        // The pager holds both posts of the gallery as pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        rowWithText(pages, "Evening at the bay");
    }

    /** A shared post with no comments yet: the first comment on it shows on its page. */
    @Test
    public void firstCommentOnASharedPostShowsOnItsPage() throws Exception {
        Account bina = signUp("Bina");
        Account asha = signUp("Asha");
        int original = CommentsTest.publicPost(bina, "Sunrise over the hills", true);
        call(bina, "POST", API + "post/comment/create", new JSONObject().put("postId", original).put("text", "Up at five").toString());
        // The share is a new post with its own id; its page is opened rather than the original's,
        // which already has a comment while the share has none.
        int share = call(asha, "POST", API + "post/share", new JSONObject().put("postId", original).put("text", "Worth it").toString())
                .getJSONObject("data").getInt("postId");
        MainActivity main = logIn(asha);
        HelperActivity helper = openPost(main, share);
        View page = helper.getWindow().getDecorView();
        waitFor("the share", () -> viewWithText(page, "Worth it") != null);
        ((EditText) helper.findViewById(R.id.etMessage)).setText("Lovely");
        helper.findViewById(R.id.iv_Send).performClick();
        rowWithText(page, "Lovely");
    }

    /** A tap on a mention in a post's text opens that person's profile, once, also after the page's view was made again. */
    @Test
    public void mentionInThePostTextOpensTheProfile() throws Exception {
        Account bina = signUp("Bina");
        // The mention is written as "@" followed by the account id, at the very start of the text.
        String text = "@" + bina.id + " took us sailing";
        int postId = CommentsTest.publicPost(bina, text, true);
        MainActivity main = logIn(signUp("Asha"));
        HelperActivity helper = openPost(main, postId);
        Fragment page = helper.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Detaching and reattaching makes the page destroy and rebuild its view, so the mention
        // handling is set up a second time; the final assertion checks that still only one profile
        // screen starts.
        helper.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        helper.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        waitFor("the post", () -> viewWithText(helper.getWindow().getDecorView(), text) != null);
        TextView postText = helper.findViewById(R.id.postedTextTv);
        // The text view is measured and laid out by hand at 1080 wide, so getLayout() exists and
        // gives line positions for the touch.
        postText.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        postText.layout(0, 0, 1080, postText.getMeasuredHeight());
        // x is 1 px inside the left padding and y is 2 px above the first line's baseline, so the
        // touch lands on the first characters, where the mention is.
        float x = postText.getTotalPaddingLeft() + 1, y = postText.getTotalPaddingTop() + postText.getLayout().getLineBaseline(0) - 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot 50 ms apart form one tap.
        postText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        postText.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent profile = nextStarted(helper);
        while (profile.getComponent() == null) profile = nextStarted(helper); // skips its permission request
        assertEquals(1103, profile.getIntExtra("fragment_key", 0));
        // The user id travels as a string.
        assertEquals("" + bina.id, profile.getStringExtra("userId"));
        // No further started activity means the tap opened one profile screen, not two.
        assertNull("a second profile screen", shadowOf(helper).getNextStartedActivity());
    }

    /** The single post page (HelperActivity 10002) of a post. */
    private static HelperActivity openPost(MainActivity main, int postId) {
        // The post id is passed as a string extra.
        return start(HelperActivity.class, new Intent(main, HelperActivity.class).putExtra("fragment_key", 10002).putExtra("post_id", "" + postId));
    }

    private static int imagePost(Account a, String text) throws Exception {
        int postId = call(a, "POST", API + "post/create", new JSONObject().put("text", text).put("type", "image")
                .put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        // One photo per post, under the fixed name "photo.png".
        upload(a, postId, "photo.png");
        return postId;
    }

    /** The files of a post as the upload service sends them (post/fileUpload, "filesArray[]"). */
    private static void upload(Account a, int postId, String... names) throws Exception {
        // The boundary is built from the post id and must not occur inside the file bytes.
        String boundary = "----standin" + postId;
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Every part is "--" plus the boundary, its headers, a blank line and the value, ending
        // with CRLF.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"postId\"\r\n\r\n" + postId + "\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\nimage\r\n").getBytes(StandardCharsets.UTF_8));
        for (String name : names) {
            // Each file goes under the field name "filesArray[]" with its own file name and an
            // image/png type.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"filesArray[]\"; filename=\"" + name
                    + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(PNG);
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing boundary ends with "--", which marks the end of the body.
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(API + "post/fileUpload").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // The account's token authorises the upload.
        c.setRequestProperty("Authorization", "Bearer " + a.token);
        // try-with-resources closes the stream once the whole body has been written.
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toByteArray());
        }
        // getResponseCode waits for the server's answer, and any status other than 200 fails with
        // the status in the message.
        assertTrue("upload answered " + c.getResponseCode(), c.getResponseCode() == 200);
    }
}
