package cn.callerio.news.jsinterface

import androidx.fragment.app.FragmentActivity
import webview.ScrollableWebView
import io.reactivex.disposables.CompositeDisposable

abstract class WebAppJsInterface(
    activity: FragmentActivity,
    webView: ScrollableWebView?,
    disposables: CompositeDisposable
) : AppJsInterface(activity, webView, disposables) {

}
