/*
 * Shared constants for the deals screens: an intent extra key, the request code checked in
 * CoolDealsListActivity.onActivityResult, and the category label strings.
 */
package com.zalvolia.cooldeals;

public class Constants {

    public static final String DEAL_ID = "dealId";
    /**
     * When this code comes back with RESULT_OK, CoolDealsListActivity reloads page 0 of its
     * current filter mode.
     */
    public static final int UPDATE_COOL_DEALS_REQUEST = 5225;
    public static final String CAT_MOBILES = "Mobiles";
    public static final String CAT_FURNITURES = "Furniture";
    public static final String CAT_CAB_POOLING = "Cab pooling";
    public static final String CAT_VEHICLES = "Vehicles";
    public static final String CAT_TICKETS = "Tickets";
    public static final String CAT_PROPERTIES = "Properties";
    public static final String CAT_JOBS = "Jobs";
    public static final String CAT_ELECTRONICS = "Electronic appliances";
    public static final String CAT_MORE_OTHERS = "More Others";

}
