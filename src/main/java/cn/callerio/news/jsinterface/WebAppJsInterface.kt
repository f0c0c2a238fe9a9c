/*
 * Adds no members to AppJsInterface and stays abstract, so only a concrete subclass can be handed
 * to a WebView.
 */
package cn.callerio.news.jsinterface

import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import io.reactivex.disposables.CompositeDisposable

abstract class WebAppJsInterface(
    activity: FragmentActivity,
    webView: WebView?,
    disposables: CompositeDisposable
) : AppJsInterface(activity, webView, disposables) {

}
