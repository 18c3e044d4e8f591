/*
 * Holds shared string keys and integer codes as constants, so code that writes a value and code
 * that reads it can name the same key.
 */
package com.zalvolia.Utils;

public class Params {
    /**
     * Several string values differ from their constant names, and CATEGORYID is upper case unlike
     * most others, so match keys by constant rather than by guessing the string.
     */
    public static final String USERTOKEN = "odcettoken";
    public static final String POSTID = "postid";

    public static final String USERID = "userId";
    public static final String CATEGORYID = "CATEGORYID";
    public static final String POSITION = "itemposition";
    public static final String MESSAGE = "message";
    public static final String SOURCE = "source";
    public static final String TYPE = "type";
    public static final String EDIT = "Edit";

    public static final String ISMUTED = "mute";
    public static final String MEDIAID = "mediaId";

    public static final String FORM = "form";

    public static final String STATUS = "status";
    public static final String RESP_SUCCESS = "success";


    /**
     * Four distinct int codes, 1 to 4, told apart only by their values.
     */
    public static final int FOR_LIKE = 1;
    public static final int FOR_COMMENT = 2;
    public static final int FOR_SHARE = 3;
    public static final int FOR_REPLAY = 4;

    public static final String LIMIT = "limit";
    public static final String LIMITSTART = "limitStart";

    public static final String ISVOTED = "is_voted";
    public static final String PERCENTAGE = "percentage";
    public static final String OPTIONID = "optionId";
    public static final String LIKEORDISLIKE = "likedislike";
}
