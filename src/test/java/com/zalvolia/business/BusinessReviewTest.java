/*
 * Covers the Review tab of a business profile across two users. The customer rates, recommends,
 * writes and edits a review. The owner, logged in separately, replies from the same profile
 * screen, and the customer then deletes the review. Each step is checked on screen, and the rating
 * and the deletion are also checked against the backend's review info. The helpers open the
 * profile on its Review tab, find the review fragment among the profile fragment's children, and
 * answer the latest dialog.
 */
package com.zalvolia.business;

import static com.zalvolia.business.Screens.forgetStarted;
import static com.zalvolia.business.Screens.helper;
import static com.zalvolia.business.Screens.row;
import static com.zalvolia.business.Screens.shown;
import static com.zalvolia.business.Screens.tapMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.business_profile.BusinessProfileFragment;
import com.zalvolia.cg_notification_chat.business_profile.review.BFReviewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A business profile's reviews: rate, recommend, review, edit, the owner replies, delete. */
public class BusinessReviewTest extends JobTest {

    static final String API = "https://prod.service.example/api/v1/";

    /** The business's profile (HelperActivity 1201, as the directory opens it), on its "Review" tab. */
    static HelperActivity reviewsOf(Account business) {
        HelperActivity profile = helper(1201, String.valueOf(business.id));
        // PROFILE_TABS is static and filled in asynchronously. Both its presence and a tab count
        // equal to its size are awaited before the Review tab is looked up by name.
        waitFor("the profile's tabs", () -> BusinessProfileFragment.PROFILE_TABS != null
                && ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabCount() == BusinessProfileFragment.PROFILE_TABS.size());
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(BusinessProfileFragment.PROFILE_TABS.indexOf("Review")).select();
        // The add-review button appearing shows that the Review page has been created.
        waitFor("the reviews", () -> shown(profile).findViewById(R.id.btAddReview) != null);
        return profile;
    }

    static BFReviewFragment reviewFragment(HelperActivity profile) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BusinessProfileFragment)) continue;
            // Review pages are child fragments of the profile fragment, so they are searched for
            // there and not in the activity's fragment manager.
            for (Fragment page : f.getChildFragmentManager().getFragments()) if (page instanceof BFReviewFragment) return (BFReviewFragment) page;
        }
        throw new AssertionError("no review page");
    }

    static JSONObject reviewInfo(Account viewer, Account business) throws Exception {
        return call(viewer, "GET", API + "business_profile/review/get/" + business.id, null).getJSONObject("data");
    }

    static void chooseInDialog(String text) {
        // Treats the latest dialog as an AlertDialog. With non-null text it fills the first
        // EditText in the dialog, then confirms with the positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The review or reply showing this text (not a box being typed in). */
    static View listed(HelperActivity screen, String text) {
        View v = viewWithText(shown(screen), text);
        // Only the first match is checked, so text that is still in an input box counts as not
        // listed.
        return v instanceof EditText ? null : v;
    }

    private static View find(View root, Class<?> type) {
        // Searches depth-first and returns the first view of the type, or null.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void rateRecommendReviewEditReplyDelete() throws Exception {
        Account shop = Screens.signUpBusiness("Spice Garden"), me = signUp("Nina");
        logIn(me);
        HelperActivity profile = reviewsOf(shop);

        // rate and recommend
        ((RatingBar) shown(profile).findViewById(R.id.ratingBar)).setRating(4);
        // The recommendation is set by calling the fragment directly. The wait then polls the
        // backend until a rating of 4 and one recommending user are stored; optInt gives 0 while
        // no rating exists.
        reviewFragment(profile).isRecommended(0, true);
        waitFor("the rating and recommendation stored", () -> {
            try {
                JSONObject r = reviewInfo(me, shop).getJSONObject("ratings");
                return r.optInt("is_rated_value") == 4 && r.getInt("recommendedUsersCount") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // review
        ((EditText) shown(profile).findViewById(R.id.etAddReview)).setText("Tasty biryani");
        shown(profile).findViewById(R.id.btAddReview).performClick();
        waitFor("the review listed", () -> listed(profile, "Tasty biryani") != null);

        // edit it
        row(listed(profile, "Tasty biryani")).findViewById(R.id.ivOptions).performClick();
        tapMenuItem("Edit review");
        chooseInDialog("Tasty biryani, slow service");
        waitFor("the edit listed", () -> listed(profile, "Tasty biryani, slow service") != null);

        // the owner replies from the own profile
        forgetStarted(profile);
        logIn(shop);
        HelperActivity own = reviewsOf(shop);
        waitFor("the review at the owner", () -> listed(own, "Tasty biryani, slow service") != null);
        View review = row(listed(own, "Tasty biryani, slow service"));
        ((EditText) review.findViewById(R.id.etReply)).setText("Thank you, we will be quicker");
        review.findViewById(R.id.tvSubmit).performClick();
        waitFor("the reply listed", () -> listed(own, "Thank you, we will be quicker") != null);

        // the writer deletes the review, and its reply goes with it
        forgetStarted(own);
        logIn(me);
        HelperActivity again = reviewsOf(shop);
        waitFor("the reply seen", () -> listed(again, "Thank you, we will be quicker") != null);
        row(listed(again, "Tasty biryani, slow service")).findViewById(R.id.ivOptions).performClick();
        tapMenuItem("Delete review");
        waitFor("the review gone", () -> listed(again, "Tasty biryani, slow service") == null);
        // After deletion no reviews remain, yet is_rated stays true: deleting the review does not
        // remove the rating.
        assertEquals(0, reviewInfo(me, shop).getJSONArray("reviews").length());
        assertTrue(reviewInfo(me, shop).getJSONObject("ratings").getBoolean("is_rated"));
    }
}
