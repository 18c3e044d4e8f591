/*
 * Exercises the cool-deals list and view screens against deals posted straight to the backend. The
 * first test opens another user's deal and checks that it is passed as unread, shows the contact
 * action, hides the owner controls and is marked read on the backend. It then checks that a filter
 * tile narrows the list to the caller's own deal, and that deleting that deal after confirmation
 * closes the view with RESULT_OK and empties the owner's list. The second test checks that an
 * empty category keeps the current rows and shows a toast, and that a deal deleted before it is
 * opened shows nothing to contact.
 */
package com.zalvolia.business;

import static com.zalvolia.business.Screens.forgetStarted;
import static com.zalvolia.business.Screens.row;
import static com.zalvolia.business.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.cooldeals.CoolDealsListActivity;
import com.zalvolia.cooldeals.CoolDealsViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cool-deals market: browse the deals, open one, delete one's own. */
public class CoolDealsTest extends JobTest {

    static final String API = "https://prod.socialapp.example/api/v1/";

    /** A deal of the electronics category as the composer sends it (JsonObjectBuilder). */
    static int postDeal(Account a, String subject) throws Exception {
        // The body carries category and subcategory both as names and as ids, empty validity and
        // chat fields, zero photos, and additional info as a nested object. The answer's data
        // holds the new dealId.
        JSONObject deal = new JSONObject().put("category", "Electronic appliances").put("categoryId", 2)
                .put("subCategory", "Televisions").put("subCategoryId", 10).put("subject", subject)
                .put("dealValidity", "").put("description", "Bought last year, works well").put("photosCount", 0)
                .put("contactType", "Email").put("ownerChat", "").put("ownerEmail", a.email).put("ownerPhone", a.mobile)
                .put("ownerName", a.firstName).put("latitude", "12.9").put("longitude", "77.6").put("address", "Main street 4")
                .put("additionalInfo", new JSONObject().put("conditionRating", "4").put("keywords", "tv").put("price", "5000"));
        return call(a, "POST", API + "deals/create", deal.toString()).getJSONObject("data").getInt("dealId");
    }

    @Test
    public void browseViewAndDeleteDeals() throws Exception {
        Account seller = signUp("Meera"), owner = signUp("Kiran");
        int others = postDeal(seller, "Television for sale");
        postDeal(owner, "Old sofa set");
        logIn(owner);
        CoolDealsListActivity list = start(CoolDealsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoolDealsListActivity.class));
        waitFor("the deals listed", () -> viewWithText(shown(list), "Television for sale") != null && viewWithText(shown(list), "Old sofa set") != null);

        // another's deal: opened as unread, seen, and marked read at the stand-in
        forgetStarted(list);
        row(viewWithText(shown(list), "Television for sale")).performClick();
        Intent viewIntent = nextStarted(list);
        assertEquals(CoolDealsViewActivity.class.getName(), viewIntent.getComponent().getClassName());
        assertEquals("unread", viewIntent.getStringExtra("viewStatus"));
        CoolDealsViewActivity view = start(CoolDealsViewActivity.class, viewIntent);
        waitFor("the deal shown", () -> "Television for sale".contentEquals(((TextView) view.findViewById(R.id.tvTitle)).getText()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvContact).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.linearSelfLayout).getVisibility());
        // viewStatus is checked only on the entry whose dealId matches the deal that was opened.
        JSONArray deals = call(owner, "POST", API + "deals/myDeals", "{\"page\":0,\"limit\":10}").getJSONArray("data");
        for (int i = 0; i < deals.length(); i++) {
            if (deals.getJSONObject(i).getInt("dealId") == others) assertEquals("read", deals.getJSONObject(i).getString("viewStatus"));
        }

        // the "My deals" tile lists only the caller's own deal
        RecyclerView filters = list.findViewById(R.id.filterRecyclerView);
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so the
        // list is scrolled to the tile before its holder is read.
        filters.scrollToPosition(1);
        shown(list);
        filters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filterImg).performClick();
        waitFor("own deals only", () -> viewWithText(shown(list), "Television for sale") == null);

        // the own deal: deleted after the confirmation
        row(viewWithText(shown(list), "Old sofa set")).performClick();
        // The view is built from the intent the list started when its remaining row was tapped.
        CoolDealsViewActivity mine = start(CoolDealsViewActivity.class, nextStarted(list));
        waitFor("own deal shown", () -> mine.findViewById(R.id.linearSelfLayout).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.tvDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvYes).performClick();
        waitFor("the deal screen closed", mine::isFinishing);
        // The finished screen's result code must be RESULT_OK. The myDeals call filtered by the
        // owner's userId then has to return no deals.
        assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
        deals = call(owner, "POST", API + "deals/myDeals", "{\"page\":0,\"limit\":10,\"filtersData\":{\"userId\":" + owner.id + "}}").getJSONArray("data");
        assertEquals(0, deals.length());
    }

    @Test
    public void emptyCategoryAndVanishedDeal() throws Exception {
        Account seller = signUp("Gopal"), buyer = signUp("Lata");
        int gone = postDeal(seller, "Washing machine");
        logIn(buyer);
        CoolDealsListActivity list = start(CoolDealsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoolDealsListActivity.class));
        waitFor("the deal listed", () -> viewWithText(shown(list), "Washing machine") != null);
        forgetStarted(list);
        row(viewWithText(shown(list), "Washing machine")).performClick();
        // The intent is captured now, but the activity is built only after the deal is deleted, so
        // the view loads a deal that no longer exists.
        Intent open = nextStarted(list);

        // a category with no deals: the shop says so and keeps the rows it shows
        RecyclerView filters = list.findViewById(R.id.filterRecyclerView);
        filters.scrollToPosition(6);
        shown(list);
        filters.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.filterImg).performClick();
        waitFor("no tickets", () -> "No Deals.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(viewWithText(shown(list), "Washing machine"));

        // the deal deleted by its owner before it is opened: nothing to show or contact
        call(seller, "DELETE", API + "deals/delete/" + gone, null);
        CoolDealsViewActivity view = start(CoolDealsViewActivity.class, open);
        // The view gives no visible sign that its requests were answered, so the main looper is
        // idled for a fixed two seconds instead of waiting on a condition.
        long answered = System.currentTimeMillis() + 2000;
        waitFor("the stand-in's answers", () -> System.currentTimeMillis() > answered);
        view.findViewById(R.id.tvContact).performClick();
        assertEquals("Contact Details Not Found!", ShadowToast.getTextOfLatestToast());
        assertNull(viewWithText(shown(view), "Washing machine"));
    }
}
