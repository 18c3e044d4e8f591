/*
 * Starts the trim screen with the extras a shared video carries, saves the trimmed clip, runs the
 * queued upload, and then checks the story the backend stored for the user. The backend's classes
 * are loaded from the system class loader, so the story and its fields are read by name through
 * reflection rather than by typed access. The last check fetches the story's media by its id and
 * compares it byte for byte with the file written at the start.
 */
package com.zalvolia.composer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.zalvolia.JobTest;
import com.zalvolia.NewPost.VideoTrimActivity;
import com.zalvolia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A video shared into the app is trimmed (VideoTrimActivity, "isFrom" sharedIntent) and goes
 * up as the user's story (FileUploadPost STORY_CREATE). No screen of this tree sends that extra;
 * the test starts the trim screen with the intent a share would bring.
 */
public class StoryTest extends JobTest {

    @Test
    public void trimmedVideoBecomesAStory() throws Exception {
        Account a = signUp("Gita");
        logIn(a);
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/holiday.mp4");
        // Files.write does not create folders, so the DCIM folder must exist first or the write
        // throws.
        video.getParentFile().mkdirs();
        byte[] bytes = "a short holiday video".getBytes(StandardCharsets.UTF_8);
        Files.write(video.toPath(), bytes);
        // the device can play it: 4 seconds long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));

        Intent share = new Intent(RuntimeEnvironment.getApplication(), VideoTrimActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("isFrom", "sharedIntent");
        VideoTrimActivity trim = start(VideoTrimActivity.class, share);
        // The label comes from the 4000 ms length the media info provider reports, shown as
        // minutes and seconds.
        assertTrue(viewWithText(trim.getWindow().getDecorView(), "00:04") != null);
        trim.findViewById(R.id.btSave).performClick();
        // The trim screen finishing is the sign that Save handed the clip on; only then is the
        // upload run.
        waitFor("the trimmed video handed over", trim::isFinishing);
        PostComposerTest.runUpload();

        // A one-slot array lets the lambda keep what it found, since a lambda can only capture
        // effectively final locals.
        Object[] story = new Object[1];
        waitFor("the story in the stand-in", () -> (story[0] = storyOf(a.id)) != null);
        assertEquals("video", field(story[0], "type"));
        assertEquals("public", field(story[0], "visible"));
        assertEquals("Hyderabad", field(story[0], "location"));
        List<?> media = (List<?>) field(story[0], "mediaIds");
        assertEquals(1, media.size());
        // The file is read back through the single media id the story lists and must equal the
        // bytes written above.
        try (InputStream in = new URL("https://cdn.example/media/" + media.get(0) + "/video").openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** The user's story as the stand-in keeps it (its copy in the system class loader, see StandIns). */
    private static Object storyOf(int userId) {
        try {
            Class<?> area = Class.forName("standin.backend.areas.ComposerArea", true, ClassLoader.getSystemClassLoader());
            Class<?> store = Class.forName("standin.backend.Store", true, ClassLoader.getSystemClassLoader());
            // The Store instance's monitor is held while STORIES is walked, the same lock
            // setAppVersion in MainScreenTest takes for its write.
            synchronized (store.getMethod("get").invoke(null)) {
                for (Object s : ((Map<?, ?>) area.getField("STORIES").get(null)).values()) {
                    // The first story whose userId matches is returned; with none, null comes back
                    // and waitFor runs the check again.
                    if ((int) field(s, "userId") == userId) return s;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        return o.getClass().getField(name).get(o);
    }
}
