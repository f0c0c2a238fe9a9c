/*
 * Turns HTML into Spanned text in which each URLSpan is replaced by a UrlClickSpan built with the
 * given activity and that link's url.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan

object StringUtilsExt {

    /**
     * 点击Url处理
     */
    fun fromHtmlWithWeb(activity: Activity?, html: String): Spanned {
        val spanned = StringUtils.fromHtmlSafe(html)
        // A result that is not Spannable is returned unchanged, with its links left as they are.
        val spannable = spanned as? Spannable ?: return spanned
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        spans.forEach {
            // The range is read before removeSpan because a detached span no longer reports a
            // start or end.
            val start = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            val url = it.url
            val span = UrlClickSpan(activity, it, url)
            spannable.setSpan(span, start, end, 0)
        }

        return spannable
    }

}
