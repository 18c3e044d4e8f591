/*
 * Lists the kinds of media handled, with one value covering images and videos together.
 */
package com.zalvolia.cg_notification_chat.media.constants;

public enum MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    FILE,
    BOTH_IMAGE_AND_VIDEO
}
