/*
 * Integer codes that tag search, recents, suggested-user and post-tag network requests, so
 * responses can be told apart; every value in this file is distinct.
 */
package com.zalvolia.Utils;

public class SearchNetworkTags {

    /**
     * The fields from here through POSTS_TAG_PENDING_REQUEST are not final, so code elsewhere
     * could reassign them at runtime.
     */
    public static int SEEARCH_ALL_REQUEST = 11;
    public static int SEARCH_PEOPLE_REQUEST = 22;
    public static int RECENTS_REQUEST = 44;
    public static int SEARCH_FOLLOW_UNFOLLOW = 66;
    public static int SEARCH_PHOTOS_REQUEST = 77;
    public static int SEARCH_VIDEOS_REQUEST = 99;
    public static int SEARCH_MORE_PEOOPLE_REQUEST = 55;
    public static int SEARCH_POSTS_REQUEST = 33;
    public static int SEARCH_MORE_PHOTOS_REQUEST = 88;

    public static int POSTS_TAG_PENDING_REQUEST = 666;


    /**
     * These codes are final constants, usable as case labels in a switch.
     */
    public static final int SEARCH_MORE_VIDEOS_REQUEST = 111;
    public static final int MORE_RECENTS_REQUEST = 333;
    public static final int SEARCH_MORE_POSTS_REQUEST = 222;
    public static final int DELETE_RECENTS_REQUEST = 444;
    public static final int SUGGESTED_USERS_REQUEST = 555;
    public static final int SUGGESTED_MORE_USERS_REQUEST = 777;
    public static final int SUGGESTED_TOTAL_USERS_REQUEST = 999;
    public static final int SUGGESTED_REMOVE_USER_REQUEST = 1111;
    public static final int SUGGESTED_ADD_MALL_TO_FAV = 2222;

}
