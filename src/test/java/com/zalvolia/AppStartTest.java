/*
 * Runs two start-up journeys as a user would, using the helpers in JobTest. The first test
 * launches the manifest's launcher and checks its log-in, sign-up, video and terms views. It then
 * lays the screen out at a fixed size, saves a drawing of it, and follows "Log in" to
 * LoginActivity. The second test creates two accounts and posts as one of them. It then logs in as
 * the other and waits until that post shows in the home feed.
 */
package com.zalvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

import com.zalvolia.registration.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: launcher, log in as a signed-up user, the main screen with its tabs and the home feed. */
public class AppStartTest extends JobTest {

    /** The start command of the README: the launcher from the manifest, drawn to target/start-screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherShowsVideoLogInSignUpAndTerms() throws Exception {
        // Only the launcher class name is compared, so the test does not depend on that activity's
        // package.
        Activity launcher = launch();
        assertEquals("LoginSelectionActivity", launcher.getClass().getSimpleName());
        View screen = launcher.getWindow().getDecorView();
        // A tree laid out at an exact 1080 by 1920 size is what gets drawn into a bitmap of the
        // same size below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // viewWithText returns null when no view has the text, and calling isShown on it then
        // fails the test.
        for (String text : new String[]{"Log in", "Sign up"}) assertTrue(text, viewWithText(screen, text).isShown());
        assertTrue(launcher.findViewById(R.id.myvideoview).isShown());
        assertTrue(((TextView) launcher.findViewById(R.id.bottomView)).getText().toString().contains("Terms & Conditions"));
        Bitmap shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Creates the output folder so the write below does not fail when it is missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        viewWithText(screen, "Log in").performClick();
        // nextStarted waits until the click has started an activity, then its class is compared
        // with LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void logInOpensMainScreenWithHomeFeed() throws Exception {
        // The post belongs to another user, so finding it proves the feed shows posts other than
        // the viewer's own.
        Account friend = signUp("Bina");
        call(friend, "POST", "https://prod.socialapp.example/api/v1/post/create",
                new JSONObject().put("text", "Hello from Bina").put("visible", "public").toString());
        MainActivity main = logIn(signUp("Asha"));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The main screen has six tabs and opens on page 0, the home feed.
        assertEquals(6, tabs.getTabCount());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.swipeDisableViewPager)).getCurrentItem());
        // The feed fills in from answers that arrive on other threads; waitFor keeps running the
        // main looper until the text appears or 20 seconds pass.
        waitFor("Bina's post in the home feed", () -> {
            RecyclerView feed = ((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView();
            // measure(0, 0) measures with unspecified sizes, and the 20000-pixel-tall layout lets
            // many rows be laid out, so the post can be found even when it is not first.
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 20000);
            return viewWithText(feed, "Hello from Bina") != null;
        });
    }
}
