/*
 * Gathers app-wide helpers in one class: static converters for units, dates, currency and text
 * spans, plus a lazily created singleton whose instance methods work with Android state such as
 * toasts, upload services, internal-storage image caches and media screens. Image display in
 * setOfflineImage and setOfflineVideoImage follows a cache path: a file name derived from the URL
 * is looked up under the app's files directory, and only a miss triggers a Glide download, which
 * is then written back there. Content URIs are turned into real paths by the getFilePath and
 * getMultipleFilePaths background tasks, which try ImageFilePath first and fall back to
 * readFilePath; on newer platforms that fallback copies the content into an internal temp folder.
 * Shared mutable state lives in the static font cache, the static toast field and the singleton's
 * fragment references, so non-static members must be reached through getInstance.
 */
package com.zalvolia.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.ArraySet;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.R;
import com.zalvolia.Database.DatabaseClient;
import com.zalvolia.asynctasks.FileUploadPost;
import com.zalvolia.cg_notification_chat.Feed.MainActivity;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.SharedDataManager;
import com.zalvolia.cg_notification_chat.customviews.zoomable.ZoomableDraweeView;
import com.zalvolia.cg_notification_chat.profile.ProfileFragment;
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;
import com.zalvolia.cg_notification_chat.utils.CollageViewController;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.fragments.HomeMainPostFragment;
import com.zalvolia.modelclasses.CommentsListModel;
import com.zalvolia.modelclasses.CreatePostFormsModel;
import com.zalvolia.modelclasses.CreatePostModel;
import com.zalvolia.modelclasses.DashBoadComments;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.siva_post.singlepost.FragFeedHorizontal;
import com.zalvolia.widgets.FancyButton;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class Utils {

    /**
     * Font cache shared by every findFont call for the life of the process. It is keyed by bare
     * file name rather than full path, so two asset paths ending in the same name resolve to
     * whichever was loaded first. Failed lookups are stored as Typeface.DEFAULT, so the asset
     * directories are not listed again for that name.
     */
    private static Map<String, Typeface> cachedFontMap = new HashMap<>();
    public static final String BOOKINGS_STATUS_CONFIRMED = "Confirmed";
    public static final String BOOKINGS_STATUS_WAITING = "Waiting for approval";

    public static final String HOST_PAYMENTS_UPCOMING = "host_payments_upcoming";
    public static final String HOST_PAYMENTS_RECEIVED = "host_payments_received";
    public static final String HOST_PAYMENTS_ALL = "host_payments_upcoming";


    /**
     * Lowercase keys for host and guest booking lists. The two sets differ only in their prefix,
     * and each ends in upcoming, current or previous.
     */
    public static final String HOST_BOOKINGS_UPCOMING = "host_upcoming";
    public static final String HOST_BOOKINGS_CURRENT = "host_current";
    public static final String HOST_BOOKINGS_PREVIOUS = "host_previous";

    public static final String GUEST_BOOKINGS_UPCOMING = "guest_upcoming";
    public static final String GUEST_BOOKINGS_CURRENT = "guest_current";
    public static final String GUEST_BOOKINGS_PREVIOUS = "guest_previous";

    public static final String HOST = "Host";
    public static final String GUEST = "Guest";
    public static final String DASHBOARD = "dashboard";

    public static final String downloadDirectory = "ZALVOLIA";
    /**
     * Holds the last toast shown by cusToast or cusToastLong, so the next call can cancel it
     * first. Because the field is static, this replacement rule applies across every caller and
     * every context.
     */
    public static Toast toast;


    public static final String SUGGESSTIONSLASTITEMVIEWALL = "View All";


    /**
     * Divides by scaledDensity, which includes the user's font-size setting, and rounds to the
     * nearest integer. With scaledDensity 3.0, 42 px becomes 14 sp, and 43 px also becomes 14
     * because 14.33 rounds down.
     */
    public static int pxToSp(final Context context, final float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Inverse of pxToSp using the same scaledDensity. 14 sp at 3.0 gives 42 px, and a fractional
     * result such as 14.5 sp at 3.0 (43.5) rounds up to 44.
     */
    public static int spToPx(final Context context, final float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Upper-cases the first character of each whitespace-separated word and leaves the rest of
     * each word untouched. Null or empty input yields an empty string, never null.
     */
    public static String capitalize(String value) {
        String capString = "";

        if (value != null && !value.equalsIgnoreCase("")) {

            // Replaces double spaces with single ones in one pass only, so a run of three spaces
            // still leaves two. Split then produces an empty token, which the length check skips,
            // so "a   b" ends as "A B".
            String capMe = value.replaceAll("  ", " ");

            capMe = capMe.trim();

            String[] splitString = capMe.split("\\s");
            for (int i = 0; i < splitString.length; i++) {
                if (splitString[i].length() > 0)
                    capString = capString + " " + Character.toUpperCase(splitString[i].charAt(0)) + splitString[i].substring(1);
            }

            // Each word is prefixed with a space while the string is built, so this trim removes
            // the single leading space added before the first word.
            capString = capString.trim();
        }

        return capString != null ? capString : "";

    }

    /**
     * Keeps only the date part of a "yyyy-MM-dd hh:mm:ss" timestamp and reformats it as
     * yyyy-MM-dd, discarding the time. Text that does not parse is returned unchanged. Only
     * ParseException is caught, so any other exception from parse propagates to the caller.
     */
    public static String convertAppDateFormat(String timeInStrings) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings);
            return sdfOutput.format(oneWayTripDate);
        } catch (ParseException e) {
        }

        return timeInStrings;
    }

    /**
     * Looks for a font in this order: the asset root, then fonts/, then iconfonts/, then the bold
     * family in the asset root. A successful Typeface is cached under its file name. A null
     * font_family returns Typeface.DEFAULT without touching the cache.
     */
    public static Typeface findFont(Context context, String font_family, String bold_family) {
        if (font_family == null) {
            return Typeface.DEFAULT;
        }

        String fontFileName = new File(font_family).getName();
        String boldFontFileName = "";
        if (!TextUtils.isEmpty(bold_family))
            boldFontFileName = new File(bold_family).getName();
        // Only the regular font's file name is checked in the cache. A cached success or failure
        // for that name therefore skips all asset lookups, including the bold fallback.
        if (cachedFontMap.containsKey(fontFileName)) {
            return cachedFontMap.get(fontFileName);
        }

        try {
            AssetManager am = context.getResources().getAssets();

            // The root listing is matched against font_family exactly as given, while the
            // subfolder listings are matched against the bare file name. AssetManager.list returns
            // entry names without their directory.
            if (Arrays.asList(am.list("")).contains(font_family)) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFileName);
                cachedFontMap.put(fontFileName, tf);
                return tf;
            } else if (Arrays.asList(am.list("fonts")).contains(fontFileName)) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", fontFileName));
                cachedFontMap.put(fontFileName, tf);
                return tf;
            } else if (Arrays.asList(am.list("iconfonts")).contains(fontFileName)) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), String.format("iconfonts/%s", fontFileName));
                cachedFontMap.put(fontFileName, tf);
                return tf;
            } else if (!TextUtils.isEmpty(bold_family) && Arrays.asList(am.list("")).contains(bold_family)) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), bold_family);
                cachedFontMap.put(boldFontFileName, tf);
                return tf;
            } else {
                // Throwing sends every miss to the catch block below. That block logs the miss,
                // caches DEFAULT under the regular file name and returns it.
                throw new Exception("Font not Found");
            }
        } catch (Exception e) {
            Log.e(FancyButton.TAG, String.format("Unable to find %s font. Using Typeface.DEFAULT instead.", fontFileName));
            cachedFontMap.put(fontFileName, Typeface.DEFAULT);
            return Typeface.DEFAULT;
        }
    }

    /**
     * Reverse-geocodes one coordinate pair into the address lines of the first result, each
     * followed by a newline. Geocoder performs the lookup synchronously, so the calling thread
     * blocks. An empty string comes back when the geocoder throws or returns an empty list; in the
     * empty case get(0) throws and the catch handles it.
     */
    public static String getCompleteAddress(Context mContext, double LATITUDE, double LONGITUDE) {
        String loc = "";
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");
                // getMaxAddressLineIndex is inclusive, hence the <= test. A result with a single
                // line has index 0 and yields exactly that line plus a newline.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                loc = strReturnedAddress.toString();
                Log.w("My Current loction address", strReturnedAddress.toString());
            } else {
                Log.w("My Current loction address", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current loction address", "Canont get Address!");
        }
        return loc;
    }

    /**
     * Launches the full-screen Places autocomplete screen, asking for id, name, address and
     * coordinates. The context must be an Activity, both for the cast and because the selection
     * comes back to its onActivityResult with request code 1.
     */
    public static void openLocationSearch(Context context) {

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        // Start the autocomplete intent.
        final Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .build(context);

        ((Activity) context).startActivityForResult(intent, 1);
    }

    /**
     * Formats a Date as yyyy-MM-dd in the English locale, so the digits do not depend on the
     * device language.
     */
    public static String getDateToString(Date d) {
        String dformat = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(dformat, Locale.ENGLISH);
        return dateFormat.format(d);
    }

    /**
     * Turns yyyy-MM-dd into an English "MMM dd, yyyy" string. Null input gives an empty string,
     * and unparseable text is returned exactly as received.
     */
    public static String reviewsDateFormatter(String timeInStrings) {

        String outputString = "";
        if (timeInStrings != null) {
            SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat sdfOutput = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

            try {
                Date oneWayTripDate = inputFormatter.parse(timeInStrings);
                return sdfOutput.format(oneWayTripDate);
            } catch (ParseException e) {
                return timeInStrings;
            }

        } else {
            return outputString;
        }
    }

    /**
     * Formats a yyyy-MM-dd date as weekday, month and day with no year. The pattern adds no space
     * after the comma and ends with a trailing space, so a Monday, the 5th of March, becomes
     * "Mon,Mar 05 ". Unparseable input comes back unchanged.
     */
    public static String bookingsCheckInCheckoutDateFormat(String timeInStrings) {

        String dateString = null;
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdfOutput = new SimpleDateFormat("EEE,MMM dd ", Locale.ENGLISH);
        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings);; // parse input
            dateString = sdfOutput.format(oneWayTripDate);
            return dateString;
        } catch (ParseException e) {
        }
        return timeInStrings;
    }

    /**
     * Parses yyyy-MM-dd into a Date at local midnight. It returns null instead of throwing when
     * the text cannot be parsed, so callers must null-check the result.
     */
    public static Date bookingsCheckInCheckoutDateInDateFormat(String timeInStrings) {

        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings);; // parse input
            return oneWayTripDate;
        } catch (ParseException e) {
        }
        return null;
    }


    /**
     * Reorders yyyy-MM-dd into dd-MM-yyyy. SimpleDateFormat.parse only needs a matching prefix, so
     * input followed by a time still converts. Unparseable input is returned untouched.
     */
    public static String bookingsDateFormat(String timeInStrings) {

        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings); // parse input
            return sdfOutput.format(oneWayTripDate);
        } catch (ParseException e) {
        }
        return timeInStrings;
    }

    /**
     * Converts dp to px using the display density and truncates toward zero rather than rounding.
     * For example, 10 dp at density 2.75 is 27.5 px, which gives 27.
     */
    public static int getPixelsFromDPs(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    /**
     * Resolves a color resource id into a packed color int. Passing an already-resolved color
     * value instead of a resource id fails the resource lookup.
     */
    public static int applyColor(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    /**
     * Matches the whole string against the platform's built-in email pattern. A null argument
     * throws from matcher.
     */
    public static boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Whole-string match that requires at least one digit and at least one character from the A-z
     * range anywhere, with a total length of 8 to 15. For example, "abcdefg1" passes, while
     * "abcdefgh" (no digit) and any 16-character value fail.
     */
    public static boolean validatePassword(String text) {
        Pattern textPattern = Pattern.compile("((?=.*\\d)(?=.*[A-z]).{8,15})");
        return textPattern.matcher(text).matches();
    }

    /**
     * True only for one or more ASCII digits with nothing else. So "", "-5" and "1.0" all return
     * false.
     */
    public static boolean isNumeric(String s) {
        String pattern = "\\d+";
        Pattern textPattern = Pattern.compile(pattern);
        return textPattern.matcher(s).matches();
    }


    /**
     * Hides the soft keyboard for whichever view currently has focus. The context must be an
     * Activity. Nothing happens when no view is focused, since there is then no window token to
     * pass.
     */
    public static void hideKeyboard(Context context) {
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Parses strDate with a pattern supplied by the caller, in the device's default locale, so
     * month or weekday names must be written in that locale. Parse failures are logged and null is
     * returned.
     */
    public static Date convertStringToDate(String strFormat, String strDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(strFormat, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Formats the date with the given pattern in English regardless of the device locale. A
     * malformed pattern throws IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String convertDateToString(String strFormat, Date date) {
        return new SimpleDateFormat(strFormat, Locale.ENGLISH).format(date);
    }

    /**
     * Sends params as the raw POST body over HTTPS and returns the whole response text, with each
     * line ended by a newline. Any exception returns an empty string, including a plain http URL,
     * whose connection cannot be cast to HttpsURLConnection. The call blocks on network I/O, and
     * Android refuses network access on the main thread.
     */
    public static String makeHTTPPostRequest(String urlToRequest, String params) {
        BufferedReader reader = null;

        Log.i("Utils", "makeHTTPPostRequest: urlToRequest " + urlToRequest);
        Log.i("Utils", "makeHTTPPostRequest: params " + params);

        HttpsURLConnection connection = null;
        StringBuilder sb = new StringBuilder();
        try {
            // Defined URL  where to send data
            URL url = new URL(urlToRequest);

            // Send POST data request
            connection = (HttpsURLConnection) url.openConnection();
            // setDoOutput must be true before getOutputStream is called; otherwise the connection
            // will not provide a request body stream.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
            wr.write(params);
            wr.flush();

            // Get the server response
            int status = connection.getResponseCode();
            InputStream is;
            // getResponseCode sends the request and waits for the reply. Codes 200–399 read the
            // normal stream and any other code reads the error stream, so the body of a 404 is
            // returned as text rather than thrown.
            if (status >= 200 && status < 400) {
                is = connection.getInputStream();
            } else {
                is = connection.getErrorStream();
            }

            reader = new BufferedReader(new InputStreamReader(is));
            String line;

            // Read Server Response
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so one is added back after each line. As a
                // result, a non-empty body always ends in a newline.
                sb.append(line + "\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                reader.close();
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Follows the same flow as makeHTTPPostRequest, with three differences. The verb comes from
     * POSTORPUT, and the token is sent verbatim as the Authorization header, with no "Bearer "
     * prefix added here, unlike getHeaderMap. The body is the JSON object's text, encoded as UTF-8
     * and sent with a JSON content type.
     */
    public static String makeHTTPPostRequestForPost(String urlToRequest, JSONObject params, String token, String POSTORPUT, Context context) {
        BufferedReader reader = null;

        Log.i("Utils", "makeHTTPPostRequest: urlToRequest " + urlToRequest);
        Log.i("Utils", "makeHTTPPostRequest: params " + params);

        HttpsURLConnection connection = null;
        StringBuilder sb = new StringBuilder();
        try {
            // Defined URL  where to send data
            URL url = new URL(urlToRequest);

            // Send POST data request
            connection = (HttpsURLConnection) url.openConnection();
            // POSTORPUT must be a verb HttpURLConnection accepts, such as POST or PUT. Any other
            // value throws ProtocolException, which the catch below turns into an empty result.
            connection.setRequestMethod(POSTORPUT);
            connection.setRequestProperty("Authorization", token);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            // Encoding explicitly to UTF-8 keeps non-ASCII characters in the JSON intact
            // regardless of the platform's default charset.
            dataOutputStream.write(params.toString().getBytes("UTF-8"));
            dataOutputStream.flush();
            dataOutputStream.close();

            // Get the server response
            int status = connection.getResponseCode();
            InputStream is;
            if (status >= 200 && status < 400) {
                is = connection.getInputStream();
            } else {
                is = connection.getErrorStream();
            }

            reader = new BufferedReader(new InputStreamReader(is));
            String line;

            // Read Server Response
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                reader.close();
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Queries a content URI and reads its DATA column to get a file path. When the resolver
     * returns no cursor, the URI's own path component is used instead.
     */
    public static String getRealPathFromURI(Uri contentUri, Context mContext) {
        Cursor cursor = mContext.getContentResolver().query(contentUri, null, null
                , null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            // Assumes the cursor has at least one row and returns the DATA value from the first
            // row.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        }
    }

    /**
     * Parses a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp and renders it as date, then " at ", then
     * 12-hour time, so 16:07 appears as "4:07 PM" after the date. The patterns use the default
     * locale, so month names and the AM/PM marker follow the device language. Failure returns an
     * empty string.
     */
    public static String getDateStamp(String timeInStrings) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("MMM dd, yyyy");
        SimpleDateFormat sdfTimeOutput = new SimpleDateFormat("h:mm a");
        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings); // parse input
            return sdfOutput.format(oneWayTripDate) + " at " + sdfTimeOutput.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Takes the same input as getDateStamp but outputs only day, short month and year, in the
     * default locale. A parse failure returns an empty string, not the input.
     */
    public static String getDateStampforOffers(String timeInStrings) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date oneWayTripDate = inputFormatter.parse(timeInStrings); // parse input
            return sdfOutput.format(oneWayTripDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a new header map on every call, so the currently stored access token is read each
     * time. It sends the token with a "Bearer " prefix and a form-urlencoded content type.
     */
    public static Map<String, String> getHeaderMap() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        return headerMap;
    }

    /**
     * JSON variant of getHeaderMap. The two maps differ only in their Content-Type value.
     */
    public static Map<String, String> getHeaderJsonMap() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "Bearer " + PrefUtils.getInstance().getUserAccessToken());
        headerMap.put("Content-Type", "application/json");
        return headerMap;
    }

    /**
     * Adds a signed number of minutes to the current local time and formats the result in 24-hour
     * form. Calendar carries overflow into larger fields, so adding 90 minutes at 23:00 gives
     * 00:30 on the next day, and negative values move back in time.
     */
    public static String addMinsToDate(int min) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, min);
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return inputFormatter.format(cal.getTime());
    }

    /**
     * Hour counterpart of addMinsToDate. Adding to HOUR_OF_DAY also rolls over into following
     * days.
     */
    public static String addHoursToDate(int hours) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR_OF_DAY, hours);
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return inputFormatter.format(cal.getTime());
    }

    /**
     * Month counterpart. Calendar clamps the day when the target month is shorter, so one month
     * after the 31st lands on the last day of that month.
     */
    public static String addMonthsToDate(int months) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, months);
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return inputFormatter.format(cal.getTime());
    }

    /**
     * Year counterpart, with the same clamping: the 29th of February plus one year becomes the
     * 28th.
     */
    public static String addyearsToDate(int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, years);
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return inputFormatter.format(cal.getTime());
    }

    /**
     * Returns the current local time in the same "yyyy-MM-dd HH:mm:ss" form as the add helpers.
     * Because the fields run from largest to smallest, these strings compare correctly in plain
     * string order.
     */
    public static String getDefaultDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return inputFormatter.format(cal.getTime());
    }

    /**
     * Accepts any text Double.parseDouble can read. Besides plain digit strings it returns true
     * for values like "12.5", "-3" or "1e4", and surrounding whitespace is tolerated. Only
     * NumberFormatException is caught, so a null argument throws NullPointerException.
     */
    public static boolean isMobileNumber(String value) {
        try {
            double d2 = Double.parseDouble(value);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Returns the DATA path of the last row among all external images, in the provider's default
     * order.
     */
    public static String getImagePath(Activity activity) {
        String path = "";
        Uri allVideosuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        Cursor cursor = activity.getContentResolver().query(allVideosuri, projection, null, null, null);


        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        // The result is discarded. Its only effect is to throw IllegalArgumentException when the
        // bucket display name column is missing from the cursor.
        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        // moveToLast returns false on an empty cursor, which leaves path as the empty string.
        if (cursor.moveToLast()) {
            String absolutePathOfImage = cursor.getString(column_index_data);
            path = absolutePathOfImage;
        }

        return path;
    }

    /**
     * Walks every network interface and returns the text form of the first non-loopback address
     * found. That address may be IPv4 or IPv6, depending on enumeration order. Returns null when
     * none exists or when the enumeration throws.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("IP Address", e.toString());
        }
        return null;
    }


    /**
     * Single shared instance, created on the first getInstance call. Its fields keep fragment
     * references until the setters replace them.
     */
    private static Utils objInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Utils getInstance() {
        if (objInstance == null) {
            objInstance = new Utils();
        }
        return objInstance;
    }


    /**
     * Private, so instance members can be reached only through getInstance.
     */
    private Utils() {
    }


    public static final String IMAGE_DIRECTORY_NAME = "Android File Upload";

    /**
     * Starts the FileUploadPost service with the file maps, the post model and the condition,
     * packed into a Bundle stored under the extra "bundle". The four form conditions require a
     * CreatePostFormsModel and any other condition requires a CreatePostModel. A mismatched object
     * throws ClassCastException here, before the service starts.
     */
    public void startProductFileUploadService(ArrayList<HashMap<String, Object>> filePath, Context mContext, Object createPostModel, String condition) {
        boolean isForm = false;
        // Case-sensitive, exact comparisons. A null condition throws NullPointerException.
        if (condition.equals("form_offer") || condition.equals("edit_form_offer") || condition.equals("form_product") || condition.equals("edit_form_product"))
            isForm = true;
        CreatePostModel postModel = null;
        CreatePostFormsModel formsModel = null;
        if (isForm) {
            formsModel = (CreatePostFormsModel) createPostModel;
        } else {
            postModel = (CreatePostModel) createPostModel;
        }
        Intent intent = new Intent(mContext, FileUploadPost.class);
        Bundle bundle = new Bundle();
        // The list of HashMaps is stored as a Serializable, so every value inside each map must
        // itself be serializable when the intent's extras are written.
        bundle.putSerializable("filePath", filePath);
        if (isForm) {
            bundle.putSerializable("postModel", formsModel);
        } else {
            bundle.putSerializable("postModel", postModel);
        }
        bundle.putString("condition", condition);
        intent.putExtra("bundle", bundle);
        // From Android O onward, this path uses startForegroundService. The started service must
        // then call startForeground within the system's time limit, or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * Same as startProductFileUploadService, except that file paths are sent as a string ArrayList
     * under the same "filePath" key, to be read back with getStringArrayList.
     */
    public void startFileUploadService(ArrayList<String> filePath, Context mContext, Object createPostModel, String condition) {
        boolean isForm = false;
        if (condition.equals("form_offer") || condition.equals("edit_form_offer") || condition.equals("form_product") || condition.equals("edit_form_product"))
            isForm = true;
        CreatePostModel postModel = null;
        CreatePostFormsModel formsModel = null;
        if (isForm) {
            formsModel = (CreatePostFormsModel) createPostModel;
        } else {
            postModel = (CreatePostModel) createPostModel;
        }
        Intent intent = new Intent(mContext, FileUploadPost.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("filePath", filePath);
        if (isForm) {
            bundle.putSerializable("postModel", formsModel);
        } else {
            bundle.putSerializable("postModel", postModel);
        }
        bundle.putString("condition", condition);
        intent.putExtra("bundle", bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
    }

    /**
     * Compares the given class name with each running service's component class name. Since
     * Android O, getRunningServices reports only the caller's own services, which covers checking
     * this app's services.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Home feed fragment held by the singleton. The reference stays alive until the setter
     * replaces it or the process ends.
     */
    private HomeMainPostFragment homeMainPostFragment;

    public HomeMainPostFragment getHomeMainPostFragment() {
        return homeMainPostFragment;
    }

    public void setHomeMainPostFragment(HomeMainPostFragment homeMainPostFragment) {
        this.homeMainPostFragment = homeMainPostFragment;
    }

    /**
     * Posts the toast to the main looper, so it can be called from any thread. Inside, the
     * previous toast held in the static field is cancelled first, so rapid calls show only the
     * latest message.
     */
    public void cusToast(final Context context, final String msg) {
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            // Even with a 1 ms delay, the runnable still queues behind work already waiting on the
            // main thread. The surrounding catch covers only creating and posting the handler, not
            // exceptions thrown later inside run.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Long-duration twin of cusToast that shares the same static toast. A long toast is therefore
     * cancelled by a later short one, and the reverse.
     */
    public void cusToastLong(final Context context, final String msg) {
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                    toast.show();
                }
            }, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Deletes the folder's direct children and then the folder itself, under the external storage
     * root. File.delete fails silently on a subdirectory that still has contents, so such
     * subdirectories, and therefore the folder, remain.
     */
    public void DeleteSDFolder(String folderPath) {
        try {
            File folder = new File(Utils.getInstance().getEnvironment(), folderPath);
            if (folder.exists() && folder.isDirectory()) {
                for (String child : folder.list()) {
                    new File(folder, child).delete();
                }
                folder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares an empty file under external storage, deleting any existing file of that name
     * first, so the caller always writes from scratch. It returns null and shows a toast when
     * storage is not mounted. The same storage toast also appears when downloadFile is null or
     * empty.
     */
    public File getSDFile(Context context, String downloadPath, String downloadFile) {
        if (isExternalStorageAvailable()) {
            File directory = new File(getEnvironment(), downloadPath);
            // mkdirs creates every missing parent. Its boolean result is not checked, so a failure
            // only shows up later when createNewFile throws and is logged.
            if (!directory.exists() && !directory.isDirectory()) {
                directory.mkdirs();
            }
            if (downloadFile != null && !downloadFile.isEmpty()) {
                File file = new File(directory.getPath() + File.separator + downloadFile);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return file;
            }
        }
        cusToast(context, "External storage not available.");
        return null;
    }

    /**
     * Returns the external storage root, or the data directory when the storage state string is
     * null.
     */
    public File getEnvironment() {
        File dirPath = null;
        if (Environment.getExternalStorageState() == null) {
            dirPath = Environment.getDataDirectory();
        } else {
            dirPath = Environment.getExternalStorageDirectory();
        }
        return dirPath;
    }

    /**
     * Only the MEDIA_MOUNTED state counts as available. Read-only mounts and every other state are
     * treated as unavailable.
     */
    private boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Shows a non-cancelable DialogLoader tagged "DialogLoader" and returns it so the caller can
     * dismiss it. If show throws, for example after the fragment manager has saved its state, the
     * exception is logged and null is returned.
     */
    public DialogFragment showLoader(FragmentManager supportFragmentManager) {
        try {
            DialogLoader mLoader = new DialogLoader();
            mLoader.setCancelable(false);
            mLoader.show(supportFragmentManager, "DialogLoader");
            return mLoader;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a non-cancelable progress dialog with a transparent window and a custom layout, and
     * shows it at once. The caller owns the returned dialog and must dismiss it. Null comes back
     * when building or showing fails.
     */
    public ProgressDialog generateProgressDialog(Context activity) {
        try {
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.show();
            return progressDialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Resolves one URI to a path on a background AsyncTask while a progress dialog is shown. The
     * callback receives the path, or null, on the main thread.
     */
    public void getFilePath(Activity context, Uri data, IGetFilePath iGetFilePath) {
        getFilePath file = new getFilePath(context, data, iGetFilePath);
        file.execute();
    }

    /**
     * Multi-URI version. URIs that resolve to nothing are dropped, so the callback list can be
     * shorter than the input and need not line up with it index by index.
     */
    public void getMultipleFilePaths(Activity context, List<Uri> imageList, IGetMultipleFilePaths iGetMultipleFilePaths) {
        getMultipleFilePaths file = new getMultipleFilePaths(context, imageList, iGetMultipleFilePaths);
        file.execute();
    }

    /**
     * Fallback path resolver used when ImageFilePath finds nothing. Document URIs are first mapped
     * to a URI that can be queried, plus a selection. Content URIs are then turned into paths by
     * rules specific to each provider, while file URIs return their path directly. Null means no
     * rule applied.
     */
    private String readFilePath(Activity context, Uri uri) {

        Uri EXTERNAL_IMAGE_URI = uri;

        // DocumentProvider
        String selection = null;
        // selection and selectionArgs stay null except for media documents. A non-null
        // selectionArgs also signals, further down, that the original document URI should be
        // copied instead of the collection URI.
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                // External storage document ids have the form "primary:DCIM/a.jpg". The part after
                // the colon is appended to the external storage root, giving "<root>/DCIM/a.jpg".
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A numeric download id becomes a public downloads content URI with that id
                // appended. A non-numeric id keeps the original URI for the queries below.
                try {
                    EXTERNAL_IMAGE_URI = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                } catch (NumberFormatException e) {
                    EXTERNAL_IMAGE_URI = uri;
                }
            } else if (isMediaDocument(uri)) {
                // Media document ids have the form "type:id". For example, "image:42" selects the
                // images collection and filters it with _id = 42.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("image".equals(type)) {
                    EXTERNAL_IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    EXTERNAL_IMAGE_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    EXTERNAL_IMAGE_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        // At this point EXTERNAL_IMAGE_URI is either the original URI or the one chosen in the
        // document branches above.
        if ("content".equalsIgnoreCase(EXTERNAL_IMAGE_URI.getScheme())) {
            // Google Photos content URIs return their last path segment instead of a file path.
            if (isGooglePhotosUri(EXTERNAL_IMAGE_URI)) {
                return EXTERNAL_IMAGE_URI.getLastPathSegment();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return getFilePathFromURI(context, selectionArgs != null ? uri : EXTERNAL_IMAGE_URI);
            }
            // Below N, returns the DATA column of the first matching row. Any failure during the
            // query is logged and falls through to null.
            String[] proj = {MediaStore.Images.Media.DATA};
            try {
                Cursor cursor = context.getContentResolver().query(EXTERNAL_IMAGE_URI, proj, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("file".equalsIgnoreCase(EXTERNAL_IMAGE_URI.getScheme())) {
            return EXTERNAL_IMAGE_URI.getPath();
        }
        return null;
    }

    /**
     * Copies the content into files/fileUploadTemp, named after the URI's last path segment plus
     * an extension derived from its MIME type, and returns the copy's absolute path. An empty name
     * returns null and nothing is copied. An existing file with the same name is replaced, because
     * createInternalFile deletes it first.
     */
    private String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        if (!TextUtils.isEmpty(fileName)) {
            ContentResolver cR = context.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getExtensionFromMimeType(cR.getType(contentUri));
            File wallpaperDirectory = Utils.getInstance().createInternalFile(context, "fileUploadTemp", fileName + "." + type);
            copy(context, contentUri, wallpaperDirectory);
            return wallpaperDirectory.getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns the text after the last slash of the URI's path. A null URI gives null, and a path
     * without a slash also gives null.
     */
    private String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Streams all bytes from the provider into dstFile. When the provider yields no input stream,
     * the file stays as created, empty. Errors are only logged, so the caller still returns the
     * path.
     */
    private void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            IOUtils.copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * These exact authority comparisons identify which system provider backs a document URI. A
     * null authority simply yields false.
     */
    private boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }


    /**
     * Shows an image backed by a disk cache under the app's files folder. GIF URLs skip the cache:
     * Drawee views get a Fresco controller that autoplays according to the AUTO_PLAY_GIFS
     * preference, and other views load the GIF through Glide. For other URLs, a derived file name
     * is looked up in folderName. A hit is shown from disk; a miss is downloaded as a bitmap,
     * shown, reported to iGlideBitmap and written to the folder, so the next call is served
     * locally. A null or empty folderName turns off both the lookup and the saving.
     */
    public void setOfflineImage(Context context, String imageUrl, final ImageView imageView,
                                final String folderName, final IGlideBitmap iGlideBitmap, final boolean isCircleImage) {
        // A null URL returns without calling iGlideBitmap, so a caller waiting on the callback
        // receives neither success nor failure.
        if (imageUrl == null) return;
        try {
            final String finalFolderName = folderName == null ? "" : folderName;
            RequestOptions options;
            if (isCircleImage) {
                options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
            } else {
                options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            }
            // The GIF test is a case-insensitive substring match anywhere in the URL, so ".gif"
            // inside a path segment or query string also takes this branch.
            if (imageUrl.toLowerCase().contains(".gif")) {
                if (imageView instanceof SimpleDraweeView) {
                    Boolean autoplay = PrefUtils.getInstance(context).getKeyValue("AUTO_PLAY_GIFS", false);
                    setGIFImageToFresco((SimpleDraweeView) imageView, imageUrl, autoplay);
                } else {
                    Glide.with(context).asGif().load(imageUrl).apply(options).into(imageView);
                }
            } else {
                Log.d("asdasdasd", imageUrl);
                // The cache lookup and the later save both use this derived name, which always
                // ends in .jpeg whatever the URL's extension.
                final String fileName = getFileNameFromURL(imageUrl);
                File file = checkImageFileExist(context, finalFolderName, fileName);
                if (file != null) {
                    if (imageView instanceof SimpleDraweeView) {
                        // Drawee views display by URI, so the cached file is passed as a file URI
                        // instead of going through Glide.
                        imageView.setImageURI(Uri.fromFile(file));
                    } else {
                        Glide.with(context).
                                load(file).
                                thumbnail(0.5f).
                                apply(options).
                                into(imageView);
                    }
                    // Drawee views get their circle shape from rounding params. Glide-backed views
                    // already received circleCrop through the request options.
                    if (isCircleImage) {
                        setImageAsCircle(context, imageView, BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }
                    if (iGlideBitmap != null) {
                        // The callback receives a bitmap decoded directly from the cached file,
                        // separately from what the view displays.
                        iGlideBitmap.onSuccess(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    }
                } else {
                    // thumbnail(0.5f) requests a half-size version that loads alongside the full
                    // image.
                    Glide.with(context).asBitmap().
                            load(imageUrl).
                            thumbnail(0.5f).
                            apply(options).
                            into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        // A ZoomableDraweeView receives a file URI: the bitmap is
                                        // first written to files/fileUploadTemp under the derived
                                        // name, and that file is shown.
                                        if (imageView instanceof ZoomableDraweeView) {
                                            File file = saveBitmapToStorage(context, resource, fileName, "fileUploadTemp");
                                            imageView.setImageURI(Uri.fromFile(file));
                                        } else {
                                            imageView.setImageBitmap(resource);
                                            if (isCircleImage) {
                                                setImageAsCircle(context, imageView, resource);
                                            }
                                        }
                                        if (iGlideBitmap != null) {
                                            iGlideBitmap.onSuccess(resource);
                                        }
                                    } else {
                                        if (iGlideBitmap != null) {
                                            iGlideBitmap.onFailure();
                                        }
                                    }
                                    // Runs after display and the callbacks. saveBitmapToStorage
                                    // itself skips a null bitmap or an empty folder name, so
                                    // nothing is written in those cases.
                                    saveBitmapToStorage(context, resource, fileName, finalFolderName);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (iGlideBitmap != null) {
                                        iGlideBitmap.onFailure();
                                    }
                                }
                            });
                }
            }
        } catch (Exception e) {
            // Exceptions thrown while setting up, such as Glide.with on a destroyed activity, are
            // reported as a failure through the callback.
            e.printStackTrace();
            if (iGlideBitmap != null) {
                iGlideBitmap.onFailure();
            }
        }
    }

    /**
     * Rounds only SimpleDraweeView instances, through their hierarchy's rounding params. Other
     * ImageViews, and the bitmap argument, are left untouched.
     */
    private void setImageAsCircle(Context context, ImageView imageView, Bitmap resource) {
        if (imageView instanceof SimpleDraweeView) {
            float radius = 5f;
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
            roundingParams.setRoundAsCircle(true);
            ((SimpleDraweeView) imageView).getHierarchy().setRoundingParams(roundingParams);
        }
    }

    /**
     * Builds a Fresco controller for an animated URL. Passing the view's old controller lets
     * Fresco reuse it, and autoplay decides whether the animation starts as soon as it is loaded.
     */
    private void setGIFImageToFresco(SimpleDraweeView simpleDraweeView, String url, Boolean autoplay) {
        try {
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            controller.setImageRequest(ImageRequest.fromUri(Uri.parse(url)));
            controller.setOldController(simpleDraweeView.getController());
            controller.setAutoPlayAnimations(autoplay);
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                }
            });
            simpleDraweeView.setController(controller.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to files/<folder>/<name>, replacing any file with
     * that name, and returns the file. A null bitmap, a null or empty folder, or a write error
     * each return null.
     */
    private File saveBitmapToStorage(Context context, Bitmap resource, String fileNameQ, String folderNameQ) {
        try {
            if (resource != null && folderNameQ != null && !folderNameQ.isEmpty()) {
                File file = createInternalFile(context, folderNameQ, fileNameQ);
                FileOutputStream out = new FileOutputStream(file);
                resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Keeps the last "/"-separated segment, strips its extension and appends .jpeg. So
     * ".../img/photo.png" and ".../other/photo.webp" both map to the same "photo.jpeg" cache
     * entry. Any exception leaves an empty name.
     */
    private String getFileNameFromURL(String imageUrl) {
        String fileName = "";
        try {
            String[] fileArray = imageUrl.split("/");
            fileName = FilenameUtils.removeExtension(fileArray[fileArray.length - 1]) + ".jpeg";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Prunes files/<folderName> down to the files named by the given URLs, using the same name
     * derivation as the cache. An empty URL list deletes every file in the folder, while a null
     * list deletes nothing.
     */
    public void deleteOldImages(Context context, List<String> imageUrlList, String folderName) {
        try {
            String appDirectory = context.getFilesDir().getAbsolutePath();
            File folder = new File(appDirectory, folderName);
            File[] fileArray = folder.listFiles();
            if (fileArray != null && fileArray.length > 0 && imageUrlList != null) {
                List<String> fileNameList = new ArrayList<>();
                for (int i = 0; i < imageUrlList.size(); i++) {
                    String fileName = getFileNameFromURL(imageUrlList.get(i));
                    fileNameList.add(fileName);
                }
                for (File file : fileArray) {
                    // indexOf scans the whole name list for each file, so the cost is files × URLs
                    // comparisons.
                    if (fileNameList.indexOf(file.getName()) < 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts a video frame on a background AsyncTask and reports on the main thread: onSuccess
     * with the bitmap, or onFailure when no frame could be read.
     */
    public void getThumbnailFromVideo(String url, IGlideBitmap iGlideBitmap) {
        getThumbnailFromVideo thumbnailFromVideo = new getThumbnailFromVideo(url, iGlideBitmap);
        thumbnailFromVideo.execute();
    }

    /**
     * Sets the data source through the overload that takes a header map, here an empty one. That
     * overload accepts network URLs as well as local paths. It returns the frame chosen by
     * getFrameAtTime with no time argument. Any failure yields null, and the retriever is released
     * in every case.
     */
    private Bitmap getThumbnailFromVideo(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaMetadataRetriever != null) {
                try { mediaMetadataRetriever.release(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
        return bitmap;
    }

    /**
     * Returns files/<folderName>/<fileName> as a freshly created empty file. Missing folders are
     * created, and an existing file is deleted first, so any previous content is always lost.
     */
    public File createInternalFile(Context context, String folderName, String fileName) {
        String appDirectory = context.getFilesDir().getAbsolutePath();
        File folder = new File(appDirectory, folderName);
        if (!folder.exists() && !folder.isDirectory()) {
            folder.mkdirs();
        }
        File newFile = new File(folder, fileName);
        if (newFile.exists()) {
            newFile.delete();
        }

        try {
            newFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newFile;
    }

    /**
     * Ensures files/<folderName> exists and returns it. A mkdirs failure is not reported, so the
     * returned folder may still be missing.
     */
    public File createInternalFolder(Context context, String folderName) {
        String appDirectory = context.getFilesDir().getAbsolutePath();
        File folder = new File(appDirectory, folderName);
        if (!folder.exists() && !folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Same one-level deletion as DeleteSDFolder, but under the app's internal files directory.
     */
    public void deleteInternalFolder(Context context, String folderName) {
        try {
            String appDirectory = context.getFilesDir().getAbsolutePath();
            File folder = new File(appDirectory, folderName);
            if (folder.exists() && folder.isDirectory()) {
                for (String child : folder.list()) {
                    new File(folder, child).delete();
                }
                folder.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds a cached file in files/<folderName> by exact, case-sensitive name. A null or empty
     * folder name, a missing folder or no match each return null.
     */
    private File checkImageFileExist(Context context, String folderName, String fileName) {
        try {
            if (folderName != null && !folderName.isEmpty()) {
                String appDirectory = context.getFilesDir().getAbsolutePath();
                File folder = new File(appDirectory, folderName);
                File[] fileArray = folder.listFiles();
                if (fileArray != null && fileArray.length > 0) {
                    for (File file : fileArray) {
                        if (file.getName().equals(fileName)) {
                            return file;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the date with the given pattern in the default locale and returns epoch milliseconds;
     * the Timestamp wrapper yields the same millisecond value. Any failure returns 0, which is
     * also the value of the epoch instant itself.
     */
    public long convertDateToLong(String date, String format) {
        try {
            DateFormat dateFormat = new SimpleDateFormat(format);
            Date d = dateFormat.parse(date);
            Timestamp timeStamp = new Timestamp(d.getTime());
            return timeStamp.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Removes files in files/storiesTemp whose last-modified time is more than 24 hours old
     * (24*60*60*1000 = 86,400,000 ms). The test is strictly greater, so a file modified exactly
     * 86,400,000 ms ago is kept.
     */
    public void deleteOldStoriesCache(Context context) {
        try {
            String appDirectory = context.getFilesDir().getAbsolutePath();
            File folder = new File(appDirectory, "storiesTemp");
            File[] fileArray = folder.listFiles();
            if (fileArray != null && fileArray.length > 0) {
                long now = System.currentTimeMillis();
                for (File file : fileArray) {
                    long diff = now - file.lastModified();
                    Log.v("localStoriesCache", "fileName % " + file.getName() + " @@ filesLength % " + fileArray.length);
                    Log.v("deleteOldStoriesCache", "now % " + now + " @@ lastModified % " + file.lastModified() + " @@ diff % " + diff);
                    if (diff > (long) 24 * 60 * 60 * 1000) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a collage layout from the item count and each item's ratio; getImageRatio produces
     * that ratio as height divided by width. One item is SINGLE and two are TWO_EQUAL, whatever
     * their ratios. Three, four and five-or-more items each run an ordered cascade where the first
     * matching test wins, so reordering the tests changes results. Null or empty lists return
     * null.
     */
    public CollageViewController getIPollCollageController(List<PostMedium> list) {
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                return CollageViewController.SINGLE;
            } else if (list.size() == 2) {
                return CollageViewController.TWO_EQUAL;
            } else if (list.size() == 3) {
                // Returns THREE_EQUAL when all ratios are exactly 1 or any two items are
                // near-square according to insideLimit. Worked example, ratios [0.5, 1.5, 1.6]: no
                // pair is near-square and the ratios are mixed. The first is below 0.9 and the
                // other two both exceed 1, so THREE_1H2S is returned.
                if ((list.get(0).getRatio() == 1 && list.get(1).getRatio() == 1 && list.get(2).getRatio() == 1) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(1).getRatio())) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(2).getRatio())) ||
                        (insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio()))) {
                    return CollageViewController.THREE_EQUAL;
                } else if (list.get(0).getRatio() < 1 && list.get(1).getRatio() < 1 && list.get(2).getRatio() < 1) {
                    // All three ratios below 1 give THREE_HORIZONTAL, and all three above 1 give
                    // THREE_VERTICAL. Only mixed sets continue to the first-item tests.
                    return CollageViewController.THREE_HORIZONTAL;
                } else if (list.get(0).getRatio() > 1 && list.get(1).getRatio() > 1 && list.get(2).getRatio() > 1) {
                    return CollageViewController.THREE_VERTICAL;
                } else if (list.get(0).getRatio() < 0.9) {
                    // Mixed ratios whose first item is below 0.9. A first ratio from 0.9 to 1.1
                    // skips this branch and the next and ends in THREE_EQUAL.
                    if ((insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio())) || list.get(1).getRatio() > 1 && list.get(2).getRatio() > 1) {
                        return CollageViewController.THREE_1H2S;
                    } else {
                        return CollageViewController.THREE_HORIZONTAL;
                    }
                } else if (list.get(0).getRatio() > 1.1) {
                    // Mirror of the branch above for a first item above 1.1. It needs the other
                    // two to be near-square or both below 1; otherwise it returns THREE_VERTICAL.
                    if ((insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio())) || list.get(1).getRatio() < 1 && list.get(2).getRatio() < 1) {
                        return CollageViewController.THREE_1V2S;
                    } else {
                        return CollageViewController.THREE_VERTICAL;
                    }
                } else {
                    return CollageViewController.THREE_EQUAL;
                }
            } else if (list.size() == 4) {
                // For four items, all exactly 1, or a near-square result in one of the three
                // checked triples, gives FOUR_EQUAL. Otherwise all below 1 or all above 1 decides,
                // and mixed sets follow the first item.
                if ((list.get(0).getRatio() == 1 && list.get(1).getRatio() == 1 && list.get(2).getRatio() == 1 && list.get(3).getRatio() == 1) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio())) ||
                        (insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio()) && insideLimit(list.get(3).getRatio())) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(2).getRatio()) && insideLimit(list.get(3).getRatio()))) {
                    return CollageViewController.FOUR_EQUAL;
                } else if (list.get(0).getRatio() < 1 && list.get(1).getRatio() < 1 && list.get(2).getRatio() < 1 && list.get(3).getRatio() < 1) {
                    return CollageViewController.FOUR_HORIZONTAL;
                } else if (list.get(0).getRatio() > 1 && list.get(1).getRatio() > 1 && list.get(2).getRatio() > 1 && list.get(3).getRatio() > 1) {
                    return CollageViewController.FOUR_VERTICAL;
                } else if (list.get(0).getRatio() < 1) {
                    return CollageViewController.FOUR_HORIZONTAL;
                } else {
                    return CollageViewController.FOUR_VERTICAL;
                }
            } else {
                // With five or more items only indices 0 to 4 are examined, so items beyond the
                // fifth never affect the layout; the list size only chooses between the FIVE_ and
                // MORE_ results. The final fallbacks look at indices 0 to 3 only.
                if ((list.get(0).getRatio() == 1 && list.get(1).getRatio() == 1 && list.get(2).getRatio() == 1 && list.get(3).getRatio() == 1 && list.get(4).getRatio() == 1) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio())) ||
                        (insideLimit(list.get(1).getRatio()) && insideLimit(list.get(2).getRatio()) && insideLimit(list.get(3).getRatio())) ||
                        (insideLimit(list.get(0).getRatio()) && insideLimit(list.get(2).getRatio()) && insideLimit(list.get(3).getRatio()))) {
                    // Exactly five items give the FIVE_ name; any larger count gives the MORE_
                    // name of the same kind.
                    if (list.size() == 5) {
                        return CollageViewController.FIVE_EQUAL;
                    } else {
                        return CollageViewController.MORE_EQUAL;
                    }
                } else if ((list.get(2).getRatio() < 0.9 && list.get(3).getRatio() < 0.9 && list.get(4).getRatio() < 1.1) ||
                        (list.get(2).getRatio() < 0.9 && list.get(3).getRatio() < 0.9) ||
                        (list.get(2).getRatio() < 0.9 && list.get(4).getRatio() < 0.9) ||
                        (list.get(3).getRatio() < 0.9 && list.get(4).getRatio() < 0.9)) {
                    // Reached when at least two of items 2, 3 and 4 are below 0.9. Example [1.5,
                    // 1.5, 0.5, 0.5, 1.5]: the equal test fails, then items 2 and 3 match here,
                    // giving FIVE_2V3H.
                    if (list.size() == 5) {
                        return CollageViewController.FIVE_2V3H;
                    } else {
                        return CollageViewController.MORE_2V3H;
                    }
                } else if ((list.get(0).getRatio() < 0.9 && list.get(1).getRatio() < 0.9 && list.get(2).getRatio() > 1.1) ||
                        (list.get(0).getRatio() < 0.9 && list.get(1).getRatio() < 0.9) ||
                        (list.get(0).getRatio() < 0.9 && list.get(2).getRatio() < 0.9) ||
                        (list.get(1).getRatio() < 0.9 && list.get(2).getRatio() < 0.9)) {
                    // Same test applied to items 0, 1 and 2; it runs only after the 2V3H test has
                    // failed.
                    if (list.size() == 5) {
                        return CollageViewController.FIVE_3H2V;
                    } else {
                        return CollageViewController.MORE_3H2V;
                    }
                } else if ((list.get(2).getRatio() > 1.1 && list.get(3).getRatio() > 1.1 && list.get(4).getRatio() > 1.1) ||
                        (list.get(2).getRatio() > 1.1 && list.get(3).getRatio() > 1.1) ||
                        (list.get(2).getRatio() > 1.1 && list.get(4).getRatio() > 1.1) ||
                        (list.get(3).getRatio() > 1.1 && list.get(4).getRatio() > 1.1)) {
                    // At least two of items 2–4 are above 1.1. With more than five items this
                    // branch returns MORE_EQUAL rather than a MORE_2HS3V value.
                    if (list.size() == 5) {
                        return CollageViewController.FIVE_2HS3V;
                    } else {
                        return CollageViewController.MORE_EQUAL;
                    }
                } else if ((list.get(0).getRatio() > 1.1 && list.get(1).getRatio() > 1.1 && list.get(2).getRatio() > 1.1) ||
                        (list.get(0).getRatio() > 1.1 && list.get(1).getRatio() > 1.1) ||
                        (list.get(0).getRatio() > 1.1 && list.get(2).getRatio() > 1.1) ||
                        (list.get(1).getRatio() > 1.1 && list.get(2).getRatio() > 1.1)) {
                    // At least two of items 0–2 are above 1.1.
                    if (list.size() == 5) {
                        return CollageViewController.FIVE_3V2HS;
                    } else {
                        return CollageViewController.MORE_3V2HS;
                    }
                } else if (list.get(0).getRatio() < 1 && list.get(1).getRatio() < 1 && list.get(2).getRatio() < 1 && list.get(3).getRatio() < 1) {
                    // Last-resort classification by the orientation of the first four items, then
                    // by the first item alone.
                    return CollageViewController.MORE_HORIZONTAL;
                } else if (list.get(0).getRatio() > 1 && list.get(1).getRatio() > 1 && list.get(2).getRatio() > 1 && list.get(3).getRatio() > 1) {
                    return CollageViewController.MORE_VERTICAL;
                } else if (list.get(0).getRatio() < 1) {
                    return CollageViewController.MORE_HORIZONTAL;
                } else {
                    return CollageViewController.MORE_VERTICAL;
                }
            }
        }
        return null;
    }

    /**
     * Returns the decoded file's height divided by its width. When EXIF or MediaStore reports 90
     * or 270 degrees the division is swapped, so the value describes the upright image: a stored
     * 4000×3000 frame gives 0.75 unrotated and 1.333 when rotated 90. Any exception, including a
     * missing file that leaves bitmap null, returns 1.
     */
    public double getImageRatio(Context context, Uri fileUri) {
        try {
            int degree = getImageRotation(context, fileUri);
            File f = new File(fileUri.getPath());
            Bitmap bitmap = null;
            if (f.exists()) {
                bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            }
            if (degree == 90 || degree == 270) {
                return (double) bitmap.getWidth() / (double) bitmap.getHeight();
            } else {
                return (double) bitmap.getHeight() / (double) bitmap.getWidth();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Reads the EXIF orientation from the file named by the URI's path. ORIENTATION_UNDEFINED (0)
     * means there is no tag, and then the MediaStore orientation column is consulted instead. Any
     * failure leaves 0 degrees.
     */
    public int getImageRotation(Context context, Uri fileUri) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(Objects.requireNonNull(fileUri.getPath()));
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (exifOrientation == 0) {
                degree = getRotationFromMediaStore(context, fileUri);
            } else {
                degree = exifToDegrees(exifOrientation);
            }
        } catch (Exception ignored) {
        }

        return degree;
    }

    /**
     * Queries the URI for its ORIENTATION column and returns the first row's value, in degrees. A
     * null cursor gives 0.
     */
    private int getRotationFromMediaStore(Context context, Uri fileUri) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = context.getContentResolver().query(fileUri, columns, null, null, null);
        if (cursor == null) return 0;

        cursor.moveToFirst();

        int orientationIndex = cursor.getColumnIndex(columns[1]);
        int orientation = cursor.getInt(orientationIndex);
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return orientation;
    }


    /**
     * Tests whether a ratio is within about ten percent of square by inverting it. 1.05 gives
     * 0.952 and passes, 1.2 gives 0.833 and fails, and 0 gives infinity and fails. The accepted
     * band is therefore roughly 0.909 to 1.111, both ends exclusive.
     */
    private boolean insideLimit(double v) {
        double percentage = 1 / v;
        return percentage < 1.1 && percentage > 0.9;
    }

    /**
     * Flattens posts into one list of strings. For each post it adds the first comment's
     * Java-unescaped text, that commenter's image twice, and the first reply's commenter image. It
     * then adds every liker's image, and each media URL followed by its thumbnail when one is
     * present. Only the first post also adds its poster's image. Duplicates are kept, and an
     * exception part-way returns the entries gathered so far.
     */
    public List<String> getImageUrls(List<Datum> postsList) {
        List<String> imageList = new ArrayList<>();
        try {
            for (int i = 0; i < postsList.size(); i++) {

                List<DashBoadComments> commentsList = postsList.get(i).getComments();
                if (commentsList != null && commentsList.size() > 0) {

                    imageList.add(StringEscapeUtils.unescapeJava(commentsList.get(0).getText()));
                    imageList.add(commentsList.get(0).getUser().getImage());
                    imageList.add(commentsList.get(0).getUser().getImage());
                    if (commentsList.get(0).getChildren() != null && commentsList.get(0).getChildren().size() > 0) {
                        imageList.add(commentsList.get(0).getChildren().get(0).getUser().getImage());
                    }
                }
                if (i == 0) {
                    if (postsList.get(0).getPostedUser() != null)
                        imageList.add(postsList.get(0).getPostedUser().getImage());
                }
                List<PostedUser> likedUsersList = postsList.get(i).getLikedUsers();
                if (likedUsersList != null && likedUsersList.size() > 0) {

                    for (int j = 0; j < likedUsersList.size(); j++) {
                        imageList.add(likedUsersList.get(j).getImage());
                    }
                }

                List<PostMedium> postMediumList = postsList.get(i).getPostMedia();
                if (postMediumList != null && postMediumList.size() > 0) {
                    for (int j = 0; j < postMediumList.size(); j++) {
                        imageList.add(postMediumList.get(j).getUrl());
                        if (postMediumList.get(j).getThumbnail() != null)
                            imageList.add(postMediumList.get(j).getThumbnail());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageList;
    }

    /**
     * Requests permanent audio focus on the music stream; other apps that honour focus then pause
     * or stop playback. Returns true only when the request is granted. The listener ignores later
     * focus changes, and this method never abandons focus.
     */
    public boolean stopOtherBackgroundMusic(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                                              @Override
                                              public void onAudioFocusChange(int focusChange) {

                                              }
                                          },
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Opens ActivityMediaPlay with the list, condition, folder name and start position. The list
     * must be Serializable at runtime, such as an ArrayList; otherwise the cast throws, the catch
     * logs it and nothing opens. A null or empty list does nothing.
     */
    public void startActivityMediaPlay(Context context, List<?> data, String condition,
                                       String folderName, int position) {
        if (data != null && data.size() > 0) {
            try {
                Intent intent = new Intent(context, ActivityMediaPlay.class);
                intent.putExtra("data", (Serializable) data);
                intent.putExtra("condition", condition);
                intent.putExtra("folderName", folderName);
                intent.putExtra("position", position);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * String-list variant that also sets IsConversation and DownloadOption to true. It sends no
     * condition or folder name.
     */
    public void startActivityMediaImages(Context context, ArrayList<String> list,
                                         int position) {
        if (list != null && list.size() > 0) {
            try {
                Intent intent = new Intent(context, ActivityMediaPlay.class);
                intent.putStringArrayListExtra("data", list);
                intent.putExtra("position", position);
                intent.putExtra("IsConversation", true);
                intent.putExtra("DownloadOption", true);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens HelperActivity with fragment_key 20003 and a bundle holding the condition and
     * position. post_name is "Videos" only for the condition VideosFragment, compared ignoring
     * case, and "Photos" for every other value. A null condition throws inside the try, and
     * nothing opens.
     */
    public void openFeedMediaPosts(Context context, String condition, int position) {
        try {
            Bundle data = new Bundle();
            data.putString("condition", condition);
            data.putInt("position", position);
            Intent feedIntent = new Intent(context, HelperActivity.class);
            feedIntent.putExtra("fragment_key", 20003);
            feedIntent.putExtra("data", data);
            if (condition.equalsIgnoreCase("VideosFragment")) {
                feedIntent.putExtra("post_name", "Videos");
            } else {
                feedIntent.putExtra("post_name", "Photos");
            }
            context.startActivity(feedIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts feedList into the SharedDataManager singleton rather than the intent, so the opened
     * screen must read it from there; hasItem marks that case. It also sets isVertical and passes
     * token as the "tag" extra.
     */
    public void openFeedMediaPosts(Context context, String condition, int position, List<Datum> feedList, String token) {
        try {
            SharedDataManager.getManager().setList(feedList);
            Bundle data = new Bundle();
            data.putString("condition", condition);
            data.putInt("position", position);
            data.putBoolean("hasItem",true);
            Intent feedIntent = new Intent(context, HelperActivity.class);
            feedIntent.putExtra("fragment_key", 20003);
            feedIntent.putExtra("data", data);
            feedIntent.putExtra("isVertical",true);
            feedIntent.putExtra("tag",token);
            if (condition.equalsIgnoreCase("VideosFragment")) {
                feedIntent.putExtra("post_name", "Videos");
            } else {
                feedIntent.putExtra("post_name", "Photos");
            }
            context.startActivity(feedIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical variant that uses fragment_key 20002 and sets isVertical, without sharing any list.
     */
    public void openFeedMediaPostsVertically(Context context, String condition, int position) {
        try {
            Bundle data = new Bundle();
            data.putString("condition", condition);
            data.putInt("position", position);
            Intent feedIntent = new Intent(context, HelperActivity.class);
            feedIntent.putExtra("fragment_key", 20002);
            feedIntent.putExtra("isVertical",true);
            feedIntent.putExtra("data", data);
            if (condition.equalsIgnoreCase("VideosFragment")) {
                feedIntent.putExtra("post_name", "Videos");
            } else {
                feedIntent.putExtra("post_name", "Photos");
            }
            context.startActivity(feedIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the screen width by the ratio rounded to one decimal; the two factors of 100 cancel
     * out. A width of 1080 px and a ratio of 1.333 (rounded to "1.3") give 1404. Any formatting or
     * parsing failure falls back to the full screen width.
     */
    public int getValueBasedOnRatio(Context context, double ratio) {
        int screenWidth = Utility.getScreenWidth(context);
        Log.d("ImageRation-1->", "" + screenWidth);
        double intRatio = 0;
        try {
            intRatio = Double.parseDouble(String.format("%.1f", ratio));
            Log.d("ImageRation-2->", "" + intRatio);
            double ratioWidth = (screenWidth / 100.0) * (intRatio * 100);
            Log.d("ImageRation-3->", "" + ratioWidth);
            return (int) ratioWidth;
        } catch (Exception e) {
            e.printStackTrace();
            return screenWidth;
        }
    }

    /**
     * Maps only the three pure rotation tags to degrees. Flipped, transposed and normal
     * orientations all report 0.
     */
    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Parses a JSON array into a List of myType, using a List<T> type built at runtime so elements
     * become that class instead of Gson's generic maps. Malformed JSON returns null after logging,
     * and a null or empty string also yields null.
     */
    public <T> List<T> getResponseList(String responseStr, Class<T> myType) {
        List<T> list = null;
        try {
            Gson gson = new Gson();
            Type type = TypeToken.getParameterized(List.class, myType).getType();
            list = gson.fromJson(responseStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Asks the activity whether its overlay is showing. Only HelperActivity and MainActivity are
     * recognised; any other activity counts as not visible.
     */
    public boolean isOverlayLayoutVisible(Activity context) {
        boolean isVisible = false;
        if (context instanceof HelperActivity) {
            isVisible = ((HelperActivity) context).isOverlayLayoutVisible();
        } else if (context instanceof MainActivity) {
            isVisible = ((MainActivity) context).isOverlayLayoutVisible();
        }
        return isVisible;
    }

    /**
     * Runs the save on AsyncTask's thread pool, so it can run alongside other tasks instead of
     * waiting on the default serial executor.
     */
    public void saveTemporaryData(Context context, String which_screen, List<FeedMedia> feedMedia, ITaskComplete iTaskComplete) {
        new saveTemporaryData(context, which_screen, feedMedia, iTaskComplete).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Background task behind getMultipleFilePaths. fileList is filled on the worker thread and
     * handed to the callback in onPostExecute, which runs only after the worker has finished.
     */
    private class getMultipleFilePaths extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog = null;
        Activity context;
        List<Uri> imageList;
        IGetMultipleFilePaths iGetMultipleFilePaths;
        List<String> fileList = new ArrayList<>();

        private getMultipleFilePaths(Activity context, List<Uri> imageList, IGetMultipleFilePaths iGetMultipleFilePaths) {
            this.context = context;
            this.imageList = imageList;
            this.iGetMultipleFilePaths = iGetMultipleFilePaths;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the thread that called execute, which AsyncTask requires to be
            // the main thread, so the dialog is created there.
            progressDialog = Utils.getInstance().generateProgressDialog(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            for (int i = 0; i < imageList.size(); i++) {
                // ImageFilePath is tried first and readFilePath is the fallback. On Android N and
                // later the fallback copies the content into files/fileUploadTemp, so a returned
                // path may point to a copy rather than the original.
                String path = ImageFilePath.getPath(context, imageList.get(i));
                if (path == null || path.isEmpty()) {
                    path = readFilePath(context, imageList.get(i));
                }
                if (path != null && !path.isEmpty()) {
                    fileList.add(path);
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            iGetMultipleFilePaths.onSuccess(fileList);
        }
    }

    /**
     * Single-URI twin of getMultipleFilePaths. It passes the resolved path, possibly null, to the
     * callback.
     */
    private class getFilePath extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog = null;
        Activity context;
        Uri data;
        IGetFilePath iGetFilePath;

        private getFilePath(Activity context, Uri data, IGetFilePath iGetFilePath) {
            this.context = context;
            this.data = data;
            this.iGetFilePath = iGetFilePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = Utils.getInstance().generateProgressDialog(context);
        }

        @Override
        protected String doInBackground(String... strings) {
            String path = ImageFilePath.getPath(context, data);
            if (path == null || path.isEmpty()) {
                path = readFilePath(context, data);
            }
            return path;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A null path is passed through to the callback unchanged; there is no separate
            // failure call.
            iGetFilePath.onSuccess(result);
        }
    }

    /**
     * Wraps the private frame extractor. iGlideBitmap must not be null, because both outcomes call
     * it.
     */
    private class getThumbnailFromVideo extends AsyncTask<Void, Void, Void> {

        private String videoPath;
        private IGlideBitmap iGlideBitmap;
        private Bitmap bitmap;

        private getThumbnailFromVideo(String videoPath, IGlideBitmap iGlideBitmap) {
            this.videoPath = videoPath;
            this.iGlideBitmap = iGlideBitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            bitmap = getThumbnailFromVideo(videoPath);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the callback may update views directly.
            if (bitmap != null) {
                iGlideBitmap.onSuccess(bitmap);
            } else {
                iGlideBitmap.onFailure();
            }
        }
    }

    /**
     * Background worker for saveTemporaryData. setWhichScreen changes the FeedMedia objects in
     * place, so the caller's list also carries the new screen tag.
     */
    private class saveTemporaryData extends AsyncTask<Void, Void, Void> {

        private Context context;
        private String whichScreen;
        private List<FeedMedia> feedMediaList;
        private ITaskComplete iTaskComplete;
        private ProgressDialog progressDialog;

        private saveTemporaryData(Context context, String whichScreen, List<FeedMedia> feedMediaList, ITaskComplete iTaskComplete) {
            this.context = context;
            this.whichScreen = whichScreen;
            this.feedMediaList = feedMediaList;
            this.iTaskComplete = iTaskComplete;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before the worker starts and dismissed in onPostExecute.
            progressDialog = Utils.getInstance().generateProgressDialog(context);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A null or empty list, or an empty screen name, skips the database entirely, so
            // earlier rows for that screen remain. A null screen name throws at this check.
            if (feedMediaList != null && feedMediaList.size() > 0 && !whichScreen.isEmpty()) {
                for (int i = 0; i < feedMediaList.size(); i++) {
                    feedMediaList.get(i).setWhichScreen(whichScreen);
                }
                // Deleting before inserting makes the stored set for the screen exactly the new
                // list, instead of a merge with old rows.
                DatabaseClient.getInstance(context).getAppDatabase().feedMediaDao().deleteWhichScreen(whichScreen);
                DatabaseClient.getInstance(context).getAppDatabase().feedMediaDao().insertAll(feedMediaList);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (iTaskComplete != null) {
                // Always reports true, even when nothing was saved because the list was empty.
                iTaskComplete.onComplete(whichScreen, true);
            }
        }
    }

    /*Profile fragment instance */
    private ProfileFragment profileFragment;

    /**
     * Profile fragment held on the singleton. The getter returns null until setProfileFragment has
     * been called.
     */
    public ProfileFragment getProfileFragment() {
        return profileFragment;
    }

    public void setProfileFragment(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    private FragFeedHorizontal fragFeedHorizontal;

    /**
     * Returns null until setFragFeedHorizontal has been called; the reference then stays until
     * replaced.
     */
    public FragFeedHorizontal getFragFeedHorizontal() {
        return fragFeedHorizontal;
    }

    public void setFragFeedHorizontal(FragFeedHorizontal fragFeedHorizontal) {
        this.fragFeedHorizontal = fragFeedHorizontal;
    }

    /**
     * Formats a numeric string as US currency, with two decimals and grouping, so "1234.5" becomes
     * "$1,234.50". Null or empty input is returned as is, and non-numeric text throws
     * NumberFormatException. The result is also printed to standard output.
     */
    public static String convertToCurrencyString(Context context, String value) {
        if (TextUtils.isEmpty(value)) return value;
        double discountFare = Double.parseDouble(value);
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        System.out.println(format.format(discountFare));
        return format.format(discountFare);
    }


    /**
     * Builds an oval drawable filled with backgroundColorCode and outlined by a 10 px stroke in
     * outlineColorCode. Corner radii apply only to rectangle shapes, so the zeros set here do not
     * change the oval.
     */
    public static GradientDrawable drawCircle(int backgroundColorCode, int outlineColorCode) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0}); // default 0
        circle.setColor(backgroundColorCode); // set background color
        circle.setStroke(10, outlineColorCode);  // set border color
        return circle;
    }


    /**
     * URLSpan that draws its text bold, black and without underline. Clicks keep URLSpan's default
     * behaviour of opening the URL.
     */
    public static class URLSpanNoUnderline extends URLSpan {

        private Context context;

        public URLSpanNoUnderline(Context context, String url) {
            super(url);
            this.context = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            // setFakeBoldText thickens the glyphs by stroking, so the text looks bold even when
            // the typeface has no bold variant.
            ds.setFakeBoldText(true);
            ds.setColor(context.getResources().getColor(R.color.black));
        }

    }

    /**
     * Returns start and end offsets of successive regex matches; each search resumes at the
     * previous match's end, so matches never overlap. The offsets refer to body and stay valid in
     * any SpannableString that begins with the same text.
     */
    public static ArrayList<int[]> getSpans(String body, String spancss) {
        ArrayList<int[]> spans = new ArrayList<int[]>();
        Pattern pattern = Pattern.compile(spancss);
        Matcher matcher = pattern.matcher(body);

        int start = 0;
        while (matcher.find(start)) {
            int[] currentSpan = new int[2];
            currentSpan[0] = matcher.start();
            currentSpan[1] = matcher.end();
            spans.add(currentSpan);

            start = matcher.end();
        }
        return spans;
    }

    /**
     * Attaches a Hashtag span over each range, with flags 0. Every range must lie within
     * commentsContent, or setSpan throws IndexOutOfBoundsException.
     */
    public static void setSpanComment(Context context, SpannableString commentsContent, ArrayList<int[]> hashtagspans) {
        for (int i = 0; i < hashtagspans.size(); i++) {
            int[] a = hashtagspans.get(i);
            int start = a[0];
            int end = a[1];
            commentsContent.setSpan(new Hashtag(context, true), start, end, 0);
        }
    }

    /**
     * Same as setSpanComment, but each Hashtag span gets onResultListener, so taps reach the
     * caller.
     */
    public static void setSpanCommentScreenComment(Context context, SpannableString commentsContent, ArrayList<int[]> hashtagspans, OnResultListener onResultListener) {
        for (int i = 0; i < hashtagspans.size(); i++) {
            int[] a = hashtagspans.get(i);
            int start = a[0];
            int end = a[1];
            Hashtag hashtag = new Hashtag(context, true);
            hashtag.setOnResultClickListner(onResultListener);
            commentsContent.setSpan(hashtag, start, end, 0);
        }
    }

    /**
     * Mention counterpart of setSpanCommentScreenComment, using CalloutLink spans that are each
     * connected to onResultListener.
     */
    public static void setSpanUname(Context context, SpannableString commentsContent, ArrayList<int[]> spans, OnResultListener onResultListener) {
        for (int i = 0; i < spans.size(); i++) {
            int[] a = spans.get(i);
            int start = a[0];
            int end = a[1];
            CalloutLink calloutLink = new CalloutLink(context, true);
            calloutLink.setOnResultClickListner(onResultListener);
            commentsContent.setSpan(calloutLink, start, end, 0);
        }
    }

    /**
     * Replaces every URLSpan in the view's text with a DefensiveURLSpan over the same range, built
     * from the original URL, then sets the rebuilt text. Spans of other types carry over through
     * the SpannableString copy.
     */
    public static void stripUnderlines(Context context, TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(context, span.getURL());
            s.setSpan(new DefensiveURLSpan(span.getURL(), true), start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Shows data followed by "..See More" and makes that suffix a grey clickable span. Tapping it
     * marks the model as expanded and redraws the view with the model's full text through
     * setShowlessText. Hashtag and mention spans are computed on data, and their offsets carry
     * over unchanged because data is the start of the displayed text.
     */
    public static void setShowMoreText(Context context, String data, TextView textView,
                                       int position, Datum listModel,
                                       OnResultListener onResultListener) {


        SpannableString ss = new SpannableString(data + "..See More");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listModel.setSelectSeeMore(true);
                // The clicked view is this same TextView, cast back so the full text can be
                // rendered into it.
                setShowlessText(context, listModel.getText(), ((TextView) textView), position, onResultListener);
                Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Linkify.addLinks(((TextView) textView), Linkify.ALL);
                stripUnderlines(context, (TextView) textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ArrayList<int[]> mentionSpans;
        // In these patterns a match can begin on the space just before "#" or "@", so a span then
        // also covers that leading space.
        String hashTagString = "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)";
        String mentionString = "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*";
        ArrayList<int[]> hashtagSpans = getSpans(data, hashTagString);
        mentionSpans = getSpans(data, mentionString);
        setSpanComment(context, ss, hashtagSpans);
        setSpanUname(context, ss, mentionSpans, onResultListener);

        Linkify.addLinks(textView, Linkify.ALL);
        Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        stripUnderlines(context, textView);


        // The click span and the grey colour span cover exactly the appended suffix, from
        // data.length() to the end of the text.
        ss.setSpan(clickableSpan, data.length(), ss.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#b2b1b1"));
        ss.setSpan(foregroundColorSpan, data.length(), ss.length(), 0);
        textView.setText(ss);
        // LinkMovementMethod is what sends taps on the text to ClickableSpan.onClick. The
        // transparent highlight hides the tint shown while the span is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Twin of setShowMoreText for comments; only the model type differs.
     */
    public static void setShowMoreCommentText(Context context, String data, TextView textView,
                                              int position, CommentsListModel listModel,
                                              OnResultListener onResultListener) {


        SpannableString ss = new SpannableString(data + "..See More");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                listModel.setSelectSeeMore(true);
                setShowlessText(context, listModel.getText(), ((TextView) textView), position, onResultListener);
                Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Linkify.addLinks(((TextView) textView), Linkify.ALL);
                stripUnderlines(context, (TextView) textView);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ArrayList<int[]> mentionSpans;
        String hashTagString = "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)";
        String mentionString = "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*";
        ArrayList<int[]> hashtagSpans = getSpans(data, hashTagString);
        mentionSpans = getSpans(data, mentionString);
        setSpanComment(context, ss, hashtagSpans);
        setSpanUname(context, ss, mentionSpans, onResultListener);

        Linkify.addLinks(textView, Linkify.ALL);
        Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        stripUnderlines(context, textView);


        ss.setSpan(clickableSpan, data.length(), ss.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#b2b1b1"));
        ss.setSpan(foregroundColorSpan, data.length(), ss.length(), 0);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Renders the full text with hashtag and mention spans connected to the listener. Linkify then
     * adds web, email and phone links, and stripUnderlines restyles them.
     */
    public static void setHashMentions(Context context, TextView textView, String data,
                                       OnResultListener onResultListener) {
        ArrayList<int[]> mentionSpans;
        String hashTagString = "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)";
        String mentionString = "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*";
        ArrayList<int[]> hashtagSpans = getSpans(data, hashTagString);
        mentionSpans = getSpans(data, mentionString);
        SpannableString ss = new SpannableString(data);
        setSpanCommentScreenComment(context, ss, hashtagSpans, onResultListener);
        setSpanUname(context, ss, mentionSpans, onResultListener);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(textView, Linkify.ALL);
        Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        stripUnderlines(context, textView);
    }

    /**
     * Full-text rendering used after "See More" is tapped. Hashtags here get Hashtag spans without
     * a listener, so only mentions report taps to onResultListener.
     */
    public static void setShowlessText(Context context, String data, TextView textView,
                                       int position,
                                       OnResultListener onResultListener) {
        SpannableString ss = new SpannableString(data);

        ArrayList<int[]> mentionSpans;
        String hashTagString = "(?:^|\\\\s||\\\\n|$|[ ])#(\\w+)";
        String mentionString = "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*";
        ArrayList<int[]> hashtagSpans = getSpans(data, hashTagString);
        mentionSpans = getSpans(data, mentionString);
        setSpanComment(context, ss, hashtagSpans);
        setSpanUname(context, ss, mentionSpans, onResultListener);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ss);
        Linkify.addLinks(textView, Linkify.ALL);
        Pattern pattern1 = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
        stripUnderlines(context, textView);
    }

    /**
     * Converts bytes to megabytes using 1024-based units: 5,242,880 bytes gives 5120 KB and then
     * 5.0.
     */
    public static Double getFileSize(File file) {
//        Convert the Bytes to KBytes
        Double length = Double.valueOf(file.length());
        Double fileSizeInKB = Double.valueOf(length / 1024);

//        Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        Double fileSizeInMB = fileSizeInKB / 1024;
        return fileSizeInMB;
    }

    /**
     * Compresses the image to JPEG with Compressor and returns the new path. On IOException it
     * falls back to Utility.compressImage on the original path; other exception types are not
     * caught.
     */
    public static String compressImagePath(File file, Context context) {
        String comPath = "";
        try {
            comPath = new Compressor(context).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(file).getPath();
        } catch (IOException e) {
            e.printStackTrace();
            String resizePath = Utility.compressImage(file.getAbsolutePath(), false);
            comPath = resizePath;
        }
        return comPath;
    }

    /**
     * Reads the duration metadata in milliseconds and truncates it to whole minutes, so 150,000 ms
     * gives 2 and anything under 60,000 gives 0. A missing duration makes parseLong throw
     * NumberFormatException, which reaches the caller.
     */
    public static long getVideoFileLength(Context context, Uri videoUri) {
        long millimeter = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, videoUri);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long timeInMillisec = Long.parseLong(time);
        millimeter = TimeUnit.MILLISECONDS.toMinutes(timeInMillisec);
        try { retriever.release(); } catch (IOException e) { e.printStackTrace(); }
        return millimeter;
    }

    /**
     * Creates a MINI_KIND thumbnail and writes it as JPEG to a fixed file name, so each call
     * overwrites the previous thumbnail. The path is set before writing, so it is returned even
     * when the write then fails.
     */
    public static String getThumbNailFromVideo(Context context, String videoPath) {
        String comPath = null;
        try {
            Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
            // The ".Zalvolia" parent must exist before getVideoImageFilename runs, because that
            // method uses mkdir, which creates only the last directory in the path.
            File path = new File(context.getExternalFilesDir(null), ".Zalvolia");
            if (!path.exists()) {
                path.mkdir();
            }
            File file = new File(getVideoImageFilename(context, "zalvolia_video_thumb.jpg"));
            comPath = file.getPath();
            /*write data to file*/
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bmThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] byteArray = bytes.toByteArray();
            FileOutputStream fos = new FileOutputStream(file.getPath());
            fos.write(byteArray);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return comPath;
    }

    /**
     * Returns a path inside .Zalvolia/Temp_thumbnails under the app's external files directory,
     * creating only that final folder. If getExternalFilesDir returns null, this call throws
     * NullPointerException.
     */
    public static String getVideoImageFilename(Context context, String filename) {
        File file = new File(context.getExternalFilesDir(null).getPath() + File.separator + ".Zalvolia/Temp_thumbnails/");
        if (!file.exists()) {
            file.mkdir();
        }
        return (file.getAbsolutePath() + "/" + filename);
    }

    /**
     * Video-poster variant of setOfflineImage without GIF handling, circle option or callback. A
     * cached file is shown by URI; otherwise the downloaded bitmap is shown and cached in
     * folderName.
     */
    public void setOfflineVideoImage(Context context, String imageUrl, final ImageView imageView,
                                     final String folderName) {
        try {
            final String finalFolderName = folderName == null ? "" : folderName;
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
            final String fileName = getFileNameFromURL(imageUrl);
            File file = checkImageFileExist(context, finalFolderName, fileName);
            if (file != null) {
                imageView.setImageURI(Uri.fromFile(file));
            } else {
                Glide.with(context).asBitmap().
                        load(imageUrl).
                        apply(options).
                        into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    imageView.setImageBitmap(resource);

                                }
                                saveBitmapToStorage(context, resource, fileName, finalFolderName);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the mapped values of every mention in originalText whose trimmed, lowercased text
     * is a key in list. The ArraySet keeps each value once, and a null map returns an empty list.
     * The text rewritten into "@[value]" form is only logged, not returned.
     */
    public static ArrayList<String> parseMentionUsersFormat(String originalText,
                                                            HashMap<String, String> list) {
        Set<String> hashSet = new ArraySet<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (list == null) {
            stringArrayList.addAll(hashSet);
            return stringArrayList;
        }
        String modifiedText = originalText;
        Pattern pattern1 = getMentionPattern();
        Matcher matcher1 = pattern1.matcher(originalText);
        while (matcher1.find()) {
            // trim drops the leading space a match can include, so keys in the map must be the
            // bare "@name" text in lowercase.
            String mentionText = originalText.substring(matcher1.start(), matcher1.end()).trim();
            if (list.containsKey(mentionText.toLowerCase())) {
                modifiedText = modifiedText.replace(mentionText, "@[" + list.get(mentionText.toLowerCase()) + "]");
                if (!hashSet.contains(mentionText.toLowerCase()))
                    hashSet.add(list.get(mentionText.toLowerCase()));
            }

        }
        Logger.d("parse_mention", modifiedText);
        stringArrayList.addAll(hashSet);
        return stringArrayList;
    }

    /**
     * Returns the same mention pattern the span helpers use inline, compiled anew on every call.
     */
    private static Pattern getMentionPattern() {
        String mentionString = "(?:^|\\\\s||\\\\n|$|[ ])@[a-zA-Z0-9._-]*";
        return Pattern.compile(mentionString);
    }

    /**
     * Maps a size to a compression quality using thresholds with exclusive upper bounds. Below 100
     * gives 100, below 200 gives 95, below 500 gives 75, below 1000 gives 60, below 2000 gives 45,
     * below 5000 gives 30, below 10000 gives 10, and anything larger gives 5. For example, exactly
     * 100 falls in the second band and gets 95.
     */
    public static int getCompressionQuality(double fileSize) {
        int compressionQuality;
        if (fileSize < 100) {
            compressionQuality = 100;
        } else if (fileSize < 100 * 2) {
            compressionQuality = 95;
        } else if (fileSize < 100 * 5) {
            compressionQuality = 75;
        } else if (fileSize < 100 * 10) {
            compressionQuality = 60;
        } else if (fileSize < 100 * 20) {
            compressionQuality = 45;
        } else if (fileSize < 100 * 50) {
            compressionQuality = 30;
        } else if (fileSize < 100 * 100) {
            compressionQuality = 10;
        } else {
            compressionQuality = 5;
        }
        return compressionQuality;
    }
}
