/*
 * Holds the page's back-key request for its host. The page sets both fields through
 * interceptActivityClose. The host reads and clears them through the plain accessors, which the
 * page can't reach because they lack the annotation. The fields are volatile, so writes from the
 * bridge thread are seen by the main thread.
 */
package com.youth.business

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import io.reactivex.disposables.CompositeDisposable

/**
 * The partner page's bridge ("android"): the page may ask to handle the back key itself by
 * naming a page to open instead of closing; the host reads that when back is pressed
 * (isInterceptBack(): whether it does, getInterceptBackUrl(): the page) and clears it
 * (setInterceptBack(false), setInterceptBackUrl(null)).
 */
class PartnerJSInterface(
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
        // An empty or null url turns interception off.
        interceptBack = !url.isNullOrEmpty()
    }

    fun isInterceptBack(): Boolean = interceptBack

    fun setInterceptBack(intercept: Boolean) {
        interceptBack = intercept
    }

    fun getInterceptBackUrl(): String? = interceptBackUrl

    fun setInterceptBackUrl(url: String?) {
        interceptBackUrl = url
    }
}
