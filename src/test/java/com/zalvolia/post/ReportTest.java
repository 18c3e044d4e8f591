/*
 * Reports another account's post from its feed menu. The menu dialog's find-support entry shows
 * ReportPostFragment with reasons, and choosing a reason shows ReportPostSubmitFragment. Its
 * submit stays disabled for short details such as "Too short"; a successful report shows a thanks
 * toast and closes both sheets. The second test recreates the activity between steps to check that
 * the restored sheets still lead to a submitted report. shown waits for a fragment of a class to
 * have its view, and find looks it up in the activity's fragment manager.
 */
package com.zalvolia.post;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.ui.report.ReportPostFragment;
import com.zalvolia.ui.report.ReportPostSubmitFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The post menu of someone else's post, "find support or report", a reason, the details, submit. */
public class ReportTest extends PostJobTest {

    @Test
    public void reportAPostFromItsMenu() throws Exception {
        Account bina = signUp("Bina");
        call(bina, "POST", API + "post/create",
                new JSONObject().put("text", "Cheap watches, message me").put("visible", "public").toString());
        MainActivity main = logIn(signUp("Asha"));
        View row = feedRow(main, "Cheap watches, message me");

        row.findViewById(R.id.ivMenuoptions).performClick();
        // The post menu is the latest dialog shown after the options click.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.findSupport).performClick();
        ReportPostFragment reasons = shown(main, ReportPostFragment.class);
        // The reasons list is searched within the fragment's own view, so the "Spam" row found
        // belongs to the report sheet.
        rowWithText(reasons.getView().findViewById(R.id.recyclerView), "Spam").performClick();

        ReportPostSubmitFragment submit = shown(main, ReportPostSubmitFragment.class);
        View yes = submit.getView().findViewById(R.id.tvYes);
        ((EditText) submit.getView().findViewById(R.id.tvDetails)).setText("Too short");
        // Nine characters of details leave the submit button disabled.
        assertEquals(false, yes.isEnabled());
        ((EditText) submit.getView().findViewById(R.id.tvDetails)).setText("Sells fake watches to everyone");
        // The longer details let the report go through.
        yes.performClick();
        waitFor("the thanks", () -> "Thanks for letting us know".equals(ShadowToast.getTextOfLatestToast()));
        // Both report fragments must be gone from the manager, not merely hidden.
        waitFor("both sheets closed", () -> find(main, ReportPostFragment.class) == null && find(main, ReportPostSubmitFragment.class) == null);
    }

    @Test
    public void reportAfterTheSheetsAreRecreated() throws Exception {
        Account bina = signUp("Bina");
        call(bina, "POST", API + "post/create",
                new JSONObject().put("text", "Fake shoes, message me").put("visible", "public").toString());
        Account asha = signUp("Asha");
        // The controller is kept so the activity can be recreated; it is built from the intent the
        // login screen started after typeCredentials.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                nextStarted(typeCredentials(asha.email, asha.password))).setup();
        feedRow(main.get(), "Fake shoes, message me").findViewById(R.id.ivMenuoptions).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.findSupport).performClick();
        shown(main.get(), ReportPostFragment.class);

        // recreate replaces the activity, so every later lookup goes through main.get() to reach
        // the new instance and its restored fragments.
        main.recreate();
        rowWithText(shown(main.get(), ReportPostFragment.class).getView().findViewById(R.id.recyclerView), "Spam").performClick();
        shown(main.get(), ReportPostSubmitFragment.class);
        main.recreate();
        // After the second recreate the submit sheet must come back with a view and still send the
        // report.
        ReportPostSubmitFragment submit = shown(main.get(), ReportPostSubmitFragment.class);
        ((EditText) submit.getView().findViewById(R.id.tvDetails)).setText("Sells fake shoes to everyone");
        submit.getView().findViewById(R.id.tvYes).performClick();
        waitFor("the thanks", () -> "Thanks for letting us know".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the fragment exists and has its view, since after a recreate a restored fragment
     * can be present before its view is made.
     */
    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    private static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        // Returns the first fragment of the class in the manager's order, or null when there is
        // none, which shown's wait treats as not yet shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
