/*
 * Extends the basic BaseDialog with one content setter that also sizes a transparent window, a
 * back-key switch, and overlay bookkeeping. A task given to showWithOverlay is added to
 * OverlayLayerManager when the window attaches and removed when it detaches, so it counts only
 * while the dialog is on screen.
 */
package cn.callerio.news.core.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.callerio.news.basic.overlay.OverlayLayerManager
import cn.callerio.news.basic.overlay.OverlayTask

/**
 * 弹窗基类（模块版本）：在 basic 的 BaseDialog 之上，内容由 setContentRoot()/bindRoot() 设置，
 * 窗口透明、宽度铺满，isFullScreen() 时高度也铺满；onBackDismissAllowed() 为 false 时返回键不关闭；
 * showWithOverlay() 显示期间把 OverlayTask 登记到 OverlayLayerManager。
 */
open class BaseDialog(context: Context) : cn.callerio.news.basic.base.BaseDialog(context) {

    /**
     * Kept after dismissal, so a later plain show() adds the same task again.
     */
    private var overlayTask: OverlayTask? = null

    /** Sets the view as the dialog's content and sets up the window. */
    fun setContentRoot(view: View) {
        // Window features must be requested before content is added, so this line has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setupWindow()
    }

    /** Same as setContentRoot. */
    fun bindRoot(view: View) = setContentRoot(view)

    /** Same as setContentRoot. */
    fun setupContentView(view: View) = setContentRoot(view)

    /** Transparent window as wide as the screen; as high as the screen when isFullScreen(). */
    protected open fun setupWindow() {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Runs on every setContentRoot call, so the size follows isFullScreen() as it is at
            // that moment.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    open fun isFullScreen(): Boolean = shouldFillScreen()

    /** Same as isFullScreen (a dialog overrides one of the two). */
    open fun shouldFillScreen(): Boolean = false

    /** false: the back key does not close the dialog. */
    open fun onBackDismissAllowed(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When this returns false, the key press is consumed and the dialog stays open.
        if (onBackDismissAllowed()) {
            super.onBackPressed()
        }
    }

    /** Shows the dialog; while it is on screen the task counts as an overlay. */
    fun showWithOverlay(task: OverlayTask?) {
        // Set before show() because onAttachedToWindow reads it.
        overlayTask = task
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        overlayTask?.let { OverlayLayerManager.addOverlay(it) }
    }

    override fun onDetachedFromWindow() {
        overlayTask?.let { OverlayLayerManager.removeOverlay(it) }
        super.onDetachedFromWindow()
    }
}
