/*
 * Holds two chat server base address constants, named as current and old.
 */
package com.zalvolia.conversation.utils;

public class SocketApis {



    public final static String CHAT_SERVER_URL = "https://chat.example:8080/";

    public final static String OLD_CHAT_SERVER_URL = "http://203.0.113.10:8080/";

}
