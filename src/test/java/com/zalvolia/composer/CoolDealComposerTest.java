/*
 * Posts cool deals through PostCoolDealActivityNew and checks them on the server with the myDeals
 * call. Static helpers drive the form as a user would: openComposer taps the market's first tile,
 * choose selects spinner rows by their shown text, pickPlace returns a place from the autocomplete
 * screen, and post submits and waits for the composer to finish. Each test then opens a deal in
 * CoolDealsViewActivity, taps edit, and checks that the editor comes back filled. It also checks
 * that resubmitting keeps the same dealId. The spinner property is set before each test and
 * cleared after, so other tests keep Robolectric's default.
 */
package com.zalvolia.composer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.zalvolia.JobTest;
import com.zalvolia.NewPost.PostCoolDealActivityNew;
import com.zalvolia.R;
import com.zalvolia.cooldeals.CoolDealsListActivity;
import com.zalvolia.cooldeals.CoolDealsViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cool deals made in the composer (PostCoolDealActivityNew) in two categories, mobiles and
 * jobs, and the mobile deal edited. The composer is opened from the cool-deals market's "post" tile
 * (CoolDealsListActivity, started from its intent: no menu of this tree reaches it).
 */
public class CoolDealComposerTest extends JobTest {

    /**
     * Spinners report a choice as real ones do, once (see ProductComposerTest): Robolectric's by
     * default reports it twice, and the second sub-category list would undo the choice made.
     */
    @Before
    public void realSpinners() {
        // The property must be set before any activity exists, and the test bodies only build
        // activities after @Before runs.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        // Clearing it keeps later tests in the same JVM from inheriting real spinner selection.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void dealsAreCreatedInTwoCategoriesAndEdited() throws Exception {
        Account a = signUp("Hari");
        logIn(a);
        // The market is started directly from its own intent.
        CoolDealsListActivity market = start(CoolDealsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoolDealsListActivity.class));

        PostCoolDealActivityNew composer = openComposer(market);
        choose(composer, R.id.spCategory, "Mobiles");
        choose(composer, R.id.spSubCategory, "Mobile phones");
        type(composer, R.id.etBrand, "Nokia");
        type(composer, R.id.etModel, "3310");
        type(composer, R.id.etDescription, "Classic phone, battery lasts a week");
        choose(composer, R.id.spConditionRating, "4");
        type(composer, R.id.etIncludedWith, "Charger");
        type(composer, R.id.etPrice, "1500");
        pickPlace(composer, "MG Road");
        choose(composer, R.id.spContactOwner, "Email");
        post(composer);

        // The same market opens the second composer. openComposer drains the activities started
        // earlier, so the new composer is the one taken.
        composer = openComposer(market);
        postJobDeal(composer, "1", "0");

        JSONArray mine = myDeals(a);
        assertEquals(2, mine.length());
        // myDeals lists the newest first, so the job posted second is at index 0 and the phone at
        // index 1.
        JSONObject job = mine.getJSONObject(0), phone = mine.getJSONObject(1);
        assertEquals("Shop assistant", job.getString("subject"));
        assertEquals("Jobs", job.getString("categoryName"));
        assertEquals("Part time", job.getJSONObject("additionalInfo").getString("jobType"));
        // The subject is built from brand and model: "Nokia" and "3310" give "Nokia 3310". No
        // title is typed on the mobile form.
        assertEquals("Nokia 3310", phone.getString("subject"));
        assertEquals("Mobile phones", phone.getString("subcategoryName"));
        assertEquals("MG Road", phone.getString("address"));
        assertEquals("1500", phone.getJSONObject("additionalInfo").getString("price"));

