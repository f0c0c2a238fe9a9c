package cn.callerio.news.service.webview

import android.content.Context
import android.os.Bundle
import cn.callerio.news.config.AppCons
import cn.callerio.news.ui.base.MoreActivity

/**
 * A plain page without the JS bridge: the agreements, the privacy policy and other static pages.
 */
class WebViewPureFragment : BaseWebViewFragment() {

    override val withJsBridge: Boolean = false

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String?) {
            start(context, "", url)
        }

        @JvmStatic
        fun start(context: Context?, title: String?, url: String?) {
            if (context == null || url.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString(AppCons.WEBVIEW_TITLE, title ?: "")
            bundle.putString("url", url)
            MoreActivity.toActivity(context, WebViewPureFragment::class.java, bundle)
        }
    }
}
