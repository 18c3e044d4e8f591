/*
 * Declares an empty public interface in the dashboard package with no methods.
 */
package com.zalvolia.dashboard;

public interface IDashBoardAdapter {
}
