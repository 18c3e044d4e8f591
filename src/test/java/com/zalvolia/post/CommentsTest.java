/*
 * Exercises comments from the home feed of a second account, on posts a first account makes over
 * the API: liking, commenting, replying, mentions, posts with comments off, deleting from the
 * likes sheet, and paging. Each test creates its data with publicPost or direct calls, logs the
 * viewer in, finds the post's row with feedRow, then works in the bottom sheet returned by
 * sheet(main). Server state is checked with post and comments from PostJobTest. Sheets load
 * asynchronously, so conditions on loaded content go through waitFor.
 */
package com.zalvolia.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.comments.RepliesFragmet;
import com.zalvolia.modelclasses.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the home feed, like a post, comment on it, reply, like the comment, see who liked. */
public class CommentsTest extends PostJobTest {

    @Test
    public void likeCommentReplyLikeCommentAndSeeWhoLiked() throws Exception {
        Account bina = signUp("Bina");
        // The id returned here is used to read counts and comments from the server later.
        int postId = publicPost(bina, "Lunch by the river", true);
        MainActivity main = logIn(signUp("Asha"));
        // The row is kept for the likes click at the end, after the sheets are closed.
        View row = feedRow(main, "Lunch by the river");

        row.findViewById(R.id.sparkButton).performClick();
        // optString gives "" while the count is absent, so the poll simply continues until the
        // stored like shows up as "1".
        waitFor("the like stored", () -> post(bina, postId).optString("likes_count").equals("1"));

        row.findViewById(R.id.commentcountLayout).performClick();
        View sheet = sheet(main);
        // The empty adapter shows the list has loaded with no comments, so the comment sent next
        // is the first one.
        waitFor("no comments yet", () -> ((RecyclerView) sheet.findViewById(R.id.commentsRV)).getAdapter() instanceof EmptyDataAdapter);
        ((EditText) sheet.findViewById(R.id.etMessage)).setText("Looks lovely");
        sheet.findViewById(R.id.iv_Send).performClick();
        View comment = rowWithText(sheet, "Looks lovely");
        // The comment count is read from the server once the row has appeared, and it is expected
        // to be 1.
        assertEquals("1", post(bina, postId).getString("comments_count"));

        comment.findViewById(R.id.sparkButton).performClick();
        // The like on the only comment, at index 0, is polled for through the comments endpoint.
        waitFor("the comment like stored", () -> comments(bina, postId).optJSONObject(0).optInt("likesCount") == 1);

        comment.findViewById(R.id.comment_reply_tv).performClick();
        // The replies sheet takes over the same fragment tag as the comments sheet, so the tag's
        // fragment type shows which sheet is open.
        waitFor("the replies sheet", () -> main.getSupportFragmentManager().findFragmentByTag("BSDCommentsFragment") instanceof RepliesFragmet);
        View replies = sheet(main);
        ((EditText) replies.findViewById(R.id.etMessage)).setText("Thank you");
        replies.findViewById(R.id.iv_Send).performClick();
        rowWithText(replies, "Thank you");
        // The reply is stored as a child of the comment rather than as a second top-level comment.
        JSONArray children = comments(bina, postId).getJSONObject(0).getJSONArray("children");
        assertEquals("Thank you", children.getJSONObject(0).getString("text"));
        // The reply counts toward the post's comments: 1 comment plus 1 reply gives "2".
        assertEquals("2", post(bina, postId).getString("comments_count"));

        // Every open dialog fragment is dismissed so the feed row can be tapped again; the wait
        // below confirms the tagged sheet is gone.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        waitFor("the sheets closed", () -> main.getSupportFragmentManager().findFragmentByTag("BSDCommentsFragment") == null);
        row.findViewById(R.id.llLikes).performClick();
        // The likes sheet lists the display name of the liking account.
        rowWithText(sheet(main), "Asha Tester");
    }

    /** The row with one's picture under a post of the feed opens the comments sheet. */
    @Test
    public void rowWithOnesPictureUnderAFeedPostOpensTheCommentsSheet() throws Exception {
        publicPost(signUp("Bina"), "Market on Main Street", true);
        MainActivity main = logIn(signUp("Asha"));
        // rlChat is the row with one's picture under the post, and tapping it must open the
        // comments sheet just as the count does.
        feedRow(main, "Market on Main Street").findViewById(R.id.rlChat).performClick();
        sheet(main);
    }

    /** "@" and part of a name in the comment box offer that person to mention. */
    @Test
    public void mentionInACommentOffersThePerson() throws Exception {
        Account bina = signUp("Bina");
        publicPost(bina, "Kites at dusk", true);
        MainActivity main = logIn(signUp("Asha"));
        feedRow(main, "Kites at dusk").findViewById(R.id.commentcountLayout).performClick();
        AutoCompleteTextView box = sheet(main).findViewById(R.id.etMessage);
        // The username is taken as the part of the email before '@'.
        String username = bina.email.substring(0, bina.email.indexOf('@'));
        // All but the last letter is set at once, the cursor is moved to the end, and the last
        // letter is appended, so the final typed character produces the text change the mention
        // lookup reacts to.
        box.setText("Thanks @" + username.substring(0, username.length() - 1));
        box.setSelection(box.length());
        box.append(username.substring(username.length() - 1));
        // Exactly one suggestion is expected, and it must be the poster, compared by id.
        waitFor("Bina offered", () -> box.getAdapter().getCount() == 1
                && ((User) box.getAdapter().getItem(0)).getId() == bina.id);
    }

