/*
 * Bina likes and follows Asha through REST calls, then Asha's notifications tab is opened and its
 * rows are acted on: follow back, open the liked post, mark all read, delete one. After every
 * action the result is checked both in the list rows and in the notification list the server
 * returns. Since that list is newest first, index 0 is the follow and index 1 the like.
 */
package com.zalvolia.notification;

import static com.zalvolia.feed.HomeFeedTest.rowWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.notification.NotificationFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The notifications tab (tab 4): a like and a follow by another user, follow back, open the post, mark all, delete. */
public class NotificationsTest extends JobTest {

    private static final String API = "https://prod.socialapp.example/api/v1/";

    @Test
    public void likeAndFollowShowUpAndAreActedOn() throws Exception {
        Account asha = signUp("Asha"), bina = signUp("Bina");
        int postId = call(asha, "POST", API + "post/create", new JSONObject().put("text", "Sunset").put("visible", "public").toString())
                .getJSONObject("data").getInt("postId");
        call(bina, "POST", API + "post/likeDislike", new JSONObject().put("postId", postId).put("is_like", true).toString());
        call(bina, "POST", API + "friends/addOrRemove", new JSONObject().put("userId", asha.id).put("follow", true).toString());

        MainActivity main = logIn(asha);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        RecyclerView list = notifications(main);
        View follow = rowWithText(list, "Bina Tester started following you");
        View like = rowWithText(list, "Bina Tester liked your post");

        // follow back
        assertEquals("Follow", ((TextView) follow.findViewById(R.id.tvAction)).getText().toString());
        follow.findViewById(R.id.rlFollow).performClick();
        // Following back asks for confirmation in a dialog before it is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFollow).performClick();
        waitFor("Asha following Bina", () -> "Following".equals(((TextView) rowWithText(list, "Bina Tester started following you")
                .findViewById(R.id.tvAction)).getText().toString()));
        // The follow notification is first, being newer than the like, and its initiator must now
        // have is_follow true.
        assertEquals(true, stored(asha).getJSONObject(0).getJSONArray("initiator").getJSONObject(0).getBoolean("is_follow"));

        // open the liked post: marked read
        rowWithText(list, "Bina Tester liked your post").findViewById(R.id.llLayout).performClick();
        Intent post = nextStarted(main);
        assertEquals(HelperActivity.class.getName(), post.getComponent().getClassName());
        // Opening a post notification starts HelperActivity with fragment 10002 and the post id as
        // a string.
        assertEquals(10002, post.getIntExtra("fragment_key", 0));
        assertEquals(String.valueOf(postId), post.getStringExtra("post_id"));
        waitFor("the like read", () -> stored(asha).optJSONObject(1).optBoolean("read"));

        // mark all read
        rowWithText(list, "Bina Tester started following you").findViewById(R.id.tvMarkAll).performClick();
        waitFor("all read", () -> stored(asha).optJSONObject(0).optBoolean("read"));

        // delete the like
        rowWithText(list, "Bina Tester liked your post").findViewById(R.id.llLayout).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteNotification).performClick();
        // The options dialog gives way to an AlertDialog confirm, waited for by its type.
        waitFor("the confirm", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the follow notification should remain, so the list length must be 1.
        waitFor("the like deleted", () -> stored(asha).length() == 1);
        waitFor("the row gone", () -> {
            list.measure(0, 0);
            // Laying the list out again drops the deleted row's view before the text is searched.
            list.layout(0, 0, 1080, 20000);
            return viewWithText(list, "Bina Tester liked your post") == null;
        });
    }

    private static RecyclerView notifications(MainActivity main) {
        NotificationFragment[] f = new NotificationFragment[1];
        waitFor("the notifications tab", () -> {
            for (Fragment x : main.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view exists counts; the last such fragment found is used.
                if (x instanceof NotificationFragment && x.getView() != null) f[0] = (NotificationFragment) x;
            }
            return f[0] != null;
        });
        return f[0].getView().findViewById(R.id.recyclerView);
    }

    /** The user's notifications as the stand-in keeps them, newest first. */
    private static JSONArray stored(Account a) {
        try {
            // One page of up to 50 notifications covers the two this test creates.
            return call(a, "POST", API + "user/notification/list", new JSONObject().put("offset", 0).put("limit", 50).toString()).getJSONArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
