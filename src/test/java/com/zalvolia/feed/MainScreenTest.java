/*
 * Covers what MainActivity offers right after log-in: the notification badge, the side menu and
 * its entries, the online flag, the update prompt, the favourite malls screens and the news feed
 * filter. Setup on the server side goes through REST calls with HomeFeedTest's helpers. Menu
 * entries are opened by clicking the image of the row that shows their label; the screen each one
 * starts is checked by its captured intent and then started by hand. Two reflective helpers read a
 * private badge field of MainActivity and set the app version held in the backend's Store.
 */
package com.zalvolia.feed;

import static com.zalvolia.feed.HomeFeedTest.API;
import static com.zalvolia.feed.HomeFeedTest.createPost;
import static com.zalvolia.feed.HomeFeedTest.feed;
import static com.zalvolia.feed.HomeFeedTest.rowWithText;
import static com.zalvolia.feed.HomeFeedTest.seen;
import static com.zalvolia.feed.HomeFeedTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.business.Screens;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen after log-in (badge, menu, online status); static pages, games page, update prompt;
 * favourite malls; the menu's news feed filter.
 */
public class MainScreenTest extends JobTest {

    @Test
    public void mainScreenShowsUnreadBadgeMenuAndOnlineStatus() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int postId = createPost(asha, new JSONObject().put("text", "Morning run").put("visible", "public"));
        // Bina's like on Asha's post is what should put 1 on Asha's notification badge.
        call(bina, "POST", API + "post/likeDislike", new JSONObject().put("postId", postId).put("is_like", true).toString());

        // A controller keeps hold of the screen so its lifecycle can be ended at the close of the
        // test.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                nextStarted(typeCredentials(asha.email, asha.password))).setup();
        MainActivity main = screen.get();
        waitFor("Bina's like on the notifications badge", () -> badgeNumber(main, "notifyBadge") == 1);
        // Online status is read from the posted_user of Asha's post as it appears in Bina's feed.
        waitFor("Asha shown online", () -> seen(bina, postId).optJSONObject("posted_user").optInt("is_online") == 1);

        RecyclerView menu = openMenu(main);
        View followers = rowWithText(menu, "Followers");
        assertNull("a personal account has no switch of profile", viewWithText(menu, "Switch Profile"));
        // The row's image view is the one clicked, as for every menu entry in these tests.
        followers.findViewById(R.id.iv_menu_item_image_adapter).performClick();
        Intent next = nextStarted(main);
        assertEquals(HelperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1108, next.getIntExtra("fragment_key", 0));
        // The followers page is opened for Asha herself, her id passed as a string.
        assertEquals(String.valueOf(asha.id), next.getStringExtra("UserId"));

