/*
 * Sets the typeface from FontsUtils.getJDTypeface once at construction, replacing any typeface the
 * superclass constructor took from XML attributes.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.utils.FontsUtils

/** A text view in the app's number font (FontsUtils.getJDTypeface), for amounts and scores. */
class JdTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontsUtils.getJDTypeface(context)
    }
}
