/*
 * Static helpers that screens call directly; apart from constants they keep no state, and code
 * needing a context without one gets the application context through getContext. Parsed server
 * bodies go through isSuccessfully and getMessage. Raw error bodies go through showErrorMessage
 * and isTokenExpired, which peek at the body so both can run on the same one. Server dates pass
 * through parseServerDate and are then formatted for display or for queries. Permissions map an
 * app Permission value to manifest names, which are checked together and requested with the enum
 * ordinal as request code.
 */
package com.zalvolia.cg_notification_chat.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvolia.R;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.cg_notification_chat.chat.model.AttachmentModel;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.interfaces.ICustomAlertDialog;
import com.zalvolia.cg_notification_chat.interfaces.ICustomEditReviewAlertDialog;
import com.zalvolia.cg_notification_chat.profile.friends.Friend;
import com.zalvolia.cg_notification_chat.profile.images.design.CollageController;
import com.zalvolia.cg_notification_chat.profile.images.design.DatumCollection;
import com.zalvolia.modelclasses.User;
import com.zalvolia.registration.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * Static helpers shared by the screens and view models: server answers, network state, dates,
 * sizes, dialogs, toasts and permissions. Server answers carry "status" ("success" when done) and
 * "message"; an expired session answers 400 with the message "token_expired".
 */
public class Utility {

    private static final String TAG = "Utility";
    private static final String DEFAULT_ERROR = "Something Went Wrong";
    /**
     * Compared case-insensitively with the error message by isTokenExpired.
     */
    private static final String TOKEN_EXPIRED = "token_expired";
    /**
     * Every notification from notifyMessage uses this one channel.
     */
    private static final String CHANNEL_ID = "ZALVOLIA_NOTIFY_CHANNEL";
    /**
     * Dates from the server; the first pattern that parses wins.
     */
    private static final String[] SERVER_DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    /**
     * Display form shared by getDateString, convertAppDateFormat, formatDate, getCurrentDate and
     * the fallback of makeDateToAgo.
     */
    private static final String APP_DATE_PATTERN = "dd MMM yyyy";
    /**
     * Form sent in queries; todayOrEarlier also compares in this form, so its comparison is by
     * calendar day only.
     */
    private static final String QUERY_DATE_PATTERN = "yyyy-MM-dd";

    public static Context getContext() {
        // Needs the ZalvoliaApplication instance to exist already; toSdp and compressImage reach
        // resources and the cache directory through it.
        return ZalvoliaApplication.getInstance().getApplicationContext();
    }

    // ---- server answers ----

    public static boolean isSuccessfully(JsonObject body) {
        // A null body, a missing status, or a status that is an object or array all give false
        // instead of throwing, since getAsString would fail on a non-primitive.
        return body != null && body.has("status") && body.get("status").isJsonPrimitive()
                && "success".equalsIgnoreCase(body.get("status").getAsString());
    }

    public static boolean isSuccessfully(String status) {
        return "success".equalsIgnoreCase(status);
    }

    public static String getMessage(JsonObject body) {
        // Falls back to DEFAULT_ERROR whenever the message is missing or not a primitive.
        if (body != null && body.has("message") && body.get("message").isJsonPrimitive())
            return body.get("message").getAsString();
        return DEFAULT_ERROR;
    }

