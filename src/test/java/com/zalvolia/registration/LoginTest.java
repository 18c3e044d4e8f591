/*
 * Signs up a fresh account, then drives LoginActivity with its credentials: once by mobile number,
 * expecting MainActivity with the saved user and a non-empty access token, and once by email with
 * a wrong password, expecting the server's refusal in a dialog.
 */
package com.zalvolia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Log in with a mobile number or email and password; a wrong password is refused. */
public class LoginTest extends JobTest {

    @Test
    public void logInByMobileNumberOpensMainScreen() throws Exception {
        Account a = signUp("Ravi");
        // Drops the first three characters of the stored mobile, so +917123456789 is typed as
        // 7123456789.
        LoginActivity login = typeCredentials(a.mobile.substring(3), a.password);
        Intent main = nextStarted(login);
        assertTrue(main.getComponent().getClassName().endsWith("MainActivity"));
        assertEquals(a.id, PrefUtils.getInstance().getUserDetails().getId());
        assertTrue(PrefUtils.getInstance().getUserAccessToken().length() > 0);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        Account a = signUp("Mira");
        LoginActivity login = typeCredentials(a.email, "not-her-password");
        // The refusal arrives asynchronously, so the test polls until the latest dialog is showing
        // and has its title view.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_title_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invalid email or mobile number or password",
                ((TextView) dialog.findViewById(R.id.custom_dialog_title_tv)).getText().toString());
        // After the refusal the login button is enabled again, so the user can retry.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
