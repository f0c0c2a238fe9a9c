/*
 * A text view that sets its typeface from TypefaceUtils.getTypeface() when it is created.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.basic.utils.TypefaceUtils

/**
 * 金额数字文本：使用数字字体（TypefaceUtils）。
 */
class JdTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) typeface = TypefaceUtils.getTypeface()
    }
}
