/*
 * Callback contract for an editable recents list: changes to the selected ids, taps on a
 * RecentModel at a position, and a retyLoadMore callback.
 */
package com.zalvolia.search.interfaces;

import com.zalvolia.search.model.RecentModel;

import java.util.List;

public interface IEditRecentsListner {
    void changeSelectedCount(List<Integer> selectedIds);
    void onItemClicked(int pos, RecentModel recentModel);
    void retyLoadMore();
}
