/*
 * String constants naming the search categories, from all and posts through the media types to
 * users, documents, locations and polls; each value is a lowercase token.
 */
package com.zalvolia.search.util;

public class SearchTypes {
    public static final String TYPE_ALL  = "all";
    public static final String TYPE_POSTS  = "posts";
    public static final String TYPE_TEXT  = "text";
    public static final String TYPE_IMAGE  = "image";
    public static final String TYPE_VIDEO  = "video";
    public static final String TYPE_AUDIO  = "audio";
    public static final String TYPE_USERS  = "users";
    public static final String TYPE_DOCUMENT  = "document";
    public static final String TYPE_LOCATION  = "location";
    public static final String TYPE_POLL  = "poll";
}
