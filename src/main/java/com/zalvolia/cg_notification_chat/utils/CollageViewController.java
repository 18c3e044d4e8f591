package com.zalvolia.cg_notification_chat.utils;

/**
 * Tile arrangements that CollageView can build; Utils.getIPollCollageController picks one from the
 * media count and sizes.
 */
public enum CollageViewController {
    /**
     * Grouped by tile count: SINGLE, then the TWO_, THREE_, FOUR_, FIVE_ and MORE_ arrangements.
     */
    SINGLE,
    TWO_EQUAL, TWO_HORIZONTAL, TWO_VERTICAL,
    THREE_EQUAL, THREE_1H2S, THREE_1V2S, THREE_HORIZONTAL, THREE_VERTICAL,
    FOUR_EQUAL, FOUR_HORIZONTAL, FOUR_VERTICAL,
    FIVE_EQUAL, FIVE_2V3H, FIVE_3H2V, FIVE_3V2HS, FIVE_2HS3V,
    MORE_EQUAL, MORE_2V3H, MORE_3H2V, MORE_3V2HS, MORE_2HS3V, MORE_HORIZONTAL, MORE_VERTICAL
}
