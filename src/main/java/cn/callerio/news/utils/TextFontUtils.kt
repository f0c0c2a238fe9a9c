/*
 * Builds styled text for a TextView and assigns it in one step. setWordColor rebuilds the view's
 * current text as a plain string plus colour spans. setSpan joins SpanBean pieces, each with an
 * optional absolute size and colour. Both replace whatever text and styling the view held before.
 */
package cn.callerio.news.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.callerio.news.model.SpanBean

object TextFontUtils {

    /** Colours every occurrence of [word] in the view's current text. */
    @JvmStatic
    fun setWordColor(view: TextView?, color: Int, word: String?) {
        view ?: return
        if (word.isNullOrEmpty()) return
        // toString drops any spans already on the text, so earlier styling is lost.
        val text = view.text?.toString() ?: return
        val spannable = SpannableString(text)
        var index = text.indexOf(word)
        while (index >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches never overlap: "aaa" with "aa"
            // colours only the first two characters.
            index = text.indexOf(word, index + word.length)
        }
        view.text = spannable
    }

    /** Sets the view's text to the pieces one after another, each in its own size (sp) and colour. */
    @JvmStatic
    fun setSpan(view: TextView?, vararg beans: SpanBean) {
        view ?: return
        val builder = SpannableStringBuilder()
        for (bean in beans) {
            // A piece with null text is skipped entirely, and the next piece starts where the last
            // one ended.
            val text = bean.text ?: continue
            val start = builder.length
            builder.append(text)
            val end = builder.length
            if (bean.size > 0) {
                // true makes the size density-independent pixels. A size of 0 or less keeps the
                // view's own size.
                builder.setSpan(AbsoluteSizeSpan(bean.size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // color is a resource id resolved through the view's context, and 0 means no colour
            // span.
            if (bean.color != 0) {
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(view.context, bean.color)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        view.text = builder
    }
}
