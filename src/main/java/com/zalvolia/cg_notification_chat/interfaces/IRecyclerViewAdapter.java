/*
 * Declares pagination callbacks for list adapters: append loaded items, add loader or retry rows,
 * retry, and finish.
 */
package com.zalvolia.cg_notification_chat.interfaces;

import java.util.List;

public interface IRecyclerViewAdapter {
    void loadMore(List<Object> list);
    void addBottomLoader();
    void addRetryOption();
    void onRetry();
    void donePagination();
    void changeToRetry();
}
