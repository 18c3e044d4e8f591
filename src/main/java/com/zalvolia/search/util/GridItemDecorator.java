package com.zalvolia.search.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

/**
 * Even gaps of R.dimen.spacing_2 between the cells of a grid with spanCount columns. With
 * includeEdge the outer edges get the same gap, so every cell ends up the same width.
 */
public class GridItemDecorator extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final boolean includeEdge;

    public GridItemDecorator(int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spacing = view.getResources().getDimensionPixelSize(R.dimen.spacing_2);
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION)
            return;
        // This assumes each item takes one span and rows fill left to right.
        int column = position % spanCount;
        // Each column gives up a share of the gaps, so all columns keep the same width.
        if (includeEdge) {
            // E.g. spanCount 3, spacing 12: left/right are 12/4, 8/8 and 4/12. Each cell loses 16,
            // and each inner gap is 4 + 8 = 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount)
                outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // The same numbers without edges give 0/8, 4/4 and 8/0. Each cell loses 8, and each
            // inner gap stays 12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount)
                outRect.top = spacing;
        }
    }
}