        // Ending the screen's lifecycle should turn Asha offline in the same field read above.
        screen.pause().stop().destroy();
        waitFor("Asha shown offline", () -> seen(bina, postId).optJSONObject("posted_user").optInt("is_online") == 0);
    }

    @Test
    public void menuOpensStaticPagesAndGamesAndNewerVersionIsOffered() throws Exception {
        // A stored version of 41 is what brings the update prompt; finally puts 40 back so later
        // tests do not see it.
        setAppVersion(41);
        try {
            MainActivity main = logIn(signUp("Kiran"));
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.updateNowtv) != null);
            Dialog prompt = ShadowDialog.getLatestDialog();
            prompt.findViewById(R.id.updateNowtv).performClick();
            // Update now must open the market details URI for this package and close the prompt.
            assertEquals("market://details?id=" + main.getPackageName(), nextStarted(main).getDataString());
            assertTrue(!prompt.isShowing());

            RecyclerView menu = openMenu(main);
            rowWithText(menu, "Privacy Policy").findViewById(R.id.iv_menu_item_image_adapter).performClick();
            Intent page = nextStarted(main);
            // Privacy Policy opens outside the app as a plain view of the page's address.
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://www.socialapp.example/html/privacypolicy.html", page.getDataString());

            rowWithText(menu, "Games").findViewById(R.id.iv_menu_item_image_adapter).performClick();
            Intent games = nextStarted(main);
            assertEquals(10004, games.getIntExtra("fragment_key", 0));
            // The games page opens in HelperActivity, started here from the captured intent;
            // closeTv must finish it.
            HelperActivity helper = start(HelperActivity.class, games);
            waitFor("the games page", () -> helper.findViewById(R.id.closeTv) != null);
            helper.findViewById(R.id.closeTv).performClick();
            assertTrue(helper.isFinishing());
        } finally {
            setAppVersion(40);
        }
    }

    @Test
    public void favouriteMallsScreenShowsStoreTypesAndOpensOwnProducts() throws Exception {
        Account lena = signUp("Lena");
        MainActivity main = logIn(lena);
        // No live menu row starts this screen (the adapter's "Favourite Malls" branch): start it as that branch does
        HelperActivity malls = start(HelperActivity.class, new Intent(main, HelperActivity.class).putExtra("fragment_key", 1207));
        waitFor("the malls screen", () -> malls.findViewById(R.id.storeTypeRV) != null);
        assertNotNull(viewWithText(malls.getWindow().getDecorView(), "Favourite Malls"));
        RecyclerView storeTypes = malls.findViewById(R.id.storeTypeRV);
        rowWithText(storeTypes, "Clothing");
        rowWithText(storeTypes, "Face Body");

        // Clicking parentLayout opens the product page, fragment 1205, for the user's own id.
        malls.findViewById(R.id.parentLayout).performClick();
        Intent products = nextStarted(malls);
        assertEquals(1205, products.getIntExtra("fragment_key", 0));
        assertEquals(String.valueOf(lena.id), products.getStringExtra("UserId"));
        // none saved: the no-data row
        rowWithText(malls.findViewById(R.id.favoruiteMallsRv), "No data available");
    }

    @Test
    public void mallsAddedFromBusinessProfilesShowInFavouriteMallsAndOpenTheirProducts() throws Exception {
        // Business accounts give profiles whose settings dialog can add them as favourite malls.
        Account spice = Screens.signUpBusiness("Spice Garden"), loom = Screens.signUpBusiness("Loom House");
        MainActivity main = logIn(signUp("Tara"));
        for (Account mall : new Account[]{spice, loom}) {
            // Fragment 1201 with a UserId opens that business's profile.
            HelperActivity profile = start(HelperActivity.class, new Intent(main, HelperActivity.class)
                    .putExtra("fragment_key", 1201).putExtra("UserId", String.valueOf(mall.id)));
            ((Toolbar) profile.findViewById(R.id.menuToolbar)).getMenu().performIdentifierAction(R.id.itemSettings, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvAddToFavMalls).performClick();
            waitFor("the server's message", () -> "Added to your favourite malls".equals(ShadowToast.getTextOfLatestToast()));
            // Clearing the toast makes the next pass wait for its own message rather than this
            // one.
            ShadowToast.reset();
        }
        HelperActivity malls = start(HelperActivity.class, new Intent(main, HelperActivity.class).putExtra("fragment_key", 1207));
        RecyclerView grid = malls.findViewById(R.id.favoruiteMallsRv);
        rowWithText(grid, "Spice Garden");
        // Tapping a mall opens its products: fragment 1205 with that mall's id.
        rowWithText(grid, "Loom House").performClick();
        Intent products = nextStarted(malls);
        assertEquals(1205, products.getIntExtra("fragment_key", 0));
        assertEquals(String.valueOf(loom.id), products.getStringExtra("UserId"));
    }

    @Test
    public void newsFeedFilterOfImagesLeavesOutOtherPosts() throws Exception {
        Account mira = signUp("Mira");
        createPost(mira, new JSONObject().put("text", "Just words").put("visible", "public"));
        int photo = createPost(mira, new JSONObject().put("type", "image").put("text", "Sea view").put("visible", "public"));
        upload(mira, photo, "sea.jpg", "image/jpeg");
        MainActivity main = logIn(mira);
        rowWithText(openMenu(main), "News feed filter").findViewById(R.id.iv_menu_item_image_adapter).performClick();
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup)).check(R.id.radioImage);
        MainActivity home = start(MainActivity.class, nextStarted(main));
        rowWithText(feed(home), "Sea view");
        // Only image posts should remain, so the text post must drop out of the feed.
        waitFor("the text post left out", () -> viewWithText(feed(home), "Just words") == null);
    }

    /** Taps the menu button and gives the menu's list once it shows. */
    private static RecyclerView openMenu(MainActivity main) {
        main.findViewById(R.id.menuImg).performClick();
        // The menu's list is looked up only after it has appeared.
        waitFor("the menu", () -> main.findViewById(R.id.menuRecyclerView) != null);
        return main.findViewById(R.id.menuRecyclerView);
    }

    /**
     * The number that a tab's badge (MainActivity's field of that name) draws (the badge is drawn,
     * not a view with text); -1 while there is no badge.
     */
    public static int badgeNumber(MainActivity main, String badgeField) {
        try {
            // getDeclaredField reaches the private field, but only on MainActivity itself and not
            // on a superclass.
            java.lang.reflect.Field badge = MainActivity.class.getDeclaredField(badgeField);
            badge.setAccessible(true);
            Object view = badge.get(main);
            if (view == null) return -1;
            // mBadgeNumber is looked up on the badge view's own runtime class; a missing field
            // fails the test through AssertionError.
            java.lang.reflect.Field number = view.getClass().getDeclaredField("mBadgeNumber");
            number.setAccessible(true);
            return number.getInt(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Sets the version the stand-in's app settings report (the servers live in the system class loader). */
    private static void setAppVersion(int version) throws Exception {
        Class<?> store = Class.forName("standin.backend.Store", true, ClassLoader.getSystemClassLoader());
        Object s = store.getMethod("get").invoke(null);
        // The write happens under the Store instance's lock, the same one storyOf in StoryTest
        // reads under.
        synchronized (s) {
            store.getField("appVersion").setInt(s, version);
        }
    }
}
