/*
 * Exercises the FileUploadPost service and the feed's re-login under Robolectric. The upload tests
 * build a CreatePostModel as a composer would, pass it to Utils.startFileUploadService, pick the
 * FileUploadPost intent out of every service the app started and run that service by hand, then
 * poll the backend's dashboard until the post has one media item. The re-login tests age the
 * session of the current token in the backend's Store by reflection, send the RefreshPage
 * broadcast and wait for PrefUtils to hold a different access token.
 */
package com.zalvolia.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;
import com.zalvolia.modelclasses.CreatePostModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The upload service (asynctasks/FileUploadPost) that the composers start, and the feed's silent
 * re-login (handlers/PostHandler, asynctasks/LoginTask) when the token has expired.
 */
public class FileUploadTest extends JobTest {

    private static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void imagePostIsUploadedAndShownInTheFeed() throws Exception {
        Account me = signUp("Dev");
        MainActivity main = logIn(me);
        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getFilesDir(), "lake.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image);
        // The PNG's bytes are kept so the stored media can later be compared byte for byte.
        byte[] bytes = Files.readAllBytes(image.toPath());

        // as the composer (NewPostActivity) hands an image post over
        CreatePostModel post = new CreatePostModel();
        post.setPostTest("Evening at the lake");
        post.setPostType("image");
        post.setVisibility("public");
        Utils.getInstance().startFileUploadService(new ArrayList<>(Collections.singletonList(image.getPath())), app, post, "POST_CREATE");
        Intent upload;
        // Robolectric only records started services; the loop drains them up to the FileUploadPost
        // one, and if that was never started the null intent fails with an exception on
        // getComponent.
        do {
            upload = shadowOf(app).getNextStartedService(); // the main screen's services come first
        } while (!upload.getComponent().getClassName().equals(FileUploadPost.class.getName()));
        // Robolectric does not run a started service by itself, so create and startCommand run its
        // lifecycle here, with flags 0 and start id 1.
        Robolectric.buildService(FileUploadPost.class, upload).create().startCommand(0, 1);

        // A one-element array lets the lambda hand the matching post out, since a captured local
        // must be effectively final.
        JSONObject[] stored = new JSONObject[1];
        waitFor("the post with its image in the stand-in", () -> {
            try {
                JSONArray feed = call(me, "POST", API + "user/dashboard", "{}").getJSONArray("data");
                for (int i = 0; i < feed.length(); i++) {
                    if (feed.getJSONObject(i).getString("text").equals("Evening at the lake")) stored[0] = feed.getJSONObject(i);
                }
                // Requiring exactly one post_media entry keeps the wait going while the post is
                // stored without its media.
                return stored[0] != null && stored[0].getJSONArray("post_media").length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("image", stored[0].getString("post_type"));
        try (InputStream in = new URL(stored[0].getJSONArray("post_media").getJSONObject(0).getString("url")).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        waitFor("the post in the home feed", () -> viewWithText(feedOf(main), "Evening at the lake") != null);
    }

    @Test
    public void feedLogsInAgainWhenTheTokenHasExpired() throws Exception {
        Account friend = signUp("Esha");
        call(friend, "POST", API + "post/create", new JSONObject().put("text", "Fresh news").put("visible", "public").toString());
        MainActivity main = logIn(signUp("Farid"));
        waitFor("the feed", () -> viewWithText(feedOf(main), "Fresh news") != null);
        // The old token is kept because a different value in PrefUtils is the only sign that the
        // app logged in again.
        String old = PrefUtils.getInstance().getUserAccessToken();
        expire(old);

        // the feed loads again (as after a post): the refused request logs in again, and the feed
        // loads with the new token
        app().sendBroadcast(new Intent("RefreshPage"));
        waitFor("a new token", () -> !old.equals(PrefUtils.getInstance().getUserAccessToken()));
        // The wait shows only that the token changed; this also rules out a change to null.
        assertNotEquals(null, PrefUtils.getInstance().getUserAccessToken());
        waitFor("the feed again", () -> viewWithText(feedOf(main), "Fresh news") != null);
    }

    /**
     * A file of zero bytes is no playable video, so no bitrate can be read from it; the upload
     * must still end with its one media item.
     */
    @Test
    public void largeVideoPostWithoutBitrateIsUploaded() throws Exception {
        Account me = signUp("Gopal");
        logIn(me);
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "river.mp4");
        Files.write(video.toPath(), new byte[2100 * 1024]); // over the 2000 KiB that goes through re-encoding

        CreatePostModel post = new CreatePostModel();
        post.setPostTest("Down the river");
        post.setPostType("video");
        post.setVisibility("private"); // kept out of the other tests' feeds
        Utils.getInstance().startFileUploadService(new ArrayList<>(Collections.singletonList(video.getPath())), app, post, "POST_CREATE");
        Intent upload;
        do {
            upload = shadowOf(app).getNextStartedService();
        } while (!upload.getComponent().getClassName().equals(FileUploadPost.class.getName()));
        Robolectric.buildService(FileUploadPost.class, upload).create().startCommand(0, 1);

        waitFor("the video post with its video in the stand-in", () -> {
            try {
                JSONArray feed = call(me, "POST", API + "user/dashboard", "{}").getJSONArray("data");
                for (int i = 0; i < feed.length(); i++) {
                    JSONObject p = feed.getJSONObject(i);
                    // The post is judged as soon as it is found: true only once its single media
                    // item is there, while false keeps the wait going.
                    if (p.getString("text").equals("Down the river")) return p.getJSONArray("post_media").length() == 1;
                }
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void reLoginKeepsAPasswordWithAComma() throws Exception {
        Account me = signUp("Hema");
        // The password is changed through the API and the local Account updated, so logIn and the
        // later re-login both use the one with a comma; a new token shows it was sent intact.
        call(me, "POST", API + "user/changePwd", new JSONObject().put("old_pwd", me.password).put("new_pwd", "salt,pepper").toString());
        me.password = "salt,pepper";
        MainActivity main = logIn(me);
        // Waits for an adapter only, so the feed has loaded once before the token is aged.
        waitFor("the feed", () -> feedOf(main).getAdapter() != null);
        String old = PrefUtils.getInstance().getUserAccessToken();
        expire(old);

        app().sendBroadcast(new Intent("RefreshPage"));
        waitFor("a new token", () -> !old.equals(PrefUtils.getInstance().getUserAccessToken()));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RecyclerView feedOf(MainActivity main) {
        // SuperRecyclerView wraps the RecyclerView that holds the rows; measure(0, 0) passes
        // UNSPECIFIED specs, and layout on a 1080 by 20000 box makes rows for viewWithText to
        // find.
        RecyclerView feed = ((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView();
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 20000);
        return feed;
    }

    /** Makes the stand-in's session of this token older than a token lives (Backend.TOKEN_LIFETIME_MS). */
    @SuppressWarnings("rawtypes")
    public static void expire(String token) throws Exception {
        // the servers run in the system class loader's copy of the stand-in (see StandIns)
        Class<?> store = Class.forName("standin.backend.Store", true, ClassLoader.getSystemClassLoader());
        Object s = store.getMethod("get").invoke(null);
        synchronized (s) {
            // A token with no session gives null here and fails on getClass; issuedAt 0, the start
            // of the epoch, is older than any positive lifetime, so the next request with this
            // token is refused.
            Object session = ((Map) store.getField("sessions").get(s)).get(token);
            Field issuedAt = session.getClass().getField("issuedAt");
            issuedAt.setAccessible(true);
            issuedAt.setLong(session, 0L);
        }
    }
}
