/*
 * Sets per-item gaps for a LinearLayoutManager list. Vertical lists get dividerSize as the bottom
 * inset and horizontal lists as the right inset, with optional extra space before the first and
 * after the last item. A ColorDrawable in dividerColor is painted into that gap in onDraw.
 * Orientation is read from the layout manager and cached by getItemOffsets or onDraw, whichever
 * runs first. BaseQuickAdapter headers, footers, load-more views and view types listed in
 * ignoreTypes get no offset.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * des:列表分割线
 */
class SectionDividerDecoration constructor(
    val dividerSize: Int,
    val firstItemOffset: Int,
    val lastItemOffset: Int,
    val leftOffset: Int,
    val rightOffset: Int,
    val dividerColor: Int,
    ignoreTypes: List<Int>
) : RecyclerView.ItemDecoration() {
    /**
     * Plain divider of dividerSize with a transparent color, no edge offsets and only the built-in
     * ignored types.
     */
    constructor(dividerSize: Int) : this(
        dividerSize,
        0,
        0,
        0,
        0, R.color.transparent, emptyList()
    )

    /**
     * When edgeSpacing is true, dividerSize also becomes the first, last, left and right offsets.
     * Otherwise this behaves like the one-argument constructor.
     */
    constructor(dividerSize: Int, edgeSpacing: Boolean) : this(
        dividerSize,
        if (edgeSpacing) dividerSize else 0,
        if (edgeSpacing) dividerSize else 0,
        if (edgeSpacing) dividerSize else 0,
        if (edgeSpacing) dividerSize else 0,
        R.color.transparent, emptyList()
    )

    /**
     * Stays null when dividerSize is 0, and onDraw then paints nothing.
     */
    var dividerDrawable: ColorDrawable? = null
    /**
     * -1 means not yet resolved. resolveOrientation also returns -1 for managers that are not a
     * LinearLayoutManager, so for those the lookup repeats on each call and the horizontal
     * branches are taken.
     */
    var orientation = -1
    /**
     * Starts with two built-in view types, and init appends the constructor's ignoreTypes, so
     * duplicates are kept.
     */
    var ignoreTypes: MutableList<Int> = mutableListOf(
        268435729,
        268436275
    )
    /**
     * Only the first and last offsets decide this flag. leftOffset and rightOffset are applied
     * only when one of them is nonzero.
     */
    val hasEdgeOffsets = firstItemOffset != 0 || lastItemOffset != 0

    init {
        this.ignoreTypes.addAll(ignoreTypes)
        if (dividerSize != 0) {
            dividerDrawable = ColorDrawable(YouthResUtils.getColor(dividerColor))
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        initOrientation(parent)
        val adapter = parent.adapter ?: return
        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        // Holds the index of the last adapter position, with headers and footers included.
        val itemCount = adapter.itemCount - 1

        val hasHeader = hasHeader(adapter)
        val headerCount = getHeaderCount(adapter)
        val hasFooter = hasFooter(adapter)
        val footerCount = getFooterCount(adapter)
        val itemType = adapter.getItemViewType(itemAdapterPosition + 1)
        if (ignoreTypes.contains(itemType)) {
            return  //跳过
        }
        var position = itemAdapterPosition
        if (hasHeader) {
            if (position < headerCount) {
                return
            }
            position -= headerCount
        }
        if (hasFooter) {
            // Example: 12 adapter items with 1 header and 1 footer give itemCount 11. Raw position
            // 11 becomes 10 after the header shift and is skipped, while raw position 10 becomes 9
            // and gets a divider.
            if (position >= itemCount - footerCount) {
                return
            }
        }
        val orientation = orientation
        if (orientation == RecyclerView.VERTICAL) {
            if (hasEdgeOffsets) {
                // The indexed assignment calls Rect.set, so the assigned value is the bottom
                // inset: lastItemOffset after the last item and dividerSize otherwise.
                // firstItemOffset is applied on top of position 0 only.
                outRect[leftOffset, if (position == 0) firstItemOffset else 0, rightOffset] =
                    if (isLastItem(adapter, position)) lastItemOffset else dividerSize
            } else {
                outRect[0, 0, 0] = if (isLastItem(adapter, position)) 0 else dividerSize
            }
        } else {
            if (hasEdgeOffsets) {
                // Here the assigned 0 is the bottom and the third index is the right inset, so
                // spacing runs along the horizontal axis.
                outRect[if (position == 0) firstItemOffset else 0, 0, if (isLastItem(
                        adapter,
                        position
                    )
                ) lastItemOffset else dividerSize] = 0
            } else {
                outRect[0, 0, if (isLastItem(adapter, position)) 0 else dividerSize] = 0
            }
        }
    }

    fun initOrientation(parent: RecyclerView) {
        if (orientation == -1) {
            orientation = resolveOrientation(parent)
        }
    }

    fun getFooterCount(adapter: RecyclerView.Adapter<*>?): Int {
        return if (adapter is BaseQuickAdapter<*, *>) {
            // Counts the footer views, plus one more when a load-more view is present.
            adapter.footerLayoutCount + getLoadMoreCount(adapter)
        } else 0
    }

    fun getLoadMoreCount(adapter: RecyclerView.Adapter<*>?): Int {
        return if (adapter is BaseQuickAdapter<*, *> && adapter is LoadMoreModule) {
            if (adapter.loadMoreModule.hasLoadMoreView()) 1 else 0
        } else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (dividerDrawable == null) {
            return
        }
        if (orientation == -1) {
            orientation = resolveOrientation(parent)
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    fun resolveOrientation(parent: RecyclerView): Int {
        val manager = parent.layoutManager
        return if (manager is LinearLayoutManager) {
            manager.orientation
        } else -1
    }

    fun hasFooter(adapter: RecyclerView.Adapter<*>?): Boolean {
        return getFooterCount(adapter) > 0
    }

    fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val top = parent.paddingTop
        0.until(childCount).forEach {
            // A null child ends the whole draw pass, because return leaves drawHorizontal from
            // inside the inline forEach. No view types are skipped in this loop.
            val child = parent.getChildAt(it) ?: return
            val params = child.layoutParams as RecyclerView.LayoutParams
            val bottom = child.height - parent.paddingBottom
            val left = child.right + params.rightMargin
            val right = left + dividerSize
            dividerDrawable!!.setBounds(left, top, right, bottom)
            dividerDrawable!!.draw(c)
        }
    }

    fun drawVertical(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return
        0.until(childCount).forEach {
            val child = parent.getChildAt(it)
            if (child != null) {
                val itemType = adapter.getItemViewType(parent.getChildAdapterPosition(child) + 1)
                AppLogger.debug(
                    TAG,
                    "drawVertical-> child: ${child::class.java.simpleName}; itemType: $itemType; contains: ${
                        ignoreTypes.contains(
                            itemType
                        )
                    }"
                )
                // return@forEach only moves on to the next child, so ignored types get no line
                // while the remaining children are still drawn.
                if (ignoreTypes.contains(itemType)) {
                    return@forEach  //跳过
                }
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line spans the parent's width inside its padding and starts just below the
                // child's bottom margin.
                val top = child.bottom + params.bottomMargin
                val bottom = top + dividerSize
                dividerDrawable!!.setBounds(left, top, right, bottom)
                dividerDrawable!!.draw(c)
            }
        }
    }

    fun hasHeader(adapter: RecyclerView.Adapter<*>): Boolean {
        return getHeaderCount(adapter) > 0
    }

    fun getHeaderCount(adapter: RecyclerView.Adapter<*>?): Int {
        return if (adapter is BaseQuickAdapter<*, *>) {
            adapter.headerLayoutCount
        } else 0
    }

    fun isLastItem(adapter: RecyclerView.Adapter<*>, adapterPosition: Int): Boolean {
        return adapterPosition == adapter.itemCount - 1
    }

    companion object {
        @JvmField
        val TAG = SectionDividerDecoration::class.java.simpleName
    }
}
