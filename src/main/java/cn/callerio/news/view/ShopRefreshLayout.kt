/*
 * Lets the user drag its first child down when that child cannot scroll further up, moving it by
 * half the finger distance. On release the child either parks at half of triggerDistance and the
 * listener is called, or it springs back. onInterceptTouchEvent decides when a gesture becomes a
 * drag, after which onTouchEvent moves the child. isRefreshing stays true, and new drags are
 * refused, until finishRefresh animates the child back to rest.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Pull-to-refresh around one scrolling child: pulling down past [triggerDistance] while the
 * child is at its top starts a refresh (the listener is told once) until [finishRefresh].
 */
class ShopRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * This is 64 dp in pixels. The child moves half the finger distance, so the release check
     * compares against half of this, which means a full 64 dp finger pull.
     */
    private val triggerDistance = 64 * resources.displayMetrics.density
    private var listener: OnRefreshListener? = null
    private var downY = 0f
    private var dragging = false
    var isRefreshing = false
        private set

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        this.listener = listener
    }

    fun finishRefresh() {
        isRefreshing = false
        content()?.animate()?.translationY(0f)?.setDuration(200)?.start()
    }

    private fun content(): View? = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val child = content()
                // A drag starts only downwards past the touch slop, with no refresh running and
                // the child already at its top. Once set, it stays set until the next down or the
                // release.
                if (!isRefreshing && ev.y - downY > touchSlop && child != null && !child.canScrollVertically(-1)) {
                    dragging = true
                }
            }
        }
        // Returning true takes the rest of the gesture away from the child, so later moves arrive
        // in onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = content() ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // Half of the finger distance, never above the rest position; a 100 px pull moves
                // the child 50 px.
                child.translationY = ((event.y - downY) / 2).coerceAtLeast(0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // At density 2, triggerDistance is 128 px, so the child must be at least 64 px
                // down, which takes a finger pull of 128 px.
                if (child.translationY >= triggerDistance / 2 && !isRefreshing) {
                    isRefreshing = true
                    child.animate().translationY(triggerDistance / 2).setDuration(150).start()
                    listener?.onRefresh()
                } else {
                    child.animate().translationY(0f).setDuration(200).start()
                }
            }
        }
        // Claims every event when a child exists, so this layout keeps receiving the whole
        // gesture.
        return true
    }
}
