/*
 * Adds long-press reordering to a four-column grid while dragging is enabled. A press on a movable
 * cell schedules startDrag after the long-press timeout; moving past the touch slop first cancels
 * it, so the grid scrolls normally. Once startDrag has run, each move over another movable cell
 * asks the adapter to move the item there, and the drag follows the item. The release ends the
 * drag through endDrag. dragPosition and downPosition carry the state between these steps, with
 * INVALID_POSITION meaning none.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.GridView

/**
 * A grid whose items can be moved by holding and dragging them while dragging is enabled
 * (setDragEnable). Positions passed to setFilterPosition stay where they are: they are neither
 * picked up nor displaced. The adapter does the move ([DragAdapter]).
 */
class DragGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    /** An adapter whose items can be moved from one position to another. */
    interface DragAdapter {
        /**
         * Called once for each cell crossed. The implementation must move the item and refresh the
         * grid itself.
         */
        fun move(from: Int, to: Int)
    }

    private var dragEnable = false
    /**
     * Positions are only ever added, so a filtered position stays filtered for the life of the
     * view.
     */
    private val filterPositions = HashSet<Int>()
    /**
     * The position the dragged item is at now, updated after each move; INVALID_POSITION when no
     * drag is active.
     */
    private var dragPosition = INVALID_POSITION
    private var downPosition = INVALID_POSITION
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Runs on the main thread after the long-press timeout. It starts the drag at the pressed cell
     * and dims that cell's view, whose child index is its position less the first visible
     * position.
     */
    private val startDrag = Runnable {
        dragPosition = downPosition
        getChildAt(dragPosition - firstVisiblePosition)?.alpha = DRAG_ALPHA
    }

    init {
        numColumns = 4
    }

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
        // Turning dragging off also cancels a pending start and ends any drag in progress.
        if (!enable) endDrag()
    }

    /** The item at this position can't be dragged or displaced. */
    fun setFilterPosition(position: Int) {
        filterPositions.add(position)
    }

    /**
     * INVALID_POSITION stands for empty space between or after cells, which can't take part in a
     * drag.
     */
    private fun canMove(position: Int) = position != INVALID_POSITION && position !in filterPositions

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With dragging off, the grid handles touches as usual.
        if (!dragEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The pressed position is remembered until the long-press timeout, when startDrag
                // reads it.
                downPosition = pointToPosition(ev.x.toInt(), ev.y.toInt())
                downX = ev.x
                downY = ev.y
                if (canMove(downPosition)) {
                    // Down still falls through to GridView below, so an ordinary tap or scroll
                    // works if no drag starts.
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_MOVE -> if (dragPosition != INVALID_POSITION) {
                val target = pointToPosition(ev.x.toInt(), ev.y.toInt())
                // Filtered cells and empty space are skipped, so the item jumps straight from cell
                // to cell. Dragging from 5 to 6 calls move(5, 6), and later moves start from 6.
                if (canMove(target) && target != dragPosition) {
                    (adapter as? DragAdapter)?.move(dragPosition, target)
                    dragPosition = target
                }
                // Consuming the move keeps the grid from scrolling during a drag.
                return true
            } else if (Math.abs(ev.x - downX) > touchSlop || Math.abs(ev.y - downY) > touchSlop) {
                removeCallbacks(startDrag)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragPosition != INVALID_POSITION) {
                endDrag()
                // This keeps the release that ends a drag from also counting as an item click.
                cancelPendingInputEvents()
                return true
            } else {
                // A release before the timeout cancels the pending drag, and the tap goes to
                // GridView as a normal click.
                removeCallbacks(startDrag)
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun endDrag() {
        removeCallbacks(startDrag)
        // Every visible cell gets full opacity back, since the dimmed view need not be at the
        // current dragPosition after moves.
        for (i in 0 until childCount) getChildAt(i).alpha = 1f
        dragPosition = INVALID_POSITION
        downPosition = INVALID_POSITION
    }

    private companion object {
        const val DRAG_ALPHA = 0.6f
    }
}
