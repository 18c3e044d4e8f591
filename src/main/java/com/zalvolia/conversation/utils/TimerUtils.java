/*
 * Turns epoch-millisecond timestamps and second counts into display strings: clock-style
 * durations, fixed date patterns, and relative labels such as "now", "3 days ago", "Today" or
 * "Yesterday". The three relative methods first format the timestamp to local text with getDate,
 * then read it back through a UTC formatter into a Date. The elapsed time since that Date picks a
 * label. Several branches hand off to the fixed-pattern methods getConvertedTime,
 * getConvertedDate, getConvertedDateTime and getConvertedDateTimeYear. No state is shared between
 * calls, since every formatter and Calendar is created fresh inside each method.
 */
package com.zalvolia.conversation.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimerUtils {

    private static final String TAG = "TimerUtils";

    /**
     * Splits a second count into hour, minute and second parts, with hours wrapping at 24 and
     * whole days dropped. For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so "1:02:05",
     * while 90000 gives 25 hours, which wraps to "1:00:00". Minutes and seconds are zero-padded to
     * two digits; hours are not padded.
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / (60 * 60)) % 24;
        return String.format("%d:%02d:%02d", h, m, s);
    }

    /**
     * Formats the instant with the caller's pattern in the device's default time zone and locale;
     * the Calendar only carries the millisecond value into a Date.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        Log.d(TAG, "getDate() called with: milliSeconds = [" + milliSeconds + "], dateFormat = [" + dateFormat + "]");
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns a coarse English "ago" label for how long before the current device time the
     * timestamp lies. A timestamp in the future gives a negative difference, which is below the
     * first threshold, so it yields "now".
     */
    public static String compareDateToAgoFormat(long milliseconds) {
        Log.d(TAG, "compareDateToAgoFormat() called with: milliseconds = [" + milliseconds + "]");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z  yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // If parsing throws, past falls back to the given milliseconds before the difference
        // checks below.
        Date past = null;
        // Same pattern as the UTC formatter above, so the text it produces is in the shape that
        // formatter expects to parse.
        String date = getDate(milliseconds, "EEE MMM dd HH:mm:ss z  yyyy");
        Log.d(TAG, "compareDateToAgoFormat: date :" + date);

        // Re-read the local date text through the UTC formatter
        try {
            past = sdf.parse(date);
            // The parsed Date is formatted again and passed to the String-based Date constructor;
            // any exception from either step lands in the catch below.
            past = new Date(sdf.format(past));
        } catch (Exception e) {
            e.printStackTrace();
            past = new Date(milliseconds);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();

        // Every later check recomputes the same difference and converts it with TimeUnit, which
        // truncates toward zero. Because the checks run in order, each one only sees differences
        // the earlier ones let through.
        if (TimeUnit.MILLISECONDS.toMillis(now.getTime() - past.getTime()) < 60 * 1000)
            return "now";
        // Reached only at 60 seconds or more, so this branch always reports "1 minute ago".
        if (TimeUnit.MILLISECONDS.toMinutes(now.getTime() - past.getTime()) < 2)
            return TimeUnit.MILLISECONDS.toMinutes(now.getTime() - past.getTime()) + " minute ago";
        // The bound is inclusive, so a 60-minute gap still reads "60 minutes ago"; gaps of 61 to
        // 119 minutes fall to the next check as "1 hour ago".
        if (TimeUnit.MILLISECONDS.toMinutes(now.getTime() - past.getTime()) <= 60)
            return TimeUnit.MILLISECONDS.toMinutes(now.getTime() - past.getTime()) + " minutes ago";
        if (TimeUnit.MILLISECONDS.toHours(now.getTime() - past.getTime()) < 2)
            return TimeUnit.MILLISECONDS.toHours(now.getTime() - past.getTime()) + " hour ago";
        if (TimeUnit.MILLISECONDS.toHours(now.getTime() - past.getTime()) <= 23)
            return TimeUnit.MILLISECONDS.toHours(now.getTime() - past.getTime()) + " hours ago";
        // Covers 24 to 47 hours, which truncate to one day.
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 2)
            return TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) + " day ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) <= 30)
            return TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) + " days ago";
        // From here months are fixed 30-day buckets: 31 to 59 days is one month, 60 to 89 is two
        // months, and so on. For example, 95 days falls in the 90 to 119 bucket and gives "3
        // months ago".
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) > 30 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 60)
            return "1 month ago";

        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 60 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 90)
            return "2 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 90 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 120)
            return "3 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 120 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 150)
            return "4 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 150 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 180)
            return "5 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 180 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 210)
            return "6 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 210 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 240)
            return "7 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 240 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 270)
            return "8 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 270 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 300)
            return "9 months ago";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 300 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 330)
            return "10 months ago";
        // Anything at 360 days or more, however old, ends in the else branch as "1 year ago".
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) >= 330 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 360)
            return "11 months ago";
        else {
            return "1 year ago";
        }
    }

    /**
     * Day of month and abbreviated English month in the default time zone, for example "07-Mar".
     */
    public static String getConvertedDDMMM(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date currentTime = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM", Locale.ENGLISH);
        String currentTimeStr = sdf.format(currentTime);
        Log.d(TAG, "getConvertedDateTime: result : " + currentTimeStr);
        return currentTimeStr;
    }

    public static String getConvertedTime(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date currentTime = calendar.getTime();
        // HH is the 24-hour field, so with the AM/PM marker an afternoon time reads like "14:05
        // PM".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);
        String currentTimeStr = sdf.format(currentTime);
        Log.d(TAG, "getConvertedDateTime: result : " + currentTimeStr);
        return currentTimeStr;
    }

    /**
     * Two-digit day, month and year, for example "07/03/24".
     */
    public static String getConvertedDate(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date currentTime = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
        String currentTimeStr = sdf.format(currentTime);
        Log.d(TAG, "getConvertedDateTime: result : " + currentTimeStr);
        return currentTimeStr;
    }

    public static String getConvertedDateTime(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date currentTime = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM HH:mm a", Locale.ENGLISH);
        String currentTimeStr = sdf.format(currentTime);
        Log.d(TAG, "getConvertedDateTime: result : " + currentTimeStr);
        return currentTimeStr;
    }

    /**
     * Same as getConvertedDateTime but with a comma after the month and the four-digit year at the
     * end.
     */
    public static String getConvertedDateTimeYear(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date currentTime = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, HH:mm a yyyy", Locale.ENGLISH);
        String currentTimeStr = sdf.format(currentTime);
        Log.d(TAG, "getConvertedDateTimeYear: result : " + currentTimeStr);
        return currentTimeStr;
    }

    /**
     * Same timestamp handling as compareDateToAgoFormat, but the result is a day-level label or a
     * formatted date instead of a count.
     */
    public static String getConvertedZalvoliaDate(long milliseconds) {
        Log.d(TAG, "getConvertedZalvoliaDate() called with: milliseconds = [" + milliseconds + "]");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z  yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date past = null;
        String date = getDate(milliseconds, "EEE MMM dd HH:mm:ss z  yyyy");
        Log.d(TAG, "getConvertedZalvoliaDate: date :" + date);

        // Re-read the local date text through the UTC formatter
        try {
            past = sdf.parse(date);
            past = new Date(sdf.format(past));
        } catch (Exception e) {
            e.printStackTrace();
            past = new Date(milliseconds);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();

        if (TimeUnit.MILLISECONDS.toMillis(now.getTime() - past.getTime()) < 60 * 1000)
            return "Now";
        // Reached only for gaps of one minute up to 24 hours of elapsed time. A message from late
        // on the previous calendar day can therefore still read "Today".
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 1)
            return "Today";
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 2)
            return "Yesterday";
        // The formatted branches use the original milliseconds, not the re-parsed Date, so the
        // shown date is in the device's local time.
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) <= 30)
            return getConvertedDateTime(milliseconds);
        // Only gaps of 31 to 59 days include the year. Older timestamps drop back to the yearless
        // form in the else branch.
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) > 30 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 60)
            return getConvertedDateTimeYear(milliseconds);
        else {
            return getConvertedDateTime(milliseconds);
        }

    }


    /**
     * Chat-list variant of getConvertedZalvoliaDate. Within 24 hours it shows the clock time
     * instead of "Today", and from two days on every branch returns the "dd/MM/yy" form.
     */
    public static String getConvertedZalvoliaDateForChatBox(long milliseconds) {
        // Log text reuses the getConvertedZalvoliaDate name.
        Log.d(TAG, "getConvertedZalvoliaDate() called with: milliseconds = [" + milliseconds + "]");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z  yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date past = null;
        String date = getDate(milliseconds, "EEE MMM dd HH:mm:ss z  yyyy");
        Log.d(TAG, "getConvertedZalvoliaDate: date :" + date);

        // Re-read the local date text through the UTC formatter
        try {
            past = sdf.parse(date);
            past = new Date(sdf.format(past));
        } catch (Exception e) {
            e.printStackTrace();
            past = new Date(milliseconds);
        }

        Date now = new Date();
        if (TimeUnit.MILLISECONDS.toMillis(now.getTime() - past.getTime()) < 60 * 1000)
            return "Now";
        // Elapsed-time check, not calendar-day check: anything under 24 hours old shows only its
        // time via getConvertedTime.
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 1)
            return getConvertedTime(milliseconds);
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 2)
            return "Yesterday";

        // This check and the two after it all return getConvertedDate, so every gap of two days or
        // more produces the same "dd/MM/yy" string.
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) <= 30)
            return getConvertedDate(milliseconds);
        if (TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) > 30 && TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime()) < 60)
            return getConvertedDate(milliseconds);
        else return getConvertedDate(milliseconds);
    }

    /**
     * Logs several renderings of the timestamp and returns only the abbreviated month name, a
     * space, and the unpadded day of month. For the seventh of March that gives "Mar 7", with the
     * month name taken from the default locale.
     */
    public static String getConvertedDate1(long milliseconds) {
        // Formats with day, month, year, millisecond and numeric zone offset; the result is only
        // printed and logged.
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss:SSS Z");
        Date resultdate = new Date(milliseconds);
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        Log.d(TAG, "convertTime: sdf : " + sdf1.format(resultdate));

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MMM", Locale.ENGLISH);
        Log.d(TAG, "convertTime: sdf1 : " + sdf2.format(resultdate));

        System.out.println(sdf.format(resultdate));
        Log.d(TAG, "convertTime: simple : " + sdf.format(resultdate));

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DATE);
        // Calendar.HOUR is the 12-hour field (0 to 11), unlike HOUR_OF_DAY; like the other fields
        // read here it is only logged.
        int hour = cal.get(Calendar.HOUR);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        String monthName = new SimpleDateFormat("MMMM").format(cal.getTime());
        String monthNameShortCut = new SimpleDateFormat("MMM").format(cal.getTime());
        Log.d(TAG, "convertTime: year : " + year);
        Log.d(TAG, "convertTime: month : " + month);
        Log.d(TAG, "convertTime: day : " + date);
        Log.d(TAG, "convertTime: hours : " + hour);
        Log.d(TAG, "convertTime: minutes : " + min);
        Log.d(TAG, "convertTime: seconds : " + sec);
        Log.d(TAG, "convertTime: monthName : " + monthName);
        Log.d(TAG, "convertTime: monthNameShortCut : " + monthNameShortCut);
        // The date here is Calendar.DATE, the day of month, joined without zero padding.
        String convertedDate = monthNameShortCut + " " + date;
        Log.d(TAG, "convertTime: convertedDate : " + convertedDate);

        return convertedDate;
    }

}
