/*
 * Logs the first account in, adds the second from the home feed's accounts sheet, then switches
 * back by tapping the first account's row. After each step it checks the current user that
 * PrefUtils holds. On the switch back, it checks that the main screen restarts on a cleared task
 * with a token. The sheet is taken as the latest dialog, and its list is laid out by hand so its
 * rows exist.
 */
package com.zalvolia.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the home feed's user name, add a second account, then switch back to the first. */
public class SwitchAccountTest extends JobTest {

    /** The accounts sheet of the home feed, with its rows laid out. */
    private static Dialog openAccounts(MainActivity main) {
        main.findViewById(R.id.rl_username).performClick();
        // The sheet counts as ready only once the add account entry exists in it; an older dialog
        // would not have that view.
        waitFor("the accounts sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.existing_account) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerViewAllAccounts);
        // Measured and laid out so the RecyclerView binds the rows that viewWithText searches.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return sheet;
    }

    /**
     * The next screen of the app started, passing over the permission requests that the main
     * screen makes meanwhile (started activities are recorded for the whole app, in order).
     */
    private static Intent nextScreen(Activity from) {
        Intent next = nextStarted(from);
        while (next.getComponent() == null) next = nextStarted(from);
        return next;
    }

    @Test
    public void addSecondAccountAndSwitchBack() throws Exception {
        Account first = signUp("Usha"), second = signUp("Vijay");
        MainActivity main = logIn(first);

        Dialog sheet = openAccounts(main);
        sheet.findViewById(R.id.existing_account).performClick();
        Intent add = nextScreen(main);
        // The sheet's add entry starts the login screen with add_account_key 1114.
        assertEquals(1114, add.getIntExtra("add_account_key", 0));
        LoginActivity login = start(LoginActivity.class, add);
        ((EditText) login.findViewById(R.id.et_mobileNumber)).setText(second.email);
        ((EditText) login.findViewById(R.id.et_pswd)).setText(second.password);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity secondMain = start(MainActivity.class, nextScreen(login));
        // Logging in the second account makes it the current user while both profiles stay stored.
        assertEquals(second.id, PrefUtils.getInstance().getUserDetails().getId());
        assertEquals(2, PrefUtils.getInstance().getMultipleUserProfiles().size());

        sheet = openAccounts(secondMain);
        View firstRow = viewWithText(sheet.findViewById(R.id.recyclerViewAllAccounts), "Usha Tester");
        View secondRow = viewWithText(sheet.findViewById(R.id.recyclerViewAllAccounts), "Vijay Tester");
        // The selection mark follows the current account: visible beside the second account and
        // invisible beside the first.
        assertEquals(View.VISIBLE, ((View) secondRow.getParent()).findViewById(R.id.account_selected_img).getVisibility());
        assertEquals(View.INVISIBLE, ((View) firstRow.getParent()).findViewById(R.id.account_selected_img).getVisibility());
        ((View) firstRow.getParent()).performClick();
        Intent back = nextScreen(secondMain);
        assertTrue(back.getComponent().getClassName().endsWith("MainActivity"));
        // Switching accounts restarts the main screen on a cleared task.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(first.id, PrefUtils.getInstance().getUserDetails().getId());
        // The first account's session comes back with a token, not just its details.
        assertTrue(PrefUtils.getInstance().getUserAccessToken().length() > 0);
    }
}
