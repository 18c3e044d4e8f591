package com.zalvolia.SavedItems;

import com.zalvolia.modelclasses.SavedItemModel;

/**
 * Row actions of SavedItemsAdapter: a tap opens the item, a long press asks to remove it, and the
 * retry row asks for the failed page again.
 */
public interface ISavedItemsAdapter {
    /**
     * The position is the row's adapter position when it was tapped.
     */
    void doAction(SavedItemModel savedItem, int position);

    /**
     * The position is handed on to the delete call and used to remove the row once it succeeds.
     */
    void deleteSavedItem(SavedItemModel savedItem, int position);

    void retryLoadMore();
}
