/*
 * Runs one business-offers journey end to end. It posts two offers in different categories through
 * the backend API, logs in as the owner and opens the offers page. It checks the listing, narrows
 * it through the category sheet, opens one offer's details and deletes it as the owner, then
 * confirms through the API that one offer remains. Finally it recreates the screen with the sheet
 * open and checks that the sheet is no longer showing.
 */
package com.zalvolia.business;

import static com.zalvolia.business.Screens.forgetStarted;
import static com.zalvolia.business.Screens.laidOut;
import static com.zalvolia.business.Screens.row;
import static com.zalvolia.business.Screens.shown;
import static com.zalvolia.business.Screens.helper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.OffersModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A business's offers, by category; an offer's details; the owner deletes one; the category sheet on a rotation. */
public class OffersTest extends JobTest {

    /**
     * Base URL that postOffer and the final check pass to JobTest.call.
     */
    static final String API = "https://prod.socialapp.example/api/v1/";

    /** An offer as the offer composer sends it (asynctasks/FileUploadPost "form_offer"). */
    static int postOffer(Account a, String title, String code, int category) throws Exception {
        // Each offer has a title, a lowercase promo code, a category number and fixed validity
        // dates; only the title, code and category differ between calls.
        JSONObject offer = new JSONObject().put("title", title).put("description", "for two people").put("offer_category", category)
                .put("promo_code", code).put("validOn", new JSONArray().put("saturday").put("sunday"))
                .put("validUpto", "2031-01-31 23:59:59").put("where_to_buy", "2").put("start_date", "2030-01-01 00:00:00").put("links", "");
        // Returns the new offer's id from data.offerId, so the test can match it against the id
        // parcelled into the details intent.
        return call(a, "POST", API + "business_profile/offers/create", offer.toString()).getJSONObject("data").getInt("offerId");
    }

    @Test
    public void offersByCategoryDetailsAndDelete() throws Exception {
        // The same account both posts the offers and views them, which makes it the owner on the
        // details screen.
        Account shop = signUp("Bakery");
        postOffer(shop, "Weekend Lunch Deal", "lunch20", 1);
        int shoes = postOffer(shop, "Shoe Sale", "shoes30", 2);
        logIn(shop);
        // the page the offer composer opens after an upload (FileUploadPost.gotToOffersPage)
        HelperActivity offers = helper(1208, String.valueOf(shop.id));
        // The list shows promo codes in capitals, so the codes posted as lunch20 and shoes30 are
        // looked up as LUNCH20 and SHOES30.
        waitFor("both offers listed", () -> viewWithText(shown(offers), "LUNCH20") != null && viewWithText(shown(offers), "SHOES30") != null);
        assertNotNull("the first row's title", viewWithText(shown(offers), "Shoe Sale"));
        assertNotNull(viewWithText(shown(offers), "Weekend Lunch Deal"));

        // by category: the sheet lists the backend's offer categories
        offers.findViewById(R.id.imv_offer).performClick();
        // The sheet is a dialog, so the wait finds it through the latest dialog rather than the
        // activity's views.
        waitFor("the category sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The category names arrive from the backend after the sheet shows, so the wait lays out
        // the sheet and polls until "Fashion" appears.
        waitFor("the categories", () -> viewWithText(laidOut(sheet), "Fashion") != null);
        row(viewWithText(sheet, "Fashion")).performClick();
        // Choosing Fashion must leave only the offer posted with category 2, and the lunch offer
        // must leave the list.
        waitFor("the fashion offer only", () -> viewWithText(shown(offers), "LUNCH20") == null && viewWithText(shown(offers), "SHOES30") != null);

        // details, from the list
        forgetStarted(offers);
        // forgetStarted is called before this tap so that nextStarted reads the intent this tap
        // starts.
        row(viewWithText(shown(offers), "SHOES30")).performClick();
        Intent detailsIntent = nextStarted(offers);
        // Fragment key 1202 selects the details page inside HelperActivity.
        assertEquals(1202, detailsIntent.getIntExtra("fragment_key", 0));
        // The offer travels as a parcelled OffersModel, and its id must equal the id the backend
        // returned for the shoe offer.
        assertEquals(shoes, (int) ((OffersModel) detailsIntent.getParcelableExtra("OFFER_DATA")).getId());
        HelperActivity details = start(HelperActivity.class, detailsIntent);
        assertNotNull(viewWithText(shown(details), "Shoe Sale"));
        assertNotNull(viewWithText(details.getWindow().getDecorView(), "SHOES30"));
        // The delete control shows because the viewer owns the offer.
        assertEquals(View.VISIBLE, details.findViewById(R.id.delete_offer).getVisibility());

        // the owner deletes it
        details.findViewById(R.id.delete_offer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting confirms through the dialog's positive button, and the details screen finishes
        // once the backend answers.
        waitFor("the details closed", details::isFinishing);
        // With category "0" the backend answer covers both posted offers, so exactly the lunch
        // offer must remain.
        JSONArray left = call(shop, "POST", API + "business_profile/offers/public/all",
                "{\"business_userId\":" + shop.id + ",\"category\":\"0\",\"offset\":0,\"limit\":20}").getJSONArray("data");
        assertEquals(1, left.length());
        assertEquals("Weekend Lunch Deal", left.getJSONObject(0).getString("title"));

        // the screen recreated (a rotation) with the sheet open: the sheet, which has lost its categories, closes
        offers.findViewById(R.id.imv_offer).performClick();
        // No null check is needed here because a dialog was already shown earlier in the test.
        waitFor("the category sheet again", () -> ShadowDialog.getLatestDialog().isShowing());
        // recreate stands in for a rotation. The idle call below runs the main-looper work it
        // queues before the sheet's state is checked.
        offers.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
