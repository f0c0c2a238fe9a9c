/*
 * Shows a single line of text that scrolls as a marquee with no end, and always reports focus,
 * since a TextView marquee only scrolls while focused or selected.
 */
package cn.callerio.news.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr :Int = 0
) : AppCompatTextView(context, attrs,  defStyleAttr){
    init {
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 makes the marquee repeat indefinitely.
        marqueeRepeatLimit = -1
        isSingleLine = true

    }

    override fun isFocused(): Boolean {
        return true
    }
}
