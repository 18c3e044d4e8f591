/*
 * Static helpers that answer profile questions from the user JSON stored by PrefUtils'
 * context-less instance. Each call parses the stored JSON again, so setPrefContext must have run
 * first. A role of "USER", compared ignoring case, marks a personal profile with first and last
 * names; other roles use the business name. The two name builders turn a PostedUser into display
 * text.
 */
package com.zalvolia.Utils;

import android.text.TextUtils;

import com.zalvolia.modelclasses.PostedUser;
import com.zalvolia.modelclasses.UserProfile;

import org.apache.commons.lang3.StringEscapeUtils;

public class ProfileUtils {


    /**
     * True once setUser has stored a profile.
     */
    public static boolean isUserDataAvailable() {
        return PrefUtils.getInstance().getUserDetails() != null;
    }

    /**
     * Returns null when no user is stored.
     */
    public static String getUserName() {
        // For a personal user, the last name is appended after a space only when present: first
        // "Sam" with no last name gives "Sam".
        if (PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getUser_role().equalsIgnoreCase("USER")) {
            return PrefUtils.getInstance().getUserDetails().getFirst_name() +
                    (PrefUtils.getInstance().getUserDetails().getLast_name() != null ? " " + PrefUtils.getInstance().getUserDetails().getLast_name() : "");
        } else {
            return PrefUtils.getInstance().getUserDetails() != null ? PrefUtils.getInstance().getUserDetails().getBusiness_name() : null;
        }
    }

    /**
     * Requires a stored user; with none, getUsername is called on null and a NullPointerException
     * follows, as in getUserRole and getBusinessname.
     */
    public static String getUniqueUsername() {
        return PrefUtils.getInstance().getUserDetails().getUsername();
    }

    public static String getBusinessUniqueUsername() {
        // Null-safe variant of getUniqueUsername.
        return PrefUtils.getInstance().getUserDetails() != null ? PrefUtils.getInstance().getUserDetails().getUsername() : null;
    }

    public static String getUserRole() {
        return PrefUtils.getInstance().getUserDetails().getUser_role();
    }

    public static String getBusinessname() {
        return PrefUtils.getInstance().getUserDetails().getBusiness_name();
    }

    public static String getFirstname() {
        // Returns null for business roles as well as when no user is stored.
        if (PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getUser_role().equalsIgnoreCase("USER")) {
            return PrefUtils.getInstance().getUserDetails().getFirst_name();
        } else {
            return null;
        }
    }

    public static String getLastName() {
        if (PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getUser_role().equalsIgnoreCase("USER") && PrefUtils.getInstance().getUserDetails().getLast_name() != null) {
            return PrefUtils.getInstance().getUserDetails().getLast_name();
        } else {
            return null;
        }
    }

    public static String getProfilePicURL() {
        // Falls back to "" here, unlike getProfileCoverPicURL, which returns null.
        return PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getImage() != null ? PrefUtils.getInstance().getUserDetails().getImage() : "";
    }

    public static String getProfileCoverPicURL() {
        return PrefUtils.getInstance().getUserDetails() == null ? null : PrefUtils.getInstance().getUserDetails().getCover_pic();
    }

    public static int getProfileID() {
        // Returns 0 when no user is stored; getLkedUsedFullname compares against this id.
        return PrefUtils.getInstance().getUserDetails() != null ? PrefUtils.getInstance().getUserDetails().getId() : 0;
    }

    /**
     * Stores the user again with the new cover picture; nothing is stored when no user is.
     */
    public static void setCoverPic(String url) {
        UserProfile userProfile = PrefUtils.getInstance().getUserDetails();
        if (userProfile != null) {
            userProfile.setCover_pic(url);
            // Serializes the whole profile again, replacing the stored JSON.
            setUser(userProfile);
        }
    }

    public static void setUser(UserProfile userProfile) {
        PrefUtils.getInstance().setUser(userProfile);
    }

    public static boolean isPersonalProfile() {
        // Reads the stored user's role, while isBusinessProfile reads the business switch entry,
        // so both can be true together.
        return PrefUtils.getInstance().getUserDetails() != null && PrefUtils.getInstance().getUserDetails().getUser_role().equalsIgnoreCase("USER");
    }

    public static boolean isBusinessProfile() {
        return PrefUtils.getInstance().getBusinessSwitchUser() != null && !TextUtils.isEmpty(PrefUtils.getInstance().getBusinessSwitchUser().getRequestedaccounttype());

    }

    /**
     * Returns the user's full name, or "You" when the user is the logged-in profile.
     */
    public static String getLkedUsedFullname(PostedUser postedUser) {
        String fullName = "";
        // Falls back to the business name only when both names are null; a null first name with
        // last name "Last" gives " Last" with a leading space.
        if (postedUser.getFirstName() != null || postedUser.getLastName() != null) {
            if (postedUser.getFirstName() != null)
                fullName += postedUser.getFirstName();
            if (postedUser.getLastName() != null)
                fullName += " " + postedUser.getLastName();

        } else {
            fullName = postedUser.getBusiness_name();
        }
        // Checked last so it overrides any name; with no stored user the id is 0, so a posted user
        // with id 0 also becomes "You".
        if (postedUser.getId() == ProfileUtils.getProfileID())
            fullName = "You";
        return fullName;
    }

    public static String getFullname(PostedUser postedUser) {
        String fullName = "";
        // Chooses by role, unlike getLkedUsedFullname, which chooses by which names are present.
        if (postedUser.getUser_role().equalsIgnoreCase("USER")) {
            if (postedUser.getFirstName() != null)
                fullName += postedUser.getFirstName();
            if (postedUser.getLastName() != null)
                fullName += " " + postedUser.getLastName();

        } else {
            fullName = postedUser.getBusiness_name();
        }
        // Turns Java escape sequences into characters, for example a backslash followed by n into
        // a newline; a null business name stays null.
        return StringEscapeUtils.unescapeJava(fullName);
    }

}
