/*
 * WebViewWrapper's system WebViewClient forwards each event here, giving the wrapper as the view
 * and request urls as strings.
 */
package cn.callerio.news.view.webview.game;

import android.graphics.Bitmap;

/** Page-load events of an {@link IWebView}; every method has a do-nothing default. */
public interface IWebViewClient {

    default void onPageStarted(IWebView view, String url, Bitmap favicon) {
    }

    default void onPageFinished(IWebView view, String url) {
    }

    /** True when the app handled the url and the web view must not load it. */
    default boolean shouldOverrideUrlLoading(IWebView view, String url) {
        return false;
    }

    /**
     * From the system kernel, only main-frame failures arrive here.
     */
    default void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
    }

    /** A response to use instead of loading the url; null loads it normally. */
    default WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
        // The system kernel asks for this on a background thread.
        return null;
    }
}
