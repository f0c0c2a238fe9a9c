package cn.callerio.news.view.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONTokener;

import cn.callerio.news.view.webview.jsbridge.BridgeCore;
import cn.callerio.news.view.webview.jsbridge.BridgeHandler;
import cn.callerio.news.view.webview.jsbridge.CallBackFunction;

/**
 * The common part of {@link SystemWebView} and {@link X5WebView}: an {@link IWebView} over the
 * kernel's web view (its internal view), with the page bridge, the text-selection menu and
 * switchable vertical scrolling.
 */
abstract class WebViewWrapper implements IWebView {

    /** Makes the kernel's web view for a wrapper. */
    interface KernelFactory {
        WebView create(WebViewWrapper wrapper);
    }

    private static final String[] ACTION_TITLES = {"复制", "搜索"};

    final WebView webView;
    boolean scrollEnabled = true;
    private final BridgeCore bridge;
    private IWebChromeClient chromeClient;
    private ActionSelectListener actionSelectListener;
    private SystemWebView.OnActionSelectListener onActionSelectListener;
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    WebViewWrapper(KernelFactory factory) {
        webView = factory.create(this);
        webView.getSettings().setJavaScriptEnabled(true);
        bridge = new BridgeCore(script -> webView.evaluateJavascript(script, null));
        webView.addJavascriptInterface(bridge, BridgeCore.JS_NAME);
    }

    @Override
    public View getInternalWebView() {
        return webView;
    }

    @Override
    public Context getContext() {
        return webView.getContext();
    }

    @Override
    public int getMeasuredHeight() {
        return webView.getMeasuredHeight();
    }

    @Override
    public android.view.ViewTreeObserver getViewTreeObserver() {
        return webView.getViewTreeObserver();
    }

    @Override
    public int getContentHeight() {
        return webView.getContentHeight();
    }

    @Override
    public boolean getLocalVisibleRect(Rect rect) {
        return webView.getLocalVisibleRect(rect);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        webView.evaluateJavascript(script, callback);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void destroy() {
        webView.destroy();
    }

    @Override
    public String loadUrlWithCookie(String url) {
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().flush();
        webView.loadUrl(url);
        return url;
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebViewWrapper.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(WebViewWrapper.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebViewWrapper.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebViewWrapper.this, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebViewWrapper.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    client.onReceivedError(WebViewWrapper.this, error.getErrorCode(),
                            String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponseProxy proxy = client.shouldInterceptRequest(WebViewWrapper.this, request.getUrl().toString());
                return proxy == null ? null : proxy.toSystemResponse();
            }
        });
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        chromeClient = client;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                client.onProgressChanged(WebViewWrapper.this, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(WebViewWrapper.this, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                return client.onShowFileChooser(WebViewWrapper.this,
                        filePathCallback == null ? null : filePathCallback::onReceiveValue,
                        params == null ? null : new IFileChooserParams() {
                            @Override
                            public String[] getAcceptTypes() {
                                return params.getAcceptTypes();
                            }

                            @Override
                            public android.content.Intent createIntent() {
                                return params.createIntent();
                            }
                        });
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return client.onCreateWindow(WebViewWrapper.this, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return client.onJsAlert(WebViewWrapper.this, url, message, wrap(result));
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client.onJsConfirm(WebViewWrapper.this, url, message, wrap(result));
            }
        });
    }

    private static IJsResult wrap(JsResult result) {
        return new IJsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }

            @Override
            public void cancel() {
                result.cancel();
            }
        };
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return chromeClient;
    }

    @Override
    public void setActionSelectListener(ActionSelectListener listener) {
        actionSelectListener = listener;
    }

    @Override
    public void setActionSelectListener(SystemWebView.OnActionSelectListener listener) {
        onActionSelectListener = listener;
    }

    @Override
    public void canScrollVertically(boolean enable) {
        scrollEnabled = enable;
        webView.setVerticalScrollBarEnabled(enable);
    }

    @Override
    public IWebSetting getSetting() {
        return new IWebSetting() {
            @Override
            public String getUserAgentString() {
                return webView.getSettings().getUserAgentString();
            }

            @Override
            public void setUserAgentString(String userAgent) {
                webView.getSettings().setUserAgentString(userAgent);
            }

            @Override
            public void setTextZoom(int textZoom) {
                webView.getSettings().setTextZoom(textZoom);
            }
        };
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        bridge.registerHandler(handlerName, handler);
    }

    @Override
    public void unregisterHandler(String handlerName) {
        bridge.unregisterHandler(handlerName);
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        bridge.callHandler(handlerName, data, callBack);
    }

    /** Puts the menu items ("复制", "搜索") into a text-selection menu that the kernel starts. */
    ActionMode addActions(ActionMode mode) {
        if (mode == null || (actionSelectListener == null && onActionSelectListener == null)) {
            return mode;
        }
        Menu menu = mode.getMenu();
        menu.clear();
        for (String title : ACTION_TITLES) {
            MenuItem item = menu.add(title);
            item.setOnMenuItemClickListener(menuItem -> {
                String itemTitle = String.valueOf(menuItem.getTitle());
                webView.evaluateJavascript("window.getSelection().toString()", value -> {
                    // The kernel hands the selection over as a JSON value: a string literal, or null.
                    Object selection = null;
                    try {
                        selection = value == null ? null : new JSONTokener(value).nextValue();
                    } catch (JSONException ignored) {
                        // Not a JSON value: no selected text.
                    }
                    String text = selection instanceof String ? (String) selection : "";
                    if (actionSelectListener != null) {
                        actionSelectListener.onClick(itemTitle, text);
                    }
                    if (onActionSelectListener != null) {
                        onActionSelectListener.selected(itemTitle, text);
                    }
                });
                mode.finish();
                return true;
            });
        }
        return mode;
    }

    /** True when a touch must not scroll the page (scrolling turned off). */
    boolean blocksTouch(MotionEvent event) {
        return !scrollEnabled && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
