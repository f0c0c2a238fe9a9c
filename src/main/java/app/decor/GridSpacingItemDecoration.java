/*
 * Sets the left and right offsets of grid items so that each column ends up with equal spacing.
 * The first headerCount adapter positions get no offset. The vertical offsets of items are left
 * unchanged.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;//每行个数
    public int spacing;//间距
    public boolean includeEdge;//是否包含边距
    public int headerCount;//头部个数

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions are counted from the first non-header item, and a view with no adapter
        // position (-1) also falls into the zero-offset branch.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position
        if (position < 0) {//头部不需要间距
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        int column = (position) % spanCount; // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30 when
            // outer edges are included, and 0/20, 10/10 and 20/0 when they are not.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
    }
}
