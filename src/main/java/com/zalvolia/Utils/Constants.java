package com.zalvolia.Utils;

/**
 * Process-wide values shared between screens.
 */
public class Constants {

    /**
     * What the image filter screen is opened for; set just before it starts.
     */
    public static int TYPE = 0;
    /**
     * The list condition (e.g. "PROFILE_ABOUT_FEED") whose feed must be loaded again after a
     * post was hidden or restored in it; empty when none.
     */
    public static String haveToReloadData = "";
}
