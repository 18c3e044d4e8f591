/*
 * Splits the spacing across both sides of each cell by its column index, so the facing offsets of
 * neighbouring cells add up to one full gap.
 */
package com.zalvolia.cg_notification_chat.profile.images.design;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the cells of a grid with spanCount columns. With
 * includeEdge the outer edges get the same gap; every column keeps the same width.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;
    private final boolean includeEdge;

    public ItemDecorationAlbumColumns(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position; returning here leaves its offsets
        // at zero.
        if (position == RecyclerView.NO_POSITION)
            return;
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 12 and 3 columns: column 0 gets left 12 and right 4, column 1 left 8
            // and right 8, column 2 left 4 and right 12. Each inner gap is 4+8=12 and each cell
            // gives up 16.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // With spacing 12 and 3 columns, the lefts are 0, 4, 8 and the rights 8, 4, 0, so the
            // outer edges stay flush and each inner gap is 8+4=12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Top spacing starts only from the second row, so the first row touches the top.
            if (position >= spanCount)
                outRect.top = spacing;
        }
    }
}
