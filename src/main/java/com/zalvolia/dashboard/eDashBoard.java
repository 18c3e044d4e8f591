/*
 * Declares a public enum in the dashboard package that defines no constants.
 */
package com.zalvolia.dashboard;

public enum eDashBoard {
    ;
}
