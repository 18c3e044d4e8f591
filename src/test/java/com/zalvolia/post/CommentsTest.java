package com.zalvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.comments.RepliesFragmet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** J07: from the home feed, like a post, comment on it, reply, like the comment, see who liked. */
public class CommentsTest extends PostJobTest {

    @Test
    public void likeCommentReplyLikeCommentAndSeeWhoLiked() throws Exception {
        Account bina = signUp("Bina");
        int postId = call(bina, "POST", API + "post/create", new JSONObject().put("text", "Lunch by the river")
                .put("visible", "public").put("is_commentable", true).toString()).getJSONObject("data").getInt("postId");
        MainActivity main = logIn(signUp("Asha"));
        View row = feedRow(main, "Lunch by the river");

        row.findViewById(R.id.sparkButton).performClick();
        // likes_count is compared as a string. optString gives "" while the field is missing, so
        // the wait keeps polling.
        waitFor("the like stored", () -> post(bina, postId).optString("likes_count").equals("1"));

        row.findViewById(R.id.commentcountLayout).performClick();
        View sheet = sheet(main);
        ((EditText) sheet.findViewById(R.id.etMessage)).setText("Looks lovely");
        sheet.findViewById(R.id.iv_Send).performClick();
        // Waits until the comment shows, so the count below is read after it has been stored.
        View comment = rowWithText(sheet, "Looks lovely");
        assertEquals("1", post(bina, postId).getString("comments_count"));

        comment.findViewById(R.id.sparkButton).performClick();
        // optJSONObject and optInt fall back to null and 0 rather than throwing, so the poll
        // simply repeats.
        waitFor("the comment like stored", () -> comments(bina, postId).optJSONObject(0).optInt("likesCount") == 1);

        comment.findViewById(R.id.comment_reply_tv).performClick();
        // The replies sheet uses the same "BSDCommentsFragment" tag, so sheet(main) now returns
        // it.
        waitFor("the replies sheet", () -> main.getSupportFragmentManager().findFragmentByTag("BSDCommentsFragment") instanceof RepliesFragmet);
        View replies = sheet(main);
        ((EditText) replies.findViewById(R.id.etMessage)).setText("Thank you");
        replies.findViewById(R.id.iv_Send).performClick();
        rowWithText(replies, "Thank you");
        JSONArray children = comments(bina, postId).getJSONObject(0).getJSONArray("children");
        assertEquals("Thank you", children.getJSONObject(0).getString("text"));
        // 2 counts the comment and its reply together.
        assertEquals("2", post(bina, postId).getString("comments_count"));

        // Every dialog fragment is dismissed so the tag is free again. The likers sheet opened
        // next can then be the only one sheet(main) finds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        waitFor("the sheets closed", () -> main.getSupportFragmentManager().findFragmentByTag("BSDCommentsFragment") == null);
        row.findViewById(R.id.llLikes).performClick();
        rowWithText(sheet(main), "Asha Tester");
    }

    /** A post with comments turned off: its comments sheet offers no box to write one. */
    @Test
    public void postWithCommentsOffOffersNoCommentBox() throws Exception {
        call(signUp("Bina"), "POST", API + "post/create", new JSONObject().put("text", "No comments please")
                .put("visible", "public").put("is_commentable", false).toString());
        MainActivity main = logIn(signUp("Asha"));
        feedRow(main, "No comments please").findViewById(R.id.commentcountLayout).performClick();
        View sheet = sheet(main);
        // rlChat turning GONE shows that the post has been read and comments are off.
        waitFor("the post read", () -> sheet.findViewById(R.id.rlChat).getVisibility() == View.GONE);
        assertFalse(sheet.findViewById(R.id.etMessage).isShown());
    }
}
