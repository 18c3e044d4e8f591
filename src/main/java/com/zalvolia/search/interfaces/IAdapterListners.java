/*
 * Callback contract through which a list adapter reports a tapped item's address string.
 */
package com.zalvolia.search.interfaces;

public interface IAdapterListners {
    void onItemClickListener(String address);
}
