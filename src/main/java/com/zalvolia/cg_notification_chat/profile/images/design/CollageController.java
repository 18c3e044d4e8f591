/*
 * Layout cases for CollectionCollage: one, two, three, or four-or-more media tiles.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

public enum CollageController {
    SINGLE, TWO, THREE, FOUR_MORE;
}
