/*
 * WebViewWrapper implements everything here over the kernel's web view, and WebViewFactory hands
 * out the instances. The bridge methods inherited from WebViewJavascriptBridge go to the wrapper's
 * BridgeCore, while the view-like getters read the internal view.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.webkit.ValueCallback;

import cn.callerio.news.view.webview.jsbridge.WebViewJavascriptBridge;

/** A web view of either kernel (system WebView or X5), with the page bridge. */
public interface IWebView extends WebViewJavascriptBridge {

    /** The kernel's own web view (android.webkit.WebView or com.tencent.smtt.sdk.WebView). */
    View getInternalWebView();

    /**
     * False for SystemWebView.
     */
    boolean isX5Kernal();

    Context getContext();

    int getMeasuredHeight();

    boolean getLocalVisibleRect(Rect rect);

    void loadUrl(String url);

    /** Loads the url after the cookie store is written out, so the page gets the app's cookies; returns the url. */
    String loadUrlWithCookie(String url);

    String getUrl();

    void evaluateJavascript(String script, ValueCallback<String> callback);

    /**
     * Goes straight to the kernel. The wrapper has already added its own bridge object under
     * BridgeCore.JS_NAME.
     */
    void addJavascriptInterface(Object object, String name);

    void setWebViewClient(IWebViewClient client);

    void setWebChromeClient(IWebChromeClient client);

    /** The client last given to setWebChromeClient. */
    IWebChromeClient getWebChromeClient();

    /**
     * Setting either listener, or both, makes the wrapper replace the selection menu, and every
     * listener set then gets each chosen item.
     */
    void setActionSelectListener(ActionSelectListener listener);

    void setActionSelectListener(SystemWebView.OnActionSelectListener listener);

    /** Turns the web view's own vertical scrolling on or off. */
    void canScrollVertically(boolean enable);

    boolean canGoBack();

    void goBack();

    void clearHistory();

    void onResume();

    void onPause();

    void destroy();

    /** The settings that both kernels share. */
    IWebSetting getSetting();

    /** The kernel view's tree observer (layout listeners on the page view). */
    android.view.ViewTreeObserver getViewTreeObserver();

    /** The page's content height in CSS pixels. */
    int getContentHeight();
}
