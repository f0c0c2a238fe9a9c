/*
 * Reserves a strip of the divider's thickness after each qualifying row or column in
 * getItemOffsets, then paints the divider into that strip in onDraw. Both steps ask hasDivider, so
 * a child never gets a line without its gap or a gap without its line. hasDivider checks the
 * adapter position, then the excluded view types, and last an adapter that implements
 * DividerItemInterface.
 */
package cn.callerio.news.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Set;

/**
 * A line below each row (orientation 1, vertical) or to the right of each column (0), drawn with
 * the drawable given to setDrawable. Rows whose view type is excluded, and rows that a
 * DividerItemInterface adapter turns down, get none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Any value other than VERTICAL is treated as horizontal.
     */
    private final int orientation;
    private final Set<Integer> excludedTypes;
    /**
     * A ColorDrawable reports no intrinsic size, so with this default size() falls back to 1 px.
     */
    private Drawable divider = new ColorDrawable(0x1F000000);
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation, Set<Integer> excludedTypes) {
        this.orientation = orientation;
        // Null means no view types are excluded.
        this.excludedTypes = excludedTypes == null ? Collections.emptySet() : excludedTypes;
    }

    public void setDrawable(Drawable drawable) {
        // Null is ignored, and the current drawable stays.
        if (drawable != null) {
            divider = drawable;
        }
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Children without an adapter position, such as ones being removed, get no divider.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (excludedTypes.contains(adapter.getItemViewType(position))) {
            return false;
        }
        // Adapters that do not implement DividerItemInterface give every non-excluded row a
        // divider.
        return !(adapter instanceof DividerItemInterface) || ((DividerItemInterface) adapter).isShowDecoration(position);
    }

    private int size() {
        int size = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Sizes of 0 or below become 1 px, so the line stays visible.
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            // The decorated bounds include the strip reserved in getItemOffsets, so the line is
            // drawn into that strip.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the translation lets the line follow a row while it animates.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - size(), parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - size(), parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
