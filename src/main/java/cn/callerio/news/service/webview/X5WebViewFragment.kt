package cn.callerio.news.service.webview

/**
 * The app's own H5 pages with the JS bridge (NavHelper.toWeb).
 */
open class X5WebViewFragment : BaseWebViewFragment()