        // the mobile deal, opened and edited: the form comes filled, a new price is sent
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CoolDealsViewActivity.class)
                .putExtra("dealId", phone.getInt("dealId")).putExtra("viewStatus", "read");
        CoolDealsViewActivity deal = start(CoolDealsViewActivity.class, open);
        // tvEdit is tapped only after linearSelfLayout shows, because the deal view fills in after
        // the deal loads.
        waitFor("the deal shown", () -> deal.findViewById(R.id.linearSelfLayout).getVisibility() == View.VISIBLE);
        deal.findViewById(R.id.tvEdit).performClick();
        PostCoolDealActivityNew editor = start(PostCoolDealActivityNew.class, nextStarted(deal));
        // The editor fills its form after loading the deal, so the test waits for the stored 1500
        // before typing. A value typed earlier could be overwritten by that fill.
        waitFor("the form filled", () -> {
            PostComposerTest.laidOut(editor);
            EditText price = editor.findViewById(R.id.etPrice);
            return price != null && price.getText().toString().equals("1500");
        });
        type(editor, R.id.etPrice, "1200");
        post(editor);
        // After the edit the phone is still at index 1, and it must keep its dealId rather than
        // become a new deal.
        JSONObject edited = myDeals(a).getJSONObject(1);
        assertEquals(phone.getInt("dealId"), edited.getInt("dealId"));
        assertEquals("1200", edited.getJSONObject("additionalInfo").getString("price"));
        assertEquals("Nokia 3310", edited.getString("subject"));
    }

    /** A job deal edited as it comes: its experience is shown and sent back as it was stored. */
    @Test
    public void jobDealKeepsItsExperienceWhenEdited() throws Exception {
        Account a = signUp("Ishaan");
        logIn(a);
        CoolDealsListActivity market = start(CoolDealsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoolDealsListActivity.class));
        PostCoolDealActivityNew composer = openComposer(market);
        // Two years and six months are expected to be stored as "2-6 Yrs".
        postJobDeal(composer, "2", "6");
        JSONObject job = myDeals(a).getJSONObject(0);
        assertEquals("2-6 Yrs", job.getJSONObject("additionalInfo").getString("experience"));

        CoolDealsViewActivity deal = start(CoolDealsViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), CoolDealsViewActivity.class)
                .putExtra("dealId", job.getInt("dealId")).putExtra("viewStatus", "read"));
        waitFor("the deal shown", () -> deal.findViewById(R.id.linearSelfLayout).getVisibility() == View.VISIBLE);
        deal.findViewById(R.id.tvEdit).performClick();
        PostCoolDealActivityNew editor = start(PostCoolDealActivityNew.class, nextStarted(deal));
        waitFor("the form filled", () -> {
            EditText years = PostComposerTest.laidOut(editor).findViewById(R.id.etExperienceYears);
            return years != null && years.getText().toString().equals("2");
        });
        // Months are checked only once years have appeared, since both come from the same stored
        // string.
        assertEquals("6", ((EditText) editor.findViewById(R.id.etExperienceMonths)).getText().toString());
        post(editor);
        // Posting unchanged must rebuild exactly "2-6 Yrs" from the two shown fields.
        assertEquals("2-6 Yrs", myDeals(a).getJSONObject(0).getJSONObject("additionalInfo").getString("experience"));
    }

    /** A part time job deal at the book shop, with this experience, filled in and posted. */
    static void postJobDeal(PostCoolDealActivityNew composer, String years, String months) {
        // Each spinner is chosen before the one that depends on it. Sub-category options follow
        // the category, so picking "Part time" first would find no row.
        choose(composer, R.id.spCategory, "Jobs");
        choose(composer, R.id.spSubCategory, "Part time");
        type(composer, R.id.etTitle, "Shop assistant");
        type(composer, R.id.etDescription, "Evenings at our book shop");
        choose(composer, R.id.spJobType, "Part time");
        type(composer, R.id.etSkillSet, "Sales");
        type(composer, R.id.etKeywords, "books");
        type(composer, R.id.etExperienceYears, years);
        type(composer, R.id.etExperienceMonths, months);
        choose(composer, R.id.spJoiningPeriod, "Immediately");
        // Valid-upto opens a date picker. Accepting it leads to a time picker, and the cast after
        // laidOut expects that picker as the latest dialog.
        composer.findViewById(R.id.etValidUpto).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PostComposerTest.laidOut(composer);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickPlace(composer, "Book street");
        choose(composer, R.id.spContactOwner, "Call");
        post(composer);
    }

    /** The market's first tile opens the composer; it loads the categories. */
    static PostCoolDealActivityNew openComposer(CoolDealsListActivity market) {
        while (shadowOf(market).getNextStartedActivity() != null) ;
        // The drain above empties the started-activity queue, so nextStarted returns the composer
        // this tile starts.
        RecyclerView tiles = market.findViewById(R.id.filterRecyclerView);
        // A view holder exists only after the recycler lays out, so each retry lays the market out
        // again.
        waitFor("the tiles", () -> {
            PostComposerTest.laidOut(market);
            return tiles.findViewHolderForAdapterPosition(0) != null;
        });
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filterImg).performClick();
        PostCoolDealActivityNew composer = start(PostCoolDealActivityNew.class, nextStarted(market));
        // The wait ends once the category spinner holds more than one entry, the sign that the
        // categories have loaded.
        waitFor("the categories", () -> ((Spinner) composer.findViewById(R.id.spCategory)).getCount() > 1);
        return composer;
    }

    /** Picks the entry of a spinner that shows this text, once the spinner has it. */
    static void choose(Activity activity, int spinnerId, String entry) {
        // Each retry lays the activity out again and scans every row as the adapter renders it.
        // Labels from custom adapters are therefore matched by what the user sees. The condition
        // stays false until the row exists, and a missing spinner skips the scan.
        waitFor("\"" + entry + "\" to choose", () -> {
            PostComposerTest.laidOut(activity);
            Spinner spinner = activity.findViewById(spinnerId);
            for (int i = 0; spinner != null && i < spinner.getCount(); i++) {
                // the row as the spinner shows it
                if (viewWithText(spinner.getAdapter().getView(i, null, spinner), entry) != null) {
                    // Selecting and then laying out lets dependent spinners, such as the
                    // sub-category list, refresh before the next choose.
                    spinner.setSelection(i);
                    PostComposerTest.laidOut(activity);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * setText changes the field directly, with no key events and no focus change.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The location field opens the places search; the place typed there comes back. */
    static void pickPlace(Activity activity, String place) {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // After the drain, the only activity started is the places search this click opens.
        activity.findViewById(R.id.etLocation).performClick();
        Intent search = nextStarted(activity);
        AutocompleteActivity places = start(AutocompleteActivity.class, search);
        View root = places.getWindow().getDecorView();
        EditText[] fields = {null, null, null};
        // The places screen has three hinted fields. Here they get the place name, latitude 12.97
        // and longitude 77.59.
        String[] hints = {"Place", "Latitude", "Longitude"}, values = {place, "12.97", "77.59"};
        for (int i = 0; i < 3; i++) {
            fields[i] = (EditText) PostComposerTest.withHint(root, hints[i]);
            fields[i].setText(values[i]);
        }
        viewWithText(root, "Select place").performClick();
        // The places result is passed back to the composer by hand. The location field must then
        // show the chosen place name.
        shadowOf(activity).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals(place, ((EditText) activity.findViewById(R.id.etLocation)).getText().toString());
    }

    /** "Post": the deal goes to the server and the composer closes. */
    static void post(PostCoolDealActivityNew composer) {
        composer.findViewById(R.id.tvPostCoolDeal).performClick();
        // isFinishing becomes true only once the post completes, and the composer must end with
        // RESULT_OK.
        waitFor("the deal sent", composer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
    }

    static JSONArray myDeals(Account a) throws Exception {
        // This fetches the first page of up to 10 deals filtered by the user's id and returns its
        // "data" array.
        return call(a, "POST", PostComposerTest.API + "deals/myDeals",
                new JSONObject().put("page", 0).put("limit", 10).put("filtersData", new JSONObject().put("userId", a.id)).toString()).getJSONArray("data");
    }
}