    /** A post with comments turned off: its comments sheet offers no box to write one. */
    @Test
    public void postWithCommentsOffOffersNoCommentBox() throws Exception {
        publicPost(signUp("Bina"), "No comments please", false);
        MainActivity main = logIn(signUp("Asha"));
        feedRow(main, "No comments please").findViewById(R.id.commentcountLayout).performClick();
        View sheet = sheet(main);
        // rlChat is hidden once the post's setting has been read, and waiting for it keeps the
        // next assertion from running before the load.
        waitFor("the post read", () -> sheet.findViewById(R.id.rlChat).getVisibility() == View.GONE);
        assertFalse(sheet.findViewById(R.id.etMessage).isShown());
    }

    /** The replies sheet of a comment offers the box to write a reply. */
    @Test
    public void repliesSheetOffersTheReplyBox() throws Exception {
        Account bina = signUp("Bina");
        int postId = publicPost(bina, "Boats at noon", true);
        // The comment is created over the API before the viewer logs in, so it is already in the
        // sheet when it opens.
        call(bina, "POST", API + "post/comment/create", new JSONObject().put("postId", postId).put("text", "Who sails?").toString());
        MainActivity main = logIn(signUp("Asha"));
        feedRow(main, "Boats at noon").findViewById(R.id.commentcountLayout).performClick();
        rowWithText(sheet(main), "Who sails?").findViewById(R.id.comment_reply_tv).performClick();
        waitFor("the replies sheet", () -> main.getSupportFragmentManager().findFragmentByTag("BSDCommentsFragment") instanceof RepliesFragmet);
        View replies = sheet(main);
        // The box is polled for because the replies sheet shows it only once it has loaded.
        waitFor("the reply box shown", () -> replies.findViewById(R.id.rlChat).getVisibility() == View.VISIBLE);
    }

    /** From the likes sheet to its comments tab: one's own comment deleted there leaves the list. */
    @Test
    public void commentDeletedInTheCommentsTabOfTheLikesSheet() throws Exception {
        Account bina = signUp("Bina");
        int postId = publicPost(bina, "Kites on the beach", true);
        Account asha = signUp("Asha");
        // The viewer writes the comment, so it is the viewer's own comment that the delete option
        // is offered on.
        call(asha, "POST", API + "post/comment/create", new JSONObject().put("postId", postId).put("text", "So many colours").toString());
        MainActivity main = logIn(asha);
        View row = feedRow(main, "Kites on the beach");
        // The like is needed so the likes sheet has a row to open from.
        row.findViewById(R.id.sparkButton).performClick();
        waitFor("the like stored", () -> post(bina, postId).optString("likes_count").equals("1"));

        row.findViewById(R.id.llLikes).performClick();
        View sheet = sheet(main);
        rowWithText(sheet, "Asha Tester");
        sheet.findViewById(R.id.tv_post_comments).performClick();
        // A long click on the comment opens its options dialog; delete is chosen there and then
        // confirmed in a second dialog.
        rowWithText(sheet, "So many colours").findViewById(R.id.commentsParent).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_comment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok_tv).performClick();
        // The server is checked first, then the row, since the list may update after the delete
        // call returns.
        waitFor("the comment deleted", () -> comments(bina, postId).length() == 0);
        waitFor("its row gone", () -> viewWithText(sheet.findViewById(R.id.commentsRV), "So many colours") == null);
    }

    /** More comments than a page: the next page goes on top of the newest-first list, the newest first. */
    @Test
    public void nextPageOfCommentsGoesOnTopNewestFirst() throws Exception {
        Account bina = signUp("Bina");
        int postId = publicPost(bina, "Stalls on the square", true);
        // Comments are created in order from "Stall 1" to "Stall 22", so "Stall 22" is the newest.
        for (int i = 1; i <= 22; i++) call(bina, "POST", API + "post/comment/create", new JSONObject().put("postId", postId).put("text", "Stall " + i).toString());
        MainActivity main = logIn(signUp("Asha"));
        feedRow(main, "Stalls on the square").findViewById(R.id.commentcountLayout).performClick();
        View sheet = sheet(main);
        // Waits until the first page of comments is shown before the list is inspected.
        rowWithText(sheet, "Stall 21");
        RecyclerView list = sheet.findViewById(R.id.commentsRV);
        // A 20000 px tall layout binds all 22 rows, so findViewHolderForAdapterPosition finds each
        // of them.
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < 22; i++) {
            // Position i must read "Stall (22 - i)": position 0 is "Stall 22" and position 21 is
            // "Stall 1", so newest-first holds across both pages.
            assertEquals("Stall " + (22 - i), ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.comments_text_tv)).getText().toString());
        }
    }

    /** A public post made by a, with comments on or off; its id. */
    static int publicPost(Account a, String text, boolean commentable) throws Exception {
        // is_commentable carries the flag, and the new post's id is read from data.postId.
        return call(a, "POST", API + "post/create", new JSONObject().put("text", text).put("visible", "public")
                .put("is_commentable", commentable).toString()).getJSONObject("data").getInt("postId");
    }
}
