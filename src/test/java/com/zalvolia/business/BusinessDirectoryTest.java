/*
 * Checks the business directory as a customer: both businesses are listed, a tap opens the profile
 * with the right key and user id, and following one removes it from the list. The follow is
 * confirmed on the backend by running the HelperService start that the tap queued, since
 * Robolectric does not run started services on its own. The second test posts twelve items as a
 * business, then scrolls that profile's feed until the two oldest appear, which shows that a
 * second page is loaded.
 */
package com.zalvolia.business;

import static com.zalvolia.business.Screens.forgetStarted;
import static com.zalvolia.business.Screens.helper;
import static com.zalvolia.business.Screens.row;
import static com.zalvolia.business.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.BFeedFragment;
import com.zalvolia.cg_notification_chat.business_profile.BusinessProfileFragment;
import com.zalvolia.cg_notification_chat.services.HelperService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The directory of business profiles: listed, opened, followed. */
public class BusinessDirectoryTest extends JobTest {

    @Test
    public void businessesListedOpenedAndFollowed() throws Exception {
        Account grocer = Screens.signUpBusiness("green grocers"), baker = Screens.signUpBusiness("Corner Bakery");
        Account me = signUp("Ravi");
        logIn(me);
        HelperActivity directory = helper(1200, null);
        // Both names must be present before any row is clicked. The business signed up as "green
        // grocers" is expected to show as "Green Grocers".
        waitFor("the businesses listed", () -> viewWithText(shown(directory), "Green Grocers") != null
                && viewWithText(shown(directory), "Corner Bakery") != null);

        // a business opens its profile
        forgetStarted(directory);
        row(viewWithText(shown(directory), "Green Grocers")).performClick();
        Intent profile = nextStarted(directory);
        // The profile opens through key 1201 with the business id as a string extra.
        // BusinessReviewTest opens profiles with the same key.
        assertEquals(1201, profile.getIntExtra("fragment_key", 0));
        assertEquals(String.valueOf(grocer.id), profile.getStringExtra("UserId"));

        // following one takes it off the list, and the follow reaches the stand-in
        row(viewWithText(shown(directory), "Corner Bakery")).findViewById(R.id.tvAction).performClick();
        assertEquals("Followed successfully", ShadowToast.getTextOfLatestToast());
        waitFor("the bakery off the list", () -> viewWithText(shown(directory), "Corner Bakery") == null);
        Intent follow;
        // Drains queued service starts until it reaches one whose Action extra is 1, skipping any
        // that were started before the follow.
        do {
            follow = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (follow.getIntExtra("Action", -1) != 1);
        assertEquals(HelperService.class.getName(), follow.getComponent().getClassName());
        // Calling startCommand after create is what runs the service. The bakery's is_follow flag
        // is then polled on the backend. call's checked exceptions are rethrown as AssertionError
        // because a BooleanSupplier cannot throw them.
        Robolectric.buildService(HelperService.class, follow).create().startCommand(0, 1);
        waitFor("the follow stored", () -> {
            try {
                return call(me, "GET", "https://prod.server.example/api/v1/user/profile/" + baker.id, null)
                        .getJSONObject("data").getBoolean("is_follow");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(viewWithText(shown(directory), "Green Grocers") != null);
    }

    @Test
    public void openedProfileListsEveryPostPageByPage() throws Exception {
        Account shop = Screens.signUpBusiness("Tea House"), me = signUp("Mira");
        for (int i = 1; i <= 12; i++) {
            call(shop, "POST", "https://prod.socialapp.example/api/v1/post/create",
                    new JSONObject().put("text", "Tea note " + i).put("visible", "public").toString());
        }
        logIn(me);
        HelperActivity profile = helper(1201, String.valueOf(shop.id));
        RecyclerView[] feed = new RecyclerView[1];
        waitFor("the home feed", () -> (feed[0] = homeFeed(profile)) != null && viewWithText(shown(profile), "Tea note 12") != null);
        // scrolled to the end, the second page follows the first: the two oldest posts
        boolean[] seen = new boolean[3];
        waitFor("the oldest posts", () -> {
            shown(profile);
            feed[0].scrollBy(0, 100000);
            View root = shown(profile);
            seen[1] |= viewWithText(root, "Tea note 1") != null;
            seen[2] |= viewWithText(root, "Tea note 2") != null;
            return seen[1] && seen[2];
        });
    }

    /**
     * Returns null until the feed fragment under the profile fragment has created its view, which
     * keeps the wait above polling.
     */
    private static RecyclerView homeFeed(HelperActivity profile) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BusinessProfileFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof BFeedFragment && page.getView() != null) return page.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
