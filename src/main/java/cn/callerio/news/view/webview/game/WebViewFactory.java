/*
 * Each call builds a new web view of the chosen kernel, using the context given at construction.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;

/** Makes the app's web views of either kernel. */
public class WebViewFactory {

    private final Context context;

    public WebViewFactory(Context context) {
        this.context = context;
    }

    public IWebView getSystemWebView() {
        return new SystemWebView(context);
    }

    public IWebView getX5WebView() {
        return new X5WebView(context);
    }
}
