/*
 * Stacks three children in a FrameLayout: a SwipeRefreshLayout holding the RecyclerView, a centred
 * TextView for the empty state, and a ProgressBar at the bottom centre for paging. Every scroll
 * runs askForMore, which compares the last visible position with the item count. When the
 * threshold is crossed it sets isLoadingMore and shows the bar, and that flag blocks further
 * requests until hideMoreProgress or an observed adapter change clears it. setAdapter adds an
 * observer so inserts, removals and full changes also stop the refresh spinner and recompute the
 * empty view.
 */
package com.zalvolia.libs.superrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView with pull-to-refresh, an empty view and paging: when the list scrolls to within
 * the given number of rows of its end, the more-listener is asked for the next page and a
 * progress bar shows at the bottom until hideMoreProgress.
 */
public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView emptyView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    /**
     * Gap in rows from the end that triggers paging; stays 0 until setupMoreListener sets it.
     */
    private int itemsLeftToLoadMore;
    /**
     * Keeps the same page from being asked for twice; askForMore sets it, and hideMoreProgress or
     * any observed adapter change clears it.
     */
    private boolean isLoadingMore;
    /**
     * Only one caller listener is held, and a new setOnScrollListener call replaces it; it gets
     * every event after the internal paging check.
     */
    private RecyclerView.OnScrollListener externalScrollListener;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        // The pull gesture starts disabled, so it does nothing until setRefreshListener turns it
        // on.
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        // It is added after the refresh layout so it draws over the list; updateEmptyView decides
        // when it shows.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        // The bar is added last, so it draws above both the list and the empty view.
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The paging check runs before the caller's listener sees the scroll.
                askForMore();
                if (externalScrollListener != null)
                    externalScrollListener.onScrolled(rv, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (externalScrollListener != null)
                    externalScrollListener.onScrollStateChanged(rv, newState);
            }
        });
    }

    private void askForMore() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Paging needs a listener, no request already in flight, and a LinearLayoutManager
        // (GridLayoutManager extends it), since findLastVisibleItemPosition is needed below.
        if (onMoreListener == null || isLoadingMore || !(manager instanceof LinearLayoutManager))
            return;
        int total = manager.getItemCount();
        int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // Example: with 20 items, a threshold of 5 and last visible position 15, 20 - 15 = 5 <= 5,
        // so the next page is asked for; at position 14 the gap is 6 and nothing happens. The
        // total > 0 test keeps an empty list from asking.
        if (total > 0 && total - lastVisible <= itemsLeftToLoadMore) {
            isLoadingMore = true;
            moreProgress.setVisibility(VISIBLE);
            // Arguments are the item count, the threshold and the last visible position, in that
            // order.
            onMoreListener.onMoreAsked(total, itemsLeftToLoadMore, lastVisible);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
        if (adapter != null) {
            // Each call registers a new observer on the given adapter; only full changes, inserts
            // and removals are handled, not item updates or moves.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    onDataChanged(adapter);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onDataChanged(adapter);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onDataChanged(adapter);
                }
            });
        }
        // Set right away, because the observer fires only on later changes.
        updateEmptyView(adapter);
    }

    private void onDataChanged(RecyclerView.Adapter<?> adapter) {
        // New data counts as the answer to a pending page request, so the next scroll may ask
        // again.
        isLoadingMore = false;
        moreProgress.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
        updateEmptyView(adapter);
    }

    private void updateEmptyView(RecyclerView.Adapter<?> adapter) {
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        // Both conditions are needed: no items and non-empty text. With no text set, the view
        // stays hidden even when the list is empty.
        emptyView.setVisibility(empty && emptyView.getText().length() > 0 ? VISIBLE : GONE);
    }

    /**
     * Drops the adapter, leaving the list empty.
     */
    public void clear() {
        // Unlike setAdapter, this neither recomputes the empty view nor stops the refresh spinner.
        recyclerView.setAdapter(null);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setItemViewCacheSize(int size) {
        recyclerView.setItemViewCacheSize(size);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        externalScrollListener = listener;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // Registering a listener is what enables the pull gesture.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshingColor(int... colors) {
        swipeRefreshLayout.setColorSchemeColors(colors);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        // max is the row gap that askForMore compares against, not a page size.
        itemsLeftToLoadMore = max;
    }

    public void hideMoreProgress() {
        // Needed when a page request ends without an observed adapter change; otherwise
        // isLoadingMore stays true and no further page is asked for.
        isLoadingMore = false;
        moreProgress.setVisibility(GONE);
    }

    /**
     * The empty view shows the text with the drawable above it; a drawable of -1 means none.
     */
    public void changeEmptyView(int drawable, String text) {
        emptyView.setText(text);
        // Any value of 0 or below passes 0, which clears the drawable; a resource id goes in the
        // top slot.
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, drawable > 0 ? drawable : 0, 0, 0);
        // Rechecked because the text may have turned empty or non-empty.
        updateEmptyView(recyclerView.getAdapter());
    }

    public void changeEmptyTextViewColor() {
        // Always the fixed gray; the method takes no colour argument.
        emptyView.setTextColor(Color.GRAY);
    }
}
