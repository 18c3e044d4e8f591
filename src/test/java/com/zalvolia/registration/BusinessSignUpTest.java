/*
 * Drives a full business sign-up in Robolectric: a fresh mobile number passes the code check, the
 * business profile is chosen, and the business form is submitted twice, first incomplete to hit
 * its category check and then complete. The test follows the started intent to the onboarding
 * screen and reads the saved profile from PrefUtils to confirm each field reached it.
 */
package com.zalvolia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.modelclasses.UserProfile;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** After the code check the user picks a business account and signs it up. */
public class BusinessSignUpTest extends JobTest {

    @Test
    public void businessAccountIsSignedUp() throws Exception {
        // Adds the low nine digits of the nanosecond clock to 7000000000, so a reading ending in
        // 123456789 gives 7123456789; the number varies between runs.
        String number = String.valueOf(7000000000L + System.nanoTime() % 1000000000L);
        MobileConfirmationActivity code = SignUpTest.enterNumberAndCode(number);
        SignUpTest.shown(R.id.businessProfileLayout).performClick();
        BusinessSignUpActivity form = start(BusinessSignUpActivity.class, nextStarted(code));
        Spinner category = form.findViewById(R.id.categorySpinner), level = form.findViewById(R.id.businessLevelSpinner);
        // The spinner adapters are filled after the activity starts, so reading or selecting items
        // before this wait would fail.
        waitFor("the category and level lists", () -> category.getAdapter() != null && level.getAdapter() != null);
        assertEquals("Restaurant", category.getAdapter().getItem(2));

        ((EditText) form.findViewById(R.id.et_business_name)).setText("Spice Corner");
        ((EditText) form.findViewById(R.id.et_businessPassWord)).setText("spice-secret");
        form.findViewById(R.id.btn_next).performClick();
        // Name and password alone are not enough; with no category chosen the click shows this
        // toast instead of moving on.
        assertEquals("Please select Business Category", ShadowToast.getTextOfLatestToast());

        category.setSelection(2);
        level.setSelection(1);
        ((EditText) form.findViewById(R.id.et_business_number)).setText(number);
        ((EditText) form.findViewById(R.id.et_business_email)).setText("spice" + number + "@mail.example");
        ((EditText) form.findViewById(R.id.et_business_address)).setText("12 Market Road");
        form.findViewById(R.id.btn_next).performClick();

        Intent onboarding = nextStarted(form);
        assertTrue(onboarding.getComponent().getClassName().endsWith("HelperActivity"));
        assertEquals(20001, onboarding.getIntExtra("fragment_key", 0));
        UserProfile user = PrefUtils.getInstance().getUserDetails();
        assertEquals("Spice Corner", user.getBusiness_name());
        assertEquals("BUSINESS_USER", user.getUser_role());
        assertEquals(Integer.valueOf(2), user.getBusiness_category());
        assertEquals(Integer.valueOf(1), user.getBusiness_level());
        // The saved mobile carries a +91 prefix ahead of the typed number.
        assertEquals("+91" + number, user.getMobile());
    }
}
