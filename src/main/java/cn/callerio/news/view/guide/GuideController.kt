/*
 * Shows a guide's pages in order as full-screen overlay views, added either to the window manager
 * as a panel or to the activity's decor view. showPage builds a new GuideLayout for each page and
 * swaps it in for the previous one. Taps and clicks call next to advance, and remove tears down
 * the current view. index and layout are the shared state: layout holds the current page's view
 * until remove clears it, and isShowing and remove both depend on that.
 */
package cn.callerio.news.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight

/** A shown guide: its pages one after another, and [remove] to take it away. */
class GuideController internal constructor(
    private val activity: Activity,
    private val pages: List<GuidePage>,
    private val inWindow: Boolean,
    private val consumeTouches: Boolean,
    private val fixTopOffset: Boolean,
    private val onPageChanged: (GuideController.() -> Unit)?,
    private val onDismiss: (GuideController.() -> Unit)?,
) {

    private var index = -1
    private var layout: GuideLayout? = null

    val isShowing: Boolean
        get() = layout?.parent != null

    internal fun show() {
        // With no pages nothing is attached, so isShowing stays false and the dismiss listener
        // never runs.
        if (pages.isEmpty() || activity.isFinishing) return
        showPage(0)
    }

    private fun showPage(position: Int) {
        index = position
        val page = pages[position]
        val view = GuideLayout(activity, page)
        if (layout == null) {
            attach(view)
        } else {
            val parent = layout!!.parent as? ViewGroup
            // A view added through the window manager has no ViewGroup parent, so parent is null
            // here and the new page goes back through attach as a new window.
            if (inWindow) runCatching { activity.windowManager.removeViewImmediate(layout) }
            parent?.removeView(layout)
            if (parent != null) parent.addView(view) else attach(view)
        }
        layout = view
        onPageChanged?.invoke(this)
    }

    private fun attach(view: GuideLayout) {
        if (inWindow) {
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
            )
            // TYPE_APPLICATION_PANEL needs the token of the activity's window, which is read from
            // its decor view.
            params.token = activity.window.decorView.windowToken
            activity.windowManager.addView(view, params)
        } else {
            (activity.window.decorView as ViewGroup).addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /** Shows the next page, or closes the guide after the last one. */
    private fun next() {
        if (index + 1 < pages.size) showPage(index + 1) else remove()
    }

    /** Takes the guide away; the dismiss listener hears of it once. */
    fun remove() {
        // layout is cleared before anything else. A second remove, including one after the last
        // page, then returns here, so the dismiss listener runs once.
        val view = layout ?: return
        layout = null
        if (inWindow) {
            // Any exception from removal is swallowed so the dismiss listener still runs.
            runCatching { activity.windowManager.removeViewImmediate(view) }
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        onDismiss?.invoke(this)
    }

    @SuppressLint("ViewConstructor")
    private inner class GuideLayout(context: Context, private val page: GuidePage) : FrameLayout(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            setWillNotDraw(false)
            // The CLEAR paint is drawn into this view's own software layer, so it erases only the
            // background colour this view painted and leaves the highlighted views visible through
            // the holes.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isFocusable = true
            isFocusableInTouchMode = true
            page.guideLayer?.let { layer ->
                addView(layer.guideView)
                // Ids with no matching view are skipped. A click on a matched view moves to the
                // next page, and after the last page it closes the guide.
                layer.clickDismissIds.forEach { id ->
                    layer.guideView.findViewById<View>(id)?.setOnClickListener { next() }
                }
            }
        }

        /**
         * Areas are recomputed on every call from the views' current window positions, so they
         * follow layout changes between draws and touches.
         */
        private fun rects(): List<Pair<HighLight, RectF>> = page.highLights.map { highLight ->
            val rect = highLight.getRectF(this)
            if (fixTopOffset) {
                val statusBar = resources.getIdentifier("status_bar_height", "dimen", "android")
                    .takeIf { it > 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0
                // Moves every area up by the status bar height: with a 72 px bar, a rect starting
                // at top 300 starts at 228. If the platform dimen is missing, the offset is 0.
                rect.offset(0f, -statusBar.toFloat())
            }
            highLight to rect
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            val layer = page.guideLayer ?: return
            // Each area is handed to the layer after the children are laid out, so the layer can
            // place its content next to it.
            rects().forEach { (highLight, rect) -> layer.initLocation(highLight, rect) }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(page.backgroundColor)
            rects().forEach { (highLight, rect) ->
                when (highLight.shape) {
                    // The radius is half the larger side, so a 100 x 60 area gives radius 50 and
                    // the circle reaches past the shorter sides.
                    HighLight.Shape.CIRCLE -> canvas.drawCircle(
                        rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2, paint
                    )
                    HighLight.Shape.OVAL -> canvas.drawOval(rect, paint)
                    HighLight.Shape.ROUND_RECTANGLE -> canvas.drawRoundRect(rect, 8f, 8f, paint)
                    HighLight.Shape.RECTANGLE -> canvas.drawRect(rect, paint)
                }
            }
            super.onDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val onHighLight = rects().any { it.second.contains(event.x, event.y) }
                if (page.everywhereCancelable || (onHighLight && page.highLightCancelable)) {
                    next()
                }
            }
            // Returning true on ACTION_DOWN is what lets the view receive the later ACTION_UP;
            // without this claim, a closing tap would never reach the check above.
            val claimsPress = event.action == MotionEvent.ACTION_DOWN && (page.everywhereCancelable ||
                (page.highLightCancelable && rects().any { it.second.contains(event.x, event.y) }))
            // consumeTouches claims every touch. Otherwise, a touch that cannot close the page is
            // left to FrameLayout's default handling.
            return consumeTouches || claimsPress || super.onTouchEvent(event)
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && page.backPressedCancelable) {
                // Back closes the whole guide, not just this page, and skips any pages still to
                // come.
                remove()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
