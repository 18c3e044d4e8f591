package com.zalvolia.widgets;

/**
 * Holds the log tag the font loading in Utils reports under.
 */
public class FancyButton {
    /**
     * Changing this changes only the label of those log lines.
     */
    public static final String TAG = "FancyButton";
}
