package com.youth.business

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import io.reactivex.disposables.CompositeDisposable

/**
 * The partner page's bridge ("android"): the page may ask to handle the back key itself by
 * naming a page to open instead of closing; the host reads that when back is pressed
 * (b(): whether it does, c(): the page) and clears it (b(false), a(null)).
 */
class b(
    private val activity: Activity,
    private val webView: WebView?,
    private val compositeDisposable: CompositeDisposable
) {

    @Volatile
    private var interceptBack = false

    @Volatile
    private var interceptBackUrl: String? = null

    /** Called by the page: back opens url instead of leaving the page. */
    @JavascriptInterface
    fun interceptActivityClose(url: String?) {
        interceptBackUrl = url
        interceptBack = !url.isNullOrEmpty()
    }

    fun b(): Boolean = interceptBack

    fun b(intercept: Boolean) {
        interceptBack = intercept
    }

    fun c(): String? = interceptBackUrl

    fun a(url: String?) {
        interceptBackUrl = url
    }
}
