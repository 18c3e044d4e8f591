/*
 * Ten permission constants, with separate read and write entries for SMS, storage and calendar.
 */
package com.zalvolia.cg_notification_chat.constants;

public enum Permission {
    LOCATION,
    COARSE_LOCATION,
    READ_SMS,
    WRITE_SMS,
    READ_STORAGE,
    WRITE_STORAGE,
    CAMERA,
    RECORD,
    READ_CALENDAR,
    WRITE_CALENDAR
}
