package cn.callerio.news.service.webview

/**
 * An ad or third-party page (url outside the app) with the JS bridge.
 */
open class WebViewAdFragment : BaseWebViewFragment()
