/*
 * Drives the onboarding pages of HelperActivity after a login, with every app request going to the
 * server that the tests call. PhoneContacts supplies the phone's numbers, and the contacts page
 * must find and follow the friend whose number matches. The picture picker and the cropper are
 * answered with small PNG files written to the cache, and then the bio is typed and saved. Each
 * step is checked on the server through profile, polling with waitFor because the app's requests
 * finish asynchronously. The second test checks that the last page still shows Done after a pause,
 * stop, start and resume of the activity.
 */
package com.zalvolia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** The onboarding after sign-up (HelperActivity 20001): contacts to follow, a photo, a bio. */
public class OnboardingTest extends JobTest {

    /** The phone's contact book, holding the numbers of the test. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Read afresh on every query, so a test only has to set it before the contacts page
         * queries. It is static because Robolectric creates the provider instance itself.
         */
        static String[] numbers = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns a single column, the number, with rows in array order whatever uri,
            // projection or selection is asked for. An empty array gives an empty cursor.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String n : numbers) c.addRow(new Object[]{n});
            return c;
        }

        /**
         * Only queries are served; every other operation answers null or zero and changes nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contactsPhotoAndBio() throws Exception {
        // Two accounts: the friend is reached only through its number in the contacts, and Neha is
        // the one who logs in.
        Account friend = signUp("Arun");
        Account me = signUp("Neha");
        // The screen started after the login is not used; the test opens the onboarding itself
        // below.
        nextStarted(typeCredentials(me.email, me.password));
        // One number belongs to no account. The friend's number gets a space after its third
        // character, e.g. "+919876543210" becomes "+91 9876543210", so the match must not depend
        // on exact spacing.
        PhoneContacts.numbers = new String[]{"+91 99999 00000", friend.mobile.substring(0, 3) + " " + friend.mobile.substring(3)};
        // Registers the provider under the contacts authority, so the app's contact queries reach
        // PhoneContacts.query.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Granted up front, so the contacts, picker and camera paths go on without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Opened directly with fragment_key 20001, the same key the sign-up form starts with in
        // SignUpTest.
        Intent onboarding = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class).putExtra("fragment_key", 20001);
        HelperActivity helper = start(HelperActivity.class, onboarding);

        // contacts: the friend's number is found among the phone's contacts and followed
        helper.findViewById(R.id.syncContactsTv).performClick();
        // The contacts list is a HelperActivity of its own, keyed 1206. Robolectric only records
        // the started intent, so the test creates the activity from it.
        Intent contactsIntent = nextStarted(helper);
        assertEquals(1206, contactsIntent.getIntExtra("fragment_key", 0));
        HelperActivity contacts = start(HelperActivity.class, contactsIntent);
        RecyclerView list = contacts.findViewById(R.id.contactsRecyclerView);
        // The list is measured and laid out on every poll, because a RecyclerView binds no rows
        // until a layout pass and the contacts load asynchronously.
        waitFor("the friend among the contacts", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return viewWithText(list, "Arun Tester") != null;
        });
        // Only the friend is listed; the other number has no account, so it yields no row.
        assertEquals(1, list.getAdapter().getItemCount());
        viewWithText(list, "Follow").performClick();
        // Checked from Neha's side: the friend's profile as she sees it must report is_follow.
        waitFor("the follow stored", () -> profile(me, friend).optBoolean("is_follow"));
        contacts.onBackPressed();
        assertTrue(contacts.isFinishing());
        // Robolectric does not pass a finished activity's result back, so it is delivered here:
        // CANCELED with no data, as a back press gives.
        shadowOf(helper).receiveResult(contactsIntent, Activity.RESULT_CANCELED, null);

        // photo: picked, cropped, uploaded; the stored picture is the user's
        helper.findViewById(R.id.imgProfilePic).performClick();
        // Tapping the picture must open the system picker.
        Intent pick = nextStarted(helper);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40 by 40 PNG, so decoding the picked file succeeds.
        File picked = new File(helper.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(helper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picker's result makes the app start the crop screen, whose output uri says where the
        // cropped image must be.
        Intent crop = nextStarted(helper);
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropper never runs here, so the test writes the crop output itself at the path the
        // app chose.
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(helper).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The stored user's image becomes a URL under the server's media prefix only once the
        // upload has finished.
        waitFor("the uploaded picture", () -> PrefUtils.getInstance().getUserDetails().getImage().startsWith("https://cdn.example/media/"));
        String image = PrefUtils.getInstance().getUserDetails().getImage();
        // The server's copy of Neha's own profile must hold the same URL.
        assertEquals(image, profile(me, me).getString("image"));

        // bio: saved to the profile; then on to the last page and the main screen
        helper.findViewById(R.id.nextTv).performClick();
        helper.findViewById(R.id.nextTv).performClick();
        ((EditText) helper.findViewById(R.id.aboutEdt)).setText("I grow tomatoes");
        helper.findViewById(R.id.btn_next_save).performClick();
        waitFor("the bio stored", () -> "I grow tomatoes".equals(profile(me, me).optString("aboutMe")));
        // After saving, the button on the last page reads Done.
        assertEquals("Done", ((android.widget.TextView) helper.findViewById(R.id.nextTv)).getText().toString());
        helper.findViewById(R.id.nextTv).performClick();
        // Done leaves the onboarding for the main screen and finishes the onboarding activity.
        assertTrue(nextStarted(helper).getComponent().getClassName().endsWith("MainActivity"));
        assertTrue(helper.isFinishing());
    }

    @Test
    public void lastPageSaysDoneAfterTheAppCameBack() throws Exception {
        Account me = signUp("Ravi");
        nextStarted(typeCredentials(me.email, me.password));
        Intent onboarding = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class).putExtra("fragment_key", 20001);
        // Built through a controller, unlike the first test, so the lifecycle can be driven step
        // by step.
        ActivityController<HelperActivity> controller = Robolectric.buildActivity(HelperActivity.class, onboarding).setup();
        HelperActivity helper = controller.get();

        // the app goes to the background and comes back; the pages still tell where they are
        controller.pause().stop().start().resume();
        helper.findViewById(R.id.nextTv).performClick();
        helper.findViewById(R.id.nextTv).performClick();
        assertEquals("Done", ((android.widget.TextView) helper.findViewById(R.id.nextTv)).getText().toString());
    }

    /** A profile as the viewer sees it at the stand-in. */
    private static JSONObject profile(Account viewer, Account of) {
        // Any failure, including a response without a data object, becomes an AssertionError, so
        // the helper declares no checked exceptions.
        try {
            return call(viewer, "GET", "https://prod.server.example/api/v1/user/profile/" + of.id, null).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
