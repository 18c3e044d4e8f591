/*
 * Drives the sign-up and password-reset screens end to end under Robolectric. Each step taps a
 * view, takes the intent the last screen started with nextStarted, and builds the next activity
 * from it with start. enterNumberAndCode takes a number through the launcher, the number entry and
 * the code screen, and returns once the account-type dialog shows, so the sign-up test picks up
 * from there. shown and alertText read only the latest dialog, and only while it is still showing.
 * tap runs the main looper after a click so that the next click is taken. Results are checked
 * through the saved user details and by logging in again.
 */
package com.zalvolia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.activities.CountryPickerActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/** Sign-up by mobile number with the code sent to it, and a forgotten password reset. */
public class SignUpTest extends JobTest {

    /** The launcher's "Sign up", the number, the code screen with the code the stand-in sent. */
    static MobileConfirmationActivity enterNumberAndCode(String number) {
        LoginSelectionActivity launcher = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        viewWithText(launcher.getWindow().getDecorView(), "Sign up").performClick();
        MobileNumberEntryActivity entry = start(MobileNumberEntryActivity.class, nextStarted(launcher));
        ((EditText) entry.findViewById(R.id.et_mobileNumber)).setText(number);
        entry.findViewById(R.id.btn_next).performClick();
        MobileConfirmationActivity code = start(MobileConfirmationActivity.class, nextStarted(entry));
        ((EditText) code.findViewById(R.id.et_otp)).setText(StandIns.otp("+91" + number));
        code.findViewById(R.id.btn_next).performClick();
        // The code screen answers asynchronously, so this polls until the dialog offering
        // personalProfileLayout is up.
        waitFor("the account type choice", () -> shown(R.id.personalProfileLayout) != null);
        return code;
    }

    /** The view of this id in the dialog on screen, or null. */
    static View shown(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog can still return a dialog that was dismissed, so isShowing keeps a
        // closed dialog's views from being found.
        return d != null && d.isShowing() ? d.findViewById(id) : null;
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the main looper ran. */
    static void tap(View v) {
        v.performClick();
        // Without idling, posted work such as the date dialog opening would not have run before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the app's alert on screen, or null. */
    static String alertText() {
        View v = shown(R.id.custom_dialog_title_tv);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void signUpByMobileNumberWithCode() throws Exception {
        // Builds a ten-digit number from 8000000000 to 8999999999 that differs from run to run, so
        // a fresh account is made each time. For example, nanoTime % 1000000000 = 123456789 gives
        // 8123456789.
        String number = String.valueOf(8000000000L + System.nanoTime() % 1000000000L);
        MobileConfirmationActivity code = enterNumberAndCode(number);
        shown(R.id.personalProfileLayout).performClick();
        SignupActivity form = start(SignupActivity.class, nextStarted(code));
        // The form must arrive with the confirmed number already filled in, prefix included.
        assertEquals("+91" + number, ((EditText) form.findViewById(R.id.et_phoneNumer)).getText().toString());
        ((EditText) form.findViewById(R.id.et_first_name)).setText("kiran");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Rao");
        ((EditText) form.findViewById(R.id.et_email)).setText("kiran" + number + "@mail.example");
        ((EditText) form.findViewById(R.id.tv_username)).setText("kiran" + number);
        ((EditText) form.findViewById(R.id.et_pswd)).setText("kiran-secret");
        tap(form.findViewById(R.id.check_male));
        tap(form.findViewById(R.id.tv_dob));
        // Accepts the date picker's preselected date, so tv_dob is filled without choosing a day.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        viewWithText(form.getWindow().getDecorView(), "Sign up").performClick();

        Intent onboarding = nextStarted(form);
        // The exact fragment_key value checks which onboarding page opens. The extra's default of
        // 0 makes a missing key fail.
        assertEquals(HelperActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals(20001, onboarding.getIntExtra("fragment_key", 0));
        // "kiran" was typed, yet the saved details must hold "Kiran", so the assertion expects the
        // first name capitalized.
        assertEquals("Kiran", PrefUtils.getInstance().getUserDetails().getFirst_name());
        assertEquals("+91" + number, PrefUtils.getInstance().getUserDetails().getMobile());
    }

    @Test
    public void forgottenPasswordIsResetWithCode() throws Exception {
        Account a = signUp("Lata");
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_help));
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, nextStarted(login));
        ((EditText) reset.findViewById(R.id.et_email_or_mobile)).setText(a.email);
        reset.findViewById(R.id.btn_reset).performClick();
        MobileConfirmationActivity code = start(MobileConfirmationActivity.class, nextStarted(reset));

        String otp = StandIns.otp(a.email);
        ((EditText) code.findViewById(R.id.et_otp)).setText(otp.equals("1234") ? "4321" : "1234");
        code.findViewById(R.id.btn_next).performClick();
        waitFor("the wrong code refused", () -> "Invalid OTP".equals(alertText()));
        // The alert is closed before the right code is typed, so the next alertText check cannot
        // see this old message.
        shown(R.id.custom_dialog_ok_tv).performClick();

        ((EditText) code.findViewById(R.id.et_otp)).setText(otp);
        code.findViewById(R.id.btn_next).performClick();
        // A correct code reveals the new-password layout on the same screen rather than starting
        // another activity.
        waitFor("the new password field", () -> code.findViewById(R.id.new_password_layout).getVisibility() == View.VISIBLE);
        ((EditText) code.findViewById(R.id.et_new_password)).setText("new-secret-1");
        viewWithText(code.getWindow().getDecorView(), "Save new password").performClick();
        waitFor("the confirmation", () -> "Your New Password created successfully".equals(alertText()));
        shown(R.id.custom_dialog_ok_tv).performClick();
        // Confirming the success alert returns the user to the login screen.
        assertTrue(nextStarted(code).getComponent().getClassName().endsWith("LoginActivity"));

        // The account is updated so that typeCredentials logs in with the new password. Reaching
        // MainActivity proves the server accepted the reset.
        a.password = "new-secret-1";
        LoginActivity again = typeCredentials(a.email, a.password);
        assertTrue(nextStarted(again).getComponent().getClassName().endsWith("MainActivity"));
    }

    /** A mobile number of another country is sent with the dial code picked for it, as at sign-up. */
    @Test
    public void forgottenPasswordByMobileNumberOfAnotherCountry() throws Exception {
        Account a = signUp("Noor", "+44");
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_help));
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, nextStarted(login));
        reset.findViewById(R.id.tv_country_code).performClick();
        Intent pick = nextStarted(reset);
        CountryPickerActivity picker = start(CountryPickerActivity.class, pick);
        ((EditText) picker.findViewById(R.id.country_search_edittext)).setText("United Kingdom");
        RecyclerView countries = picker.findViewById(R.id.country_code_recyclerview);
        countries.measure(0, 0);
        countries.layout(0, 0, 1080, 2000);
        countries.getChildAt(0).performClick();
        shadowOf(reset).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((EditText) reset.findViewById(R.id.et_email_or_mobile)).setText(a.mobile.substring(3));
        reset.findViewById(R.id.btn_reset).performClick();
        MobileConfirmationActivity code = start(MobileConfirmationActivity.class, nextStarted(reset));
        assertEquals(a.mobile, code.getIntent().getStringExtra("MobileNumber"));
    }
}
