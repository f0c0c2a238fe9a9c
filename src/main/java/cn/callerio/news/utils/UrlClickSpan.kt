/*
 * Wraps a link span. A click goes to NavHelper.toWeb with the given url. Drawing reuses the
 * original span's style, or ClickableSpan's default link look when there is no original. A null
 * activity or an empty url makes clicks do nothing.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import cn.callerio.news.service.nav.NavHelper

/** A link in styled text that opens its url in the app's web screen, drawn like the original link. */
class UrlClickSpan(
    private val activity: Activity?,
    private val original: URLSpan?,
    private val url: String?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val target = activity ?: return
        if (url.isNullOrEmpty()) return
        NavHelper.toWeb(target, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        original?.updateDrawState(ds) ?: super.updateDrawState(ds)
    }
}
