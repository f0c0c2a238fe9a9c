/*
 * Gives each grid cell left and right insets that split columnSpacing evenly across spanCount
 * columns. It adds rowSpacing below every row but the last and, when either edge value is nonzero,
 * topEdgeSpacing above the first row and bottomEdgeSpacing below the last. The span count comes
 * from a GridLayoutManager or StaggeredGridLayoutManager on first use and is then cached. With a
 * BaseQuickAdapter that has headers, position 0 gets no offset, and the header count is subtracted
 * before the column and row are found.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class GridSpacingDecoration(
    val rowSpacing: Int,
    val columnSpacing: Int,
    val topEdgeSpacing: Int,
    val bottomEdgeSpacing: Int
) : RecyclerView.ItemDecoration() {

    var spanCount = 0
    val includeEdge: Boolean = topEdgeSpacing != 0 || bottomEdgeSpacing != 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The count is resolved once, so a later layout manager change keeps the old count.
        if (spanCount == 0) spanCount = resolveSpanCount(parent.layoutManager)

        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        var adapterPosition = itemAdapterPosition % spanCount
        val adapter = parent.adapter
        val hasHeader = hasHeader(adapter)
        // The item at adapter position 0 gets no offset when the adapter has headers.
        if (hasHeader && itemAdapterPosition == 0) {
            return
        }
        var position = itemAdapterPosition
        if (hasHeader) {
            // 去掉头部后重新计算所在列
            position = itemAdapterPosition - getHeaderCount(adapter)
            adapterPosition = position % spanCount
        }
        if (includeEdge) {
            // With spanCount 3 and columnSpacing 30, columns 0, 1 and 2 get left/right insets of
            // 0/20, 10/10 and 20/0. Every cell gives up 20, and every gap between columns stays
            // 30.
            outRect.left = adapterPosition * columnSpacing / spanCount
            outRect.right =
                columnSpacing - (adapterPosition + 1) * columnSpacing / spanCount
            outRect.top = if (isTopRow(adapter, position)) topEdgeSpacing else 0
            outRect.bottom =
                if (isBottomRow(adapter, position)) bottomEdgeSpacing else rowSpacing
        } else {
            outRect.left = adapterPosition * columnSpacing / spanCount
            outRect.right =
                columnSpacing - (adapterPosition + 1) * columnSpacing / spanCount
            outRect.bottom = if (!isBottomRow(adapter, position)) rowSpacing else 0
        }
    }

    fun resolveSpanCount(manager: RecyclerView.LayoutManager?): Int {
        return when (manager) {
            is GridLayoutManager -> {
                manager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                manager.spanCount
            }
            else -> {
                0
            }
        }
    }

    fun hasHeader(adapter: RecyclerView.Adapter<*>?): Boolean {
        return getHeaderCount(adapter) > 0
    }

    fun getHeaderCount(adapter: RecyclerView.Adapter<*>?): Int {
        return if (adapter is BaseQuickAdapter<*, *>) {
            adapter.headerLayoutCount
        } else -1
    }

    fun isTopRow(adapter: RecyclerView.Adapter<*>?, adapterPosition: Int): Boolean {
        return adapterPosition < spanCount
    }

    // 是否位于最后一行（最后一行可能不满一整行）
    fun isBottomRow(adapter: RecyclerView.Adapter<*>?, adapterPosition: Int): Boolean {
        // With 10 items and spanCount 3 the remainder is 1, so only position 9 counts as bottom.
        // With 9 items, positions 6 to 8 do.
        val itemCount = adapter!!.itemCount
        if (itemCount <= spanCount) {
            return true
        }
        val remainder = itemCount % spanCount
        return adapterPosition >= itemCount - (if (remainder != 0) remainder else spanCount)
    }
}
