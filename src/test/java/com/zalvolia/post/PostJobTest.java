package com.zalvolia.post;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.libs.superrecyclerview.SuperRecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the tests of a post's screens share: finding rows of the feed and the sheets, reading the post back. */
public abstract class PostJobTest extends JobTest {

    static final String API = "https://prod.socialapp.example/api/v1/";

    static View feedRow(MainActivity main, String text) {
        RecyclerView feed = ((SuperRecyclerView) main.findViewById(R.id.recyclerView)).getRecyclerView();
        return rowWithText(feed, text);
    }

    /** The row of a list (root itself, or the comments list under it) that shows the text, once it does. */
    static View rowWithText(View root, String text) {
        View[] row = new View[1];
        waitFor("\"" + text + "\" in a list", () -> {
            RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.commentsRV);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (viewWithText(list.getChildAt(i), text) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The view of the comments sheet that the main screen shows now. */
    static View sheet(MainActivity main) {
        DialogFragment[] sheet = new DialogFragment[1];
        waitFor("the comments sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BSDCommentsFragment")) != null && sheet[0].getView() != null);
        assertNotNull(sheet[0].getDialog());
        return sheet[0].getView();
    }

    static JSONObject post(Account a, int postId) {
        try {
            return call(a, "GET", API + "post/single/" + postId, null).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static JSONArray comments(Account a, int postId) {
        try {
            return call(a, "POST", API + "post/comment/getAll", new JSONObject().put("postId", postId).toString()).getJSONArray("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
