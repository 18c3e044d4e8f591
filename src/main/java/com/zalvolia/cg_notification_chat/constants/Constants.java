package com.zalvolia.cg_notification_chat.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Tab titles of the profile pagers. Their order is the order of the pages the pager adapters
 * build.
 */
public class Constants {

    /**
     * Titles are matched to pages by index. Arrays.asList is fixed-size, so add or remove throws.
     */
    public static final List<String> PROFILE_TABS = Arrays.asList("About", "Photos", "Videos", "Followers");
    public static final List<String> COLLEAGE_VIEW_LIST = Arrays.asList("Timeline", "Photos");
    public static final List<String> FOLLOWERS_LIST = Arrays.asList("Followers", "Following", "Mutual");
    public static final List<String> MUSIC_LSIT = Arrays.asList("Songs", "Albums", "Playlists");
    public static final List<String> BUSINESS_PROFILE_MEDIA = Arrays.asList("Photos", "Videos");
}
