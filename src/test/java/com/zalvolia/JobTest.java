package com.zalvolia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.registration.LoginActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in servers (stubs/standin),
 * which it reaches at its own hosts (build/hosts). A job starts where the user starts: the launcher,
 * log in, then the screens as the user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class JobTest {

    private static final AtomicInteger USERS = new AtomicInteger((int) (System.nanoTime() % 100000));

    @BeforeClass
    public static void startServers() {
        StandIns.start();
    }

    /** A user made through the stand-in's sign-up (code sent to the mobile, checked, then signed up). */
    public static class Account {
        public String mobile, email, password = "secret123", firstName, lastName, token;
        public int id;
    }

    protected static Account signUp(String firstName) throws Exception {
        return signUp(firstName, "+91");
    }

    /** The same, with a mobile number of the country of this dial code. */
    protected static Account signUp(String firstName, String dialCode) throws Exception {
        Account a = new Account();
        int n = USERS.incrementAndGet();
        a.mobile = dialCode + (9000000000L + n);
        a.email = "user" + n + "@mail.example";
        a.firstName = firstName;
        a.lastName = "Tester";
        String base = "https://api.signup-service.example/api/v1/user/";
        JSONObject code = post(base + "mobile/verify", "mobile=" + enc(a.mobile)).getJSONObject("data");
        post(base + "verifyOtp", "otpId=" + code.get("otpId") + "&otp=" + code.get("otp") + "&email=" + enc(a.email) + "&for=register");
        JSONObject user = post("https://prod.backend.example/api/v1/user/signup", "first_name=" + enc(a.firstName)
                + "&last_name=" + a.lastName + "&email=" + enc(a.email) + "&mobile=" + enc(a.mobile)
                + "&password=" + a.password + "&username=user" + n).getJSONObject("data");
        a.id = user.getInt("id");
        return a;
    }

    /** A call to the stand-in backend as the given user would make it (logged in through user/login). */
    protected static JSONObject call(Account a, String method, String url, String json) throws Exception {
        if (a.token == null) {
            HttpURLConnection c = open("POST", "https://prod.socialapp.example/api/v1/user/login", "application/json",
                    new JSONObject().put("email", a.email).put("password", a.password).toString(), null);
            assertTrue("log-in of " + a.email + " answered " + c.getResponseCode(), c.getResponseCode() == 200);
            a.token = c.getHeaderField("token");
        }
        HttpURLConnection c = open(method, url, "application/json", json, a.token);
        assertTrue(url + " answered " + c.getResponseCode(), c.getResponseCode() == 200);
        return read(c);
    }

    private static HttpURLConnection open(String method, String url, String contentType, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", contentType);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    private static JSONObject read(HttpURLConnection c) throws Exception {
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection c = open("POST", url, "application/x-www-form-urlencoded", form, null);
        assertTrue(url + " answered " + c.getResponseCode(), c.getResponseCode() == 200);
        return read(c);
    }

    /** Takes the device's network away, or gives it a connected Wi-Fi network. */
    protected static void online(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds (answers of the servers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the given one started, once it has started one. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The view showing exactly this text, searched through the tree under root. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the manifest names as the launcher, started as Android starts it. */
    protected static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Launcher, "log in": the log-in screen. */
    protected static LoginActivity openLogin() throws Exception {
        Activity launcher = launch();
        viewWithText(launcher.getWindow().getDecorView(), "Log in").performClick();
        Intent login = nextStarted(launcher);
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));
        return start(LoginActivity.class, login);
    }

    protected static LoginActivity typeCredentials(String mobileOrEmail, String password) throws Exception {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_mobileNumber)).setText(mobileOrEmail);
        ((EditText) login.findViewById(R.id.et_pswd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Launcher, "log in", credentials, "log in": the screen the app opens then (the main screen). */
    protected static MainActivity logIn(Account a) throws Exception {
        LoginActivity login = typeCredentials(a.email, a.password);
        Intent main = nextStarted(login);
        assertNotNull(main.getComponent());
        return start(MainActivity.class, main);
    }
}
