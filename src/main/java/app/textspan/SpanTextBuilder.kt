/*
 * Builds styled text by appending plain or colored pieces to one growing buffer. The spannable
 * result is then assigned to a view.
 */
package app.textspan

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

// 构造富文本,对 String 设置特定的样式
//
// 支持设置的功能
// - 文本颜色
class SpanTextBuilder {

    /**
     * Marked as published API because the public inline setSpanText reads it directly.
     */
    @PublishedApi
    internal val builder = SpannableStringBuilder()

    fun appendColored(text: String, @ColorInt color: Int) {
        // Records the end of the existing text before appending, so the span covers only the new
        // piece. With "ab" already present, adding "cd" colors range 2 to 4.
        val start = builder.length
        builder.append(text)
        builder.setSpan(
            ForegroundColorSpan(color),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun appendText(text: String) {
        builder.append(text)
    }
}