    /**
     * Reads the "message" of an error body. The body is read without being consumed, so the same
     * error body can be checked with isTokenExpired and shown afterwards.
     */
    public static String showErrorMessage(ResponseBody errorBody) {
        // peekBody gives null for a null body or a failed read, and the empty check turns that
        // into DEFAULT_ERROR.
        String text = peekBody(errorBody);
        if (TextUtils.isEmpty(text))
            return DEFAULT_ERROR;
        try {
            // Malformed text makes parseString throw a runtime JSON exception, which is caught
            // below; valid JSON that is an array or a primitive also ends at DEFAULT_ERROR.
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject())
                return getMessage(element.getAsJsonObject());
        } catch (RuntimeException e) {
            Logger.e(TAG, "showErrorMessage: " + e.getMessage());
        }
        return DEFAULT_ERROR;
    }

    public static boolean isTokenExpired(ResponseBody errorBody) {
        // DEFAULT_ERROR never matches, so a missing or unreadable body always counts as not
        // expired.
        return TOKEN_EXPIRED.equalsIgnoreCase(showErrorMessage(errorBody));
    }

    private static String peekBody(ResponseBody body) {
        if (body == null)
            return null;
        try {
            BufferedSource source = body.source();
            // Asking for Long.MAX_VALUE bytes pulls the whole body into the source's buffer,
            // stopping at its end.
            source.request(Long.MAX_VALUE);
            // Reading a clone leaves the original buffer untouched. Reading the buffer itself
            // would consume it, and the next peek would see empty text.
            return source.buffer().clone().readString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e(TAG, "peekBody: " + e.getMessage());
            return null;
        }
    }

    /**
     * Ends the session after the server refused the saved login: the stored preferences are
     * cleared and the login screen starts on an empty back stack.
     */
    public static void doForceLogout(Activity activity) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so Back cannot
        // return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        PrefUtils.getInstance().clearSharedPreferences();
        activity.finish();
    }

    public static String getPhoneUniqueId(Context context) {
        @SuppressLint("HardwareIds")
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id;
    }

    // ---- network ----

    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True when an active network reports itself connected; this does not show that the server
        // can be reached.
        return info != null && info.isConnected();
    }

    public static Bitmap urlToBitMap(String url) {
        try {
            // Blocking network I/O. On the main thread Android throws, and that exception, like
            // any failure here, is logged and turned into null.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream also gives null when the bytes are not an image.
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Logger.e(TAG, "urlToBitMap: " + e.getMessage());
            return null;
        }
    }

    // ---- text ----

    public static String getCamelCase(String text) {
        if (TextUtils.isEmpty(text))
            return text;
        StringBuilder builder = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            // The first character, and every character after whitespace, is upper-cased; the rest
            // stay as they are. For example, "mIXED case" becomes "MIXED Case".
            builder.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static boolean isValidMail(String mail) {
        return !TextUtils.isEmpty(mail) && Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    public static boolean isMobileNumber(String value) {
        // An optional leading + and then 7 to 15 digits with no separators: "+1234567" passes,
        // "123-4567" fails.
        return !TextUtils.isEmpty(value) && value.matches("\\+?\\d{7,15}");
    }

    public static boolean validateMobileNumer(String number) {
        // Exactly ten digits, with no + and no separators.
        return !TextUtils.isEmpty(number) && number.matches("\\d{10}");
    }

    /**
     * "<b>first name</b> and <b>n more</b>" for mutual friends; empty when there are none.
     */
    public static String getMutualFriendsName(List<User> users) {
        if (users == null || users.isEmpty())
            return "";
        User first = users.get(0);
        // USER accounts show first and last name, other roles the business name. A null part
        // becomes the text "null" through string concatenation.
        String name = "USER".equals(first.getUser_role()) ? first.getFirst_name() + " " + first.getLast_name() : first.getBusiness_name();
        return mutualText(name, users.size());
    }

    public static String getMutualFriends(List<Friend> friends) {
        if (friends == null || friends.isEmpty())
            return "";
        Friend first = friends.get(0);
        String name = "USER".equals(first.getUser_role()) ? first.getFirstName() + " " + first.getLastName() : first.getBusinessName();
        return mutualText(name, friends.size());
    }

    private static String mutualText(String name, int count) {
        String text = "<b>" + name + "</b>";
        // A count of 1 gives "<b>X</b>"; a count of 3 gives "<b>X</b> and <b>2 more</b>".
        if (count > 1)
            text = text + " and <b>" + (count - 1) + " more</b>";
        return text;
    }

    // ---- dates ----

    private static Date parseServerDate(String value) {
        if (TextUtils.isEmpty(value))
            return null;
        // Patterns go from most to least detailed. SimpleDateFormat.parse ignores trailing text,
        // so "yyyy-MM-dd" tried first would accept a full timestamp and drop its time.
        for (String pattern : SERVER_DATE_PATTERNS) {
            try {
                // A new formatter for each attempt avoids sharing SimpleDateFormat, which is not
                // thread-safe.
                SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Only the pattern ending in a literal Z is read as UTC; the others use the
                // device's default time zone.
                if (pattern.endsWith("'Z'"))
                    parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                return parser.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        // A null date gives "", so text that no pattern parses shows as empty.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static Date getDate(String value) {
        return parseServerDate(value);
    }

    public static String getDateString(String value) {
        // getDateString, convertAppDateFormat and formatDate give the same result: dd MMM yyyy in
        // English, or "" when parsing fails.
        return format(parseServerDate(value), APP_DATE_PATTERN);
    }

    public static String convertAppDateFormat(String value) {
        return format(parseServerDate(value), APP_DATE_PATTERN);
    }

    public static String formatDate(String value) {
        return format(parseServerDate(value), APP_DATE_PATTERN);
    }

    public static String getCurrentDate() {
        return format(new Date(), APP_DATE_PATTERN);
    }

    public static String getCurrentTime() {
        // 12-hour clock with an English AM/PM marker.
        return format(new Date(), "hh:mm a");
    }

    /**
     * Today, in the form the analytics queries send.
     */
    public static String getCurrentDates() {
        return format(new Date(), QUERY_DATE_PATTERN);
    }

    /**
     * The day the given number of days before today, in the form the analytics queries send.
     */
    public static String getAddCurrentDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // add carries across month and year ends, so 7 days back from the third day of a year
        // lands in the previous December. A negative count moves forward.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return format(calendar.getTime(), QUERY_DATE_PATTERN);
    }

    public static Date getAddCurrentDate(Date date, int days) {
        if (date == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Unlike the String overload, days are added here, so a positive count moves forward.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    public static boolean todayOrEarlier(String value) {
        Date date = parseServerDate(value);
        // Only the yyyy-MM-dd forms are compared, so the result is true exactly when the parsed
        // date falls on today's calendar day in the device time zone.
        return date != null && format(date, QUERY_DATE_PATTERN).equals(getCurrentDates());
    }

    public static String makeDateToAgo(String value) {
        Date date = parseServerDate(value);
        if (date == null)
            return "";
        // Integer division rounds down, and a future date gives a negative count, which falls
        // under "Just now". For example, 90 minutes gives hours 1, which reads "1 hour ago"; 71
        // hours gives "2 days ago".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1)
            return "Just now";
        if (minutes < 60)
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        long hours = minutes / 60;
        if (hours < 24)
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        if (days < 7)
            return days + (days == 1 ? " day ago" : " days ago");
        // At seven days or more the date itself is shown.
        return format(date, APP_DATE_PATTERN);
    }

    // ---- sizes and media ----

    public static int dpSize(Context context, int dp) {
        // With density 2.0, 16 dp gives 32 px; with 1.5, 3 dp is 4.5, which Math.round makes 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Pixels to dp.
     */
    public static int dp(int pixel, Context context) {
        // int divided by float density is float division: 45 px at density 3.0 gives 15.
        return Math.round(pixel / context.getResources().getDisplayMetrics().density);
    }

    public static int toSdp(int dimenResource) {
        // getDimensionPixelSize converts the dimension resource to whole pixels.
        return getContext().getResources().getDimensionPixelSize(dimenResource);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Full width, height = width * ratio (media ratios are height / width).
     */
    public static LinearLayout.LayoutParams getLayoutParams(float ratio, int width) {
        // The cast truncates: width 1080 with ratio 0.5625 gives 607.5, which becomes 607.
        return new LinearLayout.LayoutParams(width, (int) (width * ratio));
    }

    public static double getImageRatio(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // With inJustDecodeBounds only the header is read, which fills outWidth and outHeight
            // without building a bitmap. If opening or decoding fails, the width is not positive
            // and the ratio falls back to 1.
            BitmapFactory.decodeStream(input, null, options);
        } catch (Exception e) {
            Logger.e(TAG, "getImageRatio: " + e.getMessage());
        }
        // A 4000 by 3000 landscape image gives 0.75.
        return options.outWidth > 0 ? (double) options.outHeight / options.outWidth : 1;
    }

    public static double getVideoRatio(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // extractMetadata gives null when a key is missing; parseDouble then throws, and the
            // catch returns 1.
            double width = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            double height = Double.parseDouble(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            return width > 0 ? height / width : 1;
        } catch (Exception e) {
            Logger.e(TAG, "getVideoRatio: " + e.getMessage());
            return 1;
        } finally {
            try {
                // Release runs on every path so the native retriever is freed; a failure while
                // releasing is ignored so it cannot replace the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scales the image down to at most 1280 px on its longer side and writes it as JPEG into the
     * app cache; returns the new path, or the given one when it can't be read.
     */
    public static String compressImage(String filePath, boolean deleteSource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the bounds; unreadable input leaves the longer side at 0 or
        // below, so the loop is skipped and the real decode returns null.
        BitmapFactory.decodeFile(filePath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles while halving once more still leaves at least 1280 px. For a
        // longer side of 4000: 4000/2 = 2000 passes, so the size becomes 2; 4000/4 = 1000 fails,
        // so the image decodes at 2000 px.
        while (longer / (options.inSampleSize * 2) >= 1280)
            options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return filePath;
        File out = new File(getContext().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (Exception e) {
            Logger.e(TAG, "compressImage: " + e.getMessage());
            return filePath;
        }
        // The source is deleted only after the write succeeded; on any earlier return it stays.
        if (deleteSource)
            new File(filePath).delete();
        return out.getAbsolutePath();
    }

    public static RequestOptions getRequestOptions() {
        // DiskCacheStrategy.ALL keeps both the original and the transformed image on disk.
        return new RequestOptions().placeholder(R.drawable.ic_empty_prifile_pic).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static CollageController getTypeOfDatumCollage(DatumCollection collection) {
        // A null collection or a null list counts as 0 items, which gives SINGLE.
        int size = collection == null || collection.getMediaDataList() == null ? 0 : collection.getMediaDataList().size();
        if (size <= 1)
            return CollageController.SINGLE;
        if (size == 2)
            return CollageController.TWO;
        if (size == 3)
            return CollageController.THREE;
        // Four or more items share one layout.
        return CollageController.FOUR_MORE;
    }

    public static List<AttachmentModel> generatAttachedItems() {
        List<AttachmentModel> items = new ArrayList<>();
        // A new list on every call, so callers may change it; each entry pairs a label with an
        // icon resource.
        items.add(new AttachmentModel("gallery", R.drawable.ic_image));
        items.add(new AttachmentModel("video", R.drawable.ic_videocam));
        items.add(new AttachmentModel("audio", R.drawable.ic_audiotrack));
        items.add(new AttachmentModel("document", R.drawable.ic_document));
        items.add(new AttachmentModel("location", R.drawable.ic_location));
        return items;
    }

    public static Map<String, Integer> generateRequestCodes() {
        Map<String, Integer> codes = new HashMap<>();
        codes.put("EDIT_PROFILE", 1001);
        return codes;
    }

    // ---- views, dialogs and messages ----

    public static void setAppBarElevation(AppBarLayout appBarLayout, int elevation) {
        // The elevation is given in dp and converted to pixels.
        appBarLayout.setElevation(dpSize(appBarLayout.getContext(), elevation));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showToast(Activity activity, String message, boolean isLong) {
        // A null activity or an empty message shows nothing.
        if (activity != null && !TextUtils.isEmpty(message))
            Toast.makeText(activity, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Type 1 is a success text (green), any other type an error or warning (red).
     */
    public static void showSnackBar(Context context, View view, String message, int type) {
        if (view == null || TextUtils.isEmpty(message))
            return;
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // Type 1 gets a green background; every other value gets red.
        snackbar.getView().setBackgroundColor(type == 1 ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * A non-cancelable dialog with a spinner, shown at once; close it with closeProgressDialog.
     */
    public static Dialog generateProgressDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The content is just a bare ProgressBar on a transparent window.
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Already showing when returned, so this must run on the main thread.
        dialog.show();
        return dialog;
    }

    public static void closeProgressDialog(Dialog dialog) {
        // A null dialog, or one already closed, is left alone, so repeated calls do nothing.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public static void openCustomAlertDialog(Activity activity, String title, String message, boolean showNegative,
                                             ICustomAlertDialog listener, int requestCode) {
        // Without a cancelable argument, the dialog can be dismissed by Back or by touching
        // outside.
        openCustomAlertDialog(activity, title, message, showNegative, listener, requestCode, true);
    }

    /**
     * The positive button hands requestCode back to the listener.
     */
    public static void openCustomAlertDialog(Activity activity, String title, String message, boolean showNegative,
                                             ICustomAlertDialog listener, int requestCode, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> listener.doPositiveAction(requestCode));
        if (showNegative)
            builder.setNegativeButton("Cancel", (dialog, which) -> listener.doNegativeAction());
        builder.show();
    }

    public static void requestDialog(Activity activity, ICustomAlertDialog listener, String title, String message, int requestCode) {
        // Always shows Cancel and is always cancelable.
        openCustomAlertDialog(activity, title, message, true, listener, requestCode, true);
    }

    /**
     * A text box holding the given text; "Save" hands the edited text to the listener.
     */
    public static void editReviewDialog(Activity activity, ICustomEditReviewAlertDialog listener, String title, String text, int lines) {
        EditText editText = new EditText(activity);
        editText.setText(text);
        editText.setMinLines(lines);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("Save", (dialog, which) -> listener.doPositiveAction(editText.getText().toString()))
                .setNegativeButton("Cancel", (dialog, which) -> listener.doNegativeAction())
                .show();
    }

    /**
     * Posts a plain notification; with no title the app name is used.
     */
    public static void notifyMessage(Context context, String title, String message, boolean ongoing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        // Channels exist only from Android O. Creating a channel with an existing id does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title != null ? title : context.getString(R.string.app_name))
                .setContentText(message)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        // Taking the id from the current time gives each notification its own slot instead of
        // replacing the last; the modulo keeps it a non-negative int.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }

    // ---- permissions ----

    private static String[] toManifest(Permission permission) {
        // LOCATION asks for fine and coarse together. default covers WRITE_CALENDAR and any value
        // not listed.
        switch (permission) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case COARSE_LOCATION:
                return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
            case READ_SMS:
                return new String[]{Manifest.permission.READ_SMS};
            case WRITE_SMS:
                // WRITE_SMS maps to the SEND_SMS permission.
                return new String[]{Manifest.permission.SEND_SMS};
            case READ_STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case WRITE_STORAGE:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case RECORD:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case READ_CALENDAR:
                return new String[]{Manifest.permission.READ_CALENDAR};
            default:
                return new String[]{Manifest.permission.WRITE_CALENDAR};
        }
    }

    public static boolean checkPermissionRequest(Permission permission, Context context) {
        // True only when every mapped permission is granted, so LOCATION needs both fine and
        // coarse.
        for (String name : toManifest(permission)) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * The request code is the permission's ordinal.
     */
    public static void raisePermissionRequest(Permission permission, Activity activity) {
        // The result handler must compare against the ordinal, so reordering the Permission
        // constants changes these codes.
        ActivityCompat.requestPermissions(activity, toManifest(permission), permission.ordinal());
    }
}
