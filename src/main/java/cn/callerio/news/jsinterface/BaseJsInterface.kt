/*
 * Base for WebView JavaScript bridges, holding the activity, the WebView and a shared disposable
 * container, with two helpers that post their work onto the WebView's thread.
 */
package cn.callerio.news.jsinterface

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable

abstract class BaseJsInterface(
    val activity: FragmentActivity,
    val webView: WebView?,
    val disposables: CompositeDisposable
) {
    val tag: String = javaClass.simpleName
    val gson = Gson()

    fun evaluateJs(js: String) {
        webView?.post {
            // Runs the snippet in the page by loading a javascript: URL; when webView is null
            // nothing runs.
            webView?.loadUrl("javascript:$js")
        }
    }

    fun openUrl(url: String) {
        webView?.post {
            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }
            activity?.startActivity(intent)
        }
    }
}
