/*
 * Callback contract for a gallery of Datum results: item taps and a retyLoadMore callback.
 */
package com.zalvolia.search.interfaces;

import com.zalvolia.modelclasses.Datum;

public interface ISearchGalleryListeners {

    void onItemClickListener(Datum datum);
    void retyLoadMore();
}
