/*
 * Robolectric tests drive the post composer from end to end. Each test signs up and logs in an
 * account through inherited helpers, then opens the composer from the home screen's plus button,
 * fills it and presses post. It then runs the recorded upload service and checks the result in the
 * home feed rows or in the account's posts fetched back over HTTP. Screens opened for a result are
 * started by hand from the intent the caller recorded, driven, and their result code and intent
 * are handed back with receiveResult. Pictures and songs come from a content provider registered
 * under the media store authority, whose static file list both the pictures and pick helpers
 * share.
 */
package com.zalvolia.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.NewPost.CustomAudioGalleryActivity;
import com.zalvolia.NewPost.EditPostActivity;
import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.NewPost.PostSettingsActivity;
import com.zalvolia.NewPost.TagFriendsActivity;
import com.zalvolia.R;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.Utils.NearByPlacesModel;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.feed.HomeFeedTest;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;
import com.zalvolia.ui.createpost.SearchPlacesFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** A text post and an image post made in the composer, and the text post edited. */
public class PostComposerTest extends JobTest {

    /**
     * Base URL for the calls the tests make themselves: friend follows, the dashboard read by
     * feed, and business sign-up.
     */
    static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void textPostIsCreatedAndEdited() throws Exception {
        Account a = signUp("Chandra");
        MainActivity main = logIn(a);
        NewPostActivity composer = openComposer(main);
        ((EditText) composer.findViewById(R.id.post_edt)).setText("My first words");
        // The composer finishes at once and hands the upload to the FileUploadPost service, which
        // Robolectric only records, so runUpload must run it before the row can appear.
        composer.findViewById(R.id.succss_post).performClick();
        assertTrue(composer.isFinishing());
        runUpload();
        View row = rowWithText(main, "My first words");

        // the post's menu: edit, which loads the post from the server into the editor
        row.findViewById(R.id.ivMenuoptions).performClick();
        // The options menu is the latest dialog shown; its edit entry starts EditPostActivity,
        // whose recorded intent is taken from main and launched by hand.
        ShadowDialog.getLatestDialog().findViewById(R.id.editPost).performClick();
        EditPostActivity editor = start(EditPostActivity.class, nextStarted(main));
        EditText text = editor.findViewById(R.id.post_edt);
        // The wait compares the exact old text, so typing below happens only after the loaded post
        // is in the field.
        waitFor("the post in the editor", () -> text.getText().toString().equals("My first words"));
        text.setText("My better words");
        editor.findViewById(R.id.succss_post).performClick();
        runUpload();
        rowWithText(main, "My better words");
        JSONArray mine = feed(a);
        // Exactly one post for the account shows the edit changed the existing post rather than
        // adding a second one.
        assertEquals(1, mine.length());
        assertEquals("My better words", mine.getJSONObject(0).getString("text"));
    }

    @Test
    public void imagePostIsCreated() throws Exception {
        Account a = signUp("Dara");
        MainActivity main = logIn(a);
        // The second picture is picked so the check below proves that the chosen file is attached,
        // not merely the first one listed.
        List<File> pictures = pictures("Camera", "beach.png", "hill.png");
        NewPostActivity composer = openComposer(main);
        ((EditText) composer.findViewById(R.id.post_edt)).setText("Sunny day");
        // Photo opens the gallery for a result; pick finds that request among the activities the
        // composer started.
        viewWithText(composer.getWindow().getDecorView(), "Photo").performClick();
        pick(composer, pictures.get(1));
        // Text typed before choosing a photo must reappear in the image caption field.
        assertEquals("Sunny day", ((EditText) composer.findViewById(R.id.image_captions_edt)).getText().toString());
        composer.findViewById(R.id.succss_post).performClick();
        runUpload();
        JSONObject[] post = new JSONObject[1];
        // The post and its media may reach the server at different times, so the feed is polled;
        // the one-element array lets the lambda hand the matching post out to the asserts below.
        waitFor("the image post in the stand-in", () -> {
            JSONArray mine = feed(a);
            post[0] = mine.length() == 1 ? mine.optJSONObject(0) : null;
            return post[0] != null && post[0].optJSONArray("post_media").length() == 1;
        });
        assertEquals("image", post[0].getString("post_type"));
        assertEquals("Sunny day", post[0].getString("text"));
        // The media url ending in the picked file's name ties the upload to the picture tapped,
        // not to the other one.
        assertTrue(post[0].getJSONArray("post_media").getJSONObject(0).getString("url").endsWith("/hill.png"));
    }

