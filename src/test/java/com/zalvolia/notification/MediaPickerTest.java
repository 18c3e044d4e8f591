package com.zalvolia.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.composer.PostComposerTest;
import com.zalvolia.conversation.activities.ConversationActivity;
import com.zalvolia.conversation.fragments.ChatInboxFragment;
import com.zalvolia.conversation.services.ChatMediaUploadService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The media picker (HelperActivity 1100, CustomMediaFragment) opened from a chat's gallery button returns the chosen file to the chat. */
public class MediaPickerTest extends JobTest {

    /**
     * Every endpoint path is appended to this base, so it must keep its trailing slash.
     */
    private static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void pickedPictureGoesBackToTheChat() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        // Bina's chat with Asha needs a message: the inbox row is later found by this text,
        // "Photos".
        int chatId = call(bina, "POST", API + "chat/create", new JSONObject().put("chatuserid", asha.id).toString())
                .getJSONObject("data").getInt("chat_id");
        // The time sent is in seconds (milliseconds / 1000), whatever the key's name says.
        call(bina, "POST", API + "chat/newMessage", new JSONObject().put("conversationId", chatId).put("to", asha.id)
                .put("message", "Photos").put("currentTimeMillis", System.currentTimeMillis() / 1000).put("fileType", "0").toString());
        File beach = picture("beach.jpg"), hills = picture("hills.jpg");
        // Set before the provider is registered. query reads this static list on every call, so
        // the order here is the order reversed in the grid.
        MediaRows.files = List.of(beach, hills);
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
        // Granted up front, so the picker never has to wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = logIn(asha);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(5).select();
        // A one-element array lets the lambda hand back the row, since a captured local must stay
        // effectively final.
        View[] row = new View[1];
        waitFor("the chat in the inbox", () -> (row[0] = row(inbox(main), "Photos")) != null);
        // Cleared so that nextStarted returns the conversation that the click starts, not an
        // earlier intent.
        shadowOf(main).clearNextStartedActivities();
        row[0].performClick();
        ConversationActivity chat = start(ConversationActivity.class, nextStarted(main));

        chat.findViewById(R.id.llGallery).performClick();
        Intent request = nextStarted(chat);
        assertEquals(1100, request.getIntExtra("fragment_key", 0));
        HelperActivity picker = start(HelperActivity.class, request);
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        View[] cell = new View[1];
        waitFor("hills.jpg in the grid", () -> {
            // A RecyclerView has no child views until it is measured and laid out. The tall 20000
            // px height lets every cell be bound at once.
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 20000);
            for (int i = 0; i < grid.getChildCount(); i++) {
                // newest first: hills (the last added) at 0
                if (grid.getChildAdapterPosition(grid.getChildAt(i)) == 0) cell[0] = grid.getChildAt(i);
            }
            return cell[0] != null;
        });
        cell[0].performClick();
        // Done is polled for, because it only turns up after a cell is picked.
        waitFor("the Done button", () -> picker.menuDone != null && picker.menuDone.isVisible());
        picker.onOptionsItemSelected(picker.menuDone);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Cleared so that the next started service can only be the one that the result triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // The result goes back with the same request intent, so the chat can match it to its
        // gallery request.
        shadowOf(chat).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the work the chat posts to the main looper before the started service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ChatMediaUploadService.class.getName(), upload.getComponent().getClassName());
        assertEquals(hills.getPath(), upload.getStringExtra("FilePath"));
        // 1 is the type the chat passes for a picture. The rows report MEDIA_TYPE_IMAGE for every
        // file.
        assertEquals(1, upload.getIntExtra("FileType", 0));
    }

    /**
     * Null until the ChatInboxFragment has a view, so callers poll it.
     */
    private static RecyclerView inbox(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatInboxFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    /**
     * Null while the list is missing or no laid-out child shows the text. Otherwise the first
     * child that does.
     */
    private static View row(RecyclerView list, String text) {
        if (list == null) return null;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (viewWithText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Five bytes are enough to give the size column a nonzero value (5).
     */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return f;
    }

    /** The device's media store: the given pictures (images, media type 1), newest (last) first. */
    public static class MediaRows extends PostComposerTest.MediaRows {
        static List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow whatever projection the caller asks for. Selection, arguments and
            // sort order are ignored, so every query returns all files.
            MatrixCursor c = new MatrixCursor(projection);
            // Walks backwards so the last added file comes first. For [beach, hills] the rows are
            // hills, then beach.
            for (int n = files.size() - 1; n >= 0; n--) {
                File f = files.get(n);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Ids are 1-based: hills gets 2, beach gets 1, and no row has id 0.
                        case MediaStore.Files.FileColumns._ID: row[i] = n + 1; break;
                        case MediaStore.Files.FileColumns.SIZE: row[i] = f.length(); break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.Files.FileColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DATA: row[i] = f.getPath(); break;
                        case MediaStore.Files.FileColumns.DURATION: row[i] = null; break;
                        // Any other requested column gets the file name.
                        default: row[i] = f.getName();
                    }
                }
                c.addRow(row);
            }
            return c;
        }
    }
}
