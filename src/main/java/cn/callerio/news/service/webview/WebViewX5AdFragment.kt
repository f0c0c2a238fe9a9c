package cn.callerio.news.service.webview

/**
 * A web ad page with the JS bridge (NavHelper ctype 3 and 5).
 */
open class WebViewX5AdFragment : BaseWebViewFragment()
