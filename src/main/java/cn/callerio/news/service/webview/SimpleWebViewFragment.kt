package cn.callerio.news.service.webview

/**
 * A single web page with the JS bridge (NavHelper.toSimpleWebView).
 */
open class SimpleWebViewFragment : BaseWebViewFragment()
