/*
 * WebViewWrapper forwards each system WebChromeClient event to the matching method here, passing
 * itself as the view. A false return lets the web view do its own handling.
 */
package cn.callerio.news.view.webview.game;

import android.net.Uri;
import android.os.Message;

/** Page UI events of an {@link IWebView}; every method has a default that leaves it to the web view. */
public interface IWebChromeClient {

    default void onProgressChanged(IWebView view, int newProgress) {
    }

    default void onReceivedTitle(IWebView view, String title) {
    }

    /**
     * Returning true means the client took the request and must later hand files, or null, to the
     * callback.
     */
    default boolean onShowFileChooser(IWebView webView, IValueCallback<Uri[]> filePathCallback, IFileChooserParams fileChooserParams) {
        return false;
    }

    default boolean onCreateWindow(IWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    default boolean onJsAlert(IWebView view, String url, String message, IJsResult result) {
        return false;
    }

    default boolean onJsConfirm(IWebView view, String url, String message, IJsResult result) {
        return false;
    }
}
