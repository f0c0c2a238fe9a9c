/*
 * Adapts IWebView page events to X5WebViewFragment. It resets the fragment's progress bar, clears
 * history once, and forwards start, finish and error events to hybridAdManager when the view is a
 * SystemWebView. It sends non-http URLs to external apps through intents. When config and proxy
 * checks both pass, it replaces every resource response with a short blocking body.
 */
package cn.callerio.news.service.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Build

import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.SystemWebView
import cn.callerio.news.view.webview.game.WebResourceResponseProxy

import java.io.ByteArrayInputStream

import kotlin.text.Charsets

class X5WebViewClient(
    private val webview: IWebView,
    private val fragment: X5WebViewFragment,
) : IWebViewClient {

    @Override
    override fun onPageStarted(view: IWebView?, url: String?, favicon: Bitmap?) {
        try {
            // Only SystemWebView exposes internalWebView for hybridAdManager, so other IWebView
            // types skip this step. An exception here is caught so the progress reset below still
            // runs.
            if (webview is SystemWebView) {
                fragment.hybridAdManager?.onPageStarted(webview.internalWebView, url, favicon)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each page start restarts the progress bar at 0 and fully opaque.
        fragment.binding?.redpackProgress?.progress = 0
        fragment.binding?.redpackProgress?.alpha = 1f
    }

    @Override
    override fun onPageFinished(view: IWebView?, url: String?) {

        // clearHistory is a one-shot flag: history is wiped on the first page finish after it is
        // set, then the flag is reset.
        if (fragment.clearHistory) {
            fragment.mWebView.clearHistory()
            fragment.clearHistory = false
        }

        //百盟H5广告相关代码
        try {
            if (webview is SystemWebView) {
                fragment.hybridAdManager?.injectJavaScriptBridge(webview.internalWebView)//注入js方法
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Override
    override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
        // The URL is recorded and the reward started on every call, before the scheme check, so
        // http(s) links count too.
        fragment.recordTaskHelper.setCurrentOverrideUrl(url)
        fragment.searchRewardHelper.startReward()
        // http(s) URLs return false and load in the WebView. Every other scheme, including
        // null-safe custom ones, is handled as an external intent.
        if (url != null && !url.startsWith("http:") && !url.startsWith("https:")) {
            runCatching {
                val intent: Intent = if (url.startsWith("android-app://")
                    && Build.VERSION.SDK_INT >= 22
                ) {
                    // The android-app scheme is parsed with its own flag only on API 22 and above;
                    // below that it falls back to intent-scheme parsing.
                    Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                } else {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Adding BROWSABLE and clearing component and selector means the target app is
                // found by intent resolution, not named by the page's URI.
                intent.component = null
                intent.selector = null
                // Resolving first means a missing app produces the toast instead of a thrown start
                // failure. A URI parse failure reaches the same toast through onFailure.
                val pkg: ResolveInfo? = fragment.requireActivity().packageManager
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (pkg != null) {
                    fragment.startActivity(intent);
                } else {
                    ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                }
            }.onFailure {
                it.printStackTrace()
                ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
            }
            // true is returned even when nothing opened, so the WebView never tries to load the
            // custom scheme itself.
            return true;
        }

        return false
    }

    @Override
    override fun onReceivedError(
        view: IWebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {

        try {
            if (webview is SystemWebView) {
                fragment.hybridAdManager?.onReceivedError(
                    webview.internalWebView,
                    errorCode,
                    description,
                    failingUrl
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @androidx.annotation.Nullable
    @Override
    override fun shouldInterceptRequest(
        view: IWebView?,
        url: String?,
    ): WebResourceResponseProxy? {
        // Blocking needs both the config limit and a detected Wi-Fi proxy. Then each request shows
        // the error view and gets a small fixed body, while null lets the WebView fetch normally.
        if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
            fragment.showWebViewErrorView();
            val format = "application/x-javascript"
            val data = "禁止抓包访问".toByteArray(Charsets.UTF_8)
            return WebResourceResponseProxy(
                format,
                "utf-8",
                ByteArrayInputStream(data)
            );
        }
        return null;
    }


}
