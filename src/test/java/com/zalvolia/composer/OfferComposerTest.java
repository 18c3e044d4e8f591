/*
 * Has a business create an offer in CreateOfferActivity, opened from the NewPostActivity composer,
 * then finds it on the business's offers page and edits it there. The upload runs separately
 * through PostComposerTest.runUpload, and that run starts the HelperActivity page. Plain fields
 * are filled with type. List fields go through choose, which opens DropDownSelectionClass while
 * the form's controller is paused and stopped, then brings the form back, as on a real return.
 * Server state is read with offersOf.
 */
package com.zalvolia.composer;

import static com.zalvolia.composer.PostComposerTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalvolia.JobTest;
import com.zalvolia.NewPost.CreateOfferActivity;
import com.zalvolia.NewPost.DropDownSelectionClass;
import com.zalvolia.NewPost.NewPostActivity;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** A business makes an offer in the composer (CreateOfferActivity) and edits it from its page. */
public class OfferComposerTest extends JobTest {

    @Test
    public void offerIsCreatedAndEdited() throws Exception {
        Account shop = PostComposerTest.businessSignUp("Corner Cafe");
        List<File> pictures = PostComposerTest.pictures("Offers", "cake.png", "tea.png");
        NewPostActivity composer = PostComposerTest.openComposer(logIn(shop));
        // The create-offer entry must be visible for a business account before it is tapped.
        assertEquals(View.VISIBLE, composer.findViewById(R.id.create_a_offer).getVisibility());
        composer.findViewById(R.id.create_a_offer).performClick();
        // The controller is kept from buildActivity so choose can pause the form and resume it
        // later.
        ActivityController<CreateOfferActivity> form = Robolectric.buildActivity(CreateOfferActivity.class, nextStarted(composer)).setup();
        CreateOfferActivity offer = form.get();
        type(offer, R.id.offer_title, "Tea and cake");
        type(offer, R.id.description_of_the_offer, "A pot of tea and a slice of cake");
        type(offer, R.id.promo_code, "tea10");
        choose(form, R.id.select_offer_category, "Food");
        choose(form, R.id.valid_on, "mobile");
        choose(form, R.id.where_to_purchase, "In store");
        offer.findViewById(R.id.valid_upto).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Laying out after accepting the date lets the form show the date before the pictures are
        // picked.
        laidOut(offer);
        offer.findViewById(R.id.offer_image_selection).performClick();
        // Two pictures are picked, and the stored offer must later list both in offer_media.
        PostComposerTest.pick(offer, pictures.get(0), pictures.get(1));
        offer.findViewById(R.id.success_add_offer).performClick();
        // The form closes at once. The actual send happens only when runUpload runs.
        assertTrue(offer.isFinishing());
        PostComposerTest.runUpload();

        // the upload service opens the business's offers page (FileUploadPost.gotToOffersPage)
        Intent page = PostComposerTest.started(HelperActivity.class);
        // fragment_key 1208 makes HelperActivity show the offers page.
        assertEquals(1208, page.getIntExtra("fragment_key", 0));
        HelperActivity offers = start(HelperActivity.class, page);
        // The page shows the promo code as "TEA10", while the server keeps it as typed, "tea10",
        // which is checked after the edit.
        waitFor("the offer on its page", () -> viewWithText(laidOut(offers), "TEA10") != null);
        JSONObject made = offersOf(shop).getJSONObject(0);
        assertEquals("Tea and cake", made.getString("title"));
        assertEquals("Food", made.getJSONObject("offer_category").getString("name"));
        assertEquals("mobile", made.getJSONArray("validOn").getString(0));
        assertEquals(2, made.getJSONArray("offer_media").length());

        // details, edit: the form comes filled; a new title goes up
        row(viewWithText(laidOut(offers), "TEA10")).performClick();
        // Tapping the row opens the offer's details in another HelperActivity.
        HelperActivity details = start(HelperActivity.class, nextStarted(offers));
        laidOut(details).findViewById(R.id.edit_offer).performClick();
        CreateOfferActivity editor = start(CreateOfferActivity.class, nextStarted(details));
        assertEquals("Tea and cake", ((EditText) editor.findViewById(R.id.offer_title)).getText().toString());
        type(editor, R.id.offer_title, "Tea and two cakes");
        editor.findViewById(R.id.success_add_offer).performClick();
        assertTrue(editor.isFinishing());
        PostComposerTest.runUpload();
        // The fetch throws checked exceptions, which the waitFor condition cannot, so they are
        // rethrown as AssertionError.
        waitFor("the new title at the stand-in", () -> {
            try {
                return offersOf(shop).getJSONObject(0).getString("title").equals("Tea and two cakes");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JSONObject edited = offersOf(shop).getJSONObject(0);
        // The edit must update the same offer id and keep its two media and its promo code.
        assertEquals(made.getInt("id"), edited.getInt("id"));
        assertEquals(2, edited.getJSONArray("offer_media").length());
        assertEquals("tea10", edited.getString("promo_code"));
    }

    static JSONArray offersOf(Account a) throws Exception {
        // This fetches the first 20 public offers of the business in category "0" and returns the
        // "data" array.
        return call(a, "POST", PostComposerTest.API + "business_profile/offers/public/all",
                new JSONObject().put("business_userId", a.id).put("category", "0").put("offset", 0).put("limit", 20).toString()).getJSONArray("data");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A field that opens the choice list (DropDownSelectionClass): tap the entry (a list of several
     * choices is closed with its "add" button); the form shows the choice when it comes back.
     */
    static void choose(ActivityController<? extends Activity> form, int field, String entry) {
        // Draining first ensures nextStarted returns the list this field opens.
        Activity activity = form.get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.findViewById(field).performClick();
        // Pausing and stopping, then later restarting and resuming, runs the form's
        // return-to-screen code before the field is checked.
        form.pause().stop();
        DropDownSelectionClass list = start(DropDownSelectionClass.class, nextStarted(activity));
        waitFor("\"" + entry + "\" to choose", () -> viewWithText(laidOut(list), entry) != null);
        row(viewWithText(laidOut(list), entry)).performClick();
        // A single-choice list finishes on the tap. Otherwise the add button closes it.
        if (!list.isFinishing()) list.findViewById(R.id.add_product).performClick();
        assertTrue(list.isFinishing());
        form.restart().start().resume();
        // contains is used because a field may show several choices together.
        assertTrue(((EditText) activity.findViewById(field)).getText().toString().contains(entry));
    }

    /** The list row that holds this view: what a tap on it reaches. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // After climbing to the RecyclerView's direct child, the tap goes to list_detail_section
        // when the row has one, else to the row itself.
        return v.findViewById(R.id.list_detail_section) != null ? v.findViewById(R.id.list_detail_section) : v;
    }
}
