/*
 * Gives every cell left and right offsets that add up to the same share of the gap, so columns
 * keep equal widths. Every row after the first also gets a top offset.
 */
package cn.callerio.news.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps in a grid: [horizontalSpace] px between columns and [verticalSpace] px between rows,
 * none at the outer edges.
 */
class DividerGridItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Children without an adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount
            is StaggeredGridLayoutManager -> manager.spanCount
            else -> 1
        }
        val column = position % spanCount
        // With 3 spans and 30 px, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0. Each
        // cell gives up 20 px, and neighbours sum to 30.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.top = if (position >= spanCount) verticalSpace else 0
    }
}
