/*
 * HTML parsing and null-tolerant text comparison.
 */
package cn.callerio.news.basic.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object StringUtils {

    @JvmStatic
    fun fromHtml(source: String?): Spanned = HtmlCompat.fromHtml(source ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** fromHtml that gives plain text when the markup cannot be read. */
    @JvmStatic
    fun fromHtmlSafe(source: String?): Spanned {
        return try {
            fromHtml(source)
        } catch (e: Throwable) {
            // The fallback keeps the markup as literal text, tags included, instead of failing.
            android.text.SpannableString(source ?: "")
        }
    }

    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = android.text.TextUtils.equals(a, b)
}
