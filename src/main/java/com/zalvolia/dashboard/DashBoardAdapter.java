/*
 * Declares an empty public dashboard adapter class with no fields, constructors or methods.
 */
package com.zalvolia.dashboard;

public class DashBoardAdapter {
}
