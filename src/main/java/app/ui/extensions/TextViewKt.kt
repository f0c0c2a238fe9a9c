/*
 * Helpers that set HTML text built from joined fragments, and that scale the decimal part of a
 * number string by a relative size.
 */
package app.ui.extensions

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView

/**
* 设置Html文本，同setText(Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY))
* */
fun TextView.setHtmlText(vararg data: String) {
    text = Html.fromHtml(data.joinToString(""), Html.FROM_HTML_MODE_LEGACY)}

/**
* 设置相对尺寸小数
* */
fun TextView.setTextWithRelativeDecimal(numStr: String, proportion: Float) {
    val index: Int = numStr.indexOf(".")
    if (index == -1) {
        setText(numStr)
        return
    }
    val spannable = SpannableString(numStr)
    // For "12.50" with proportion 0.5, the span runs from index 2 to 5 and covers ".50", so the
    // point and the decimals are drawn at half size.
    spannable.setSpan(RelativeSizeSpan(proportion), index, numStr.count(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannable)
}
