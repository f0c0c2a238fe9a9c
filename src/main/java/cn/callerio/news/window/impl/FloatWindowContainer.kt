/*
 * Places and drags floating views inside a full-size overlay. On each layout, every child with
 * this class's LayoutParams gets a Position, taken from its RelocationRunnable unless the user has
 * dragged it, and place turns that Position into bounds. A press on the topmost visible floating
 * child is intercepted once movement passes the touch slop. The child is then moved directly, and
 * on release it is stored as a side-snapped Position. Presses that hit no floating child are
 * declined.
 */
package cn.callerio.news.window.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A layer of floating views. Each child with [LayoutParams] is placed by its [Position] (from its
 * [RelocationRunnable] whenever the layer is laid out) and can be dragged; on release it snaps to
 * the nearer side. Touches elsewhere pass through to the screen below.
 */
class FloatWindowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Where a floating view sits: [y] from the top, and [x] from the left edge when [snap] is
     * true or from the right edge when it is false.
     */
    class Position(val x: Int, val y: Int, val snap: Boolean) {
        /** True when [x] counts from the left edge. */
        val alignLeft: Boolean
            get() = snap

        override fun toString(): String = "Position(x=$x, y=$y, alignLeft=$alignLeft)"
    }

    /** Works out a view's [Position] from the layer's size and its safe area (inside the system bars). */
    fun interface RelocationRunnable {
        fun relocation(parentWidth: Int, parentHeight: Int, safeArea: Rect): Position
    }

    class LayoutParams @JvmOverloads constructor(
        width: Int,
        height: Int,
        val relocation: RelocationRunnable? = null
    ) : FrameLayout.LayoutParams(width, height) {
        /** Views with the same key are one window (the manager keeps one of them per key). */
        var floatWindowKey: String? = null

        /** The current position; set by the layer on layout and by dragging. */
        var position: Position = Position(0, 0, false)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragView: View? = null
    private var downX = 0f
    private var downY = 0f
    private var startLeft = 0
    private var startTop = 0
    private var dragging = false
    /**
     * Views the user has dragged; relocation no longer overrides their position until they leave
     * the layer.
     */
    private val draggedViews = HashSet<View>()

    /** The layer's area inside the status and navigation bars. */
    fun safeArea(): Rect {
        // Before the layer is attached, the insets are null and the whole layer counts as safe.
        val insets = rootWindowInsets
        return Rect(
            insets?.systemWindowInsetLeft ?: 0,
            insets?.systemWindowInsetTop ?: 0,
            width - (insets?.systemWindowInsetRight ?: 0),
            height - (insets?.systemWindowInsetBottom ?: 0)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val safeArea = safeArea()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? LayoutParams ?: continue
            // Dragged views keep their stored position. A view without relocation keeps its
            // initial position: top edge, flush right.
            if (child !in draggedViews) {
                lp.relocation?.let { lp.position = it.relocation(width, height, safeArea) }
            }
            place(child, lp.position)
        }
    }

    private fun place(child: View, position: Position) {
        val w = child.measuredWidth
        val h = child.measuredHeight
        // Right-aligned x counts inward from the right edge. Example: with layer width 1080 and
        // view width 200, right-aligned x 0 gives left 880.
        val x = if (position.alignLeft) position.x else width - position.x - w
        // y is clamped so the view stays inside the layer; a view taller than the layer sits at 0.
        val y = position.y.coerceIn(0, (height - h).coerceAtLeast(0))
        child.layout(x, y, x + w, y + h)
    }

    private fun findChild(x: Float, y: Float): View? {
        // Scans from the last child, which draws on top, so the topmost visible floating view
        // wins.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == VISIBLE && child.layoutParams is LayoutParams &&
                x >= child.left && x < child.right && y >= child.top && y < child.bottom
            ) {
                return child
            }
        }
        return null
    }

    /**
     * Children receive the events until movement passes the slop. From then on true is returned,
     * and later events go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragView = findChild(ev.x, ev.y)
                dragging = false
                downX = ev.x
                downY = ev.y
                dragView?.let {
                    startLeft = it.left
                    startTop = it.top
                }
            }
            // Example: with a slop of 16 px, a 10 px move stays with the child, while 20 px on
            // either axis starts a drag.
            MotionEvent.ACTION_MOVE -> if (dragView != null && !dragging &&
                (Math.abs(ev.x - downX) > touchSlop || Math.abs(ev.y - downY) > touchSlop)
            ) {
                dragging = true
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = dragView ?: return false
        val lp = view.layoutParams as? LayoutParams ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The offset from the press point moves the view from its press-time bounds, and
                // the view is kept fully inside the layer.
                val left = (startLeft + (event.x - downX)).toInt().coerceIn(0, (width - view.width).coerceAtLeast(0))
                val top = (startTop + (event.y - downY)).toInt().coerceIn(0, (height - view.height).coerceAtLeast(0))
                view.layout(left, top, left + view.width, top + view.height)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the side holding the view's centre. Example: in a layer 1080 wide, a
                // view 200 wide at left 300 has its centre at 400, which is below 540, so it goes
                // to the left edge; at left 500 it goes right.
                val toLeft = view.left + view.width / 2 < width / 2
                lp.position = Position(0, view.top, toLeft)
                // Marking the view stops the next layout from replacing the dragged place with its
                // relocation.
                draggedViews.add(view)
                place(view, lp.position)
                dragView = null
                dragging = false
            }
        }
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Declining a press outside every floating child makes the whole gesture skip this layer,
        // so the screen below receives it.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && findChild(ev.x, ev.y) == null) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // A view that is added again starts from its relocation.
        draggedViews.remove(child)
    }
}
