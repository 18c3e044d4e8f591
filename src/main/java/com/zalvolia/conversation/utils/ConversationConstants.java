/*
 * Numbers the conversation menu actions consecutively from 1, each one more than the last: mute 1,
 * unmute 2, block 3, unblock 4, report 5, clear chat 6, delete 7.
 */
package com.zalvolia.conversation.utils;

public class ConversationConstants {

    public static final int OPTION_MUTE = 1;
    public static final int OPTION_UNMUTE = OPTION_MUTE + 1;
    public static final int OPTION_BLOCK = OPTION_UNMUTE + 1;
    public static final int OPTION_UNBLOCK = OPTION_BLOCK + 1;
    public static final int OPTION_REPORT_USER = OPTION_UNBLOCK +1;
    public static final int OPTION_CLEAR_CHAT = OPTION_REPORT_USER +1;
    public static final int OPTION_DELETE = OPTION_CLEAR_CHAT +1;

}
