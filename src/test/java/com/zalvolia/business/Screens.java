/*
 * Helpers that let the business tests act on screens as a user would, plus a business sign-up
 * through the HTTP API. shown and laidOut give view trees real sizes, so lists create rows and
 * heights are not zero. row and tapMenuItem walk up through parents to the view that takes the
 * tap. forgetStarted and helper prepare and open HelperActivity. signUpBusiness chains three form
 * POSTs through post, which fails the test on any status other than 200.
 */
package com.zalvolia.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.JobTest;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the business tests do on screens as a user would: lay out, tap a row, pick from a popup menu. */
public final class Screens {

    private Screens() {
    }

    /** Lays the screen out, so that a list shows its rows. */
    static View shown(Activity activity) {
        // The decor view is the window's root, so the whole screen, lists included, is measured
        // and placed.
        return laidOut(activity.getWindow().getDecorView());
    }

    /** Lays a view tree (a screen, a dialog, a popup) out at the size of a phone screen. */
    static View laidOut(View root) {
        // Width is exactly 1080, while height may grow up to 5000, so content is measured at its
        // natural height up to that cap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        // The root is laid out at its measured height but never below 1, so a root that measures 0
        // is still laid out 1 pixel high.
        root.layout(0, 0, 1080, Math.max(root.getMeasuredHeight(), 1));
        return root;
    }

    /** The list row that holds this view: what a tap on it reaches. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop climbs until the parent is a RecyclerView, so v must sit inside a list item. A
        // view that is itself an item is returned unchanged.
        return v;
    }

    /** Forgets the activities started so far (the main screen starts some of its own). */
    static void forgetStarted(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }

    /** HelperActivity with a fragment_key and the "UserId" extra, as the app's callers start it. */
    static HelperActivity helper(int key, String userId) {
        // The intent starts from the application context. setup takes the activity through create,
        // start and resume, so the fragment for the key is in place when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class);
        intent.putExtra("fragment_key", key);
        intent.putExtra("UserId", userId);
        return Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
    }

    /**
     * A business account made as the app's business sign-up makes it (MobileConfirmationActivity,
     * then BusinessSignUpActivity: user/signup with user_role business_user and the business's name).
     */
    public static JobTest.Account signUpBusiness(String businessName) throws Exception {
        JobTest.Account a = new JobTest.Account();
        // n stays below 1000000, so the number is +91 followed by ten digits; for example, n
        // 123456 gives 8000123456. The email reuses the same n.
        long n = System.nanoTime() % 1000000;
        a.mobile = "+91" + (8000000000L + n);
        a.email = "shop" + n + "@mail.example";
        a.firstName = businessName;
        // The verify call answers with an otpId and the code itself, and verifyOtp receives both
        // with for=register, so no message has to be read.
        JSONObject code = post("https://api.signup-service.example/api/v1/user/mobile/verify", "mobile=" + enc(a.mobile)).getJSONObject("data");
        post("https://api.signup-service.example/api/v1/user/verifyOtp", "otpId=" + code.get("otpId") + "&otp=" + code.get("otp") + "&for=register");
        // Signup registers the account with the business_user role and the business name, and only
        // data.id is kept. a.password is sent as it is, while the other values are URL-encoded.
        a.id = post("https://prod.socialapp.example/api/v1/user/signup", "business_name=" + enc(businessName) + "&business_category=1"
                + "&business_level=1&email=" + enc(a.email) + "&password=" + a.password + "&user_role=business_user&mobile=" + enc(a.mobile)
                + "&source=mobile&business_contact_no=" + enc(a.mobile) + "&address=" + enc("Market road 9")).getJSONObject("data").getInt("id");
        return a;
    }

    private static String enc(String s) throws Exception {
        // Values are encoded as UTF-8, so spaces and + signs in the name or mobile number survive
        // the form body.
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and the stream closed before getResponseCode, which is what sends
        // the request and waits for the answer.
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new AssertionError(url + " answered " + c.getResponseCode());
        // The \A delimiter matches only at the start of input, so next returns the whole body in
        // one piece.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    /** Taps the item of this title in the popup menu that is showing (a window of its own). */
    static void tapMenuItem(String title) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Window roots are searched from the last one back, so a window added after the screen, as
        // a popup is, is searched before the text underneath it.
        for (int i = names.length - 1; i >= 0; i--) {
            View item = find(laidOut(windows.getRootView(names[i])), title);
            if (item == null) continue;
            View v = item;
            while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
            // The climb stops at the menu item's row inside the popup's AdapterView. That row's
            // position and item id make performItemClick act like a tap on it.
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            return;
        }
        // This is reached only when no window holds a TextView whose text equals the title
        // exactly.
        throw new AssertionError("no menu item " + title);
    }

    private static View find(View root, String text) {
        // The search is depth-first with children in order, and the first TextView whose text
        // equals the title exactly wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
