package com.zalvolia.cg_notification_chat.chat.listners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a scroll shows the last row, unless a page is loading or
 * the last page has been reached.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {

    /**
     * Must be the layout manager attached to the scrolled RecyclerView, or the counts are wrong.
     */
    private LinearLayoutManager layoutManager;

    public PaginationListener(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Without the loading check, every scroll event during a fetch would ask for the same page
        // again.
        if (!isLoading() && !isLastPage()) {
            // Example: 5 visible rows from position 15 of 20 items gives 5 + 15 = 20 >= 20, so the
            // next page is requested.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
