/*
 * Drives the business-account screens through Robolectric against the backend that the JobTest
 * base reaches with call. Each test signs users up, logs in to reach MainActivity, reaches a
 * screen by tapping menu items or starting the activity from the intent the app fired, then checks
 * both the views and toasts and what the backend stored, read back with call. Users whose business
 * request must already be verified are made by posting the request, then setting
 * accountMovementStatus in the backend's Store by reflection, since that Store lives in the system
 * class loader. The layout, menu and started-intent helpers come from SavedItemsTest.
 */
package com.zalvolia.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvolia.BusinessAcountCreation.SwitchProfileActivity;
import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.candy.CandyAccountActivity;
import com.zalvolia.cg_notification_chat.business_profile.BusinessProfileFragment;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.robots.BankDetailsActivity;
import com.zalvolia.cg_notification_chat.robots.ZalvoliaRobotActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Switch to a business account (and a verified seller's profile), the business-account
 * documents ("Get Candy"), the robot's analytics and bank details ("Zalvolia Robot").
 */
public class BusinessAccountTest extends JobTest {

    /**
     * Every direct backend call below builds its URL from this base; the assertions that read back
     * what the app wrote only hold while it names the same backend the app sends to.
     */
    private static final String API = "https://prod.socialapp.example/api/v1/";

    /**
     * Picks Business Account, then Entertainment, and fills the form; a submit without the terms
     * box only toasts, while a real submit leaves a pending request and a re-login prompt.
     */
    @Test
    public void switchProfileToABusinessAccount() throws Exception {
        Account me = signUp("Gita");
        MainActivity main = logIn(me);
        // the menu's "Switch Profile" item (MenuItemsAdapter) is hidden for every profile type
        // (MenuDialogFragment), so the screen starts from the intent that item makes
        SwitchProfileActivity screen = start(SwitchProfileActivity.class,
                new Intent(main, SwitchProfileActivity.class).putExtra("fragment_key", 10004));
        RecyclerView types = screen.findViewById(R.id.switchProfilesRecyclerView);
        // The types arrive after the screen starts, and a RecyclerView that was never laid out has
        // no child views, so layOut runs inside the condition on each check; the sub-category list
        // below is laid out for the same reason.
        waitFor("the account types", () -> viewWithText(SavedItemsTest.layOut(types), "Business Account") != null);
        viewWithText(types, "Business Account").performClick();
        RecyclerView categories = screen.findViewById(R.id.switchSubProfilesRecyclerView);
        viewWithText(SavedItemsTest.layOut(categories), "Entertainment").performClick();
        waitFor("the business form", () -> screen.findViewById(R.id.businessFullNameEdt) != null);
        assertEquals("Switch to Entertainment", ((TextView) screen.findViewById(R.id.title)).getText().toString());

        type(screen, R.id.businessFullNameEdt, "Gita Sings");
        type(screen, R.id.businessDescriptionEdt, "Songs for every day");
        type(screen, R.id.businessAddressEdt, "12 Lake Road");
        type(screen, R.id.businessNumberEdt, "9876543210");
        type(screen, R.id.businessEmailEdt, "gita@sings.example");
        type(screen, R.id.businessWebsiteBlogEdt, "https://gita.example");
        screen.findViewById(R.id.submitButton).performClick();
        // Read without idling the main looper, so this message must already be shown when
        // performClick returns, unlike the delayed toasts that latestToast waits for.
        assertEquals("Please accept Terms and Conditions", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.accept_terms_and_conditions)).setChecked(true);
        screen.findViewById(R.id.submitButton).performClick();

        // Both checks are needed: an earlier dialog that is still the latest would pass a plain
        // non-null test, and only the AlertDialog mentioning Business Account is the prompt.
        waitFor("the re-login prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Business Account") != null);
        // Read back as this user: the request is stored as business_account with status pending,
        // and verified below is what turns such a status into verified.
        JSONObject status = call(me, "GET", API + "user/personal_to_business_status", null).getJSONObject("data");
        assertEquals("business_account", status.getString("requestedAccountType"));
        assertEquals("pending", status.getString("accountMovementStatus"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SavedItemsTest.nextStarted(screen, "LoginActivity"); // logged out, to log in as the new account
    }

    /**
     * As a verified creator, Get Candy refuses the submit until an identity proof image comes back
     * from the gallery; then MainActivity starts with the confirmation toast.
     */
    @Test
    public void businessAccountSendsItsDocuments() throws Exception {
        Account me = verifiedCreator("Hari");
        MainActivity main = logIn(me);
        Intent intent = SavedItemsTest.clickMenuItem(main, "Get Candy");
        CandyAccountActivity candy = start(CandyAccountActivity.class, intent);
        assertEquals("Entertainment", ((TextView) candy.findViewById(R.id.Categorytxt)).getText().toString());

        type(candy, R.id.ContactNameEdt, "Hari Kumar");
        type(candy, R.id.ContactNumberEdt, "9876501234");
        type(candy, R.id.EmailEdt, "hari@mail.example");
        ((CheckBox) candy.findViewById(R.id.accept_terms_and_conditions)).setChecked(true);
        candy.findViewById(R.id.submitButton).performClick();
        // This toast comes after a delay, so latestToast idles the looper first; the other fields
        // are filled, which leaves the missing proof as the only reason.
        assertEquals("please attach identity proof", latestToast());

        // the identity proof comes back from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        candy.findViewById(R.id.addHint).performClick();
        Intent gallery = SavedItemsTest.nextStarted(candy, "GalleyViewActivity");
        File proof = new File(candy.getFilesDir(), "proof.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", proof);
        // receiveResult delivers RESULT_OK and the path list to the activity as if the gallery
        // screen had finished, which is what adds the attachment counted next.
        shadowOf(candy).receiveResult(gallery, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SelectedFiles", new ArrayList<>(Collections.singletonList(proof.getPath()))));
        assertEquals(1, ((ViewGroup) candy.findViewById(R.id.linear)).getChildCount());
        candy.findViewById(R.id.submitButton).performClick();

        SavedItemsTest.nextStarted(candy, "MainActivity");
        assertEquals("Your documents are sent for verification", latestToast());
    }

    /**
     * One like on the verified user's post must show in the robot's analytics, and the bank form
     * must refuse a mismatched confirmation before saving.
     */
    @Test
    public void robotShowsAnalyticsAndTakesBankDetails() throws Exception {
        Account me = verifiedCreator("Indu");
        // The post and the like are made through the API so the counts are exact: one like from a
        // fresh user is the 1 waited for below, and nobody follows this user.
        int postId = call(me, "POST", API + "post/create", new JSONObject().put("text", "Like this")
                .put("visible", "public").toString()).getJSONObject("data").getInt("postId");
        call(signUp("Jai"), "POST", API + "post/likeDislike", new JSONObject().put("postId", postId).put("is_like", true).toString());
        MainActivity main = logIn(me);
        ZalvoliaRobotActivity robot = start(ZalvoliaRobotActivity.class, SavedItemsTest.clickMenuItem(main, "Zalvolia Robot"));
        TextView likes = robot.findViewById(R.id.likes_count);
        waitFor("the analytics", () -> "1".contentEquals(likes.getText()));
        assertEquals("0", ((TextView) robot.findViewById(R.id.follower_count)).getText().toString());
        assertEquals(View.VISIBLE, robot.findViewById(R.id.data_textview).getVisibility());

        robot.findViewById(R.id.tootlbar_text).performClick();
        robot.findViewById(R.id.account_details).performClick();
        BankDetailsActivity bank = start(BankDetailsActivity.class, SavedItemsTest.nextStarted(robot, "BankDetailsActivity"));
        waitFor("the bank details fetched", () -> !ShadowDialog.getLatestDialog().isShowing());
        type(bank, R.id.accountholderEdt, "Indu Tester");
        type(bank, R.id.accountholderAccNoEdt, "123456789012");
        // The confirmation differs from 123456789012 in its last three digits, so the first submit
        // must fail the match check.
        type(bank, R.id.confirmaccountholderAccNoEdt, "123456789000");
        type(bank, R.id.ifsccodeEdt, "BANK0001234");
        type(bank, R.id.branchEdt, "Lake Road");
        type(bank, R.id.branchaddressEdt, "12 Lake Road");
        bank.findViewById(R.id.submitButton).performClick();
        assertEquals("Entered Account Number not matched", ((EditText) bank.findViewById(R.id.confirmaccountholderAccNoEdt)).getError().toString());
        type(bank, R.id.confirmaccountholderAccNoEdt, "123456789012");
        bank.findViewById(R.id.submitButton).performClick();
        // Finishing the activity is the sign of a successful save; the backend's
        // robot_bank_details then holds the typed holder name and the matching number.
        waitFor("the details saved", bank::isFinishing);
        JSONObject saved = call(me, "GET", API + "business_profile/robot/robot_bank_details", null).getJSONObject("data");
        assertEquals("Indu Tester", saved.getString("bank_account_holder_name"));
        assertEquals("123456789012", saved.getString("bank_account_number"));
    }

    /**
     * A verified seller's own profile must show exactly seven tabs, so adding or removing a seller
     * tab breaks this test; the header shows the business name from the request.
     */
    @Test
    public void verifiedSellerOpensTheirProfileWithTheSellerTabs() throws Exception {
        HelperActivity profile = ownProfile(verified("Kala", "seller", 4, 41));
        // Home, Products, Offers, Review, Media, Followers, Statistics
        waitFor("the seller's tabs", () -> profile.findViewById(R.id.tabLayout) != null
                && ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabCount() == 7);
        // the name given in the seller's request
        assertEquals("Kala Shows", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
    }

    /**
     * For a public figure only some tabs and the BusinessProfileFragment in frameLayout are
     * checked on screen; the tab names are checked against the static PROFILE_TABS list, not the
     * shown tabs.
     */
    @Test
    public void verifiedPublicFigureOpensTheirProfileWithItsTabs() throws Exception {
        HelperActivity profile = ownProfile(verified("Lata", "public_figure", 5, 51));
        waitFor("the profile's tabs", () -> profile.findViewById(R.id.tabLayout) != null
                && ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabCount() > 0);
        assertTrue("the business profile", profile.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof BusinessProfileFragment);
        assertEquals(Arrays.asList("Home", "Media", "Followers", "Statistics"), BusinessProfileFragment.PROFILE_TABS);
    }

    /** Log in, Menu, the first row's picture: the user's own profile. */
    private static HelperActivity ownProfile(Account a) throws Exception {
        MainActivity main = logIn(a);
        main.findViewById(R.id.menuImg).performClick();
        waitFor("the menu", () -> main.findViewById(R.id.menuRecyclerView) != null);
        // layOut makes the menu create its rows, so position 0 has a view holder; the name check
        // holds because verified posts business_name as the given name plus " Shows", matching
        // when firstName is the name given to signUp.
        RecyclerView menu = (RecyclerView) SavedItemsTest.layOut(main.findViewById(R.id.menuRecyclerView));
        // the first row reads the name given in the verified request
        assertEquals(a.firstName + " Shows", ((TextView) menu.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_menu_item_name_adapter)).getText().toString());
        menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_menu_item_image_adapter).performClick();
        return start(HelperActivity.class, SavedItemsTest.nextStarted(main, "HelperActivity"));
    }

    /** The text of the newest toast, once the ones shown with a delay (Utils.cusToast) are out. */
    private static String latestToast() {
        // Advancing the main looper by 10 ms runs toasts posted with a delay up to that; one
        // posted later would leave an older toast as the latest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A user whose request for a business account (Entertainment, Creator) the backend's staff
     * has verified: the request through the stand-in's API, the verification in its store.
     */
    private static Account verifiedCreator(String name) throws Exception {
        return verified(name, "business_account", 3, 31);
    }

    /** A user whose request for that account type (category, sub-category) the staff has verified. */
    @SuppressWarnings("rawtypes")
    private static Account verified(String name, String type, int category, int subCategory) throws Exception {
        Account a = signUp(name);
        // The request goes through the API as the new user; business_name is the name plus "
        // Shows", which ownProfile and the seller test expect on screen.
        call(a, "POST", API + "user/move_to_business_user", new JSONObject().put("account_type", type)
                .put("business_category", category).put("business_sub_category", subCategory).put("business_name", name + " Shows")
                .put("email", a.email).put("business_contact_no", "9876543210").toString());
        // the servers run in the system class loader's copy of the stand-in (see StandIns)
        Class<?> store = Class.forName("standin.backend.Store", true, ClassLoader.getSystemClassLoader());
        Object s = store.getMethod("get").invoke(null);
        synchronized (s) {
            // A raw Map, since Store's classes are not visible from this class loader; an id the
            // store lacks gives null and fails on the next line.
            Object user = ((Map) store.getField("users").get(s)).get(a.id);
            user.getClass().getField("accountMovementStatus").set(user, "verified");
        }
        return a;
    }
}
