/*
 * Watches raw touches before any view gets them. A down within 20 dp of the left edge starts
 * tracking, and the matching up closes the activity if the finger moved far enough and mostly
 * sideways. Nothing is drawn during the move.
 */
package cn.callerio.news.view.swipeback.app

import android.view.MotionEvent
import cn.callerio.news.basic.base.BaseActivity

/**
 * An activity that closes when swiped right from its left edge (past a third of the screen
 * width); [setSwipeBackEnable] turns this off.
 */
abstract class SwipeBackActivity : BaseActivity() {

    private var swipeBackEnable = true
    private var tracking = false
    private var downX = 0f
    private var downY = 0f

    fun setSwipeBackEnable(enable: Boolean) {
        swipeBackEnable = enable
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (swipeBackEnable) {
            val edge = 20 * resources.displayMetrics.density
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    tracking = ev.x <= edge
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_UP -> if (tracking) {
                    tracking = false
                    val dx = ev.x - downX
                    val dy = Math.abs(ev.y - downY)
                    // On a 1080 px wide window, dx must exceed 360 and also exceed the vertical
                    // distance.
                    if (dx > window.decorView.width / 3f && dx > dy) {
                        finish()
                        // Returning true keeps this up event from reaching the views below.
                        return true
                    }
                }
                MotionEvent.ACTION_CANCEL -> tracking = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
