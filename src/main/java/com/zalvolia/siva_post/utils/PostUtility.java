/*
 * Builds the HTML header for a post and formats a post timestamp for display. getTaggedPeoples
 * puts the poster's full name in bold black and, when people are tagged, adds an "is with …"
 * phrase. It also unescapes the post's text in place as a side effect. getDateStamp turns a
 * "yyyy-MM-dd HH:mm:ss" string into a month/day/year plus " at " and a 12-hour time.
 */
package com.zalvolia.siva_post.utils;

import android.content.Context;

import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.modelclasses.Datum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;

public class PostUtility {

    /**
     * The tag phrase depends on the count. One person gives "is with A", two give "is with A and
     * B", and three or more name the first two and count the rest. For example, five tagged people
     * give "A, B" followed by "3 Others.". The tag list must be non-null, since its size is read
     * first.
     */
    public static String getTaggedPeoples(Context context, Datum postViewModel) {
        String tagged = "";
        if (postViewModel.getTagPeople().size() > 0) {
            if (postViewModel.getTagPeople().size() == 1) {
                tagged = "is with <b><font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)) + "</font></b>";
            } else if (postViewModel.getTagPeople().size() == 2) {
                tagged = "is with <b><font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)) + "</font></b>" + " and <b><font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)) + "</font></b>";
            } else if (postViewModel.getTagPeople().size() > 2) {
                int otherMerged = postViewModel.getTagPeople().size() - 2;
                tagged = "is with <b><font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getTagPeople().get(0)) + ", " + ProfileUtils.getFullname(postViewModel.getTagPeople().get(1)) + "</font></b>" + " and <b>" + otherMerged + " Others.</b>";
            }
        }
        // Mutates the passed model, so calling this twice on the same post unescapes its text
        // twice.
        postViewModel.setText(StringEscapeUtils.unescapeJava(postViewModel.getText()));
        String result = "";
        // An empty phrase means nobody was tagged.
        if (tagged.isEmpty()) {
            result = "<b> <font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getPostedUser()) + "</b> </font>";
        } else {
            result = "<b> <font color='#000000'>" + ProfileUtils.getFullname(postViewModel.getPostedUser()) + "</font></b> " + tagged;
        }
        return result;
    }


    /**
     * Parsing and formatting use the default locale and time zone. On a parse failure the stack
     * trace is printed and an empty string is returned.
     */
    public static String getDateStamp(String timeInStrings) {
        String datetime = "";
        SimpleDateFormat iso8601Format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date date = iso8601Format.parse(timeInStrings);
            SimpleDateFormat sdpf = new SimpleDateFormat("MMM dd, yyyy");
            SimpleDateFormat stpf = new SimpleDateFormat("h:mm a");
            datetime = sdpf.format(date) + " at " + stpf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return datetime;
    }


}
