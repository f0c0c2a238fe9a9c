package cn.callerio.news.model

import androidx.annotation.ColorRes

/**
 * A styled text piece: its [text], size in sp ([size], 0 keeps the view's size) and colour
 * resource ([color], 0 keeps the view's colour). TextFontUtils.setSpan joins pieces in order.
 */
class SpanBean(var text: String?, var size: Int = 0) {

    @ColorRes
    var color: Int = 0

    fun setColor(@ColorRes color: Int): SpanBean {
        this.color = color
        return this
    }

    companion object {
        @JvmStatic
        fun create(text: String?, size: Int): SpanBean = SpanBean(text, size)
    }
}
