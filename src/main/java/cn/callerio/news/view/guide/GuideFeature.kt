/*
 * Collects a guide's pages and options through chained setters that return the builder. Each call
 * to show builds a new GuideController from a copy of the page list and the current options, and
 * shows its first page at once. One builder can therefore show the same guide more than once.
 * isOverlay becomes the controller's consumeTouches.
 */
package cn.callerio.news.view.guide

import android.app.Activity
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.view.guide.model.GuidePage

/**
 * Builds a guide over an activity: [isWindow] puts it in a window of its own (above dialogs),
 * otherwise it is added to the activity's content; [isOverlay] lets touches outside a closing
 * area reach nothing below; [fixTopOffset] moves highlights up by the status bar height.
 */
class GuideFeature private constructor(private val activity: Activity) {

    private val pages = mutableListOf<GuidePage>()
    private var window = false
    private var overlay = true
    private var fixTopOffset = false
    /**
     * Both listeners run with the controller as receiver, so they can read isShowing or call
     * remove.
     */
    private var onPageChanged: (GuideController.() -> Unit)? = null
    private var onDismiss: (GuideController.() -> Unit)? = null

    fun isWindow(window: Boolean): GuideFeature {
        this.window = window
        return this
    }

    fun isOverlay(overlay: Boolean): GuideFeature {
        this.overlay = overlay
        return this
    }

    fun fixTopOffset(fix: Boolean): GuideFeature {
        fixTopOffset = fix
        return this
    }

    fun addGuidePage(page: GuidePage): GuideFeature {
        pages.add(page)
        return this
    }

    /** Called each time a page is shown. */
    fun setOnPageChangedListener(listener: GuideController.() -> Unit): GuideFeature {
        onPageChanged = listener
        return this
    }

    /** Called once the guide is gone, however it closed. */
    fun setOnGuideDismissListener(listener: GuideController.() -> Unit): GuideFeature {
        onDismiss = listener
        return this
    }

    /**
     * The page list is copied, so pages added after this call do not reach the returned
     * controller.
     */
    fun show(): GuideController =
        GuideController(activity, pages.toList(), window, overlay, fixTopOffset, onPageChanged, onDismiss).also { it.show() }

    /** Shows the guide while [dialog] is up; in a window of its own so that it covers the dialog. */
    fun show(dialog: IDialog?): GuideController {
        // The window option stays set on the builder, so a later plain show also uses a window.
        if (dialog != null) window = true
        return show()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): GuideFeature = GuideFeature(activity)
    }
}