    /** An audio post edited: the audio picked in the editor is sent with the edit. */
    @Test
    public void audioPickedInTheEditorIsSent() throws Exception {
        Account a = signUp("Farah");
        MainActivity main = logIn(a);
        // The pictures helper writes image data whatever the name, so these files serve as songs
        // because they are listed by path and name through the same provider.
        pictures("Music", "song.mp3", "tune.mp3");
        NewPostActivity composer = openComposer(main);
        pickSong(composer, 0);
        ((EditText) composer.findViewById(R.id.image_captions_edt)).setText("My song");
        composer.findViewById(R.id.succss_post).performClick();
        runUpload();
        rowWithText(main, "My song").findViewById(R.id.ivMenuoptions).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.editPost).performClick();
        EditPostActivity editor = start(EditPostActivity.class, nextStarted(main));
        // The post's server id, used to recognise when the editor has loaded this very post.
        int id = feed(a).getJSONObject(0).getInt("id");
        // The editor loads the post into the application's shared postModelEdit; the audio is
        // picked only once that model is this post.
        waitFor("the post in the editor", () -> ZalvoliaApplication.getInstance().postModelEdit != null
                && ZalvoliaApplication.getInstance().postModelEdit.getId() == id);
        pickSong(editor, 1);
        editor.findViewById(R.id.succss_post).performClick();
        // Finishing at once means the editor accepted the edit with its new audio.
        assertTrue(editor.isFinishing());
        runUpload();
        // Two media entries with tune.mp3 second shows the song picked in the editor is sent in
        // addition to the original one.
        waitFor("the new audio at the stand-in", () -> {
            JSONArray media = feed(a).optJSONObject(0).optJSONArray("post_media");
            return media != null && media.length() == 2 && media.optJSONObject(1).optString("url").endsWith("/tune.mp3");
        });
    }

    /** "Audio", then the song in this row of the audio list; the result goes back. */
    static void pickSong(Activity caller, int row) {
        // Audio opens the audio list for a result; its intent is taken from the caller and the
        // list started by hand.
        viewWithText(caller.getWindow().getDecorView(), "Audio").performClick();
        Intent request = nextStarted(caller);
        CustomAudioGalleryActivity songs = start(CustomAudioGalleryActivity.class, request);
        RecyclerView list = songs.findViewById(R.id.audioFilesRecyclerView);
        // Without a layout the list binds no rows, and findViewHolderForAdapterPosition would find
        // no holder for the row.
        laidOut(songs);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.parentLayout).performClick();
        // Hands the list's result code and intent to the caller as its onActivityResult would
        // receive them.
        shadowOf(caller).receiveResult(request, shadowOf(songs).getResultCode(), shadowOf(songs).getResultIntent());
    }

    /**
     * A friend tagged before stays tagged when the tag screen is sent before the friend's row was
     * drawn (the last of ten, below the first screenful); a tap on the row takes the tag off.
     */
    @Test
    public void taggedFriendStaysUntilUntagged() throws Exception {
        // Ten friends are signed up and followed through the API; last keeps the tenth, whose row
        // sits below the first screenful.
        Account a = signUp("Ishan"), last = null;
        for (int i = 0; i < 10; i++) {
            last = signUp("Friend" + i);
            call(a, "POST", API + "friends/addOrRemove", new JSONObject().put("userId", last.id).put("follow", true).toString());
        }
        NewPostActivity composer = openComposer(logIn(a));
        // First round taps the last row, tagging it; the second sends without tapping, so the tag
        // must survive an undrawn row; the third taps again and the list comes back empty.
        assertEquals(List.of(last.id), tagFriends(composer, true));
        assertEquals(List.of(last.id), tagFriends(composer, false));
        assertEquals(List.of(), tagFriends(composer, true));
    }

    /** "Tag friends", the friends listed, the last row scrolled to and tapped if asked, send; the ids tagged go back. */
    @SuppressWarnings("unchecked")
    static List<Integer> tagFriends(NewPostActivity composer, boolean tapLast) {
        viewWithText(composer.getWindow().getDecorView(), "Tag friends").performClick();
        Intent request = nextStarted(composer);
        TagFriendsActivity friends = start(TagFriendsActivity.class, request);
        RecyclerView list = friends.findViewById(R.id.audioFilesRecyclerView);
        // The friend list loads asynchronously, so the rows are awaited before any tap.
        waitFor("the friends", () -> list.getAdapter().getItemCount() > 0);
        if (tapLast) {
            int last = list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(last);
            // Idling the main looper lets the RecyclerView lay out the scrolled-to row, so a
            // holder exists for it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(last).itemView.performClick();
        }
        friends.findViewById(R.id.sendButton).performClick();
        // The result goes back to the composer, so the next round opens the tag screen from the
        // tags kept there.
        shadowOf(composer).receiveResult(request, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        // The tagged ids come back as the serializable extra TaggedFriends, hence the unchecked
        // cast.
        return (List<Integer>) shadowOf(friends).getResultIntent().getSerializableExtra("TaggedFriends");
    }

    /** The location sheet, recreated with the composer as the phone turns, still gives the composer the place picked. */
    @Test
    public void placePickedAfterTurningIsShown() throws Exception {
        MainActivity main = logIn(signUp("Hari"));
        main.findViewById(R.id.iv_plus).performClick();
        // Built through an ActivityController instead of start, because the test needs the
        // controller's recreate to turn the phone.
        ActivityController<NewPostActivity> composer = Robolectric.buildActivity(NewPostActivity.class, nextStarted(main)).setup();
        viewWithText(composer.get().getWindow().getDecorView(), "Add location").performClick();
        // Idling commits the fragment transaction that shows the location sheet, so it exists
        // before the activity is rebuilt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate destroys the composer and builds a new one; the fragment manager restores the
        // sheet under its class-name tag.
        composer.recreate();
        NearByPlacesModel place = new NearByPlacesModel();
        place.setLocationName("Old Harbour");
        place.setLocationLat(9.97);
        place.setLocationLong(76.24);
        ((SearchPlacesFragment) composer.get().getSupportFragmentManager().findFragmentByTag(SearchPlacesFragment.class.getName())).getSelectedLocation(place);
        assertEquals("Old Harbour", ((TextView) composer.get().findViewById(R.id.tv_location_name)).getText().toString());
    }

    /** A signature typed in the post settings is saved, ticked in the composer and added below the post's text. */
    @Test
    public void signatureIsAddedToThePost() throws Exception {
        Account a = signUp("Gita");
        MainActivity main = logIn(a);
        NewPostActivity composer = openComposer(main);
        // The privacy button opens post settings for a result.
        composer.findViewById(R.id.privacy_post).performClick();
        Intent request = nextStarted(composer);
        PostSettingsActivity settings = start(PostSettingsActivity.class, request);
        ((EditText) settings.findViewById(R.id.update_signiture)).setText("Gita from Pune");
        viewWithText(settings.getWindow().getDecorView(), "Done").performClick();
        // The server's stored signature is polled, so saving has finished before the result is
        // returned; the checked exception is rethrown as AssertionError because the lambda cannot
        // throw it.
        waitFor("the signature saved", () -> {
            try {
                JSONObject data = call(a, "GET", "https://prod.server.example/api/v1/user/getSign", null).optJSONObject("data");
                return data != null && "Gita from Pune".equals(data.optString("sign"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(composer).receiveResult(request, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        CheckBox allow = composer.findViewById(R.id.allowSignature);
        // After the result, the composer must show the signature box and tick it.
        waitFor("the signature ticked", () -> allow.isShown() && allow.isChecked());
        ((EditText) composer.findViewById(R.id.post_edt)).setText("Fresh mangoes");
        composer.findViewById(R.id.succss_post).performClick();
        runUpload();
        waitFor("the signed post in the stand-in", () -> feed(a).length() == 1);
        // The text sent is the post's text, a newline, then the signature.
        assertEquals("Fresh mangoes\nGita from Pune", feed(a).getJSONObject(0).getString("text"));
    }

    /** What the composer refuses itself: an empty text post, and a photo post without a photo. */
    @Test
    public void emptyPostsAreRefused() throws Exception {
        MainActivity main = logIn(signUp("Esa"));
        NewPostActivity composer = openComposer(main);
        EditText text = composer.findViewById(R.id.post_edt);
        // Spaces alone count as empty: the field shows an error and the composer stays open.
        text.setText("   ");
        composer.findViewById(R.id.succss_post).performClick();
        assertEquals("Please type something to post", text.getError().toString());
        assertTrue(!composer.isFinishing());

        // Photo opens the gallery, but no picture is ever returned, so the post that follows has
        // no image.
        viewWithText(composer.getWindow().getDecorView(), "Photo").performClick();
        composer.findViewById(R.id.succss_post).performClick();
        // Material shows one snackbar at a time: one that the main screen shows later (its empty
        // lists, still loading) takes the composer's place, so post is pressed again until it shows.
        waitFor("the snackbar", () -> viewWithText(composer.getWindow().getDecorView(), "Please add Image to Post") != null
                || !composer.findViewById(R.id.succss_post).performClick());
        // Neither refused press may close the composer or start an upload.
        assertTrue(!composer.isFinishing());
        // uploadStarted drains the recorded service queue; null means neither press started
        // FileUploadPost.
        assertNull(uploadStarted());
    }

    // ---- steps the composer tests share ----

    private static int businesses = (int) (System.nanoTime() % 100000);

    /**
     * A business account, made as the business sign-up screen does (BusinessSignUpActivity: the
     * mobile number's code checked, then user/signup with user_role "business_user").
     */
    static Account businessSignUp(String name) throws Exception {
        Account a = new Account();
        int n = ++businesses;
        a.mobile = "+91" + (8000000000L + n);
        a.email = "shop" + n + "@mail.example";
        a.firstName = name;
        String base = "https://api.signup-service.example/api/v1/user/";
        // The first reply's data carries otpId and otp, which are posted straight back to
        // verifyOtp with the email and for=register before sign-up.
        JSONObject code = send(base + "mobile/verify", "mobile=" + java.net.URLEncoder.encode(a.mobile, "UTF-8"), "application/x-www-form-urlencoded").getJSONObject("data");
        send(base + "verifyOtp", "otpId=" + code.get("otpId") + "&otp=" + code.get("otp") + "&email=" + a.email + "&for=register", "application/x-www-form-urlencoded");
        // The business sign-up is sent as JSON with user_role business_user; the new account's id
        // is read from data.id.
        JSONObject user = send(API + "user/signup", new JSONObject().put("business_name", name).put("business_category", 1)
                .put("email", a.email).put("password", a.password).put("user_role", "business_user").put("mobile", a.mobile)
                .put("source", "mobile").put("business_level", 1).put("address", "Market road 1").toString(), "application/json").getJSONObject("data");
        a.id = user.getInt("id");
        return a;
    }

    private static JSONObject send(String url, String body, String type) throws Exception {
        // Posts the body as UTF-8 with the given content type and sets no other request headers.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (java.io.OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Any status but 200 fails the test, with the URL as the message.
        assertEquals(url, 200, c.getResponseCode());
        // The \A delimiter matches only at the start of input, so next returns the whole response
        // body for JSON parsing.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(in.next());
        }
    }

    /** Home tab's "+" (HomeMainPostFragment.iv_plus) opens the composer. */
    static NewPostActivity openComposer(MainActivity main) {
        main.findViewById(R.id.iv_plus).performClick();
        // The plus button starts NewPostActivity; its recorded intent is started by hand and
        // returned.
        return start(NewPostActivity.class, nextStarted(main));
    }

    /** The next activity of this type that the app started (from any context, e.g. the upload service). */
    static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor("a " + type.getSimpleName() + " started", () -> {
            Intent i;
            // Drains the application's queue of started activities from any context; intents of
            // other types are consumed and dropped on the way, and the first match ends the wait.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static Intent uploadStarted() {
        Intent i;
        // Consumes recorded service intents until one targets FileUploadPost; others are dropped,
        // and a second call will not see the same intent again.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent().getClassName().equals(FileUploadPost.class.getName())) return i;
        }
        return null;
    }

    /** Runs the upload service that a composer started (Robolectric only records started services). */
    static void runUpload() {
        Intent i = uploadStarted();
        assertTrue("an upload was started", i != null);
        // Creates the service and runs one onStartCommand with flags 0 and start id 1 on the test
        // thread.
        Robolectric.buildService(FileUploadPost.class, i).create().startCommand(0, 1);
    }

    /** The user's own posts, as the stand-in lists them in the user's feed. */
    static JSONArray feed(Account a) {
        try {
            // A limit of 1000 fetches the dashboard in one page; only posts whose posted_user id
            // is the account's are kept, and checked exceptions become AssertionError so this can
            // run inside waitFor.
            JSONArray all = call(a, "POST", API + "user/dashboard", "{\"limit\": 1000}").getJSONArray("data"), mine = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getJSONObject("posted_user").getInt("id") == a.id) mine.put(all.getJSONObject(i));
            }
            return mine;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row of the home feed that shows the text, once it does. */
    static View rowWithText(MainActivity main, String text) {
        // The feed list is wrapped in a SuperRecyclerView; the inner RecyclerView is searched by
        // the home feed test's helper.
        return HomeFeedTest.rowWithText(((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView(), text);
    }

    /** Lays the screen out at a phone's size, so that lists show their rows and spinners report choices. */
    static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 1080 by 5000 pixels: a tall window so that many rows bind at once; idling then
        // runs the work the layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return root;
    }

    /** The text field under root with this hint. */
    static View withHint(View root, String hint) {
        // Depth-first search in child order; the first EditText whose hint has the same characters
        // wins, and null means none.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withHint(((android.view.ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pictures in a folder of the device's media store, which the gallery screen lists. */
    static List<File> pictures(String folder, String... names) throws Exception {
        // The app is granted PermissionUtils.PERMISSIONS, so screens that check them go on to read
        // the media.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File f = new File(dir, name);
            // Width 40 plus the file's index (40, 41, …) by 30 pixels, so no two files are the
            // same size.
            ImageIO.write(new BufferedImage(40 + files.size(), 30, BufferedImage.TYPE_INT_RGB), "png", f);
            files.add(f);
        }
        // The provider reads this static list; each call replaces the previous set, then registers
        // MediaRows under MediaStore.AUTHORITY so media queries reach it.
        MediaRows.files = files;
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        return files;
    }

    /** In the gallery the caller opened for a result: tap the pictures, Done; the result goes back. */
    static void pick(Activity caller, File... pictures) {
        // The gallery intent the caller recorded when it asked for a result.
        Intent request = nextStarted(caller);
        GalleyViewActivity gallery = start(GalleyViewActivity.class, request);
        RecyclerView grid = gallery.findViewById(R.id.galley_recyclerview);
        for (File picture : pictures) {
            View[] cell = new View[1];
            waitFor("the picture in the gallery", () -> {
                // Measured and laid out on each poll, because the grid's rows arrive
                // asynchronously and bind only once laid out.
                grid.measure(0, 0);
                grid.layout(0, 0, 1080, 20000);
                for (int i = 0; i < grid.getChildCount(); i++) {
                    // With two files, hill.png (index 1) sits at position 2 - 1 - 1 = 0 and
                    // beach.png (index 0) at position 1.
                    int at = grid.getChildAdapterPosition(grid.getChildAt(i));
                    // newest first
                    if (at == MediaRows.files.size() - 1 - MediaRows.files.indexOf(picture)) cell[0] = grid.getChildAt(i);
                }
                return cell[0] != null;
            });
            // Each tap on a cell's image selects that picture.
            cell[0].findViewById(R.id.galley_img).performClick();
        }
        gallery.findViewById(R.id.done_tv).performClick();
        // Done must close the gallery; its result is then handed to the caller, and idling runs
        // the caller's handling.
        assertTrue(gallery.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The device's media store: the pictures given, newest (last) first by id. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the pictures helper fills it
         * before registration.
         */
        static List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns come in exactly the order the caller asked for.
            MatrixCursor c = new MatrixCursor(projection);
            List<File> rows = new ArrayList<>(files);
            // Reversed only for a sort ending in DESC, which gives newest first since ids grow
            // with list position.
            if (sort != null && sort.endsWith("DESC")) java.util.Collections.reverse(rows);
            for (File f : rows) {
                // The first selection argument, with % removed, filters rows as a substring of the
                // path, roughly as a LIKE would.
                if (args != null && args.length > 0 && !f.getPath().contains(args[0].replace("%", ""))) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = f.getPath(); break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = f.getName(); break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = f.getParentFile().getName(); break;
                        case MediaStore.MediaColumns.SIZE: row[i] = f.length(); break;
                        // Any other column, such as the id, gets the 1-based list position, so the
                        // last file has the highest id.
                        default: row[i] = files.indexOf(f) + 1;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        /**
         * Type, insert, delete and update do nothing; only query returns rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
