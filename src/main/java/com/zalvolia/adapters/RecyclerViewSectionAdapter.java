package com.zalvolia.adapters;

/**
 * Type of the country picker's section adapter field. The picker declares the field and never
 * sets or reads it, so no member is needed here.
 */
public class RecyclerViewSectionAdapter {
}
