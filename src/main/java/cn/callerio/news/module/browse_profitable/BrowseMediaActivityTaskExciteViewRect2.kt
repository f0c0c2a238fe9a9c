package cn.callerio.news.module.browse_profitable

import android.graphics.Rect

/**
 * Zero-argument factory yielding a new zero-bounds Rect each call.
 */
object BrowseMediaActivityTaskExciteViewRect2 : Function0<Rect> {
    override fun invoke(): Rect {
        return Rect()
    }
}
