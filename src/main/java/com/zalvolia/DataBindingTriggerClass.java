/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvolia;

public class DataBindingTriggerClass {}
